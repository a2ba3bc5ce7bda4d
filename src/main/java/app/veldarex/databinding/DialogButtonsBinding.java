/*
 * Holds a dialog layout's positive Button, negative Button and message TextView as public final
 * fields on a ViewDataBinding, and passes the binding component, root and local field count to the
 * base constructor.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.ActionViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public final Button positiveButton;
    public final Button negativeButton;
    public final TextView messageText;

    /**
     * Only subclasses can reach this presenter, since no setter or getter is declared here.
     */
    protected ActionViewModel presenter;

    protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button positiveButton, Button negativeButton, ImageView iconView, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.messageText = messageText;
    }

}
