/*
 * Binds the drafts_vid_item layout: a card with a thumbnail, a title, delete, check, share and
 * more controls, and a Lottie loader. Callers build it with inflate, which passes
 * R.layout.drafts_vid_item to inflateInternal and casts the result. Data goes in through three
 * abstract setters for a PostDraft, a VideoEntity and a Video. The getters only return the
 * protected fields, so they show whatever a subclass stored, or null before that.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.Video;

import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

public abstract class DraftVideoItemBinding extends ViewDataBinding {
    public final ImageButton deleteButton;
    public final CardView cardView;
    public final ImageView thumbnail;
    public final ImageView checkIcon;
    public final ImageView shareIcon;
    public final ImageView moreIcon;
    public final LottieAnimationView loader;
    public final TextView titleText;

    protected PostDraft status;
    protected VideoEntity mediaItem;

    protected DraftVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton deleteButton, CardView cardView, ImageView thumbnail, ImageView checkIcon,
            ImageView shareIcon, ImageView moreIcon, LottieAnimationView loader, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.checkIcon = checkIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.loader = loader;
        this.titleText = titleText;
    }

    /**
     * Shorthand that supplies DataBindingUtil.getDefaultComponent(), so callers need not pass a
     * binding component.
     */
    public static DraftVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DraftVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast assumes inflateInternal returns the binding type tied to
        // R.layout.drafts_vid_item; any other type would throw ClassCastException.
        return (DraftVideoItemBinding) inflateInternal(inflater, R.layout.drafts_vid_item, root, attachToRoot,
                component);
    }

    public PostDraft getStatus() {
        return status;
    }

    public VideoEntity getMediaItem() {
        return mediaItem;
    }

    /**
     * Abstract, so this class never writes status itself; getStatus reflects a value only once a
     * subclass assigns the field.
     */
    public abstract void setStatus(PostDraft status);

    public abstract void setMediaItem(VideoEntity mediaItem);

    public Video getVideo() {
        return video;
    }

    public abstract void setVideo(Video video);

    /**
     * Null until a subclass stores a value, so getVideo can return null.
     */
    protected Video video;
}
