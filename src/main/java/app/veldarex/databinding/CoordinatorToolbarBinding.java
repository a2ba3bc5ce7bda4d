/*
 * Abstract binding that exposes the toolbar of a coordinator-based layout as a public final field.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorToolbarBinding extends ViewDataBinding {

    // views
    public final Toolbar toolbar;

    /**
     * The toolbar is the second positional argument, and subclasses must keep this order when
     * passing views.
     */
    protected CoordinatorToolbarBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  FrameLayout container
        ,  Toolbar toolbar
        ,  TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
