package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Eight buttons are exposed under positional names; which constructor argument lands in which
 * field is fixed by the assignments below.
 */
public abstract class CollapsingTabsBinding2 extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Button fourthButton;
    public final CoordinatorLayout coordinatorLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final Button fifthButton;
    public final Button sixthButton;
    public final Button seventhButton;
    public final SearchBarBinding3 searchBar;
    public final Button eighthButton;

    /**
     * The two ConstraintLayout arguments and the FrameLayout are accepted but not kept.
     */
    protected CollapsingTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appBarLayout, Button calendarButton, Button peopleButton, Button profileButton,
                                     CollapsingToolbarLayout collapsingToolbar, ConstraintLayout videoToolbar, ConstraintLayout collapsingToolbarContainer,
                                     Button profileSubtitle, FrameLayout profileImageContainer, CoordinatorLayout coordinatorLayout,
                                     TabLayout tabLayout, ViewPager viewPager, Button videoTitle, Button vimeo,
                                     Button vimeoSubtitle, SearchBarBinding3 searchBar, Button youtube) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.firstButton = calendarButton;
        this.secondButton = peopleButton;
        this.thirdButton = profileButton;
        this.collapsingToolbar = collapsingToolbar;
        this.fourthButton = profileSubtitle;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.fifthButton = videoTitle;
        this.sixthButton = vimeo;
        this.seventhButton = vimeoSubtitle;
        this.searchBar = searchBar;
        // Registering the nested search bar binding makes its pending bindings run together with
        // this one.
        setContainedBinding(this.searchBar);
        this.eighthButton = youtube;
    }
}
