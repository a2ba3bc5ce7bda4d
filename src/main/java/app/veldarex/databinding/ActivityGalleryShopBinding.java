/*
 * Abstract data-binding base for a screen with a toolbar and a title. A generated subclass finds
 * the layout's views and passes them to the constructor. The constructor stores two of them as
 * public final fields, so callers can reach them without further lookups.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Only the toolbar and title are kept; bottomLayout is accepted and dropped.
 */
public abstract class ActivityGalleryShopBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Shares its argument list with ActivityPhoneContactsBinding, so both are built the same way.
     */
    protected ActivityGalleryShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bottomLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleText
    ) {
        // The superclass receives the binding component, the root and the number of observed local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
