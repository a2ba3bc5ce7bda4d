/*
 * Binds a toolbar-and-title layout that has one more text view. The constructor maps four slots,
 * passes the three child views to ToolbarTitleBinding and then marks the binding dirty. The only
 * state is dirtyFlags, written under the object's lock; invalidateAll sets it to 0x1 and
 * executeBindings clears it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Binding implementation for a toolbar-with-title layout. It declares no variables and no observed
 * fields.
 */
public class ActivityBoostProgressBindingImpl extends ToolbarTitleBinding {
  /**
   * Null because no layouts are included.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array. Slot 0 is the root, so ids start at 1 and the
    // array size is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.text1, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityBoostProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Passes 4 slots: the root plus the three ids mapped above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityBoostProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields. The slot indices here must match sViewsWithIds: text1 is 3,
    // toolbar is 1, toolbar_title is 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after the views are collected.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The dirtyFlags initializer at the bottom of the class runs right after the super call and
    // before this body, so its all-ones value is replaced here by 0x1, not the other way round.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single bit 0x1, so x reports pending work until a clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Pending whenever any bit is set; before invalidateAll runs, this is the all-ones initial
   * value.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts every variable id and ignores the value, since the layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Nothing is observed, so no change is ever accepted.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    /**
     * Nothing is bound, so a pass only clears the flags, and hasPendingBindings then turns false.
     */
    @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
