/*
 * Data binding for a player layout. The constructor finds the root FrameLayout and twelve views by
 * id, passes them to the superclass fields, and marks everything dirty. setVideo and setProfile
 * each set a dirty bit and ask for a rebind. executeBindings only clears those bits, so no view
 * content is written from either variable here.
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
 * Binding for R.layout.ae_template_player_video: maps the layout's views into the fields of VideoPlayerTemplateBinding.
 */
public class ProfileVideoBinding extends VideoPlayerTemplateBinding {

  /**
   * Null because the layout has no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the ids take slots 1 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.thumbnail, 1);
    sViewsWithIds.put(R.id.create_button, 2);
    sViewsWithIds.put(R.id.duration_text, 3);
    sViewsWithIds.put(R.id.play_icon, 4);
    sViewsWithIds.put(R.id.like_icon, 5);
    sViewsWithIds.put(R.id.add_image_btn, 6);
    sViewsWithIds.put(R.id.player_container, 7);
    sViewsWithIds.put(R.id.info_layout, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
    sViewsWithIds.put(R.id.comments_list, 10);
    sViewsWithIds.put(R.id.view_count_text, 11);
    sViewsWithIds.put(R.id.avatar, 12);
  }

  /**
   * The root view in slot 0; it has no entry in sViewsWithIds.
   */
  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Bit 0x1 is the video, 0x2 the profile and 0x4 a full invalidate. The field starts as -1 (every
   * bit set) until the constructor's invalidateAll sets it to 0x4.
   */
  private long mDirtyFlags = -1;

  private app.veldarex.data.models.Profile mProfile;

  public ProfileVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the bindings array: the root plus the twelve mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ProfileVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields, which is why onFieldChange never has work to
    // do.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (app.veldarex.views.EmptyRecyclerView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag is cleared once it has been mapped, and setRootTag then ties the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pending-bindings pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any earlier variable bits are replaced by 0x4.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so this always returns false; the variables can only be set
    // through setVideo and setProfile.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setVideo(app.veldarex.data.models.Video video) {
    this.video = video;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setProfile(app.veldarex.data.models.Profile profile) {
    // The profile is kept in this class, while the video goes into the superclass field.
    this.mProfile = profile;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags ends every pending rebind without touching a view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
