/*
 * Exposes an ImageView, a TabLayout and a ViewPager from one layout as final fields set once in
 * the constructor, while ViewDataBinding keeps the root.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ImagePagerBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * imageView, tabLayout and viewPager keep their argument names; the order of arguments must
     * match the caller's.
     */
    protected ImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                View container, ImageView imageView, TabLayout tabLayout,
                                ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
