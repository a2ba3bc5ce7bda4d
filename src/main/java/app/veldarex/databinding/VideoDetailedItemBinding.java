/*
 * Abstract data-binding base for the item_video_detailed layout. It has title, likes and views
 * TextViews, thumbnail and avatar ImageViews, a RelativeLayout content area, a LinearLayout action
 * bar and a share ImageButton. State arrives through abstract setters that the concrete subclass
 * implements: setVideo and three boolean toggles for content, avatar and action bar. getVideo and
 * getDataItem read back the protected Video and VideoEntity fields. inflate routes through
 * ViewDataBinding.inflateInternal.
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
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.Video;

import com.remush.R;

public abstract class VideoDetailedItemBinding extends ViewDataBinding {
  /**
   * Returned by getDataItem. No setter for it is declared here, so only a subclass can assign it,
   * and it is null until then.
   */
  protected VideoEntity playerState;

  protected Video video;

  /**
   * Boolean slot for subclass use. The three toggle setters each take a parameter named expanded,
   * but how each one maps onto this field is up to the subclass.
   */
  protected boolean expanded;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView viewsText;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Arguments are positional. Three TextViews, two ImageViews and two LinearLayouts share types,
   * so swapping them still compiles but binds the wrong view.
   */
  protected VideoDetailedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView thumbnail, ImageView avatarImage,
      LinearLayout actionBarContainer, RelativeLayout contentLayout, LinearLayout actionBar,
      TextView likesText, TextView viewsText, ImageButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    // Takes the later LinearLayout argument, actionBar, not actionBarContainer.
    this.actionBar = actionBar;
    this.likesText = likesText;
    this.viewsText = viewsText;
    this.shareButton = shareButton;
  }

  public abstract void setVideo(@Nullable Video video);

  /**
   * Returns the VideoEntity held in playerState, or null until a subclass sets it.
   */
  @Nullable
  public VideoEntity getDataItem() {
    return playerState;
  }

  /**
   * Each toggle takes a single boolean, and the subclass defines what it does to the views.
   */
  public abstract void setShowContent(boolean expanded);

  public abstract void setShowAvatar(boolean expanded);

  public abstract void setShowActionBar(boolean expanded);

  @Nullable
  public Video getVideo() {
    // Returns the stored reference, not a copy, or null until a subclass assigns it.
    return video;
  }

  @NonNull
  public static VideoDetailedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from androidx.databinding.DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object.
   */
  @NonNull
  @Deprecated
  public static VideoDetailedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The item_video_detailed layout id is fixed. The component may be null and is forwarded
    // unchanged.
    return ViewDataBinding.<VideoDetailedItemBinding>inflateInternal(inflater, R.layout.item_video_detailed, root, attachToRoot, component);
  }
}
