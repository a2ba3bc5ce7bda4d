/*
 * Binds a reset-password form whose root CoordinatorLayout includes a toast layout and whose app
 * bar includes a toolbar layout, each with its own nested binding. The constructor maps nine
 * slots, hands the form views and nested bindings to the superclass, and calls invalidateAll,
 * which also invalidates both nested bindings. executeBindings sets the toolbar title from a
 * string resource on full invalidation and then runs the nested bindings on every pass.
 * hasPendingBindings reports work pending here or in either nested binding.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.MojoEditText;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.remush.R;

public class ResetPasswordBinding extends EditorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 toast binding changed, 0x2 toolbar binding changed, 0x4 full invalidation; -1 leaves
   * all bits set until the first pass.
   */
  private long mDirtyFlags = -1L;

  private final AppBarLayout mAppBar;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Slot 0 includes toast_view into slot 3, and slot 1 includes toolbar_view into slot 2; these
    // slot numbers must match the casts in the constructor.
    sIncludes.setIncludes(0, new String[] {"toast_view"}, new int[] {3}, new int[] {R.layout.toast_view});
    sIncludes.setIncludes(1, new String[] {"toolbar_view"}, new int[] {2}, new int[] {R.layout.toolbar_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.passwordView, 4);
    sViewsWithIds.put(R.id.password, 5);
    sViewsWithIds.put(R.id.edit_password, 6);
    sViewsWithIds.put(R.id.cnf_password, 7);
    sViewsWithIds.put(R.id.button, 8);
  }

  public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observable slots, matching onFieldChange: slot 0 is the toast binding
    // and slot 1 the toolbar binding.
    super(bindingComponent, root, 2
        , (Button) bindings[8]
        , (TextInputEditText) bindings[7]
        , (MojoEditText) bindings[6]
        , (ToastViewBinding) bindings[3]
        , (TextInputEditText) bindings[5]
        , (MojoEditText) bindings[4]
        , (CoordinatorLayout) bindings[0]
        , (SearchToolbarBinding) bindings[2]
    );
    this.mAppBar = (AppBarLayout) bindings[1];
    // The app bar and the coordinator were found by their binding tags, which are cleared here
    // before the root is tagged with this binding.
    this.mAppBar.setTag(null);
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeToolbarView(SearchToolbarBinding searchToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToastView(ToastViewBinding overlay, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The title is a fixed resource, so it is set only when 0x4 is present, that is after
    // invalidateAll; a pass caused only by 0x1 or 0x2 skips it.
    if ((dirtyFlags & 0x4L) != 0) {
      {
        this.searchToolbar.setTitle(getRoot().getResources().getString(R.string.title_reset_password));
      }
    }
    // Nested bindings run on every pass regardless of the flags, so their own pending work is
    // flushed along with this binding's.
    ViewDataBinding.executeBindingsOn(searchToolbar);
    ViewDataBinding.executeBindingsOn(overlay);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A nested binding with pending work counts as pending here, even when this binding's own
    // flags are clear.
    if (searchToolbar.hasPendingBindings()) {
      return true;
    }
    if (overlay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the nested bindings too lets one invalidation refresh the whole tree before
    // requestRebind schedules it.
    searchToolbar.invalidateAll();
    overlay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Routes slot 0 to the toast handler and slot 1 to the toolbar handler; only field id 0
        // sets a dirty bit.
        return onChangeToastView((ToastViewBinding) object, fieldId);
      case 1 :
        return onChangeToolbarView((SearchToolbarBinding) object, fieldId);
    }
    return false;
  }
}
