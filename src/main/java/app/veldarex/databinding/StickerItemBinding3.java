/*
 * Binding for a sticker item, built by inflating the sticker_item layout. It holds an image, a
 * preview, an overlay view, a progress bar and a card, plus one bindable StickerItem. Callers
 * inflate the binding, then supply the sticker through setSticker, which a subclass implements.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.local.entity.StickerItem;

import com.remush.R;

public abstract class StickerItemBinding3 extends ViewDataBinding {
  @NonNull public final ImageView image;
  @NonNull public final ImageView preview;
  @NonNull public final View overlay;
  @NonNull public final ProgressBar progress;
  @NonNull public final CardView card;

  /**
   * No getter is declared, so code outside subclasses and this package cannot read back the bound
   * sticker through this class.
   */
  @Bindable
  protected StickerItem mSticker;

  protected StickerItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView preview, View overlay, ProgressBar progress, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.preview = preview;
    this.overlay = overlay;
    this.progress = progress;
    this.card = card;
  }

  /**
   * Implemented by a subclass. Null is allowed by the annotation.
   */
  public abstract void setSticker(@Nullable StickerItem sticker);

  @NonNull
  public static StickerItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StickerItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Note that the layout id is sticker_item, so the class name does not match the layout it
    // inflates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.sticker_item, root, attachToRoot, component);
  }
}
