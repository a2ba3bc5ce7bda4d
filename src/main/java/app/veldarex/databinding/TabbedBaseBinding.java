/*
 * Abstract data-binding base for a tabbed screen, exposing its toolbar, tab layout and view pager
 * as final public fields for subclasses and screens. The toolbar title text view is accepted by
 * the constructor but not kept.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedBaseBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    protected TabbedBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                TabLayout tabLayout,
                                Toolbar toolbar,
                                TextView toolbarTitle,
                                ViewPager viewPager
                                ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }


}
