/*
 * Abstract binding base for an editor screen. A subclass constructor passes in twenty views, and
 * twelve are kept as public final fields. The constructor forwards the binding component, root and
 * observable slot count to ViewDataBinding, then copies the views across. Because the fields are
 * final and set only here, a view that is not stored cannot be reached through this type.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import sdk.view.FocusImageView;

import com.lansosdk.videoeditor.DrawPadCameraView;

/**
 * Base binding for a video editor layout. Many parameters are passed in but not kept.
 */
public abstract class CameraFullportMp3LayoutBinding extends ViewDataBinding {

  public final LinearLayout containerLayout;
  public final ImageView imageView;
  public final TextView titleView;
  public final View dividerView;
  public final TextView durationView;
  public final TextView sizeView;
  public final RelativeLayout panelLayout;
  public final RelativeLayout overlayLayout;
  public final RelativeLayout editLayout;
  public final TextView timeView;
  public final RelativeLayout toolsLayout;
  public final RelativeLayout seekLayout;

  /**
   * Views are matched by position only, so a subclass that passes them in a different order stores
   * the wrong view in a field without any error.
   */
  protected CameraFullportMp3LayoutBinding(Object obj, View view, int localFieldCount,
      LinearLayout containerLayout, ImageView imageView,
      TextView titleView, View dividerView, RelativeLayout panelLayout, TextView durationView,
      TextView sizeView,
      RelativeLayout topLayout, ImageButton playButton, RelativeLayout seekLayout,
      FocusImageView focusView,
      RelativeLayout overlayLayout, DrawPadCameraView cameraView, RelativeLayout editLayout,
      TextView timeView,
      RelativeLayout toolsLayout,
      SeekBar seekBar, RelativeLayout contentLayout, LinearLayout previewLayout,
      View previewDividerView) {
    // ViewDataBinding uses localFieldCount to size its observable slots; the subclass chooses it.
    super(obj, view, localFieldCount);
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.durationView = durationView;
    this.sizeView = sizeView;
    // panelLayout takes the seekLayout argument and seekLayout takes contentLayout, so the field
    // names do not follow the parameter names. topLayout, playButton, focusView, cameraView,
    // seekBar, previewLayout and previewDividerView are dropped.
    this.panelLayout = seekLayout;
    this.overlayLayout = overlayLayout;
    this.editLayout = editLayout;
    this.timeView = timeView;
    this.toolsLayout = toolsLayout;
    this.seekLayout = contentLayout;
  }
}
