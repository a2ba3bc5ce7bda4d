/*
 * Keeps the TabLayout and ViewPager of the email contacts layout, which a subclass passes in after
 * mapping the layout. It declares no bindable variables, so it only holds view references.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the fragment_email_contacts binding: the tabs over the contacts and platform-users pages.
 */
public abstract class FragmentEmailContactsBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected FragmentEmailContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
