/*
 * Binds one swipe-effects collection card from R.layout.item_swipe_effects_collection, with two
 * images, a title, a subtitle and a CardView. Instances come from either inflate method and get
 * their data through setCollection. getCollection returns the protected collection field, which
 * this class never assigns, so its value depends on the subclass that implements setCollection.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.SwipeEffectsCollection;

import com.remush.R;

public abstract class SwipeEffectsCollectionBinding extends ViewDataBinding {

  public final ImageView imageView;
  public final CardView cardView;
  public final TextView titleView;
  public final TextView subtitleView;
  public final ImageView iconView;
  protected SwipeEffectsCollection collection;

  /**
   * Arguments map to fields by position: cancelButton becomes imageView, loadingText becomes
   * titleView and titleText becomes subtitleView.
   */
  protected SwipeEffectsCollectionBinding(Object obj, View view, int localFieldCount,
      ImageView cancelButton,
      CardView cardView, TextView loadingText, TextView titleText, ImageView iconView) {
    super(obj, view, localFieldCount);
    this.imageView = cancelButton;
    this.cardView = cardView;
    this.titleView = loadingText;
    this.subtitleView = titleText;
    this.iconView = iconView;
  }

  @NonNull
  public static SwipeEffectsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwipeEffectsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for this card layout and adds it to parent only when
    // attachToRoot is true.
    return (SwipeEffectsCollectionBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_swipe_effects_collection, parent, attachToRoot, component);
  }

  /**
   * Abstract, so the concrete subclass decides how the collection reaches the views.
   */
  public abstract void setCollection(@Nullable SwipeEffectsCollection collection);

  /**
   * Returns whatever is in the protected field, possibly null.
   */
  @Nullable
  public SwipeEffectsCollection getCollection() {
    return collection;
  }
}
