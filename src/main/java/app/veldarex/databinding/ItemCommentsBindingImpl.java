/*
 * Fills one comment row from a Comment and the Profile it points to, and keeps the row current
 * while either object reports changes. setComment observes the comment in slot 1; executeBindings
 * reads comment.getProfile() and observes that profile in slot 0, so a replaced profile is
 * followed automatically. Change events arrive in onFieldChange and set narrow dirty bits: 0x1 and
 * 0x2 for whole-object changes, 0x10 for profile field 74, 0x20 and 0x40 for comment fields 95 and
 * 6, and 0x80 for full invalidation. executeBindings then recomputes and writes only the views
 * whose masks include those bits.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Binds one comment row: avatar, author name, body, time, like icon and the likes-count label from
 * a Comment and its Profile.
 */
public class ItemCommentsBindingImpl extends CommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.comment_like_wrapper, 8);
    }

    @NonNull
    private final RelativeLayout mRootView;

    /**
     * Starts at all bits set; the constructor's invalidateAll then replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 view slots: indexes 0 to 6 are bound views and 7 and 8 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the observer slot count, slot 0 for the profile and slot 1 for the comment. The
        // arguments follow the superclass constructor's order, not slot order, so the like button
        // from slot 6 comes first.
        super(bindingComponent
                , root, 2
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (hani.momanii.supernova_emoji_library.helper.EmojiconTextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.likeButton.setTag(null);
        this.avatar.setTag(null);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        this.commentText.setTag(null);
        this.likesText.setTag(null);
        this.authorText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask checked by executeBindings, so the first pass fills every
                // view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The liked and pinned variables are accepted but their setters store nothing, so setting
        // them never changes the row.
        if (89 == variableId) {
            setLiked((java.lang.Boolean) variable);
        }
        else if (115 == variableId) {
            setPinned((java.lang.Boolean) variable);
        }
        else if (113 == variableId) {
            setComment((app.veldarex.data.models.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiked(@Nullable java.lang.Boolean Liked) {
    }
    @Override
    public void setComment(@Nullable app.veldarex.data.models.Comment Post) {
        // Slot 1 observes the comment itself; its profile is observed separately in slot 0 during
        // binding.
        updateRegistration(1, Post);
        this.comment = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 113 that setVariable routes to this setter.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setPinned(@Nullable java.lang.Boolean pinned) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 events come from whatever profile the last binding pass registered, not
                // necessarily the one the comment holds now.
                return onChangeProfile((app.veldarex.data.models.Profile) object, fieldId);
            case 1 :
                return onChangeComment((app.veldarex.data.models.Comment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(app.veldarex.data.models.Profile Profile, int fieldId) {
        // Field id 0 means the whole profile changed, so bit 0x1 refreshes every profile-based
        // view. Field 74 sets only 0x10, which the avatar mask 0x93 includes but the name mask
        // 0x83 does not, so such a change reloads the avatar and leaves the name as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment(app.veldarex.data.models.Comment Comment, int fieldId) {
        // A whole-comment change sets 0x2, which is in every view mask. Field 95 sets 0x20,
        // reaching only the likes label through mask 0xa2, and field 6 sets 0x40, reaching only
        // the like icon through mask 0xc2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other field id returns false, so that change event does not schedule a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileDisplayName = null;
        int commentLikesCountInt0 = 0;
        app.veldarex.data.models.Comment comment = this.comment;
        java.lang.String commentBody = null;
        java.lang.String commentGeTime = null;
        int commentLikeIcon = 0;
        app.veldarex.data.models.Image profileAvatar = null;
        java.lang.String stringFormatCommentLikesCountLikes = null;
        app.veldarex.data.models.Profile profile = null;

        // 0xf3 is the union of the five masks below, so a pass with none of those bits reads
        // nothing. Example: a field-74 event gives flags 0x10; only the 0x93 block runs,
        // re-reading the profile and its avatar.
        if ((dirtyFlags & 0xf3L) != 0) {

            if ((dirtyFlags & 0xa2L) != 0) {

                    // With a null comment the count stays 0, so the label is built from
                    // formatCompactNumber(0).
                    if (comment != null) {
                        // read comment.likesCount
                        commentLikesCountInt0 = comment.getLikesCount();
                    }


                    // read AppUtils.formatCompactNumber(comment.likesCount) + " Likes"
                    stringFormatCommentLikesCountLikes = app.veldarex.util.AppUtils.formatCompactNumber(commentLikesCountInt0) + " Likes";
            }
            if ((dirtyFlags & 0x82L) != 0) {

                    if (comment != null) {
                        // read comment.body
                        commentBody = comment.body;
                        // read comment.geTime
                        commentGeTime = comment.geTime();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (comment != null) {
                        // read comment.likeIcon
                        commentLikeIcon = comment.getLikeIcon();
                    }
            }
            if ((dirtyFlags & 0x93L) != 0) {

                    // A null comment leaves profile null, so the avatar loader and the author text
                    // both receive null.
                    if (comment != null) {
                        // read comment.profile
                        profile = comment.getProfile();
                    }
                    // Re-registering on each pass moves the observer to the comment's current
                    // profile; a null profile removes it.
                    updateRegistration(0, profile);

                    if (profile != null) {
                        // read profile.avatar
                        profileAvatar = profile.getAvatar();
                    }
                // The display name is re-read only for the comment or profile as a whole changing,
                // not for field 74 alone.
                if((dirtyFlags & 0x83L) != 0) {
                    if (profile != null) {
                        // read profile.displayName
                        profileDisplayName = profile.getDisplayName();
                    }
                }
            }
        }
        // Views are written only after every value is computed, each under the same mask that
        // computed it, so no view is set from a value left at its default by a skipped block.
        if ((dirtyFlags & 0xc2L) != 0) {

            app.veldarex.bindings.ImageBindings.setImageResourceSafely(this.likeButton, commentLikeIcon);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            app.veldarex.bindings.ImageBindings.loadProfileImage(this.avatar, profileAvatar);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentBody);
            // Body and time share mask 0x82, so only a whole-comment change or full invalidation
            // refreshes them; no single-field event reaches them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentGeTime);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, stringFormatCommentLikesCountLikes);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, profileDisplayName);
        }
    }
}
