/*
 * Concrete binding, extending ToolbarFrameBinding, for a layout with a root LinearLayout, a
 * Toolbar, a toolbar title TextView and a main content FrameLayout. The public constructor maps
 * the root's views into a four-slot array, and the private one casts those slots into the parent's
 * fields. Both end with invalidateAll, which schedules a rebind. dirtyFlags is read and written
 * under synchronized(this) in every method. invalidateAll and view-model change notifications set
 * its bits, hasPendingBindings reports any set bit, and executeBindings clears them without
 * touching any view.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.studio.TemplateListViewModel;

import com.remush.R;

public class MainContentBindingImpl extends ToolbarFrameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slot indexes in the bindings array. Slot 0 is left for the root view, so
    // three ids need four slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.main_content, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public MainContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The 4 is the array size: the root in slot 0 plus the three id-mapped views in slots 1 to
      // 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, giving one observable slot, index 0, which onFieldChange
    // handles. The casts follow the slot map: slot 3 (main_content) is the FrameLayout, slot 1 the
    // Toolbar and slot 2 the title TextView.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[3]
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on the root. invalidateAll
    // comes last so the scheduled rebind sees every field assigned.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment, not an OR, so any pending 0x1 bit is overwritten. A view-model
        // change afterwards gives 0x2 | 0x1 = 0x3.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the all-ones initial value.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only variable id 113 is recognized, and its value is cast to TemplateListViewModel, so a
        // value of another non-null type throws ClassCastException. Any other id changes nothing
        // and returns false.
        if (113 == variableId) {
            setViewModel((TemplateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setViewModel(@Nullable TemplateListViewModel ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the only observable slot. Any other index returns false, so no
            // dirty bit is set.
            return onChangeViewModel((TemplateListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TemplateListViewModel ViewModel, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true. Any other field id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets every bit, so hasPendingBindings reports false until the next invalidation or
      // change. This pass updates no view.
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
