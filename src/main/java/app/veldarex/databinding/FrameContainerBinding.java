/*
 * Abstract binding for a frame layout that only passes the component, root and local field count
 * to ViewDataBinding and keeps no view fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {

    protected FrameContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout shadowView
            , View mediaContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
