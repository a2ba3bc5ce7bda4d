/*
 * Binds the account phone number input layout to an AccountSettingsViewModel through a single
 * value: the number from getMaxLength, applied as the max length of phoneInput. Nothing is
 * observed, so that value is reread only when setViewModel or invalidateAll requests a rebind. The
 * other views are captured by slot and only handed to the superclass.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.remush.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.veldarex.ui.settings.account.AccountSettingsViewModel;

public class PhoneNumberBinding extends AccountPreferencesInputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * 13 views looked up by id fill slots 2 to 14. Slot 0 is the CoordinatorLayout and slot 1 is
   * phoneInput, the two views whose tags the constructor clears, making 15 slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar4, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.main_content, 4);
    sViewsWithIds.put(R.id.parent, 5);
    sViewsWithIds.put(R.id.pref_input_title, 6);
    sViewsWithIds.put(R.id.pref_input_desc, 7);
    sViewsWithIds.put(R.id.phone_field, 8);
    sViewsWithIds.put(R.id.ccp, 9);
    sViewsWithIds.put(R.id.phone_number_edt, 10);
    sViewsWithIds.put(R.id.editTextLayout, 11);
    sViewsWithIds.put(R.id.btn, 12);
    sViewsWithIds.put(R.id.save, 13);
    sViewsWithIds.put(R.id.progress_bar, 14);
  }

  /**
   * The slot 0 view is not passed to the superclass, so it is held here so that its tag can be
   * cleared.
   */
  private final CoordinatorLayout rootLayout;

  /**
   * Bits: 0x1 viewModel, 0x2 full invalidate.
   */
  private long mDirtyFlags = -1;

  public PhoneNumberBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private PhoneNumberBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, which matches onFieldChange returning false for every change.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[12]
        , (CountryCodePicker) bindings[9]
        , (TextInputEditText) bindings[1]
        , (TextInputLayout) bindings[11]
        , (FrameLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[8]
        , (EditText) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (LottieAnimationView) bindings[14]
        , (Button) bindings[13]
        , (Toolbar) bindings[2]
        , (TextView) bindings[3]
        );
    this.phoneInput.setTag(null);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (113 == variableId) {
      setViewModel((AccountSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(AccountSettingsViewModel ViewModel) {
    // There is no registration here, so changes inside the view model do not trigger a rebind;
    // only this call and invalidateAll do.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelVisibility = 0;
    AccountSettingsViewModel viewModel = this.mViewModel;

    // 0x3 covers both bits, so either a new view model or a full invalidate rereads the value.
    if ((dirtyFlags & 0x3L) != 0) {


        if (viewModel != null) {
            // read viewModel.visibility
            viewModelVisibility = viewModel.getMaxLength();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null view model, viewModelVisibility stays 0 and 0 is what setMaxLength receives.
        androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.phoneInput, viewModelVisibility);
    }
  }
}
