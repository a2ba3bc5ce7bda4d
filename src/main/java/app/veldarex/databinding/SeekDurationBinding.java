/*
 * Gives a SeekDurationBindingBase its views with no data bound. Seven views looked up by id fill
 * slots 1 to 7 and go to the superclass, and the CoordinatorLayout in slot 0 is kept here with its
 * tag cleared. Each rebind only clears the dirty flags; variables are accepted without being
 * stored, and no observable is tracked.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class SeekDurationBinding extends SeekDurationBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewComments, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.id_three_seconds_video, 3);
    sViewsWithIds.put(R.id.divider1, 4);
    sViewsWithIds.put(R.id.id_five_seconds_video, 5);
    sViewsWithIds.put(R.id.divider2, 6);
    sViewsWithIds.put(R.id.id_ten_seconds_video, 7);
  }

  /**
   * The slot 0 view is held here so that its tag can be cleared, since the superclass gets only
   * slots 1 to 7.
   */
  private final CoordinatorLayout rootLayout;

  private long mDirtyFlags = -1;

  public SeekDurationBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SeekDurationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (View) bindings[4]
        , (View) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This single bit marks that a pass is due; executeBindings resets it to 0.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Any id is reported as set, and the value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view reads a bound value, so the pass is only the flag reset that makes
    // hasPendingBindings return false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
