/*
 * Holds the views of a ViewPager screen that has an EmptyView and an included
 * CreditsScreenBinding, with a protected CreditsViewModel field for its data.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.ui.credits.CreditsViewModel;
import app.veldarex.views.EmptyView;

public abstract class EmptyViewPagerBinding extends ViewDataBinding {

  public final EmptyView emptyView;
  public final CreditsScreenBinding adInclude;
  public final ViewPager viewPager;
  protected CreditsViewModel viewModel;

  protected EmptyViewPagerBinding(Object obj, View view, int localFieldCount, EmptyView emptyView,
      FrameLayout emptyLayout, CreditsScreenBinding adInclude, ViewPager viewPager) {
    super(obj, view, localFieldCount);
    this.emptyView = emptyView;
    this.adInclude = adInclude;
    // Makes the included CreditsScreenBinding a child of this binding, so it runs its bindings
    // together with this one.
    setContainedBinding(this.adInclude);
    this.viewPager = viewPager;
  }
}
