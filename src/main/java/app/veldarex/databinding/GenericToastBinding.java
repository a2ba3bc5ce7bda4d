/*
 * Base binding for a generic toast layout that exposes its root coordinator layout and its status
 * text to callers.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.ThemeViewModel;

/**
 * Binding that keeps only rootLayout and statusText. captionLayout and verifiedIcon are passed in
 * and dropped.
 */
public abstract class GenericToastBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final TextView statusText;

    /**
     * Nothing in this class assigns or reads it; it stays null unless a subclass sets it.
     */
    protected ThemeViewModel viewModel;

    /**
     * Subclass calls must keep this argument order: captionLayout, rootLayout, verifiedIcon,
     * statusText.
     */
    protected GenericToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout captionLayout, CoordinatorLayout rootLayout, ImageView verifiedIcon,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusText = statusText;
    }

}
