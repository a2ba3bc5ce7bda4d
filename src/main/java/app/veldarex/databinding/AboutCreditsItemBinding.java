/*
 * Abstract data-binding base for the item_about_credits layout, with no view fields or variables
 * of its own. Callers get an instance through inflate. The three-argument form forwards to the
 * four-argument form, which passes the layout id, parent, attach flag and component to
 * ViewDataBinding.inflateInternal.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class AboutCreditsItemBinding extends ViewDataBinding {
  protected AboutCreditsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1, TextView text2, TextView text3, TextView text4) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AboutCreditsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overload that supplies the default binding component from androidx.databinding.DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static AboutCreditsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. When it is false, a non-null root
    // only supplies layout parameters, and a null root leaves the view without a parent.
    return ViewDataBinding.<AboutCreditsItemBinding>inflateInternal(inflater, R.layout.item_about_credits, root, attachToRoot, component);
  }
}
