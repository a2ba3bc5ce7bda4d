/*
 * Drives the effect list. An EffectsViewModel set as variable 113 is stored in the inherited
 * adapter field. Each binding pass reads its items and hands them to
 * RecyclerBindings.setAdapterItems on the recycler. Three dirty bits feed one mask, so a new view
 * model, a full invalidate or a change in the item list all lead to the same reload. The list is
 * watched in field slot 0 and re-registered on each pass; the view model itself is not observed.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.BaseViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.local.entity.EffectItem;
import app.veldarex.video.effects.EffectsViewModel;
import app.veldarex.views.EmptyRecyclerView;

/**
 * Binding for an empty-aware list of effect items taken from the view model held in the adapter
 * field.
 */
public class BsEffectFragmentBindingImpl extends BsEffectFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There is no id map, so mapBindings fills both slots, the root at 0 and the recycler at 1, from
   * the layout's binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 covers all three bits, so the first pass reloads the list.
   */
  private long mDirtyFlags = -1L;

  private final RelativeLayout mRoot;

  public BsEffectFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private BsEffectFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field slot, used for the item list.
    super(bindingComponent, root, 1
        , (EmptyRecyclerView) bindings[1]
    );
    this.mRoot = (RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    // Only the recycler gets the "nested" tag, set after super has mapped it; the root tag is
    // cleared.
    this.recyclerView.setTag("nested");
    setRootTag(root);
    invalidateAll();
  }

  private boolean onChangeItems(ObservableList<EffectItem> items, int fieldId) {
    // Only fieldId 0, a whole-object change, marks the list. Other field ids return false and ask
    // for no rebind.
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
    ObservableList<EffectItem> items = null;
    // Read once through the BaseViewModel type, so getItems runs on whatever adapter holds at the
    // start of this pass.
    BaseViewModel viewModel = this.adapter;

    // Bits: 0x1 the item list changed, 0x2 a new view model, 0x4 a full invalidate; any of these
    // reloads the list.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        items = viewModel.getItems();
      }
      // Registration runs even when items is null, so the listener on a previous list is dropped.
      updateRegistration(0, items);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null list is handed on unchanged when there is no view model.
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
      // Only bit 0x4, the full-invalidate bit, is set; it is enough to pass the 0x7 mask.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves the adapter untouched.
    if (113 == variableId) {
      setViewModel((EffectsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(EffectsViewModel ViewModel) {
    // The view model is not registered as an observable, only stored; its own property changes do
    // not trigger a rebind.
    this.adapter = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Announces the change under id 113 to this binding's listeners before the pass is scheduled.
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered field, so every other slot falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeItems((ObservableList<EffectItem>) object, fieldId);
    }
    return false;
  }
}
