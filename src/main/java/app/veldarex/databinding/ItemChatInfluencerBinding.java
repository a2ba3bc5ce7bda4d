/*
 * Abstract binding for the chat influencer item layout that exposes its back button, container,
 * text views, avatar and footer as public fields and holds a Profile variable. Subclasses
 * implement bind to store the Profile. getProfile returns whatever was last stored, which is null
 * until a subclass assigns it. Instances come from inflate, which resolves
 * R.layout.item_chat_influencer through ViewDataBinding.inflateInternal.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Profile;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemChatInfluencerBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final RelativeLayout container;

  public final TextView titleText;

  public final CircleImageView avatar;

  public final LinearLayout footer;

  public final TextView nameText;

  public final TextView descriptionText;

  public final TextView statsText;

  protected Profile mProfile;

  protected ItemChatInfluencerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RelativeLayout container, View header, TextView titleText,
      CircleImageView avatar, LinearLayout footer, TextView nameText, TextView descriptionText,
      TextView statsText) {
    // The header view is accepted but kept in no field, so callers cannot reach it through this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.titleText = titleText;
    this.avatar = avatar;
    this.footer = footer;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.statsText = statsText;
  }

  public abstract void bind(Profile profile);

  public Profile getProfile() {
    // Reads the field directly and does not trigger a pending rebind.
    return mProfile;
  }

  public static ItemChatInfluencerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatInfluencerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When root is null and attachToRoot is false, the layout is inflated without layout params
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_influencer, root, attachToRoot, component);
  }
}
