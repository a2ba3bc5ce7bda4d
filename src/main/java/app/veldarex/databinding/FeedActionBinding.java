/*
 * Abstract binding for a feed action row that carries an IFeedAction plus several boolean display
 * flags. feedAction, expanded, loading and selected are set through abstract setters that a
 * concrete subclass implements. The three show flags have plain setters here. The view fields are
 * final and fixed in the constructor.
 */
package app.veldarex.databinding;

import android.view.View;

import com.remush.R;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.IFeedAction;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FeedActionBinding extends ViewDataBinding {

    protected IFeedAction feedAction;
    protected boolean loading;
    protected boolean expanded;
    protected boolean selected;
    protected boolean highlighted;
    protected boolean showBookmark;
    protected boolean showShare;
    protected boolean showScoop;

    public final LottieAnimationView animationView;
    public final LinearLayout commentView;
    public final LinearLayout likeView;
    public final LinearLayout shareView;

    /**
     * Names shift against the arguments: loadingAnimation becomes animationView, locationButton
     * becomes commentView, moreLayout becomes likeView and settingsButton becomes shareView.
     */
    protected FeedActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LottieAnimationView loadingAnimation, LinearLayout iconButton, LinearLayout locationButton, LinearLayout moreLayout,
                                LinearLayout settingsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = loadingAnimation;
        this.commentView = locationButton;
        this.likeView = moreLayout;
        this.shareView = settingsButton;
    }

    /**
     * Implemented by the concrete binding; this class only declares them.
     */
    public abstract void setFeedAction(IFeedAction item);
    public abstract void setExpanded(boolean expanded);
    public abstract void setLoading(boolean loading);
    public abstract void setSelected(boolean selected);

    // which of the optional actions the including row offers; kept for the action handlers
    public void setShowBookmark(boolean showBookmark) {
        // Each of these setters only stores the flag; it neither notifies observers nor requests a
        // rebind.
        this.showBookmark = showBookmark;
    }

    public void setShowShare(boolean showShare) {
        this.showShare = showShare;
    }

    public void setShowScoop(boolean showScoop) {
        this.showScoop = showScoop;
    }
}
