/*
 * Binds a view model's item list to the recycler of the effect collections layout; the empty view
 * and swipe refresh layout come from EmptyRefreshBinding. setVariable stores the EffectsViewModel
 * in the inherited adapter field, sets bit 0x1 and requests a rebind, and any field change does
 * the same. executeBindings fetches the item list on every pass and moves the slot 0 observer to
 * it. It hands the list to RecyclerBindings.setAdapterItems only when some bit was set.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.ui.gallery.effects.EffectsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;
import com.remush.R;

/**
 * Binding for R.layout.fragment_effect_collections: maps the layout's views into the fields of EmptyRefreshBinding
 * and binds the view model's items to the list (variable 113, as the shop's other collection lists).
 */
public class FragmentEffectCollectionsBindingImpl extends EmptyRefreshBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Three id-only views and their indexes in the mapped array; index 0 is the root FrameLayout.
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public FragmentEffectCollectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four entries: the root plus the three views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentEffectCollectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used for the item list.
    super(bindingComponent, root, 1
        , (EmptyView) bindings[1]
        , (EmptyRecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[3]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit stands for every change, so a full invalidate and a list change cause the
      // same work.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id but 113 is refused without touching state; a null variable is stored as is and leads
    // to null items.
    if (113 != variableId) {
      return false;
    }
    adapter = (EffectsViewModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // slot 0: the view model's item list changed
    synchronized(this) {
      // Neither localFieldId nor fieldId is checked, so any notification marks the binding dirty
      // and returns true.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read on every pass, not only when flags are set, so the slot 0 observer always follows the
    // list getItems returns now.
    ObservableList<EffectsCollection> items = adapter != null ? adapter.getItems() : null;
    updateRegistration(0, items);
    // E.g. a pass that starts with flags 0 still re-registers the list but leaves the adapter as
    // it is.
    if (dirtyFlags != 0) {
      RecyclerBindings.setAdapterItems(this.recyclerView, items);
    }
  }
}
