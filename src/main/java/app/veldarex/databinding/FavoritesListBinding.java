/*
 * Binds the favorite sounds list layout to a FavoritesViewModel. The view model's refreshing flag
 * drives the SwipeRefreshLayout and its items list feeds the recycler adapter. The included
 * pagination loader binding is invalidated, checked for pending work and rebound together with
 * this one. Changes only set bits in mDirtyFlags; executeBindings takes and clears those bits
 * under the lock, rereads just the properties whose masks match, and re-registers the observable
 * ones.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.ui.profile.favorites.sounds.FavoritesViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

/**
 * Flag bits: 0x1 loadingLayout, 0x2 refreshing, 0x4 items, 0x8 viewModel, 0x10 full invalidate.
 */
public class FavoritesListBinding extends FavoriteSoundsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The pagination_progress_loader include lies inside view 1 and fills slot 3, the
    // loadingLayout field.
    sIncludes.setIncludes(1, 
        new String[] {"pagination_progress_loader"},
        new int[] {3},
        new int[] {R.layout.pagination_progress_loader});
    sViewsWithIds = new SparseIntArray();
    // Only the empty view is looked up by id, into slot 4. Slot 0 is the SwipeRefreshLayout, 1 the
    // frame, 2 the recycler and 3 the include.
    sViewsWithIds.put(R.id.empty_view, 4);
  }

  /**
   * The slot 1 view is not passed to the superclass constructor, so it is held here so that its
   * tag can be cleared.
   */
  private final FrameLayout rootFrame;

  private long mDirtyFlags = -1;

  public FavoritesListBinding(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FavoritesListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 observable slots, matching cases 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (EmptyView) bindings[4]
        , (IncludedLayoutBinding) bindings[3]
        , (EmptyRecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[0]
        );
    this.rootFrame = (FrameLayout) bindings[1];
    this.rootFrame.setTag(null);
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies inside 0x1a, 0x1c and the outer 0x1e, so it forces every read and write. The
        // loader's own flags are reset separately on the next line.
        mDirtyFlags = 0x10L;
    }
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included loader counts as pending here too, so the two bindings are
    // treated as one.
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (113 == variableId) {
      setViewModel((FavoritesViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setViewModel(FavoritesViewModel ViewModel) {
    // Slot 3 now follows the new view model, so a later whole-object change on it marks 0x8.
    updateRegistration(3, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers here are this binding's own: 0 is the loader include, 1 refreshing, 2 items and
    // 3 the view model.
    switch (localFieldId) {
      case 0:
        return onChangePaginationLoader((IncludedLayoutBinding) object, fieldId);
      case 1:
        return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
      case 2:
        return onChangeViewModelItems((ObservableList) object, fieldId);
      case 3:
        return onChangeViewModel((FavoritesViewModel) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelRefreshing(ObservableBoolean viewModelRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelItems(ObservableList<ModelAudio> viewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangePaginationLoader(IncludedLayoutBinding loadingLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModel(FavoritesViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the flags and clears them under the lock, so bits set during this pass
    // trigger a further pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelRefreshingGet = false;
    FavoritesViewModel viewModel = this.mViewModel;
    ObservableList<ModelAudio> viewModelItems = null;

    // 0x1e is every bit except the loader's 0x1. A change in the loader alone therefore skips all
    // view-model reads and only rebinds the include at the end.
    if ((dirtyFlags & 0x1eL) != 0) {


        // 0x1a is the refreshing, viewModel and full-invalidate bits. For example,
        // refreshing.set(true) marks 0x2, which matches 0x1a but not 0x1c, so only setRefreshing
        // runs.
        if ((dirtyFlags & 0x1aL) != 0) {

                androidx.databinding.ObservableBoolean viewModelRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateRegistration(1, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
        }
        // 0x1c is the items, viewModel and full-invalidate bits.
        if ((dirtyFlags & 0x1cL) != 0) {


            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            updateRegistration(2, viewModelItems);
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // With no view model, viewModelRefreshingGet stays false and the spinner is turned off.
        this.swipeRefreshLayout.setRefreshing(viewModelRefreshingGet);
    }
    // The included loader is bound last on every pass, whether or not any bit here was set.
    executeBindingsOn(loadingLayout);
  }
}
