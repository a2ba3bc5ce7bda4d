/*
 * Declares the views and static entry points of the binding for the item_user_blocked layout, and
 * leaves setProfile to a generated subclass. A caller gets an instance in one of two ways: inflate
 * builds the view tree and the binding together, and bind wraps a view already inflated from that
 * layout. Both paths reach ViewDataBinding with R.layout.item_user_blocked and a binding
 * component. When the caller passes no component, the default one from DataBindingUtil is used.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.veldarex.data.models.Profile;
import com.remush.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of the binding for a blocked user row.
 */
public abstract class UserBlockedItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonUnblock;

  @NonNull
  public final TextView displayNameView;

  @NonNull
  public final View divider3;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView usernameView;

  @Bindable
  protected Profile profile;

  /**
   * A generated subclass casts the views found for each id and passes them here in order. The
   * constructor only stores them, so every view field is fixed for the life of the binding.
   */
  protected UserBlockedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button buttonUnblock
      , TextView displayNameView
      , View divider3
      , ConstraintLayout rootLayout
      , CircleImageView avatarImage
      , TextView usernameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUnblock = buttonUnblock;
    this.displayNameView = displayNameView;
    this.divider3 = divider3;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.usernameView = usernameView;
  }

  /**
   * Left abstract because the subclass decides how the profile reaches the row's views. The
   * parameter annotation allows null.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return profile;
  }

  @NonNull
  public static UserBlockedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component was registered app-wide with DataBindingUtil, which may be null.
    // With attachToRoot true, the new row is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBlockedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_user_blocked and creates the matching binding. Passing root
    // with attachToRoot false still lets root supply the layout params, without attaching the row.
    return ViewDataBinding.<UserBlockedItemBinding>inflateInternal(inflater, R.layout.item_user_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static UserBlockedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserBlockedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return ViewDataBinding.<UserBlockedItemBinding>inflateInternal(inflater, R.layout.item_user_blocked, null, false, component);
  }

  public static UserBlockedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBlockedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_user_blocked inflation. The binding found for it
    // is cast to this base type.
    return (UserBlockedItemBinding)bind(component, view, R.layout.item_user_blocked);
  }
}
