/*
 * Binds one row of a follow list from R.layout.item_follow_user, exposing the name, username,
 * avatar, a more button and the ConstraintLayout root. Rows are created through either inflate
 * method and filled with setProfile. getProfile returns the protected profile field; this class
 * never writes that field, so the value comes from whatever the setProfile implementation stores.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Profile;

import com.remush.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FollowUserBinding extends ViewDataBinding {

  public final TextView nameView;
  public final ImageButton moreButton;
  public final ConstraintLayout rootLayout;
  public final CircleImageView avatarView;
  public final TextView usernameView;
  protected Profile profile;

  /**
   * Fields take their arguments by position: nameText becomes nameView, linksView becomes
   * avatarView and commentView becomes usernameView.
   */
  protected FollowUserBinding(Object obj, View view, int localFieldCount, TextView nameText,
      View dateSeparator, ImageButton moreButton, ConstraintLayout rootLayout,
      LinearLayout fileLayout,
      CircleImageView linksView, TextView commentView) {
    super(obj, view, localFieldCount);
    this.nameView = nameText;
    this.moreButton = moreButton;
    this.rootLayout = rootLayout;
    this.avatarView = linksView;
    this.usernameView = commentView;
  }

  @NonNull
  public static FollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_follow_user under parent and returns its binding through a cast; the
    // row is attached only when attachToRoot is true.
    return (FollowUserBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.item_follow_user, parent, attachToRoot, component);
  }

  /**
   * Abstract, so each concrete binding decides how the Profile fills the row.
   */
  public abstract void setProfile(@Nullable Profile profile);

  /**
   * May return null if no profile has been stored.
   */
  @Nullable
  public Profile getProfile() {
    return profile;
  }
}
