/*
 * Lists tags, each row holding its own nested sound list, with a view-all button shown when the
 * tag has more than three sounds. Each row's view holder is the listener of its nested adapter: it
 * forwards like and pick taps to the outer listener, turns a play tap into a selection change
 * inside the row, and sends the tag slug when the button is clicked. The adapter tracks which row
 * holds the selected sound and, when that row leaves the window, releases the media player and
 * resets the row's play icon.
 */
package app.veldarex.ui.music.tags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ItemSoundByTagBinding;
import app.veldarex.viewholder.AudioViewHolder;
import app.veldarex.viewmodel.EmptyViewModel;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.util.CustomeLinearLayoutManager;

import com.remush.R;

import java.util.List;

import javax.inject.Inject;

public class TagSoundsAdapter extends BaseListAdapter<TagSoundsAdapter.TagSoundViewHolder, TrendingTag> {

    private final LayoutInflater inflater;
    private final Context context;
    private List<TrendingTag> tags;
    private final ItemActionListener listener;
    /**
     * Handed to every row as the model of its empty view; it is read when a holder is created, so
     * it must be injected before the first row is built.
     */
    @Inject
    EmptyViewModel errorViewModel;
    /**
     * Index of the row holding the selected sound; only the setter assigns it, and detaching that
     * row clears it back to null.
     */
    private Integer selectedPosition;

    TagSoundsAdapter(Context context, ItemActionListener listener) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull TagSoundViewHolder holder) {
        // Compares the detached row's position with the selected one; a match stops playback and
        // resets the row's inner selection.
        if(selectedPosition!=null&&selectedPosition.equals(holder.getAdapterPosition())){
            selectedPosition = null;
            MusicActivity.releaseMediaPlayer();
            holder.clearSelection();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onBindViewHolder(TagSoundViewHolder holder, int position) {
        if (tags != null) {
            TrendingTag tag = tags.get(position);
            holder.binding.setTrendingTag(tag);
            holder.binding.countView.setText(tag.getSlug());
            // Shimmer state comes from the tag, and both branches are needed because holders are
            // reused for other tags.
            if (tag.getShowShimmer()) {
                holder.binding.tagList.showShimmer();
            } else
                holder.binding.tagList.hideShimmer();
            // More than three sounds shows the button with its click listener; otherwise it is
            // hidden again, since a reused holder may have shown it for an earlier tag.
            if(tag.getAudiosCount()>3){
                holder.showViewAllButton();
            }else
                holder.binding.followButton.setVisibility(View.GONE);
        }
    }

    void setSelectedPosition(Integer selectedPosition){
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void setItems(List<TrendingTag> items) {
        // Replaces the whole list and redraws every row; a null list shows no rows.
        tags = items;
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull TagSoundViewHolder holder) {
        super.onViewRecycled(holder);
    }

    Integer getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemCount() {
        if (tags != null)
            return tags.size();
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the tag's hashCode, so tags with equal hashes share an id.
        return tags.get(position).hashCode();
    }

    @NonNull
    @Override
    public TagSoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSoundByTagBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_sound_by_tag, parent, false);
        return new TagSoundViewHolder(binding, context, errorViewModel, listener);
    }

    static class TagSoundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemActionListener {

        private final ItemSoundByTagBinding binding;
        private final ItemActionListener listener;
        private CustomeLinearLayoutManager layoutManager;
        private SoundByTagsAdapter adapter;

        private TagSoundViewHolder(@NonNull ItemSoundByTagBinding binding, Context context, EmptyViewModel viewModel, ItemActionListener listener) {
            super(binding.getRoot());
            // Hidden until onBindViewHolder finds the tag has enough sounds.
            binding.followButton.setVisibility(View.GONE);
            layoutManager = new CustomeLinearLayoutManager(context, RecyclerView.VERTICAL, false);
            binding.tagList.setLayoutManager(layoutManager);
            // The holder listens to its nested adapter, so every tap on a sound in this row
            // reaches onItemAction below first.
            adapter = new SoundByTagsAdapter(this, context, 3);
            binding.tagList.setAdapter(adapter);
            binding.tagList.setHasFixedSize(true);
            binding.tagList.setEmptyView(binding.emptyView);
            binding.emptyView.setViewModel(viewModel);
            // The empty view's actions also come back to this holder.
            binding.emptyView.setListener(this);
            this.listener = listener;
            this.binding = binding;
        }

        public void showViewAllButton() {
            binding.followButton.setVisibility(View.VISIBLE);
            binding.followButton.setOnClickListener(this);
        }

        @Override
        public void onItemAction(Object object, int position, int action) {
            switch (action) {
                case 35:
                    // Stores this row's adapter position on the video through setComments, then
                    // forwards it with the inner position.
                    object = (Video) object;
                    ((Video) object).setComments(getAdapterPosition());
                    listener.onItemAction(object, position, 35);
                    break;
                case 38:
                    listener.onItemAction(object, position, 38);
                    break;
                // The outer listener gets this row's position, while the selection logic below
                // uses the sound's position inside the row.
                case 23:
                    // Forward the tap, then reset the play icon of the previously selected item
                    listener.onItemAction(object, getAdapterPosition(), 23);
                    if (adapter.getSelectedPosition() != null) {
                        if (adapter.getSelectedPosition().equals(position)) {
                            return;
                        } else {
                            AudioViewHolder audioViewHolder = (AudioViewHolder) binding.tagList.findViewHolderForAdapterPosition(adapter.getSelectedPosition());
                            View view = layoutManager.findViewByPosition(adapter.getSelectedPosition());
                            // If the previous item has no view, only the selection is moved.
                            if (view != null) {
                                ImageButton imageButton = view.findViewById(R.id.audio_image_button);
                                if (audioViewHolder != null)
                                    audioViewHolder.setPlaying(false);
                                imageButton.setImageResource(android.R.drawable.ic_media_play);
                            }
                        }
                    }
                    adapter.setSelectedPosition(position);
                    break;
            }
        }

        @Override
        public void onClick(View v) {
            // Only clicks from the view with id fav_tag_view_all are handled; they send this row's
            // tag slug with action 53.
            switch (v.getId()) {
                case R.id.fav_tag_view_all:
                    listener.onItemAction(binding.getTag().getSlug(),getAdapterPosition(), 53);
                    break;
            }
        }

        /**
         * Resets the play icon of this row's selected sound and clears the selection; if that
         * sound has no view, it returns early and the selection stays.
         */
        void clearSelection(){
            if(adapter.getSelectedPosition()!=null) {
                AudioViewHolder audioViewHolder = (AudioViewHolder) binding.tagList.findViewHolderForAdapterPosition(adapter.getSelectedPosition());
                View view = layoutManager.findViewByPosition(adapter.getSelectedPosition());
                if (view == null)
                    return;
                ImageButton imageButton = view.findViewById(R.id.audio_image_button);
                if (audioViewHolder != null)
                    audioViewHolder.setPlaying(false);
                imageButton.setImageResource(android.R.drawable.ic_media_play);
                adapter.setSelectedPosition(null);
            }
        }

    }
}
