/*
 * Binds a single root LinearLayout with one observable slot for a News item, extending
 * BaseEmptyBinding. The constructor maps the root and calls invalidateAll. setVariable sends id
 * 113 to setNews, onFieldChange sends slot 0 changes to onChangeNews, and executeBindings clears
 * whatever dirty bits have built up.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.News;

/**
 * Binding for a layout whose root LinearLayout takes no values; its only variable, the news item,
 * is accepted and then dropped.
 */
public class ShimmerSearchItemBindingImpl extends BaseEmptyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so hasPendingBindings is true from the start, even before
   * invalidateAll replaces the value with 2.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ShimmerSearchItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps one view, the root, into bindings[0]; neither an include table nor an id table is
    // needed for it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ShimmerSearchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 creates the single observable slot 0 that onFieldChange handles.
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the pending flag so the first rebind runs, though executeBindings only clears flags
    // here.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind; bit 0x1 is set when the news object reports field 0.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Any other localFieldId falls through and returns false, so no rebind is requested.
        return onChangeNews((News) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNews(News news, int fieldId) {
    // Field id 0 is the whole-object change; changes to a single property return false here.
    if (fieldId == 0) {
      synchronized(this) {
          // The OR keeps an earlier 2, so a full invalidation followed by a news change gives 3
          // until the next execute.
          mDirtyFlags |= 0x1L;
      }
      // Returning true asks the library to schedule a rebind.
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 113 is the id this layout accepts for the news variable; any other id returns false so the
    // caller can report it.
    if (113 == variableId) {
      setNews((News) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // The bound news item is not used by this layout.
  public void setNews(@Nullable News news) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is written to views, so executing only clears the dirty bits and stops
      // hasPendingBindings from returning true.
      mDirtyFlags = 0;
    }
  }
}
