/*
 * Maps nineteen views of the send-report screen, including the action button, text fields, image
 * views and toolbar, into the fields of ActivitySendReportBinding. The class carries no variables
 * and observes nothing. setVariable rejects every id, onFieldChange always returns false and
 * executeBindings only clears the pending flag. The constructor's invalidateAll schedules one
 * pass, after which hasPendingBindings stays false until invalidateAll is called again.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.remush.R;

/**
 * Binding for R.layout.activity_send_report: maps the layout's views into the fields of ActivitySendReportBinding.
 */
public class ReportBinding extends ActivitySendReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 18 come from this id map. Slot 0, the root FrameLayout, is found by its binding
    // tag.
    sViewsWithIds.put(R.id.action_button_view, 1);
    sViewsWithIds.put(R.id.address_view, 2);
    sViewsWithIds.put(R.id.date_view, 3);
    sViewsWithIds.put(R.id.edit_text, 4);
    sViewsWithIds.put(R.id.image_view, 5);
    sViewsWithIds.put(R.id.image_view2, 6);
    sViewsWithIds.put(R.id.image_view3, 7);
    sViewsWithIds.put(R.id.image_view4, 8);
    sViewsWithIds.put(R.id.linear_layout, 9);
    sViewsWithIds.put(R.id.details_view, 10);
    sViewsWithIds.put(R.id.image_view5, 11);
    sViewsWithIds.put(R.id.image_view6, 12);
    sViewsWithIds.put(R.id.image_view7, 13);
    sViewsWithIds.put(R.id.image_view8, 14);
    sViewsWithIds.put(R.id.image_view9, 15);
    sViewsWithIds.put(R.id.image_view10, 16);
    sViewsWithIds.put(R.id.image_view11, 17);
    sViewsWithIds.put(R.id.image_view12, 18);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1;

  public ReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 19 covers slots 0 to 18 inclusive.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the layout's actual view type at that slot and the base constructor's
    // parameter order. Otherwise construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Button) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (androidx.appcompat.widget.Toolbar) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the root's binding tag leaves the tag free for other use.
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
    // Every id is rejected, so nothing can be bound through setVariable.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed object exists to report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written; the reset only ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
