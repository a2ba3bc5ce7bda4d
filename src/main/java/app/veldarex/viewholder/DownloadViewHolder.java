/*
 * Holds one image row whose item lives in the binding rather than in a field, and routes clicks to
 * two callbacks. Download taps go to the item-action listener, and filter taps go to a state
 * holder after a short vibration. The constructor registers this holder on three views and looks
 * up the system vibrator once so that each filter tap can reuse it.
 */
package app.veldarex.viewholder;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.StateHolder;
import app.veldarex.databinding.ItemImageBinding;

import com.remush.R;

public class DownloadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Public handle on the binding's thumbnail view.
     */
    public ImageView image;
    public ItemImageBinding binding;
    private Vibrator vibrator;
    private final ItemActionListener listener;
    private final StateHolder filterListener;

    public DownloadViewHolder(ItemImageBinding p_newsItemBinding6, StateHolder p_listener, ItemActionListener listener) {
        super(p_newsItemBinding6.getRoot());
        binding = p_newsItemBinding6;
        // Fetched once here and reused by every filter tap.
        vibrator = (Vibrator) binding.container.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        binding.container.setOnClickListener(this);
        binding.icon.setOnClickListener(this);
        binding.divider.setOnClickListener(this);
        filterListener = p_listener;
        image = p_newsItemBinding6.thumbnail;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.overlay:
            // Both ids share one branch, and the item is read from the binding at tap time, so it
            // is whatever was last set there; it is sent with action code 51.
            case R.id.download: {

                if (listener != null && binding != null) {
                    listener.onItemAction(binding.getItem(), getAdapterPosition(), 51);
                }

                break;
            }
            case R.id.filter_root: {
                if (filterListener != null && binding != null) {
                    // Vibrate for 30 milliseconds
                    vibrator.vibrate(30);
                    // The state holder receives only the bound item, with no adapter position.
                    filterListener.onStateUpdated(binding.getItem());
                }
                break;
            }
        }
    }
}
