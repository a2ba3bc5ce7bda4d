/*
 * Gives a blocked-user row direct references to the views of R.layout.item_blocked_user, plus the
 * Profile it shows. Callers get an instance from either inflate method, both of which end in
 * ViewDataBinding.inflateInternal, and then pass the row its data with setProfile. getProfile
 * returns the protected profile field, which this class never writes itself, so its value depends
 * on the subclass that implements setProfile.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Profile;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BlockedUserBinding extends ViewDataBinding {

  public final Button followButton;
  public final RelativeLayout rootLayout;
  public final CircleImageView avatarView;
  public final TextView nameView;
  public final TextView bioView;
  protected Profile profile;

  /**
   * Passes the root view and local field count to ViewDataBinding, then keeps the row views; the
   * nameLabel and bioLabel arguments become nameView and bioView.
   */
  protected BlockedUserBinding(Object obj, View view, int localFieldCount, Button followButton,
      RelativeLayout rootLayout, CircleImageView avatarView, LinearLayout headerLayout,
      TextView nameLabel, TextView bioLabel) {
    super(obj, view, localFieldCount);
    this.followButton = followButton;
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.nameView = nameLabel;
    this.bioView = bioLabel;
  }

  @NonNull
  public static BlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_blocked_user, attaches it to parent only when
    // attachToRoot is true, and returns the layout's binding, which is narrowed here by a cast.
    return (BlockedUserBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_blocked_user, parent, attachToRoot, component);
  }

  /**
   * Abstract, so the concrete subclass decides how the Profile reaches the bound views.
   */
  public abstract void setProfile(@Nullable Profile profile);

  @Nullable
  public Profile getProfile() {
    return profile;
  }
}
