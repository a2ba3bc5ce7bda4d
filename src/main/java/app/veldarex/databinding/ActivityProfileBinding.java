/*
 * Base for a profile screen binding that keeps two EmptyView instances, a ViewPager, an included
 * ProfileToolbarBinding header and a ViewStubProxy for a pager layout that is inflated later. The
 * subclass passes all views to the constructor, which stores them as final fields and links the
 * header as a contained binding.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.ui.profile.ProfileViewModel;
import app.veldarex.views.EmptyView;

/**
 * Base binding for a tabbed pager with empty and error views, an included header binding and a
 * view stub.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;
  @NonNull
  public final EmptyView errorView;
  @NonNull
  public final ProfileToolbarBinding headerView;
  @Nullable
  @Bindable
  protected ProfileViewModel viewModel;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final ViewStubProxy pagerBinding;
  /**
   * headerContainer is received but not stored, so no field exposes it.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, EmptyView errorView, FrameLayout headerContainer,
      ProfileToolbarBinding headerView, ViewPager viewPager, ViewStubProxy pagerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.headerView = headerView;
    // Registers the included header as a child, so it is rebound together with this binding.
    setContainedBinding(this.headerView);
    this.viewPager = viewPager;
    this.pagerBinding = pagerBinding;
  }
}
