/*
 * Wraps the inflated gallery-picker layout in a data binding that has no variables and observes
 * nothing. Construction maps the view tree once into a slot array, hands the slots to the
 * StudioListBinding fields and marks everything dirty. Each binding pass then only clears the
 * dirty flag and forwards to the included binding held in toolbar.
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
 * Binding for R.layout.fragment_pick_from_remush_gallery: maps the layout's views into the fields of StudioListBinding.
 */
public class FragmentPickFromRemushGalleryBindingImpl extends StudioListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root FrameLayout, 3 is the included loader, and the rest are views found
    // by id through sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"pagination_progress_loader"}, new int[] {3}, new int[] {R.layout.pagination_progress_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentPickFromRemushGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the layout once and fills a six-element array whose indices match the slot
    // numbers registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPickFromRemushGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means this binding registers no observable fields.
    super(bindingComponent, root, 0
        , (app.veldarex.views.EmptyView) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (app.veldarex.databinding.IncludedLayoutBinding) bindings[3]
        , (app.veldarex.views.EmptyRecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only dirty bit. The included binding is invalidated too, so both rebind on the
      // same pass.
      mDirtyFlags = 0x1L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // This layout declares no variables, so every id is rejected and the method always returns
    // false.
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
      mDirtyFlags = 0;
    }
    // Only the included binding is rebound, since this layout has no bound expressions of its own.
    executeBindingsOn(toolbar);
  }
}
