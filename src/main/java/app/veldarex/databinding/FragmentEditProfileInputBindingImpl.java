/*
 * Binds an EditProfileViewModel's max length to the edit-profile input: the EditText gets it as
 * its length limit, and statusText shows it as "/" plus the number. setViewModel registers the
 * view model in slot 0, sets bit 0x1 and requests a rebind, and field-0 notifications from the
 * view model set the same bit. executeBindings takes and clears the flags under the lock. When 0x1
 * or the full-invalidate bit 0x2 is set, it reads getMaxLength and writes both views.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.ui.profile.editprofile.EditProfileViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

public class FragmentEditProfileInputBindingImpl extends FragmentEditProfileInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the index its view takes in the array that mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_rules, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.save, 5);
    sViewsWithIds.put(R.id.count, 6);
  }

  private long mDirtyFlags = -1L;

  /**
   * The root ConstraintLayout from index 0, kept here because the base class has no field for it.
   */
  private final ConstraintLayout mRoot;

  public FragmentEditProfileInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentEditProfileInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One slot, used for the view model, which is registered in setViewModel.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (EditText) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (LottieAnimationView) bindings[4]
        , (Button) bindings[5]
    );
    this.usernameLabel.setTag(null);
    this.statusText.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets 0x2, so the first pass writes both views even before any view model is set.
    invalidateAll();
  }

  private boolean onChangeViewModel(EditProfileViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Copies and clears the flags under the lock; a change during the rebind sets bits again for
      // the next pass.
      mDirtyFlags = 0;
    }
    int viewModelMaxLength = 0;
    java.lang.String valueOfViewModelMaxLength = null;
    Integer viewModelMaxLength2 = null;
    Integer viewModelMaxLength3 = null;
    java.lang.String viewModelMaxLengthField = null;
    EditProfileViewModel viewModel = this.editViewModel;

    // 0x1 means the view model changed or reported field 0, and 0x2 means a full invalidate;
    // either one recomputes both texts.
    if ((dirtyFlags & 0x3L) != 0) {

        if (viewModel != null) {
          // read viewModel.maxLength
          viewModelMaxLength2 = viewModel.getMaxLength();
        }

        // read (viewModel.maxLength) != null ? (viewModel.maxLength).intValue() : 0
        viewModelMaxLength = ViewDataBinding.safeUnbox(viewModelMaxLength2);
        if (viewModel != null) {
          // read viewModel.maxLength
          viewModelMaxLength3 = viewModel.getMaxLength();
        }


        // read String.valueOf(viewModel.maxLength)
        valueOfViewModelMaxLength = java.lang.String.valueOf(viewModelMaxLength3);
        // read ("/") + (String.valueOf(viewModel.maxLength))
        viewModelMaxLengthField = "/" + valueOfViewModelMaxLength;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The input is given the max length itself, passed as an int.
      TextViewBindingAdapter.setMaxLength(this.usernameInput, viewModelMaxLength);
      TextViewBindingAdapter.setText(this.statusText, viewModelMaxLengthField);
    }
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
      // Assigns rather than ORs, replacing a pending 0x1; 0x2 is still inside the 0x3 mask, so
      // both views are rebound.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 113 is taken; other ids return false and change nothing.
    if (113 == variableId) {
      setViewModel((EditProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(EditProfileViewModel ViewModel) {
    // The view model is registered in slot 0, so its field-0 notifications call onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.editViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces that variable 113 changed before requesting the rebind.
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other slot returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((EditProfileViewModel) object, fieldId);
    }
    return false;
  }
}
