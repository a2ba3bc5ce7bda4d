/*
 * Abstract binding that exposes the toolbar of a screen layout as a public final field. Subclasses
 * pass their views in through the protected constructor, and the base ViewDataBinding keeps the
 * root and binding component.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBoostFailedBinding extends ViewDataBinding {

    // views
    public final Toolbar toolbar;

    protected ActivityBoostFailedBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  TextView actionButton
        ,  Toolbar toolbar
        ,  TextView warningTxt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
