/*
 * Binds one Badge onto a card layout, putting its name into nameText and its description into
 * subtitleText. Setting the badge, or a change reported by the registered badge observable, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits
 * under the object lock, and writes the texts when either the item bit or the full-invalidate bit
 * is set. The constructor maps the layout's views and calls invalidateAll, so the first bind
 * always writes both texts.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Badge;

import com.remush.R;

public class BadgeBinding extends BadgeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge_image, 3);
    }

    /**
     * Bit 1 marks a new or changed badge and bit 2 a full invalidate; the constructor's
     * invalidateAll replaces the initial all-bits value with 2.
     */
    private long mDirtyFlags = -1L;

    public BadgeBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are four slots: 0 to 2 come from tagged views in the layout, and 3 comes from the
        // id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BadgeBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the tags the layout left on these views once mapBindings has located them.
        this.nameText.setTag(null);
        this.cardView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return true if the binding has pending changes required an update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any other bits; bit 2 alone is enough because
            // executeBindings tests the mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private boolean onBadgeChanged(final Badge Badge, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 means the whole badge observable changed; returning true asks the
                    // framework to rebind.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBadgeChanged((Badge) object, fieldId);
        }
        return false;
    }

    @Override
    public void setBadge(@Nullable final Badge Badge) {
        // Registers the badge under local id 0, so its change notifications reach case 0 of
        // onFieldChange.
        updateRegistration(0, Badge);
        this.item = Badge;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setBadge((Badge) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Taking the snapshot and clearing it under the lock means a change that arrives
            // during binding sets its bit again for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        @Nullable Badge Badge = this.item;
        @Nullable String badgeDescription = null;
        @Nullable String badgeName = null;
        final long dirtyFlagsAll = dirtyFlags & 3L;
        if (dirtyFlagsAll != 0) {

            // A null badge leaves both strings null, so the two text views are cleared rather than
            // keeping their old text.
            if (Badge != null) {
                // read Badge.description
                badgeDescription = Badge.getDescription();
                // read Badge.name
                badgeName = Badge.getName();
            }
        }
        if ((dirtyFlags & 3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, badgeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, badgeDescription);
        }
    }

}
