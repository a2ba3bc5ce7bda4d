/*
 * Abstract binding for a list item that shows an icon, a thumbnail, a title, a divider and a
 * progress bar inside a linear container. It carries one bindable FrameItem. No inflate helpers
 * are declared here, so instances come from the general data binding entry points.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.local.entity.FrameItem;

public abstract class ItemImageBinding extends ViewDataBinding {
  @NonNull public final ImageView icon;
  @NonNull public final ImageView thumbnail;
  @NonNull public final LinearLayout container;
  @NonNull public final TextView title;
  @NonNull public final View divider;
  @NonNull public final ProgressBar progress;

  /**
   * Stays null until setItem runs. getItem reads it back as is.
   */
  @Bindable
  protected FrameItem mItem;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView thumbnail, LinearLayout container, TextView title, View divider,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.container = container;
    this.title = title;
    this.divider = divider;
    this.progress = progress;
  }

  /**
   * A subclass implements this and decides how the item reaches the views. Null is permitted.
   */
  public abstract void setItem(@Nullable FrameItem item);

  @Nullable
  public FrameItem getItem() {
    return mItem;
  }

}
