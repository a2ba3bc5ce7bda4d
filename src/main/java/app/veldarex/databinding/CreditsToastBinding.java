/*
 * Wraps a toast layout whose root is a CoordinatorLayout. Four slots are mapped, and the root in
 * slot 0 is passed to GenericToastBinding together with the three views found by id, instead of
 * being kept here. invalidateAll sets the only dirty bit, 0x1, and executeBindings clears it
 * without binding anything. setVariable refuses every id.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Binding for R.layout.generic_toast: maps the layout's views into the fields of GenericToastBinding.
 */
public class CreditsToastBinding extends GenericToastBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root has no entry here; mapBindings always places it in slot 0 by itself.
    sViewsWithIds.put(R.id.caption_layout, 1);
    sViewsWithIds.put(R.id.verified_icon, 2);
    sViewsWithIds.put(R.id.status_text, 3);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  private long mDirtyFlags = -1;

  public CreditsToastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CreditsToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (CoordinatorLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]);
    setRootTag(root);
    // Keeps hasPendingBindings true until the first bind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
