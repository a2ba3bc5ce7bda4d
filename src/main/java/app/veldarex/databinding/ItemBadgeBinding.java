/*
 * Declares the typed view fields of R.layout.item_badge and the badge variable, and inflates that
 * layout through ViewDataBinding.inflateInternal. The three-argument inflate forwards to the
 * four-argument one with DataBindingUtil.getDefaultComponent(). The constructor takes the views in
 * the order the subclass passes them and stores each one in the field with its name.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Base for a badge card; setBadge is left to the subclass, which must store badge and schedule the
 * rebind.
 */
public abstract class ItemBadgeBinding extends ViewDataBinding {

  // views
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.ImageView iconImage;
  public final android.widget.TextView levelText;
  public final android.widget.TextView pointsText;
  public final android.widget.SeekBar progressBar;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;

  /**
   * Holds the badge that setBadge stores. It is null until the first setBadge call.
   */
  protected app.veldarex.data.models.Badge badge;

  /**
   * The parameters come in a different order from the fields, and four of them are TextViews. A
   * call site that swaps two same-typed arguments compiles and silently puts text into the wrong
   * view.
   */
  protected ItemBadgeBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final android.widget.ImageView iconImage
    , final android.widget.SeekBar progressBar
    , final android.widget.TextView titleText
    , final android.widget.TextView subtitleText
    , final androidx.cardview.widget.CardView cardView
    , final android.widget.TextView pointsText
    , final android.widget.TextView levelText
  ) {
    // super must run first. It records the root and the number of observed slots before the view
    // fields are set.
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Inflates with the default binding component.
   */
  public static ItemBadgeBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component for the overload below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBadgeBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
    // The cast relies on item_badge producing a ItemBadgeBinding subclass; any other layout type
    // fails at this cast.
    return (ItemBadgeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_badge, root, attachToRoot, bindingComponent);
  }

  /**
   * The subclass assigns the protected badge field and refreshes the views.
   */
  public abstract void setBadge(app.veldarex.data.models.Badge badge);

}
