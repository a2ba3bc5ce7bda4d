/*
 * Concrete binding for the privacy settings screen, with no bindable variables. It finds the
 * screen's switches, labels, divider view and root container by id and hands them to the
 * ActivityPrivacyBinding constructor. Its only state is one dirty flag, read and written under a
 * lock on the binding. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class PrivacySettingsBinding extends ActivityPrivacyBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the root
   * container, so the ids use slots 1 to 11.
   */
  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.switch2, 1);
    VIEWS_WITH_IDS.put(R.id.switch3, 2);
    VIEWS_WITH_IDS.put(R.id.view, 3);
    VIEWS_WITH_IDS.put(R.id.comment_text, 4);
    VIEWS_WITH_IDS.put(R.id.comment_access, 5);
    VIEWS_WITH_IDS.put(R.id.videos_views_text, 6);
    VIEWS_WITH_IDS.put(R.id.vid_view_access, 7);
    VIEWS_WITH_IDS.put(R.id.followers_text, 8);
    VIEWS_WITH_IDS.put(R.id.followers_access, 9);
    VIEWS_WITH_IDS.put(R.id.following_text, 10);
    VIEWS_WITH_IDS.put(R.id.following_access, 11);
  }

  /**
   * All bits are set at first, so a binding counts as pending from the moment the object exists.
   * invalidateAll at the end of the constructor narrows this to 0x1.
   */
  private long dirtyFlags = -1L;
  public PrivacySettingsBinding(DataBindingComponent bindingComponent, View root) {
    // The array has 12 slots: the root in slot 0 plus the 11 mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
  }
  private PrivacySettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order. For example, slot
    // 5 (comment_access) is passed first and slot 4 (comment_text) second, so changing any id's
    // slot above means updating the matching index here.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (SwitchCompat) bindings[1]
        , (SwitchCompat) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (View) bindings[3]
        );
    // Drops the view tag on the container once mapBindings has located it.
    this.settingsContainer.setTag(null);
    // Attaches this binding to the root view so it can later be found from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so the first frame goes through
    // executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Uses the same lock that invalidateAll and executeBindings take when they write the flag.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables whose changes need separate
        // tracking.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no variables or expressions to apply, a pass only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }
}
