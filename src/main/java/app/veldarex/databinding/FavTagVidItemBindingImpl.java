/*
 * Binds R.layout.fav_tag_vid_item. It resolves the root FrameLayout and seven id-marked views once
 * and passes them to FavoriteTagVideoBinding. It then tracks a video and two dirty bits: setVideo
 * stores the Video and schedules a pass, but executeBindings only clears the flags and writes to
 * no view.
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
 * Binding for R.layout.fav_tag_vid_item: maps the layout's views into the fields of FavoriteTagVideoBinding.
 */
public class FavTagVidItemBindingImpl extends FavoriteTagVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 hold the id-marked views, and slot 0 is the root, hence the array size of 8
    // passed to mapBindings.
    sViewsWithIds.put(R.id.favorite_icon, 1);
    sViewsWithIds.put(R.id.container_layout, 2);
    sViewsWithIds.put(R.id.card_view, 3);
    sViewsWithIds.put(R.id.thumbnail_image, 4);
    sViewsWithIds.put(R.id.play_icon, 5);
    sViewsWithIds.put(R.id.info_layout, 6);
    sViewsWithIds.put(R.id.title_text, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public FavTagVidItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FavTagVidItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero local-field count means no observable is registered, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full refresh, and setVideo uses the separate bit 0x1.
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
    // Every id is rejected, so a Video can be supplied only through setVideo.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setVideo(app.veldarex.data.models.Video video) {
    // Stores the video in the base class's field before marking it dirty, so any pass that sees
    // bit 0x1 also sees the new value.
    this.video = video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears both the video bit and the full-refresh bit in one assignment, so
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
}
