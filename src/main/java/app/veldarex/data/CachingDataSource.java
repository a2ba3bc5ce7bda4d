/*
 * Answers the app's data requests, either from the local database or by handing them to a remote
 * source that reports results through the caller's callback. Local reads and deletes go through
 * DAOs of the field-injected database and return LiveData or plain values. The remote source comes
 * in through the constructor, so methods that touch the database depend on field injection having
 * already run. Two cached-first methods, one for discover tags and one for videos of a tag, answer
 * a first, non-refresh page from the discover cache when the stored entry is fresh enough, and
 * otherwise fall through to the remote request. Most other methods pass their arguments straight
 * on, with several public names reaching the same remote request, and a few wrappers turn a bare
 * access-token string into an Authentication before forwarding.
 */
package app.veldarex.data;

import android.os.Environment;

import androidx.lifecycle.LiveData;

import app.veldarex.data.enums.FeatureStatus;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.enums.PrivacyValue;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.DiscoverDao;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.data.local.entity.VideoQuery;
import app.veldarex.data.models.AdPreferences;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.Badge;
import app.veldarex.data.models.BoostItem;
import app.veldarex.data.models.BoostStatus;
import app.veldarex.data.models.BoostedStats;
import app.veldarex.data.models.Checkout;
import app.veldarex.data.models.Comment;
import app.veldarex.data.models.CommentsResponse;
import app.veldarex.data.models.ContentPreferences;
import app.veldarex.data.models.CreatedUser;
import app.veldarex.data.models.CreditsChallenge;
import app.veldarex.data.models.CreditsPack;
import app.veldarex.data.models.CreditsTransaction;
import app.veldarex.data.models.CreditsWrapper;
import app.veldarex.data.models.CuratedCollections;
import app.veldarex.data.models.CustomerWithStatus;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.data.models.GalleryFrames;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.data.models.GallerySticker;
import app.veldarex.data.models.GemsValue;
import app.veldarex.data.models.GemsWrapper;
import app.veldarex.data.models.GifsCollection;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.LikesResponse;
import app.veldarex.data.models.LinkWithOAuthProvider;
import app.veldarex.data.models.MaterialsCollection;
import app.veldarex.data.models.MessageStatus;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.News;
import app.veldarex.data.models.Notification;
import app.veldarex.data.models.Payout;
import app.veldarex.data.models.PayoutProfile;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.SoundEffectsCollection;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.data.models.SwipeFilters;
import app.veldarex.data.models.Tag;
import app.veldarex.data.models.Transaction;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.UpdatedProfileFields;
import app.veldarex.data.models.UploadStatus;
import app.veldarex.data.models.User;
import app.veldarex.data.models.UserContacts;
import app.veldarex.data.models.VerificationEligibility;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.VideoMetaData;
import app.veldarex.data.models.VideoUploadResponse;
import app.veldarex.data.models.graphql.InviteUsersByEmail;
import app.veldarex.data.remote.VeldarexRemoteDataSource;
import app.veldarex.util.dispatch.AppExecutors;

import com.google.android.gms.common.internal.Asserts;
import com.google.gson.JsonObject;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CachingDataSource implements DataSource {

    /**
     * Filled by field injection after the constructor returns, so the constructor cannot use it.
     * The draft, cached-video and discover-cache reads below all go through this instance.
     */
    @Inject
    VeldarexDataBase database;

    @Inject
    AppExecutors session;

    /**
     * Set once in the constructor and never reassigned. getRemote hands out this same instance.
     */
    private VeldarexRemoteDataSource remote;

    static {
        String rootPathSystem = Environment.getExternalStorageDirectory().getPath() + "/remush-intermediate/";
        String rootPathGallery = Environment.getExternalStorageDirectory().getPath() + "/remush_images/";
    }

    /**
     * Constructor injection supplies only the remote source. The database field is still unset
     * while this body runs, because field injection happens after construction.
     */
    @Inject
    public CachingDataSource(VeldarexRemoteDataSource remote) {
        this.remote = remote;
    }

    /**
     * Returns the postDao's LiveData for this handle directly, with no remote call, so observers
     * follow the stored drafts rather than any server state.
     */
    public LiveData<List<PostDraft>> observePostsByUser(String userHandle) {
        return database.postDao().observePostsByUser(userHandle);
    }

    /**
     * Hands out the stored remote instance, which lets callers send requests that bypass the cache
     * checks in fetchTagsCachedFirst and fetchVideosCachedFirst.
     */
    public VeldarexRemoteDataSource getRemote() {
        return remote;
    }

    /**
     * Synchronous query, returned on the calling thread, for this user's drafts whose status is
     * PostStatus.PROCESSING. Drafts in any other status are left out of the list.
     */
    public List<PostDraft> getProcessingPosts(String userHandle) {
        return database.postDao().findByUserAndStatus(userHandle, PostStatus.PROCESSING);
    }

    /**
     * Reads userDao rather than postDao and yields VideoEntity rows matched by the handle. This is
     * the same DAO whose deleteById is used just below.
     */
    public LiveData<List<VideoEntity>> observeCachedDrafts(String userHandle) {
        return database.userDao().observeByName(userHandle);
    }

    /**
     * Synchronously deletes the video row with this id. A result of zero means no row was cached
     * under that id.
     */
    public int deleteById(long itemId) {
        // Passes userDao's count straight back and makes no remote call, so the server is not told
        // of the local delete.
        return database.userDao().deleteById(itemId);
    }


    /**
     * Answered by remote.isPurchased2, the same request the isPurchased2 override sends. The
     * Boolean arrives only through the callback.
     */
    public void verifyAccess(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.isPurchased2(callback, token, conditions);
    }

    /**
     * Sends remote.updatePreferences, the same request confirmMute sends, so a change to that
     * remote call affects both names.
     */
    public void removeItem(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.updatePreferences(callback, token, conditions);
    }

    /**
     * Sends remote.boost with the caller's conditions. Success or failure reaches the caller only
     * through the callback.
     */
    public void submitDecision(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.boost(callback, token, conditions);
    }

    /**
     * Forwards to the remote method of the same name. The callback receives an InviteUsersByEmail
     * result.
     */
    public void inviteUsersByEmail(ValueCallback<InviteUsersByEmail> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.inviteUsersByEmail(callback, token, conditions);
    }

    /**
     * Sends the same request as the linkWithOAuthProvider override below, and both pass the
     * callback through unchanged.
     */
    public void linkOAuthProvider(ValueCallback<LinkWithOAuthProvider> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.linkWithOAuthProvider(callback, token, conditions);
    }

    /**
     * Overloads the applyForGems override further down, and the callback type decides which one
     * runs. This Boolean form sends remote.fetchUserPrivacy, while the
     * ProfileCallback<FeatureStatus> form sends remote.applyForGems.
     */
    public void applyForGems(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchUserPrivacy(callback, token, conditions);
    }

    /**
     * Takes no callback and no Authentication, so the remote trackStickerDownloads request is sent
     * with only the conditions, and its outcome never reaches the caller.
     */
    public void applyQuery(QueryContainerBuilder conditions) {
        remote.trackStickerDownloads(conditions);
    }

    /**
     * Sends remote.deleteFcmToken, the request the deleteFcmToken override also sends.
     */
    public void confirmAction(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.deleteFcmToken(callback, token, conditions);
    }

    /**
     * The CreatedUser result comes only through the callback. Nothing is written to the local
     * database here.
     */
    public void createUser(ValueCallback<CreatedUser> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.createUser(callback, token, conditions);
    }

    /**
     * Sends remote.loadContacts, shared with the loadContacts override. The list callback is typed
     * per UserContacts rather than per list.
     */
    public void syncContacts(ProfileListCallback<UserContacts> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadContacts(callback, token, conditions);
    }

    /**
     * Sends remote.fetchFriends, with a ProfileCallback that carries a Boolean.
     */
    public void checkFlag(ProfileCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchFriends(callback, token, conditions);
    }

    /**
     * Sends remote.sendEventLog, the same request as the sendEventLog override.
     */
    public void applyPromo(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.sendEventLog(callback, token, conditions);
    }

    /**
     * Hands the multipart map to remote.storeContacts as is. Its keys name the form parts, and no
     * entries are added or checked here.
     */
    public void uploadFormData(ValueCallback<Boolean> callback, Authentication token, HashMap<String, RequestBody> parts) {
        remote.storeContacts(callback, token, parts);
    }

    /**
     * Sends remote.createInvite, shared with the createInvite override.
     */
    public void sendReaction(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.createInvite(callback, token, conditions);
    }

    /**
     * Sends remote.usernameExists, the same request checkUsernameExists sends.
     */
    public void confirmRequest(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.usernameExists(callback, token, conditions);
    }

    /**
     * Sends remote.updateForEmailInvites, shared with the updateForEmailInvites override.
     */
    public void markRead(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.updateForEmailInvites(callback, token, conditions);
    }

    /**
     * Second caller of remote.updatePreferences, alongside removeItem.
     */
    public void confirmMute(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.updatePreferences(callback, token, conditions);
    }

    /**
     * Delivers a PrivacyValue from remote.updatePrivacy, the same request fetchPrivacyValue sends.
     */
    public void fetchUserPrivacy(ValueCallback<PrivacyValue> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.updatePrivacy(callback, token, conditions);
    }

    /**
     * Sends remote.updatePushNotificationPreferences. No other method in this class reaches that
     * request.
     */
    public void confirmBlock(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.updatePushNotificationPreferences(callback, token, conditions);
    }

    /**
     * Sends remote.loadProfileVerification, shared with the loadProfileVerification override.
     */
    public void reportContent(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadProfileVerification(callback, token, conditions);
    }

    /**
     * Sends remote.postFcmToken, shared with the postFcmToken override.
     */
    public void confirmPurchase(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.postFcmToken(callback, token, conditions);
    }

    /**
     * Takes no conditions, so only the callback and the token are passed on to
     * remote.removeAvatar.
     */
    public void removeAvatar(ValueCallback<Boolean> callback, Authentication token) {
        remote.removeAvatar(callback, token);
    }

    /**
     * Uses an ErrorCallback rather than a ValueCallback, so the UpdatedProfileFields result and
     * any failure arrive through that callback type.
     */
    public void updateProfile(ErrorCallback<UpdatedProfileFields> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.updateProfile(callback, token, conditions);
    }

    /**
     * Sends remote.applyForGems, the same request as the FeatureStatus form of the applyForGems
     * override.
     */
    public void fetchFeatureStatus(ProfileCallback<FeatureStatus> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.applyForGems(callback, token, conditions);
    }

    /**
     * The checks run in order before anything is sent: the token first, then its typedToken(),
     * which would otherwise be read from a null token, then the handle. Once they pass,
     * remote.loadOtherUserProfile is sent, the request the loadOtherUserProfile override sends
     * without these checks.
     */
    public void fetchUserInfo(ErrorCallback<User> callback, Authentication token, String userHandle) {
        Asserts.checkNotNull(token);
        Asserts.checkNotNull(token.typedToken());
        Asserts.checkNotNull(userHandle);

        remote.loadOtherUserProfile(callback, token, userHandle);
    }

    /**
     * Makes the same three checks in the same order as fetchUserInfo, then sends
     * remote.getUserInfo. fetchUserByName sends that request with no checks at all.
     */
    public void fetchUserByHandle(ErrorCallback<User> callback, Authentication token, String handle) {
        Asserts.checkNotNull(token);
        Asserts.checkNotNull(token.typedToken());
        Asserts.checkNotNull(handle);

        remote.getUserInfo(callback, token, handle);
    }

    /**
     * Sends remote.uploadContactImageData with the parts map unchanged, shared with the override
     * of that name.
     */
    public void uploadFormFields(ValueCallback<Boolean> callback, Authentication token, HashMap<String, RequestBody> parts) {
        remote.uploadContactImageData(callback, token, parts);
    }

    /**
     * The string map goes to remote.loadDynamicUrl unchanged, and the raw JsonObject reply reaches
     * the callback without any parsing here.
     */
    public void postJsonForm(ValueCallback<JsonObject> callback, Authentication token, Map<String, String> path) {
        remote.loadDynamicUrl(callback, token, path);
    }

    /**
     * Sends the JsonObject body through remote.loadVersionInfo without any Authentication, unlike
     * most requests in this class.
     */
    public void postJson(ValueCallback<JsonObject> callback, JsonObject json) {
        remote.loadVersionInfo(callback, json);
    }

    /**
     * Forwards the four values, in the order given, to remote.loadGiphyTrendingGifs. The Integer
     * arguments may be null, which getTrendingGifs cannot pass because it takes int.
     */
    public void fetchJsonPage(ValueCallback<JsonObject> callback, Integer pageNo, Integer pageSize, String apiKey, String rating) {
        remote.loadGiphyTrendingGifs(callback, pageNo, pageSize, apiKey, rating);
    }

    /**
     * Reloads nothing: it only calls remote.cancelAll. Neither the discover cache nor the draft
     * tables are cleared, so the cached-first methods can still serve fresh entries afterwards.
     */
    public void refresh() {
        remote.cancelAll();
    }

    /**
     * Sends remote.unblockUser, shared with the unblockUser override. The reply arrives as a raw
     * JsonObject.
     */
    public void fetchJsonForName(ProfileCallback<JsonObject> callback, Authentication token, String query) {
        remote.unblockUser(callback, token, query);
    }

    /**
     * Sends the whole list of parts, plus the shared form fields, through remote.reportUser in one
     * call. The reportUser override sends the same request.
     */
    public void uploadVideoChunks(ProfileCallback<VideoUploadResponse> callback, Authentication token, List<MultipartBody.Part> chunks, Map<String, RequestBody> commonData) {
        remote.reportUser(callback, token, chunks, commonData);
    }

    /**
     * Single-part form of the upload: one MultipartBody.Part and the common fields go to
     * remote.uploadVideo.
     */
    public void uploadVideoPart(ProfileCallback<VideoUploadResponse> callback, Authentication token, MultipartBody.Part chunk, Map<String, RequestBody> commonData) {
        remote.uploadVideo(callback, token, chunk, commonData);
    }

    /**
     * Sends remote.uploadDisplayPicture, shared with its override. uploadImage, by contrast, sends
     * remote.uploadImage.
     */
    public void uploadImagePart(ProfileCallback<Image> callback, Authentication token, MultipartBody.Part chunk, Map<String, RequestBody> commonData) {
        remote.uploadDisplayPicture(callback, token, chunk, commonData);
    }

    /**
     * limit and skip page the results, and the query string is passed as the last argument of
     * remote.loadLikedVideosByOtherUser.
     */
    public void fetchVideosByQuery(ProfileListCallback<List<Video>> callback, Authentication token, int limit, int skip, String query) {
        remote.loadLikedVideosByOtherUser(callback, token, limit, skip, query);

    }

    /**
     * Never consults the discover cache, unlike fetchTagsCachedFirst. The two strings keep their
     * order after limit and skip.
     */
    public void fetchTagsByQuery(ProfileListCallback<List<TrendingTag>> callback, Authentication token, int limit, int skip, String query, String filter) {
        remote.loadTrendingTagsDiscoverSection(callback, token, limit, skip, query, filter);
    }

    /**
     * Passes all nine arguments to remote.loadForYouVideos in the order received.
     * fetchVideosSorted takes the same list and sends remote.loadInspireMeVideos instead.
     */
    public void fetchVideosFiltered(ProfileListCallback<List<Video>> callback, Authentication token, int limit, int skip, String query, String tag, String value, int global, int skipNo) {
        remote.loadForYouVideos(callback, token, limit, skip, query, tag, value, global, skipNo);
    }

    /**
     * Only a first page (skip 0) without refresh is looked up, through
     * database.discoverDao().findPage(limit, 0). The dao parameter is not read here and only goes
     * on to remote.getTrendingTags2. A nonzero skip, a refresh, a null or empty page, or a stale
     * page all fall through to that remote call with every argument unchanged.
     */
    public void fetchTagsCachedFirst(ProfileListCallback<List<TrendingTag>> callback, Authentication token, QueryContainerBuilder conditions, int limit, int skip, boolean refresh, DiscoverDao dao) {
        // The first page is served from the local cache while it is younger than five minutes
        if (skip == 0 && !refresh) {
            // The injected database's discoverDao supplies the rows, so this read runs
            // synchronously on the calling thread before any network work.
            List<VideoQuery> cached = database.discoverDao().findPage(limit, skip);
            if (cached != null && cached.size() != 0) {
                // Age is taken from the first row only; the timestamps of later rows in the page
                // are not checked.
                long createdAt = cached.get(0).getCreatedAt();
                // Worked example: a first row created 240000 ms ago gives 240000 < 300000, so the
                // page is served; one created 360000 ms ago fails the test and the remote request
                // runs. An age of exactly 300000 ms also counts as stale, because the comparison
                // is strict.
                if (Calendar.getInstance().getTimeInMillis() - createdAt < 300000L) {
                    List<TrendingTag> items = new ArrayList<>(0);
                    // Each cached row yields one TrendingTag, kept in page order, so the callback
                    // gets as many tags as findPage returned rows.
                    for (int i = 0; i < cached.size(); i++) {
                        items.add(cached.get(i).getTrendingTag());
                    }
                    // The callback is invoked before this method returns, on the same thread that
                    // did the database read.
                    callback.onTasksLoaded(items);
                    // Returning here keeps the remote request from also running and delivering a
                    // second result to the same callback.
                    return;
                }
            }
        }
        // Reached on a nonzero skip, on refresh, on a null or empty cached page, or when the first
        // row is 300000 ms old or more.
        remote.getTrendingTags2(callback, token, conditions, limit, skip, refresh, dao);
    }

    /**
     * Takes no skip; only limit, refresh and slug go to remote.loadTemplates, along with the
     * conditions.
     */
    public void fetchVideosByTag(ProfileListCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions, int limit, boolean refresh, String slug) {
        remote.loadTemplates(callback, token, conditions, limit, refresh, slug);
    }

    /**
     * Sends remote.getVideosOfTagAndType, shared with the override of that name.
     */
    public void fetchVideos(ValueCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getVideosOfTagAndType(callback, token, conditions);
    }

    /**
     * One of three methods that send remote.getVideos, along with loadVideos and the getVideos
     * override.
     */
    public void fetchVideoList(ProfileListCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getVideos(callback, token, conditions);
    }

    /**
     * Sends remote.videoById, and the result arrives as a list of Video in a single ValueCallback.
     */
    public void fetchVideoSearch(ValueCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.videoById(callback, token, conditions);
    }

    /**
     * Sends remote.makeCreditsTransaction, shared with its override. The Transaction result comes
     * only through the callback.
     */
    public void fetchTransaction(ValueCallback<Transaction> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.makeCreditsTransaction(callback, token, conditions);
    }

    /**
     * Sends remote.videoMinimalFieldsQuery. No other method here reaches that request.
     */
    public void fetchVideoTrends(ValueCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.videoMinimalFieldsQuery(callback, token, conditions);
    }

    /**
     * Same nine-argument shape as fetchVideosFiltered, but answered by remote.loadInspireMeVideos.
     */
    public void fetchVideosSorted(ProfileListCallback<List<Video>> callback, Authentication token, int limit, int skip, String query, String tag, String value, int global, int skipNo) {
        remote.loadInspireMeVideos(callback, token, limit, skip, query, tag, value, global, skipNo);
    }

    /**
     * Sends remote.notifyTransaction, shared with its override, and the callback receives a
     * Checkout.
     */
    public void fetchCheckout(ValueCallback<Checkout> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.notifyTransaction(callback, token, conditions);
    }

    /**
     * Sends remote.searchTags. No other method in this class reaches it.
     */
    public void fetchTrendingTagSearch(ProfileListCallback<List<TrendingTag>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.searchTags(callback, token, conditions);
    }

    /**
     * Sends remote.videoTags, the same request fetchVideoTags sends.
     */
    public void fetchTrendingTagFeed(ProfileListCallback<List<TrendingTag>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.videoTags(callback, token, conditions);
    }

    /**
     * Sends remote.getNotifications, shared with its override. The list callback is typed per
     * Notification, not per list.
     */
    public void fetchNotification(ProfileListCallback<Notification> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getNotifications(callback, token, conditions);
    }

    /**
     * Sends remote.updateVerificationStatus, with a list callback carrying Boolean.
     */
    public void checkBooleanStatus(ProfileListCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.updateVerificationStatus(callback, token, conditions);
    }

    /**
     * Sends remote.searchGifs. This is separate from this class's own searchGifs method, which
     * sends remote.searchGiphyGifs.
     */
    public void fetchGalleryGifList(ProfileListCallback<List<GalleryGif>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.searchGifs(callback, token, conditions);
    }

    /**
     * This ValueCallback form sends remote.fetchEffectsMetaData, whereas fetchGalleryEffectsList,
     * with a list callback, sends remote.searchEffects.
     */
    public void fetchGalleryEffectList(ValueCallback<List<GalleryEffect>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchEffectsMetaData(callback, token, conditions);
    }

    /**
     * Sends remote.fetchFramesMetaData. Of the other frame lookups, fetchGalleryFramesList sends
     * searchFrames and fetchGalleryFrames sends fetchFrames.
     */
    public void fetchGalleryFrameList(ValueCallback<List<GalleryFrames>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchFramesMetaData(callback, token, conditions);
    }

    /**
     * Sends remote.searchEffects. loadGalleryEffects and fetchGalleryEffects send
     * remote.searchEffects2 instead.
     */
    public void fetchGalleryEffectsList(ProfileListCallback<List<GalleryEffect>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.searchEffects(callback, token, conditions);
    }

    /**
     * Sends remote.searchFrames, and the searchFrames wrapper at the end of the class reaches this
     * method with a wrapped token.
     */
    public void fetchGalleryFramesList(ProfileListCallback<List<GalleryFrames>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.searchFrames(callback, token, conditions);
    }

    /**
     * Sends remote.getGifs, shared with the getGifs override.
     */
    public void fetchGalleryGifs(ProfileListCallback<List<GalleryGif>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getGifs(callback, token, conditions);
    }

    /**
     * Sends remote.stickers, whereas fetchGalleryStickers, with the same callback type, sends
     * remote.searchStickers.
     */
    public void fetchGalleryStickerList(ProfileListCallback<List<GallerySticker>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.stickers(callback, token, conditions);
    }

    /**
     * Sends remote.searchStickers; see fetchGalleryStickerList for the other sticker request.
     */
    public void fetchGalleryStickers(ProfileListCallback<List<GallerySticker>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.searchStickers(callback, token, conditions);
    }

    /**
     * Sends remote.fetchSwipeEffectsMetaData and delivers the whole list through one
     * ValueCallback.
     */
    public void fetchSwipeFilters(ValueCallback<List<SwipeFilters>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchSwipeEffectsMetaData(callback, token, conditions);
    }

    /**
     * Sends remote.swipeEffects, whereas loadSwipeFilters, with the same callback type, sends
     * remote.searchSwipeEffects.
     */
    public void fetchSwipeFilterUpdates(ProfileListCallback<List<SwipeFilters>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.swipeEffects(callback, token, conditions);
    }

    /**
     * Sends remote.fetchFavoriteAudios, the same request getFavoriteAudios sends.
     */
    public void fetchAudioList(ProfileListCallback<List<ModelAudio>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchFavoriteAudios(callback, token, conditions);
    }

    /**
     * Sends remote.searchSounds. No other method here reaches it.
     */
    public void fetchModelAudioList(ProfileListCallback<List<ModelAudio>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.searchSounds(callback, token, conditions);
    }

    /**
     * Sends remote.userUploadVideoStatus, and the UploadStatus arrives through the callback.
     */
    public void fetchUploadStatus(ValueCallback<UploadStatus> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.userUploadVideoStatus(callback, token, conditions);
    }

    /**
     * Sends remote.loadBlockedProfiles, shared with the loadBlockedProfiles override.
     */
    public void fetchProfileList(ValueCallback<List<Profile>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadBlockedProfiles(callback, token, conditions);
    }

    /**
     * Sends remote.getContentPreferences, shared with its override. saveContentPreferences uses
     * the same callback type but sends updateContentPreferences.
     */
    public void fetchContentPreferences(ProfileCallback<ContentPreferences> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getContentPreferences(callback, token, conditions);
    }

    /**
     * Sends remote.getAutoFollowedUsers, shared with its override.
     */
    public void fetchContacts(ProfileListCallback<UserContacts> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getAutoFollowedUsers(callback, token, conditions);
    }

    /**
     * Sends remote.updateContentPreferences, and the callback receives the ContentPreferences
     * result.
     */
    public void saveContentPreferences(ProfileCallback<ContentPreferences> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.updateContentPreferences(callback, token, conditions);
    }

    /**
     * Sends remote.fetchFrames, and the loadFrames wrapper reaches this method with a wrapped
     * token.
     */
    public void fetchGalleryFrames(ProfileListCallback<List<GalleryFrames>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchFrames(callback, token, conditions);
    }

    /**
     * Sends remote.fetchFollowers, whereas loadProfiles, with the same callback type, sends
     * remote.fetchFollowing.
     */
    public void searchProfiles(ProfileListCallback<List<Profile>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchFollowers(callback, token, conditions);
    }

    /**
     * Sends remote.uploadImage, which differs from uploadImagePart's remote.uploadDisplayPicture
     * although the arguments have the same shape.
     */
    @Override
    public void uploadImage(ProfileCallback<Image> callback, Authentication token, MultipartBody.Part chunk, Map<String, RequestBody> commonData) {
        remote.uploadImage(callback, token, chunk, commonData);
    }

    /**
     * Forwards to the remote method of the same name, with a single ValueCallback for the list.
     */
    public void fetchStickersMetaData(ValueCallback<List<GallerySticker>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchStickersMetaData(callback, token, conditions);
    }

    /**
     * Sends the same request as the loadDefaultEffectsCollections override.
     */
    public void fetchDefaultEffectsCollections(ProfileListCallback<List<EffectsCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadDefaultEffectsCollections(callback, token, conditions);
    }

    /**
     * Sends the same request as the loadDefaultFramesCollections override.
     */
    public void fetchDefaultFramesCollections(ProfileListCallback<List<FramesCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadDefaultFramesCollections(callback, token, conditions);
    }

    /**
     * One of two methods sending remote.fetchEffectsCollections; fetchEffectList is the other.
     */
    public void fetchEffectsCollections(ProfileListCallback<List<EffectsCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchEffectsCollections(callback, token, conditions);
    }

    /**
     * Sends remote.fetchFramesCollections, the same request fetchFramesByCategory sends.
     */
    public void fetchFramesCollections(ProfileListCallback<List<FramesCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchFramesCollections(callback, token, conditions);
    }

    /**
     * Sends remote.fetchMaterialsCollection, shared with its override. The list callback is typed
     * per MaterialsCollection.
     */
    public void fetchMaterials(ProfileListCallback<MaterialsCollection> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchMaterialsCollection(callback, token, conditions);
    }

    /**
     * Sends remote.getStickersCollections, shared with the getStickersCollections override.
     */
    public void fetchStickerCollections(ProfileListCallback<List<StickersCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getStickersCollections(callback, token, conditions);
    }

    /**
     * Sends remote.fetchDefaultSwipeEffectCollections. No other method here reaches it.
     */
    public void fetchSwipeEffects(ProfileListCallback<List<SwipeEffectsCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchDefaultSwipeEffectCollections(callback, token, conditions);
    }

    /**
     * Sends remote.getSwipeEffectsCollections, shared with its override.
     */
    public void fetchSwipeEffectsCollections(ProfileListCallback<List<SwipeEffectsCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getSwipeEffectsCollections(callback, token, conditions);
    }

    /**
     * Sends remote.loadGemsCount. fetchGemsBalance uses the same GemsWrapper callback but sends
     * loadGemsHistory, so the callback type alone does not tell them apart.
     */
    public void fetchGems(ProfileCallback<GemsWrapper> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadGemsCount(callback, token, conditions);
    }

    /**
     * Sends remote.loadGemsHistory, shared with the loadGemsHistory override.
     */
    public void fetchGemsBalance(ProfileCallback<GemsWrapper> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadGemsHistory(callback, token, conditions);
    }

    /**
     * Sends remote.loadGemsValue, shared with its override.
     */
    public void fetchGemsValue(ProfileCallback<GemsValue> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadGemsValue(callback, token, conditions);
    }

    /**
     * Sends remote.loadCreditCount, and the loadCredits wrapper reaches it with a wrapped token.
     */
    public void fetchCredits(ValueCallback<CreditsWrapper> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadCreditCount(callback, token, conditions);
    }

    /**
     * Sends remote.getWatermarkCreditsValue through a ValueCallback. loadCreditsPacks and
     * fetchCreditsPackList deliver the same element type through a list callback from
     * remote.loadCreditsPacks.
     */
    public void fetchCreditsPacks(ValueCallback<List<CreditsPack>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getWatermarkCreditsValue(callback, token, conditions);
    }

    /**
     * Sends remote.loadCreditsHistory, shared with its override.
     */
    public void fetchCreditsTransactions(ProfileListCallback<List<CreditsTransaction>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadCreditsHistory(callback, token, conditions);
    }

    /**
     * Sends remote.loadOwnProfile, shared with its override; the Profile comes only through the
     * callback.
     */
    public void fetchOwnProfile(ValueCallback<Profile> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadOwnProfile(callback, token, conditions);
    }

    /**
     * Sends remote.loadCreditsChallenges, shared with its override.
     */
    public void fetchCreditsChallenges(ValueCallback<List<CreditsChallenge>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadCreditsChallenges(callback, token, conditions);
    }

    /**
     * Sends remote.loadTemplateVideos, and the whole list arrives through one ProfileCallback.
     */
    public void fetchUserVideos(ProfileCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadTemplateVideos(callback, token, conditions);
    }

    /**
     * Sends remote.loadDefaultStickersCollections, shared with its override.
     */
    public void fetchStickerList(ProfileListCallback<List<StickersCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadDefaultStickersCollections(callback, token, conditions);
    }

    /**
     * Forwards to the remote method of the same name, with a ProfileCallback carrying one Video.
     */
    public void fetchVideoMetadata(ProfileCallback<Video> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchVideoMetadata(callback, token, conditions);
    }

    /**
     * Second sender of remote.fetchEffectsCollections, after fetchEffectsCollections.
     */
    public void fetchEffectList(ProfileListCallback<List<EffectsCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchEffectsCollections(callback, token, conditions);
    }

    /**
     * Sends remote.requestPayout. No other method here reaches it.
     */
    public void fetchPayout(ProfileCallback<Payout> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.requestPayout(callback, token, conditions);
    }

    /**
     * Sends remote.loadVerificationEligibility, shared with its override.
     */
    public void checkVerificationEligibility(ProfileCallback<VerificationEligibility> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadVerificationEligibility(callback, token, conditions);
    }

    /**
     * Sends remote.loadBadgeCount through a list callback, whereas fetchBadgeList sends
     * loadEarnedBadges through a ProfileCallback.
     */
    public void fetchBadges(ProfileListCallback<List<Badge>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadBadgeCount(callback, token, conditions);
    }

    /**
     * Sends remote.loadPayoutProfile, shared with its override.
     */
    public void fetchPayoutProfile(ProfileCallback<PayoutProfile> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadPayoutProfile(callback, token, conditions);
    }

    /**
     * Sends remote.likeComment, shared with the likeComment override.
     */
    public void fetchComment(ValueCallback<Comment> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.likeComment(callback, token, conditions);
    }

    /**
     * Sends remote.loadPayoutCustomer, shared with its override.
     */
    public void fetchCustomerStatus(ProfileCallback<CustomerWithStatus> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadPayoutCustomer(callback, token, conditions);
    }

    /**
     * Sends remote.loadEarnedBadges, shared with its override.
     */
    public void fetchBadgeList(ProfileCallback<List<Badge>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadEarnedBadges(callback, token, conditions);
    }

    /**
     * Sends remote.getAudiosOfTag, shared with its override, with a list callback of Video.
     */
    public void fetchVideoHistory(ProfileListCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getAudiosOfTag(callback, token, conditions);
    }

    /**
     * Sends remote.getSuggestedUsers, shared with its override.
     */
    public void fetchProfiles(ProfileListCallback<List<Profile>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getSuggestedUsers(callback, token, conditions);
    }

    /**
     * Sends remote.loadGiphyTrendingTerms without any Authentication. getTrendingSearchTerms and
     * the override send the same request.
     */
    public void fetchJsonByKey(ValueCallback<JsonObject> callback, String key) {
        remote.loadGiphyTrendingTerms(callback, key);
    }

    /**
     * Forwards the six values in order to remote.searchGiphyGifs. Its Integer page values may be
     * null, unlike those of searchGifs, which takes int.
     */
    public void fetchJsonPageFiltered(ValueCallback<JsonObject> callback, Integer pageNo, Integer pageSize, String apiKey, String query, String lang, String rating) {
        remote.searchGiphyGifs(callback, pageNo, pageSize, apiKey, query, lang, rating);
    }

    /**
     * Sends remote.loadAudios, shared with its override.
     */
    public void fetchVideosDirect(ValueCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadAudios(callback, token, conditions);
    }

    /**
     * Sends remote.getVideoById, delivering a list through one ValueCallback.
     */
    public void fetchVideoSummaries(ValueCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getVideoById(callback, token, conditions);
    }

    /**
     * Sends remote.fetchTagDetails, shared with its override.
     */
    public void fetchTrendingTag(ProfileCallback<TrendingTag> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchTagDetails(callback, token, conditions);
    }

    /**
     * Sends remote.unfollowTag, the same request the unfollowTag method sends.
     */
    public void fetchTrendingTagDetails(ProfileCallback<TrendingTag> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.unfollowTag(callback, token, conditions);
    }

    /**
     * Sends remote.fetchTemplateTags with a ProfileCallback carrying the list.
     */
    public void fetchTags(ProfileCallback<List<Tag>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchTemplateTags(callback, token, conditions);
    }

    /**
     * Forwards to the remote method of the same name, and the callback receives one TrendingTag.
     */
    public void followTag(ProfileCallback<TrendingTag> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.followTag(callback, token, conditions);
    }

    /**
     * Takes no conditions builder; limit and skip page the results, and the three strings go to
     * remote.getVideosOfTagDiscoverSection in order.
     */
    public void fetchVideosPage(ValueCallback<List<Video>> callback, Authentication token, int limit, int skip, String filter, String interest, String subInterest) {
        remote.getVideosOfTagDiscoverSection(callback, token, limit, skip, filter, interest, subInterest);
    }

    /**
     * Sends remote.createVideoEventAndAction, the request also sent by sendAudioEvent and the
     * override of that name.
     */
    public void fetchVideo(ValueCallback<Video> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.createVideoEventAndAction(callback, token, conditions);
    }

    /**
     * Sends remote.fetchSearchTemplates. No other method here reaches it.
     */
    public void fetchVideoFeed(ProfileListCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchSearchTemplates(callback, token, conditions);
    }

    /**
     * Sends remote.updateSession, and the String result comes only through the callback.
     */
    public void fetchStringResult(ValueCallback<String> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.updateSession(callback, token, conditions);
    }

    /**
     * Sends remote.getContentLanguages, shared with its override.
     */
    public void fetchStringList(ProfileCallback<List<String>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getContentLanguages(callback, token, conditions);
    }

    /**
     * Sends remote.fetchSession, with a ValueCallback carrying one String.
     */
    public void fetchUploadUrl(ValueCallback<String> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchSession(callback, token, conditions);
    }

    /**
     * Sends remote.createPayoutCustomer, whereas sendMessage uses the same MessageStatus callback
     * but sends updatePayoutCustomer.
     */
    public void fetchMessageStatus(ProfileCallback<MessageStatus> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.createPayoutCustomer(callback, token, conditions);
    }

    /**
     * Sends remote.getDynamicLink, shared with its override.
     */
    public void fetchSessionToken(ValueCallback<String> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getDynamicLink(callback, token, conditions);
    }

    /**
     * Sends remote.deleteEvent, with a String callback.
     */
    public void fetchShareLink(ValueCallback<String> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.deleteEvent(callback, token, conditions);
    }

    /**
     * Sends remote.getAdPreferences, shared with its override.
     */
    public void fetchAdPreferences(ProfileCallback<AdPreferences> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getAdPreferences(callback, token, conditions);
    }

    /**
     * Sends remote.loadComments, and the list callback is typed per CommentsResponse.
     */
    public void fetchComments(ProfileListCallback<CommentsResponse> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadComments(callback, token, conditions);
    }

    /**
     * limit and skip page the results, and the query is the last argument of
     * remote.loadUserVideos.
     */
    public void fetchVideosSearch(ProfileListCallback<List<Video>> callback, Authentication token, int limit, int skip, String query) {
        remote.loadUserVideos(callback, token, limit, skip, query);
    }

    /**
     * Sends remote.updatePayoutCustomer; see fetchMessageStatus for the create form.
     */
    public void sendMessage(ProfileCallback<MessageStatus> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.updatePayoutCustomer(callback, token, conditions);
    }

    /**
     * Forwards to the remote method of the same name, and the callback is typed per LikesResponse.
     */
    public void fetchLikes(ProfileListCallback<LikesResponse> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchLikes(callback, token, conditions);
    }

    /**
     * Sends remote.getStickerCollectionsById, shared with its override.
     */
    public void fetchStickerCollectionList(ProfileListCallback<List<StickersCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getStickerCollectionsById(callback, token, conditions);
    }

    /**
     * Sends remote.getSingleShotEffectById, not getEffectsCollectionsById, which only the override
     * of that name sends.
     */
    public void fetchEffectsCollectionList(ProfileListCallback<List<EffectsCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getSingleShotEffectById(callback, token, conditions);
    }

    /**
     * Sends remote.getFramesCollectionsById, shared with its override.
     */
    public void fetchFramesCollectionsList(ProfileListCallback<List<FramesCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getFramesCollectionsById(callback, token, conditions);
    }

    /**
     * Sends remote.getSwipeCollectionsById, shared with its override.
     */
    public void fetchSwipeEffectsList(ProfileListCallback<List<SwipeEffectsCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getSwipeCollectionsById(callback, token, conditions);
    }

    /**
     * Sends remote.loadDefaultSoundEffectCollections, shared with its override.
     */
    public void fetchSoundEffects(ProfileListCallback<List<SoundEffectsCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadDefaultSoundEffectCollections(callback, token, conditions);
    }

    /**
     * Sends remote.fetchBoostStats. No other method here reaches it.
     */
    public void fetchBoostedStats(ValueCallback<BoostedStats> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchBoostStats(callback, token, conditions);
    }

    /**
     * Looks up the discover cache by slug, not by page, and only for a first page without refresh.
     * Any nonzero skip or a refresh goes straight to remote.loadVideosOfTag with the arguments
     * unchanged, as do a missing entry and a stale one.
     */
    public void fetchVideosCachedFirst(ValueCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions, int limit, int skip, boolean refresh, String slug) {
        // The first page is served from the local cache while it is younger than five minutes
        if (skip != 0 || refresh) {
            // A later page or a refresh never reads the database, so only the remote source
            // answers it.
            remote.loadVideosOfTag(callback, token, conditions, limit, skip, refresh, slug);
        } else {
            // Synchronous read on the calling thread; one cached entry per slug, found through the
            // injected database's discoverDao.
            VideoQuery videoQuery = database.discoverDao().findBySlug(slug);
            // Only null is rejected, so a non-null but empty data list can still be served as an
            // empty result when fresh. fetchTagsCachedFirst, by contrast, also rejects an empty
            // page.
            if (videoQuery != null && videoQuery.getData() != null) {
                // Despite its name, this variable holds the entry's age in milliseconds: now minus
                // the stored creation time.
                long createdAt = Calendar.getInstance().getTimeInMillis() - videoQuery.getCreatedAt();
                // Worked example: an entry saved 120000 ms ago is served from the cache; one saved
                // 300000 ms or more ago is refetched.
                if (createdAt < 300000L) {
                    List<Video> videos = videoQuery.getData();
                    // The callback runs before this method returns. No remote request is sent on
                    // this branch, so the caller gets exactly one result.
                    callback.onTasksLoaded(videos);
                } else {
                    // A stale entry is not deleted or updated here; the remote call receives the
                    // same slug and flags as on the other paths.
                    remote.loadVideosOfTag(callback, token, conditions, limit, skip, refresh, slug);
                }
            } else {
                // A missing entry, or one with null data, goes to the same remote request.
                remote.loadVideosOfTag(callback, token, conditions, limit, skip, refresh, slug);
            }
        }
    }

    /**
     * videoId follows the conditions into remote.loadBoostStatus. The loadBoostStatus override
     * sends the same request.
     */
    public void fetchBoostStatus(ValueCallback<BoostStatus> callback, Authentication token, QueryContainerBuilder conditions, int videoId) {
        remote.loadBoostStatus(callback, token, conditions, videoId);
    }

    /**
     * Sends remote.loadBoostItems, shared with its override.
     */
    public void fetchBoostItems(ValueCallback<List<BoostItem>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadBoostItems(callback, token, conditions);
    }

    /**
     * Sends remote.fetchAudioDetails, shared with its override.
     */
    public void fetchAudio(ProfileCallback<ModelAudio> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchAudioDetails(callback, token, conditions);
    }

    /**
     * Sends remote.fetchVideosByAudio. No other method here reaches it.
     */
    public void fetchVideoBatch(ValueCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchVideosByAudio(callback, token, conditions);
    }

    /**
     * Forwards to the remote method of the same name through a list callback.
     */
    public void fetchCuratedCollections(ProfileListCallback<List<CuratedCollections>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchCuratedCollections(callback, token, conditions);
    }

    /**
     * Sends remote.fetchLikedVideosByUser. No other method here reaches it.
     */
    public void fetchVideoBatchList(ProfileListCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchLikedVideosByUser(callback, token, conditions);
    }

    /**
     * Sends remote.checkEmailExists, the same request the checkEmailExists method sends.
     */
    public void deleteAccount(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.checkEmailExists(callback, token, conditions);
    }

    /**
     * Sends remote.createComment, and the callback receives a News result.
     */
    public void fetchNews(ValueCallback<News> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.createComment(callback, token, conditions);
    }

    /**
     * Sends remote.fetchVideosOfTagAndType, the same request fetchSortedVideos sends. The SortEnum
     * goes between the filter and the interest strings.
     */
    public void fetchSortedVideosPage(ValueCallback<List<Video>> callback, Authentication token, int limit, int skip, String filter, SortEnum sort, String interest, String subInterest) {
        remote.fetchVideosOfTagAndType(callback, token, limit, skip, filter, sort, interest, subInterest);
    }

    /**
     * Makes the same ordered null checks as fetchUserInfo, then sends remote.loadFollowStatus.
     * submitWithToken and the loadFollowStatus override send that request unchecked.
     */
    public void submitUserAction(ValueCallback<Boolean> callback, Authentication token, String handle) {
        Asserts.checkNotNull(token);
        Asserts.checkNotNull(token.typedToken());
        Asserts.checkNotNull(handle);

        remote.loadFollowStatus(callback, token, handle);
    }

    /**
     * query and filter fill the last two string slots of remote.loadBannerTags in that order.
     */
    public void searchTrendingTags(ValueCallback<List<TrendingTag>> callback, Authentication token, String query, String filter) {
        remote.loadBannerTags(callback, token, query, filter);
    }

    /**
     * Sends remote.reportVideo, the same request uploadVideoParts sends, with the list of parts
     * and the common fields in one call.
     */
    public void uploadVideoFiles(ProfileCallback<VideoUploadResponse> callback, Authentication token, List<MultipartBody.Part> chunks, Map<String, RequestBody> commonData) {
        remote.reportVideo(callback, token, chunks, commonData);
    }

    /**
     * Sends remote.searchEffects2, the same request fetchGalleryEffects sends.
     */
    public void loadGalleryEffects(ProfileListCallback<List<GalleryEffect>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.searchEffects2(callback, token, conditions);
    }

    /**
     * The int goes as the last argument of remote.searchUsers. fetchProfilesPage fills that slot
     * with its own int.
     */
    public void loadProfilesPage(ProfileListCallback<List<Profile>> callback, Authentication token, QueryContainerBuilder conditions, int limit) {
        remote.searchUsers(callback, token, conditions, limit);
    }

    /**
     * Sends remote.fetchFollowing, whereas searchProfiles sends remote.fetchFollowers.
     */
    public void loadProfiles(ProfileListCallback<List<Profile>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchFollowing(callback, token, conditions);
    }

    /**
     * Third sender of remote.getVideos, with fetchVideoList and the getVideos override.
     */
    public void loadVideos(ProfileListCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.getVideos(callback, token, conditions);
    }

    /**
     * Sends remote.searchSwipeEffects. No other method here reaches it.
     */
    public void loadSwipeFilters(ProfileListCallback<List<SwipeFilters>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.searchSwipeEffects(callback, token, conditions);
    }

    /**
     * Sends remote.fetchFollowingTags, the same request fetchTrendingTagList sends.
     */
    public void loadTrendingTags(ProfileListCallback<List<TrendingTag>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchFollowingTags(callback, token, conditions);
    }

    /**
     * Forwards to the remote method of the same name, also reached through fetchCreditsPackList.
     */
    public void loadCreditsPacks(ProfileListCallback<List<CreditsPack>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.loadCreditsPacks(callback, token, conditions);
    }

    /**
     * Forwards to the remote method of the same name through a list callback.
     */
    public void fetchGifsCollections(ProfileListCallback<List<GifsCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        remote.fetchGifsCollections(callback, token, conditions);
    }

    // Requests with no local side: forwarded to the remote source with the callback unchanged.
    @Override
    public void getVideosOfTagAndType(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Each override from here to applyForGems passes its arguments to the remote method of the
        // same name, in the same order. Several of those remote requests are also reached under
        // other names earlier in the class.
        remote.getVideosOfTagAndType(callback, authentication, builder);
    }

    @Override
    public void getStickersCollections(DataSource.ProfileListCallback<List<StickersCollection>> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through fetchStickerCollections.
        remote.getStickersCollections(callback, authentication, builder);
    }

    @Override
    public void getWatermarkCreditsValue(ValueCallback<List<CreditsPack>> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through fetchCreditsPacks.
        remote.getWatermarkCreditsValue(callback, authentication, builder);
    }

    @Override
    public void getSuggestedUsers(DataSource.ProfileListCallback<List<Profile>> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through fetchProfiles.
        remote.getSuggestedUsers(callback, authentication, builder);
    }

    @Override
    public void getSwipeEffectsCollections(DataSource.ProfileListCallback<List<SwipeEffectsCollection>> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through fetchSwipeEffectsCollections.
        remote.getSwipeEffectsCollections(callback, authentication, builder);
    }

    @Override
    public void isProfileExistsWithBirthDate(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Only this override sends remote.isProfileExistsWithBirthDate.
        remote.isProfileExistsWithBirthDate(callback, authentication, builder);
    }

    @Override
    public void getVideos(DataSource.ProfileListCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through fetchVideoList and loadVideos.
        remote.getVideos(callback, authentication, builder);
    }

    @Override
    public void isPurchased2(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through verifyAccess.
        remote.isPurchased2(callback, authentication, builder);
    }

    @Override
    public void getVideosByUser(ProfileListCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through fetchVideoSet.
        remote.getVideosByUser(callback, authentication, builder);
    }

    @Override
    public void likeComment(ValueCallback<Comment> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through fetchComment.
        remote.likeComment(callback, authentication, builder);
    }

    @Override
    public void getEffectsCollectionsById(ProfileListCallback<List<EffectsCollection>> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Only this override sends remote.getEffectsCollectionsById; fetchEffectsCollectionList
        // sends getSingleShotEffectById instead.
        remote.getEffectsCollectionsById(callback, authentication, builder);
    }

    @Override
    public void linkWithOAuthProvider(ValueCallback<LinkWithOAuthProvider> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through linkOAuthProvider.
        remote.linkWithOAuthProvider(callback, authentication, builder);
    }

    @Override
    public void getFramesCollectionsById(ProfileListCallback<List<FramesCollection>> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getFramesCollectionsById(callback, authentication, builder);
    }

    @Override
    public void makeCreditsTransaction(ValueCallback<Transaction> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through fetchTransaction.
        remote.makeCreditsTransaction(callback, authentication, builder);
    }

    @Override
    public void getSingleShotEffectById(DataSource.ProfileListCallback<List<EffectsCollection>> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getSingleShotEffectById(callback, authentication, builder);
    }

    @Override
    public void notifyTransaction(ValueCallback<Checkout> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through fetchCheckout.
        remote.notifyTransaction(callback, authentication, builder);
    }

    @Override
    public void getStickerCollectionsById(DataSource.ProfileListCallback<List<StickersCollection>> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getStickerCollectionsById(callback, authentication, builder);
    }

    @Override
    public void postFcmToken(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.postFcmToken(callback, authentication, builder);
    }

    @Override
    public void getSwipeCollectionsById(DataSource.ProfileListCallback<List<SwipeEffectsCollection>> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getSwipeCollectionsById(callback, authentication, builder);
    }

    @Override
    public void recordVideoView(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Only this override sends remote.recordVideoView.
        remote.recordVideoView(callback, authentication, builder);
    }

    @Override
    public void getGifs(ProfileListCallback<List<GalleryGif>> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getGifs(callback, authentication, builder);
    }

    @Override
    public void updateForEmailInvites(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.updateForEmailInvites(callback, authentication, builder);
    }

    @Override
    public void getNotifications(ProfileListCallback<Notification> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getNotifications(callback, authentication, builder);
    }

    @Override
    public void loadAudios(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.loadAudios(callback, authentication, builder);
    }

    @Override
    public void loadBoostStatus(ValueCallback<BoostStatus> callback, Authentication authentication, QueryContainerBuilder builder, int videoId) {
        // Also reached through fetchBoostStatus, with the videoId again after the builder.
        remote.loadBoostStatus(callback, authentication, builder, videoId);
    }

    @Override
    public void loadVideosOfTag(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder, int limit, int skip, boolean isFetchEndCallback, String tag) {
        // fetchVideosCachedFirst falls back to this same remote request. Calling the override
        // directly skips the slug cache check, even for a first page.
        remote.loadVideosOfTag(callback, authentication, builder, limit, skip, isFetchEndCallback, tag);
    }

    @Override
    public void loadFollowStatus(ValueCallback<Boolean> callback, Authentication authentication, String profileId) {
        // No null checks here, unlike submitUserAction, which checks token, typed token and handle
        // first.
        remote.loadFollowStatus(callback, authentication, profileId);
    }

    @Override
    public void loadBannerTags(ValueCallback<List<TrendingTag>> callback, Authentication authentication, String limit, String skip) {
        // The two strings are passed in order, the same slots searchTrendingTags fills with its
        // query and filter.
        remote.loadBannerTags(callback, authentication, limit, skip);
    }

    @Override
    public void uploadContactImageData(ValueCallback<Boolean> callback, Authentication authentication, HashMap<String, RequestBody> map) {
        remote.uploadContactImageData(callback, authentication, map);
    }

    @Override
    public void loadDynamicUrl(ValueCallback<JsonObject> callback, Authentication authentication, Map<String, String> map) {
        remote.loadDynamicUrl(callback, authentication, map);
    }

    @Override
    public void loadVersionInfo(ValueCallback<JsonObject> callback, JsonObject requestBody) {
        remote.loadVersionInfo(callback, requestBody);
    }

    @Override
    public void loadGiphyTrendingGifs(ValueCallback<JsonObject> callback, Integer limit, Integer offset, String rating, String itemsList) {
        // Also reached through fetchJsonPage with Integer values and through getTrendingGifs with
        // int values.
        remote.loadGiphyTrendingGifs(callback, limit, offset, rating, itemsList);
    }

    @Override
    public void searchGiphyGifs(ValueCallback<JsonObject> callback, Integer limit, Integer offset, String searchWord, String rating, String itemsList, String superSet) {
        // Also reached through fetchJsonPageFiltered and searchGifs.
        remote.searchGiphyGifs(callback, limit, offset, searchWord, rating, itemsList, superSet);
    }

    @Override
    public void loadGiphyTrendingTerms(ValueCallback<JsonObject> callback, String apiKey) {
        remote.loadGiphyTrendingTerms(callback, apiKey);
    }

    @Override
    public void loadOtherUserProfile(ErrorCallback<User> callback, Authentication authentication, String userId) {
        // No null checks here, unlike fetchUserInfo, which sends this request only after checking
        // its arguments.
        remote.loadOtherUserProfile(callback, authentication, userId);
    }

    @Override
    public void unblockUser(ProfileCallback<JsonObject> callback, Authentication authentication, String profileId) {
        remote.unblockUser(callback, authentication, profileId);
    }

    @Override
    public void reportUser(ProfileCallback<VideoUploadResponse> callback, Authentication authentication, List<MultipartBody.Part> parts, Map<String, RequestBody> params) {
        // Also reached through uploadVideoChunks.
        remote.reportUser(callback, authentication, parts, params);
    }

    @Override
    public void uploadDisplayPicture(ProfileCallback<Image> callback, Authentication authentication, MultipartBody.Part fileToUpload, Map<String, RequestBody> params) {
        // Also reached through uploadImagePart.
        remote.uploadDisplayPicture(callback, authentication, fileToUpload, params);
    }

    @Override
    public void loadLikedVideosByOtherUser(ProfileListCallback<List<Video>> callback, Authentication authentication, int limit, int skip, String profileId) {
        remote.loadLikedVideosByOtherUser(callback, authentication, limit, skip, profileId);
    }

    @Override
    public void loadTrendingTagsDiscoverSection(ProfileListCallback<List<TrendingTag>> callback, Authentication authentication, int limit, int skip, String zoneId, String sinceValue) {
        remote.loadTrendingTagsDiscoverSection(callback, authentication, limit, skip, zoneId, sinceValue);
    }

    @Override
    public void fetchAudioDetails(DataSource.ProfileCallback<ModelAudio> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.fetchAudioDetails(callback, authentication, builder);
    }

    @Override
    public void fetchTagDetails(ProfileCallback<TrendingTag> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.fetchTagDetails(callback, authentication, builder);
    }

    @Override
    public void createInvite(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.createInvite(callback, authentication, builder);
    }

    @Override
    public void fetchMaterialsCollection(DataSource.ProfileListCallback<MaterialsCollection> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.fetchMaterialsCollection(callback, authentication, builder);
    }

    @Override
    public void createVideoEventAndAction(ValueCallback<Video> callback, Authentication authentication, QueryContainerBuilder builder) {
        // Also reached through fetchVideo and sendAudioEvent.
        remote.createVideoEventAndAction(callback, authentication, builder);
    }

    @Override
    public void getAdPreferences(ProfileCallback<AdPreferences> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getAdPreferences(callback, authentication, builder);
    }

    @Override
    public void getAudiosOfTag(ProfileListCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getAudiosOfTag(callback, authentication, builder);
    }

    @Override
    public void deleteFcmToken(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.deleteFcmToken(callback, authentication, builder);
    }

    @Override
    public void getContentLanguages(ProfileCallback<List<String>> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getContentLanguages(callback, authentication, builder);
    }

    @Override
    public void getAutoFollowedUsers(ProfileListCallback<UserContacts> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getAutoFollowedUsers(callback, authentication, builder);
    }

    @Override
    public void getDynamicLink(ValueCallback<String> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getDynamicLink(callback, authentication, builder);
    }

    @Override
    public void getContentPreferences(ProfileCallback<ContentPreferences> callback, Authentication authentication, QueryContainerBuilder builder) {
        remote.getContentPreferences(callback, authentication, builder);
    }

    @Override
    public void loadEarnedBadges(ProfileCallback<List<Badge>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadEarnedBadges(callback, auth, queryBuilder);
    }

    @Override
    public void loadContacts(ProfileListCallback<UserContacts> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadContacts(callback, auth, queryBuilder);
    }

    @Override
    public void sendEventLog(ValueCallback<Boolean> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.sendEventLog(callback, auth, queryBuilder);
    }

    @Override
    public void loadGemsCount(ProfileCallback<GemsWrapper> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadGemsCount(callback, auth, queryBuilder);
    }

    @Override
    public void loadCreditsHistory(ProfileListCallback<List<CreditsTransaction>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadCreditsHistory(callback, auth, queryBuilder);
    }

    @Override
    public void loadOwnProfile(ValueCallback<Profile> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadOwnProfile(callback, auth, queryBuilder);
    }

    @Override
    public void loadGemsHistory(ProfileCallback<GemsWrapper> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadGemsHistory(callback, auth, queryBuilder);
    }

    @Override
    public void loadProfileVerification(ValueCallback<Boolean> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadProfileVerification(callback, auth, queryBuilder);
    }

    @Override
    public void loadGemsValue(ProfileCallback<GemsValue> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadGemsValue(callback, auth, queryBuilder);
    }

    @Override
    public void loadDefaultEffectsCollections(ProfileListCallback<List<EffectsCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadDefaultEffectsCollections(callback, auth, queryBuilder);
    }

    @Override
    public void loadBlockedProfiles(ValueCallback<List<Profile>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadBlockedProfiles(callback, auth, queryBuilder);
    }

    @Override
    public void loadPayoutCustomer(ProfileCallback<CustomerWithStatus> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadPayoutCustomer(callback, auth, queryBuilder);
    }

    @Override
    public void loadDefaultFramesCollections(ProfileListCallback<List<FramesCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadDefaultFramesCollections(callback, auth, queryBuilder);
    }

    @Override
    public void loadBoostItems(ValueCallback<List<BoostItem>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadBoostItems(callback, auth, queryBuilder);
    }

    @Override
    public void loadPayoutProfile(ProfileCallback<PayoutProfile> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadPayoutProfile(callback, auth, queryBuilder);
    }

    @Override
    public void loadDefaultSoundEffectCollections(ProfileListCallback<List<SoundEffectsCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadDefaultSoundEffectCollections(callback, auth, queryBuilder);
    }

    @Override
    public void loadCreditsChallenges(ValueCallback<List<CreditsChallenge>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadCreditsChallenges(callback, auth, queryBuilder);
    }

    @Override
    public void loadTemplateVideos(ProfileCallback<List<Video>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadTemplateVideos(callback, auth, queryBuilder);
    }

    @Override
    public void loadDefaultStickersCollections(ProfileListCallback<List<StickersCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadDefaultStickersCollections(callback, auth, queryBuilder);
    }

    @Override
    public void loadCreditCount(ValueCallback<CreditsWrapper> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadCreditCount(callback, auth, queryBuilder);
    }

    @Override
    public void loadVerificationEligibility(ProfileCallback<VerificationEligibility> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        remote.loadVerificationEligibility(callback, auth, queryBuilder);
    }

    @Override
    public void applyForGems(ProfileCallback<FeatureStatus> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        // The FeatureStatus callback selects this overload; the Boolean-callback applyForGems
        // sends remote.fetchUserPrivacy instead.
        remote.applyForGems(callback, auth, queryBuilder);
    }

    // Names the view models ask for, each answered by the remote request of that job.
    public void searchGifs(ValueCallback<JsonObject> callback, int limit, int offset, String searchWord, String rating, String itemsList, String superSet) {
        // limit and offset are ints boxed to Integer, so a null page value cannot be passed this
        // way, unlike fetchJsonPageFiltered. Otherwise this sends the same request as the
        // searchGiphyGifs override.
        remote.searchGiphyGifs(callback, limit, offset, searchWord, rating, itemsList, superSet);
    }

    public void getTrendingGifs(ValueCallback<JsonObject> callback, int limit, int offset, String rating, String itemsList) {
        // The int page values are boxed like those of searchGifs; this is the same request as the
        // loadGiphyTrendingGifs override.
        remote.loadGiphyTrendingGifs(callback, limit, offset, rating, itemsList);
    }

    public void getTrendingSearchTerms(ValueCallback<JsonObject> callback, String apiKey) {
        // No Authentication is passed, only the key string; fetchJsonByKey sends the same request.
        remote.loadGiphyTrendingTerms(callback, apiKey);
    }

    public void fetchGalleryEffects(ProfileListCallback<List<GalleryEffect>> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as loadGalleryEffects, which differs from fetchGalleryEffectsList's
        // remote.searchEffects.
        remote.searchEffects2(callback, token, conditions);
    }

    public void fetchProfileDetails(ProfileCallback<Profile> callback, Authentication token, QueryContainerBuilder conditions) {
        // Sends remote.followUser, exactly as toggleFollow does, so the two names cannot be told
        // apart by what is sent.
        remote.followUser(callback, token, conditions);
    }

    public void toggleFollow(ProfileCallback<Profile> callback, Authentication token, QueryContainerBuilder conditions) {
        // Second sender of remote.followUser, after fetchProfileDetails.
        remote.followUser(callback, token, conditions);
    }

    public void toggleSetting(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        // Sends remote.fetchUserPrivacy, the same request as the Boolean-callback applyForGems.
        remote.fetchUserPrivacy(callback, token, conditions);
    }

    public void fetchProfilesPage(ProfileListCallback<List<Profile>> callback, Authentication token, QueryContainerBuilder conditions, int skip) {
        // The skip value goes into searchUsers' last parameter, the same slot that
        // loadProfilesPage fills with its limit.
        remote.searchUsers(callback, token, conditions, skip);
    }

    public void fetchVideoTags(ProfileListCallback<List<TrendingTag>> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as fetchTrendingTagFeed.
        remote.videoTags(callback, token, conditions);
    }

    public void fetchCreditsPackList(ProfileListCallback<List<CreditsPack>> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as loadCreditsPacks.
        remote.loadCreditsPacks(callback, token, conditions);
    }

    public void unfollowTag(ProfileCallback<TrendingTag> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as fetchTrendingTagDetails.
        remote.unfollowTag(callback, token, conditions);
    }

    public void checkUsernameExists(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as confirmRequest.
        remote.usernameExists(callback, token, conditions);
    }

    public void fetchVideoSet(ProfileListCallback<List<Video>> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as the getVideosByUser override.
        remote.getVideosByUser(callback, token, conditions);
    }

    public void fetchSortedVideos(ValueCallback<List<Video>> callback, Authentication token, int limit, int skip, String filter, SortEnum sort, String interest, String subInterest) {
        // Same request and argument order as fetchSortedVideosPage.
        remote.fetchVideosOfTagAndType(callback, token, limit, skip, filter, sort, interest, subInterest);
    }

    public void fetchTrendingTagList(ProfileListCallback<List<TrendingTag>> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as loadTrendingTags.
        remote.fetchFollowingTags(callback, token, conditions);
    }

    public void getFavoriteAudios(ProfileListCallback<List<ModelAudio>> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as fetchAudioList.
        remote.fetchFavoriteAudios(callback, token, conditions);
    }

    public void sendAudioEvent(ValueCallback<Video> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as fetchVideo and the createVideoEventAndAction override; the Video result
        // comes through the callback.
        remote.createVideoEventAndAction(callback, token, conditions);
    }

    public void fetchFramesByCategory(ProfileListCallback<List<FramesCollection>> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as fetchFramesCollections.
        remote.fetchFramesCollections(callback, token, conditions);
    }

    public void submitWithToken(ValueCallback<Boolean> callback, Authentication token, String profileId) {
        // Sends remote.loadFollowStatus with no null checks, unlike submitUserAction.
        remote.loadFollowStatus(callback, token, profileId);
    }

    public void fetchUserByName(ErrorCallback<User> callback, Authentication token, String userId) {
        // Sends remote.getUserInfo with no null checks, unlike fetchUserByHandle.
        remote.getUserInfo(callback, token, userId);
    }

    public void fetchPrivacyValue(ValueCallback<PrivacyValue> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as fetchUserPrivacy; both deliver a PrivacyValue.
        remote.updatePrivacy(callback, token, conditions);
    }

    public void uploadVideoParts(ProfileCallback<VideoUploadResponse> callback, Authentication token, List<MultipartBody.Part> chunks, Map<String, RequestBody> commonData) {
        // Same request as uploadVideoFiles.
        remote.reportVideo(callback, token, chunks, commonData);
    }

    public void checkEmailExists(ValueCallback<Boolean> callback, Authentication token, QueryContainerBuilder conditions) {
        // Same request as deleteAccount.
        remote.checkEmailExists(callback, token, conditions);
    }

    // The gallery screens pass the stored access token itself; these wrap it for the remote calls.
    private static Authentication withToken(String accessToken) {
        // A new Authentication is built on every call, and only accessToken is set; every other
        // field keeps its default. A null string is stored as is, since nothing here checks it.
        Authentication authentication = new Authentication();
        authentication.accessToken = accessToken;
        return authentication;
    }

    public void loadCredits(ValueCallback<CreditsWrapper> callback, String token, QueryContainerBuilder conditions) {
        // Two hops: the wrapped token goes to fetchCredits, which sends remote.loadCreditCount.
        fetchCredits(callback, withToken(token), conditions);
    }

    public void loadFrames(ProfileListCallback<List<GalleryFrames>> callback, String token, QueryContainerBuilder conditions) {
        // The wrapped token goes to fetchGalleryFrames, which sends remote.fetchFrames.
        fetchGalleryFrames(callback, withToken(token), conditions);
    }

    public void searchFrames(ProfileListCallback<List<GalleryFrames>> callback, String token, QueryContainerBuilder conditions) {
        // The wrapped token goes to fetchGalleryFramesList, which sends remote.searchFrames.
        fetchGalleryFramesList(callback, withToken(token), conditions);
    }
}
