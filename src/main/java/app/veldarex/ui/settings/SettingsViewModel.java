/*
 * Backs the settings screen. Each action either sends a request through the caching data source
 * and reports the outcome through a single-fire event, or edits the cached user profile and saves
 * it. Preference changes store the value the server returns in the in-memory user, so loadUser
 * must run before any of them. Guest sign-in chains four asynchronous steps: Firebase anonymous
 * sign-in, a fresh ID token, registerUser creating the account, then getSession storing a session
 * id and posting the push token. Two local theme rows record which theme is selected, and
 * toggleTheme swaps them.
 */
package app.veldarex.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.veldarex.App;
import app.veldarex.base.ObservableViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.PreferenceEnum;
import app.veldarex.data.enums.PrivacyEnum;
import app.veldarex.data.enums.PrivacyValue;
import app.veldarex.data.enums.PushNotificationTypes;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.data.local.entity.SelectableItem;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.CreatedUser;
import app.veldarex.data.models.FcmNotification;
import app.veldarex.data.models.User;
import app.veldarex.data.models.VideoUploadResponse;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.AppUtils;
import app.veldarex.util.FileDownloader;
import app.veldarex.viewmodel.EmptyViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.remush.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class SettingsViewModel extends ObservableViewModel {
    private final CachingDataSource dataRepository;

    @Inject
    ThemeDao themeDao;

    @Inject
    FirebaseAuth auth;

    /**
     * Carries string resource ids for failed preference updates, for the view to show.
     */
    private SingleLiveEvent<Integer> errorRes;
    private SingleLiveEvent<Boolean> blockUpdated;
    private SingleLiveEvent<Boolean> postNotificationsUpdated;
    private SingleLiveEvent<Boolean> hidePostsUpdated;
    private SingleLiveEvent<Boolean> videoUploaded;
    private SingleLiveEvent<String> dynamicLink;
    private EffectEntityDao collectionDao;
    private StickerDao galleryDao;
    private EffectsDao albumDao;
    @Inject
    AppPreferences userPreferences;
    private SingleLiveEvent<Void> signUpEvent = new SingleLiveEvent<>();
    /**
     * Starts true and changes only when refreshLoginState copies the stored auto-save flag into
     * it.
     */
    private final ObservableBoolean loggedIn = new ObservableBoolean(true);
    /**
     * Stays null until loadUser runs, and every success callback that edits preferences
     * dereferences it.
     */
    private User user;

    @Inject
    protected EmptyViewModel emptyViewModel;
    @Inject
    public SettingsViewModel(CachingDataSource dataSource, VeldarexDataBase db) {
        // these observables are created but never kept
        new ObservableBoolean(false);
        new ObservableField<>();
        new SingleLiveEvent<>();
        errorRes = new SingleLiveEvent<>();
        new SingleLiveEvent<>();
        blockUpdated = new SingleLiveEvent<>();
        postNotificationsUpdated = new SingleLiveEvent<>();
        hidePostsUpdated = new SingleLiveEvent<>();
        videoUploaded = new SingleLiveEvent<>();
        dynamicLink = new SingleLiveEvent<>();
        // The three collection DAOs come from the database passed in here; every other dependency
        // arrives later through field injection.
        this.dataRepository = dataSource;
        collectionDao = db.effectEntityDao();
        galleryDao = db.stickerDao();
        albumDao = db.effectsDao();
    }

    /**
     * Resolves the Uri to a file path with FileDownloader and wraps that file in a
     * multipart/form-data body. The part is sent under the given form name, with the File's own
     * name as its filename.
     */
    private MultipartBody.Part createFilePart(String name, Uri file, Context context) {
        File f = new File(FileDownloader.getPath(context, file));
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
        return MultipartBody.Part.createFormData(name, f.getName(), fileBody);
    }

    public boolean isEmailVerified() {
        // Needs a signed-in Firebase user, because FirebaseAuth.getCurrentUser returns null when
        // no one is signed in.
        return auth.getCurrentUser().isEmailVerified();
    }

    public SingleLiveEvent<Integer> getErrorRes() {
        return errorRes;
    }

    public SingleLiveEvent<Boolean> getHidePostsUpdated() {
        return hidePostsUpdated;
    }

    public SingleLiveEvent<Void> getSignUpEvent() {
        return signUpEvent;
    }

    public User getUser() {
        return user;
    }

    public SingleLiveEvent<Boolean> getPostNotificationsUpdated() {
        return postNotificationsUpdated;
    }

    /**
     * Collects the provider id of each sign-in method linked to the current Firebase user, in the
     * order Firebase reports them.
     */
    public List<String> getProviders() {
        List<String> providerList = new ArrayList<>();
        for (UserInfo firebaseUser : auth.getCurrentUser().getProviderData()) {
            providerList.add(firebaseUser.getProviderId());
        }
        return providerList;
    }

    public int getThemeLabel() {
        SelectableItem theme = themeDao.getSelected(true);
        // Id 1 is labelled light; any other selected id is labelled night.
        if (theme.getId() == 1)
            return R.string.light_theme;
        else
            return R.string.night_theme;
    }


    public SingleLiveEvent<Boolean> getVideoUploaded() {
        return videoUploaded;
    }
    public void refreshLoginState() {
        // Mirrors the stored auto-save flag into the observable login state.
        loggedIn.set(userPreferences.isAutoSave());
    }

    public void savePreferences() {
        // Writes through appPref, while loadUser reads through userPreferences. The factory fills
        // both of them from the same preferences provider.
        appPref.saveProfile(user);
    }
    public void signInAnonymously() {
        Context context = App.getContext();
        // Does nothing when a session already exists, so a signed-in user is never replaced by a
        // guest.
        if (!appPref.getAuthentication().isSignedIn(context)) {
            // the new session is a guest's from its start: the chat signs in (and reads the stored
            // user type) as soon as the anonymous user is signed in, before registerUser stores it
            Authentication guest = appPref.getAuthentication();
            guest.setUserType("anonymous");
            appPref.saveAuthentication(guest);
            auth.signInAnonymously()
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(Task<AuthResult> task) {
                            // A failed anonymous sign-in ends the chain here, and nothing is
                            // emitted.
                            if (task.isSuccessful()) {

                                // Passing true forces a token refresh, so the token belongs to the
                                // user that was just created.
                                auth.getCurrentUser().getIdToken(true)
                                        .addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                                            @Override
                                            public void onSuccess(GetTokenResult result) {
                                                userPreferences.setInvitesDynamicLink(null);
                                                String idToken = result.getToken();
                                                Authentication authentication = new Authentication(idToken, null, null, null);
                                                // The expiry is stored with the token so that later
                                                // requests can tell when it has lapsed.
                                                authentication.setTokenExpiry(result.getExpirationTimestamp());
                                                authentication.setUserType("anonymous");
                                                // Continues the chain: registerUser creates the
                                                // account and then calls getSession.
                                                registerUser(authentication, idToken);
                                            }
                                        });


                            }
                        }
                    });
        }
    }


    public  void toggleTheme(Activity activity) {
        // Deselects the current row before selecting the other one, so only one theme row stays
        // selected. Example: if id 2 is selected, it is cleared, id 1 is selected and the light
        // style is applied. Any id other than 2 switches to id 2.
        SelectableItem theme = themeDao.getSelected(true);
        theme.setSelected(false);
        themeDao.update(theme);
        if (theme.getId() == 2) {
            theme = themeDao.getById(1);
            theme.setSelected(true);
            themeDao.update(theme);
            // Mode 1 is MODE_NIGHT_NO and mode 2 is MODE_NIGHT_YES in AppCompatDelegate.
            // activity.setTheme only affects views inflated after this call.
            AppCompatDelegate.setDefaultNightMode(1);
            activity.setTheme(R.style.LightAppTheme);
        } else {
            theme = themeDao.getById(2);
            theme.setSelected(true);
            themeDao.update(theme);
            AppCompatDelegate.setDefaultNightMode(2);
            activity.setTheme(R.style.NightAppTheme);
        }
    }
    public void updatePrivacy(PrivacyEnum type, PrivacyValue value) {
        // The callback's parameter shadows the value argument, so the value the server returns is
        // the one stored. A failure leaves the local user unchanged.
        this.dataRepository.fetchPrivacyValue(new DataSource.Callback<PrivacyValue>() {
            @Override
            public void onTasksLoaded(PrivacyValue value) {
                // A privacy type outside these four cases leaves the user unchanged, but the
                // profile is still saved.
                switch (type) {
                    case COMMENTS:
                        user.getPreferences().getPrivacy().setComments(value);
                        break;
                    case LIKED_VIDEOS:
                        user.getPreferences().getPrivacy().setLikedVideos(value);
                        break;
                    case FOLLOWERS:
                        user.getPreferences().getPrivacy().setFollowers(value);
                        break;
                    case FOLLOWING:
                        user.getPreferences().getPrivacy().setFollowing(value);
                        break;
                }
                savePreferences();
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {

            }
        }, appPref.getAuthentication(), Methods.updatePrivacy(type, value));
    }

    public void updatePushNotification(PushNotificationTypes types, Boolean b) {
        // Stores the server-confirmed flag for the chosen notification type and saves the profile.
        // A failure posts an error message instead.
        this.dataRepository.confirmBlock(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean value) {
                switch (types) {
                    case COMMENT_VIDEO:
                        user.getPreferences().getPushNotificationPreferences().setCOMMENT_VIDEO(value);
                        break;
                    case LIKE_VIDEO:
                        user.getPreferences().getPushNotificationPreferences().setLIKE_VIDEO(value);
                        break;
                    case VIDEO_MENTION:
                        user.getPreferences().getPushNotificationPreferences().setVIDEO_MENTION(value);
                        break;
                    case FOLLOW_USER:
                        user.getPreferences().getPushNotificationPreferences().setFOLLOW_USER(value);
                        break;
                    case NEW_VIDEO:
                        user.getPreferences().getPushNotificationPreferences().setNEW_VIDEO(value);
                        break;
                    default:
                        break;
                }
                savePreferences();
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {
                errorRes.setValue(R.string.error_updating_preferences);
            }
        }, appPref.getAuthentication(), Methods.updatePushNotificationPreferences(types, b));
    }

    /**
     * On success, copies the created account's username, email and user id into the given
     * authentication. It also sets the analytics user id, saves the authentication, fires
     * signUpEvent and then starts the session step. A failure is only logged.
     */
    public void registerUser(Authentication authentication, String token) {


        this.dataRepository.createUser(new DataSource.Callback<CreatedUser>() {
            @Override
            public void onTasksLoaded(CreatedUser result) {
                authentication.setUsername(result.getUsername());
                authentication.setEmail(result.getEmail());
                authentication.setUserId(result.getUserId());
                App.setAnalyticsUserId(result.getUserId());
                appPref.saveAuthentication(authentication);
                // Observers hear of the sign-up before the session and push-token requests have
                // finished.
                signUpEvent.setValue(null);

                getSession();
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {
                Log.d("signUIn", "failure");
            }
        }, authentication, Methods.createUser(authentication.getUsername(), null, null));

    }

    public void blockUser(String userId) {
        // Only a success emits, as true; no local state changes, and a failure emits nothing.
        dataRepository.confirmMute(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean value) {
                blockUpdated.setValue(true);
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {

            }
        }, appPref.getAuthentication(), Methods.updatePreferences(userId, PreferenceEnum.BLOCK, true));

    }
    public void hideUserPosts(String userId, Boolean hide) {
        // Same flow as blockUser, with the hide flag passed through and hidePostsUpdated signalled
        // on success.
        dataRepository.confirmMute(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean value) {
                hidePostsUpdated.setValue(true);
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {

            }
        }, appPref.getAuthentication(), Methods.updatePreferences(userId, PreferenceEnum.HIDE_POSTS, hide));

    }

    /**
     * Builds one part named "file" per Uri, plus four text fields, then uploads them. Example: two
     * Uris give two file parts alongside type, reason, userId and description. An empty list still
     * sends a report that carries only the text fields.
     */
    public void reportProfile(List<Uri> fileUri, String category, String description, String videoID, Context context) {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < fileUri.size(); i++) {
                MultipartBody.Part filePart = createFilePart("file", fileUri.get(i), context);
                parts.add(filePart);
            }

            RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "profile");
            RequestBody reason = RequestBody.create(MediaType.parse("multipart/form-data"), category);
            RequestBody profileType = RequestBody.create(MediaType.parse("multipart/form-data"), videoID);
            RequestBody desc = RequestBody.create(MediaType.parse("multipart/form-data"), description);
            HashMap<String, RequestBody> req = new HashMap<>();
            req.put("type", type);
            req.put("reason", reason);
            // The videoID argument is sent under the "userId" key for profile reports.
            req.put("userId", profileType);
            req.put("description", desc);

            submitProfileReport(parts,req);

    }
    /**
     * Success sets videoUploaded, as the video report does.
     */
    public void submitProfileReport(List<MultipartBody.Part> parts, Map<String, RequestBody> map) {
        // Uploads through uploadVideoParts, while video reports use uploadVideoChunks.
        dataRepository.uploadVideoParts(new DataSource.UploadCallback<VideoUploadResponse>() {
            @Override
            public void onTasksLoaded(VideoUploadResponse value) {
                videoUploaded.setValue(true);
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode, ResponseBody body) {

            }
        }, userPreferences.getAuthentication(), parts, map);
    }
    /**
     * Removes the gallery-type rows from all three collection tables, calling the DAOs directly on
     * the calling thread.
     */
    public void clearGalleryCollections() {
        collectionDao.deleteByType(CollectionType.GALLLERY);
        galleryDao.deleteByCollectionType(CollectionType.GALLLERY);
        albumDao.deleteByType(CollectionType.GALLLERY);
    }

    public void loadDynamicLink(String link) {
        // A failure still emits, with an empty string, so an observer waiting for the link always
        // gets an answer.
        this.dataRepository.fetchSessionToken(new DataSource.Callback<String>() {
            @Override
            public void onTasksLoaded(String string) {
                dynamicLink.setValue(string);
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {
                dynamicLink.setValue("");
            }
        }, userPreferences.getAuthentication(), Methods.dynamicLink(link));
    }


    public void updatePrivateAccount(String userId, Boolean isPrivate) {
        // Stores the server-confirmed private flag on the loaded user and saves it. A failure
        // posts an error message.
        dataRepository.confirmMute(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean value) {
                user.getPreferences().setPrivateAccount(value);
                savePreferences();

            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {
                errorRes.setValue(R.string.error_updating_preferences);
            }
        }, appPref.getAuthentication(), Methods.updatePreferences(userId, PreferenceEnum.PRIVATE_ACCOUNT, isPrivate));

    }

    /**
     * Same layout as reportProfile, but with type "video" and the id sent under "videoId".
     */
    public void reportVideo(List<Uri> fileUri, String category, String description, String videoID, Context context) {
            List<MultipartBody.Part> parts = new ArrayList<>();
            for (int i = 0; i < fileUri.size(); i++) {
                MultipartBody.Part filePart = createFilePart("file", fileUri.get(i), context);
                parts.add(filePart);
            }

            RequestBody type = RequestBody.create(MediaType.parse("multipart/form-data"), "video");
            RequestBody reason = RequestBody.create(MediaType.parse("multipart/form-data"), category);
            RequestBody profileType = RequestBody.create(MediaType.parse("multipart/form-data"), videoID);
            RequestBody desc = RequestBody.create(MediaType.parse("multipart/form-data"), description);
            HashMap<String, RequestBody> req = new HashMap<>();
            req.put("type", type);
            req.put("reason", reason);
            req.put("videoId", profileType);
            req.put("description", desc);

            submitVideoReport(parts,req);

    }
    public void submitVideoReport(List<MultipartBody.Part> parts, Map<String, RequestBody> map) {
        // A success sets videoUploaded, and a failure emits nothing.
        dataRepository.uploadVideoChunks(new DataSource.UploadCallback<VideoUploadResponse>() {
            @Override
            public void onTasksLoaded(VideoUploadResponse value) {
                videoUploaded.setValue(true);
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode, ResponseBody body) {

            }
        }, userPreferences.getAuthentication(), parts, map);
    }

    public void updateSuggestAccount(String userId, Boolean add) {
        // Stores the server-confirmed suggestion flag on the loaded user and saves it. A failure
        // posts an error message.
        dataRepository.confirmMute(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean value) {
                user.getPreferences().setShouldSuggestAccount(value);
                savePreferences();

            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {
                errorRes.setValue(R.string.error_updating_preferences);
            }
        }, appPref.getAuthentication(), Methods.updatePreferences(userId, PreferenceEnum.SUGGEST_ACCOUNT, add));

    }

    public void updatePostNotifications(String userId, Boolean isEnable) {
        // Only signals success and keeps no local copy of the flag.
        dataRepository.confirmMute(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean value) {
                postNotificationsUpdated.setValue(true);
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {

            }
        }, appPref.getAuthentication(), Methods.updatePreferences(userId, PreferenceEnum.POST_NOTIFICATIONS, isEnable));
    }

    @Override
    public EmptyViewModel getEmptyViewModel() {
        return emptyViewModel;
    }

    public void getSession() {
        // Sends the device info with the currently stored session id. The id returned replaces the
        // stored one before the push token is posted.
        JSONObject deviceInfo = AppUtils.getDeviceInfo();
        dataRepository.fetchUploadUrl(new DataSource.Callback<String>() {
            @Override
            public void onTasksLoaded(String ss) {
                appPref.setSessionId(ss);
                // Runs only after the session id is stored, so the token request carries the new
                // session.
                postFireBaseToken(appPref.getAuthentication());
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {

            }
        }, appPref.getAuthentication(), Methods.getSession(appPref.getSessionId(),deviceInfo));
    }

    /**
     * Fetches the Firebase instance id and token, then registers them for the given user. The
     * request itself is authenticated with the stored authentication, not the argument, and its
     * result is not acted on.
     */
    void postFireBaseToken(final Authentication authentication) {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        // If the instance id cannot be fetched, the failure is logged and no token
                        // is sent.
                        if (!task.isSuccessful()) {
                            Log.w("getInstanceId failed: ", task.toString());
                            return;
                        }
                        final String newToken = task.getResult().getToken();
                        final FcmNotification pushNotification = new FcmNotification();
                        pushNotification.userId = authentication.userId;
                        pushNotification.token = newToken;
                        pushNotification.deviceId = FirebaseInstanceId.getInstance().getId();
                        dataRepository.confirmPurchase(new DataSource.Callback<Boolean>() {
                            @Override
                            public void onTasksLoaded(Boolean value) {

                            }

                            @Override
                            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {

                            }
                        }, appPref.getAuthentication(), Methods.postFCMToken(pushNotification));

                    }
                });
    }

    public void deleteFcmToken() {
        // Asks the server to drop the push token of the stored user id; the result is only
        // printed.
        dataRepository.confirmAction(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean value) {
                System.out.print(value);
            }

            @Override
            public void onError(ApiMethod apiMethod, ApiResultCode apiResultCode) {
                System.out.print(apiMethod);
            }
        }, userPreferences.getAuthentication(), Methods.deleteFCMToken(userPreferences.getAuthentication().userId));
    }

    public  void loadUser() {
        // Replaces the in-memory user with the saved profile. Later preference edits mutate this
        // object and write it back.
        user = userPreferences.getProfile();
    }

    public AppPreferences getUserPreferences() {
        return userPreferences;
    }

    public SingleLiveEvent<Boolean> getBlockUpdated() {
        return blockUpdated;
    }

    public SingleLiveEvent<String> getDynamicLink() {
        return dynamicLink;
    }
}
