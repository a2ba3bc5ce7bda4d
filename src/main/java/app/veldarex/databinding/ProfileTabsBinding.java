/*
 * Abstract data-binding base for a layout with a FrameLayout container, a RelativeLayout header, a
 * menu ImageButton, a ViewPager with a TabLayout, and an included navigation layout binding. The
 * constructor stores these as public final fields and registers the navigation binding as a
 * contained child of this one.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ProfileTabsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludedNavBinding includedNav;

  protected ProfileTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RelativeLayout headerLayout, ImageButton menuButton,
      ViewPager viewPager, TabLayout tabLayout, IncludedNavBinding includedNav,
      CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLayout = headerLayout;
    this.menuButton = menuButton;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.includedNav = includedNav;
    // Reads the field, so it must follow the assignment above. It registers this binding as the
    // container of the navigation binding.
    setContainedBinding(this.includedNav);
  }
}
