/*
 * Binds a list screen whose RecyclerView shows the items of a drafts view model, with an EmptyView
 * beside it. setViewModel stores the model and watches it in observable slot 1. executeBindings
 * then reads its item list, watches that list in slot 0, and hands it to
 * RecyclerBindings.setAdapterItems. A change reported on either slot sets a dirty bit, and the
 * next pass re-reads the list, so both replacing the model and mutating the list reach the
 * adapter.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.BaseViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.ui.profile.drafts.DraftVideosViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class EmptyStateListBinding extends EmptyStateBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 2);
  }

  /**
   * Bits: 0x1 list changed, 0x2 view model changed or replaced, 0x4 full invalidation; -1 keeps
   * every bit set until the first pass.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout mRoot;

  public EmptyStateListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private EmptyStateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (EmptyView) bindings[2]
        , (EmptyRecyclerView) bindings[1]
    );
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    // The RecyclerView fills slot 1 without an id entry, so it was found by its binding tag, which
    // is cleared here.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeItems(ObservableList<VideoEntity> items, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(DraftVideosViewModel viewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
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
    ObservableList<VideoEntity> items = null;
    // Reads the superclass field, typed as BaseViewModel, so getItems is called through that type.
    BaseViewModel viewModel = this.viewModel;

    // 0x7 covers all three bits, so any change re-reads the list; for example, a list mutation
    // sets only 0x1, and 0x1 & 0x7 = 1.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        items = viewModel.getItems();
      }
      // Moves the slot-0 listener onto the current list; with a null model, items stays null,
      // which drops the old list's listener and passes null to the adapter.
      updateRegistration(0, items);
    }
    // Uses the same mask test, so the adapter is updated exactly when the list was re-read above.
    if ((dirtyFlags & 0x7L) != 0) {
      RecyclerBindings.setAdapterItems(this.recyclerView, items);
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
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (113 == variableId) {
      setViewModel((DraftVideosViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(DraftVideosViewModel ViewModel) {
    // Registering first means later changes on the new model come back through onFieldChange slot
    // 1, and the previous model stops being watched.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Announces the change of variable 113 to property listeners; requestRebind then schedules the
    // pass that reads the new list.
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot numbers match the updateRegistration calls: 0 is the item list and 1 the view model.
      case 0 :
        return onChangeItems((ObservableList<VideoEntity>) object, fieldId);
      case 1 :
        return onChangeViewModel((DraftVideosViewModel) object, fieldId);
    }
    return false;
  }
}
