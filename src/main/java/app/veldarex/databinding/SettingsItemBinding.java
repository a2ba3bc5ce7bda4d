/*
 * Abstract binding for a settings row that exposes the row container and three text views as
 * public fields, filled from views passed to the protected constructor by a concrete subclass.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SettingsItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView valueView;
    /**
     * phoneNumber, changePassword and verifyEmail are not separate views. The constructor points
     * them at the same objects as subtitleView, titleView and valueView, so writing through either
     * name changes the one view.
     */
    public final android.widget.TextView phoneNumber;
    public final android.widget.TextView changePassword;
    public final android.widget.TextView verifyEmail;

    protected SettingsItemBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.SwitchCompat switchView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView valueView
        , android.view.View divider
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.phoneNumber = subtitleView;
        this.changePassword = titleView;
        this.verifyEmail = valueView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.container = container;
        this.valueView = valueView;
    }
}
