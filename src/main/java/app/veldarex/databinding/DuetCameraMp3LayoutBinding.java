/*
 * Gives callers typed access to the views of a camera screen layout without repeated lookups. A
 * subclass passes all fourteen views into the protected constructor, which hands the binding
 * bookkeeping to ViewDataBinding and then keeps a subset of the views as public final fields.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the editor screen. Seven of the fourteen views are public fields; frame,
 * progressLayout, thumbnail, drawpad, progressBar, pauseButton and footerLayout are passed in but
 * not stored.
 */
public abstract class DuetCameraMp3LayoutBinding extends ViewDataBinding {

  public final android.view.View overlay;
  // views
  public final android.widget.ImageView iconImage;
  public final android.widget.ImageView previewImage;
  public final android.widget.RelativeLayout controlsLayout;
  public final android.widget.TextView durationText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView titleText;

  /**
   * Arguments are positional, and their order differs from the field order: overlay comes first
   * and durationText last. Swapping two views of the same type still compiles but wires the wrong
   * view into a field.
   */
  protected DuetCameraMp3LayoutBinding(final Object bindingComponent, final View root, final int localFieldCount
    , final android.view.View overlay
    , final android.view.View frame
    , final android.widget.ImageView previewImage
    , final android.widget.RelativeLayout progressLayout
    , final android.widget.TextView subtitleText
    , final android.widget.TextView titleText
    , final android.widget.ImageView thumbnail
    , final com.lansosdk.videoeditor.DrawPadCameraView drawpad
    , final android.widget.ImageView iconImage
    , final android.widget.SeekBar progressBar
    , final android.widget.ImageButton pauseButton
    , final android.widget.RelativeLayout controlsLayout
    , final android.widget.RelativeLayout footerLayout
    , final android.widget.TextView durationText
  ) {
    // This call has to come before any field assignment. The component, root and local field count
    // go straight to the base class.
    super(bindingComponent, root, localFieldCount);
    this.overlay = overlay;
    this.previewImage = previewImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.controlsLayout = controlsLayout;
    this.durationText = durationText;
  }

}
