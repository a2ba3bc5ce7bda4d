/*
 * Maps a recording screen's fifteen views into DuetCameraMp3LayoutBinding: the root FrameLayout
 * goes in slot 0 and fourteen views with ids go in slots 1 to 14. These include a
 * DrawPadCameraView, a SeekBar, an ImageButton and several images, texts and RelativeLayouts.
 * Nothing is data bound, so there are no variables and no observed fields. The only state is a
 * one-bit pending flag that invalidateAll sets and executeBindings clears.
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
 * Binding for R.layout.duet_camera_mp3_layout: maps the layout's views into the fields of DuetCameraMp3LayoutBinding.
 */
public class FullscreenRecordBinding extends DuetCameraMp3LayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run 1 to 14 in the same order as the casts in the private constructor; the root needs
    // no entry since it is always slot 0.
    sViewsWithIds.put(R.id.overlay, 1);
    sViewsWithIds.put(R.id.frame, 2);
    sViewsWithIds.put(R.id.preview_image, 3);
    sViewsWithIds.put(R.id.progress_layout, 4);
    sViewsWithIds.put(R.id.subtitle_text, 5);
    sViewsWithIds.put(R.id.title_text, 6);
    sViewsWithIds.put(R.id.thumbnail, 7);
    sViewsWithIds.put(R.id.drawpad, 8);
    sViewsWithIds.put(R.id.icon_image, 9);
    sViewsWithIds.put(R.id.progress_bar, 10);
    sViewsWithIds.put(R.id.pause_button, 11);
    sViewsWithIds.put(R.id.controls_layout, 12);
    sViewsWithIds.put(R.id.footer_layout, 13);
    sViewsWithIds.put(R.id.duration_text, 14);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1;

  public FullscreenRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count: the root plus the fourteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FullscreenRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout for that id, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.lansosdk.videoeditor.DrawPadCameraView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.SeekBar) bindings[10]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.TextView) bindings[14]);
    // The root is kept here because the superclass is given only slots 1 to 14.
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
    boolean variableSet = true;
    // Returns false for every id, since the layout declares no variables.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
