/*
 * Binds a dialog with an icon, a confirm button, a message and a cancel label, and holds a
 * BadgeItemViewModel presenter that has neither setter nor getter here.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.BadgeItemViewModel;

@SuppressWarnings("unchecked")
public abstract class DialogActionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView cancelText;
    /**
     * Only subclasses can assign or read this presenter, since the class declares no accessor for
     * it.
     */
    @Bindable
    protected BadgeItemViewModel presenter;

    /**
     * The title and caption text views are received but not stored, so they are reachable only
     * through the root view.
     */
    protected DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage,
                                  Button confirmButton, TextView titleText, TextView captionText, TextView messageText,
                                  TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.cancelText = cancelText;
    }
}
