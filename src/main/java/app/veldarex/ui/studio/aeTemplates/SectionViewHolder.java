/*
 * Binds one template section row: the section goes to the layout through data binding, and its
 * videos go to a VideosAdapter owned by this holder and shown in the row's inner recycler. A click
 * on the row's emptyText view is forwarded to the shared ItemActionListener with the section when
 * the clicked view's id is view_all.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TemplateSection;
import app.veldarex.databinding.TemplatesSectionBinding;

import com.remush.R;

public class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TemplatesSectionBinding binding;
    private ItemActionListener listener;
    private VideosAdapter adapter;

    public SectionViewHolder(TemplatesSectionBinding binding, ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.binding.emptyText.setOnClickListener(this);
        // Each holder owns its adapter, and the same listener is passed down, so video taps reach
        // the same receiver as section taps.
        this.adapter = new VideosAdapter(listener);
        this.adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(true);
        binding.recyclerView.showPlaceholder();

    }

    public static SectionViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        TemplatesSectionBinding binding = TemplatesSectionBinding.inflate(inflater, parent, false);
        return new SectionViewHolder(binding, listener);
    }

    public void bindSection(TemplateSection section) {


        binding.setTemplateSection(section);
        if (section.videos.size() > 0) {
            // The section is set before notifyDataSetChanged because VideosAdapter hands it to
            // each VideoViewHolder it creates; holders created earlier keep the section they were
            // built with.
            this.adapter.section = section;
            this.adapter.videos = section.videos;
            adapter.notifyDataSetChanged();
            binding.recyclerView.hidePlaceholder();
        } else {
            binding.recyclerView.showPlaceholder();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_all) {
            if (listener != null && binding != null) {
                // 38: open the full list of the section
                listener.onItemAction(binding.getTemplateSection(), getAdapterPosition(), 38);
            }

        }

    }


}
