/*
 * Keeps typed handles to an action Button and three TextViews for title, subtitle and detail, and
 * passes the binding component, root and local field count up to ViewDataBinding.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.StatusViewModel;

public abstract class ItemActionBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    /**
     * A StatusViewModel that only subclasses can reach, since no accessor is declared here.
     */
    protected StatusViewModel viewModel;

    protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, ImageView iconView, TextView titleText, TextView subtitleText,
            TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

}
