/*
 * Connects the tags screen layout to a SoundByTagsViewModel through a set of dirty bits in
 * mDirtyFlags. setViewModel, setVariable and the onChange handlers only set bits under the object
 * lock and schedule a pass. executeBindings later copies and clears the bits, rereads only the
 * view model values whose masks match, and moves observation onto the current observables. It then
 * pushes the list and the refreshing state into the views and finishes by running the toolbar
 * binding's own pending work. invalidateAll is the only call that sets the full-rebind bit, and it
 * also invalidates the toolbar binding.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Binds the trending tags screen: list items and refresh state come from the view model, and an
 * included loader layout plus a toolbar binding from the parent are driven alongside.
 */
public class SoundByTagsFragmentBindingImpl extends SoundByTagsFragmentBinding {

  /**
   * Describes which slot holds an included layout. It is filled once in the static block and read
   * only by mapBindings in the public constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to binding slots for views that are found by id rather than by a binding tag.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots match the count passed to mapBindings; the include at slot 3 is nested inside the
    // view at slot 1, the loader container.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        1
        , new String[] {"pagination_progress_loader"}
        , new int[] {3}
        , new int[] {R.layout.pagination_progress_loader});
    sViewsWithIds = new SparseIntArray();
    // The empty view has an id but no binding expressions, so it is mapped straight to slot 4.
    sViewsWithIds.put(R.id.empty_view, 4);
  }

  // views
  private final FrameLayout loaderContainer;

  /**
   * mapBindings walks the inflated tree and returns a five-element array. Index 0 is the refresh
   * layout, 1 the loader container, 2 the recycler view, 3 the included binding and 4 the empty
   * view, which is the order the casts in the private constructor expect.
   */
  public SoundByTagsFragmentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SoundByTagsFragmentBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Four observable local fields: loader, refreshing, items and viewModel, matching flag bits 0
    // to 3.
    super(bindingComponent, root, 4
        , (app.veldarex.views.EmptyView) bindings[4]
        , (app.veldarex.databinding.IncludedLayoutBinding) bindings[3]
        , (app.veldarex.views.EmptyRecyclerView) bindings[2]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    // Slot 1 is passed to no superclass parameter, so it is held here as a FrameLayout.
    this.loaderContainer = (FrameLayout) bindings[1];
    // Clearing the binding tags lets these views be found again as plain views after the binding
    // has claimed them.
    this.loaderContainer.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    // Tags the root with this binding, so the binding can be found again from the view.
    setRootTag(root);
    // Construction ends with the full-rebind bit set, so the first pass touches every view even
    // before a view model is set. With no view model, that pass gives the adapter a null list and
    // sets refreshing to false.
    invalidateAll();
  }

  /**
   * Pending work in the toolbar binding also counts, so the caller does not treat the screen as
   * settled while the toolbar still has changes queued.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside this lock, because the toolbar binding guards its own flags.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 (0x10) is the "bind everything" flag; every dirty mask below includes it, so one
      // full pass refreshes all views.
      mDirtyFlags = 0x10L;
    }
    // The toolbar binding is invalidated too, so a full rebind also covers it.
    toolbar.invalidateAll();
    // Only schedules a pass; the views are updated later in executeBindings.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot given to updateRegistration; an unknown slot returns false and no
    // rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeLoader((app.veldarex.databinding.IncludedLayoutBinding) object, fieldId);
      case 1 :
        return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeItems((androidx.databinding.ObservableList<app.veldarex.data.models.TrendingTag>) object, fieldId);
      case 3 :
        return onChangeViewModel((app.veldarex.ui.music.tags.SoundByTagsViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * The four handlers share one pattern: set their own bit and return true so a rebind is
   * scheduled. Returning false leaves the flags untouched.
   */
  private boolean onChangeLoader(app.veldarex.databinding.IncludedLayoutBinding Loader, int fieldId) {
    // Field id 0 means the whole observable changed; any other property change is ignored here.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItems(androidx.databinding.ObservableList<app.veldarex.data.models.TrendingTag> Items, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 is also set by setViewModel, so replacing the model and the model reporting a whole
   * change go down the same path in executeBindings.
   */
  private boolean onChangeViewModel(app.veldarex.ui.music.tags.SoundByTagsViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 113 is the binding variable id of the view model
    if (113 == variableId) {
      setViewModel((app.veldarex.ui.music.tags.SoundByTagsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(app.veldarex.ui.music.tags.SoundByTagsViewModel ViewModel) {
    // Re-registering at slot 3 drops the listener on the previous view model before the new one is
    // observed.
    updateRegistration(3, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // 113 is the view model variable id, so observers of this binding see the swap.
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;

    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives during binding sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when a branch is skipped or a value is missing: false stops the spinner
    // and null clears the list.
    boolean viewModelRefreshingGet = false;
    app.veldarex.ui.music.tags.SoundByTagsViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableList<app.veldarex.data.models.TrendingTag> viewModelItems = null;
    // 0x1e covers refreshing, items, viewModel and the full-rebind bit; a change only to the
    // loader (0x1) reads nothing here.
    if ((dirtyFlags & 0x1eL) != 0) {
      // 0x1a is refreshing, viewModel and full rebind. For example, a change only in items (0x4)
      // skips this branch, so refreshing is neither read nor re-registered.
      if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;
        if (viewModel != null) {
          // read viewModel.refreshing
          viewModelRefreshing = viewModel.getRefreshing();
        }
        // Registration runs even when the value is null, which unhooks the previous
        // ObservableBoolean.
        updateRegistration(1, viewModelRefreshing);
        if (viewModelRefreshing != null) {
          viewModelRefreshingGet = viewModelRefreshing.get();
        }
      }
      // 0x1c is items, viewModel and full rebind. A change only in refreshing (0x2) skips the list
      // read and keeps the current registration.
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.items
          viewModelItems = viewModel.getItems();
        }
        updateRegistration(2, viewModelItems);
      }
    }
    // This uses the same mask as the read above, so the adapter receives exactly the list that was
    // just fetched and registered.
    if ((dirtyFlags & 0x1cL) != 0) {
      // With no view model, a null list is passed to the adapter binding.
      app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // A missing view model or refreshing field leaves this false, so the spinner stops.
      this.refreshLayout.setRefreshing(viewModelRefreshingGet);
    }
    // The toolbar binding runs after this binding's own views on every pass, even when no flags
    // were set here.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loader
      flag 1 (0x2L): viewModel.refreshing
      flag 2 (0x4L): viewModel.items
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
