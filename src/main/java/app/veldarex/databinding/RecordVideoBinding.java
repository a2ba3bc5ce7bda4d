/*
 * Maps twenty-one views of the camera recording layout into the fields of
 * CameraFullportMp3LayoutBinding. These run from the container down to the camera view, seek bar,
 * panels and preview. The class holds no variables and observes nothing: setVariable rejects every
 * id, onFieldChange never reports a change and executeBindings only clears the pending flag. The
 * constructor's invalidateAll schedules one pass, after which hasPendingBindings is false until
 * invalidateAll runs again. What callers use are the typed view references passed up to the base
 * class.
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
 * Binding for R.layout.camera_fullport_mp3_layout: maps the layout's views into the fields of CameraFullportMp3LayoutBinding.
 */
public class RecordVideoBinding extends CameraFullportMp3LayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 20 come from this id map. Slot 0, the root FrameLayout, is found by its binding
    // tag.
    sViewsWithIds.put(R.id.container_layout, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.title_view, 3);
    sViewsWithIds.put(R.id.divider_view, 4);
    sViewsWithIds.put(R.id.panel_layout, 5);
    sViewsWithIds.put(R.id.duration_view, 6);
    sViewsWithIds.put(R.id.size_view, 7);
    sViewsWithIds.put(R.id.top_layout, 8);
    sViewsWithIds.put(R.id.play_button, 9);
    sViewsWithIds.put(R.id.seek_layout, 10);
    sViewsWithIds.put(R.id.focus_view, 11);
    sViewsWithIds.put(R.id.overlay_layout, 12);
    sViewsWithIds.put(R.id.camera_view, 13);
    sViewsWithIds.put(R.id.edit_layout, 14);
    sViewsWithIds.put(R.id.time_view, 15);
    sViewsWithIds.put(R.id.tools_layout, 16);
    sViewsWithIds.put(R.id.seek_bar, 17);
    sViewsWithIds.put(R.id.content_layout, 18);
    sViewsWithIds.put(R.id.preview_layout, 19);
    sViewsWithIds.put(R.id.preview_divider_view, 20);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1;

  public RecordVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 21 covers slots 0 to 20 inclusive.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private RecordVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match both the layout's view types and the base constructor's parameter
    // order. A mismatch throws ClassCastException here during construction.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (sdk.view.FocusImageView) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.lansosdk.videoeditor.DrawPadCameraView) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.SeekBar) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.view.View) bindings[20]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clearing the root's binding tag leaves the tag free for other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this class uses; it just marks a pass as pending.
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
    boolean variableSet = true;
    // Every id is rejected, so no layout variable can be stored here.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, because the local field count is 0, so no change can be reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views; the reset only ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
