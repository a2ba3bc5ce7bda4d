/*
 * Typed holder for a tab strip, a toolbar and a pager from one layout, each stored unchanged under
 * its argument's name.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * Fields are final, so the three views are fixed for the binding's life; the root and local
     * field count go to ViewDataBinding.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
