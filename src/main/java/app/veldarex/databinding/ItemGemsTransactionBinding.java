/*
 * Binds a gems transaction row, made of a card with amount, date and status text, to a
 * GemsTransactionHistory set through setTransaction. It inflates R.layout.item_gems_transaction
 * into this type.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class ItemGemsTransactionBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView card;
    public final android.widget.TextView amountText;
    public final android.widget.TextView dateText;
    public final android.widget.TextView statusText;
    /**
     * Holds the row's current transaction for the concrete binding's bind pass.
     */
    protected app.veldarex.data.models.GemsTransactionHistory mTransaction;
    protected ItemGemsTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.TextView amountText
        , android.widget.TextView dateText
        , android.widget.TextView statusText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
    }
    /**
     * The concrete binding stores the value and schedules a rebind. Text updates happen later,
     * when bindings run.
     */
    public abstract void setTransaction(app.veldarex.data.models.GemsTransactionHistory transaction);
    public static ItemGemsTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, as the overload that takes a component
        // does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGemsTransactionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding that is attached to its root
        // view.
        return ViewDataBinding.<ItemGemsTransactionBinding>inflateInternal(inflater, R.layout.item_gems_transaction, root, attachToRoot, component);
    }
}
