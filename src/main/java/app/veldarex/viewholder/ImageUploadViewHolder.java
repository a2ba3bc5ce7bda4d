/*
 * Shows one numbered slot of an image picker grid. A slot with a file path shows the image loaded
 * from disk and a delete button, while the other branch shows a placeholder. bind stores the path
 * that the delete tap later reports, so a tap always refers to the most recent bind. Delete taps
 * go through a throttled click listener to the shared item-action listener.
 */
package app.veldarex.viewholder;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.databinding.MatisseItemBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.DefaultAssets;

import com.remush.R;

import java.io.File;

public class ImageUploadViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public handle on the binding's container view.
     */
    public final RelativeLayout root;
    private final MatisseItemBinding binding;
    /**
     * Path of the slot currently bound, read by the delete callback when the tap happens.
     */
    private String path;

    public ImageUploadViewHolder(MatisseItemBinding binding, ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        root = binding.container;

        // The anonymous listener reads the path and position when the tap happens, not when it is
        // created, so a recycled holder reports its current slot.
        ThrottledClickListener deleteBtn = new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        if (listener != null)
                            listener.onItemAction(path, getAdapterPosition(), 2);
                        break;
                }
            }
        };

        binding.deleteView.setOnClickListener(deleteBtn);
    }

    public static ImageUploadViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        MatisseItemBinding childBinding = MatisseItemBinding.inflate(inflater, parent, false);
        return new ImageUploadViewHolder(childBinding, listener);
    }

    public void bind(String path, int position) {
        this.path = path;
        // The title is the 1-based slot number, so position 0 shows "1" and position 4 shows "5".
        binding.setTitle("" + (position + 1));


        ImageView imageView = binding.imageView;
        if (path != "") {
            // Loads the file as a bitmap, center-cropped, with a 10 percent size thumbnail
            // requested alongside it and a default cover as the placeholder while loading.
            GlideApp.with(imageView.getContext())
                    .asBitmap()
                    .load(Uri.fromFile(new File(path)))
                    .centerCrop()
                    .thumbnail(0.1f)
                    .placeholder(DefaultAssets.coverIdFor("2"))
                    .into(imageView);

            // Both branches set all three visibilities because a recycled holder keeps the
            // previous slot's state.
            binding.imageView.setVisibility(View.VISIBLE);
            binding.deleteView.setVisibility(View.VISIBLE);
            binding.placeholder.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(View.GONE);
            binding.deleteView.setVisibility(View.GONE);
            binding.placeholder.setVisibility(View.VISIBLE);
        }
    }
}
