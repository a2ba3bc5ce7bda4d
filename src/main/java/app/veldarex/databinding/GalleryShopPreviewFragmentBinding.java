/*
 * Base binding for a shop preview screen that keeps two cards, their two containers and a list as
 * public final fields, plus a bindable view model for subclasses.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.gallery.GalleryViewModel;
import app.veldarex.views.EmptyRecyclerView;

/**
 * Holds only view references and the view model field; all binding work lives in subclasses.
 */
public abstract class GalleryShopPreviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView secondCardView;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final EmptyRecyclerView recyclerView;
    /**
     * Null until a subclass assigns it; nothing in this class reads it.
     */
    @Bindable
    protected GalleryViewModel viewModel;

    /**
     * The two CardViews and the two LinearLayouts each share a type, so a swapped argument
     * compiles and binds the wrong view. Keep the subclass order matched.
     */
    protected GalleryShopPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , CardView secondCardView
            , LinearLayout firstContainer
            , LinearLayout secondContainer
            , EmptyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.secondCardView = secondCardView;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.recyclerView = recyclerView;
    }
}
