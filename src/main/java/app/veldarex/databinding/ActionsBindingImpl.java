/*
 * Keeps a four-view toast-style layout in step with a ThemeViewModel: two image views, a container
 * and a message text. Setting the view model, or a change in any of its observed values, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes those bits and clears them
 * under the lock. It re-reads only the observables whose bits are set, re-registers listeners on
 * them and pushes the values into the views. With no view model, the message gets null text and
 * every resource or color argument is 0.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.bindings.TextBindings;
import app.veldarex.bindings.ViewLayoutBindings;
import app.veldarex.viewmodel.ThemeViewModel;

public class ActionsBindingImpl extends CustomToastBinding2  {

    /**
     * There are no included layouts and no id-only views, so mapBindings fills the four-slot
     * bindings array only from the tagged bound views: container 0, icon 1, message 2, iconAlt 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching the local
        // field ids 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.icon.setTag(null);
        this.iconAlt.setTag(null);
        this.container.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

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
        synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so this one bit makes all
                // five view updates run. Bits 0x1 to 0x20 stand for slots 0 to 5: text,
                // background, icon size, font size, view model and shade text color.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 113 is accepted; any other id returns false so the caller knows it
            // was not handled.
            if (113 == variableId) {
                setViewModel((ThemeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ThemeViewModel ViewModel) {
        // Slot 4 listens to the view model itself, so its own property notifications reach
        // onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask, so a new view model re-reads all five observables;
            // for example, 0x10 & 0x52 is nonzero, so the background is refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 text, 1
        // background, 2 icon size, 3 font size, 4 view model, 5 shade text color. Each handler
        // sets the bit for its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelComments((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLikes((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((ThemeViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelShares((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 means the observable's value changed; other ids are ignored, and false tells
        // the caller nothing was dirtied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the background observable, so bit 0x2 refreshes only the container background.
     */
    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 is a change of the whole view model and dirties every binding through 0x10;
     * property id 162 dirties only the message text through 0x1.
     */
    private boolean onChangeViewModel(ThemeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the font size observable; bit 0x8 drives the icon image.
     */
    private boolean onChangeViewModelLikes(ObservableInt ViewModelLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the icon size observable; bit 0x4 drives the iconAlt image.
     */
    private boolean onChangeViewModelComments(ObservableInt ViewModelComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the shade text color observable; bit 0x20 re-colors the message.
     */
    private boolean onChangeViewModelShares(ObservableInt ViewModelShares, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock. A change arriving during the pass
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeViewModel viewModel = this.viewModel;
        String viewModelTextGet = null;
        int viewModelBackgroundGet = 0;
        int viewModelIconSizeGet = 0;
        int viewModelFontSizeGet = 0;
        int viewModelShadeTextColorGet = 0;

        // 0x7f is the union of all bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Re-registering here moves the slot 0 listener to the observable the current view
                // model returns, or leaves no listener when that is null.
                updateRegistration(0, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableInt viewModelBackground = null;
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                }
                updateRegistration(1, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableInt viewModelIconSize = null;
                if (viewModel != null) {
                    // read viewModel.iconSize
                    viewModelIconSize = viewModel.getIconSize();
                }
                updateRegistration(2, viewModelIconSize);
                if (viewModelIconSize != null) {
                    viewModelIconSizeGet = viewModelIconSize.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableInt viewModelFontSize = null;
                if (viewModel != null) {
                    // read viewModel.fontSize
                    viewModelFontSize = viewModel.getFontSize();
                }
                updateRegistration(3, viewModelFontSize);
                if (viewModelFontSize != null) {
                    viewModelFontSizeGet = viewModelFontSize.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableInt viewModelShadeTextColor = null;
                if (viewModel != null) {
                    // read viewModel.shadeTextColor
                    viewModelShadeTextColor = viewModel.getShadeTextColor();
                }
                updateRegistration(5, viewModelShadeTextColor);
                if (viewModelShadeTextColor != null) {
                    viewModelShadeTextColorGet = viewModelShadeTextColor.get();
                }
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The icon view receives the font size value as its image resource, and iconAlt
            // receives the icon size value; both get 0 when the view model or the observable is
            // null.
            ImageBindings.setImageResourceSafely(this.icon, viewModelFontSizeGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            ImageBindings.setImageResourceSafely(this.iconAlt, viewModelIconSizeGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            ViewLayoutBindings.setBackgroundDrawableRes(this.container, viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.message, viewModelTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Text and color use separate masks. A shade color change alone (0x20) re-colors the
            // message without resetting its text.
            TextBindings.setTextColorRes(this.message, viewModelShadeTextColorGet);
        }
    }
}
