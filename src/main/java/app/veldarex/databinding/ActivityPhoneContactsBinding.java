/*
 * Abstract base that a generated subclass calls with three mapped views, in the order frame,
 * toolbar, title. The superclass receives the component, the root and the observed-field count.
 * Callers reach the toolbar through its public field.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the toolbar; the bottom layout and title arguments are dropped.
 */
public abstract class ActivityPhoneContactsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    protected ActivityPhoneContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout bottomLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
