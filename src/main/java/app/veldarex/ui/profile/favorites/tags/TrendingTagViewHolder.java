/*
 * Shows one favourite-tag row: a title that opens the tag's full media, the slug as subtitle, and
 * a horizontal RecyclerView of videos driven by its own VideoAdapter. The holder listens to its
 * video cards itself. It re-sends their clicks upward with the row's tag in place of the video, so
 * the outer listener learns both the tag and the tapped index.
 */
package app.veldarex.ui.profile.favorites.tags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.databinding.FavoriteTagBinding;
import app.veldarex.ui.profile.favorites.SpacingDecoration;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.viewmodel.EmptyViewModel;

import com.remush.R;

import javax.inject.Inject;

public class TrendingTagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemActionListener {

    private final ItemActionListener listener;
    private CustomeLinearLayoutManager layoutManager;
    private VideoAdapter adapter;
    private final FavoriteTagBinding binding;
    @Inject
    EmptyViewModel tagViewModel;

    public TrendingTagViewHolder(FavoriteTagBinding binding, ItemActionListener listener, Context context, RecyclerView.RecycledViewPool viewPool) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.binding.titleView.setOnClickListener(this);
        // Each row gets its own horizontal layout manager and video adapter, created once and kept
        // as the holder is recycled.
        layoutManager = new CustomeLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoAdapter(this, context);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpacingDecoration(12));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(tagViewModel);
        // The empty view's action clicks come back to this holder's onItemAction, which passes on
        // only action 41.
        binding.emptyView.setOnActionClickListener(this);
    }

    public static TrendingTagViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context, RecyclerView.RecycledViewPool viewPool) {
        FavoriteTagBinding binding = FavoriteTagBinding.inflate(inflater, parent, false);
        return new TrendingTagViewHolder(binding, listener, context, viewPool);
    }

    /**
     * Shows or hides the row shimmer from the tag's flag, which loadVideos clears once the videos
     * arrive; the fragment's notifyItemChanged runs this again.
     */
    public void bind(TrendingTag item) {
        binding.setTrendingTag(item);
        binding.countView.setText(item.getSlug());
        if (item.getShowShimmer()){
            binding.recyclerView.showShimmer();
        }else {
            binding.recyclerView.hideShimmer();
        }
    }

    @Override
    public void onItemAction(Object obj, int position, int action) {
        // Only video taps are passed on; other actions, such as 57 from a video's delete control,
        // end here.
        if (action == 41) {
            listener.onItemAction(binding.getTag(), position, 41);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fav_tag_view_all) {
            // The fragment uses only the tag for action 38 and ignores this position.
            listener.onItemAction(binding.getTag(), getAdapterPosition(), 38);
        }
    }
}
