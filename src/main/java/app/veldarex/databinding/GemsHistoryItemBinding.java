/*
 * Binds one history row to a GemsTransactionHistory. setTransaction stores the item, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads the item's name and its meta's name
 * and thumbnail and writes them to two text views and an image. The row registers no observables,
 * so only setTransaction or invalidateAll (bit 0x2) cause view updates.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class GemsHistoryItemBinding extends GemsTransactionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_date, 4);
        sViewsWithIds.put(R.id.gem_count, 5);
    }

    private long mDirtyFlags = -1L;

    public GemsHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GemsHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange returns false for every
        // call.
        super(bindingComponent
                , root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags on the four views this binding writes to; the two views found by
        // id are not touched here.
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches the 0x3 mask in executeBindings, so the first pass binds the row
                // even before any transaction is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 88 is accepted; other ids return false and leave the row unchanged.
        if (88 == variableId) {
            setTransaction((app.veldarex.data.models.GemsTransactionHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransaction(@Nullable app.veldarex.data.models.GemsTransactionHistory _transaction) {
        // No observable registration is made, so later changes inside the same transaction object
        // show only after this is called again or the binding is invalidated.
        this.transaction = _transaction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Snapshot and clear under the lock so a setter running at the same time marks the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.veldarex.data.models.Thumbnails transactionMetaThumbnail = null;
        app.veldarex.data.models.GemsTransactionHistory transaction = this.transaction;
        app.veldarex.data.models.GemsMeta transactionMeta = null;
        java.lang.String transactionName = null;
        java.lang.String transactionMetaName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null transaction leaves every value null, so both texts are cleared and
                    // loadThumbnails receives null.
                    if (transaction != null) {
                        // read transaction.name
                        transactionName = transaction.getName();
                        // read transaction.meta
                        transactionMeta = transaction.getMeta();
                    }


                    // A transaction with a null meta still shows its own name, while the meta name
                    // and thumbnail stay null.
                    if (transactionMeta != null) {
                        // read transaction.meta.name
                        transactionMetaName = transactionMeta.getName();
                        // read transaction.meta.thumbnail
                        transactionMetaThumbnail = transactionMeta.getThumbnail();
                    }
        }
        // Either bit 0x1 or bit 0x2 rewrites all three views together, since there are no
        // finer-grained bits.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, transactionName);
            app.veldarex.bindings.ImageBindings.loadThumbnails(this.iconImage, transactionMetaThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, transactionMetaName);
        }
    }
}
