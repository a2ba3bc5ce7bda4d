/*
 * Binds the earned-badges list screen. A BadgesViewModel set as variable 113 supplies an
 * ObservableList of Badge, which RecyclerBindings.setAdapterItems pushes into the recycler.
 * setVariable registers the view model in field slot 1, stores it in listPresenter and marks the
 * single dirty bit. executeBindings then reads the items, re-registers slot 0 on that list and
 * hands the list over. Later changes arrive through onFieldChange, which sets the same bit so the
 * next pass reloads.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.Badge;
import app.veldarex.viewmodel.BadgesViewModel;
import app.veldarex.views.CenteredToolbar;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;
import com.remush.R;

/**
 * Binding for R.layout.activity_earned_badges: maps the layout's views into the fields of ListScreenBinding.
 */
public class BadgeListBinding extends ListScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.custom_layout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.custom_text, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public BadgeListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the FrameLayout root at 0 plus the four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BadgeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: 0 the view model's items, 1 the view model.
    super(bindingComponent, root, 2
        , (EmptyView) bindings[1]
        , (EmptyRecyclerView) bindings[2]
        , (CenteredToolbar) bindings[3]
        , (TextView) bindings[4]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 113 is the view model the screen sets; its items fill the recycler.
    if (113 == variableId) {
      // Slot 1 observes the view model itself; passing null drops its listener.
      updateRegistration(1, (BadgesViewModel) variable);
      this.listPresenter = (BadgesViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0, a whole-object change, is handled. localFieldId is not checked, so changes
    // from the list in slot 0 and the view model in slot 1 both set this same bit.
    if (fieldId == 0) {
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
      // The flags are copied and cleared under the lock, so a change that arrives during the pass
      // sets a fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // A null view model gives a null list. That null unregisters slot 0 and is passed to the
      // adapter unchanged.
      ObservableList<Badge> items = listPresenter != null ? listPresenter.getItems() : null;
      // Re-registering moves the listener to the current list, so an old list no longer triggers
      // rebinds.
      updateRegistration(0, items);
      RecyclerBindings.setAdapterItems(this.recyclerView, items);
    }
  }
}
