/*
 * Binding for a "following" notification row, built by inflating item_notification_following. It
 * holds a circular avatar image, a badge, a container and two text views, plus one bindable Image
 * used for the avatar. The view is created by inflate first, and the avatar image is then supplied
 * through setAvatar.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Image;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemNotificationFollowingBinding extends ViewDataBinding {
  /**
   * A CircleImageView from the de.hdodenhof library, not a plain ImageView.
   */
  @NonNull public final CircleImageView avatar;
  @NonNull public final ImageView badge;
  @NonNull public final LinearLayout container;
  @NonNull public final TextView name;
  @NonNull public final TextView username;

  /**
   * No getter is declared for this field. Being protected, it can be read only from subclasses or
   * from this package.
   */
  @Bindable
  protected Image mAvatar;

  protected ItemNotificationFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, ImageView badge, LinearLayout container,
      TextView name, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.container = container;
    this.name = name;
    this.username = username;
  }

  /**
   * Implemented by a subclass. The annotation permits null.
   */
  public abstract void setAvatar(@Nullable Image avatar);

  @NonNull
  public static ItemNotificationFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this class can only bind item_notification_following.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_following, root, attachToRoot, component);
  }
}
