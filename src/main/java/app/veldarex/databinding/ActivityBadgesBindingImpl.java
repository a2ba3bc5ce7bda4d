/*
 * Binds a badge list screen: a view model set through setViewModel or setVariable supplies an
 * observable items list, which executeBindings hands to the recycler through
 * RecyclerBindings.setAdapterItems. Changes are kept as bits in dirtyFlags, 0x1 for the items
 * list, 0x2 for the view model and 0x8 for a full invalidation, and they are written under the
 * object's lock. Each setter or accepted change then asks for a rebind. executeBindings takes and
 * clears the bits, reads the current items, moves the observer onto them and then pushes them to
 * the list.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;

import app.veldarex.base.BaseViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.Badge;
import app.veldarex.views.CenteredToolbar;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;
import app.veldarex.viewmodel.BadgesViewModel;

import com.remush.R;

/**
 * Concrete binding for a toolbar-and-list layout; it binds the view model's badge items into the
 * recycler.
 */
public class ActivityBadgesBindingImpl extends ListBaseBinding {
  /**
   * No layouts are included, so mapBindings gets null for them.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // The indices given here are slots in the array from mapBindings, which the constructor reads
    // by the same numbers.
    VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    VIEWS_WITH_IDS.put(R.id.toolbar_title, 3);
    VIEWS_WITH_IDS.put(R.id.empty_view, 4);
  }

  /**
   * The CoordinatorLayout from slot 0; in this class it is used only to clear its tag.
   */
  private final CoordinatorLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows it to 0x8.
   */
  private long dirtyFlags = -1L;
  public ActivityBadgesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count of 5 must exceed the highest index used, here 4 for the empty view, with slot
    // 0 as the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }
  /**
   * Slot 1 holds the recycler, which has no entry in VIEWS_WITH_IDS, so mapBindings finds it by
   * its binding tag; this class later reads it back from the superclass as emptyRecyclerView.
   */
  private ActivityBadgesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local observable fields: 0 is the items list and 1 is the view model.
    super(bindingComponent, root, 2
        , (EmptyView) bindings[4]
        , (EmptyRecyclerView) bindings[1]
        , (CenteredToolbar) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the layout tags so mapBindings markers do not remain on views that are bound at
    // runtime.
    this.rootLayout.setTag(null);
    this.emptyRecyclerView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes the current state to the views.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 140 is the title variable and 113 is the view model variable; any other id returns false so
    // the caller knows the variable is not handled.
    if (140 == variableId) {
      setTitle((String) variable);
    }
    else if (113 == variableId) {
      setViewModel((BadgesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Accepts the title but stores nothing, so setting it never triggers a rebind.
   */
  public void setTitle(@Nullable String Title) {
    // The title is not bound to any view in this layout.
  }
  /**
   * Worked order: after construction the flags are 0x8, so setting a model makes them 0xa, and the
   * next pass runs because 0xa & 0xb is non-zero. A null model drops the observation, and the list
   * is then bound as null.
   */
  public void setViewModel(@Nullable BadgesViewModel ViewModel) {
    // Registration moves the observer from the old view model to the new one, so property changes
    // set bit 0x2.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    // Tells property-change listeners of this binding that variable 113 changed, before the rebind
    // is requested.
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is a bit set by nothing else; it is included in the 0xb mask, so executeBindings
        // runs a full pass.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Returning true tells the base class that the change matters, so it schedules a rebind; unknown
   * slots return false and are ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItems((ObservableList<Badge>) object, fieldId);
      case 1 :
        return onChangeViewModel((BadgesViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a whole-object change, marks the items dirty; other ids are ignored.
   */
  private boolean onChangeItems(ObservableList<Badge> Items, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as onChangeItems: only fieldId 0 sets bit 0x2, so a change to one named property of
   * the view model does not rebind.
   */
  private boolean onChangeViewModel(BadgesViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the flags and clears them under the lock, so changes made during binding schedule
      // another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableList<Badge> ViewModelItems = null;
    // Reads the field once, so the whole pass works on one view model even if setViewModel runs
    // meanwhile.
    BaseViewModel ViewModel = viewModel;

    // 0xb covers the items (0x1), the view model (0x2) and invalidateAll (0x8).
    if ((dirtyFlags & 0xbL) != 0) {



        if (ViewModel != null) {
          // read ViewModel.items
          ViewModelItems = ViewModel.getItems();
        }
        // Observes the current items list, or drops the observation when it is null, so list
        // changes set 0x1.
        updateRegistration(0, ViewModelItems);
    }
    // The mask is tested again so that the adapter is set only after the observer has moved onto
    // the new list.
    if ((dirtyFlags & 0xbL) != 0) {
      // Receives null when there is no view model, and the binding adapter handles that case.
      RecyclerBindings.setAdapterItems(this.emptyRecyclerView, ViewModelItems);
    }
  }
}
