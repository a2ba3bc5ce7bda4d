/*
 * Holds the views of one gallery preview item together with the item, without writing anything
 * from the item to the views. The constructor finds the container at slot 0 and the image by id at
 * slot 1, then calls invalidateAll, which sets a dirty bit and requests a pass; executeBindings
 * only clears that bit. setPreviewItem and setVariable just store the item.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.GalleryPreviewItem;

import com.remush.R;

/**
 * Preview item binding with no expressions bound to views; the preview item is stored but never
 * used to change a view.
 */
public class ItemGalleryPreviewItemBindingImpl extends GalleryPreviewItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image, 1);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    private ItemGalleryPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Only the container is tagged; the image at slot 1 is reached by id.
        this.previewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemGalleryPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the container at 0 and the id-mapped image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit without reading any, since no view depends on a bit.
            dirtyFlags = 0;
        }
    }

    @Override
    public void setPreviewItem(GalleryPreviewItem PreviewItem) {
        // Does not mark anything dirty or ask for a rebind, so setting the item on its own never
        // schedules any view update.
        this.previewItem = PreviewItem;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 132 is the generated id for the previewItem variable.
        if (132 == variableId) {
            setPreviewItem((GalleryPreviewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, so this always reports the change as unhandled.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings, because nothing
            // else sets a bit.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 even though executeBindings reads no bits; it only makes
            // hasPendingBindings true until the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
