/*
 * Binds a ModelAudio to a row and reports taps on the play button with code 36 and on the select
 * view with code 35. Both carry the bound audio and the adapter position. The click handlers are
 * set in bind, after the data, not in the constructor.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.databinding.AudioItemBinding;

import com.remush.R;

public class SoundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final AudioItemBinding binding;
    private final ItemActionListener listener;

    public SoundViewHolder(final AudioItemBinding binding, ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    public static SoundViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        AudioItemBinding itemBinding = AudioItemBinding.inflate(inflater, parent, false);
        return new SoundViewHolder(itemBinding, listener);
    }

    public void bind(ModelAudio audio) {
        binding.setAudio(audio);

        // Pushes the new audio to the views at once, so a recycled row never shows the previous
        // sound.
        binding.executePendingBindings();

        // Re-registering on each bind is harmless, since setOnClickListener replaces the earlier
        // listener.
        binding.playButton.setOnClickListener(this);
        binding.audioSelect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.audio_image_button:
                // Each case checks for a listener, so a holder built without one ignores taps.
                if (listener != null)
                    listener.onItemAction(binding.getAudio(), getAdapterPosition(), 36);
                break;
            case R.id.audio_select:
                if (listener != null)
                    listener.onItemAction(binding.getAudio(), getAdapterPosition(), 35);
                break;
        }
    }
}
