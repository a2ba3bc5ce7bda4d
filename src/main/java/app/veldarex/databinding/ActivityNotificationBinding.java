/*
 * Abstract base that a generated subclass constructs with the layout's views. The superclass
 * receives the component, the root and the observed-field count. The one field set here is
 * assigned in the constructor, although it is declared below it.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the toolbar; the divider and title arguments are accepted but not stored.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
    protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout divider, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public final Toolbar toolbar;
}
