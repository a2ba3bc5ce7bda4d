/*
 * Binds an InviteViewModel's observable items list to an EmptyRecyclerView and forwards each pass
 * to the included pagination loader. setViewModel, or a change in the list, sets a dirty bit and
 * requests a rebind. executeBindings then fetches the list again, moves the single observer slot
 * onto it and pushes it into the recycler through RecyclerBindings.setItems. The dirty bits are
 * 0x1 for an items change, 0x2 for invalidate all and 0x4 for a new view model.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.remush.R;

/**
 * Binding for R.layout.fragment_platform_users: maps the layout's views into the fields of InvitesListBinding.
 */
public class FragmentPlatformUsersBindingImpl extends InvitesListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root, 1 the empty view, 2 the included loader and 3 the recycler view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"pagination_progress_loader"},
        new int[] {2},
        new int[] {R.layout.pagination_progress_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.recycler_view, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentPlatformUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentPlatformUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observable slot, slot 0, and it is used for the items list.
    super(bindingComponent, root, 1
        , (app.veldarex.views.EmptyView) bindings[1]
        , (app.veldarex.databinding.IncludedLayoutBinding) bindings[2]
        , (app.veldarex.views.EmptyRecyclerView) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    loaderInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loaderInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 113 is handled by setViewModel; any other id returns false without storing anything.
    if (113 == variableId) {
      setViewModel((app.veldarex.ui.invites.suggested.InviteViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable app.veldarex.ui.invites.suggested.InviteViewModel viewModel) {
    // The view model itself is not observed, so only replacing it through this setter sets 0x4.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any notification from slot 0, whatever its fieldId, sets 0x1 and returns true, and the
    // framework then schedules a rebind.
    switch (localFieldId) {
      case 0:
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the list shows the view model's items (field 0: a change of the list rebinds it)
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.ObservableList items = viewModel != null ? viewModel.getItems() : null;
      // With a null view model the items are null, so this call drops the listener on the previous
      // list and the recycler receives null.
      updateRegistration(0, items);
      app.veldarex.bindings.RecyclerBindings.setItems(this.recyclerView, items);
    }
    executeBindingsOn(loaderInclude);
  }
}
