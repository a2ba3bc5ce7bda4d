/*
 * Binds one TrendingTag to an inflated tag-row layout and turns clicks into item actions for the
 * listener. create inflates the row without attaching it to the parent, leaving that to
 * RecyclerView. bind sets the tag, the click handlers and the selected state from showFollow.
 * onClick reports the bound tag and the holder's adapter position.
 */
package app.veldarex.ui.searchtags;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.databinding.ItemVideoTagBinding;

import com.remush.R;

public class TrendingTagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemVideoTagBinding binding;
    private final ItemActionListener listener;
    private boolean showFollow;

    public TrendingTagViewHolder(ItemVideoTagBinding binding, ItemActionListener listener, Context context, boolean showFollow) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.showFollow=showFollow;
    }

    public static TrendingTagViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context, boolean showFollow) {
        ItemVideoTagBinding binding = ItemVideoTagBinding.inflate(inflater, parent, false);
        return new TrendingTagViewHolder(binding, listener, context, showFollow);
    }

    public void bind(TrendingTag tag) {
        binding.setTrendingTag(tag);
        // Both click handlers are set again on each bind. onClick tells them apart by view id, and
        // a click on a view with neither id does nothing.
        binding.rootLayout.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.setSelected(showFollow);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous tag.
        binding.executePendingBindings();

    }

    @Override
    public void onClick(View v) {
        // Action types: 34 for the tag row, 50 for the follow button
        if (v.getId() == R.id.tag_container) {
            if (listener == null) return;
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) once the holder is no
            // longer in the list, and the listener receives that value as is.
            listener.onItemAction(binding.getTrendingTag(), getAdapterPosition(), 34);

        } else if (v.getId()== R.id.follow_btn){
            if (listener == null) return;
            listener.onItemAction(binding.getTrendingTag(), getAdapterPosition(), 50);
        }

    }

}
