/*
 * Gives typed access to the search view and toolbar of R.layout.toolbar_home, plus a bindable
 * string that getTitle returns. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and bind wraps an already inflated view through the same id. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.veldarex.views.SearchView;
import com.remush.R;

/**
 * Base of the binding for the home toolbar included in other screens.
 */
public abstract class IncludedNavBinding extends ViewDataBinding {
  // Names the screens use for views of this layout.
  public final SearchView container;
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected String dirtyFlags;

  protected IncludedNavBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SearchView searchView
      , Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
    this.toolbar = toolbar;
    // container is the same SearchView object as searchView, so both fields reach one view.
    this.container = searchView;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the protected dirtyFlags field. This class never writes it, so it stays null unless
    // a subclass assigns it.
    return dirtyFlags;
  }

  @NonNull
  public static IncludedNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludedNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludedNavBinding>inflateInternal(inflater, R.layout.toolbar_home, root, attachToRoot, component);
  }

  @NonNull
  public static IncludedNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludedNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root has no parent, so the caller
    // must add it to a view group.
    return ViewDataBinding.<IncludedNavBinding>inflateInternal(inflater, R.layout.toolbar_home, null, false, component);
  }

  public static IncludedNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludedNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from toolbar_home into a binding of this type.
    return (IncludedNavBinding)bind(component, view, R.layout.toolbar_home);
  }
}
