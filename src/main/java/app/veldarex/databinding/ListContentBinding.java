/*
 * Abstract base for a list layout with a header, a footer, an icon, and progress, error, empty and
 * retry containers around an EmptyRecyclerView. Subclasses resolve the views and pass them to the
 * constructor, which stores them as public final fields for callers to use directly.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.veldarex.views.EmptyRecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
    public final LinearLayout header;

    public final ImageView icon;

    public final LinearLayout footer;

    public final LinearLayout progressContainer;

    public final LinearLayout errorContainer;

    public final EmptyRecyclerView recyclerView;

    public final LinearLayout emptyContainer;

    public final LinearLayout retryContainer;

    protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout header, ImageView icon, LinearLayout footer,
            LinearLayout progressContainer, LinearLayout errorContainer,
            EmptyRecyclerView recyclerView, LinearLayout emptyContainer,
            LinearLayout retryContainer) {
        // _localFieldCount is forwarded so the base class sizes its observer slots for the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.icon = icon;
        this.footer = footer;
        this.progressContainer = progressContainer;
        this.errorContainer = errorContainer;
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.retryContainer = retryContainer;
    }
}
