/*
 * Abstract binding base that exposes a single FrameLayout from its layout as a public final field,
 * which subclasses supply through the constructor.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frameLayout;
    protected FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
