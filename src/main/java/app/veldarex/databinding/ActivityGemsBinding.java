/*
 * Abstract base binding that holds a ViewPager, an empty-state view and a nested
 * CollapsingTabsBinding. A generated subclass passes these in positionally. The constructor stores
 * them and ties the nested binding to this one.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a pager screen with an included CollapsingTabsBinding. The loader frame is accepted but
 * not stored, and viewModel is set by subclasses.
 */
public abstract class ActivityGemsBinding extends ViewDataBinding {

  public final app.veldarex.databinding.CollapsingTabsBinding loaderInclude;
  // views
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Protected, so only subclasses can reach it; this constructor never assigns it.
   */
  protected app.veldarex.ui.gems.GemsViewModel viewModel;
  public final app.veldarex.views.EmptyView emptyView;

  protected ActivityGemsBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final app.veldarex.views.EmptyView emptyView
    , final android.widget.FrameLayout loader
    , final app.veldarex.databinding.CollapsingTabsBinding loaderInclude
    , final androidx.viewpager.widget.ViewPager viewPager
  ) {
    super(bindingComponent, root, localFieldCount);
    this.emptyView = emptyView;
    this.loaderInclude = loaderInclude;
    // Contained so the included binding is executed and invalidated with its parent.
    setContainedBinding(this.loaderInclude);
    this.viewPager = viewPager;
  }

}
