/*
 * Holds references to a card row's views on top of ViewDataBinding: the MaterialCardView,
 * thumbnail, info layout, title, divider and ProgressBar. The constructor passes the binding
 * component, root and local field count to the base class and keeps the views as public final
 * fields. viewModel is protected and has no accessor here, so only subclasses read or write it.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.data.local.entity.EffectItem;

import com.google.android.material.card.MaterialCardView;

public abstract class CardProgressItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final ImageView thumbnail;
    public final LinearLayout infoLayout;
    public final TextView titleText;
    public final View divider;
    public final ProgressBar progressBar;

    protected EffectItem viewModel;

    protected CardProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cardView, ImageView thumbnail, LinearLayout infoLayout, ImageView badgeIcon,
            TextView titleText, View divider, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.progressBar = progressBar;
    }

}
