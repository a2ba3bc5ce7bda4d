/*
 * Declares the view fields of a profile header for data binding and keeps the ProfileViewModel it
 * is bound to. A generated subclass maps the layout, passes the located views to the constructor
 * and implements setViewModel. The constructor stores most views directly and exposes two of them
 * under a second name. It looks up eleven further views by id on the root, so those can be absent
 * without affecting the rest.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.profile.ProfileViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the profile header, bound to a ProfileViewModel.
 */
public abstract class ToolbarOwnProfileBinding extends ViewDataBinding {
  // Names the screens use for views of this layout.
  public final TabLayout tabLayout;
  /**
   * displayNameText shares the nameText view. The fields from followersText through
   * favoritesButton are looked up by id and are null when the root has no view with that id.
   */
  public final TextView displayNameText;
  public final TextView followersText;
  public final TextView followingText;
  public final TextView gemsCount;
  public final TextView gemsText;
  public final TextView creditsCount;
  public final TextView badgesCount;
  /**
   * These are typed as plain View, so callers must cast before using widget-specific methods.
   */
  public final android.view.View gemsGroup;
  public final android.view.View gemsSeparator;
  public final android.view.View followLayout;
  public final android.view.View verifiedButton;
  public final android.view.View favoritesButton;
  public final AppBarLayout appBarLayout;

  public final Button followButton;

  public final Button messageButton;

  public final Button shareButton;

  public final TextView nameText;

  public final TextView usernameText;

  public final TextView bioText;

  public final TextView websiteText;

  public final Button subscribeButton;

  public final ConstraintLayout headerLayout;

  public final ImageButton backButton;

  public final CircleImageView avatar;

  public final TabLayout tabs;

  public final TextView followersCount;

  public final TextView followingCount;

  public final ImageButton settingsButton;

  public final TextView postsCount;

  public final TextView likesCount;

  public final TextView bioLabel;

  public final ImageView cover;

  /**
   * Protected so that a subclass can store the bound view model; it starts as null.
   */
  protected ProfileViewModel mViewModel;

  /**
   * The argument order is fixed by the subclass, which casts each mapped view into its position;
   * passing views in another order would store them under the wrong names.
   */
  protected ToolbarOwnProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button followButton, Button messageButton, LinearLayout actionsLayout,
      Button shareButton, TextView nameText, TextView usernameText, TextView bioText,
      TextView websiteText, Button subscribeButton, ConstraintLayout headerLayout,
      ImageButton backButton, CircleImageView avatar, TabLayout tabs, TextView followersCount,
      TextView followingCount, LinearLayout statsLayout, Toolbar toolbar,
      CollapsingToolbarLayout detailsLayout, ImageButton settingsButton, TextView postsCount,
      TextView likesCount, TextView bioLabel, ImageView cover) {
    // The actionsLayout, statsLayout, toolbar and detailsLayout arguments are dropped; every other
    // view is kept under its own name.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.followButton = followButton;
    this.messageButton = messageButton;
    this.shareButton = shareButton;
    this.nameText = nameText;
    this.usernameText = usernameText;
    this.bioText = bioText;
    this.websiteText = websiteText;
    this.subscribeButton = subscribeButton;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.avatar = avatar;
    this.tabs = tabs;
    this.followersCount = followersCount;
    this.followingCount = followingCount;
    this.settingsButton = settingsButton;
    this.postsCount = postsCount;
    this.likesCount = likesCount;
    this.bioLabel = bioLabel;
    this.cover = cover;
    // The same TabLayout and name TextView are each exposed twice, so calls through either field
    // reach one view.
    this.tabLayout = tabs;
    this.displayNameText = nameText;
    // findViewById searches the root and its descendants and returns null when no view carries the
    // id. Each of these fields can therefore be null, and none is tied to the mapped bindings
    // array.
    this.followersText = _root.findViewById(com.remush.R.id.followers_text);
    this.followingText = _root.findViewById(com.remush.R.id.following_text);
    this.gemsCount = _root.findViewById(com.remush.R.id.gems_count);
    this.gemsText = _root.findViewById(com.remush.R.id.gems_text);
    this.creditsCount = _root.findViewById(com.remush.R.id.credits_count);
    this.badgesCount = _root.findViewById(com.remush.R.id.badges_count);
    this.gemsGroup = _root.findViewById(com.remush.R.id.gems_group);
    this.gemsSeparator = _root.findViewById(com.remush.R.id.gems_separator);
    this.followLayout = _root.findViewById(com.remush.R.id.follow_layout);
    // These lookups happen once, at construction; views added later under these ids are not picked
    // up.
    this.verifiedButton = _root.findViewById(com.remush.R.id.verified_btn);
    this.favoritesButton = _root.findViewById(com.remush.R.id.my_fav_sound_button);
  }

  /**
   * Sets the ProfileViewModel that supplies the header's data.
   */
  public abstract void setViewModel(ProfileViewModel viewModel);
}
