/*
 * Concrete binding, extending SettingsItemBinding, for a layout rooted in a ConstraintLayout. The
 * layout holds phone number, password and verify-email TextViews, a SwitchCompat and a plain View.
 * The public constructor maps the views into a six-slot array, and the private one casts each slot
 * into the parent's constructor. With no observable fields, the only pending work is the single
 * dirty bit that invalidateAll sets and executeBindings clears without changing any view.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class PhoneLoginBindingImpl extends SettingsItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot indexes for mapBindings. Slot 0 is the root, so five ids need a six-entry array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_phone_number, 1);
    sViewsWithIds.put(R.id.text_password, 2);
    sViewsWithIds.put(R.id.text_verify_email, 3);
    sViewsWithIds.put(R.id.switch4, 4);
    sViewsWithIds.put(R.id.view2, 5);
  }

  public PhoneLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The 6 must equal one more than the largest index in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PhoneLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable slots. The parent's arguments are not in slot
    // order: slot 4 (switch4) is the SwitchCompat, then slot 2 (password), slot 1 (phone number)
    // and slot 3 (verify email) as TextViews, and slot 5 (view2) as the View.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (SwitchCompat) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (View) bindings[5]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // setRootTag stores this binding on the root. invalidateAll runs last so every field is set
    // before the rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses. Assigning it replaces the all-ones initial value.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings runs, because invalidateAll leaves 0x1 set.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change notification can mark this binding dirty.
    return false;
  }

    @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all this pass does. No view is written.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
