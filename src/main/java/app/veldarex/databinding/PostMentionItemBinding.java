/*
 * Binds one mention suggestion row from the item_post_mentions layout, with bindable TrendingTag
 * and Profile variables. The static inflate methods create the concrete subclass. setTag and
 * setProfile supply the values that getTag and getProfile read back. The avatar, name, username,
 * badge and root layout views are kept as final fields for direct access.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Profile;
import app.veldarex.data.models.TrendingTag;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class PostMentionItemBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final ImageView badgeImage;

  /**
   * tag and profile both start null, and the shown code does not require either one to be set;
   * each getter returns the field as it stands.
   */
  @Bindable
  protected TrendingTag tag;

  @Bindable
  protected Profile profile;

  protected PostMentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, TextView nameText, ConstraintLayout rootLayout,
      TextView usernameText, ImageView badgeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.usernameText = usernameText;
    this.badgeImage = badgeImage;
  }

  public abstract void setTag(@Nullable TrendingTag tag);

  @Nullable
  public Profile getProfile() {
    return profile;
  }

  @Nullable
  public TrendingTag getTag() {
    return tag;
  }

  public abstract void setProfile(@Nullable Profile profile);

  /**
   * Deprecated overload taking an explicit component; it inflates item_post_mentions and returns
   * the typed binding.
   */
  @Deprecated
  @NonNull
  public static PostMentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingComponent) {
    return ViewDataBinding.<PostMentionItemBinding>inflateInternal(inflater, R.layout.item_post_mentions, root, attachToRoot, DataBindingComponent);
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static PostMentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
