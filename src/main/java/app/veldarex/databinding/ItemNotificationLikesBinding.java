/*
 * Abstract binding for a likes notification row that exposes an avatar, separate likes and
 * comments containers, a count, a thumbnail and a caption. Two variables, an Image and a
 * Thumbnails, are set through setAvatar and bindThumbnails. Subclasses implement both methods, and
 * the order in which they run is up to them. inflate resolves R.layout.item_notification_likes
 * through ViewDataBinding.inflateInternal.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Image;
import app.veldarex.data.models.Thumbnails;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemNotificationLikesBinding extends ViewDataBinding {
  public final CircleImageView avatar;

  public final LinearLayout likesContainer;

  public final LinearLayout commentsContainer;

  public final TextView likesCount;

  public final ImageView thumbnailView;

  public final TextView caption;

  /**
   * Set through setAvatar, whose name differs from the field's type, and null until then.
   */
  protected Image mImage;

  /**
   * Set through bindThumbnails. No getter exposes either of these variables.
   */
  protected Thumbnails mThumbnails;

  protected ItemNotificationLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, LinearLayout likesContainer, LinearLayout commentsContainer,
      TextView likesCount, ImageView thumbnailView, TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.likesContainer = likesContainer;
    this.commentsContainer = commentsContainer;
    this.likesCount = likesCount;
    this.thumbnailView = thumbnailView;
    this.caption = caption;
  }

  public abstract void setAvatar(Image image);

  public abstract void bindThumbnails(Thumbnails thumbnails);

  public static ItemNotificationLikesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so only the inflater, parent and attach flag are
    // needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationLikesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding for the freshly inflated row, attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_likes, root, attachToRoot, component);
  }
}
