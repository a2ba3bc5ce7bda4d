package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.veldarex.ui.profile.ProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.remush.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of the binding for the profile toolbar.
 */
public abstract class ProfileToolbarBinding extends ViewDataBinding {
  // Names the screens use for views of this layout.
  public final TabLayout tabLayout;
  public final TextView followersCount;
  public final TextView followingCount;
  public final TextView bioText;
  public final ImageButton chatButton;
  public final TextView creditsCount;
  public final TextView creditsLabel;
  public final TextView badgesCount;
  public final TextView badgesLabel;
  public final android.view.View favSoundButton;
  public final android.view.View unfollowButton;
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button badgeText;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button followButton;

  @NonNull
  public final TextView followersCountText;

  @NonNull
  public final TextView followersText;

  @NonNull
  public final TextView followingCountText;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final ConstraintLayout followersLabel;

  @NonNull
  public final ImageButton messenger;

  @NonNull
  public final ImageButton ownProfileLayout;

  @NonNull
  public final ImageButton myVideosButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageButton socialProfilesButton;

  @NonNull
  public final TabLayout followingLabel;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final LinearLayout textViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarCollapsing;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final TextView viewsCountText;

  @NonNull
  public final TextView totalViewsText;

  @Bindable
  protected ProfileViewModel mProfileViewModel;

  protected ProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppBarLayout appBarLayout
      , Button badgeText
      , Button editButton
      , Button shareButton
      , Button followButton
      , TextView followersCountText
      , TextView followersText
      , TextView followingCountText
      , TextView followingText
      , ConstraintLayout followersLabel
      , ImageButton messenger
      , ImageButton ownProfileLayout
      , ImageButton myVideosButton
      , CircleImageView avatarImage
      , ImageButton socialProfilesButton
      , TabLayout followingLabel
      , TextView usernameText
      , TextView captionText
      , LinearLayout textViewContainer
      , Toolbar toolbar
      , CollapsingToolbarLayout toolbarCollapsing
      , TextView displayNameText
      , TextView viewsCountText
      , TextView totalViewsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.badgeText = badgeText;
    this.editButton = editButton;
    this.shareButton = shareButton;
    this.followButton = followButton;
    this.followersCountText = followersCountText;
    this.followersText = followersText;
    this.followingCountText = followingCountText;
    this.followingText = followingText;
    this.followersLabel = followersLabel;
    this.messenger = messenger;
    this.ownProfileLayout = ownProfileLayout;
    this.myVideosButton = myVideosButton;
    this.avatarImage = avatarImage;
    this.socialProfilesButton = socialProfilesButton;
    this.followingLabel = followingLabel;
    this.usernameText = usernameText;
    this.captionText = captionText;
    this.textViewContainer = textViewContainer;
    this.toolbar = toolbar;
    this.toolbarCollapsing = toolbarCollapsing;
    this.displayNameText = displayNameText;
    this.viewsCountText = viewsCountText;
    this.totalViewsText = totalViewsText;
    this.tabLayout = followingLabel;
    this.followersCount = followersCountText;
    this.followingCount = followingCountText;
    this.bioText = captionText;
    this.chatButton = messenger;
    this.creditsCount = _root.findViewById(com.remush.R.id.credits_count);
    this.creditsLabel = _root.findViewById(com.remush.R.id.credits_label);
    this.badgesCount = _root.findViewById(com.remush.R.id.badges_count);
    this.badgesLabel = _root.findViewById(com.remush.R.id.badges_label);
    this.favSoundButton = _root.findViewById(com.remush.R.id.fav_sound_button);
    this.unfollowButton = _root.findViewById(com.remush.R.id.unfollow_button);
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  @Nullable
  public ProfileViewModel getProfileViewModel() {
    return mProfileViewModel;
  }

  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileToolbarBinding>inflateInternal(inflater, R.layout.toolbar_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProfileToolbarBinding>inflateInternal(inflater, R.layout.toolbar_profile, null, false, component);
  }

  public static ProfileToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileToolbarBinding)bind(component, view, R.layout.toolbar_profile);
  }
}
