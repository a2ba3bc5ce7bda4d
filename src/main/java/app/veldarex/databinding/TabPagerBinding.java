/*
 * Abstract binding for a tabbed pager screen that exposes its logo image, TabLayout and ViewPager
 * as public fields. A concrete subclass resolves these views and passes them, with the base-class
 * bookkeeping values, through the protected constructor.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView logoView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    protected TabPagerBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View categoriesLayout
        , android.widget.ImageView logoView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.logoView = logoView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
