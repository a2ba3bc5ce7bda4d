package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.GemsTransactionHistory;

import com.remush.R;

/**
 * Binds one gem transaction row; only dateText gets a value, the transaction's name.
 */
public class GemTransactionBinding extends ItemGemsTransactionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 and 3 have ids; slots 0 and 1 are found by their binding tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.challenge_description, 2);
        sViewsWithIds.put(R.id.gem_count, 3);
    }

    private long mDirtyFlags = -1L;

    public GemTransactionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root,4,sIncludes,sViewsWithIds));
    }

    private GemTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the cast slots differs from the slot numbers: slot 2 is the second argument
        // and slot 1 the third, and that order must match the base constructor.
        super(bindingComponent, root, 0,(CardView) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        this.card.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    protected void executeBindings() {
        long mDirtyFlags1 = 0;
        // Stays null when the transaction is null, so the text is cleared rather than keeping an
        // old row's value in a recycled view.
        java.lang.String transactionName = null;
        synchronized (this) {
            mDirtyFlags1 = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GemsTransactionHistory transaction = mTransaction;
        // only when the transaction changed or everything was invalidated
        if ((mDirtyFlags1 & 0x3L) != 0) {
            // is null?
            if (transaction != null) {
                // get the name
                transactionName = transaction.getName();
            }
        }
        // only when the transaction changed or everything was invalidated
        if ((mDirtyFlags1 & 0x3L) != 0) {
            // bind it
            TextViewBindingAdapter.setText(this.dateText , transactionName);
        }
    }


    @Override
    public void setTransaction(GemsTransactionHistory transaction) {
        // assign it
        this.mTransaction = transaction;
        // synchronized
        synchronized (this) {
            // mark the transaction as dirty
            mDirtyFlags |= 0x1L;
        }
        // 88 is the transaction
        notifyPropertyChanged(88);
        // Only schedules the rebind; call executePendingBindings if the row must show the value at
        // once.
        super.requestRebind();
    }

    //=========================================================
    //  pending bindings and variable settings
    //=========================================================
    @Override
    public boolean hasPendingBindings() {
        // synchronize
        synchronized (this) {
            // return if it has a pending binding
            if (mDirtyFlags != 0) {
                // it has a pending binding
                return true;
            }
        }
        // no new pending bindings
        return false;
    }

    /**
     * 2 is the everything bit, which is part of the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        // synchronize
        synchronized (this) {
            // mark everything as dirty
            mDirtyFlags = 2;
        }
        // request the rebind
        requestRebind();
    }

    /**
     * Ids other than 88 return false so they can be passed to another binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 88 is the transaction
        if (88 != variableId) {
            // not a variable of this layout
            return false;
        } else {
            // set it to the transaction
            this.setTransaction((GemsTransactionHistory) variable);
        }
        // true we assigned it
        return true;
    }


    //=========================================================
    //  On field changes
    //=========================================================

    @Override
    protected boolean onFieldChange(int fieldId, Object objectD, int localFieldId) {
        // it doesn't have observed fields
        return false;
    }

}
