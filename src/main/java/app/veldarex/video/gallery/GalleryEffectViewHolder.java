package app.veldarex.video.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.databinding.StickerBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.DefaultAssets;

import com.remush.R;

/**
 * Shows one gallery effect cell with its download state and reports clicks as action 51.
 */
public class GalleryEffectViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  private final StickerBinding binding;
  private GalleryEffect effect;

  private final ItemActionListener clickListener;

    public GalleryEffectViewHolder(StickerBinding binding,
        ItemActionListener clickListener, Context context) {
    super(binding.getRoot());
    this.binding = binding;
    this.clickListener = clickListener;

  }

  public static GalleryEffectViewHolder create(LayoutInflater inflater, ViewGroup parent,
      ItemActionListener clickListener, Context context) {
    StickerBinding binding = StickerBinding.inflate(inflater, parent, false);
    return new GalleryEffectViewHolder(binding, clickListener, context);
  }

  public void bind(GalleryEffect effect) {
    this.effect = effect;
      System.out.println("sticker::" + effect.getName());
    binding.setName(effect.getName());
    // Reset to the idle state first (save icon shown, no spinner) so a recycled holder does not
    // keep the previous item's progress or check state.
    binding.progressBar.setVisibility(View.GONE);
    binding.imageView.setImageResource(R.drawable.ic_save_device);
    binding.imageView.setVisibility(View.VISIBLE);
    if(effect.isDownloadProgress()){
      binding.imageView.setVisibility(View.GONE);
      binding.progressBar.setVisibility(View.VISIBLE);
    }
    // Checked after the progress branch, so a downloaded item always ends up showing the check
    // icon.
    if(effect.isDownloaded()){
      binding.progressBar.setVisibility(View.GONE);
      binding.imageView.setImageResource(R.drawable.ic_check_themed);
      binding.imageView.setVisibility(View.VISIBLE);
    }

    GlideApp.with(binding.stickerImage.getContext())
            .asGif()
            .load(effect.getPreview())
            .placeholder(DefaultAssets.coverIdFor("2"))
            .into(binding.stickerImage);
    // Only the root gets the listener; a tap on the icon falls through to it.
    binding.root.setOnClickListener(this);

    // Runs pending bindings now so the name is right before the cell is drawn.
    binding.executePendingBindings();
  }

  @Override public void onClick(View v) {
    // The root has no id in gallery_sticker.xml, so it is matched by identity.
    if (v == binding.root) {
      // 51 is the download action code
      clickListener.onItemAction(effect, getAdapterPosition(), 51);
    }

  }

}
