/*
 * Abstract binding for a toolbar layout that stores only the Toolbar as a field. The title and
 * subtitle text views passed by subclasses stay reachable only through the root view.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , Toolbar toolbar
            , TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
