/*
 * Maps a filter dialog's root LinearLayout, a RecyclerView and two RelativeLayouts into four
 * slots, and hands the last three to RecyclerBinding. The root is kept privately with its tag
 * cleared. One dirty bit is used: invalidateAll sets 0x1 and requests a rebind, executeBindings
 * resets it, and hasPendingBindings reads it under the same lock.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

/**
 * Binding for the filter sheet; it only maps views and binds no expressions.
 */
public class DialogFilterBindingImpl extends RecyclerBinding {
  /**
   * No included layouts to bind.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The constructor reads slot 2 as the first RelativeLayout and slot 3 as the second, so these
    // two ids must keep their indices.
    sViewsWithIds.put(R.id.rv_filter, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.iv_confirm, 3);
  }

  /**
   * -1 makes the binding report pending work even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout mRoot;

  public DialogFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, so onFieldChange never has a field to handle.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[1]
    );
    // Slot 0 is always the root view given to mapBindings.
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Bit 0x1 marks the first full pass; executeBindings only clears it.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Takes the same lock as invalidateAll and hasPendingBindings, so reads and writes of the flag
    // never interleave.
    synchronized (this) {
      mDirtyFlags = 0;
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared; any id is accepted without effect.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
