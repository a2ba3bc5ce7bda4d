package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.veldarex.data.models.Profile;
import com.remush.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of the binding for a person card in people lists.
 */
public abstract class PeopleItemBinding extends ViewDataBinding {
    /** Looked up by id in the row (the click handlers switch on these ids). */
    public final android.widget.ImageButton arrowButton;
    public final View container;
    public final View groupPic;
  @NonNull
  public final ImageButton followButton;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView followersView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView displayNameView;

  @NonNull
  public final TextView usernameView;

  @Bindable
  protected Profile profile;

  protected PeopleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageButton followButton
      , RelativeLayout rootLayout
      , View divider
      , TextView followersView
      , CircleImageView avatarImage
      , LinearLayout linearLayout1
      , TextView captionView
      , TextView displayNameView
      , TextView usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.arrowButton = _root.findViewById(R.id.arrow);
        this.container = _root.findViewById(R.id.container);
        this.groupPic = _root.findViewById(R.id.group_pic);
    this.followButton = followButton;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.followersView = followersView;
    this.avatarImage = avatarImage;
    this.linearLayout1 = linearLayout1;
    this.captionView = captionView;
    this.displayNameView = displayNameView;
    this.usernameView = usernameView;
  }

  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return profile;
  }

  @NonNull
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeopleItemBinding>inflateInternal(inflater, R.layout.item_people, root, attachToRoot, component);
  }

  @NonNull
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PeopleItemBinding>inflateInternal(inflater, R.layout.item_people, null, false, component);
  }

  public static PeopleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PeopleItemBinding)bind(component, view, R.layout.item_people);
  }
}
