/*
 * Binds one video row from the item_video layout. The static inflate methods create the concrete
 * subclass, and the constructor keeps nine of the eleven views it receives. setVideo, setPlaying,
 * setMuted and setLoading push the video and its playback flags into bindable fields. getVideo and
 * getRepository read back the Video and the VideoEntity, but repository has no setter here.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.Video;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageButton moreButton;

  /**
   * Stays null unless a subclass assigns it, since this class declares no setter for it.
   */
  @Bindable
  protected VideoEntity repository;

  @Bindable
  protected Video video;

  /**
   * playing, muted and loading default to false until their setters run, and they have no getters
   * here.
   */
  @Bindable
  protected boolean playing;

  @Bindable
  protected boolean muted;

  @Bindable
  protected boolean loading;

  /**
   * placeholder and thumbnailPlaceholder are received but not stored, so they can only be found
   * through the root view.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView playIcon, LinearLayout placeholder, CircleImageView avatar,
      LinearLayout infoLayout, RelativeLayout playerLayout, LinearLayout actionsLayout,
      TextView titleText, TextView countText, ImageButton moreButton,
      View thumbnailPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
    this.avatar = avatar;
    this.infoLayout = infoLayout;
    this.playerLayout = playerLayout;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.moreButton = moreButton;
  }

  public abstract void setVideo(@Nullable Video video);

  public abstract void setPlaying(boolean playing);

  public abstract void setMuted(boolean muted);

  public abstract void setLoading(boolean loading);

  @Nullable
  public VideoEntity getRepository() {
    return repository;
  }

  @Nullable
  public Video getVideo() {
    return video;
  }

  /**
   * Deprecated explicit-component overload; it inflates item_video and returns the typed binding.
   */
  @Deprecated
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object DataBindingComponent) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, DataBindingComponent);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless registered. In a list adapter,
   * pass the parent as root with attachToRoot false.
   */
  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
