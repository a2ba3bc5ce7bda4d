/*
 * Declares the view fields and factory methods for a collection banner row built from
 * R.layout.item_collection_banners. Every inflate overload ends in inflateInternal with that
 * layout. The shorter forms supply the default DataBindingComponent, and the forms without a
 * parent pass null and false for attaching. bind wraps a view of the same layout that is already
 * inflated. Subclasses receive the three views through the constructor and implement setBanners,
 * and getBanners returns the field those subclasses write.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.veldarex.data.models.CollectionBanners;
import com.remush.R;

/**
 * Base of the binding for a collection banner row.
 */
public abstract class CollectionBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until a subclass's setBanners assigns it, so getBanners may return null.
   */
  @Bindable
  protected CollectionBanners banners;

  protected CollectionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView bannerImage
      , CardView cardView
      , TextView titleText) {
    // The local field count tells the base class how many observables a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.cardView = cardView;
    this.titleText = titleText;
  }

  public abstract void setBanners(@Nullable CollectionBanners banners);

  @Nullable
  public CollectionBanners getBanners() {
    return banners;
  }

  @NonNull
  public static CollectionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionBannerBinding>inflateInternal(inflater, R.layout.item_collection_banners, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container, and the
    // root is never attached.
    return ViewDataBinding.<CollectionBannerBinding>inflateInternal(inflater, R.layout.item_collection_banners, null, false, component);
  }

  public static CollectionBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id.
    return (CollectionBannerBinding)bind(component, view, R.layout.item_collection_banners);
  }
}
