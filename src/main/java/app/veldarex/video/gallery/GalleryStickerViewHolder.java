/*
 * Binds one sticker row: its name, a 256 px bitmap preview with a default cover while loading or
 * on error, and an icon showing the idle, in-progress or downloaded state. Taps on the row or its
 * icon report the sticker and its adapter position to the listener with the download code.
 */
package app.veldarex.video.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GallerySticker;
import app.veldarex.databinding.StickerBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.remush.R;

public class GalleryStickerViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  private final StickerBinding binding;
  private GallerySticker sticker;

  private final ItemActionListener clickListener;
  /**
   * The icon the inflated layout starts with, kept so bind can restore it after a check icon was
   * shown.
   */
  private final Drawable defaultIcon;

    public GalleryStickerViewHolder(StickerBinding binding,
        ItemActionListener clickListener, Context context) {
    super(binding.getRoot());
    this.binding = binding;
    this.clickListener = clickListener;
    // Read right after inflation, before any bind has replaced the icon.
    this.defaultIcon = binding.imageView.getDrawable();

  }

  public static GalleryStickerViewHolder create(LayoutInflater inflater, ViewGroup parent,
      ItemActionListener clickListener, Context context) {
    StickerBinding binding = StickerBinding.inflate(inflater, parent, false);
    return new GalleryStickerViewHolder(binding, clickListener, context);
  }

  public void bind(GallerySticker sticker) {
    this.sticker = sticker;
    binding.setName(sticker.getName());
    // Reset to the idle state first, so a recycled holder does not keep the previous
    // sticker's state.
    binding.progressBar.setVisibility(View.GONE);
    binding.imageView.setImageDrawable(defaultIcon);
    binding.imageView.setVisibility(View.VISIBLE);
    // Downloaded wins over in-progress: if both flags are set, the later block hides the spinner
    // and shows the check icon.
    if(sticker.isDownloadProgress()){
      binding.imageView.setVisibility(View.GONE);
      binding.progressBar.setVisibility(View.VISIBLE);
    }
    if(sticker.isDownloaded()){
      binding.progressBar.setVisibility(View.GONE);
      binding.imageView.setImageResource(R.drawable.ic_check_themed);
      binding.imageView.setVisibility(View.VISIBLE);
    }

    ((RequestBuilder) ((RequestBuilder) Glide.with(binding.stickerImage.getContext())
        .asBitmap()
        .load(sticker.getResolutions().getPx_256())
        .error(R.drawable.default_cover1))
        .placeholder(R.drawable.default_cover1))
            .into(binding.stickerImage);
    // Listeners are set again on every bind; both point to this holder, which reports the sticker
    // stored by the latest bind.
    binding.root.setOnClickListener(this);
    // Both the root and the image view share this handler.
    binding.imageView.setOnClickListener(this);

    // Applies pending data-binding changes such as the name immediately, rather than on the next
    // frame, so a recycled row does not briefly show the previous text.
    binding.executePendingBindings();
  }

  @Override public void onClick(View v) {
    // The root has no id in gallery_sticker.xml, so the views are matched by identity.
    if (v == binding.root || v == binding.imageView) {
      // 51 is the download action code
      clickListener.onItemAction(sticker, getAdapterPosition(), 51);
    }

  }

}
