/*
 * Binds one credits transaction to a card view that shows a title text and a credits count text.
 * setTransaction, or setVariable with id 88, stores the transaction, marks bit 0x1 dirty and
 * requests a rebind, while invalidateAll marks bit 0x2. executeBindings then takes and clears the
 * dirty bits under the object lock. It reads the name, the count and the order flag from the
 * transaction, and writes both texts plus a count color chosen by that flag.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.data.models.CreditsTransaction;

import com.remush.R;

public class CreditsTransactionItemBinding extends CreditTransactionItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sparseIncludes = null;

    private final TextView creditsCountView;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with 0x2.
     */
    private long dirtyFlags = -1L;

    public CreditsTransactionItemBinding(DataBindingComponent component, View view) {
        // Three views are located: the card in slot 0, the title in slot 1 and the count in slot
        // 2, with no includes and no views found by id alone.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includes, sparseIncludes));
    }

    private CreditsTransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings

    ) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (androidx.cardview.widget.CardView) bindings[0]
        );
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        this.creditsCountView = (android.widget.TextView) bindings[2];
        // Clearing the tag drops the marker that mapBindings used to locate this view.
        this.creditsCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 88 is accepted; any other id returns false so the caller knows nothing
        // was stored.
        if (88 == variableId) {
            setTransaction((app.veldarex.data.models.CreditsTransaction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTransaction(CreditsTransaction transaction) {
        this.transaction = transaction;
        // Bit 0x1 is set under the same lock executeBindings uses, so a set made during a pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing the bits in one locked step means updates that arrive mid-pass
            // set bits for a later pass instead of being lost.
            this.dirtyFlags = 0;
        }
        java.lang.String transactionName = null;
        int colorPart = 0;
        java.lang.String creditCount = null;
        app.veldarex.data.models.CreditsTransaction transaction = this.transaction;

        boolean transactionIsCreditsOrder = false;
        if ((dirtyFlags & 0x3) != 0) {

            // With a null transaction all three locals keep their defaults, so both texts are set
            // to null and the order flag stays false.
            if (transaction != null) {
                // read transaction.name
                transactionName = transaction.getName();
                // read transaction.creditsOrder
                transactionIsCreditsOrder = transaction.isCreditsOrder();
                creditCount = transaction.getCreditsCount();
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (transactionIsCreditsOrder) {
                    dirtyFlags = dirtyFlags | 0x8;
                } else {
                    dirtyFlags = dirtyFlags | 0x4;
                }
            }

            // Example: a transaction whose isCreditsOrder is true gets nightColorPrimary2, while
            // false, or a null transaction, gets successColor.
            colorPart = ViewDataBinding.getColorFromResource(creditsCountView, transactionIsCreditsOrder ? R.color.nightColorPrimary2 : R.color.successColor);

        }
        if ((dirtyFlags & 0x3) != 0) {

            TextViewBindingAdapter.setText(this.titleText, transactionName);
            TextViewBindingAdapter.setText(this.creditsCountView, creditCount);
            creditsCountView.setTextColor(colorPart);
        }
    }

}
