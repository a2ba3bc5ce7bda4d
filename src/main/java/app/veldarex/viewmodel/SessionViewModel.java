/*
 * Drives app start-up against the server. signInAnonymously or refreshIdToken gets a Firebase ID
 * token and passes it to registerUser, while fetchIdTokenAndLoad refreshes the token of a user who
 * already exists. Both paths save an Authentication into AppPreferences and then start
 * loadOwnProfile, getSession and getAdPreferences; getSession in turn calls postFireBaseToken once
 * the session id is stored. Every request reads the stored authentication at the moment it is
 * sent, so that save must come first. The load-default methods stand apart: each downloads
 * collections and writes new rows through DAOs taken from the database in the constructor.
 */
package app.veldarex.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.MimeTypeMap;

import app.veldarex.App;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.EffectCollectionGroup;
import app.veldarex.data.enums.StickerAssetType;
import app.veldarex.data.enums.StickerType;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.CollectionDao;
import app.veldarex.data.local.dao.DiscoverDao;
import app.veldarex.data.local.dao.EffectEntityDao;
import app.veldarex.data.local.dao.EffectsDao;
import app.veldarex.data.local.dao.SoundEffectDao;
import app.veldarex.data.local.dao.StickerDao;
import app.veldarex.data.local.entity.EffectItem;
import app.veldarex.data.local.entity.FrameItem;
import app.veldarex.data.local.entity.SoundItem;
import app.veldarex.data.local.entity.StickerItem;
import app.veldarex.data.local.entity.SwipeEffectItem;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.models.AdPreferences;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.ContentPreferences;
import app.veldarex.data.models.CreatedUser;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FcmNotification;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.FromTemplate;
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.data.models.GalleryFrames;
import app.veldarex.data.models.GallerySoundEffect;
import app.veldarex.data.models.GallerySticker;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.SoundEffectsCollection;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.data.models.SwipeFilters;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.User;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.repository.AppPreferences;
import app.veldarex.services.VideoSaver;
import app.veldarex.util.AppUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * View model for the home screen. It signs the user in (anonymous Firebase sign-in, then server
 * registration), keeps session, ad and content settings in AppPreferences, and seeds the local
 * database with default effects, frames, stickers, swipe effects and sound effects. Its results
 * are published through SingleLiveEvent fields.
 */
public class SessionViewModel extends androidx.lifecycle.ViewModel implements ItemActionListener {

    /**
     * Filled by field injection after the constructor returns, so the constructor never reads it.
     * It is the shared store for authentication, session id, profile and settings. Each request
     * below calls getAuthentication() when it is built, so whatever an earlier callback saved is
     * what later requests carry.
     */
    @Inject
    AppPreferences appPref;
    /**
     * Created only in getDraft, at the same moment as the draft, and attached to it through
     * setFromTemplate.
     */
    private FromTemplate template;
    /**
     * Injected after construction. The sign-in and token methods call getCurrentUser() on it each
     * time rather than keeping the user in a field.
     */
    @Inject
    FirebaseAuth firebaseAuth;
    /**
     * Stays null until the first call to getDraft or getOrCreateDraft.
     */
    private VideoEntity draft;
    /**
     * Fired with null by registerUser after a successful user creation, and by fetchIdTokenAndLoad
     * after a token refresh.
     */
    private SingleLiveEvent<Void> signedIn;
    /**
     * Fired by the registerUser error callback and by the catch block in fetchIdTokenAndLoad.
     */
    private SingleLiveEvent<Void> signInFailed;
    private SingleLiveEvent<Void> syncDone;
    /**
     * Set by loadContentPreferences, either to the server value or to true after an error.
     */
    private SingleLiveEvent<Boolean> skipLanguage;
    /**
     * Emitted through emitNull at the end of a successful loadOwnProfile.
     */
    private SingleLiveEvent<Void> profileLoaded;
    /**
     * Receives only replies whose isError flag is true; successful location replies go to
     * preferences instead.
     */
    androidx.lifecycle.MutableLiveData<JsonObject> locationResult = new androidx.lifecycle.MutableLiveData<>();

    /**
     * All network calls go through this source and answer through callbacks, so each method
     * returns before its reply is handled.
     */
    private final CachingDataSource dataSource;

    /**
     * Injected after construction; insertDraft is its only user here.
     */
    @Inject
    VideoSaver draftService;
    /**
     * Each DAO is taken once in the constructor. tagDao is handed to the cached trending-tag
     * fetch, and the rest are read and written inside the default-content callbacks.
     */
    private final DiscoverDao tagDao;
    private final EffectsDao frameDao;
    private final StickerDao stickerDao;
    private final EffectEntityDao effectDao;
    private final CollectionDao swipeDao;
    private final SoundEffectDao soundEffectDao;
    /**
     * Counts failed anonymous sign-ins for this instance. It is never reset, so a later call to
     * signInAnonymously after two failures gets no automatic retry.
     */
    private int signInAttempts = 0;

    /**
     * Creates every event before any getter can hand one out, and pulls the DAOs from the
     * database. The field-injected members are still null at this point, which is why nothing here
     * touches appPref, firebaseAuth or draftService.
     */
    @Inject
    public SessionViewModel(CachingDataSource dataSource,
                         VeldarexDataBase dataBase) {
        // The result of this expression is discarded and is not assigned to any field.
        new SingleLiveEvent<>();
        signedIn = new SingleLiveEvent<>();
        signInFailed = new SingleLiveEvent<>();
        syncDone = new SingleLiveEvent<>();
        skipLanguage = new SingleLiveEvent<>();
        profileLoaded = new SingleLiveEvent<>();
        this.dataSource = dataSource;

        // The value returned here is not stored.
        dataBase.homeDao();
        // The seeding methods depend on these pairings: effectDao is the effectEntityDao, frameDao
        // is the effectsDao and swipeDao is the swipeEffectDao.
        effectDao = dataBase.effectEntityDao();
        frameDao = dataBase.effectsDao();
        stickerDao = dataBase.stickerDao();
        swipeDao = dataBase.swipeEffectDao();
        tagDao = dataBase.discoverDao();
        soundEffectDao = dataBase.soundEffectDao();
    }

    /**
     * Copies profile fields into a User and saves it as the stored profile. Each call overwrites
     * the whole stored profile, so a field that is null in the profile becomes null in storage as
     * well.
     */
    private void saveProfileAsUser(Profile profile) {
        // The profile must be non-null, because the first getter call would throw; the only caller
        // passes the server reply straight in.
        User user = new User();
        user.setDisplayName(profile.getDisplayName());
        user.setEmail(profile.getEmail());
        user.setUserId(profile.getUserId());
        user.setUsername(profile.getUsername());

        user.setCaption(profile.getCaption());
        user.setFollowersCount(profile.getFollowersCount());
        user.setFollowingCount(profile.getFollowingCount());
        user.setTotalViewsCount(profile.getTotalViewsCount());
        user.setBadgeCount(profile.getBadges());

        user.setAvatar(profile.getAvatar());
        user.setAccountVerified(profile.isAccountVerified());

        user.setPreferences(profile.getPreferences());
        appPref.saveProfile(user);

    }

    /**
     * Each event getter returns the single instance made in the constructor, so every observer
     * watches the same event.
     */
    public SingleLiveEvent<Void> getSyncDone() {
        return syncDone;
    }

    public SingleLiveEvent<Void> getSignedIn() {
        return signedIn;
    }

    public SingleLiveEvent<Void> getSignInFailed() {
        return signInFailed;
    }

    public SingleLiveEvent<Void> getProfileLoaded() {
        return profileLoaded;
    }

    /**
     * Asks the data source for trending tags, reading the cache first (query offset 0, count 3).
     * On success it replaces the stored top tags with their names. A null or empty result leaves
     * the previous top tags in place.
     */
    public void loadTrendingTags() {
        // The authentication is read once, when the request is built, not when the reply arrives.
        dataSource.fetchTagsCachedFirst(
                new DataSource.SingleItemCallback<List<TrendingTag>>() {
                    // Left empty, so a single-item reply changes nothing; only onTasksLoaded
                    // stores tags.
                    @Override
                    public void onItemLoaded(List<TrendingTag> reaction) {

                    }

                    @Override
                    public void onTasksLoaded(List<TrendingTag> reaction) {
                        // Names are kept in reply order. For example, a reply of three tags named
                        // a, b and c stores the list [a, b, c].
                        List<String> topTags = new ArrayList<>();
                        // The check sits before the loop so that an empty reply never wipes out
                        // tags that were saved earlier.
                        if (reaction == null || reaction.size() == 0) return;
                        for (TrendingTag r : reaction) {
                            topTags.add(r.getName());
                        }
                        appPref.setTopTags(topTags);
                    }

                    // Errors are dropped, so the stored top tags stay unchanged.
                    @Override
                    public void onError(ApiMethod method, ApiResultCode errorCode) {

                    }
                },
                appPref.getAuthentication(),
                Methods.getTrendingTags(0, 3),
                3, 0,
                false,
                tagDao);
    }

    /**
     * Returns the same live data instance on every call. The field is package-visible as well, so
     * code in this package can also set it directly.
     */
    public androidx.lifecycle.MutableLiveData<JsonObject> getLocationResult() {
        return locationResult;
    }


    /**
     * Posts a JSON body with "version" 200. An error reply is published on locationResult as it
     * is. Any other reply is split into country, region and city and saved to preferences, and
     * locationResult is not emitted in that case.
     */
    public void fetchLocation() {
        JsonObject object = new JsonObject();
        object.addProperty("version", 200);

        dataSource.postJson(new DataSource.Callback<JsonObject>() {
            @Override
            public void onTasksLoaded(JsonObject reaction) {
                // A reply without an "isError" field makes get() return null here, which throws
                // outside the try block.
                if (reaction != null) {
                    if (reaction.get("isError").getAsBoolean()) {
                        locationResult.setValue(reaction);
                    }
                }

                // For example, a reply {isError: false, location: {country: A, region: B, city:
                // C}} saves city C, state B and country A, and posts nothing to locationResult.
                if (reaction != null) {
                    if (!reaction.get("isError").getAsBoolean()) {
                        // The try covers missing "location", "country", "region" or "city" fields.
                        // A failure is logged, and the settings saved earlier stay as they were.
                        try {
                            JsonObject result = reaction.get("location").getAsJsonObject();
                            String country = result.get("country").getAsString();
                            // The region value is the one stored as the state.
                            String state = result.get("region").getAsString();
                            String city = result.get("city").getAsString();

                            // Nothing is written until all three strings have been read, so a
                            // missing field leaves all three settings untouched rather than partly
                            // updated.
                            appPref.setCity(city);
                            appPref.setState(state);
                            appPref.setCountry(country);

                        } catch (Exception e) {
                            App.logResourceException(null, "failed to fetch location", null, e);
                        }
                    }
                }
            }

            // Transport errors are ignored, so locationResult is not set and observers get no
            // signal.
            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {

            }
        }, object);
    }

    /**
     * Lazily creates one draft per view model. Every caller gets the same instance until the view
     * model is cleared. The template is created at the same time and linked to the draft.
     */
    public VideoEntity getDraft() {
        // Only the first call enters this block. Later calls skip it and return the existing
        // draft, along with any changes made to it since.
        if (draft == null) {
            template = new FromTemplate();
            draft = new VideoEntity();
            draft.setFromTemplate(template);
            // The creation time is the moment of the first call. For example, a draft first
            // requested at start-up keeps that time even if it is saved much later.
            draft.setCreatedAt(new Date());
        }
        return draft;
    }

    /**
     * Sends device info together with the stored session id. The string that comes back becomes
     * the new session id.
     */
    public void updateSession() {
        // Device info is gathered fresh on every call, while the old session id is read from
        // preferences when the query is built.
        JSONObject object = AppUtils.getDeviceInfo();
        dataSource.fetchStringResult(new DataSource.Callback<String>() {
                                         @Override
                                         public void onTasksLoaded(String reaction) {
                                             // Whatever string the server returns replaces the
                                             // stored id. On error the old id stays, because
                                             // onError does nothing.
                                             appPref.setSessionId(reaction);
                                         }

                                         @Override
                                         public void onError(ApiMethod method, ApiResultCode errorCode) {

                                         }
                                     },
                appPref.getAuthentication(),
                Methods.updateSession(appPref.getSessionId(), object));
    }

    public long insertDraft(VideoEntity entity) {
        // Returns the value from saveVideoEntity unchanged. draftService is set by injection, so
        // this works only after injection has run.
        return draftService.saveVideoEntity(entity);
    }

    /**
     * The draft for a video shared into the app; made on first use and kept for this view model.
     */
    public VideoEntity getOrCreateDraft() {
        // the same draft as getDraft: with its template record and creation time, which the upload
        // sends along
        return getDraft();
    }


    /**
     * Downloads the default swipe-effect collections and maps each filter onto a SwipeEffectItem.
     * The collection id is used as the sort order. Items are built non-premium, non-favorite and
     * not visible.
     */
    public void loadDefaultSwipeEffects() {
        dataSource.fetchSwipeEffects(
                new DataSource.SingleItemCallback<List<SwipeEffectsCollection>>() {
                    @Override
                    public void onItemLoaded(List<SwipeEffectsCollection> reaction) {

                    }

                    @Override
                    public void onTasksLoaded(List<SwipeEffectsCollection> reaction) {
                        // Each filter of each collection becomes one item. For example, a reply
                        // with two collections of three filters each produces six items and six
                        // DAO lookups.
                        for (SwipeEffectsCollection collection : reaction) {

                            for (SwipeFilters filter : collection.getSwipeItems()) {
                                SwipeEffectItem item = new SwipeEffectItem();
                                // Fields are mapped across types: the preview becomes assetPath,
                                // the slug becomes thumbnailPath and the image path becomes
                                // thumbPath.
                                item.setAssetPath(filter.getPreview());
                                // previewPath holds the filter hash, and that value is the lookup
                                // key used in the getByName call below.
                                item.setPreviewPath(filter.getHash());
                                item.setPremium(false);
                                item.setId(filter.getId());
                                item.setName(filter.getName());
                                item.setThumbnailPath(filter.getSlug());
                                item.setFavorite(false);
                                item.setVisible(false);
                                item.setThumbPath(filter.getImagePath());
                                // All items of a collection share its id as their order. For
                                // example, every filter of collection 7 gets order 7.
                                item.setOrder(collection.getId());
                                item.setCollection(collection);
                                item.setCollectionType(CollectionType.DEFAULT);

                                // The DAO is touched only when nothing matches this key. A reply
                                // of null, or a collection that holds null items, throws inside
                                // this loop.
                                if (swipeDao.getByName(item.getPreviewPath()).size() == 0) {
                                    swipeDao.delete(item);
                                }
                            }
                        }
                    }

                    // Errors are ignored, so nothing in the DAO changes.
                    @Override
                    public void onError(ApiMethod method, ApiResultCode errorCode) {

                    }
                },
                appPref.getAuthentication(),
                Methods.getDefaultSwipeEffectCollections());
    }

    /**
     * Downloads the default sticker collections and inserts each sticker whose hash is not yet
     * stored. A sticker is treated as animated only when its 256 px URL has a "gif" extension;
     * every other sticker is handled as a bitmap.
     */
    public void loadDefaultStickers() {
        dataSource.fetchStickerList(
                new DataSource.SingleItemCallback<List<StickersCollection>>() {
                    @Override
                    public void onItemLoaded(List<StickersCollection> reaction) {

                    }

                    @Override
                    public void onTasksLoaded(List<StickersCollection> reaction) {
                        // A null reply, or a collection whose stickers list is null, throws inside
                        // these loops.
                        for (StickersCollection collection : reaction) {
                            for (GallerySticker sticker : collection.getStickers()) {

                                StickerItem item = new StickerItem();
                                item.setName(sticker.getName());
                                item.setCollectionName(collection.getName());
                                // The 256 px URL serves both as the preview path and as the input
                                // to the type test below.
                                item.setPreviewPath(sticker.getResolutions().getPx_256());
                                item.setCollection(collection);
                                item.setOrder(collection.getId());

                                // get the file extension
                                String extension = MimeTypeMap.getFileExtensionFromUrl(sticker.getResolutions().getPx_256());
                                // This value is computed but not used.
                                boolean isImage = sticker.getResolutions().getPx_256().endsWith("png");

                                // getFileExtensionFromUrl returns an empty string when there is no
                                // extension, so such URLs take the bitmap branch.
                                if (extension.equals("gif")) {
                                    // For example, a URL ending in sticker.gif gives the extension
                                    // gif and lands here, while one ending in sticker.png takes
                                    // the else branch.
                                    item.setType(StickerType.ANIMATED_DRAWABLE);
                                    item.setAssetType(StickerAssetType.GIF);
                                } else {
                                    item.setType(StickerType.BITMAP_DRAWABLE);
                                    item.setAssetType(StickerAssetType.STICKER);
                                }

                                item.setId(sticker.getId());
                                item.setHash(sticker.getHash());
                                // Default stickers start hidden, not favorite and not premium,
                                // whatever the server sends.
                                item.setFavorite(false);
                                item.setVisible(false);
                                item.setPremium(false);
                                item.setCollectionType(CollectionType.DEFAULT);

                                // The hash is passed to the collection-name query, so repeated
                                // runs insert each hash at most once.
                                if (stickerDao.getStickersByCollectionName(item.getHash()).size() == 0) {
                                    stickerDao.insert(item);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiMethod method, ApiResultCode errorCode) {

                    }
                },
                appPref.getAuthentication(),
                Methods.getDefaultStickersCollections());
    }

    /**
     * Forces a refresh of the current Firebase user's ID token, then registers that user as
     * anonymous. When there is no current user, the NullPointerException is caught and only
     * logged, and no sign-in event is emitted.
     */
    public void refreshIdToken() {
        FirebaseUser user = firebaseAuth.getCurrentUser();

        try {
            // getIdToken(true) forces a fresh token from Firebase instead of a cached one. Only
            // the success path is handled, so a failed refresh ends silently.
            user.getIdToken(true).addOnSuccessListener(result -> {
                String idToken = result.getToken();
                // Only the token is set here. Username, email and userId stay null until
                // registerUser fills them from the server reply, so createUser is built with a
                // null username.
                Authentication authentication = new Authentication(idToken, null, null, null);
                authentication.setUserType("anonymous");
                // The expiry comes from the token result and is kept next to the token.
                authentication.setTokenExpiry(result.getExpirationTimestamp());
                registerUser(authentication, idToken);
            });
        } catch (Exception e) {
            // Only a marker string is logged; the exception itself is not recorded.
            App.logUsername("2_createUser_method");
        }
    }

    /**
     * Logs an APP_VISIT event with the given count. The call is fire-and-forget, and both success
     * and failure are ignored.
     */
    public void logAppVisit(int count) {
        // The event goes through applyPromo with the eventlog query. For example, a count of 5
        // sends eventlog("APP_VISIT", 5).
        dataSource.applyPromo(new DataSource.Callback<Boolean>() {
                                  @Override
                                  public void onTasksLoaded(Boolean reaction) {

                                  }

                                  @Override
                                  public void onError(ApiMethod method, ApiResultCode errorCode) {

                                  }
                              }, appPref.getAuthentication(),
                Methods.eventlog("APP_VISIT", count));
    }

    /**
     * Signs in to Firebase anonymously and registers the new user with the server. A failure
     * retries once, so there are at most two attempts per instance. The listener is bound to the
     * activity, so it is dropped if the activity stops first.
     */
    public void signInAnonymously(Activity activity) {
        // This value is not used.
        Authentication authentication = appPref.getAuthentication();
        // Firebase runs this listener once the anonymous sign-in task completes, whether it
        // succeeded or failed.
        firebaseAuth.signInAnonymously().addOnCompleteListener(activity, task -> {

            if (task.isSuccessful()) {
                // The same token-to-Authentication steps as in refreshIdToken follow, ending in
                // registerUser.
                FirebaseUser user = firebaseAuth.getCurrentUser();
                user.getIdToken(true).addOnSuccessListener(result -> {
                    String idToken = result.getToken();
                    Authentication authentication1 = new Authentication(idToken, null, null, null);
                    authentication1.setUserType("anonymous");
                    authentication1.setTokenExpiry(result.getExpirationTimestamp());
                    registerUser(authentication1, idToken);
                });
            } else {
                System.out.println("error" + task.getException().getMessage());
                App.logResourceException(null, "anonymous signin fail", null, task.getException());
                // Trace: the first failure raises the count to 1, so 1 < 2 holds and sign-in runs
                // again. A second failure raises it to 2 and the chain stops.
                signInAttempts++;

                // retry the sign-in once before giving up
                if (signInAttempts < 2) {
                    // The retry reuses the same activity, so its listener is tied to the same
                    // lifecycle as the first attempt.
                    signInAnonymously(activity);
                }

            }
        });
    }

    /**
     * Refreshes the token of a user who is already signed in and saves it into the stored
     * authentication. It then loads the profile, the session and the ad preferences before
     * signalling signedIn. The catch block only sees exceptions thrown synchronously, for example
     * when there is no current user. Errors from the token task itself never reach it.
     */
    public void fetchIdTokenAndLoad(Context context) {
        try {
            firebaseAuth.getCurrentUser().getIdToken(true).addOnSuccessListener(result -> {
                // The stored authentication is updated in place. Username, email and userId from
                // the earlier registration are kept, and only the token and its expiry change.
                Authentication authentication = appPref.getAuthentication();
                authentication.setAccessToken(result.getToken());
                authentication.setTokenExpiry(result.getExpirationTimestamp());
                // The save has to come before the three loads, because each of them reads
                // getAuthentication() when it builds its request and must carry the new token.
                appPref.saveAuthentication(authentication);
                loadOwnProfile();
                getSession();
                getAdPreferences();
                // signedIn fires as soon as the loads are started, not when they finish, so
                // observers cannot count on the profile, session or ad settings being stored yet.
                signedIn.setValue(null);
            });
        } catch (Exception e) {
            // The logged value is the exception's cause rather than the exception itself, and the
            // code 402 is passed as is.
            App.logResourceException("fetchIdToken", "third_case", 402, e.getCause());
            signInFailed.setValue(null);
        }
    }

    /**
     * Creates the server-side user for the given Firebase token and stores the identity the server
     * returns. The follow-up loads then run and signedIn fires. signedIn fires before those loads
     * finish, because they are asynchronous. On failure, signInFailed fires instead.
     */
    public void registerUser(Authentication authentication, String idToken) {
        // The request is authenticated with the Authentication passed in, not the stored one; at
        // this point only the new token is known.
        dataSource.createUser(new DataSource.Callback<CreatedUser>() {
            @Override
            public void onTasksLoaded(CreatedUser reaction) {

                // The server's username, email and userId complete the Authentication, which keeps
                // the Firebase token and expiry set by the caller.
                authentication.setUsername(reaction.getUsername());
                authentication.setEmail(reaction.getEmail());
                authentication.setUserId(reaction.getUserId());

                // Saved before the follow-up loads, because they read the stored authentication
                // when they build their requests.
                appPref.saveAuthentication(authentication);

                App.setAnalyticsUserId(reaction.getUserId());

                loadOwnProfile();
                // Here ad preferences are requested before the session, the reverse of
                // fetchIdTokenAndLoad. Both calls are asynchronous, so this order does not fix the
                // order of their replies.
                getAdPreferences();
                getSession();
                signedIn.setValue(null);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
                // Fired before the log calls. Nothing is saved, so the stored authentication stays
                // as it was.
                signInFailed.setValue(null);
                App.logUsername("Create User Failure");
                Log.d("signUIn", "failure");
            }
        }, authentication, Methods.createUser(authentication.getUsername(), null, null));
    }

    public void sendInvite(String email) {
        // Sent through sendReaction with a createInvite query for the given address; the reply and
        // any error are ignored.
        dataSource.sendReaction(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean reaction) {

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {

            }
        }, appPref.getAuthentication(), Methods.createInvite(email));
    }

    public void updateEmailInvites(String email, String accessToken) {
        // Sent through markRead. The access token travels inside the query, while the request
        // itself uses the stored authentication. Results are ignored.
        dataSource.markRead(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean reaction) {

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {

            }
        }, appPref.getAuthentication(), Methods.updateForEmailInvites(email, accessToken));
    }

    /**
     * Required by ItemActionListener; every action is ignored.
     */
    @Override
    public void onItemAction(Object item, int mode, int arg) {

    }

    /**
     * Fetches the signed-in user's profile. It copies the identity fields into the stored
     * authentication and the stored profile, then emits profileLoaded. Errors are ignored, so
     * listeners may never be notified.
     */
    public void loadOwnProfile() {
        dataSource.fetchOwnProfile(new DataSource.Callback<Profile>() {
            @Override
            public void onTasksLoaded(Profile reaction) {

                // The authentication is read when the reply arrives, so it reflects any save made
                // since the request was sent.
                Authentication auth = appPref.getAuthentication();

                auth.setUsername(reaction.getUsername());
                auth.setEmail(reaction.getEmail());
                auth.setUserId(reaction.getUserId());

                // The invited-friends flag and the authentication are saved after the profile, and
                // all three writes finish before profileLoaded fires.
                saveProfileAsUser(reaction);

                appPref.setHasUserInvited(reaction.isHasUserInvitedFriends());
                appPref.saveAuthentication(auth);
                profileLoaded.emitNull();
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode) {
            }
        }, appPref.getAuthentication(), Methods.fetchOwnProfile());
    }

    /**
     * Stores the server's ad settings: whether ads are shown, and the reward and interstitial ad
     * unit ids.
     */
    public void getAdPreferences() {
        // This fetch uses UploadCallback, whose onError also receives the error body. The error is
        // ignored, so a failure keeps the earlier ad settings.
        dataSource.fetchAdPreferences(new DataSource.UploadCallback<AdPreferences>() {
            @Override
            public void onTasksLoaded(AdPreferences reaction) {
                // Each setter takes its value as given; a null reply throws before any of them
                // runs.
                appPref.setShowAds(reaction.getShowAds());
                appPref.setRewardAdUnit(reaction.getRewardAdUnit());
                appPref.setInterstitialAdUnit(reaction.getInterstitialAdUnit());
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody errorBody) {

            }
        }, appPref.getAuthentication(), Methods.getAdPreferences());
    }

    /**
     * Exposes the injected preferences, which are null until injection has run.
     */
    public AppPreferences getAppPref() {
        return appPref;
    }

    public FirebaseAuth getFirebaseAuth() {
        return firebaseAuth;
    }

    /**
     * Gets a session key using the current session id and device info, stores it, and only then
     * posts the FCM token. The token has to be sent after the session id is saved.
     */
    public void getSession() {
        JSONObject object = AppUtils.getDeviceInfo();
        // The session key comes back through fetchUploadUrl with the getSession query, and the old
        // session id goes into that query.
        dataSource.fetchUploadUrl(new DataSource.Callback<String>() {
                                      @Override
                                      public void onTasksLoaded(String sessionKey) {
                                          // Storing the key first means postFireBaseToken and any
                                          // later call see the new session id.
                                          appPref.setSessionId(sessionKey);
                                          // The token post is given the authentication stored at
                                          // this moment and takes its userId from it.
                                          postFireBaseToken(appPref.getAuthentication());
                                      }

                                      @Override
                                      public void onError(ApiMethod method, ApiResultCode errorCode) {

                                      }
                                  },
                appPref.getAuthentication(),
                Methods.getSession(appPref.getSessionId(), object));
    }

    /**
     * Sends this device's FCM token, instance id and user id to the server. It reads the
     * authentication it is given for the user id, but it authenticates the request with the stored
     * one.
     */
    void postFireBaseToken(Authentication authentication) {
        // The instance-id task is asynchronous, so this method returns before anything is sent.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        String token = task.getResult().getToken();
                        FcmNotification fcmNotification = new FcmNotification();
                        fcmNotification.userId = authentication.userId;
                        fcmNotification.token = token;
                        // The device id is read with a separate getId() call rather than taken
                        // from the task result.
                        fcmNotification.deviceId = FirebaseInstanceId.getInstance().getId();
                        // The token is sent through confirmPurchase with the postFCMToken query;
                        // its result and errors are ignored.
                        dataSource.confirmPurchase(new DataSource.Callback<Boolean>() {
                            @Override
                            public void onTasksLoaded(Boolean reaction) {

                            }

                            @Override
                            public void onError(ApiMethod method, ApiResultCode errorCode) {

                            }
                        }, appPref.getAuthentication(), Methods.postFCMToken(fcmNotification));
                    } else {
                        // A failed instance-id task is only logged. The token is not sent and no
                        // retry is scheduled.
                        Log.w("getInstanceId failed: ", task.toString());
                        return;
                    }
                });
    }

    public SingleLiveEvent<Boolean> getSkipLanguage() {
        return skipLanguage;
    }

    /**
     * Publishes whether language selection should be skipped. If the request fails, the emitted
     * value is true, so the user is not stuck on the language step.
     */
    public void loadContentPreferences() {
        // No query is added to the container here.
        dataSource.fetchContentPreferences(new DataSource.UploadCallback<ContentPreferences>() {
            @Override
            public void onTasksLoaded(ContentPreferences reaction) {
                // The server's skippedLanguage value is passed through unchanged.
                skipLanguage.setValue(reaction.getSkippedLanguage());
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode errorCode, ResponseBody errorBody) {
                // The same fallback of true applies to every error code.
                skipLanguage.setValue(true);
            }
        }, appPref.getAuthentication(), new QueryContainerBuilder());
    }

    /**
     * Downloads the default hold and single-shot effect collections. Each effect is stored in a
     * group based on the category of its collection: HOLD_EFFECT maps to its own group, and any
     * other category becomes SINGLE_SHOT_EFFECT.
     */
    public void loadDefaultEffects() {
        dataSource.fetchDefaultEffectsCollections(new DataSource.SingleItemCallback<List<EffectsCollection>>() {
                                                @Override
                                                public void onItemLoaded(List<EffectsCollection> reaction) {

                                                }

                                                @Override
                                                public void onTasksLoaded(List<EffectsCollection> reaction) {
                                                    // Each effect in each collection becomes one item,
                                                    // and all items of a collection share its id as
                                                    // their order.
                                                    for (EffectsCollection collection : reaction) {
                                                        for (GalleryEffect effect : collection.getEffects()) {
                                                            EffectItem item = new EffectItem();
                                                            // Several fields are stored under other names:
                                                            // gifPath as iconPath, preview as description and
                                                            // mvPath as thumbnailPath.
                                                            item.setCategory(effect.getCategory());
                                                            item.setIconPath(effect.getGifPath());
                                                            item.setDescription(effect.getPreview());
                                                            item.setHash(effect.getHash());
                                                            item.setPremium(false);
                                                            item.setId(effect.getId());
                                                            item.setName(effect.getName());
                                                            item.setSlug(effect.getSlug());
                                                            item.setType(effect.getType());
                                                            item.setVisible(false);
                                                            item.setThumbnailPath(effect.getMvPath());
                                                            item.setOrder(collection.getId());
                                                            item.setCollection(collection);
                                                            // For example, a collection with category
                                                            // HOLD_EFFECT puts its effects in the HOLD_EFFECT
                                                            // group, while SINGLE_SHOT_EFFECT or any other
                                                            // category gives SINGLE_SHOT_EFFECT. equals is
                                                            // called on the collection's category, so a null
                                                            // category throws here.
                                                            item.setCollectionGroup(collection.getCategory().equals(Category.HOLD_EFFECT) ? EffectCollectionGroup.HOLD_EFFECT : EffectCollectionGroup.SINGLE_SHOT_EFFECT);
                                                            item.setCollectionType(CollectionType.DEFAULT);
                                                            item.setFavorite(false);


                                                            // Duplicates are detected by the combination of
                                                            // collection id, collection type and slug.
                                                            if (effectDao.findByTypeAndSlug(item.getOrder(), item.getCollectionType(), item.getSlug()).size() == 0) {
                                                                // Reached only when the lookup returns an empty
                                                                // list, so an effect that is already stored is left
                                                                // untouched.
                                                                effectDao.updateEffect(item);
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onError(ApiMethod method, ApiResultCode errorCode) {

                                                }
                                            },
                appPref.getAuthentication(),
                Methods.getDefaultEffectsCollections(new ArrayList<Category>() {{
                    // The request asks for both categories, in a list built by an anonymous
                    // ArrayList subclass and its instance initializer.
                    add(Category.HOLD_EFFECT);
                    add(Category.SINGLE_SHOT_EFFECT);
                }}));
    }

    /**
     * Downloads the default frame collections and saves every frame whose hash is not stored yet.
     * The collection id is used as the sort order.
     */
    public void loadDefaultFrames() {
        dataSource.fetchDefaultFramesCollections(
                new DataSource.SingleItemCallback<List<FramesCollection>>() {
                    @Override
                    public void onItemLoaded(List<FramesCollection> reaction) {

                    }

                    @Override
                    public void onTasksLoaded(List<FramesCollection> reaction) {
                        // A null reply, or a collection whose frames list is null, throws inside
                        // these loops; errors from the fetch are ignored.
                        for (FramesCollection collection : reaction) {
                            for (GalleryFrames frame : collection.getFrames()) {
                                FrameItem item = new FrameItem();
                                // The mapping matches the effects loader: gifPath to iconPath,
                                // preview to description and mvPath to thumbnailPath, plus the
                                // frame's image path.
                                item.setIconPath(frame.getGifPath());
                                item.setDescription(frame.getPreview());
                                item.setHash(frame.getHash());
                                item.setId(frame.getId());
                                item.setThumbnailPath(frame.getMvPath());
                                item.setName(frame.getName());
                                item.setSlug(frame.getSlug());
                                item.setType(frame.getType());
                                item.setVisible(false);
                                item.setFavorite(false);
                                item.setPremium(false);
                                item.setImagePath(frame.getImagePath());
                                item.setThumbnailPath(frame.getMvPath());
                                item.setCollection(collection);
                                item.setOrder(collection.getId());
                                item.setCollectionType(CollectionType.DEFAULT);

                                // The hash is passed to findByName. For example, a frame whose
                                // hash is already stored is skipped, and only new hashes reach
                                // updateCollection.
                                if (frameDao.findByName(item.getHash()).size() == 0) {
                                    frameDao.updateCollection(item);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiMethod method, ApiResultCode errorCode) {

                    }
                },
                appPref.getAuthentication(),
                Methods.getDefaultFramesCollections());
    }

    /**
     * Downloads the default sound-effect collections. A sound whose id is new is inserted. A sound
     * that is already stored keeps its saved data, except that when the server now marks its
     * collection as disabled, the stored collection is disabled too.
     */
    public void loadDefaultSoundEffects() {
        dataSource.fetchSoundEffects(
                new DataSource.SingleItemCallback<List<SoundEffectsCollection>>() {
                    @Override
                    public void onItemLoaded(List<SoundEffectsCollection> reaction) {

                    }

                    @Override
                    public void onTasksLoaded(List<SoundEffectsCollection> reaction) {
                        // The reply is walked collection by collection, with one DAO lookup per
                        // sound.
                        for (SoundEffectsCollection collection : reaction) {
                            for (GallerySoundEffect sound : collection.getSoundEffects()) {
                                SoundItem item = new SoundItem();
                                item.setHash(sound.getHash());
                                item.setId(sound.getId());
                                item.setMetadata(sound.getMetadata());
                                item.setPreviewPath(sound.getPath());
                                item.setName(sound.getName());
                                item.setSlug(sound.getSlug());
                                item.setVisible(false);
                                item.setFavorite(false);
                                item.setPremium(false);
                                item.setCollection(collection);
                                item.setOrder(collection.getId());
                                item.setCollectionType(CollectionType.DEFAULT);

                                // The id lookup decides between the two branches below. The item
                                // just built is used only when nothing is stored under that id.
                                SoundItem previous = soundEffectDao.getSoundEffectById(item.getId());
                                if (previous == null) {
                                    // A new sound is inserted with its collection exactly as the
                                    // server sent it, disabled state included. The second branch
                                    // is then skipped because previous is null.
                                    soundEffectDao.insertSoundEffect(item);
                                }

                                // The disabled flag only ever moves from enabled to disabled here.
                                // A collection that becomes enabled again on the server does not
                                // re-enable the stored copy.
                                if (previous != null && !collection.isEnabled()) {
                                    // Example: a stored sound whose collection was enabled, now
                                    // sent with a disabled collection, gets its stored collection
                                    // disabled and written back. The other fields of the item just
                                    // built are discarded.
                                    previous.getCollection().setEnabled(false);
                                    soundEffectDao.updateSoundEffect(previous);
                                }
                            }
                        }
                    }

                    // Errors are ignored, so no stored sound changes.
                    @Override
                    public void onError(ApiMethod method, ApiResultCode errorCode) {

                    }
                },
                appPref.getAuthentication(),
                Methods.getDefaultSoundEffectCollections());
    }
}
