/*
 * Base binding for one gallery preview item. It holds the preview image, its container and the
 * bindable preview item, and offers static factories that inflate or attach the
 * item_gallery_preview_item layout. Every inflate overload ends in inflateInternal and every bind
 * overload in the framework bind, both with the same layout id, so each returns this type.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.veldarex.data.models.GalleryPreviewItem;
import com.remush.R;

/**
 * Base of the binding for one gallery preview item.
 */
public abstract class GalleryPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ConstraintLayout previewContainer;

  /**
   * Returned as is by getPreviewItem; null until something assigns it.
   */
  @Bindable
  protected GalleryPreviewItem previewItem;

  protected GalleryPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView previewImage
      , ConstraintLayout previewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.previewContainer = previewContainer;
  }

  public abstract void setPreviewItem(@Nullable GalleryPreviewItem previewItem);

  @Nullable
  public GalleryPreviewItem getPreviewItem() {
    return previewItem;
  }

  @NonNull
  public static GalleryPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the inflated root; attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.<GalleryPreviewItemBinding>inflateInternal(inflater, R.layout.item_gallery_preview_item, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryPreviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, and root layout
    // attributes that need a parent are not applied.
    return ViewDataBinding.<GalleryPreviewItemBinding>inflateInternal(inflater, R.layout.item_gallery_preview_item, null, false, component);
  }

  public static GalleryPreviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryPreviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from item_gallery_preview_item and casts the resulting
    // binding to this type.
    return (GalleryPreviewItemBinding)bind(component, view, R.layout.item_gallery_preview_item);
  }
}
