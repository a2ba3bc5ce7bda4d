/*
 * Binds the avatar chooser. The app bar contains the toolbar_view include, and the list below it
 * is passed to RecyclerToolbarBinding. The include is observed as local field 0, so its changes
 * mark this binding dirty. Bit 1 records toolbar changes and bit 2 records full invalidation. A
 * bind pass sets the title only when bit 2 is set, then always runs the include's own bindings.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.remush.R;

/**
 * Binding for the avatar chooser: an app bar with an included toolbar, and a list below it.
 */
public class ActivityAvatarBindingImpl extends RecyclerToolbarBinding {

  /**
   * Places the toolbar_view include inside the app bar's slot 1, so it is found through the app
   * bar rather than by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Held only so that its tag can be cleared. The coordinator in slot 0 is not passed to the
   * superclass.
   */
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  private final com.google.android.material.appbar.AppBarLayout appBarLayout;
  /**
   * -1 sets every bit, so the first check reports pending bindings.
   */
  private long dirtyFlags = -1;

  static {
    // Four mapped views: 0 the coordinator, 1 the app bar, 2 the included toolbar_view inside the
    // app bar, and 3 the list with R.id.recyclerView.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes
        .setIncludes(1, new String[]{"toolbar_view"}, new int[]{2}, new int[]{R.layout.toolbar_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  public ActivityAvatarBindingImpl(@NonNull DataBindingComponent d, @NonNull View view) {
    // The slot count 4 must equal the size given to IncludedLayouts, because slots 0 to 3 are read
    // in the private constructor.
    this(d, view, ViewDataBinding.mapBindings(d, view, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAvatarBindingImpl(DataBindingComponent d, View view, Object[] objects) {
    // One local field, id 0, observes the included toolbar binding.
    super(d, view, 1, (RecyclerView) objects[3], (SearchToolbarBinding) objects[2]);
    this.coordinatorLayout = (CoordinatorLayout) objects[0];
    this.coordinatorLayout.setTag(null);
    this.appBarLayout = (AppBarLayout) objects[1];
    // Clearing the tags on the coordinator and the app bar keeps them from being read again as
    // binding markers.
    this.appBarLayout.setTag(null);
    setRootTag(view);
    // Sets bit 2 and invalidates the include, so the first pass applies the title.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit counts here, including the starting value of -1 and the toolbar bit 1.
      if (dirtyFlags != 0L)
        return true;
    }
    // The toolbar include's pending work counts as this binding's own.
    return toolbarInclude.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Returns true for every id, so no unknown variable is ever reported.
    return true;
  }

  @Override
  protected void executeBindings() {
    long flags;
    synchronized (this) {
      // Reads and clears the flags under the lock, so a change that arrives during binding sets a
      // fresh bit for the next pass.
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Bit 2 is set only by invalidateAll, so the title is applied on the first bind and after full
    // invalidation, not on toolbar field changes.
    if ((flags & 2L) != 0L) {
      // The title comes from a string resource resolved through the root view's resources, so it
      // follows the current locale when the pass runs.
      toolbarInclude
          .setTitle(getRoot().getResources().getString(R.string.text_choose_avatar));
    }
    // Runs the include's bindings after the title is set, so it shows in the same pass.
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value is 2 rather than 1 so that the next pass applies the title. Any toolbar bit set
      // before this is dropped, because the whole include rebinds anyway.
      dirtyFlags = 2L;
    }
    // Invalidates the include too, so both rebind together.
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Local field 0 is the only slot registered, through the count of 1 passed to the
        // superclass, so every other id returns false.
        return onChangeToolbar((SearchToolbarBinding) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeToolbar(SearchToolbarBinding toolbar, int fieldId) {
    // Only field id 0 of the toolbar marks bit 1. Other ids are ignored and return false.
    if (fieldId == 0) {
      synchronized (this) {
        // executeBindings never tests bit 1, but setting it keeps hasPendingBindings true so the
        // include still rebinds on the next pass. For example, a toolbar change leaves the flags
        // at 1, and 1 & 2 is 0, so the title is not set again and only the include's bindings run.
        dirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }
}
