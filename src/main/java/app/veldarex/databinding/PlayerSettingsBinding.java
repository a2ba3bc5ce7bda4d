/*
 * Hands a FragmentBrightnessBinding the views of its layout with no data bound. The constructor
 * maps five views by id into slots 1 to 5, keeps the slot 0 CoordinatorLayout and clears its tag,
 * and every rebind only clears the dirty flags. setVariable accepts any id without storing
 * anything, and no observable is tracked.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class PlayerSettingsBinding extends FragmentBrightnessBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewComments, 1);
    sViewsWithIds.put(R.id.linearLayout, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.id_speed_seekbar_play, 4);
    sViewsWithIds.put(R.id.brightness_value, 5);
  }

  /**
   * The slot 0 view is held here because only slots 1 to 5 go to the superclass.
   */
  private final CoordinatorLayout rootLayout;

  private long mDirtyFlags = -1;

  public PlayerSettingsBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PlayerSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (View) bindings[3]
        , (SeekBar) bindings[4]
        , (LinearLayout) bindings[2]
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
        // This is the only bit; it keeps hasPendingBindings true until executeBindings runs.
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
    // Returns true for every id and keeps nothing, and no view reads a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The whole pass is this flag reset, because no view takes a bound value.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
