/*
 * A video tile inside a section row. A tap reports the whole section plus the tile's adapter
 * position to the listener; the tile's own Video is not sent.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TemplateSection;
import app.veldarex.databinding.ItemVideoBinding;

import com.remush.R;

public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ItemVideoBinding binding;
    private final ItemActionListener listener;
    private final TemplateSection section;

    public VideoViewHolder(ItemVideoBinding binding, ItemActionListener listener, TemplateSection section) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.binding.thumbnail.setOnClickListener(this);
        // The section is fixed when the holder is created and is not updated when the holder is
        // rebound.
        this.section = section;
    }


    @Override
    public void onClick(View v) {
        Log.v("", "");
        if (v.getId() == R.id.item_simple_picture) {
            if (listener != null && binding != null) {
                // 29: a video of the section was tapped
                listener.onItemAction(section, getAdapterPosition(), 29);
            }
        }
    }
}
