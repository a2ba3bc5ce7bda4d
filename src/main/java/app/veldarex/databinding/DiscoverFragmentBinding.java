/*
 * Abstract binding for the discover screen layout. It exposes the list, the tags row with its
 * pager indicator, the scroll and refresh containers, the loading animation, the collapsing
 * toolbar and an included navigation binding. Five of these objects are stored twice, so both
 * fields point to the same instance, and a change made through either name affects the same view.
 * The bindable DiscoverViewModel is kept in mViewModel.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.discover.DiscoverViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class DiscoverFragmentBinding extends ViewDataBinding {

    // views
    public final EmptyView emptyView;
    public final ScrollingPagerIndicator pagerIndicator;
    public final LottieAnimationView loadingAnimation;
    public final EmptyRecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;
    public final EmptyRecyclerView tagsRecyclerView;
    public final IncludedNavBinding includedNav;
    public final CollapsingToolbarLayout collapsingToolbar;
    // The names DiscoverFragment uses for the same views: the trending tags row with its
    // indicator, the sections list, the search bar and the load-more animation.
    public final EmptyRecyclerView trendingTagsList;
    public final ScrollingPagerIndicator tagsIndicator;
    public final EmptyRecyclerView sectionsList;
    public final IncludedNavBinding searchBar;
    public final LottieAnimationView loadMoreProgress;

    // variables
    @Bindable
    protected DiscoverViewModel mViewModel;

    /**
     * Arguments are positional, so a subclass must pass views in exactly this order; navLayout is
     * the binding of an included layout, not a plain view.
     */
    protected DiscoverFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  EmptyView emptyView
        ,  ScrollingPagerIndicator pagerIndicator
        ,  LinearLayout headerLayout
        ,  LottieAnimationView loadingAnimation
        ,  EmptyRecyclerView recyclerView
        ,  NestedScrollView scrollView
        ,  SwipeRefreshLayout swipeRefresh
        ,  EmptyRecyclerView tagsRecyclerView
        ,  IncludedNavBinding navLayout
        ,  CollapsingToolbarLayout collapsingToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.pagerIndicator = pagerIndicator;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
        this.tagsRecyclerView = tagsRecyclerView;
        this.includedNav = navLayout;
        // Marks this binding as the container of the included one, so the included binding
        // forwards its rebind requests here; searchBar is the same instance, so it is covered as
        // well.
        setContainedBinding(this.includedNav);
        this.collapsingToolbar = collapsingToolbar;
        // The aliases are assigned from the same parameters as the originals, so, for example,
        // trendingTagsList == tagsRecyclerView holds for every instance.
        this.trendingTagsList = tagsRecyclerView;
        this.tagsIndicator = pagerIndicator;
        this.sectionsList = recyclerView;
        this.searchBar = navLayout;
        this.loadMoreProgress = loadingAnimation;
    }
}
