/*
 * Abstract binding for a templates list screen with an empty-state view, a loading animation, a
 * recycler view inside a nested scroll view and a swipe-to-refresh container. Subclasses pass the
 * views in positionally, and the AeTemplatesViewModel variable is kept in mViewModel for them.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.ui.studio.aeTemplates.AeTemplatesViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentAeTemplatesMainBinding extends ViewDataBinding {

    // views
    public final EmptyView emptyView;
    public final LottieAnimationView loadingAnimation;
    public final EmptyRecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final SwipeRefreshLayout swipeRefresh;

    // variables
    @Bindable
    protected AeTemplatesViewModel mViewModel;

    /**
     * Order matters: the six views arrive in layout order with headerLayout second, and each
     * stored view keeps the name of its parameter.
     */
    protected FragmentAeTemplatesMainBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  EmptyView emptyView
        ,  LinearLayout headerLayout
        ,  LottieAnimationView loadingAnimation
        ,  EmptyRecyclerView recyclerView
        ,  NestedScrollView scrollView
        ,  SwipeRefreshLayout swipeRefresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.loadingAnimation = loadingAnimation;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.swipeRefresh = swipeRefresh;
    }
}
