/*
 * Binds a video player template from the ae_template_player_video layout. It holds thumbnail,
 * title, duration, play, like and share views, a frame for the player, an info layout, a progress
 * bar, a comments list, a view count and an avatar. The static inflate methods create the concrete
 * subclass, the constructor stores all twelve views it receives, and setVideo and setProfile
 * supply the data.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.views.EmptyRecyclerView;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class VideoPlayerTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EmptyRecyclerView commentsList;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Only video has a field here. setProfile is declared with no matching profile field or getter,
   * so any profile state lives in the subclass.
   */
  @Bindable
  protected Video video;

  /**
   * Every received view is kept, so the twelve fields match the constructor parameters one for
   * one.
   */
  protected VideoPlayerTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, TextView titleText, TextView durationText, ImageView playIcon,
      ImageView likeIcon, ImageView shareIcon, FrameLayout playerContainer,
      ConstraintLayout infoLayout, ProgressBar progressBar, EmptyRecyclerView commentsList,
      TextView viewCountText, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.durationText = durationText;
    this.playIcon = playIcon;
    this.likeIcon = likeIcon;
    this.shareIcon = shareIcon;
    this.playerContainer = playerContainer;
    this.infoLayout = infoLayout;
    this.progressBar = progressBar;
    this.commentsList = commentsList;
    this.viewCountText = viewCountText;
    this.avatar = avatar;
  }

  /**
   * No getter for the video is declared, so outside code cannot read it back from this binding.
   */
  public abstract void setVideo(@Nullable Video video);

  public abstract void setProfile(@Nullable Profile profile);

  /**
   * Deprecated explicit-component overload; it inflates the player template and returns the typed
   * binding.
   */
  @Deprecated
  @NonNull
  public static VideoPlayerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingComponent) {
    return ViewDataBinding.<VideoPlayerTemplateBinding>inflateInternal(inflater, R.layout.ae_template_player_video, root, attachToRoot, DataBindingComponent);
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless set. With a null root the
   * returned view is detached and attachToRoot has no effect.
   */
  @NonNull
  public static VideoPlayerTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
