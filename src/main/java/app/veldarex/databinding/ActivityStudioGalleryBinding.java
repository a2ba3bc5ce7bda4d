/*
 * Abstract base binding that keeps the tab layout, toolbar and view pager as public final fields,
 * set once by a subclass constructor.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStudioGalleryBinding extends ViewDataBinding {

    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    /**
     * The error container and error text view are accepted but not stored, so callers reach only
     * the tabs, toolbar and pager.
     */
    protected ActivityStudioGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout errorContainer, TabLayout tabLayout, Toolbar toolbar, TextView errorTextView, ViewPager viewPager) {
        // The superclass is built first with the local field count the subclass passes. The three
        // stored fields are set afterwards and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
