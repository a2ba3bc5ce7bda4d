/*
 * Binds a toast layout's title and subtitle to a ThemeViewModel: the title text follows the
 * model's text field, and the subtitle's text colour follows its primary colour field. Setters and
 * observer callbacks only OR bits into mPendingFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then rereads just the parts those bits cover.
 * Observer slot 0 watches the text field, slot 1 the colour field and slot 2 the model itself, and
 * onFieldChange routes each slot's callback to its handler.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

public class CustomToastBinding extends CoordinatorBinding
{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Views found by id take binding slots 3 to 6; slots 0 to 2 hold the coordinator and the
        // two text views, as the constructor's casts show.
        sViewsWithIds.put(R.id.custom_credits_toast_layout, 3);
        sViewsWithIds.put(R.id.custom_toast_image_left, 4);
        sViewsWithIds.put(R.id.custom_toast_message_wrapper, 5);
        sViewsWithIds.put(R.id.custom_toast_image_right, 6);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mPendingFlags = -1L;

    public CustomToastBinding(DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CustomToastBinding(DataBindingComponent bindingComponent,
                               @NonNull View root,
                               Object[] bindings)
    {
        // The 3 is the number of observer slots (0 to 2) that updateRegistration uses below.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[3], (CoordinatorLayout) bindings[0], (ImageView) bindings[4], (ImageView) bindings[6],
                (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[5]);
        coordinator.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        // Sets 0x8, which lies in both masks used by executeBindings, so the first pass sets both
        // the title and the colour.
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change flagged while this pass runs stays set
        // for the next pass instead of being lost.
        synchronized (this)
        {
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        ThemeViewModel viewModel = this.viewModel;
        java.lang.String texttViewModelTitle = null;
        int viewModelPrimaryColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelPrimaryColor = null;

        // Bits: 0x1 means the text field changed, 0x2 the colour field, 0x4 the model was replaced
        // or fully changed, and 0x8 invalidateAll. Mask 0xd selects title work and 0xe colour
        // work; for flags 0x1, 0x1 & 0xd = 1 and 0x1 & 0xe = 0, so only the title is reread.
        if ((dirtyFlags & 0xfL) != 0)
        {


            if ((dirtyFlags & 0xdL) != 0)
            {

                if (viewModel != null)
                {
                    // read viewModel.text
                    viewModelTitle = viewModel.getText();
                }
                // Points slot 0 at the current text field so its later changes arrive as
                // onFieldChange with id 0. This runs even when viewModel is null.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null)
                {
                    // read viewModel.text.get()
                    texttViewModelTitle = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0)
            {

                if (viewModel != null)
                {
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }
                // Same as for the title, but slot 1 watches the colour field.
                updateRegistration(1, viewModelPrimaryColor);


                if (viewModelPrimaryColor != null)
                {
                    // read viewModel.primaryColor.get()
                    viewModelPrimaryColorGet = viewModelPrimaryColor.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0)
        {
            // With no model or no text field, the title is set to null.
            TextViewBindingAdapter.setText(this.titleView, texttViewModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0)
        {

            // With no model or no colour field, 0 is passed as the colour.
            app.veldarex.bindings.TextBindings.setTextColorRes(this.subtitleView, viewModelPrimaryColorGet);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mPendingFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // 113 is the only variable id this layout accepts; any other id returns false, so the
        // caller knows the value was not taken.
        if (113 == variableId)
        {
            setViewModel((ThemeViewModel) variable);
        }
        else
        {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable ThemeViewModel viewModel)
    {
        // Watches the model itself in slot 2 so its property callbacks reach
        // onChangeViewModelState.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this)
        {
            // 0x4 falls in both masks, so the next pass rereads the title and the colour.
            mPendingFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelState((ThemeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId)
    {
        // Only fieldId 0 marks the title dirty; other ids return false and leave the flags alone.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mPendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelPrimaryColor, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mPendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(ThemeViewModel ViewModelState, int fieldId)
    {
        // Id 0 sets 0x4 and rereads everything, while id 162 sets only the title bit 0x1 and
        // leaves the colour untouched.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mPendingFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 162)
        {
            synchronized (this)
            {
                mPendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs, dropping other bits; 0x8 is in both masks, so a full pass
            // still follows.
            mPendingFlags = 0x8L;
        }
        requestRebind();
    }
}
