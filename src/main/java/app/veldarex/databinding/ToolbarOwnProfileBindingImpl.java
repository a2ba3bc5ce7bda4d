/*
 * Binds a ProfileViewModel and its User to the profile header, using observable fields and a
 * single bit-mask dirty flag. setViewModel and the onChange handlers only set bits and request a
 * rebind. executeBindings then snapshots and clears the bits and reads just the values whose masks
 * are hit. It also registers observers on the current loading, user, headline, isEmpty and
 * subtitle objects, and writes only the affected views. The message button's click listener routes
 * back to onItemClick, which forwards to the current view model.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.veldarex.bindings.ImageBindings;
import app.veldarex.bindings.ViewLayoutBindings;
import app.veldarex.data.enums.FeatureStatus;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.User;
import app.veldarex.listeners.PositionClickListener;
import app.veldarex.ui.profile.ProfileViewModel;
import app.veldarex.util.AppUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a ProfileViewModel and its User to the profile header, and serves as the message button's
 * click callback.
 */
public class ToolbarOwnProfileBindingImpl extends ToolbarOwnProfileBinding implements PositionClickListener.Callback {
  /**
   * There are no included layouts, so mapBindings needs only the id map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 to 14 are not listed here; mapBindings fills them from the binding tags of the views
    // that have bound expressions.
    sViewsWithIds = new SparseIntArray();
    // Ids 15 to 23 are views with no bound expressions; they are still mapped so the superclass
    // receives them.
    sViewsWithIds.put(com.remush.R.id.toolbar_collapsing, 15);
    sViewsWithIds.put(com.remush.R.id.textViewContainer, 16);
    sViewsWithIds.put(com.remush.R.id.following_text, 17);
    sViewsWithIds.put(com.remush.R.id.followers_text, 18);
    sViewsWithIds.put(com.remush.R.id.total_views_text, 19);
    sViewsWithIds.put(com.remush.R.id.my_fav_sound_button, 20);
    sViewsWithIds.put(com.remush.R.id.count_container, 21);
    sViewsWithIds.put(com.remush.R.id.toolbar, 22);
    sViewsWithIds.put(com.remush.R.id.toolbar_notifications, 23);
  }
  // listeners
  private final View.OnClickListener mCallback;

  public ToolbarOwnProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-four slots, 0 to 23, one for each view that takes a binding or an id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ToolbarOwnProfileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six observed fields: 0 loading, 1 user, 2 headline, 3 isEmpty, 4 subtitle, 5 the view model
    // itself.
    super(bindingComponent, root, 6
      , (AppBarLayout) bindings[0]
      , (Button) bindings[11]
      , (Button) bindings[6]
      , (LinearLayout) bindings[21]
      , (Button) bindings[10]
      , (TextView) bindings[7]
      , (TextView) bindings[18]
      , (TextView) bindings[8]
      , (TextView) bindings[17]
      , (Button) bindings[12]
      , (ConstraintLayout) bindings[1]
      , (ImageButton) bindings[20]
      , (CircleImageView) bindings[2]
      , (TabLayout) bindings[14]
      , (TextView) bindings[3]
      , (TextView) bindings[5]
      , (LinearLayout) bindings[16]
      , (Toolbar) bindings[22]
      , (CollapsingToolbarLayout) bindings[15]
      , (ImageButton) bindings[23]
      , (TextView) bindings[13]
      , (TextView) bindings[9]
      , (TextView) bindings[19]
      , (ImageView) bindings[4]
      );
    // Removes the binding tags that mapBindings used to find each bound view, which frees the
    // views' own tags.
    this.appBarLayout.setTag(null);
    this.shareButton.setTag(null);
    this.messageButton.setTag(null);
    this.followButton.setTag(null);
    this.followersCount.setTag(null);
    this.followingCount.setTag(null);
    this.subscribeButton.setTag(null);
    this.headerLayout.setTag(null);
    this.avatar.setTag(null);
    this.tabs.setTag(null);
    this.usernameText.setTag(null);
    this.bioText.setTag(null);
    this.nameText.setTag(null);
    this.likesCount.setTag(null);
    this.cover.setTag(null);
    // Stores this binding on the root so that it can be found again from the root view.
    setRootTag(root);
    // listeners
    mCallback = new PositionClickListener(this, 1);
    // The click listener must already exist before this call, because the first pass attaches it
    // on the full-rebind bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20000 is the full-rebind flag; every mask in executeBindings includes it, so it
        // repaints every view.
        mDirtyFlags = 0x20000L;
    }
    // Schedules executeBindings; the flag is already set, so that pass will see it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit remains. executeBindings zeroes the field, so this turns false after each
    // completed pass.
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
    // Id 113 is the one setViewModel announces through notifyPropertyChanged, so this is the entry
    // point for the view model.
    if (113 == variableId) {
      setViewModel((ProfileViewModel) variable);
    }
    else {
      // Unknown ids return false without touching any state.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProfileViewModel ViewModel) {
    // Slot 5 observes the view model, so its own property changes reach onChangeViewModel.
    updateRegistration(5, ViewModel);
    // Stored before the bit is set, so a pass triggered by that bit reads the new model.
    this.mViewModel = ViewModel;
    // Synchronized like every other write to mDirtyFlags, so bits set by concurrent callers are
    // not lost.
    synchronized(this) {
      // Bit 0x20 marks a new view model; every mask that reads from it includes this bit.
      mDirtyFlags |= 0x20L;
    }
    // Tells observers of this binding that its view model variable changed.
    notifyPropertyChanged(113);
    // Queues the pass that applies bit 0x20. With a null model, this call and that pass leave all
    // six observer slots unregistered.
    super.requestRebind();
  }

  @SuppressWarnings("unchecked")
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls. Each handler returns true only for field
    // ids it maps to a bit, and only then does the data binding base request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
      case 1 :
        // The user arrives through slot 1, registered in executeBindings each time the user is
        // read from the view model.
        return onChangeUser((User) object, fieldId);
      case 2 :
        return onChangeViewModelHeadline((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModel((ProfileViewModel) object, fieldId);
    }
    // Any slot outside 0 to 5 is ignored.
    return false;
  }
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    // Field id 0 means the whole observable changed. Bit 0x1 redoes only the content visibility of
    // the header and tabs.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each user field id sets its own bit so only the views showing it are redrawn; field 0 (0x2)
   * means the whole user changed.
   */
  private boolean onChangeUser(User User, int fieldId) {
    // Field 0 sets 0x2, which every user mask contains, so every view fed by the user is redrawn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 74) {
      // Field 74 sets 0x40. Only the avatar mask 0x20062 holds that bit, so just the avatar
      // reloads.
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 172) {
      // Field 172 sets 0x80, which only the username mask 0x200a2 contains.
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 9) {
      // Field 9 sets 0x100, which only the caption mask 0x20122 contains, so only the bio text is
      // redrawn.
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 46) {
      // Field 46 sets 0x200, which reaches only followersCount through mask 0x20222.
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 143) {
      // Field 143 sets 0x400, which reaches only followingCount through mask 0x20422.
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 150) {
      // Field 150 sets 0x800, which reaches only likesCount through mask 0x20822.
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 142) {
      // Field 142 sets 0x1000, which reaches only the badge count written to shareButton, through
      // mask 0x21022.
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    // Unlisted field ids return false, so no rebind is requested for them.
    return false;
  }
  private boolean onChangeViewModelHeadline(ObservableField<String> ViewModelHeadline, int fieldId) {
    // Headline changes set 0x4, which redraws only the followButton text through mask 0x20024.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEmpty(ObservableBoolean ViewModelIsEmpty, int fieldId) {
    // isEmpty changes set 0x8, which joins the loading bit in mask 0x20029 that drives the header
    // and tab visibility.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
    // Subtitle changes set 0x10, which redraws only the subscribeButton text through mask 0x20030.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ProfileViewModel ViewModel, int fieldId) {
    // Field 0 means any model property may have changed, so 0x20 redraws every bound value, as
    // setViewModel does.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 169) {
      // Field 169 on the view model sets the user bit 0x2, so replacing the user re-reads it and
      // moves the slot 1 registration.
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 104) {
      // Field 104 sets 0x2000, which is used only by the bio visibility mask 0x22020.
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == 168) {
      // Field 168 sets 0x4000, which is used only by the message button background mask 0x24020.
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == 156) {
      // Field 156 sets 0x8000, which is used only by the message button text mask 0x28020.
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    else if (fieldId == 55) {
      // Field 55 sets 0x10000, which is used only by the display name mask 0x30020.
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Example: user field 150 sets 0x800. The pass finds that bit inside 0x3ffff and 0x21fe2,
   * re-reads the user and re-registers slot 1. It computes only the total views text under
   * 0x20822, skips every other read, and writes only likesCount.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock. A change that arrives mid-pass sets a fresh
    // bit and requests another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so the whole pass uses one model even if setViewModel runs
    // meanwhile.
    ProfileViewModel viewModel = this.mViewModel;
    // Declared outside the if blocks because isEmpty is read later, after loading has chosen a
    // branch.
    ObservableBoolean viewModelIsEmpty = null;
    boolean viewModelIsLoadingGet;
    int userAccountVerifiedVisibility;
    String userFollowingCountText;
    String userFollowersCountText;
    String userBadgeCount;
    int userGemsVisibility;
    int viewModelMessageButtonTextRes;
    int viewModelAboutVisibility;
    String viewModelDisplayName;
    String userUsernameText;
    String userCaption;
    String userTotalViewsText;
    String viewModelHeadlineGet;
    int viewModelMessageButtonVisibility;
    String viewModelSubtitleGet;
    int viewModelMessageButtonBackground;
    Image userAvatar;

    // 0x3ffff covers bits 0x1 through 0x20000; the higher bits are set only inside this pass to
    // record branch choices.
    if ((dirtyFlags & 0x3ffffL) != 0) {
        // 0x20029 is loading (0x1), isEmpty (0x8), a new view model (0x20) or a full rebind; any
        // of them redoes the content visibility.
        if ((dirtyFlags & 0x20029L) != 0) {
                    ObservableBoolean viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    // Registering null drops the old observable, so a loading flag from a replaced
                    // view model stops triggering rebinds.
                    updateRegistration(0, viewModelIsLoading);
                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    else {
                        viewModelIsLoadingGet = false;
                    }
                    // This repeats the enclosing test, so one of the two branch bits is always
                    // recorded here.
                    if ((dirtyFlags & 0x20029L) != 0) {
                        if (viewModelIsLoadingGet) {
                                // 0x80000 records the loading branch, 0x40000 the not-loading
                                // branch; only the latter reads isEmpty below.
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
        }
        else {
                    // When its mask bits are clear, loading is treated as false. Bit 0x40000 is
                    // then not set, so isEmpty is not re-read either.
                    viewModelIsLoadingGet = false;
        }
        // Read on a new view model, on field 55 (0x10000), or on a full rebind.
        if ((dirtyFlags & 0x30020L) != 0 && viewModel != null) {
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
        }
        else {
                    viewModelDisplayName = null;
        }
        // 0x21fe2 gathers every user field bit (0x2, 0x40 to 0x1000) with the view model and
        // full-rebind bits.
        if ((dirtyFlags & 0x21fe2L) != 0) {
                    User user = null;
                    if (viewModel != null) {
                        // read viewModel.user
                        user = viewModel.getUser();
                    }
                    // Registered on every pass that touches a user bit, so the observer moves to
                    // whichever user the model returns now; a null user unregisters slot 1.
                    updateRegistration(1, user);

                    // Mask 0x20822 is the total views text: it covers a whole-user change, field
                    // 150, a new model or a full rebind.
                    if ((dirtyFlags & 0x20822L) != 0) {
                                // A null user shows a count of 0 rather than leaving the text
                                // empty.
                                userTotalViewsText = AppUtils.formatCount(user != null ? user.getTotalViewsCount() : 0);
                    }
                    else {
                                userTotalViewsText = null;
                    }

                    // The avatar is read under 0x20062, which covers field 74, a whole-user
                    // change, a new model or a full rebind; a null user leaves it null.
                    if ((dirtyFlags & 0x20062L) != 0 && user != null) {
                                // read user.avatar
                                userAvatar = user.getAvatar();
                    }
                    else {
                                userAvatar = null;
                    }

                    // No single user field bit is in 0x20022. The verified and gems visibilities
                    // refresh only on a whole-user change, a new view model or a full rebind.
                    if ((dirtyFlags & 0x20022L) != 0) {
                                boolean userAccountVerified;
                                FeatureStatus userGemsVerificationStatus;
                                if (user != null) {
                                    userGemsVerificationStatus = user.getGemsVerificationStatus();
                                    userAccountVerified = user.isAccountVerified();
                                }
                                else {
                                    userGemsVerificationStatus = null;
                                    userAccountVerified = false;
                                }
                                // The branch bits recorded here are local to this pass and never
                                // reach mDirtyFlags.
                                if ((dirtyFlags & 0x20022L) != 0) {
                                        if (userAccountVerified) {
                                                dirtyFlags |= 0x800000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x400000L;
                                        }
                                }
                                // Any status other than UNLOCKED, including null, hides the
                                // subtitle button.
                                boolean userGemsUnlocked = userGemsVerificationStatus == FeatureStatus.UNLOCKED;
                                // read (user.accountVerified) ? View.VISIBLE : View.GONE
                                userAccountVerifiedVisibility = userAccountVerified ? View.VISIBLE : View.GONE;
                                if ((dirtyFlags & 0x20022L) != 0) {
                                        if (userGemsUnlocked) {
                                                dirtyFlags |= 0x8000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x4000000L;
                                        }
                                }
                                // read (user.gemsVerificationStatus == UNLOCKED) ? View.VISIBLE : View.GONE
                                userGemsVisibility = userGemsUnlocked ? View.VISIBLE : View.GONE;
                    }
                    else {
                                // Zero equals View.VISIBLE, but these values are only applied when
                                // their mask bits were set, which takes the branch above.
                                userGemsVisibility = View.VISIBLE;
                                userAccountVerifiedVisibility = View.VISIBLE;
                    }

                    // read "" + String.valueOf(user.followingCount)
                    userFollowingCountText = (dirtyFlags & 0x20422L) != 0 ? "" + String.valueOf(user != null ? user.getFollowingCount() : null) : null;

                    // The username text is rebuilt when field 172 (0x80), a whole-user change, a
                    // new model or a full rebind marks it.
                    if ((dirtyFlags & 0x200a2L) != 0) {
                                // read "@" + user.username
                                userUsernameText = "@" + (user != null ? user.getUsername() : null);
                    }
                    else {
                                userUsernameText = null;
                    }

                    // read "" + String.valueOf(user.followersCount)
                    userFollowersCountText = (dirtyFlags & 0x20222L) != 0 ? "" + String.valueOf(user != null ? user.getFollowersCount() : null) : null;

                    // read user.badgeCount
                    userBadgeCount = (dirtyFlags & 0x21022L) != 0 && user != null ? user.getBadgeCount() : null;

                    // The caption stays null when the user is null, which clears the bio text.
                    if ((dirtyFlags & 0x20122L) != 0 && user != null) {
                                // read user.caption
                                userCaption = user.getCaption();
                    }
                    else {
                                userCaption = null;
                    }
        }
        else {
                    userFollowingCountText = null;
                    userUsernameText = null;
                    userCaption = null;
                    userFollowersCountText = null;
                    userBadgeCount = null;
                    userTotalViewsText = null;
                    userAvatar = null;
                    userGemsVisibility = View.VISIBLE;
                    userAccountVerifiedVisibility = View.VISIBLE;
        }
        // The headline is re-read and its observable re-registered on a headline change, a new
        // model or a full rebind.
        if ((dirtyFlags & 0x20024L) != 0) {
                    ObservableField<String> viewModelHeadline = null;
                    if (viewModel != null) {
                        // read viewModel.headline
                        viewModelHeadline = viewModel.getHeadline();
                    }
                    updateRegistration(2, viewModelHeadline);
                    if (viewModelHeadline != null) {
                        viewModelHeadlineGet = viewModelHeadline.get();
                    }
                    else {
                        viewModelHeadlineGet = null;
                    }
        }
        else {
                    viewModelHeadlineGet = null;
        }
        // The background falls back to 0 when the model is null or mask 0x24020 is clear; in the
        // second case it is not applied.
        if ((dirtyFlags & 0x24020L) != 0 && viewModel != null) {
                    // read viewModel.messageButtonBackground
                    viewModelMessageButtonBackground = viewModel.getEditButtonBackground();
        }
        else {
                    viewModelMessageButtonBackground = 0;
        }
        // read viewModel.messageButtonTextRes
        viewModelMessageButtonTextRes = (dirtyFlags & 0x28020L) != 0 && viewModel != null ? viewModel.getEditButtonText() : 0;
        // Mirrors the headline block for the subtitle and registers slot 4.
        if ((dirtyFlags & 0x20030L) != 0) {
                    ObservableField<String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(4, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
                    else {
                        viewModelSubtitleGet = null;
                    }
        }
        else {
                    viewModelSubtitleGet = null;
        }
        // The VISIBLE default is applied only when 0x22020 is set, so with a null model the bio
        // stays shown.
        if ((dirtyFlags & 0x22020L) != 0 && viewModel != null) {
                    // read viewModel.aboutVisibility
                    viewModelAboutVisibility = viewModel.getAboutVisibility();
        }
        else {
                    viewModelAboutVisibility = View.VISIBLE;
        }
        // Own-profile state is read only on a new model or a full rebind; no field bit covers it.
        if ((dirtyFlags & 0x20020L) != 0) {
                    boolean viewModelMessageButtonVisible = false;
                    if (viewModel != null) {
                        // read viewModel.messageButtonVisible
                        viewModelMessageButtonVisible = viewModel.isOwnProfile();
                    }
                    if ((dirtyFlags & 0x20020L) != 0) {
                        if (viewModelMessageButtonVisible) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read (viewModel.messageButtonVisible) ? View.VISIBLE : View.GONE
                    viewModelMessageButtonVisibility = viewModelMessageButtonVisible ? View.VISIBLE : View.GONE;
        }
        else {
                    viewModelMessageButtonVisibility = View.VISIBLE;
        }
    }
    else {
        // Nothing in 0x3ffff changed, so every value gets a default. None of them is written,
        // because each view write needs a bit from that same range.
        viewModelHeadlineGet = null;
        userFollowingCountText = null;
        viewModelSubtitleGet = null;
        userAvatar = null;
        userFollowersCountText = null;
        userBadgeCount = null;
        userUsernameText = null;
        userCaption = null;
        viewModelDisplayName = null;
        userTotalViewsText = null;
        viewModelMessageButtonBackground = 0;
        viewModelMessageButtonVisibility = View.VISIBLE;
        viewModelIsLoadingGet = false;
        userGemsVisibility = View.VISIBLE;
        userAccountVerifiedVisibility = View.VISIBLE;
        viewModelMessageButtonTextRes = 0;
        viewModelAboutVisibility = View.VISIBLE;
    }
    // the empty state is only read while not loading
    boolean viewModelIsEmptyGet;
    // isEmpty is read only when loading is false, so while loading the slot 3 registration stays
    // as last set.
    if ((dirtyFlags & 0x40000L) != 0) {
        // Reached only after the not-loading branch set 0x40000 in this pass.
        if (viewModel != null) {
            // read viewModel.isEmpty
            viewModelIsEmpty = viewModel.getIsEmpty();
        }
        updateRegistration(3, viewModelIsEmpty);
        if (viewModelIsEmpty != null) {
            viewModelIsEmptyGet = viewModelIsEmpty.get();
        }
        else {
            viewModelIsEmptyGet = false;
        }
    }
    else {
        viewModelIsEmptyGet = false;
    }
    int viewModelContentVisibility;
    // Example: loading true gives content GONE without reading isEmpty. Loading false with isEmpty
    // true also gives GONE, and both false gives VISIBLE.
    if ((dirtyFlags & 0x20029L) != 0) {
        if (viewModelIsLoadingGet) {
            // Loading counts as empty, so header and tabs are hidden while loading or when empty.
            viewModelIsEmptyGet = true;
        }
        if ((dirtyFlags & 0x20029L) != 0) {
            if (viewModelIsEmptyGet) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        // read (viewModel.isLoading || viewModel.isEmpty) ? View.GONE : View.VISIBLE
        viewModelContentVisibility = viewModelIsEmptyGet ? View.GONE : View.VISIBLE;
    }
    else {
        // Zero here is never applied: the same mask gates the setVisibility calls below.
        viewModelContentVisibility = View.VISIBLE;
    }
    // The badge count text goes to the view held as shareButton.
    if ((dirtyFlags & 0x21022L) != 0) {
        TextViewBindingAdapter.setText(this.shareButton, userBadgeCount);
    }
    if ((dirtyFlags & 0x24020L) != 0) {
        ViewLayoutBindings.setBackgroundRes(this.messageButton, viewModelMessageButtonBackground);
    }
    if ((dirtyFlags & 0x20000L) != 0) {
        // The listener is attached only on a full rebind; it does not depend on the view model, so
        // one attach is enough.
        this.messageButton.setOnClickListener(mCallback);
    }
    if ((dirtyFlags & 0x28020L) != 0) {
        // This takes a string resource id, so the view model must return a valid resource; zero
        // would fail the lookup.
        this.messageButton.setText(viewModelMessageButtonTextRes);
    }
    // The message button shows only on the own profile and is GONE otherwise; it refreshes only
    // under 0x20020.
    if ((dirtyFlags & 0x20020L) != 0) {
        this.messageButton.setVisibility(viewModelMessageButtonVisibility);
    }
    // The headline text goes to the view held as followButton.
    if ((dirtyFlags & 0x20024L) != 0) {
        TextViewBindingAdapter.setText(this.followButton, viewModelHeadlineGet);
    }
    // The followers count text, built from the user's followers count, is written under mask
    // 0x20222.
    if ((dirtyFlags & 0x20222L) != 0) {
        TextViewBindingAdapter.setText(this.followersCount, userFollowersCountText);
    }
    if ((dirtyFlags & 0x20422L) != 0) {
        TextViewBindingAdapter.setText(this.followingCount, userFollowingCountText);
    }
    // The subtitle goes to the view held as subscribeButton, whose visibility follows the gems
    // status below.
    if ((dirtyFlags & 0x20030L) != 0) {
        TextViewBindingAdapter.setText(this.subscribeButton, viewModelSubtitleGet);
    }
    // cover visibility follows the user's accountVerified flag: VISIBLE when verified, GONE
    // otherwise.
    if ((dirtyFlags & 0x20022L) != 0) {
        this.subscribeButton.setVisibility(userGemsVisibility);
        this.cover.setVisibility(userAccountVerifiedVisibility);
    }
    // The header and tabs share one visibility, so they hide and show together.
    if ((dirtyFlags & 0x20029L) != 0) {
        this.headerLayout.setVisibility(viewModelContentVisibility);
        this.tabs.setVisibility(viewModelContentVisibility);
    }
    if ((dirtyFlags & 0x20062L) != 0) {
        // A null avatar is still passed on, so the image binding decides what a missing avatar
        // shows.
        ImageBindings.loadAvatar(this.avatar, userAvatar);
    }
    if ((dirtyFlags & 0x200a2L) != 0) {
        TextViewBindingAdapter.setText(this.usernameText, userUsernameText);
    }
    // bioText gets the caption here and, under its own mask, the about visibility.
    if ((dirtyFlags & 0x20122L) != 0) {
        TextViewBindingAdapter.setText(this.bioText, userCaption);
    }
    if ((dirtyFlags & 0x22020L) != 0) {
        this.bioText.setVisibility(viewModelAboutVisibility);
    }
    // The display name comes from the model, not the user, so it redraws on field 55 rather than
    // on user bits.
    if ((dirtyFlags & 0x30020L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, viewModelDisplayName);
    }
    // The total views text, formatted by AppUtils.formatCount, is written to the view held as
    // likesCount.
    if ((dirtyFlags & 0x20822L) != 0) {
        TextViewBindingAdapter.setText(this.likesCount, userTotalViewsText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ProfileViewModel viewModel = this.mViewModel;
        // Clicks are ignored until a view model is set. Position and view are not used, and the
        // call goes to the model's onFollowClick.
        if (viewModel != null) {
            viewModel.onFollowClick();
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
