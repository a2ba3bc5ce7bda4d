/*
 * Binds a collapsing-toolbar layout rooted in a CoordinatorLayout. The constructor maps the
 * inflated tree into a seven-slot array, passes six of its views to the superclass, keeps the
 * root, and forces a first rebind. No expressions are bound, so the dirty flags only record
 * whether a rebind is pending, and executeBindings just clears them.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.VideoListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.remush.R;

public class CollapsingToolbarBinding extends ActivityVideoGridLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so these start at 1
   * and the array size given to mapBindings is 7.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar_collapsing, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.view_center, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.main_content, 6);
  }

  /**
   * Bit 0x1 marks a view-model change and 0x2 a full invalidation; starting at -1 sets every bit,
   * so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  private final CoordinatorLayout mRoot;

  public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots; slot 0 is the one onFieldChange routes to
    // onChangeViewModel.
    super(bindingComponent, root, 1
        , (AppBarLayout) bindings[1]
        , (FrameLayout) bindings[6]
        , (Toolbar) bindings[3]
        , (CollapsingToolbarLayout) bindings[2]
        , (TextView) bindings[5]
        , (RelativeLayout) bindings[4]
    );
    this.mRoot = (CoordinatorLayout) bindings[0];
    // Clears the root's tag, which mapBindings used to find it, before setRootTag attaches this
    // binding to the root.
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only field id 0 marks the binding dirty; other ids return false, so no rebind follows.
   */
  private boolean onChangeViewModel(VideoListViewModel viewModel, int fieldId) {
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
    synchronized (this) {
      // Nothing is bound, so running the bindings only discards every pending flag.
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
      // Assigning rather than OR-ing replaces any pending bits, leaving just the invalidation bit
      // before requestRebind schedules a pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 113 is accepted; any other id returns false to tell the caller this layout
    // has no such variable.
    if (113 == variableId) {
      setViewModel((VideoListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(VideoListViewModel ViewModel) {
    // The layout binds no expressions to the view model.
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((VideoListViewModel) object, fieldId);
    }
    return false;
  }
}
