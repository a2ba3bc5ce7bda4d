/*
 * Declares the public face of the binding for the fragment_all_videos layout: a ViewPager and a
 * TabLayout fixed at construction, plus a VideoListViewModel variable that a subclass stores
 * through setViewmodel. The static inflate overloads fill in the default DataBindingComponent and
 * all end in ViewDataBinding.inflateInternal with the same layout id. bind wraps a view that is
 * already inflated. Callers obtain the concrete subclass through these factories rather than
 * constructing one.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.veldarex.viewmodel.VideoListViewModel;
import com.google.android.material.tabs.TabLayout;
import com.remush.R;

/**
 * Base of the binding for a tab strip over a pager.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * Stays null until a subclass's setViewmodel assigns it, and getViewmodel returns whatever was
   * last stored.
   */
  @Bindable
  protected VideoListViewModel mViewmodel;

  /**
   * The local field count is passed straight through to ViewDataBinding, which sizes its observer
   * slots from it.
   */
  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ViewPager pager
      , TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabs = tabs;
  }

  public abstract void setViewmodel(@Nullable VideoListViewModel viewmodel);

  @Nullable
  public VideoListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the process-wide default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed on to the inflater, so the new layout is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<TabsPagerBinding>inflateInternal(inflater, R.layout.fragment_all_videos, root, attachToRoot, component);
  }

  @NonNull
  public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the overload below, inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached, and the caller must add
    // it to a view group.
    return ViewDataBinding.<TabsPagerBinding>inflateInternal(inflater, R.layout.fragment_all_videos, null, false, component);
  }

  public static TabsPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabsPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_all_videos layout, since the layout id is
    // passed along with it and the result is cast to this type.
    return (TabsPagerBinding)bind(component, view, R.layout.fragment_all_videos);
  }
}
