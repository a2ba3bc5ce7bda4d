/*
 * Holds one tag item view and passes the bound tag to the action listener when the item's
 * container is tapped.
 */
package app.veldarex.ui.studio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.databinding.ItemTemplateCategoryBinding;

import app.veldarex.callbacks.ItemActionListener;

import com.remush.R;

public class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ItemTemplateCategoryBinding binding;
    private final ItemActionListener listener;

    public TagViewHolder(ItemTemplateCategoryBinding binding, ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Only the container gets this click handler. onClick still checks the view id before
        // acting.
        binding.container.setOnClickListener(this);
    }

    public static TagViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        ItemTemplateCategoryBinding binding = ItemTemplateCategoryBinding.inflate(inflater, parent, false);
        return new TagViewHolder(binding, listener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener gets the bound tag, the current adapter position and a fixed action
            // code. A null listener makes the tap do nothing.
            case R.id.tag_parent:
                if (listener != null) {
                    listener.onItemAction(binding.getTag(), getAdapterPosition(), 72);
                }
                break;
        }
    }
}
