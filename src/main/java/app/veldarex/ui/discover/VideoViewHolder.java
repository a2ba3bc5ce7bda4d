/*
 * Holds one video card and reports a tap on its picture to the listener with the section and code
 * 29, which the fragment uses to open the player.
 */
package app.veldarex.ui.discover;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.DiscoverSection;
import app.veldarex.databinding.VideoCardBinding;

import com.remush.R;

public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    public VideoCardBinding binding;

    private final ItemActionListener listener;

    /**
     * Fixed at construction; the fragment indexes this section's video list by the reported
     * position.
     */
    private final DiscoverSection section;

    public VideoViewHolder(VideoCardBinding binding, ItemActionListener listener, DiscoverSection section)
    {
        super(binding.getRoot());

        this.binding = binding;

        this.listener = listener;

        this.binding.itemSimplePicture.setOnClickListener(this);

        this.section = section;
    }

    @Override
    public void onClick(View view) {

        Log.v("","");
        switch (view.getId()) {
            case R.id.item_simple_picture:

                // getAdapterPosition gives the card's index within its row, which must match the
                // index in the section's video list for the fragment to pick the right video.
                if (listener != null && binding != null) {

                    listener.onItemAction(section,getAdapterPosition(), 29);
                }

                break;
        }
    }
}
