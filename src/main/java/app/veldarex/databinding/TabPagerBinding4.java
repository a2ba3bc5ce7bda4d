/*
 * Abstract data-binding base that only stores a TabLayout and a ViewPager; nothing here connects
 * the tabs to the pager.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding4 extends ViewDataBinding {

  // views
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected TabPagerBinding4(final Object bindingComponent, final View root, final int localFieldCount
    , final com.google.android.material.tabs.TabLayout tabLayout
    , final androidx.viewpager.widget.ViewPager viewPager
  ) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
