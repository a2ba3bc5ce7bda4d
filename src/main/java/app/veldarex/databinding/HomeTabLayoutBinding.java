/*
 * Base binding for a home tab that exposes the strip view and its text view and offers static
 * factories for the home_tab_layout layout. The inflate overloads fill in the default component or
 * use the one given, then call inflateInternal. The bind overloads do the same for a view that is
 * already inflated.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Base of the binding for a home tab with its text and strip.
 */
public abstract class HomeTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View stripView;

  @NonNull
  public final TextView text1;

  protected HomeTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View stripView
      , TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stripView = stripView;
    this.text1 = text1;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true; the parent still supplies
   * layout params either way.
   */
  @NonNull
  public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeTabLayoutBinding>inflateInternal(inflater, R.layout.home_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back unattached.
    return ViewDataBinding.<HomeTabLayoutBinding>inflateInternal(inflater, R.layout.home_tab_layout, null, false, component);
  }

  public static HomeTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from home_tab_layout.
    return (HomeTabLayoutBinding)bind(component, view, R.layout.home_tab_layout);
  }
}
