/*
 * Binds a feed item's action bar to one IFeedAction plus four booleans: loading, current user,
 * expanded and selected. The bar holds a like animation, like, comment and share counts with their
 * icons and colors, and a share view. Each setter stores its value, ORs its bit into mDirtyFlags
 * and requests a rebind. The IFeedAction is also observed in slot 0, and onChangeFeedAction turns
 * each property id it reports into one bit. executeBindings takes the bits under the lock,
 * recomputes only the values whose masks overlap them, then applies them to the views.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.bindings.LikeAnimationBindings;
import app.veldarex.bindings.TextBindings;
import app.veldarex.data.models.IFeedAction;

import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

public class FeedActionBindingImpl extends FeedActionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no binding expressions; mapBindings stores them at indices 10 to
     * 12, and the constructor hands them to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_like, 10);
        sViewsWithIds.put(R.id.view_comment, 11);
        sViewsWithIds.put(R.id.view_add, 12);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * These private views are written only by this class and come from bindings 1, 2, 4 to 6, 8
     * and 9.
     */
    private final View divider;
    private final LinearLayout actionsLayout;
    private final TextView fevCountText;
    private final ImageView commentIconView;
    private final TextView commentCountText;
    private final ImageView sharesIconView;
    private final TextView sharesCountText;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FeedActionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, covering indices 0 to 12 for the tagged views and
        // the id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeedActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed: the IFeedAction is listened to, while the four
        // booleans are plain fields that only their setters mark dirty.
        super(bindingComponent, root, 1
            , (LottieAnimationView) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to find each view.
        this.animationView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.actionsLayout = (LinearLayout) bindings[2];
        this.actionsLayout.setTag(null);
        this.fevCountText = (TextView) bindings[4];
        this.fevCountText.setTag(null);
        this.commentIconView = (ImageView) bindings[5];
        this.commentIconView.setTag(null);
        this.commentCountText = (TextView) bindings[6];
        this.commentCountText.setTag(null);
        this.sharesIconView = (ImageView) bindings[8];
        this.sharesIconView.setTag(null);
        this.sharesCountText = (TextView) bindings[9];
        this.sharesCountText.setTag(null);
        this.shareView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 feedAction, 0x2 loading, 0x4 current user, 0x8 expanded, 0x10
                // selected, and 0x20 to 0x4000 single feedAction properties. 0x8000 appears in
                // every mask in executeBindings, so this bit alone refreshes every view.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Each known variable id goes to its setter after a cast; a value of another type
            // fails with ClassCastException. Unknown ids return false.
            if (159 == variableId) {
                setLoading((boolean) variable);
            }
            else if (93 == variableId) {
                setIsCurrentUser((boolean) variable);
            }
            else if (116 == variableId) {
                setExpanded((boolean) variable);
            }
            else if (148 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (113 == variableId) {
                setFeedAction((IFeedAction) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFeedAction(IFeedAction FeedAction) {
        // Moves the slot 0 listener to the new action, so its property changes arrive in
        // onChangeFeedAction.
        updateRegistration(0, FeedAction);
        this.feedAction = FeedAction;
        synchronized(this) {
            // 0x1 is in every mask derived from the action (0x8061 through 0xc001) but in none of
            // the boolean masks. A new action therefore refreshes counts, icons and colors but not
            // visibility, height or padding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        // There is no listener for this field; only this setter marks it dirty.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedAction((IFeedAction) object, fieldId);
        }
        return false;
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    public void setIsCurrentUser(boolean IsCurrentUser) {
        // The value is stored in highlighted, and executeBindings reads it back as isCurrentUser
        // to choose the action height.
        this.highlighted = IsCurrentUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    // each observable property of the action dirties the bindings that read it
    private boolean onChangeFeedAction(IFeedAction FeedAction, int fieldId) {
        // fieldId 0 dirties everything read from the action; each property id dirties one bit. For
        // example, ids 7 and 12 set 0x20 and 0x40, and both lie in mask 0x8061, so either one
        // reruns the like animation binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Unrecognised property ids mark nothing and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during the pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so every value in this pass comes from the same
        // snapshot.
        boolean loading = this.loading;
        boolean isCurrentUser = this.highlighted;
        boolean expanded = this.expanded;
        boolean selected = this.selected;
        IFeedAction feedAction = this.feedAction;

        int loadingVisibility = 0;
        float actionHeight = 0;
        int expandedVisibility = 0;
        int selectedVisibility = 0;
        float horizontalMargin = 0;
        int feedActionFevColor = 0;
        int feedActionFevIcon = 0;
        boolean shouldAnimate = false;
        int feedActionSharesIcon = 0;
        int feedActionCommentIcon = 0;
        java.lang.String feedActionFevCountString = null;
        int fevCountVisibility = 0;
        java.lang.String feedActionSharesString = null;
        int sharesVisibility = 0;
        int feedActionCommentColor = 0;
        int feedActionSharesColor = 0;
        java.lang.String feedActionCommentCountString = null;
        int commentCountVisibility = 0;

        // loading true hides the whole root layout with GONE; false makes it VISIBLE.
        if ((dirtyFlags & 0x8002L) != 0) {

            if ((dirtyFlags & 0x8002L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }

                // read loading ? View.GONE : View.VISIBLE
                loadingVisibility = ((loading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // getDimension returns pixels from the layout's resources; isCurrentUser true picks
        // scoop_detail_action_height, otherwise action_height.
        if ((dirtyFlags & 0x8004L) != 0) {

            if ((dirtyFlags & 0x8004L) != 0) {
                    if(isCurrentUser) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }

                // read isCurrentUser ? R.dimen.scoop_detail_action_height : R.dimen.action_height
                actionHeight = actionsLayout.getResources().getDimension(isCurrentUser ? R.dimen.scoop_detail_action_height : R.dimen.action_height);
        }
        if ((dirtyFlags & 0x8008L) != 0) {

            if ((dirtyFlags & 0x8008L) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
            }

                // read expanded ? View.VISIBLE : View.GONE
                expandedVisibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // selected true hides the divider and gives zero side padding; false shows the divider and
        // pads both sides by activity_horizontal_margin.
        if ((dirtyFlags & 0x8010L) != 0) {

            if ((dirtyFlags & 0x8010L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x2000000L | 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L | 0x40000000L;
                    }
            }

            // read selected ? View.GONE : View.VISIBLE
            selectedVisibility = ((selected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read selected ? R.dimen.dp_0 : R.dimen.activity_horizontal_margin
                horizontalMargin = actionsLayout.getResources().getDimension(selected ? R.dimen.dp_0 : R.dimen.activity_horizontal_margin);
        }
        // With a null action the color stays 0 and is still applied.
        if ((dirtyFlags & 0x8081L) != 0) {

            if (feedAction != null) {
                // read feedAction.fevColor
                feedActionFevColor = feedAction.getFevColor();
            }
        }

        // Icon and animate flag share mask 0x8061 because bindLikeState takes both, so a change to
        // either reruns it with both current values.
        if ((dirtyFlags & 0x8061L) != 0) {

                if (feedAction != null) {
                    // read feedAction.fevIcon
                    feedActionFevIcon = feedAction.getFevIcon();
                    // read feedAction.animate
                    shouldAnimate = feedAction.isAnimate();
                }
        }
        if ((dirtyFlags & 0x9001L) != 0) {

                if (feedAction != null) {
                    // read feedAction.sharesIcon
                    feedActionSharesIcon = feedAction.getSharesIcon();
                }
        }
        if ((dirtyFlags & 0x8201L) != 0) {

                if (feedAction != null) {
                    // read feedAction.commentIcon
                    feedActionCommentIcon = feedAction.getCommentIcon();
                }
        }
        // The count text is built even for zero. A count of 0 gives "0" but INVISIBLE, so the text
        // keeps its space; a count of 5 gives "5" and VISIBLE.
        if ((dirtyFlags & 0x8101L) != 0) {
                int feedActionFevCount = 0;

                if (feedAction != null) {
                    // read feedAction.fevCount
                    feedActionFevCount = feedAction.getFevCount();
                }
                feedActionFevCountString = ("" + feedActionFevCount);

                    // read feedAction.fevCount > 0
                    boolean feedActionFevCountGt0 = (feedActionFevCount) > (0);
                if((dirtyFlags & 0x8101L) != 0) {
                    if(feedActionFevCountGt0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // read feedAction.fevCount > 0 ? View.VISIBLE : View.INVISIBLE
                fevCountVisibility = ((feedActionFevCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Zero or negative shares give GONE, so unlike the like count the share text gives up its
        // space; for example, 0 shares gives "0" and GONE.
        if ((dirtyFlags & 0xc001L) != 0) {
                int feedActionShares = 0;

                if (feedAction != null) {
                    // read feedAction.shares
                    feedActionShares = feedAction.getShares();
                }

                    // read feedAction.shares > 0
                    boolean feedActionSharesGt0 = (feedActionShares) > (0);
                feedActionSharesString = ("" + feedActionShares);

                if ((dirtyFlags & 0xc001L) != 0) {
                    if(feedActionSharesGt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read feedAction.shares > 0 ? View.VISIBLE : View.GONE
                sharesVisibility = ((feedActionSharesGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8401L) != 0) {

                if (feedAction != null) {
                    // read feedAction.commentColor
                    feedActionCommentColor = feedAction.getCommentColor();
                }
        }
        if ((dirtyFlags & 0xa001L) != 0) {

                if (feedAction != null) {
                    // read feedAction.sharesColor
                    feedActionSharesColor = feedAction.getSharesColor();
                }
        }
        // Comments behave like shares: "0" with GONE at zero or below, the number with VISIBLE
        // above it.
        if ((dirtyFlags & 0x8801L) != 0) {
                int commentCount = 0;

                if (feedAction != null) {
                    // read feedAction.commentCount
                    commentCount = feedAction.getCommentCount();
                }
                feedActionCommentCountString = ("" + commentCount);

                    // read feedAction.commentCount > 0
                    boolean feedActionCommentCountGt0 = (commentCount) > (0);

                if ((dirtyFlags & 0x8801L) != 0) {
                    if(feedActionCommentCountGt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read feedAction.commentCount > 0 ? View.VISIBLE : View.GONE
                commentCountVisibility = ((feedActionCommentCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All writes come after all reads. Each write is guarded by the same mask that computed
        // its value, so defaults left by skipped branches are never applied.
        if ((dirtyFlags & 0x8061L) != 0) {
            LikeAnimationBindings.bindLikeState(this.animationView, shouldAnimate, feedActionFevIcon);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            this.rootLayout.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            this.divider.setVisibility(selectedVisibility);
            // horizontalMargin is applied as left and right padding of actionsLayout, not as
            // margins.
            ViewBindingAdapter.setPaddingLeft(this.actionsLayout, horizontalMargin);
            ViewBindingAdapter.setPaddingRight(this.actionsLayout, horizontalMargin);
        }
        if ((dirtyFlags & 0x8004L) != 0) {
            // setViewHeight receives the pixel value from getDimension.
            ImageBindings.setViewHeight(this.actionsLayout, actionHeight);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            TextBindings.setTextColorRes(this.fevCountText, feedActionFevColor);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            TextViewBindingAdapter.setText(this.fevCountText, feedActionFevCountString);
            this.fevCountText.setVisibility(fevCountVisibility);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            ImageBindings.setImageResourceSafely(this.commentIconView, feedActionCommentIcon);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            TextBindings.setTextColorRes(this.commentCountText, feedActionCommentColor);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, feedActionCommentCountString);
            this.commentCountText.setVisibility(commentCountVisibility);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            ImageBindings.setImageResourceSafely(this.sharesIconView, feedActionSharesIcon);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            TextBindings.setTextColorRes(this.sharesCountText, feedActionSharesColor);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.sharesCountText, feedActionSharesString);
            this.sharesCountText.setVisibility(sharesVisibility);
        }
        if ((dirtyFlags & 0x8008L) != 0) {
            // The share view follows expanded: VISIBLE when true, GONE when false.
            this.shareView.setVisibility(expandedVisibility);
        }
    }
}
