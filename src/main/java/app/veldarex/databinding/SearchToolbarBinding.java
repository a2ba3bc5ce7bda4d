/*
 * Binds a toolbar that holds a SearchView and an empty-state text, with bindable title,
 * searchActive and selected values; of these, only title has a setter here.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.CenteredToolbar;
import app.veldarex.views.SearchView;

@SuppressWarnings("unchecked")
public abstract class SearchToolbarBinding extends ViewDataBinding {

    @NonNull
    public final SearchView searchView;
    @NonNull
    public final CenteredToolbar toolbar;
    @NonNull
    public final TextView emptyText;
    /**
     * Null until setTitle runs.
     */
    @Bindable
    protected String title;
    /**
     * searchActive and selected default to false, as Java booleans do. They have no setter or
     * getter in this class, so only subclasses change them.
     */
    @Bindable
    protected boolean searchActive;
    @Bindable
    protected boolean selected;

    protected SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, SearchView searchView,
                                   CenteredToolbar toolbar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.searchView = searchView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    public abstract void setTitle(@Nullable String title);

}
