/*
 * Keeps six views of a card layout in step with a SplashViewModel: four text views and the
 * button's visibility follow ObservableFields on the model, while the icon and the button text
 * follow plain getters. Changes arrive through onFieldChange, which turns each registration slot
 * into one bit of dirtyFlags, and setViewModel or invalidateAll set the wider bits.
 * executeBindings then takes and clears the flags, re-reads only the values whose masks are hit,
 * re-registers the fields it reads, and writes each view under the same mask. Every access to
 * dirtyFlags happens inside synchronized(this), so changes can be flagged while a pass runs.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.viewmodel.SplashViewModel;

/**
 * Binding for a header driven by SplashViewModel: five observable fields plus image and button
 * text read from the view model.
 */
public class ModalDialogFragmentBindingImpl extends ProfileItemBinding {

    /**
     * No included layouts and no views found by id alone, so mapBindings locates all seven views
     * through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
        /**
         * Starts at -1 so the binding counts as pending until the constructor's invalidateAll
         * replaces it with 0x100.
         */
        private long dirtyFlags = -1;
    /**
     * Taken from bindings[0]; it is the root view and is not passed to the parent constructor.
     */
    private final CoordinatorLayout rootLayout;
        public ModalDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The seven slots hold the root at index 0 and the six child views at indices 1 to 6, cast
        // in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ModalDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots: 0 to 4 for the view model's fields and 5 for
        // the view model. The image is bindings[1], the button is bindings[6], and bindings[2] to
        // [5] are the four text views.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (Button) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Each mapped view's tag is reset to null, and the root gets the binding itself through
        // setRootTag.
        this.icon.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x100 and schedules the first pass, so every view is written once
        // even before a view model is set; with no view model that pass writes null text, resource
        // 0 to the icon and GONE to the button.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, and only executeBindings clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 is part of every mask in executeBindings, so all views are rebound.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
                boolean variableSet = true;
        // Only variable id 113 is handled; any other id returns false and changes nothing, and a
        // value of another type throws ClassCastException at the cast.
        if (113 == variableId) {
            setViewModel((app.veldarex.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setViewModel(app.veldarex.viewmodel.SplashViewModel ViewModel) {
        // The view model sits in local field 5; its observable fields take slots 0 to 4, each
        // re-registered while binding.
        updateRegistration(5, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all seven masks of executeBindings, so a new view model, even a null one,
            // rewrites all six views.
            dirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding that variable 113 changed, then schedules the pass.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and returning true tells
        // ViewDataBinding that a rebind is needed. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLabel((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCaption((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((app.veldarex.viewmodel.SplashViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(ObservableField<java.lang.Boolean> object, int fieldId) {
        // ObservableField reports a new value with field id 0, and other ids are ignored. Bit 0x1
        // reaches only the 0x121 mask, so only the button's visibility is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<java.lang.String> object, int fieldId) {
        // Bit 0x2 reaches only 0x122: the getButtonText field is re-read and written to
        // subtitleView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<java.lang.String> object, int fieldId) {
        // Bit 0x4 reaches only 0x124: getDescription is re-read into titleView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<java.lang.String> object, int fieldId) {
        // Bit 0x8 reaches only 0x128: getHint is re-read into footerView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaption(ObservableField<java.lang.String> object, int fieldId) {
        // Bit 0x10 reaches only 0x130: getName is re-read into detailView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.veldarex.viewmodel.SplashViewModel object, int fieldId) {
        // Field 63 dirties 0x40, which only refreshes the icon; field 26 dirties 0x80, which only
        // refreshes the button text.
        if (fieldId == 0) {
            // Field id 0 means the whole view model changed, so it sets the same 0x20 bit as
            // setViewModel.
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change flagged while views are
        // being written sets fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works with a single view model.
        app.veldarex.viewmodel.SplashViewModel viewModel = this.viewModel;
        int actionButtonVisibility;
        java.lang.String title;
        java.lang.String buttonText;
        java.lang.String label;
        java.lang.String subtitle;
        java.lang.String name;
        int viewModelImageRes;

        // 0x1ff covers every bit a pass acts on. When none is set, the else branch only fills
        // placeholders, and no setter below runs because every setter mask lies within 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x121 means the button-visible field, the view model or invalidate-all; each mask
            // below pairs 0x120 with one field's own bit.
            long buttonVisibleDirty = dirtyFlags & 0x121L;
            if (buttonVisibleDirty != 0) {
                ObservableField<java.lang.Boolean> viewModelButtonVisible = viewModel != null ? viewModel.getLoadingField() : null;
                // Registering inside the pass follows the view model to its current field, and a
                // null view model drops the old registration.
                updateRegistration(0, viewModelButtonVisible);
                // safeUnbox turns a null Boolean into false, so a missing value hides the button.
                boolean buttonVisible = ViewDataBinding.safeUnbox(viewModelButtonVisible != null ? viewModelButtonVisible.get() : null);
                if (buttonVisibleDirty != 0) {
                    dirtyFlags |= buttonVisible ? 0x400L : 0x200L;
                }
                actionButtonVisibility = buttonVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                // Placeholder only: the visibility setter below runs under the same 0x121 mask, so
                // this value is never written.
                actionButtonVisibility = View.VISIBLE;
            }
            // Example: a change to the getButtonText field alone gives flags 0x2. 0x2 & 0x122 is
            // non-zero, so the title is re-read here, while every other mask gives 0 and leaves
            // those views untouched.
            if ((dirtyFlags & 0x122L) != 0) {
                ObservableField<java.lang.String> viewModelTitle = viewModel != null ? viewModel.getButtonText() : null;
                updateRegistration(1, viewModelTitle);
                title = viewModelTitle != null ? viewModelTitle.get() : null;
            } else {
                title = null;
            }
            // Button text is a plain getter, refreshed only by a new view model, invalidate-all or
            // property 26 (0x80).
            buttonText = (dirtyFlags & 0x1a0L) != 0 && viewModel != null ? viewModel.getSelectedValue() : null;
            if ((dirtyFlags & 0x124L) != 0) {
                ObservableField<java.lang.String> viewModelLabel = viewModel != null ? viewModel.getDescription() : null;
                updateRegistration(2, viewModelLabel);
                label = viewModelLabel != null ? viewModelLabel.get() : null;
            } else {
                label = null;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                ObservableField<java.lang.String> viewModelSubtitle = viewModel != null ? viewModel.getHint() : null;
                updateRegistration(3, viewModelSubtitle);
                subtitle = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
            } else {
                subtitle = null;
            }
            // The image is read only when 0x20, 0x40 or 0x100 is set; a null view model gives
            // resource 0, which is still passed to setImageResourceSafely.
            if ((dirtyFlags & 0x160L) != 0 && viewModel != null) {
                viewModelImageRes = viewModel.getImageRes();
            } else {
                viewModelImageRes = 0;
            }
            if ((dirtyFlags & 0x130L) != 0) {
                ObservableField<java.lang.String> viewModelName = viewModel != null ? viewModel.getName() : null;
                updateRegistration(4, viewModelName);
                name = viewModelName != null ? viewModelName.get() : null;
            } else {
                name = null;
            }
        } else {
            viewModelImageRes = 0;
            actionButtonVisibility = View.VISIBLE;
            title = null;
            buttonText = null;
            label = null;
            name = null;
            subtitle = null;
        }
        // Each setter repeats the mask of its value, so a view is written only in a pass that
        // recomputed that value.
        if ((dirtyFlags & 0x160L) != 0) {
            ImageBindings.setImageResourceSafely(this.icon, viewModelImageRes);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // The label goes to titleView and the title to subtitleView; keep this mapping when
            // renaming.
            TextViewBindingAdapter.setText(this.titleView, label);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            TextViewBindingAdapter.setText(this.detailView, name);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            TextViewBindingAdapter.setText(this.footerView, subtitle);
        }
    }
}
