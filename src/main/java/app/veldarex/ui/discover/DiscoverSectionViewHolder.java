/*
 * Binds one discover section row: a title area with a view-all button and a horizontal list of the
 * section's videos. Each holder owns a single VideoSectionAdapter for its whole life and refills
 * it on every bind. The row shimmers until the bound section has videos.
 */
package app.veldarex.ui.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.DiscoverSection;
import app.veldarex.databinding.DiscoverSectionBinding;

import com.remush.R;

public class DiscoverSectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public DiscoverSectionBinding binding;

    private ItemActionListener listener;

    private VideoSectionAdapter videoAdapter;


    public DiscoverSectionViewHolder(DiscoverSectionBinding binding, ItemActionListener listener) {

        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;
        this.binding.actionButton.setOnClickListener(this);

        // Created once per holder and reused when the holder is recycled for another section.
        videoAdapter = new VideoSectionAdapter(listener);
        videoAdapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(videoAdapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.showShimmer();
    }

    public static DiscoverSectionViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {

        DiscoverSectionBinding binding = DiscoverSectionBinding.inflate(inflater, parent, false);

        return new DiscoverSectionViewHolder(binding, listener);
    }

    public void bind(DiscoverSection section)
    {
        binding.setSection(section);

        // For an empty section the shimmer stays on, and the video adapter keeps whatever it held
        // from a previous bind.
        if (section.getVideos().size() > 0)
        {
            // The fields are set directly and then fully refreshed, since the whole list has been
            // swapped.
            this.videoAdapter.section = section;
            this.videoAdapter.videos = section.getVideos();
            videoAdapter.notifyDataSetChanged();
            binding.recyclerView.hideShimmer();
        }
        else
        {
            binding.recyclerView.showShimmer();
        }
    }

    @Override
    public void onClick(View view) {

        // Reacts only when the clicked view's id is view_all. It sends the section with the row's
        // adapter position and code 38, which the fragment turns into the all-media screen.
        switch (view.getId()) {
            case R.id.view_all:

                if (listener != null && binding != null) {
                    listener.onItemAction(binding.getSection(),getAdapterPosition(), 38);
                }

                break;
        }
    }
}
