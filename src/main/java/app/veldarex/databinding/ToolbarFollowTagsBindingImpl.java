/*
 * Binds a toolbar layout that contains a search view. The constructor maps the views from the
 * layout, tags the root and forces one first rebind. After that, executeBindings only resets the
 * dirty flags, because nothing is bound to the views. setVariable accepts only the title id, and
 * hasPendingBindings reports whether a rebind is still queued.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.views.SearchView;

import com.remush.R;

/**
 * Binding for a layout that holds a toolbar and a search view. No variables are observed, so
 * rebinding only clears the dirty flags.
 */
public class ToolbarFollowTagsBindingImpl extends ToolbarFollowTagsBinding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.search_view, 1);
  }

  /**
   * Starts at -1 so every bit is set and the first hasPendingBindings call reports pending work
   * before any invalidation.
   */
  private long dirtyFlags = -1;

  public ToolbarFollowTagsBindingImpl(DataBindingComponent d, View view) {
    // Maps the views into a two-slot array: slot 0 is the root toolbar and slot 1 is the search
    // view registered under R.id.search_view.
    this(d, view, ViewDataBinding.mapBindings(d, view, 2, sIncludes, sViewsWithIds));
  }

  private ToolbarFollowTagsBindingImpl(DataBindingComponent d, View view, Object[] objects) {
    super(d, view, 0, (SearchView) objects[1], (Toolbar) objects[0]);
    // Clears the binding tag on the root toolbar once the mapping step has read it.
    toolbar.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to zero makes hasPendingBindings return false until invalidateAll runs again.
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    boolean flag = true;
    // variable id of "title"
    if (140 == variableId) {
      // The title is accepted and returns true, but setTitle ignores it, so nothing on screen
      // changes.
      setTitle((String) value);
    } else {
      // Any other id is reported as not handled, so the caller can tell that the variable does not
      // belong to this layout.
      flag = false;
    }
    return flag;
  }

  public void setTitle(String title) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 marks the whole layout dirty; executeBindings clears it.
      dirtyFlags = 2L;
    }
    // Called after the lock is released; it schedules executeBindings rather than running it in
    // place.
    requestRebind();
  }
}
