/*
 * Binds one row of the gems transaction history from the item_gems_reward_transaction layout. The
 * static inflate methods return the concrete subclass. The constructor stores all six views it
 * receives, so every view handed in is reachable as a field. setTransaction supplies the
 * GemsTransactionHistory entry for the row.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.GemsTransactionHistory;

import com.remush.R;

@SuppressWarnings("unchecked")
public abstract class GemsTransactionItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView balanceText;

    /**
     * Current entry from setTransaction; no getter is declared, so outside code cannot read it
     * back from the binding.
     */
    @Bindable
    protected GemsTransactionHistory transaction;

    protected GemsTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
                                         TextView titleText, TextView dateText, ImageView iconImage,
                                         TextView amountText, TextView balanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.dateText = dateText;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.balanceText = balanceText;
    }

    public abstract void setTransaction(@Nullable GemsTransactionHistory transaction);

    /**
     * Explicit-component overload, marked deprecated; it inflates the transaction row layout and
     * returns the typed binding.
     */
    @Deprecated
    @NonNull
    public static GemsTransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object DataBindingComponent) {
        return ViewDataBinding.<GemsTransactionItemBinding>inflateInternal(inflater, R.layout.item_gems_reward_transaction, root,
                attachToRoot, DataBindingComponent);
    }

    /**
     * Delegates with DataBindingUtil's default component, which is null unless set. For list rows,
     * pass the parent as root with attachToRoot false, so layout params come from the parent
     * without attaching the row to it.
     */
    @NonNull
    public static GemsTransactionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
