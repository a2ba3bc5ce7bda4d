/*
 * Abstract data-binding base for the template_player_video layout. It has a thumbnail, a play
 * Button, a title TextView, two CircleImageViews, three icon ImageViews, a FrameLayout overlay, a
 * ConstraintLayout container and a ProgressBar. It takes three variables through the abstract
 * setters setVideo, setTitle and setProfile. Video and title have protected fields for subclass
 * code, Profile has none, and none of them has a getter. inflate creates instances through
 * ViewDataBinding.inflateInternal, taking the default binding component from DataBindingUtil.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TemplatePlayerVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Button playButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final CircleImageView profileAvatar;

  /**
   * Because setVideo is abstract, only subclass code writes this field. It is null until assigned.
   */
  protected Video video;

  /**
   * Title string for subclass binding code. It is null until a subclass stores one.
   */
  protected String title;

  /**
   * Arguments are positional. The three icon ImageViews and the two CircleImageViews share types,
   * so swapping them still compiles but wires the wrong view.
   */
  protected TemplatePlayerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, RelativeLayout avatarLayout, Button playButton, TextView titleText,
      CircleImageView avatarView, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      FrameLayout overlay, ConstraintLayout container, ProgressBar spinner,
      TextView titleTextView, CircleImageView profileAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.playButton = playButton;
    // The titleText field comes from the titleText argument, not the later titleTextView argument.
    this.titleText = titleText;
    this.avatarView = avatarView;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.overlay = overlay;
    this.container = container;
    this.spinner = spinner;
    this.profileAvatar = profileAvatar;
  }

  public abstract void setVideo(@Nullable Video video);

  /**
   * Null is accepted. How a null title is displayed is up to the subclass.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * No Profile field is declared here; storage belongs to the subclass.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @NonNull
  public static TemplatePlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from androidx.databinding.DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static TemplatePlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The template_player_video layout id is fixed. The component argument may be null and is
    // forwarded unchanged.
    return ViewDataBinding.<TemplatePlayerVideoBinding>inflateInternal(inflater, R.layout.template_player_video, root, attachToRoot, component);
  }
}
