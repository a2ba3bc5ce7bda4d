/*
 * Abstract binding for a screen with an image view, a TabLayout and a CustomViewPager, all exposed
 * as final fields for callers to use directly.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.veldarex.util.CustomViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class CustomTabPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * super must run first so the root and local field count are registered with ViewDataBinding
     * before the views are stored.
     */
    protected CustomTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , FrameLayout frameLayout
            , RelativeLayout swipeRefreshLayout
            , TabLayout tabLayout
            , CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
