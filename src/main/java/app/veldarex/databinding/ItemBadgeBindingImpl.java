/*
 * Fills a badge card from a Badge. setBadge, or setVariable with id 35, stores the badge and marks
 * bit 0x1, and invalidateAll marks bit 0x2. executeBindings takes and clears the mask under the
 * lock. When either bit is set it writes the name and description into the two text views and the
 * progress numbers into the SeekBar. The badge is never observed: there are zero observable slots
 * and onFieldChange always returns false. Changes inside the same Badge therefore show only after
 * setBadge or invalidateAll.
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
 * Binding for R.layout.item_badge: maps the layout's views into the fields of ItemBadgeBinding and keeps its variables.
 */
public class ItemBadgeBindingImpl extends ItemBadgeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id views take slots 1 to 7, and the root FrameLayout takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_image, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.subtitle_text, 4);
    sViewsWithIds.put(R.id.card_view, 5);
    sViewsWithIds.put(R.id.points_text, 6);
    sViewsWithIds.put(R.id.level_text, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1, so bindings are pending until the constructor's invalidateAll sets the value to
   * 0x2.
   */
  private long mDirtyFlags = -1;

  public ItemBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at 0 and the seven id views at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 observable slots, setBadge never registers the badge for change callbacks.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.SeekBar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]);
    // The root FrameLayout has no field in the superclass, so it is kept here.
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
    boolean variableSet = true;
    // 35 is the same id that setBadge announces through notifyPropertyChanged.
    if (35 == variableId) {
      setBadge((app.veldarex.data.models.Badge) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBadge(@Nullable app.veldarex.data.models.Badge badge) {
    this.badge = badge;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    // Schedules executeBindings rather than running it, so several setter calls in a row can share
    // one pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No slots are observed, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the badge's name, what earns it and how far along it is
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, badge != null ? badge.getName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, badge != null ? badge.getDescription() : null);
      // Both the badge and its progress must be non-null. For example, total 10 and completed 4
      // give max 10 and progress 4.
      if (badge != null && badge.getProgress() != null) {
        this.progressBar.setMax(badge.getProgress().getTotalInt());
        this.progressBar.setProgress(badge.getProgress().getCompletedInt());
      } else {
        // The max is left as it was. A row that showed total 10 keeps max 10 with progress 0 when
        // it gets a badge with no progress or a null badge.
        this.progressBar.setProgress(0);
      }
    }
  }
}
