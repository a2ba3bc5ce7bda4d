/*
 * Holds the views of the R.layout.ad_unified native ad layout: text, icon, media, price, rating
 * and store views inside a Google Mobile Ads UnifiedNativeAdView. Callers inflate it through
 * either inflate method. The constructor assigns arguments to fields by position, so several field
 * names differ from the argument that fills them.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.remush.R;

public abstract class NativeAdBinding extends ViewDataBinding {

  public final TextView headlineView;
  public final TextView bodyView;
  public final Button callToActionButton;
  public final TextView advertiserView;
  public final ImageView iconView;
  public final MediaView mediaView;
  public final TextView priceView;
  public final RatingBar ratingBar;
  public final TextView storeView;
  public final UnifiedNativeAdView nativeAdView;

  /**
   * Stores the ad views after ViewDataBinding keeps the root view and local field count.
   */
  protected NativeAdBinding(Object obj, View view, int localFieldCount,
      TextView headlineView, TextView bodyTextView, TextView callToAction, Button adChoicesView,
      TextView adAppInfoView, ImageView appIconView, MediaView mediaView, TextView priceView,
      RatingBar storeView, TextView appPrice, UnifiedNativeAdView mediaLayout) {
    super(obj, view, localFieldCount);
    this.headlineView = headlineView;
    // bodyView is filled from the callToAction argument, and callToActionButton on the next line
    // from adChoicesView.
    this.bodyView = callToAction;
    this.callToActionButton = adChoicesView;
    // advertiserView comes from adAppInfoView, and iconView below comes from appIconView.
    this.advertiserView = adAppInfoView;
    this.iconView = appIconView;
    this.mediaView = mediaView;
    this.priceView = priceView;
    // ratingBar takes the RatingBar argument named storeView, while the storeView field takes the
    // appPrice TextView.
    this.ratingBar = storeView;
    this.storeView = appPrice;
    // nativeAdView is the UnifiedNativeAdView container, the Google Mobile Ads view on which ad
    // asset views are registered.
    this.nativeAdView = mediaLayout;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null, to the four-argument overload.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ad_unified and returns its binding, attaching it to parent only when
    // attachToRoot is true.
    return (NativeAdBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.ad_unified, parent, attachToRoot, component);
  }
}
