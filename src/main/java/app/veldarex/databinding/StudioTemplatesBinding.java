/*
 * Abstract binding for a template-picker screen. It exposes a ProgressBar, a TemplatesRecyclerView
 * and two ImageViews, one named as an overlay, plus a bindable AeTemplatesViewModel for subclasses
 * to bind into those views.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.studio.AeTemplatesViewModel;
import app.veldarex.views.TemplatesRecyclerView;

public abstract class StudioTemplatesBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TemplatesRecyclerView templatesRecyclerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView overlayImageView;
    @Bindable
    protected AeTemplatesViewModel viewModel;

    /**
     * Views arrive in the same order as the fields are declared. Each is stored once, after super
     * registers the root and local field count with ViewDataBinding.
     */
    protected StudioTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , TemplatesRecyclerView templatesRecyclerView
            , ImageView imageView
            , ImageView overlayImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.templatesRecyclerView = templatesRecyclerView;
        this.imageView = imageView;
        this.overlayImageView = overlayImageView;
    }
}
