/*
 * Holds the views of a layout with a collapsing app bar, tab strip, toolbar, secondary button and
 * a ViewStub-backed state area, plus a GemsViewModel variable that subclasses bind through
 * setViewModel.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CollapsingTabsBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final android.widget.LinearLayout container;
    public final android.widget.Button secondaryAction;
    /**
     * A ViewStubProxy stands in for a stub that may not be inflated yet, so code must check it
     * before using the inflated view.
     */
    public final androidx.databinding.ViewStubProxy state;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final app.veldarex.views.CenteredToolbar toolbar;
    public final android.widget.TextView username;
    /**
     * Written by the concrete setViewModel and read when bindings run.
     */
    protected app.veldarex.ui.gems.GemsViewModel mViewModel;
    protected CollapsingTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.LinearLayout container
        , android.widget.LinearLayout userDetails
        , android.widget.Button secondaryAction
        , androidx.databinding.ViewStubProxy state
        , com.google.android.material.tabs.TabLayout tabs
        , app.veldarex.views.CenteredToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.widget.TextView userBio
        , android.widget.TextView username
    ) {
        // The local field count tells the base class how many observable slots to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.secondaryAction = secondaryAction;
        this.state = state;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.username = username;
    }
    public abstract void setViewModel(app.veldarex.ui.gems.GemsViewModel viewModel);
}
