/*
 * Binds a tag page header: a collapsing app bar with a toolbar, the tag name, follow, share,
 * invite and action buttons, count, subtitle and status texts, and top and bottom layouts. Four
 * abstract setters take the Tag, an isFollowing flag, a TagFollowStatus and a loading flag. Each
 * setter is paired with a nullable field of the same name that a subclass can fill, and a
 * VideoListViewModel field sits alongside them.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.enums.TagFollowStatus;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.viewmodel.VideoListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class TagHeaderBinding extends ViewDataBinding
  {


    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageButton followButton;

    @NonNull
    public final TextView tagName;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final Button inviteButton;

    @NonNull
    public final View divider;


    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final Button actionButton;


    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout bottomLayout;


    /**
     * statRatio, cameraButton, toolbarLayout and footerLayout are accepted without a field; the
     * rest are stored under their argument names.
     */
    protected TagHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageButton followButton, TextView tagName, FrameLayout content, Button shareButton, Button inviteButton, LinearLayout statRatio, FrameLayout cameraButton, View divider, TextView subtitleText, TextView countText, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView statusText, Button actionButton, RelativeLayout topLayout, RelativeLayout bottomLayout, RelativeLayout footerLayout)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.followButton = followButton;
        this.tagName = tagName;
        this.content = content;
        this.shareButton = shareButton;
        this.inviteButton = inviteButton;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.actionButton = actionButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
      }


    public abstract void setTag(@Nullable Tag tag);

    @Nullable
    protected Tag tag;

    /**
     * Boxed Boolean, so the bound value can be null as well as true or false, and code reading
     * isFollowing must handle all three.
     */
    public abstract void setIsFollowing(@Nullable Boolean isFollowing);

    @Nullable
    protected Boolean isFollowing;

    public abstract void setFollowStatus(@Nullable TagFollowStatus followStatus);

    @Nullable
    protected TagFollowStatus followStatus;

    /**
     * The same three-state Boolean as isFollowing, where null is distinct from false.
     */
    public abstract void setIsLoading(@Nullable Boolean isLoading);

    @Nullable
    protected Boolean isLoading;

    protected VideoListViewModel viewModel;


  }
