/*
 * Connects the player screen's layout to a VideoFeedViewModel. The constructor maps the inflated
 * views into slots and hands them to ExoPlayerBinding. setViewModel, or a change to the observed
 * items list, marks bits in mDirtyFlags. executeBindings later pushes the items into the player
 * list and runs the included progress loader's own bindings. mDirtyFlags is shared by these
 * methods and is only read or written under the binding's lock, and invalidateAll and
 * hasPendingBindings also cover progressInclude, so the include is refreshed and reported together
 * with this binding.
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
 * Binding for R.layout.activity_player: maps the layout's views into the fields of ExoPlayerBinding
 * and binds the view model's items to the player list (as app:items on player_recycler_view).
 */
public class ActivityPlayerBindingImpl extends ExoPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots in all: the root in slot 0 contains the pagination_progress_loader include,
    // whose binding lands in slot 3 as progressInclude.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"pagination_progress_loader"}, new int[] {3}, new int[] {R.layout.pagination_progress_loader});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view, 1);
    sViewsWithIds.put(R.id.player_recycler_view, 2);
    sViewsWithIds.put(R.id.lottie_animation, 4);
    sViewsWithIds.put(R.id.overlay_view, 5);
    sViewsWithIds.put(R.id.thumbnail_view, 6);
    sViewsWithIds.put(R.id.tutorial_view, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1, with every bit set, so the first executeBindings binds the list whatever else
   * happens.
   */
  private long mDirtyFlags = -1;

  public ActivityPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount is 1 because one observable slot, index 0, is used for viewModel.items.
    super(bindingComponent, root, 1
        , (app.veldarex.views.EmptyView) bindings[1]
        , (app.veldarex.views.ExoPlayerRecyclerView) bindings[2]
        , (app.veldarex.databinding.IncludedLayoutBinding) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        );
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
    progressInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (progressInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 113 is the viewModel, whose items the player list shows
    if (113 == variableId) {
      setViewModel((app.veldarex.ui.video.VideoFeedViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable app.veldarex.ui.video.VideoFeedViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new view model; executeBindings rebinds the list whenever 0x1 or 0x2 is
      // set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // slot 0 watches viewModel.items: a change rebinds the list
    if (localFieldId == 0 && fieldId == 0) {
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
      // Copying and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<app.veldarex.data.models.Video> items = viewModel != null ? viewModel.getItems() : null;
    // Registers items in observable slot 0 so list changes reach onFieldChange; when viewModel is
    // null, items is null and the registration in that slot is removed.
    updateRegistration(0, items);
    // Example: after only setViewModel, dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so the list
    // gets the new items; with flags at 0 the list is left as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      app.veldarex.bindings.RecyclerBindings.setExoPlayerItems(playerRecyclerView, items);
    }
    // The include is bound last, after this binding's own list update.
    executeBindingsOn(progressInclude);
  }
}
