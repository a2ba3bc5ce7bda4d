/*
 * Binds a collapsing tag header to a tag, a follow status, two nullable Boolean flags and a
 * VideoListViewModel, pushing derived text, drawables and visibilities into the views held by the
 * superclass. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one locked step, then recomputes just the
 * values whose bits are set. The view model's tag and its isEmpty ObservableBoolean are
 * re-registered on each bind, so their own change events feed the same bit set. Bit 0x4000 is part
 * of every mask and forces a full pass.
 */
package app.veldarex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.enums.TagFollowStatus;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.viewmodel.VideoListViewModel;

import com.remush.R;

public class FollowTagBinding extends TagHeaderBinding {
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids of views that carry no binding expression to fixed slots 14 to 22 of the array
     * mapBindings fills; the lower slots are found through the views' binding tags.
     */
    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(R.id.toolbar_collapsing, 15);
        sViewsWithIds.put(R.id.linear_layout, 16);
        sViewsWithIds.put(R.id.audio_text, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.view_center, 19);
        sViewsWithIds.put(R.id.btn_follow, 20);
        sViewsWithIds.put(R.id.main_content, 21);
        sViewsWithIds.put(R.id.use_sound, 22);
    }

    /**
     * Root view at slot 0; its tag is cleared in the constructor and nothing else here writes to
     * it.
     */
    private final CoordinatorLayout coordinatorRoot;

    /**
     * Slot 12; executeBindings shows it only when isFollowing equals true.
     */
    private final View dividerView;

    /**
     * Slot 4; hidden together with divider when the model reports no more items.
     */
    private final View centerView;

    /**
     * Slot 13; visible only when isLoading equals false.
     */
    private final FrameLayout bottomContainer;

    /**
     * Slot 1; hidden while the model's isEmpty flag is true.
     */
    private final FrameLayout appBarFrame;

    /**
     * Starts at -1 (every bit set), so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4000. Bits 0x1 to 0x2000 each stand for one variable or
     * observed property, as set in onFieldChange and the setters.
     */
    private long mDirtyFlags = -1;

    public FollowTagBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 23-entry array: tagged views by their tag
        // index, the rest through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FollowTagBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 4 reserves observer slots for local fields 0 to 3, which onFieldChange dispatches
        // on; each cast hands one array slot to a public view field of the superclass.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[14]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[5]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[21]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[18]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.Button) bindings[22]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[19]
                );
        // Clearing the tags that mapBindings used to locate these views leaves View.setTag free
        // for other code.
        this.followButton.setTag(null);
        this.inviteButton.setTag(null);
        this.shareButton.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.appBarFrame = (android.widget.FrameLayout) bindings[1];
        this.appBarFrame.setTag(null);
        this.dividerView = (android.view.View) bindings[12];
        this.dividerView.setTag(null);
        this.bottomContainer = (android.widget.FrameLayout) bindings[13];
        this.bottomContainer.setTag(null);
        this.centerView = (android.view.View) bindings[4];
        this.centerView.setTag(null);
        this.divider.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.actionButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.topLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; no variable reaches the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is included in every mask tested in executeBindings, so the next pass
                // recomputes and applies every value; for example 0x4000 & 0x4020 is nonzero, so
                // the divider is updated.
                mDirtyFlags = 16384;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the initial -1, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 the view model's tag, 1 the tag
        // variable, 2 isEmpty, 3 the view model. Returning true tells the framework a rebind is
        // needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onTagFollowChanged((app.veldarex.data.models.graphql.Tag) object, fieldId);
            case 1 :
                return onTagChanged((app.veldarex.data.models.graphql.Tag) object, fieldId);
            case 2 :
                return onIsEmptyChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelChanged((app.veldarex.viewmodel.VideoListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTagFollowChanged(app.veldarex.data.models.graphql.Tag TagFollow, int fieldId) {
        // fieldId 0 means the whole object changed. Property 70 gets its own bit 0x80, which
        // appears among the apply masks only in 0x4089, so only shareButton's start drawable is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTagChanged(app.veldarex.data.models.graphql.Tag Tag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsEmptyChanged(androidx.databinding.ObservableBoolean IsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(app.veldarex.viewmodel.VideoListViewModel ViewModel, int fieldId) {
        // Each observed view-model property has its own bit so only dependent views are rebound:
        // 34 drives the hasMore visibilities (0x100), 168 the button background (0x200), 5 the
        // text colour (0x400), 37 the button text (0x800), 45 the play icon (0x1000), and 54
        // inviteButton's drawable (0x2000).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFollowStatus(TagFollowStatus followStatus) {
        // The status is not registered for change events, so only calling this setter again
        // refreshes the views that depend on it (mask 0x4118).
        this.followStatus = followStatus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setTag(app.veldarex.data.models.graphql.Tag Tag) {
        // Slot 1 observes the tag so its change events reach onTagChanged; calling again replaces
        // the earlier registration in that slot.
        updateRegistration(1, Tag);
        this.tag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setIsFollowing(Boolean following) {
        // Held as a nullable Boolean; executeBindings treats null as false.
        this.isFollowing = following;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(Boolean loading) {
        // A null value is read as false by safeUnbox, and it hides both the bottom views and
        // actionButton.
        this.isLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setViewModel(app.veldarex.viewmodel.VideoListViewModel ViewModel) {
        // Slot 3 observes the model itself; its tag and isEmpty are registered inside
        // executeBindings, so they are followed only after a bind has run.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids return false so the caller can tell this layout does not declare
        // them.
        boolean variableSet = true;
        if (110 == variableId) {
            setFollowStatus((app.veldarex.data.enums.TagFollowStatus) variable);
        }
        else if (53 == variableId) {
            setIsFollowing((java.lang.Boolean) variable);
        }
        else if (103 == variableId) {
            setTag((app.veldarex.data.models.graphql.Tag) variable);
        }
        else if (57 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (113 == variableId) {
            setViewModel((app.veldarex.viewmodel.VideoListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so every branch below sees the same values during this
        // pass.
        TagFollowStatus status = followStatus;
        Boolean following = isFollowing;
        Tag currentTag = tag;
        Boolean loading = isLoading;
        VideoListViewModel model = viewModel;

        long followingFlags = dirtyFlags & 0x4020L;
        int dividerVisibility;
        // A null following value is treated as false, which hides the divider.
        if (followingFlags != 0L) {
            boolean followingTrue;
            if (following != null) {
                followingTrue = following.equals(true);
            } else {
                followingTrue = false;
            }
            if (followingFlags != 0L) {
                // The high bits ORed into the local dirtyFlags record which branch was taken; a
                // few of them (0x100000000, 0x1000000000, 0x400000) are tested later to decide
                // whether a dependent value is evaluated.
                dirtyFlags |= followingTrue ? 262144L : 131072L;
            }
            if (!followingTrue) {
                dividerVisibility = View.GONE;
            } else {
                dividerVisibility = View.VISIBLE;
            }
        } else {
            // Placeholder only; the divider is written under the same 0x4020 mask, so this value
            // is never applied.
            dividerVisibility = View.VISIBLE;
        }

        String statusValue = null;
        // A null tag gives a null description, which clears subtitleText.
        String description = (dirtyFlags & 0x4002L) != 0L && currentTag != null ? currentTag.getDescription() : null;

        long loadingFlags = dirtyFlags & 0x4042L;
        boolean loadingUnboxed;
        int actionVisibility;
        int bottomVisibility;
        if (loadingFlags != 0L) {
            // safeUnbox turns null into false; the bit set just below for true later gates the
            // tag's canFollow lookup.
            loadingUnboxed = ViewDataBinding.safeUnbox(loading);
            if (loadingFlags != 0L) {
                if (loadingUnboxed) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // Mask without the tag bit. Example: loading = true gives bottomVisibility GONE and
            // actionVisibility VISIBLE; loading = null fails both equals tests, so both are GONE.
            long loadingOnlyFlags = dirtyFlags & 0x4040L;
            if (loadingOnlyFlags != 0L) {
                boolean loadingFalse;
                boolean loadingTrue;
                if (loading != null) {
                    loadingFalse = loading.equals(false);
                    loadingTrue = loading.equals(true);
                } else {
                    loadingTrue = false;
                    loadingFalse = false;
                }
                if (loadingOnlyFlags != 0L) {
                    dirtyFlags |= loadingFalse ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags & 0x4040L) != 0L) {
                    dirtyFlags |= loadingTrue ? 67108864L : 33554432L;
                }
                if (loadingFalse) {
                    bottomVisibility = View.VISIBLE;
                } else {
                    bottomVisibility = View.GONE;
                }
                if (loadingTrue) {
                    actionVisibility = View.VISIBLE;
                } else {
                    actionVisibility = View.GONE;
                }
            } else {
                // Placeholders; both values are applied only under 0x4040, which is not set on
                // this path.
                actionVisibility = View.VISIBLE;
                bottomVisibility = View.VISIBLE;
            }
        } else {
            actionVisibility = View.VISIBLE;
            bottomVisibility = View.VISIBLE;
            loadingUnboxed = false;
        }

        String displayName;
        boolean hasFollowState;
        int followButtonText;
        int playIcon;
        boolean noMore;
        int followButtonTextColor;
        String displayNameLink;
        Drawable secondaryBackground;
        Drawable primaryBackground;
        int appBarVisibility;
        int followButtonBackground;
        int moreVisibility;
        // 0x7f9d covers every bit that any model-derived value depends on; when none is set, the
        // else branch fills placeholders that the masked writes below never apply.
        if ((dirtyFlags & 0x7f9dL) != 0L) {
            long modelFlags = dirtyFlags & 0x4008L;
            if (modelFlags != 0L) {
                int followState;
                if (model != null) {
                    // A null model yields followState 0, which counts as no follow state.
                    followState = model.getFollowState();
                    displayName = model.getDisplayName();
                } else {
                    displayName = null;
                    followState = 0;
                }
                hasFollowState = followState != 0;
                // Concatenation gives "null >" for a null name, but the displayName null check
                // further down hides statusText in that case, so the text is never visible.
                displayNameLink = displayName + " >";
                if (modelFlags != 0L) {
                    dirtyFlags |= hasFollowState ? 17179869184L : 8589934592L;
                }
            } else {
                displayName = null;
                displayNameLink = null;
                hasFollowState = false;
            }
            if ((dirtyFlags & 0x4808L) != 0L && model != null) {
                followButtonText = model.getFollowButtonText();
            } else {
                followButtonText = 0;
            }
            long tagFollowFlags = dirtyFlags & 0x4089L;
            if (tagFollowFlags != 0L) {
                Tag modelTag;
                if (model != null) {
                    modelTag = model.getTag();
                } else {
                    modelTag = null;
                }
                // Re-points observer slot 0 at the tag the model holds now; that tag's property 70
                // then arrives as bit 0x80.
                updateRegistration(0, modelTag);
                boolean tagFollowing;
                if (modelTag != null) {
                    tagFollowing = modelTag.getIsFollowing();
                } else {
                    tagFollowing = false;
                }
                if (tagFollowFlags != 0L) {
                    dirtyFlags |= tagFollowing ? 1099511627776L : 549755813888L;
                }
                // A tag that is not followed, or a missing one, puts the add_favorites drawable at
                // the start of shareButton; a followed tag clears it.
                if (!tagFollowing) {
                    secondaryBackground = ViewDataBinding.getDrawableFromResource(this.shareButton, R.drawable.add_favorites);
                } else {
                    secondaryBackground = null;
                }
            } else {
                secondaryBackground = null;
            }
            long modelFollowingFlags = dirtyFlags & 0x6008L;
            if (modelFollowingFlags != 0L) {
                boolean modelFollowing;
                if (model != null) {
                    modelFollowing = model.isFollowing();
                } else {
                    modelFollowing = false;
                }
                if (modelFollowingFlags != 0L) {
                    dirtyFlags |= modelFollowing ? 16777216L : 8388608L;
                }
                // Same rule for inviteButton, but driven by the model's own isFollowing rather
                // than its tag.
                if (!modelFollowing) {
                    primaryBackground = ViewDataBinding.getDrawableFromResource(this.inviteButton, R.drawable.add_favorites);
                } else {
                    primaryBackground = null;
                }
            } else {
                primaryBackground = null;
            }
            playIcon = (dirtyFlags & 0x5008L) != 0L && model != null ? model.getPlayIcon() : 0;
            followButtonBackground = (dirtyFlags & 0x4208L) != 0L && model != null ? model.getFollowButtonBackground() : 0;
            if ((dirtyFlags & 0x4118L) != 0L) {
                boolean hasMore;
                if (model != null) {
                    hasMore = model.hasMore();
                } else {
                    hasMore = false;
                }
                if ((dirtyFlags & 0x4108L) != 0L) {
                    dirtyFlags |= hasMore ? 268435456L : 134217728L;
                }
                // With a null model hasMore is false, so centerView and divider are hidden as
                // well.
                if ((dirtyFlags & 0x4108L) != 0L && !hasMore) {
                    moreVisibility = View.GONE;
                } else {
                    moreVisibility = View.VISIBLE;
                }
                // A true noMore sets bit 0x1000000000, which lets the follow-status check below
                // read the status value.
                noMore = !hasMore;
                if ((dirtyFlags & 0x4118L) != 0L) {
                    if (noMore) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
            } else {
                noMore = false;
                moreVisibility = View.VISIBLE;
            }
            long isEmptyFlags = dirtyFlags & 0x400cL;
            if (isEmptyFlags != 0L) {
                androidx.databinding.ObservableBoolean isEmpty;
                if (model != null) {
                    isEmpty = model.getIsEmpty();
                } else {
                    isEmpty = null;
                }
                // Observing isEmpty in slot 2 means toggling it later triggers a rebind through
                // bit 0x4 without replacing the model.
                updateRegistration(2, isEmpty);
                boolean empty;
                if (isEmpty != null) {
                    empty = isEmpty.get();
                } else {
                    empty = false;
                }
                if (isEmptyFlags != 0L) {
                    dirtyFlags |= empty ? 1048576L : 524288L;
                }
                if (empty) {
                    appBarVisibility = View.GONE;
                } else {
                    appBarVisibility = View.VISIBLE;
                }
            } else {
                appBarVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x4408L) != 0L && model != null) {
                followButtonTextColor = model.getFollowButtonTextColor();
            } else {
                followButtonTextColor = 0;
            }
        } else {
            primaryBackground = null;
            displayName = null;
            secondaryBackground = null;
            displayNameLink = null;
            followButtonBackground = 0;
            appBarVisibility = View.VISIBLE;
            followButtonTextColor = 0;
            followButtonText = 0;
            playIcon = 0;
            hasFollowState = false;
            noMore = false;
            moreVisibility = View.VISIBLE;
        }

        boolean showLink;
        boolean statusAllowsFollow;
        // Trace for the invite and share buttons: hasMore false sets 0x1000000000. A status value
        // "canFollow" is not "notFollowing", so statusAllowsFollow is true, bit 0x400000 is set,
        // the "canFollow" test passes and both buttons become VISIBLE. A null status leaves
        // statusValue null, so the final test fails and they are GONE.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            if (status != null) {
                statusValue = status.getValue();
            }
            boolean notFollowing = statusValue != null ? statusValue.equals("notFollowing") : false;
            showLink = true;
            statusAllowsFollow = !notFollowing;
        } else {
            showLink = true;
            statusAllowsFollow = false;
        }
        boolean canFollow;
        // Bit 0x100000000 is set only when isLoading unboxed to true, so the tag's canFollow flag
        // is read only then; a null tag counts as false.
        if ((dirtyFlags & 0x100000000L) != 0L && currentTag != null) {
            canFollow = currentTag.isCanFollow();
        } else {
            canFollow = false;
        }
        if ((dirtyFlags & 0x400000000L) == 0L || displayName == null) {
            showLink = false;
        }
        long canFollowFlags = dirtyFlags & 0x4042L;
        int followContainerVisibility;
        if (canFollowFlags != 0L) {
            // topLayout is therefore visible only when isLoading is true and the tag reports it
            // can be followed; every other case makes it GONE.
            if (!loadingUnboxed) {
                canFollow = false;
            }
            if (canFollowFlags != 0L) {
                dirtyFlags |= canFollow ? 65536L : 32768L;
            }
            if (!canFollow) {
                followContainerVisibility = View.GONE;
            } else {
                followContainerVisibility = View.VISIBLE;
            }
        } else {
            followContainerVisibility = View.VISIBLE;
        }
        long linkFlags = dirtyFlags & 0x4008L;
        int titleVisibility;
        if (linkFlags != 0L) {
            // statusText shows only with a nonzero follow state and a non-null display name.
            if (!hasFollowState) {
                showLink = false;
            }
            if (linkFlags != 0L) {
                dirtyFlags |= showLink ? 4398046511104L : 2199023255552L;
            }
            if (!showLink) {
                titleVisibility = View.GONE;
            } else {
                titleVisibility = View.VISIBLE;
            }
        } else {
            titleVisibility = View.VISIBLE;
        }
        long statusFlags = dirtyFlags & 0x4118L;
        if (statusFlags != 0L) {
            // hasMore being true hides the follow buttons whatever the status says.
            if (!noMore) {
                statusAllowsFollow = false;
            }
            if (statusFlags != 0L) {
                dirtyFlags |= statusAllowsFollow ? 4194304L : 2097152L;
            }
        } else {
            statusAllowsFollow = false;
        }
        String currentStatusValue;
        boolean statusCanFollow;
        if ((dirtyFlags & 0x400000L) != 0L && (currentStatusValue = status != null ? status.getValue() : statusValue) != null) {
            statusCanFollow = currentStatusValue.equals("canFollow");
        } else {
            statusCanFollow = false;
        }
        long followFlags = dirtyFlags & 0x4118L;
        int followButtonsVisibility;
        if (followFlags != 0L) {
            if (!statusAllowsFollow) {
                statusCanFollow = false;
            }
            if (followFlags != 0L) {
                dirtyFlags |= statusCanFollow ? 1073741824L : 536870912L;
            }
            followButtonsVisibility = statusCanFollow ? View.VISIBLE : View.GONE;
        } else {
            followButtonsVisibility = View.VISIBLE;
        }

        // Apply phase: each view is written only under the same mask used to compute its value, so
        // placeholders from skipped branches never reach a view.
        if ((dirtyFlags & 0x5008L) != 0L) {
            app.veldarex.bindings.ImageBindings.setImageResourceSafely(this.followButton, playIcon);
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.inviteButton, primaryBackground);
        }
        if ((dirtyFlags & 0x4208L) != 0L) {
            // Both follow buttons share one background, text colour and text taken from the model.
            app.veldarex.bindings.ViewLayoutBindings.setBackgroundDrawableRes(this.inviteButton, followButtonBackground);
            app.veldarex.bindings.ViewLayoutBindings.setBackgroundDrawableRes(this.shareButton, followButtonBackground);
        }
        if ((dirtyFlags & 0x4408L) != 0L) {
            app.veldarex.bindings.ViewLayoutBindings.setTextColorAttr(this.inviteButton, followButtonTextColor);
            app.veldarex.bindings.ViewLayoutBindings.setTextColorAttr(this.shareButton, followButtonTextColor);
        }
        if ((dirtyFlags & 0x4808L) != 0L) {
            this.inviteButton.setText(followButtonText);
            this.shareButton.setText(followButtonText);
        }
        if ((dirtyFlags & 0x4118L) != 0L) {
            this.inviteButton.setVisibility(followButtonsVisibility);
            this.shareButton.setVisibility(followButtonsVisibility);
        }
        if ((dirtyFlags & 0x4089L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.shareButton, secondaryBackground);
        }
        if ((dirtyFlags & 0x400cL) != 0L) {
            this.appBarFrame.setVisibility(appBarVisibility);
        }
        if ((dirtyFlags & 0x4020L) != 0L) {
            this.dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x4040L) != 0L) {
            this.bottomContainer.setVisibility(bottomVisibility);
            // bottomContainer and bottomLayout follow loading == false while actionButton follows
            // loading == true, so with a non-null flag exactly one side is visible.
            this.actionButton.setVisibility(actionVisibility);
            this.bottomLayout.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x4108L) != 0L) {
            this.centerView.setVisibility(moreVisibility);
            this.divider.setVisibility(moreVisibility);
        }
        if ((dirtyFlags & 0x4002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, description);
        }
        if ((dirtyFlags & 0x4008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, displayNameLink);
            this.statusText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x4042L) != 0L) {
            this.topLayout.setVisibility(followContainerVisibility);
        }
    }
}
