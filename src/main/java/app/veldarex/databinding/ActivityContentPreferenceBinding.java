/*
 * Holds the views of a content preferences list screen and a slot for its view model. A subclass
 * maps the layout, passes the four views to the protected constructor and sets viewModel itself.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a list screen with an empty view; the view model field is set by subclasses.
 */
public abstract class ActivityContentPreferenceBinding extends ViewDataBinding {
    @NonNull
    public final app.veldarex.views.EmptyView emptyView;
    @NonNull
    public final app.veldarex.views.EmptyRecyclerView recyclerView;
    @NonNull
    public final android.widget.Button retryButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The constructor does not set it, so it stays null until a subclass assigns it.
     */
    protected app.veldarex.ui.contentpreferences.ContentPreferencesViewModel viewModel;
    /**
     * Argument order is recyclerView, retryButton, emptyView, toolbar, and must match subclass
     * calls.
     */
    protected ActivityContentPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.veldarex.views.EmptyRecyclerView recyclerView, android.widget.Button retryButton, app.veldarex.views.EmptyView emptyView, androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The field count tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.emptyView = emptyView;
        this.toolbar = toolbar;
    }
}
