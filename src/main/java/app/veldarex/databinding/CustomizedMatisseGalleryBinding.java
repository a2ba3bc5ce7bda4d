/*
 * Holds a gallery header's toolbar and its two text views. Subclasses pass the views in and this
 * base class only stores them, without variables, factories or bind logic. The local field count
 * goes to ViewDataBinding unchanged.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CustomizedMatisseGalleryBinding extends ViewDataBinding {
    /**
     * Public and final, so callers read the view directly without a lookup.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView subtitleView;

    /**
     * container is taken but not stored. Both text views share a type, so their argument order
     * decides which becomes the title.
     */
    protected CustomizedMatisseGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , TextView titleView
            , Toolbar toolbar
            , TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
    }

}
