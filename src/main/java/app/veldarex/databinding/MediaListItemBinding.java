/*
 * Binds the media_list_item layout, a feed entry in three parts. The header holds the avatar, name
 * and verified icon. The media area holds poster and video images, play, pause and mute icons, and
 * loaders. The footer holds like, comment and share counts, caption, hashtags and date. Instances
 * come from the static inflate methods, and data then arrives through six abstract setters. Only
 * video, title and favorite have protected fields here; caption, subtitle and profile have none.
 * No getters are declared, so only subclasses can see the stored values.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.ui.expandableTextView.ExpandableTextView;
import app.veldarex.views.AspectRatioImageView;
import app.veldarex.views.DoubleTapImageView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MediaListItemBinding extends ViewDataBinding {
    public final LottieAnimationView loader;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat actionsLayout;
    public final ExpandableTextView descriptionText;
    public final TextView timeText;
    public final LinearLayout tagsLayout;
    public final AspectRatioImageView posterImage;
    /**
     * Typed as DoubleTapImageView rather than a plain ImageView, while posterImage uses
     * AspectRatioImageView.
     */
    public final DoubleTapImageView videoImage;
    public final TextView likeCountText;
    public final FrameLayout mediaContainer;
    public final ConstraintLayout headerLayout;
    public final RelativeLayout bodyLayout;
    public final TextView commentCountText;
    public final ConstraintLayout footerLayout;
    public final ProgressBar progressBar;
    public final ImageView likeIcon;
    public final CircleImageView avatar;
    public final LinearLayout statsLayout;
    public final ImageView commentIcon;
    public final TextView likeText;
    public final TextView dateText;
    public final TextView shareCountText;
    public final ImageView shareIcon;
    public final LottieAnimationView likeAnimation;
    public final ImageView menuIcon;
    public final ConstraintLayout soundLayout;
    public final ImageView playIcon;
    public final ImageView pauseIcon;
    public final ConstraintLayout profileLayout;
    public final ImageView verifiedIcon;
    public final ConstraintLayout captionLayout;
    public final ImageView muteIcon;
    public final ConstraintLayout overlayLayout;
    public final LinearLayout buttonLayout;
    public final TextView hashtagText;

    /**
     * The three protected values below back setVideo, setTitle and setFavorite; each stays null
     * until a subclass assigns it.
     */
    protected Video video;
    protected String title;
    /**
     * A boxed Boolean, so null is distinct from false; code that unboxes it must handle the unset
     * case or it throws NullPointerException.
     */
    protected Boolean favorite;

    /**
     * Stores each view as passed in its matching final field; the base class gets only the
     * component, root and local field count.
     */
    protected MediaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView loader, ConstraintLayout contentLayout, TextView nameText,
            LinearLayout topLayout, LinearLayout infoRow, ConstraintLayout rootLayout,
            LinearLayoutCompat actionsLayout, ExpandableTextView descriptionText, TextView timeText,
            LinearLayout tagsLayout, AspectRatioImageView posterImage, DoubleTapImageView videoImage,
            TextView likeCountText, FrameLayout mediaContainer, ConstraintLayout headerLayout,
            RelativeLayout bodyLayout, TextView commentCountText, ConstraintLayout detailsLayout,
            ConstraintLayout footerLayout, ProgressBar progressBar, ImageView likeIcon, CircleImageView avatar,
            LinearLayout statsLayout, ImageView commentIcon, TextView likeText, TextView dateText,
            TextView shareCountText, ImageView shareIcon, LottieAnimationView likeAnimation, ImageView menuIcon,
            ConstraintLayout soundLayout, ImageView playIcon, ImageView pauseIcon,
            ConstraintLayout profileLayout, ImageView verifiedIcon, ConstraintLayout captionLayout,
            ImageView muteIcon, ConstraintLayout overlayLayout, LinearLayout buttonLayout,
            TextView hashtagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loader = loader;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.actionsLayout = actionsLayout;
        this.descriptionText = descriptionText;
        this.timeText = timeText;
        this.tagsLayout = tagsLayout;
        this.posterImage = posterImage;
        this.videoImage = videoImage;
        this.likeCountText = likeCountText;
        this.mediaContainer = mediaContainer;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.commentCountText = commentCountText;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.likeIcon = likeIcon;
        this.avatar = avatar;
        this.statsLayout = statsLayout;
        this.commentIcon = commentIcon;
        this.likeText = likeText;
        this.dateText = dateText;
        this.shareCountText = shareCountText;
        this.shareIcon = shareIcon;
        this.likeAnimation = likeAnimation;
        this.menuIcon = menuIcon;
        this.soundLayout = soundLayout;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.profileLayout = profileLayout;
        this.verifiedIcon = verifiedIcon;
        this.captionLayout = captionLayout;
        this.muteIcon = muteIcon;
        this.overlayLayout = overlayLayout;
        this.buttonLayout = buttonLayout;
        this.hashtagText = hashtagText;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument form.
     */
    public static MediaListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MediaListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // R is written fully qualified because this file imports no R class; the cast relies on
        // inflateInternal returning the binding tied to media_list_item.
        return (MediaListItemBinding) inflateInternal(inflater, com.remush.R.layout.media_list_item, root,
                attachToRoot, component);
    }

    /**
     * Abstract: this class only declares the video field, and a subclass decides when to store it
     * and refresh the views.
     */
    public abstract void setVideo(Video video);

    public abstract void setTitle(String title);

    /**
     * Takes a Boolean, so callers may pass null as well as true or false.
     */
    public abstract void setFavorite(Boolean favorite);

    /**
     * This class has no protected field for caption, subtitle or profile, so whatever a subclass
     * does with these values stays outside this base's state.
     */
    public abstract void setCaption(String caption);

    public abstract void setSubtitle(String subtitle);

    public abstract void setProfile(Profile profile);
}
