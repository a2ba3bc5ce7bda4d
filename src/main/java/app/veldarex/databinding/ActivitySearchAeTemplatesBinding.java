/*
 * Base binding for a search screen that keeps the cover ImageView and the SearchView from its
 * collapsing header. A subclass passes four views, and the constructor stores two of them as final
 * fields.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchAeTemplatesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final app.veldarex.views.SearchView searchView;
    /**
     * Only the cover image and search view are kept; the scrim and collapsing toolbar are accepted
     * but not stored.
     */
    protected ActivitySearchAeTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImage, android.widget.FrameLayout contentScrim, app.veldarex.views.SearchView searchView, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.searchView = searchView;
    }
}
