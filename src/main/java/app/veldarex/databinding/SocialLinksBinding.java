/*
 * Binds a LinearLayout of social link rows: three dividers, a "no items" text and two link texts,
 * found by id and passed to VideoStatsBinding. setVariable routes id 113 to setProfile, whose body
 * is empty, and executeBindings only clears the flags, so binding changes no view. onFieldChange
 * treats slot 0 as a ProfileViewModel and sets bit 1 when fieldId is 0; invalidateAll uses bit 2.
 * The flags only decide what hasPendingBindings reports.
 */
package app.veldarex.databinding;

import android.view.View;

import app.veldarex.ui.profile.ProfileViewModel;

import com.remush.R;

public class SocialLinksBinding extends VideoStatsBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 come from this id map; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.divider1, 1);
        sViewsWithIds.put(R.id.no_social_items, 2);
        sViewsWithIds.put(R.id.instagram_item, 3);
        sViewsWithIds.put(R.id.divider2, 4);
        sViewsWithIds.put(R.id.twitter_item, 5);
        sViewsWithIds.put(R.id.divider3, 6);
    }

    private final android.widget.LinearLayout mRootView;
    // dirty flag
    private long mDirtyFlags = -1L;
    public SocialLinksBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie) {
        // 7 slots: the root plus the six id entries.
        this(bindingComponent, vie, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, vie, 7, sIncludes, sViewsWithIds));
    }
    private SocialLinksBinding(androidx.databinding.DataBindingComponent bindingComponent, View vie, Object[] bi) {
        // The arguments follow the superclass parameter order, not slot order: dividers 1, 4 and 6
        // first, then instagram 3, no_social_items 2 and twitter 5. Reordering them would bind the
        // wrong view to each field.
        super(bindingComponent, vie, 1
            , (android.view.View) bi[1]
            , (android.view.View) bi[4]
            , (android.view.View) bi[6]
            , (android.widget.TextView) bi[3]
            , (android.widget.TextView) bi[2]
            , (android.widget.TextView) bi[5]
            );
        this.mRootView = (android.widget.LinearLayout) bi[0];
        this.mRootView.setTag(null);
        setRootTag(vie);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 2L is the invalidateAll bit, separate from bit 1, which onChangeProfile sets.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Within this class, id 113 means the profile; every other id returns false.
        if (113 == variableId) {
            setProfile((app.veldarex.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(app.veldarex.ui.profile.ProfileViewModel Profile) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local slot 0 is handled; other slot ids return false.
                return onChangeProfile((ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(ProfileViewModel object, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, so the change counts as handled and
        // hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
