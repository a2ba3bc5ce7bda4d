/*
 * Declares the gems history screen's binding: three views from R.layout.fragment_gems_history, an
 * abstract setter for a GemsHistoryViewModel, and static factories. Each inflate overload without
 * a component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). That
 * twin calls ViewDataBinding.inflateInternal with the fixed layout id, while bind wraps a view
 * that has already been inflated.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.veldarex.viewmodel.GemsHistoryViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;
import com.remush.R;

/**
 * Base of the binding for the gems history list.
 */
public abstract class EmptyRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyCredits;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * getViewmodel returns this field, which stays null until a subclass assigns it from
   * setViewmodel.
   */
  @Bindable
  protected GemsHistoryViewModel listViewModel;

  protected EmptyRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EmptyView emptyCredits
      , EmptyRecyclerView recyclerView
      , CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyCredits = emptyCredits;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable GemsHistoryViewModel viewmodel);

  @Nullable
  public GemsHistoryViewModel getViewmodel() {
    return listViewModel;
  }

  @NonNull
  public static EmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument call is the usual entry point and always uses the process-wide default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<EmptyRecyclerBinding>inflateInternal(inflater, R.layout.fragment_gems_history, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<EmptyRecyclerBinding>inflateInternal(inflater, R.layout.fragment_gems_history, null, false, component);
  }

  public static EmptyRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this view and layout id is an EmptyRecyclerBinding.
    return (EmptyRecyclerBinding)bind(component, view, R.layout.fragment_gems_history);
  }
}
