/*
 * Declares every request the data layer can make. Each method takes a callback plus request
 * inputs, returns nothing, and reports the outcome later through that callback. The nested
 * callback types differ in how they report failure and paging. ValueCallback gives a method id and
 * result code, ProfileCallback adds the raw error body, ErrorCallback passes a status code to
 * onRetry, and ProfileListCallback splits first and later pages. Most requests carry an
 * Authentication and a QueryContainerBuilder. A few take plain ids, paging numbers, maps or
 * multipart parts instead.
 */
package app.veldarex.data;

import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.Image;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;

import java.util.Map;

import retrofit2.http.PartMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import app.veldarex.data.models.AdPreferences;
import app.veldarex.data.models.Badge;
import app.veldarex.data.models.BoostItem;
import app.veldarex.data.models.BoostStatus;
import app.veldarex.data.models.Checkout;
import app.veldarex.data.models.Comment;
import app.veldarex.data.models.ContentPreferences;
import app.veldarex.data.models.CreditsChallenge;
import app.veldarex.data.models.CreditsPack;
import app.veldarex.data.models.CreditsTransaction;
import app.veldarex.data.models.CreditsWrapper;
import app.veldarex.data.models.CuratedCollections;
import app.veldarex.data.models.CustomerWithStatus;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.enums.FeatureStatus;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.data.models.GemsValue;
import app.veldarex.data.models.GemsWrapper;
import java.util.HashMap;
import app.veldarex.data.models.graphql.InviteUsersByEmail;
import com.google.gson.JsonObject;
import app.veldarex.data.models.LinkWithOAuthProvider;
import java.util.List;
import app.veldarex.data.models.MaterialsCollection;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Notification;
import app.veldarex.data.models.PayoutProfile;
import app.veldarex.data.models.Profile;
import io.github.wax911.library.model.request.QueryContainerBuilder;
import app.veldarex.data.models.SoundEffectsCollection;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.data.models.Transaction;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.UpdatedProfileFields;
import app.veldarex.data.models.User;
import app.veldarex.data.models.UserContacts;
import app.veldarex.data.models.VerificationEligibility;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.VideoUploadResponse;

public interface DataSource {

    /**
     * Callback interface for loading tasks.
     *
     * @param <T> is the data.
     */
    interface Callback<T> extends ValueCallback<T> {
        /**
         * Declares the same two methods as ValueCallback with identical signatures, so an
         * implementation writes just those two. A Callback fits wherever a ValueCallback is asked
         * for.
         */
        void onTasksLoaded(T tasks);
        void onError(ApiMethod id, ApiResultCode error);
    }

    /**
     * Callback for a single value: the data, or the error that stopped the request.
     */
    interface ValueCallback<T> {
        void onTasksLoaded(T tasks);
        void onError(ApiMethod id, ApiResultCode error);
    }

    /**
     * Callback for a paged list: the first page goes to onTasksLoaded and later pages go to
     * onItemLoaded, so a caller can replace or append its list.
     */
    interface ProfileListCallback<T> extends ValueCallback<T> {
        /**
         * Takes the same T as onTasksLoaded. Where T is a List, each later page therefore arrives
         * as a whole List rather than element by element.
         */
        void onItemLoaded(T items);
    }

    /**
     * The failure path also hands over the raw error body of the reply, or null when there was
     * no reply.
     */
    interface ProfileCallback<T> {
        void onTasksLoaded(T tasks);
        void onError(ApiMethod id, ApiResultCode error, ResponseBody response);
    }

    /**
     * Has no onError. Failure arrives through onRetry with a numeric status code next to the
     * method id and result code, so the caller can choose to repeat the request. updateProfile and
     * loadOtherUserProfile take this callback.
     */
    interface ErrorCallback<T>{
        void onTasksLoaded(T tasks);
        void onRetry(ApiMethod id, ApiResultCode error, int statusCode);
    }

    /**
     * Callback interface for loading a single item
     *
     * @param <T> is the data.
     */
    interface SingleItemCallback<T> extends Callback<T>, ProfileListCallback<T> {
        /**
         * onTasksLoaded and onError reach this type through both Callback and ProfileListCallback.
         * All of these trace back to ValueCallback with matching signatures, so an implementer
         * writes each method once, and this onItemLoaded matches ProfileListCallback's.
         */
        void onItemLoaded(T item);
    }


    /**
     * Repeats ProfileCallback's two methods unchanged, so an UploadCallback of Image can be passed
     * to uploadImage, which asks for a ProfileCallback.
     */
    interface UploadCallback<T> extends ProfileCallback<T> {
        void onTasksLoaded(T tasks);
        void onError(ApiMethod id, ApiResultCode error, ResponseBody response);
    }

    /**
     * The file travels as one multipart part, and params supplies the other named parts keyed by
     * part name. A failed upload hands back the raw error body through the callback.
     */
    void uploadImage(
            DataSource.ProfileCallback<Image> callback,
                                    Authentication authentication,
                                    MultipartBody.Part file,
                                    @PartMap Map<String, RequestBody> params);


    // Requests of the remote source, each answered through the callback passed in.
    void getVideosOfTagAndType(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder);

    void getStickersCollections(DataSource.ProfileListCallback<List<StickersCollection>> callback, Authentication authentication, QueryContainerBuilder builder);

    void getWatermarkCreditsValue(ValueCallback<List<CreditsPack>> callback, Authentication authentication, QueryContainerBuilder builder);

    void getSuggestedUsers(DataSource.ProfileListCallback<List<Profile>> callback, Authentication authentication, QueryContainerBuilder builder);

    void inviteUsersByEmail(ValueCallback<InviteUsersByEmail> callback, Authentication authentication, QueryContainerBuilder builder);

    void getSwipeEffectsCollections(DataSource.ProfileListCallback<List<SwipeEffectsCollection>> callback, Authentication authentication, QueryContainerBuilder builder);

    void isProfileExistsWithBirthDate(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder);

    void getVideos(DataSource.ProfileListCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder);

    void isPurchased2(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder);

    void getVideosByUser(ProfileListCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder);

    void likeComment(ValueCallback<Comment> callback, Authentication authentication, QueryContainerBuilder builder);

    void getEffectsCollectionsById(ProfileListCallback<List<EffectsCollection>> callback, Authentication authentication, QueryContainerBuilder builder);

    void linkWithOAuthProvider(ValueCallback<LinkWithOAuthProvider> callback, Authentication authentication, QueryContainerBuilder builder);

    void getFramesCollectionsById(ProfileListCallback<List<FramesCollection>> callback, Authentication authentication, QueryContainerBuilder builder);

    void makeCreditsTransaction(ValueCallback<Transaction> callback, Authentication authentication, QueryContainerBuilder builder);

    void getSingleShotEffectById(DataSource.ProfileListCallback<List<EffectsCollection>> callback, Authentication authentication, QueryContainerBuilder builder);

    void notifyTransaction(ValueCallback<Checkout> callback, Authentication authentication, QueryContainerBuilder builder);

    void getStickerCollectionsById(DataSource.ProfileListCallback<List<StickersCollection>> callback, Authentication authentication, QueryContainerBuilder builder);

    void postFcmToken(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder);

    void getSwipeCollectionsById(DataSource.ProfileListCallback<List<SwipeEffectsCollection>> callback, Authentication authentication, QueryContainerBuilder builder);

    void recordVideoView(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder);

    void getGifs(ProfileListCallback<List<GalleryGif>> callback, Authentication authentication, QueryContainerBuilder builder);

    void updateForEmailInvites(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder);

    /**
     * T is a single Notification here, not a List, so each page is delivered as one Notification
     * object through onTasksLoaded or onItemLoaded.
     */
    void getNotifications(ProfileListCallback<Notification> callback, Authentication authentication, QueryContainerBuilder builder);

    void loadAudios(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder);

    /**
     * The video id is passed as its own argument, next to the builder.
     */
    void loadBoostStatus(ValueCallback<BoostStatus> callback, Authentication authentication, QueryContainerBuilder builder, int videoId);

    /**
     * Besides the builder, this takes paging, the tag and a boolean flag as separate arguments. In
     * the shown video queries, skip and limit are GraphQL variables, so limit 20 with skip 40
     * would ask for the items after the first 40.
     */
    void loadVideosOfTag(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder, int limit, int skip, boolean isFetchEndCallback, String tag);

    /**
     * Takes no query builder; the profile id alone names the user whose follow state is asked for.
     */
    void loadFollowStatus(ValueCallback<Boolean> callback, Authentication authentication, String profileId);

    /**
     * limit and skip are Strings here, unlike the int pairs taken by loadLikedVideosByOtherUser
     * and loadTrendingTagsDiscoverSection.
     */
    void loadBannerTags(ValueCallback<List<TrendingTag>> callback, Authentication authentication, String limit, String skip);

    /**
     * The map holds request bodies keyed by part name, sent as the parts of one upload.
     */
    void uploadContactImageData(ValueCallback<Boolean> callback, Authentication authentication, HashMap<String, RequestBody> map);

    /**
     * Takes a plain string map instead of a query builder; the result comes back as raw JSON for
     * the caller to read.
     */
    void loadDynamicUrl(ValueCallback<JsonObject> callback, Authentication authentication, Map<String, String> map);

    /**
     * Takes no Authentication. The caller builds the whole request body as a JSON object and gets
     * raw JSON back.
     */
    void loadVersionInfo(ValueCallback<JsonObject> callback, JsonObject requestBody);

    /**
     * Giphy requests take no Authentication. limit and offset page the results, and rating
     * restricts the content rating returned.
     */
    void loadGiphyTrendingGifs(ValueCallback<JsonObject> callback, Integer limit, Integer offset, String rating, String itemsList);

    /**
     * Like loadGiphyTrendingGifs but narrowed by a search word, with two extra string arguments
     * passed along unchanged in the call.
     */
    void searchGiphyGifs(ValueCallback<JsonObject> callback, Integer limit, Integer offset, String searchWord, String rating, String itemsList, String superSet);

    /**
     * The caller supplies the key on each call rather than the source holding it.
     */
    void loadGiphyTrendingTerms(ValueCallback<JsonObject> callback, String apiKey);

    /**
     * Failure goes to ErrorCallback.onRetry with the status code, not to an onError method.
     */
    void updateProfile(ErrorCallback<UpdatedProfileFields> callback, Authentication authentication, QueryContainerBuilder builder);

    /**
     * Looks a user up by id without a query builder and reports failure through onRetry.
     */
    void loadOtherUserProfile(ErrorCallback<User> callback, Authentication authentication, String userId);

    /**
     * The result is a FeatureStatus, so success carries LOCKED, PROCESSING or UNLOCKED rather than
     * a plain flag.
     */
    void applyForGems(ProfileCallback<FeatureStatus> callback, Authentication authentication, QueryContainerBuilder builder);

    /**
     * Returns the raw JSON reply instead of a model object; a failure also brings the error body.
     */
    void unblockUser(ProfileCallback<JsonObject> callback, Authentication authentication, String profileId);

    /**
     * Several file parts can go with one report, next to named text parts.
     */
    void reportUser(ProfileCallback<VideoUploadResponse> callback, Authentication authentication, List<MultipartBody.Part> parts, Map<String, RequestBody> params);

    /**
     * Sends one file part with named text parts; a failure hands back the reply's error body.
     */
    void uploadDisplayPicture(ProfileCallback<Image> callback, Authentication authentication, MultipartBody.Part fileToUpload, Map<String, RequestBody> params);

    /**
     * Pages with int limit and skip, and selects the other user by profile id instead of through a
     * builder.
     */
    void loadLikedVideosByOtherUser(ProfileListCallback<List<Video>> callback, Authentication authentication, int limit, int skip, String profileId);

    /**
     * Besides int paging, zoneId and sinceValue are passed as strings that narrow the trending
     * tags returned.
     */
    void loadTrendingTagsDiscoverSection(ProfileListCallback<List<TrendingTag>> callback, Authentication authentication, int limit, int skip, String zoneId, String sinceValue);

    void fetchAudioDetails(DataSource.ProfileCallback<ModelAudio> callback, Authentication authentication, QueryContainerBuilder builder);

    void fetchCuratedCollections(DataSource.ProfileListCallback<List<CuratedCollections>> callback, Authentication authentication, QueryContainerBuilder builder);

    void fetchTagDetails(ProfileCallback<TrendingTag> callback, Authentication authentication, QueryContainerBuilder builder);

    void createInvite(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder);

    /**
     * T is one MaterialsCollection, not a List, so each page delivers a single collection object.
     */
    void fetchMaterialsCollection(DataSource.ProfileListCallback<MaterialsCollection> callback, Authentication authentication, QueryContainerBuilder builder);

    void followTag(ProfileCallback<TrendingTag> callback, Authentication authentication, QueryContainerBuilder builder);

    void createVideoEventAndAction(ValueCallback<Video> callback, Authentication authentication, QueryContainerBuilder builder);

    void getAdPreferences(ProfileCallback<AdPreferences> callback, Authentication authentication, QueryContainerBuilder builder);

    void getAudiosOfTag(ProfileListCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder);

    void deleteFcmToken(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder);

    void getContentLanguages(ProfileCallback<List<String>> callback, Authentication authentication, QueryContainerBuilder builder);

    /**
     * T is one UserContacts object per page rather than a List.
     */
    void getAutoFollowedUsers(ProfileListCallback<UserContacts> callback, Authentication authentication, QueryContainerBuilder builder);

    void getDynamicLink(ValueCallback<String> callback, Authentication authentication, QueryContainerBuilder builder);

    void getContentPreferences(ProfileCallback<ContentPreferences> callback, Authentication authentication, QueryContainerBuilder builder);

    void loadEarnedBadges(ProfileCallback<List<Badge>> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadContacts(ProfileListCallback<UserContacts> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void sendEventLog(ValueCallback<Boolean> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadGemsCount(ProfileCallback<GemsWrapper> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadCreditsHistory(ProfileListCallback<List<CreditsTransaction>> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    /**
     * The caller's own profile comes back through ValueCallback, so a failure carries no error
     * body.
     */
    void loadOwnProfile(ValueCallback<Profile> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadGemsHistory(ProfileCallback<GemsWrapper> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadCreditsPacks(ProfileListCallback<List<CreditsPack>> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadProfileVerification(ValueCallback<Boolean> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadGemsValue(ProfileCallback<GemsValue> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadDefaultEffectsCollections(ProfileListCallback<List<EffectsCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadBlockedProfiles(ValueCallback<List<Profile>> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadPayoutCustomer(ProfileCallback<CustomerWithStatus> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadDefaultFramesCollections(ProfileListCallback<List<FramesCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadBoostItems(ValueCallback<List<BoostItem>> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadPayoutProfile(ProfileCallback<PayoutProfile> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadDefaultSoundEffectCollections(ProfileListCallback<List<SoundEffectsCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadCreditsChallenges(ValueCallback<List<CreditsChallenge>> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadTemplateVideos(ProfileCallback<List<Video>> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadDefaultStickersCollections(ProfileListCallback<List<StickersCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadCreditCount(ValueCallback<CreditsWrapper> callback, Authentication auth, QueryContainerBuilder queryBuilder);

    void loadVerificationEligibility(ProfileCallback<VerificationEligibility> callback, Authentication auth, QueryContainerBuilder queryBuilder);
}
