/*
 * Abstract data-binding base for the select_video_player layout. It has a title TextView, play,
 * poster and avatar-background ImageViews, a FrameLayout overlay, a ConstraintLayout root, a
 * ProgressBar, an action Button and a CircleImageView for a profile picture. Data enters through
 * two abstract setters, setVideo and setProfile, whose storage and view updates belong to the
 * concrete subclass. Only the Video value has a field here. Instances come from inflate, which
 * routes through ViewDataBinding.inflateInternal using DataBindingUtil's default component unless
 * one is given.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SelectVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView avatarBackground;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Protected so subclass binding code can store the value passed to setVideo. It has no getter,
   * and there is no matching field for Profile.
   */
  protected Video video;

  /**
   * Arguments are positional, and three ImageViews come in a row, so swapping them still compiles
   * but binds the wrong images.
   */
  protected SelectVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView playIcon, ImageView posterImage, ImageView avatarBackground,
      LinearLayout info, FrameLayout overlayLayout, ConstraintLayout rootLayout,
      ProgressBar progressBar, Button actionButton, CircleImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.playIcon = playIcon;
    this.posterImage = posterImage;
    this.avatarBackground = avatarBackground;
    this.overlayLayout = overlayLayout;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.profileImage = profileImage;
  }

  public abstract void setVideo(@Nullable Video video);

  /**
   * No backing field for this value is declared in this class; the subclass decides where a
   * Profile is kept.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @NonNull
  public static SelectVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from androidx.databinding.DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static SelectVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The select_video_player layout id is fixed. With attachToRoot false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<SelectVideoPlayerBinding>inflateInternal(inflater, R.layout.select_video_player, root, attachToRoot, component);
  }
}
