package app.veldarex.databinding;

import android.view.View;

import com.remush.R;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.IFeedAction;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The highlighted flag has no setter here, unlike loading, expanded and selected.
 */
public abstract class FeedActionBinding extends ViewDataBinding {
    /** Looked up by id in the row (the click handlers switch on these ids). */
    public final View commentView;
    public final View likeView;
    public final View shareView;

    protected IFeedAction feedAction;
    protected boolean loading;
    protected boolean expanded;
    protected boolean selected;
    protected boolean highlighted;
    protected boolean showBookmark;
    protected boolean showShare;
    protected boolean showScoop;

    public final LottieAnimationView animationView;
    public final LinearLayout messageLayout;
    public final LinearLayout authorLayout;
    public final LinearLayout flagLayout;

    /**
     * The iconButton argument is accepted but not stored; the other layouts are stored under names
     * that differ from their arguments.
     */
    protected FeedActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LottieAnimationView loadingAnimation, LinearLayout iconButton, LinearLayout locationButton, LinearLayout moreLayout,
                                LinearLayout settingsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentView = _root.findViewById(R.id.view_comment);
        this.likeView = _root.findViewById(R.id.view_like);
        this.shareView = _root.findViewById(R.id.view_share);
        this.animationView = loadingAnimation;
        this.messageLayout = locationButton;
        this.authorLayout = moreLayout;
        this.flagLayout = settingsButton;
    }

    public abstract void setFeedAction(IFeedAction item);
    public abstract void setExpanded(boolean expanded);
    public abstract void setLoading(boolean loading);
    public abstract void setSelected(boolean selected);

    // which of the optional actions the including row offers; kept for the action handlers
    public void setShowBookmark(boolean showBookmark) {
        this.showBookmark = showBookmark;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public void setShowScoop(boolean showScoop) {
        this.showScoop = showScoop;
    }
}
