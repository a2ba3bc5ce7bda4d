/*
 * Maps the ten id'd views of the completed-boost screen into ToolbarScreenBinding and keeps the
 * FrameLayout root here. mapBindings fills an 11-slot array, and the private constructor casts
 * slots 1 to 10 into the superclass. It then clears the root tag, records the binding on the root
 * and calls invalidateAll. There are no variables or observed fields, so executeBindings only
 * resets the dirty flag.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Binding for R.layout.activity_boost_completed: maps the layout's views into the fields of ToolbarScreenBinding.
 */
public class BoostStatsBinding extends ToolbarScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry gives the bindings index for a view id. The superclass arguments are read in this
    // same 1 to 10 order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.boostBtn, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
    sViewsWithIds.put(R.id.count_text, 4);
    sViewsWithIds.put(R.id.date_text, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.content_container, 7);
    sViewsWithIds.put(R.id.empty_text, 8);
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.leading_text, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * -1 sets every bit, so a pass is pending from construction.
   */
  private long mDirtyFlags = -1;

  public BoostStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at 0 plus ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private BoostStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the layout's types: slot 1, boostBtn, is a Button, slot 6, divider, is a
    // plain View, and slot 9 is a Toolbar.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (Toolbar) bindings[9]
        , (TextView) bindings[10]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Always false, since no variable is known to this binding.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the only effect, so hasPendingBindings turns false after one pass.
      mDirtyFlags = 0;
    }
  }
}
