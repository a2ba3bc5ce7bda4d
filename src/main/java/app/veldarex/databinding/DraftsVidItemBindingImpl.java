/*
 * Wraps a draft video grid item. mapBindings collects nine slots: eight views found by id go to
 * DraftVideoItemBinding, and the root FrameLayout is kept here. Three setters store status,
 * mediaItem and video in superclass fields and set bits 0x1, 0x2 and 0x4, while invalidateAll uses
 * 0x8. executeBindings clears every bit without touching any view. setVariable accepts no ids, so
 * these values can be set only through the named setters.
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
 * Binding for R.layout.drafts_vid_item: maps the layout's views into the fields of DraftVideoItemBinding.
 */
public class DraftsVidItemBindingImpl extends DraftVideoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eight ids fill slots 1 to 8. The constructor's casts depend on this order, especially for
    // the four ImageViews in slots 3 to 6, which share one type.
    sViewsWithIds.put(R.id.delete_vid, 1);
    sViewsWithIds.put(R.id.fav_vid_card, 2);
    sViewsWithIds.put(R.id.thumbnail, 3);
    sViewsWithIds.put(R.id.check_icon, 4);
    sViewsWithIds.put(R.id.more_options, 5);
    sViewsWithIds.put(R.id.more_icon, 6);
    sViewsWithIds.put(R.id.loader, 7);
    sViewsWithIds.put(R.id.title_text, 8);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public DraftsVidItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DraftsVidItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 sits above the three setter bits, so a full invalidate never matches a single
      // setter's bit.
      mDirtyFlags = 0x8L;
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
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setStatus(app.veldarex.data.local.entity.PostDraft status) {
    // There is no notifyPropertyChanged call here, so property listeners hear nothing of this
    // change.
    this.status = status;
    synchronized(this) {
      // OR keeps other pending bits, such as 0x8 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setMediaItem(app.veldarex.data.local.entity.VideoEntity mediaItem) {
    this.mediaItem = mediaItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setVideo(app.veldarex.data.models.Video video) {
    // Null is stored as given, the same as in the other two setters.
    this.video = video;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
      // Clears all four bits at once, so hasPendingBindings turns false after any pass.
      mDirtyFlags = 0;
    }
  }
}
