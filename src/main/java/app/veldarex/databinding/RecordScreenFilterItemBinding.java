/*
 * Abstract base for the filter card binding: it keeps the card, icon, container and title views,
 * plus the Filters value that a subclass stores from bind(Filters).
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Filters;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for a filter item card, holding a Filters value.
 */
public abstract class RecordScreenFilterItemBinding extends ViewDataBinding {
  public final MaterialCardView actionFilterType;

  public final ImageView icon;

  public final LinearLayout container;

  public final TextView imageTitle;

  /**
   * Written by the subclass's bind, and read by the subclass's binding pass and by getFilter.
   */
  protected Filters mFilter;

  protected RecordScreenFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView actionFilterType, ImageView imageIcon, LinearLayout container,
      TextView imageTitle) {
    // All four views are kept, in the same order they are passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFilterType = actionFilterType;
    // The imageIcon parameter is stored under the shorter name icon.
    this.icon = imageIcon;
    this.container = container;
    this.imageTitle = imageTitle;
  }

  public abstract void bind(Filters filters);

  /**
   * Returns the last Filters stored in mFilter, or null before one is stored.
   */
  public Filters getFilter() {
    return mFilter;
  }
}
