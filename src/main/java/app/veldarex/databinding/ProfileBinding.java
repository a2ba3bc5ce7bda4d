/*
 * Abstract binding for the profile screen. It holds an empty-state view, a frame container, a view
 * pager, a coordinator layout, a ViewStubProxy and a nested header binding for the own-profile
 * toolbar, along with a bindable ProfileViewModel. The constructor stores each reference and links
 * the header binding to this one.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.ui.profile.ProfileViewModel;
import app.veldarex.views.EmptyView;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull public final EmptyView emptyView;
  @NonNull public final FrameLayout container;
  /**
   * This is a nested binding for an included toolbar layout, not a plain view.
   */
  @NonNull public final ToolbarOwnProfileBinding header;
  @NonNull public final ViewPager viewPager;
  @NonNull public final CoordinatorLayout coordinator;
  /**
   * Wraps a ViewStub whose binding exists only after the stub has been inflated.
   */
  @NonNull public final ViewStubProxy sourceBinding;

  /**
   * No setter or getter is declared here. The field can be reached only from subclasses or from
   * this package.
   */
  @Bindable
  protected ProfileViewModel mProfile;

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, FrameLayout container, ToolbarOwnProfileBinding header,
      ViewPager viewPager, CoordinatorLayout coordinator, ViewStubProxy sourceBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.container = container;
    this.header = header;
    // Makes this binding the header's container, so a rebind the header requests is forwarded to
    // this binding instead of running on its own.
    setContainedBinding(this.header);
    this.viewPager = viewPager;
    this.coordinator = coordinator;
    this.sourceBinding = sourceBinding;
  }

}
