/*
 * Declares the view fields and inflation entry points for the item_people card layout, while a
 * subclass fills the fields and implements setProfile. Callers get an instance either through
 * inflate, which builds the views from R.layout.item_people, or through bind, which wraps a view
 * already inflated from that layout. They then pass a Profile to setProfile, and getProfile
 * returns the protected profile field as the subclass last set it.
 */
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
  @NonNull
  public final ImageButton arrowButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView followersView;

  @NonNull
  public final CircleImageView groupPic;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final TextView displayNameView;

  @NonNull
  public final TextView usernameView;

  /**
   * Written only by subclasses, since setProfile is abstract here; it is null until one assigns
   * it.
   */
  @Bindable
  protected Profile profile;

  /**
   * Parameter names differ from the fields: followButton is stored in arrowButton, rootLayout in
   * container and avatarImage in groupPic, and the other views keep their names.
   */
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
    this.arrowButton = followButton;
    this.container = rootLayout;
    this.divider = divider;
    this.followersView = followersView;
    this.groupPic = avatarImage;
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
    // Uses the app-wide default DataBindingComponent; with attachToRoot true the new view is added
    // to root.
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
    // With no parent, the layout parameters of the root from the XML are not applied, and the view
    // is not attached anywhere.
    return ViewDataBinding.<PeopleItemBinding>inflateInternal(inflater, R.layout.item_people, null, false, component);
  }

  public static PeopleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view as an item_people layout with the given component and casts the result
    // to this type.
    return (PeopleItemBinding)bind(component, view, R.layout.item_people);
  }
}
