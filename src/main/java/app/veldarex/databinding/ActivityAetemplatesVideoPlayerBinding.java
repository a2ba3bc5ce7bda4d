/*
 * Abstract binding base for the templates screen. It keeps the included loader binding, the
 * templates list, two preview images and a divider view as public final fields, plus the
 * AeTemplatesViewModel that the subclass observes as mPresenter.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.studio.AeTemplatesViewModel;
import app.veldarex.views.AETemplatesRecyclerView;

/**
 * Base binding for the templates screen; the include is registered as contained so its bindings
 * run with this one.
 */
public abstract class ActivityAetemplatesVideoPlayerBinding extends ViewDataBinding {
    protected ActivityAetemplatesVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludedLayoutBinding includedLayout, View previewOuterFrame, AETemplatesRecyclerView templatesList, ImageView galleryPreviewImage, ImageView galleryTemplatesThumbnailImage) {
        // The subclass passes 3 here, for three observed slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        // Without this registration the included layout would not be rebound when the parent
        // executes its pending bindings.
        setContainedBinding(this.includedLayout);
        // previewOuterFrame is stored as divider, and the gallery images as previewImage and
        // thumbnailImage; callers reach them only through these field names.
        this.divider = previewOuterFrame;
        // The subclass assigns the templates list from a separate slot and hands it new items on
        // each bind pass.
        this.templatesList = templatesList;
        this.previewImage = galleryPreviewImage;
        this.thumbnailImage = galleryTemplatesThumbnailImage;
    }

    /**
     * Registered as contained in the constructor, so it is rebound as part of this binding.
     */
    public final IncludedLayoutBinding includedLayout;
    public final ImageView thumbnailImage;
    /**
     * The subclass's setViewModel sets this field, and its bind pass reads it to fetch the list.
     * It stays null until a view model is supplied.
     */
    protected AeTemplatesViewModel mPresenter;
    public final View divider;
    public final AETemplatesRecyclerView templatesList;
    public final ImageView previewImage;
}
