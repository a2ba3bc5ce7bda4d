/*
 * Abstract ViewDataBinding subclass whose constructor receives an ImageView, a LinearLayout and a
 * TextView.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    protected ListItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView addView, final LinearLayout container,
            final TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the three views passed in, only the LinearLayout is stored on the binding, as
        // container.
        this.container = container;
    }

    public final LinearLayout container;
}
