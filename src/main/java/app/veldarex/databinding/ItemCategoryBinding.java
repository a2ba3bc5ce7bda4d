/*
 * Binding for a category list item, built by inflating the item_category layout through the data
 * binding runtime. It holds final, non-null references to a card, an image and a title view, and
 * has no bindable variables.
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

import com.remush.R;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull public final CardView cardView;
  @NonNull public final ImageView image;
  @NonNull public final TextView title;

  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.title = title;
  }

  /**
   * Convenience entry point for callers with no binding component of their own.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component that DataBindingUtil holds at the time of the call, so every
    // inflate goes through the same four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // added to it, which suits list item views that their container adds later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }
}
