/*
 * Binds a chat search screen: a ChatViewModel, set through setViewModel or variable 113, supplies
 * an observable items list, which executeBindings passes to the recycler. Slot 1 observes the view
 * model and slot 0 its current list; their changes set bits 0x2 and 0x1, and invalidateAll sets
 * 0x4. Each pass takes the bits under the lock, reads the list again, registers slot 0 on it and
 * resets the adapter items.
 */
package app.veldarex.databinding;

import app.veldarex.ui.chat.ChatViewModel;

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
 * Binding for R.layout.activity_custom_chat_search: maps the layout's views into the fields of SearchListBinding.
 */
public class ActivityCustomChatSearchBindingImpl extends SearchListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Ids map to slots 1 to 8, and slot 0 is the root FrameLayout, so mapBindings is asked for 9
   * slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.header_layout, 2);
    sViewsWithIds.put(R.id.separator, 3);
    sViewsWithIds.put(R.id.empty_recycler_view, 4);
    sViewsWithIds.put(R.id.clear_button, 5);
    sViewsWithIds.put(R.id.search_view, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.toolbar_collapsing, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x4.
   */
  private long mDirtyFlags = -1;

  public ActivityCustomChatSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * 2 observed fields, matching the two slots that setViewModel and executeBindings use; the casts
   * follow the order of SearchListBinding's parameters.
   */
  private ActivityCustomChatSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (app.veldarex.views.EmptyView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (app.veldarex.views.EmptyRecyclerView) bindings[4]
        , (android.widget.ImageButton) bindings[5]
        , (app.veldarex.views.SearchView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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

  /** The view model whose items fill the list (slot 1; its items list is slot 0). */
  public void setViewModel(@Nullable ChatViewModel viewModel) {
    // Moves the slot 1 observer from the previous view model to this one; null drops it.
    updateRegistration(1, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners of this binding learn that variable 113 changed before the rebind is requested.
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 113 is the id of the view model variable
    if (113 == variableId) {
      setViewModel((ChatViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // a change of the items list (slot 0) or of the view model (slot 1) rebinds the list
    if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
      synchronized(this) {
        // Example: a list change arrives as slot 0 with fieldId 0 and sets 0x1; a whole view-model
        // change arrives as slot 1 and sets 0x2.
        mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
    androidx.databinding.ObservableList items = null;
    // Read once, so the list comes from a single view model throughout the pass.
    ChatViewModel viewModel = this.viewModel;
    // 0x7 is 0x1 | 0x2 | 0x4, so a list change, a new view model or invalidateAll each rebuild the
    // list.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        items = viewModel.getItems();
      }
      // Registers slot 0 on the list just read, so later changes to that list set 0x1; null leaves
      // slot 0 unobserved.
      updateRegistration(0, items);
      // Runs in the same branch as the registration, so the adapter gets null when there is no
      // view model.
      app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.emptyRecyclerView, items);
    }
  }
}
