/*
 * Binds the card layout's views. The public constructor maps the view tree into a seven-slot
 * array, and the private one casts each slot to the type MaterialCardsBinding expects. The binding
 * declares no variables and observes no fields. Its only state is one dirty bit, which
 * invalidateAll sets and a bind pass clears.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.remush.R;

/**
 * Binding for R.layout.fragment_update_app: maps the layout's views into the fields of MaterialCardsBinding.
 */
public class ActionCardBinding extends MaterialCardsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so every slot except the root is filled from sViewsWithIds.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number here is the array index that the private constructor reads. Slot 0 is the root
    // FrameLayout, which has no entry.
    sViewsWithIds.put(R.id.transactions_card, 1);
    sViewsWithIds.put(R.id.balance_card, 2);
    sViewsWithIds.put(R.id.header_layout, 3);
    sViewsWithIds.put(R.id.balance_layout, 4);
    sViewsWithIds.put(R.id.user_layout, 5);
    sViewsWithIds.put(R.id.balance_inner_layout, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public ActionCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 covers the root in slot 0 and the six id-mapped views in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[1]
        , (MaterialCardView) bindings[2]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[6]);
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag once it is found, so the tag is not read again as a binding marker.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the starting value of -1 with one bit and schedules the first bind pass.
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
      // Any nonzero value counts as pending, whether it is the initial -1 or the bit set by
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // With no declared variables, every id is reported as not handled.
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
      // Nothing is bound, so clearing the flags makes hasPendingBindings false until invalidateAll
      // runs again.
      mDirtyFlags = 0;
    }
  }
}
