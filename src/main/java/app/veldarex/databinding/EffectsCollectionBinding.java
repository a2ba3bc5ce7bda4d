/*
 * Abstract data-binding base for the effects collection item: it holds the card, thumbnail, title
 * and subtitle texts and provider icon. Its static inflate methods build an instance from
 * R.layout.item_effects_collection. The bound collection is read back through getCollection, while
 * setCollection is left abstract for the concrete subclass to implement. The
 * two-argument-plus-flag inflate is the usual entry point and forwards to the four-argument one.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class EffectsCollectionBinding extends ViewDataBinding {

  public final android.widget.ImageView providerIcon;
  // views
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.ImageView thumbnailImage;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;

  /**
   * Model returned by getCollection; it stays null until a subclass assigns it.
   */
  protected app.veldarex.data.models.EffectsCollection collection;

  protected EffectsCollectionBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final android.widget.ImageView thumbnailImage
    , final androidx.cardview.widget.CardView cardView
    , final android.widget.TextView titleText
    , final android.widget.TextView subtitleText
    , final android.widget.ImageView providerIcon
  ) {
    super(bindingComponent, root, localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.providerIcon = providerIcon;
  }

  public static EffectsCollectionBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil, so callers do not have to supply
    // one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EffectsCollectionBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
    // inflateInternal inflates the layout and returns its generated binding; the cast holds only
    // while that layout's binding extends this type.
    return (EffectsCollectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_effects_collection, root, attachToRoot, bindingComponent);
  }

  public app.veldarex.data.models.EffectsCollection getCollection() {
    return collection;
  }

  public abstract void setCollection(app.veldarex.data.models.EffectsCollection collection);

}
