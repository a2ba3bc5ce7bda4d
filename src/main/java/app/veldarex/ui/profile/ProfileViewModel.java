/*
 * Holds the state of a profile screen: it loads a user's profile, credits and gems through the
 * CachingDataSource with the session's authentication, and exposes observables and one-shot events
 * to layouts and screens. A caller picks the profile id with setUserIdAndLoad, or with setUserId
 * followed by loadData. loadProfile then chooses among the cached session profile, a network fetch
 * by handle for the signed-in user's own profile or by name for others, and a no-internet error
 * state. The load callbacks replace user, bind the social links and run a pending follow.
 * followUser toggles the follow on the server, adjusts the follower count locally and syncs the
 * shared BaseViewModel.followProfiles list. setConnected must be called before loading, because
 * connected starts false and blocks network fetches.
 */
package app.veldarex.ui.profile;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.veldarex.base.BaseViewModel;
import app.veldarex.base.ObservableViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.UserPrivacyEnum;
import app.veldarex.data.models.CreditsWrapper;
import app.veldarex.data.models.GemsWrapper;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.SocialProfiles;
import app.veldarex.data.models.User;
import app.veldarex.data.models.VerificationEligibility;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.LanguageUtils;

import com.remush.R;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * isEmpty, shimmerEvent, emptyScreenEvent, emptyViewModel and emptyErrorViewModel are used
 * throughout but declared in the superclass, and the factory injects the two empty view models.
 */
public class ProfileViewModel extends ObservableViewModel {

    /**
     * Set by field injection after the constructor returns, so nothing may read it during
     * construction; every load method depends on it.
     */
    @Inject
    AppPreferences session;

    private final CachingDataSource dataSource;

    /**
     * Filled only by loadCredits and loadGems, which loadProfile calls only for the signed-in
     * user's own profile.
     */
    private ObservableField<String> creditsText = new ObservableField<>();
    private ObservableField<String> gemsText = new ObservableField<>();
    private SingleLiveEvent<String> errorMessageEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> followErrorEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> unFollowErrorEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> unfollowEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> followEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();

    /**
     * Set when a profile fetch answers 403, and it then switches the follow button to the sign-in
     * style.
     */
    private ObservableBoolean accessDenied = new ObservableBoolean(false);
    private ObservableBoolean isLoading = new ObservableBoolean(false);
    private SingleLiveEvent<Void> followSuccessEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> followReSuccessEvent = new SingleLiveEvent<>();

    /**
     * Starts as an empty User so that getters bound before the first load read empty fields rather
     * than a null user; each successful load replaces the whole object.
     */
    private User user = new User();

    /**
     * Each successful load appends the loaded user's interests with addAll.
     */
    private ObservableList<String> interests = new ObservableArrayList<>();
    private SingleLiveEvent<Void> intentMain = new SingleLiveEvent<>();

    private ObservableBoolean flag = new ObservableBoolean();
    private ObservableBoolean link = new ObservableBoolean();
    private SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();
    /**
     * Id of the profile being shown. It is compared against the session user's id to decide
     * between the own-profile and other-profile paths.
     */
    private String userId;
    private SingleLiveEvent<Boolean> verificationStatus = new SingleLiveEvent<>();

    /**
     * Written by loadFollowersPrivacy and loadFollowingPrivacy without any binding notification,
     * so layouts see a new value only after their next rebind.
     */
    public Boolean followersVisible = false;
    public Boolean followingVisible = false;

    public boolean hasLoaded = false;
    /**
     * Empty strings rather than null let hasSocialLinks call isEmpty on all three links before any
     * link is bound.
     */
    public String instagramLink = "", twitterLink = "", youtubeLink = "";
    public boolean socialLinksFound = false;

    private boolean blocked = false;

    /**
     * While false, loadProfile never fetches from the network; it shows the cached own profile if
     * there is one and otherwise the no-internet error.
     */
    private Boolean connected = false;

    private Boolean initFriendFlows = false;

    public boolean followPending = false;

    private SingleLiveEvent<VerificationEligibility> verificationEligibilityEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> friendsEvent = new SingleLiveEvent<>();

    @Inject
    public ProfileViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Asks whether the session user follows userId and writes the answer into whatever user object
     * is current when the reply arrives; errors leave the flag unchanged.
     */
    private void loadFollowState() {
        dataSource.submitWithToken(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean isFollow) {
                user.setFollowing(isFollow);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
            }
        }, session.getAuthentication(), userId);
    }

    /**
     * Types other than the three known ones are skipped, and a later entry of the same type
     * overwrites an earlier one. Each setter fires its own property notification.
     */
    private void bindSocialLinks(List<SocialProfiles> socialProfiles) {
        if (socialProfiles == null) return;
        for (int i = 0; i < socialProfiles.size(); i++) {
            switch (socialProfiles.get(i).type) {
                case "instagram":
                    setInstagramLink(socialProfiles.get(i).url);
                    break;
                case "twitter":
                    setTwitterLink(socialProfiles.get(i).url);
                    break;
                case "youtube":
                    setYoutubeLink(socialProfiles.get(i).url);
                    break;
            }
        }
    }

    /**
     * Notifies six fixed data-binding property ids instead of calling notifyChange. followUser
     * uses it after changing the follower count and the following flag.
     */
    private void refreshBindings() {
        notifyPropertyChanged(46);
        notifyPropertyChanged(143);
        notifyPropertyChanged(168);
        notifyPropertyChanged(156);
        notifyPropertyChanged(5);
        notifyPropertyChanged(37);
    }

    private void loadCredits() {
        dataSource.fetchCredits(new DataSource.Callback<CreditsWrapper>() {
            @Override
            public void onTasksLoaded(final CreditsWrapper creditsResponse) {
                // The count is turned into text by string concatenation; on error the credits text
                // keeps its previous value.
                creditsText.set("" + creditsResponse.getCount());
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code) {
            }
        }, session.getAuthentication(), Methods.getCredits());
    }

    private void loadGems() {
        dataSource.fetchGems(new DataSource.UploadCallback<GemsWrapper>() {
            @Override
            public void onTasksLoaded(final GemsWrapper creditsResponse) {
                gemsText.set("" + creditsResponse.getCount());
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code, ResponseBody responseBody) {
                // Unlike credits, a failed gems fetch shows 0 rather than leaving the old text.
                gemsText.set("" + 0);
            }
        }, session.getAuthentication(), Methods.getGems());
    }

    /**
     * Fetches another user's profile by name. On success it replaces user, rebinds everything,
     * appends the interests, emits reloadEvent, clears the loading, empty and shimmer states, and
     * forces viewingOwnProfile to false before binding the social links.
     */
    private void loadOtherProfile() {
        dataSource.fetchUserByName(new DataSource.ErrorCallback<User>() {
            @Override
            public void onTasksLoaded(User user) {
                ProfileViewModel.this.user = user;
                notifyStateChanged();

                interests.addAll(ProfileViewModel.this.user.getInterests());

                reloadEvent.emitNull();

                isLoading.set(false);
                isEmpty.set(false);
                ProfileViewModel.this.user.setBirthdate(user.birthdate);
                shimmerEvent.setValue(false);
                ProfileViewModel.this.user.setViewingOwnProfile(false);
                ProfileViewModel.this.user.setSocialProfiles(user.socialProfiles);
                bindSocialLinks(user.socialProfiles);
                // followPending is set by setFollowPending; the pending follow runs once and the
                // flag is cleared so a reload does not repeat it.
                if (!user.isViewingOwnProfile && followPending) {
                    // Passes the freshly loaded user, so its isFollowing as returned by the fetch
                    // decides whether the request follows or unfollows.
                    followUser(getUser());
                    setBlocked(true);
                    followPending = false;
                }

                // Runs after any pending follow. Both replies write user's following flag, so
                // whichever arrives last decides the value shown.
                loadFollowState();
            }

            // A 403 shows access denied. Any other failure shows the retry error screen, except on
            // the signed-in user's own profile with a matching cached session profile; for
            // example, with both ids equal to the same value and that profile cached, the cached
            // data stays on screen. Loading is cleared in every case.
            @Override
            public void onRetry(ApiMethod method, ApiResultCode code, int statusCode) {
                Log.v("", "");
                shimmerEvent.setValue(false);

                // notifyStateChanged makes bindings such as getFollowButtonBackground reread
                // accessDenied.
                if (statusCode == 403) {
                    accessDenied.set(true);
                    notifyStateChanged();
                } else {
                    if (session.getAuthentication().getUserId() != null && userId.equals(session.getAuthentication().getUserId())) {
                        if (session.getProfile() == null || !session.getProfile().getUserId().equals(userId)) {
                            initErrorViewModel(true, false);
                            emptyScreenEvent.setValue(getEmptyErrorViewModel());
                            isEmpty.set(true);
                        }
                    } else {
                        initErrorViewModel(true, false);
                        emptyScreenEvent.setValue(getEmptyErrorViewModel());
                        isEmpty.set(true);
                    }
                }
                isLoading.set(false);
            }
        }, session.getAuthentication(), userId);
    }

    /**
     * Fetches a profile by handle. Unlike loadOtherProfile, it keeps the viewingOwnProfile flag
     * sent by the server and does not call loadFollowState afterwards.
     */
    private void loadOwnProfile() {
        dataSource.fetchUserByHandle(new DataSource.ErrorCallback<User>() {
            @Override
            public void onTasksLoaded(User user) {
                ProfileViewModel.this.user = user;
                notifyStateChanged();

                interests.addAll(ProfileViewModel.this.user.getInterests());

                reloadEvent.emitNull();

                isLoading.set(false);
                isEmpty.set(false);
                ProfileViewModel.this.user.setBirthdate(user.birthdate);
                shimmerEvent.setValue(false);
                ProfileViewModel.this.user.setViewingOwnProfile(user.isViewingOwnProfile);
                ProfileViewModel.this.user.setSocialProfiles(user.socialProfiles);
                bindSocialLinks(user.socialProfiles);
                if (user.isViewingOwnProfile) {
                    // Caching the profile lets loadProfile show it immediately on the next visit,
                    // and lets onRetry keep it on screen after a failed refresh.
                    session.saveProfile(user);
                }
                // Runs only when the server says the profile is not the viewer's own, so a user
                // never follows themselves through this path.
                if (!user.isViewingOwnProfile && followPending) {
                    followUser(getUser());
                    setBlocked(true);
                    followPending = false;
                }
            }

            @Override
            public void onRetry(ApiMethod method, ApiResultCode code, int statusCode) {
                Log.v("", "");
                shimmerEvent.setValue(false);

                if (statusCode == 403) {
                    accessDenied.set(true);
                    notifyStateChanged();
                } else {
                    if (session.getAuthentication().getUserId() != null && userId.equals(session.getAuthentication().getUserId())) {
                        if (session.getProfile() == null || !session.getProfile().getUserId().equals(userId)) {
                            initErrorViewModel(true, false);
                            emptyScreenEvent.setValue(getEmptyErrorViewModel());
                            isEmpty.set(true);
                        }
                    } else {
                        initErrorViewModel(true, false);
                        emptyScreenEvent.setValue(getEmptyErrorViewModel());
                        isEmpty.set(true);
                    }
                }
                isLoading.set(false);
            }
        }, session.getAuthentication(), userId);
    }

    /**
     * notifyChange marks every bindable property as changed, so all bound getters are read again.
     */
    private void notifyStateChanged() {
        notifyChange();
    }

    /**
     * A null user type counts as anonymous, so anonymous viewers get the sign-up text instead of
     * edit profile.
     */
    public int getEditButtonText() {
        if (session.getAuthentication().getUserType() == null || session.getAuthentication().getUserType().equals("anonymous"))
            return R.string.text_sign_up;
        return R.string.edit_profile;
    }

    /**
     * Gone when either id is missing. A signed-in viewer sees the caption only when it is
     * non-empty, while an anonymous viewer sees the row on other profiles and never on their own.
     * Example: a signed-in viewer with an empty caption gets GONE, and an anonymous viewer of
     * another profile gets VISIBLE.
     */
    public int getCaptionVisibility() {
        if (session.getAuthentication().getUserId() == null || userId == null) return View.GONE;
        if (session.getAuthentication().getUserType() != null && !session.getAuthentication().getUserType().equals("anonymous")) {
            if (TextUtils.isEmpty(user.caption)) return View.GONE;
            else return View.VISIBLE;
        } else {
            if (userId.equals(session.getAuthentication().getUserId())) return View.GONE;
            else return View.VISIBLE;
        }
    }

    public ObservableField<String> getCreditsText() {
        return creditsText;
    }

    public String getDisplayName() {
        // Anonymous viewers see a localized profile title chosen by the language preference
        // instead of a display name.
        return session.getAuthentication().getUserType() == null || session.getAuthentication().getUserType().equals("anonymous") ? LanguageUtils.getProfileTitle(session.getLanguagePref()) : user.displayName;
    }

    public boolean hasSocialLinks() {
        // Also stores the result in socialLinksFound, so the field is current only after this
        // getter has run.
        this.socialLinksFound = !instagramLink.isEmpty() || !twitterLink.isEmpty() || !youtubeLink.isEmpty();
        return this.socialLinksFound;
    }

    public SingleLiveEvent<String> getErrorMessageEvent() {
        return errorMessageEvent;
    }

    public ObservableField<String> getGemsText() {
        return gemsText;
    }

    public String getInstagramLink() {
        return instagramLink;
    }

    /**
     * With no session user id, it returns false and, as a side effect, marks the screen empty.
     * Every caller therefore changes isEmpty in that case.
     */
    public boolean isOwnProfile() {
        if (session.getAuthentication().userId != null)
            return session.getAuthentication().userId.equals(userId);
        else {
            isEmpty.set(true);
            return false;
        }
    }

    public ObservableBoolean getIsLoading() {
        return this.isLoading;
    }

    public SingleLiveEvent<Void> getLoginEvent() {
        return loginEvent;
    }

    public String getTwitterLink() {
        return twitterLink;
    }

    public ObservableBoolean getAccessDenied() {
        return accessDenied;
    }

    public SingleLiveEvent<Void> getFollowSuccessEvent() {
        return followSuccessEvent;
    }

    public String getUserId() {
        return userId;
    }

    public SingleLiveEvent<VerificationEligibility> getVerificationEligibility() {
        return verificationEligibilityEvent;
    }

    public SingleLiveEvent<Boolean> getVerificationStatus() {
        return verificationStatus;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public void loadProfile() {
        // Credits and gems are fetched only for the viewer's own profile, before and independently
        // of the profile fetch.
        if (isOwnProfile()) {
            loadCredits();
            loadGems();
        }

        // Own-profile path: a cached session profile with the same id is shown at once. The
        // network refresh then runs only when connected, and loading is hidden even while that
        // refresh is still in flight.
        if (session.getAuthentication().getUserId() != null && userId.equals(session.getAuthentication().getUserId())) {
            if (session.getProfile() != null && session.getProfile().getUserId().equals(userId)) {
                user = session.getProfile();
                bindSocialLinks(user.socialProfiles);
                notifyStateChanged();

                if (connected) {
                    // In this branch userId already equals the session id, so this call is
                    // loadOwnProfile.
                    if (userId.equals(session.getAuthentication().getUserId())) loadOwnProfile();
                    else loadOtherProfile();
                }
                hideLoading();
            } else {
                // Without a matching cached profile, a fetch starts only when connected; otherwise
                // the no-internet error screen is emitted and the screen is marked empty.
                if (connected || (session.getProfile() != null && userId.equals(session.getProfile().getUserId()))) {
                    if (userId.equals(session.getAuthentication().getUserId())) loadOwnProfile();
                    else loadOtherProfile();
                } else {
                    initNoInternetErrorViewModel(true, false);
                    hideLoading();
                    emptyScreenEvent.setValue(getEmptyErrorViewModel());
                    isEmpty.set(true);
                }
            }
        } else {
            // Other profiles: a null userId goes to loadOtherProfile, and with no connection the
            // no-internet error is shown.
            if (connected) {
                if (userId != null && userId.equals(session.getAuthentication().getUserId())) loadOwnProfile();
                else loadOtherProfile();
            } else {
                initNoInternetErrorViewModel(true, false);
                hideLoading();
                emptyScreenEvent.setValue(getEmptyErrorViewModel());
                isEmpty.set(true);
            }
        }
    }

    /**
     * Configures emptyViewModel as a blocked-user state with an unblock button, but emits no event
     * itself. setUserIdAndLoad calls it for every explicit user id.
     */
    void showBlockedUserState() {
        emptyViewModel.setImage(R.drawable.ic_blockeduser_img);
        emptyViewModel.setImageVisible(true);
        emptyViewModel.setDescriptionVisible(true);
        emptyViewModel.setTitle(R.string.text_user_blocked);
        emptyViewModel.setDescription("");
        emptyViewModel.setTitleVisible(true);
        emptyViewModel.setButtonText(R.string.text_unblock_user);
        emptyViewModel.setLoading(true);
        emptyViewModel.setFillHorizontal(true);
    }

    public Boolean getConnected() {
        return connected;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public SingleLiveEvent<Boolean> getFriendsEvent() {
        return friendsEvent;
    }

    /**
     * Anonymous viewers get loginEvent and the own profile gets intentMain. Otherwise a profile
     * that is not followed is followed at once, while a followed one only emits unfollowEvent and
     * leaves the unfollow to its observer.
     */
    public void onFollowClick() {
        if (session.getAuthentication().getUserType() != null && !session.getAuthentication().getUserType().equals("anonymous")) {
            if (!isOwnProfile()) {
                if (!user.isFollowing) {
                    followUser(user);
                } else {
                    unfollowEvent.emitNull();
                }
            } else {
                intentMain.setValue(null);
            }
        } else {
            loginEvent.setValue(null);
        }
    }

    public void loadVerificationStatus() {
        // Only onTasksLoaded emits verificationStatus; onItemLoaded and errors emit nothing.
        dataSource.checkBooleanStatus(new DataSource.SingleItemCallback<Boolean>() {
                                          @Override
                                          public void onItemLoaded(Boolean data) {

                                          }

                                          @Override
                                          public void onTasksLoaded(Boolean data) {
                                              verificationStatus.setValue(data);
                                          }

                                          @Override
                                          public void onError(ApiMethod apiMethod, ApiResultCode errorCode) {

                                          }
                                      }
                , session.getAuthentication(), new QueryContainerBuilder().setOperationName("updateVerificationStatus"));
    }

    public void hideLoading() {
        shimmerEvent.setValue(false);
        isLoading.set(false);
    }

    /**
     * The request asks for the opposite of targetUser.isFollowing, so the same method both follows
     * and unfollows.
     */
    public void followUser(User targetUser) {
        dataSource.toggleFollow(new DataSource.UploadCallback<Profile>() {
            @Override
            public void onTasksLoaded(Profile profile) {
                // A successful reply without a profile is reported as a fixed error message, and
                // none of the state below changes.
                if (profile == null) {
                    errorMessageEvent.setValue("There seems to be an issue please try again later");
                    return;
                }
                followSuccessEvent.setValue(null);

                User user = getUser();
                int followersCount;
                // The count changes on this model's user, not on targetUser, in the direction of
                // the toggle. Example: 10 followers and targetUser not following sends a follow
                // and shows 11.
                if (targetUser.getIsFollowing()) {
                    followersCount = getUser().getFollowersCount() - 1;
                } else {
                    followersCount = getUser().getFollowersCount() + 1;
                }
                user.setFollowersCount(followersCount);
                // The following flag comes from the server's reply rather than from the local
                // toggle.
                getUser().setFollowing(profile.isFollowing());
                refreshBindings();

                // keep the shared list of followed profiles in sync
                Profile followedProfile = new Profile();
                followedProfile.setUserId(targetUser.getUserId());
                followedProfile.setFollowing(profile.isFollowing());
                // followedIds is built in the same order as followProfiles, so an index found in
                // one is valid in the other. An already known id has its flag updated, and a new
                // id is appended.
                List<String> followedIds = new ArrayList<>();
                for (Profile item : BaseViewModel.followProfiles) {
                    followedIds.add(item.getUserId());
                }
                if (followedIds.contains(followedProfile.getUserId())) {
                    int index = followedIds.lastIndexOf(followedProfile.getUserId());
                    BaseViewModel.followProfiles.get(index).setFollowing(followedProfile.isFollowing);
                } else {
                    BaseViewModel.followProfiles.add(followedProfile);
                }
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode code, ResponseBody responseBody) {
                try {
                    // responseBody.string() consumes the body. A missing body, non-JSON text or a
                    // missing message key all fall through to the generic error text.
                    String message = new JSONObject(responseBody.string()).getString("message");
                    showApiSnackBar(code, message);
                } catch (Exception e) {
                    e.printStackTrace();
                    showApiSnackBar(code, R.string.text_error_message);
                }
            }
        }, session.getAuthentication(), Methods.followUser(targetUser.userId, !targetUser.isFollowing));
    }

    /**
     * Must be set before loadProfile or loadData, because those read it to decide whether to
     * fetch.
     */
    public void setConnected(Boolean connected) {
        this.connected = connected;
    }

    public void loadFollowersPrivacy(String id) {
        dataSource.toggleSetting(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean aBoolean) {
                followersVisible = aBoolean;
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode errorCode) {

            }
        }, session.getAuthentication(), Methods.getUserPrivacy(UserPrivacyEnum.FOLLOWERS, id));
    }

    public void loadFriendsStatus(String userId, String friendId) {
        // Reports whether the two users are friends through friendsEvent; any error is reported as
        // false.
        dataSource.checkFlag(new DataSource.UploadCallback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean aBoolean) {
                friendsEvent.setValue(aBoolean);
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode errorCode, ResponseBody responseBody) {
                friendsEvent.setValue(false);
            }
        }, session.getAuthentication(), Methods.friends(userId, friendId));
    }

    /**
     * Shows the generic retry error screen; the argument only decides whether the screen is also
     * marked empty.
     */
    public void showErrorState(boolean isEmpty) {
        isLoading.set(false);
        this.isEmpty.set(isEmpty);
        initErrorViewModel(true, false);
        emptyScreenEvent.setValue(getEmptyErrorViewModel());
    }

    /**
     * Clears isEmpty so the shimmer is not hidden behind the empty screen.
     */
    public void showLoading() {
        isLoading.set(true);
        isEmpty.set(false);
        shimmerEvent.setValue(true);
    }

    public void loadFollowingPrivacy(String id) {
        dataSource.toggleSetting(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean aBoolean) {
                followingVisible = aBoolean;
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode errorCode) {

            }
        }, session.getAuthentication(), Methods.getUserPrivacy(UserPrivacyEnum.FOLLOWING, id));
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setInstagramLink(String instagramLink) {
        this.instagramLink = instagramLink;
        // Each link setter notifies only its own binding id, not the whole model.
        notifyPropertyChanged(83);
    }

    /**
     * The load callbacks follow the user once when this is set.
     */
    public void setFollowPending(boolean followPending) {
        this.followPending = followPending;
    }

    public void setTwitterLink(String twitterLink) {
        this.twitterLink = twitterLink;
        notifyPropertyChanged(90);
    }

    public void setUserIdAndLoad(String userId) {
        // An empty argument means the viewer's own profile. An explicit id also pre-fills the
        // blocked-user state.
        if (TextUtils.isEmpty(userId)) this.userId = session.getAuthentication().userId;
        else {
            this.userId = userId;
            showBlockedUserState();
        }

        // An anonymous viewer of their own profile gets no fetch at all. Example: with an empty
        // argument, userId becomes the session id, and user gets that id as both its user id and
        // its username.
        if (session.getAuthentication().userType == null || session.getAuthentication().userType.equals("anonymous")) {
            if (isOwnProfile()) {
                user.setUserId(this.userId);
                user.setUsername(this.userId);
                notifyStateChanged();
            } else loadProfile();
        } else {
            loadProfile();
        }
    }

    public void setYoutubeLink(String youtubeLink) {
        this.youtubeLink = youtubeLink;
        notifyPropertyChanged(98);
    }

    public SingleLiveEvent<Void> getIntentMain() {
        return intentMain;
    }

    public User getUser() {
        return user;
    }

    @Override
    public void initErrorViewModel(boolean fillHorizontal, boolean compactMode) {
        emptyErrorViewModel.setImage(R.drawable.ic_themed_close);
        emptyErrorViewModel.setTitle(R.string.text_app_error);
        emptyErrorViewModel.setDescription(R.string.text_retry);
        emptyErrorViewModel.setButtonText(R.string.action_retry);
        emptyErrorViewModel.setShowButton(true);
        emptyErrorViewModel.setImageVisible(true);
        emptyErrorViewModel.setDescriptionVisible(true);
        emptyErrorViewModel.setLoading(false);
        emptyErrorViewModel.setImageWidth(R.dimen.dp80);
        emptyErrorViewModel.setImageHeight(R.dimen.dp80);
        emptyErrorViewModel.setTitleVisible(false);
        emptyErrorViewModel.setFillHorizontal(fillHorizontal);
        emptyErrorViewModel.setCompactMode(compactMode);
        emptyErrorViewModel.setBackgroundColor(R.color.color_2);
        emptyErrorViewModel.setButtonBackground(R.drawable.intro_bg_rounded_corners);
        emptyErrorViewModel.setLayoutWidth(R.dimen.error_btn_width);
        emptyErrorViewModel.setLayoutHeight(R.dimen.error_btn_height);
    }

    public void loadVerificationEligibility() {
        dataSource.checkVerificationEligibility(new DataSource.UploadCallback<VerificationEligibility>() {
                                          @Override
                                          public void onTasksLoaded(VerificationEligibility data) {
                                                verificationEligibilityEvent.setValue(data);
                                          }

                                          @Override
                                          public void onError(ApiMethod apiMethod, ApiResultCode errorCode, ResponseBody responseBody) {
                                                // On error, an eligibility with both checks false is
                                                // emitted, so the observer always receives a value.
                                                VerificationEligibility data = new VerificationEligibility();
                                                data.setLikesVerified(false);
                                                data.setVideosVerified(false);
                                                verificationEligibilityEvent.setValue(data);
                                          }
                                      }
                , session.getAuthentication(), new QueryContainerBuilder().setOperationName("verificationEligibility"));
    }

    public SingleLiveEvent<Void> getReloadEvent() {
        return reloadEvent;
    }

    public Boolean getFollowersVisible() {
        return followersVisible;
    }

    public Boolean getFollowingVisible() {
        return followingVisible;
    }

    public int getFollowButtonBackground() {
        // Checks run in order: own profile first, then access denied, then the following flag.
        if (isOwnProfile()) return R.drawable.button_smooth_edges;

        if (accessDenied.get()) return R.drawable.signin_rounded_corners;

        if (user.isFollowing) return R.drawable.following_bg;
        else return R.drawable.button_smooth_edges;
    }

    // The members below are those the profile screen of another user (ProfileActivity) calls.

    private final ObservableBoolean hideMenu = new ObservableBoolean(false);
    private final SingleLiveEvent<String> toastEvent = new SingleLiveEvent<>();
    /**
     * One-shot flag that loadData clears after it sends the follow.
     */
    private boolean followOnLoad = false;

    public ObservableBoolean getHideMenu() {
        return hideMenu;
    }

    public SingleLiveEvent<String> getToastEvent() {
        return toastEvent;
    }

    public void setUserId(String userId) {
        // Same empty-id rule as setUserIdAndLoad, but it starts no load and sets no blocked state.
        this.userId = TextUtils.isEmpty(userId) ? session.getAuthentication().userId : userId;
    }

    public void setProfileId(String profileId) {
        // Writes into the current user object, which the next successful load replaces.
        user.setUserId(profileId);
    }

    /** When set, the profile is followed as soon as it has loaded (a "follow" link was opened). */
    public void setFollowOnLoad(boolean followOnLoad) {
        this.followOnLoad = followOnLoad;
    }

    /** Loads the profile of userId; the menu is hidden on the own profile. */
    public void loadData() {
        // isOwnProfile runs twice here, and each call marks the screen empty when there is no
        // session user id.
        hideMenu.set(isOwnProfile());
        loadProfile();
        // The follow is sent straight after loadProfile starts its asynchronous fetch, not from a
        // load callback. It targets a new User holding only userId, so the follow direction comes
        // from that new object's isFollowing.
        if (followOnLoad && !isOwnProfile()) {
            followOnLoad = false;
            User target = new User();
            target.setUserId(userId);
            followUser(target);
        }
    }

    /** Reloads the profile of another user, e.g. after a block or a follow changed. */
    public void fetchUser(String userId) {
        // An empty id falls back to the viewer's own id before reloading.
        setUserId(userId);
        loadData();
    }

    /** The state shown to a signed-out visitor: a sign-in prompt instead of the profile. */
    public void showSignInRequired() {
        emptyViewModel.setTitle(R.string.sign_in_to_follow);
        emptyViewModel.setButtonText(R.string.text_sign_up);
        emptyViewModel.setShowButton(true);
        // Emits emptyViewModel itself, unlike showBlockedUserState, which only configures it.
        emptyScreenEvent.setValue(emptyViewModel);
    }

    public void setEmptyVisible(boolean visible) {
        isEmpty.set(visible);
    }

    /**
     * Starts a chat between the two users: whether they follow each other comes as the friends
     * event, on which the profile screen makes the thread (mutual, or a message request) and opens it.
     */
    public void openChat(String uid, String currentUid) {
        // Passes the viewer's id first and the other user's id second; the answer arrives on
        // friendsEvent, with false on error.
        loadFriendsStatus(currentUid, uid);
    }

    // The members below are those the profile header layouts bind.

    private final ObservableField<String> headline = new ObservableField<>();
    private final ObservableField<String> subtitle = new ObservableField<>();

    /** The display name; read again on every rebind, so it follows the loaded user. */
    public ObservableField<String> getHeadline() {
        // Setting the field on every call keeps it in step with user, which loads replace
        // wholesale.
        headline.set(user.displayName);
        return headline;
    }

    /** The user name under the display name. */
    public ObservableField<String> getSubtitle() {
        subtitle.set(user.username);
        return subtitle;
    }

    /** The about text shows when the caption would. */
    public int getAboutVisibility() {
        // Uses exactly the rules of getCaptionVisibility.
        return getCaptionVisibility();
    }

    /** Anonymous viewers get the sign-in style, as with getEditButtonText. */
    public int getEditButtonBackground() {
        if (session.getAuthentication().getUserType() == null || session.getAuthentication().getUserType().equals("anonymous"))
            return R.drawable.signin_rounded_corners;
        return R.drawable.button_smooth_edges;
    }
}
