/*
 * Abstract base for the music screen's binding. It holds the app bar, collapsing toolbar,
 * coordinator, tab strip, view pager, eight buttons and a nested AddSoundToolbarBinding. The
 * subclass passes views positionally, and each parameter is stored under a field name that differs
 * from the parameter's own name. The nested binding is registered as contained, so it follows this
 * binding's lifecycle.
 */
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
public abstract class ActivityMusicBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Button featured;
    public final CoordinatorLayout coordinatorLayout;
    public final TabLayout musicTabs;
    public final ViewPager musicViewPager;
    public final Button newlyAdded;
    public final Button otherTags;
    public final Button soundWhatsHot;
    /**
     * Typed as a binding rather than a view, because the subclass fills it from an included
     * layout's binding slot.
     */
    public final AddSoundToolbarBinding toolbar;
    public final Button top100;

    /**
     * The two ConstraintLayout arguments and the FrameLayout are accepted but not kept.
     */
    protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppBarLayout appBarLayout, Button calendarButton, Button peopleButton, Button profileButton,
                                     CollapsingToolbarLayout collapsingToolbar, ConstraintLayout videoToolbar, ConstraintLayout collapsingToolbarContainer,
                                     Button profileSubtitle, FrameLayout profileImageContainer, CoordinatorLayout coordinatorLayout,
                                     TabLayout tabLayout, ViewPager viewPager, Button videoTitle, Button vimeo,
                                     Button vimeoSubtitle, AddSoundToolbarBinding searchBar, Button youtube) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBarLayout;
        // button4 to button6 take the second to fourth view arguments, which the subclass fills
        // from slots 10 to 12.
        this.button4 = calendarButton;
        this.button5 = peopleButton;
        this.button6 = profileButton;
        this.collapsingToolbar = collapsingToolbar;
        // Trace by position, not by name: profileSubtitle is the eighth view argument, which the
        // subclass fills from slot 7, the featured id.
        this.featured = profileSubtitle;
        this.coordinatorLayout = coordinatorLayout;
        this.musicTabs = tabLayout;
        this.musicViewPager = viewPager;
        // The thirteenth view argument lands in newlyAdded; the subclass passes slot 6 there.
        this.newlyAdded = videoTitle;
        this.otherTags = vimeo;
        this.soundWhatsHot = vimeoSubtitle;
        this.toolbar = searchBar;
        // Registering the nested search bar binding makes its pending bindings run together with
        // this one.
        setContainedBinding(this.toolbar);
        // top100 takes the last argument, after the search bar binding.
        this.top100 = youtube;
    }
}
