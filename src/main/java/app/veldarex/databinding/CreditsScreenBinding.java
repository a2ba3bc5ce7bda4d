/*
 * Binds a credits screen with an app bar, a header, a tab strip, an action button and a stub whose
 * content is inflated later. The constructor keeps six of the ten views it receives. setPresenter
 * supplies the CreditsViewModel that the concrete subclass uses when binding.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.credits.CreditsViewModel;
import app.veldarex.views.CenteredToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class CreditsScreenBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout headerLayout;
    /**
     * A ViewStubProxy, not a view: the tab content is not there until the stub is inflated, so
     * check isInflated or getBinding before touching it.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy contentHolder;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CenteredToolbar toolbar;
    /**
     * Presenter given through setPresenter; no getter is declared, so only subclasses read it.
     */
    @Bindable
    protected CreditsViewModel presenter;

    /**
     * footerLayout, collapsingToolbarLayout and title are received but not stored.
     */
    protected CreditsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
                                   Button actionButton, LinearLayout headerLayout, LinearLayout footerLayout,
                                   androidx.databinding.ViewStubProxy tabContent, TabLayout tabLayout, CenteredToolbar toolbar,
                                   CollapsingToolbarLayout collapsingToolbarLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        // The stub parameter tabContent is stored under the name contentHolder, which is the only
        // way to reach the tab content from this binding.
        this.contentHolder = tabContent;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(@Nullable CreditsViewModel presenter);}
