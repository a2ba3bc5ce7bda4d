/*
 * Builds GraphQL request containers for the app's server calls. Each public static method makes a
 * new QueryContainerBuilder and fills its variables from the arguments. Many of them also set an
 * operation name taken from the string constants below. No state is kept between calls. Some
 * wrappers start from a builder returned by a getMethod overload, by search or by getProfile, then
 * add variables or replace the operation name before returning it. Several constants hold the same
 * operation string, so the same server operation is reached under different Java names. Callers
 * get the builder back and finish or send it themselves.
 */
package app.veldarex.data.models.graphql;

import android.text.TextUtils;

import app.veldarex.data.enums.BoostType;
import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.FeatureEnum;
import app.veldarex.data.enums.PreferenceEnum;
import app.veldarex.data.enums.PrivacyEnum;
import app.veldarex.data.enums.PrivacyValue;
import app.veldarex.data.enums.PushNotificationTypes;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.enums.TrackStickersAndEffectsType;
import app.veldarex.data.enums.UserPrivacyEnum;
import app.veldarex.data.models.ContentPreferences;
import app.veldarex.data.models.Customer;
import app.veldarex.data.models.FcmNotification;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Holds no instance state; every member is static, so the methods can be called from any thread
 * without shared data between them.
 */
public class Methods {

    /**
     * These values are what setOperationName receives. Renaming a constant changes nothing on the
     * wire, but editing its string changes which operation a request names, for every method that
     * uses it.
     */
    public final static String CREATE_USER = "createUser";
    /**
     * Holds the same string as CREATE_EVENT_AND_ACTION. The video and audio event builders use
     * this constant and createEventAndAction uses the other, so all three name one operation.
     */
    public final static String CREATE_VIDEO_EVENT_AND_ACTION = "createEventAndAction";
    public final static String VIDEO_TAGS = "videoTags";
    public final static String CREATE_EVENT_AND_ACTION = "createEventAndAction";
    public final static String POST_FCM_TOKEN = "postFCMToken";
    public final static String USER_UPLOADS_VIDEO_STATUS = "userUploadVideoStatus";
    /**
     * Shares the string "videos" with GET_VIDEOS_BY_USERS. getVidoes, searchAllVideos and
     * searchVideos all use this constant and tell their requests apart only by variables.
     */
    public static final String GET_VIDEOS_LIST = "videos";
    public static final String ADD_TO_LIST = "addToList";
    public static final String CREATE_LIST = "createList";
    /**
     * Private, so updatePrivacy is the only way to build a request with this operation.
     */
    private static final String UPDATE_PRIVACY = "updatePrivacy";
    public static final String UPDATE_TAG_PREFERENCES = "updateTagPreferences";
    public static final String FOLLOW_TAG = "followTag";
    public static final String FOLLOW_USER = "followUser";
    public static final String UN_FOLLOW_TAG = "unfollowTag";
    /**
     * GET_GEMS, GET_GEMS_HISTORY, OWN_PROFILE and PROFILE all hold "profile". Gem, follower,
     * following and profile requests therefore share one operation and differ only in the
     * variables they carry.
     */
    public static final String GET_GEMS = "profile";
    public static final String GET_CREDIS = "credits";
    public static final String DYNAMIC_LINK = "dynamicLink";
    public static final String GET_RECENTLY_ADDED_VIDEOS = "recentlyAddedVideos";
    public static final String FETCH_VIDEO_COMMENTS = "fetchComments";
    public static final String LINK_WITH_EMAIL_PROVIDER = "linkWithEmailProvider";
    public final static String LINK_WITH_O_AUTH_PROVIDER = "linkWithOAuthProvider";
    public static final String TEMPLATES = "templates";
    public static final String TEMPLATE_BY_ID = "templateById";
    public static final String SEARCH_TEMPLATES = "searchTemplates";
    public static final String GET_GEMS_HISTORY = "profile";
    public static final String CREATE_OR_REMOVE_WOW = "createOrRemoveWow";
    public static final String RECORD_VIDEO_VIEW = "recordVideoView";
    public static final String BOOST = "boost";
    public static final String GET_PROFILE_VERIFICATION = "profileVerification";
    public static final String VIDEO_MINIMAL_FIELDS = "videosByIdWithMinimalFields";
    public static final String EVENT_LOG = "eventlog";
    public static final String FOLLOWING = "following";
    public static final String FOLLOWERS = "followers";
    public static final String TRANSACTION = "creditsTransaction";
    public static final String CHECKOUT = "checkout";
    public static final String BOOST_STATS = "boostStats";
    public static final String EMAIL_EXISTS = "emailExists";
    public static final String GET_NEARBY_VIDEOS = "nearbyVideos";
    public static final String OWN_PROFILE = "profile";
    public static final String PROFILE = "profile";
    public static final String GET_VIDEOS_BY_USERS = "videos";
    public static final String CREATE_COMMENT = "createComment";
    public static final String CREATE_INVITE = "createInvite";
    public static final String UPDATE_WALK_THROUGH = "updateWalkthrough";
    public static final String GET_FOR_YOU = "foryouVideos";
    public static final String GET_INSPIRE_ME = "inspireMeVideos";
    public static final String UPDATE_PREFERENCES = "updatePreferences";
    public static final String FEED = "feed";
    /**
     * Differs from LIST_BY_ID only by its final letter and case. getLists uses this one and
     * getListById uses the other.
     */
    public static final String GET_LISTS = "Lists";
    public static final String LIKE_COMMENT = "likeComment";
    public static final String RELATED_TAGS = "relatedTags";
    public static final String RELATED_SCOOPS = "relatedScoops";
    public static final String SEARCH_TAGS = "searchTags";
    public static final String IS_PROFILE_EXISTS_WITH_EMAIL = "isProfileExistsWithBirthDate";
    public static final String ARTICLES = "articles";
    public static final String BOOST_STATUS = "boostStatus";
    public static final String SEARCH_EVENT = "searchEvent";
    public static final String SEARCH_ARTICLE = "searchArticle";
    public static final String GET_BOOST_ITEMS = "boostItems";
    public static final String COVER_STORIES = "coverStories";
    public static final String MUST_READS = "mustReads";
    public static final String MOST_REVIEWED_EDITION = "mostReviewedEditions";
    public static final String WALKTHROUGH = "walkthrough";
    public static final String BLOCKED_USERS = "blockedProfiles";
    public static final String FETCH_TAGS = "tags";
    public static final String GET_ORDERS = "orders";
    public static final String GET_CREDIT_CHALLENGES = "creditChallenges";
    public static final String RECOMMENDED_SCOOPS = "recommendedScoops";
    public static final String FETCH_SCOOP_BY_ID = "fetchScoopById";
    public static final String RECOMMENDED_TAGS = "recommendedTags";
    public static final String FOLLOWING_TAG = "followingTags";
    public static final String SESSION = "session";
    /**
     * SEARCH_SOUNDS below holds the same string, so fetchSearchTemplates, getSearch and
     * searchSounds name one operation.
     */
    public static final String SEARCH = "search";
    public static final String FETCH_SCOOPS = "fetchScoops";
    public static final String DAILY_DIGESTS = "dailyDigest";
    public static final String IS_PURCHASED = "isPurchased";
    public static final String STUDIO_VIDEOS = "studioVideos";
    public static final String TRENDING_PROFILE = "trendingProfiles";
    public static final String GET_TRENDING_TAGS = "trendingTags";
    public static final String TRENDING_GROUPS = "trendingGroups";
    public static final String TRENDING_POST = "trendingPosts";
    public static final String GET_SEARCH_ALL = "searchAll";
    public static final String EVENT = "event";
    public static final String CREATE_COMMENT_OR_REPLY = "createCommentOrReply";
    public static final String FETCH_VIDEO_LIKES = "fetchLikes";
    public static final String VIDEO = "video";
    public static final String GET_VIDEOS_OF_TAG_AND_TYPE = "videosOfTagAndType";
    public static final String GET_VIDEOS_OF_TAG = "videosOfTag";
    public static final String GET_AUDIOS_OF_TAG = "audiosOfTag";
    public static final String GET_AUDIOS_LIST = "audios";
    public static final String LIST_BY_ID = "List";
    public static final String GET_VIDEOS_BY_AUDIO = "videosByAudio";
    public static final String FETCH_TAG_DETAILS = "fetchTagDetails";
    public static final String REMOVE_FROM_LIST = "removeFromList";
    public static final String FETCH_EVENT = "fetchEvent";
    public static final String SEARCH_USERS = "searchUsers";
    public static final String SEARCH_SOUNDS = "search";
    public static final String FETCH_AUDIO_DETAILS = "audio";
    public static final String GALLERY_STICKERS = "galleryStickers";
    public static final String GALLERY_EFFECTS = "galleryEffects";

    /**
     * Private; only inviteUsersByEmail uses it.
     */
    private static final String INVITE_USERS_BY_EMAIL = "inviteUsersByEmail";

    /**
     * Sends the id array under id and sets no operation name.
     */
    public static QueryContainerBuilder fetchAudioDetails(JsonArray id) {
        return new QueryContainerBuilder()
                .putVariable("id", id);
    }


    /**
     * Paged request through the three-argument getMethod, which adds only limit, skip and the
     * operation name.
     */
    public static QueryContainerBuilder getMostReviewedEdition(int limit, int skip) {
        return getMethod(limit, skip, MOST_REVIEWED_EDITION);
    }


    /**
     * Copies the four FcmNotification fields into variables of the same names. A null
     * fcmNotification throws NullPointerException at the first field read.
     */
    public static QueryContainerBuilder postFCMToken(FcmNotification fcmNotification) {
        return new QueryContainerBuilder()
                .putVariable("userId", fcmNotification.userId)
                .putVariable("deviceId", fcmNotification.deviceId)
                .putVariable("token", fcmNotification.token)
                .putVariable("deviceInfo", fcmNotification.deviceInfo);
    }

    public static QueryContainerBuilder deleteFCMToken(String deviceId) {
        return new QueryContainerBuilder()
                .putVariable("userId", deviceId);
    }


    /**
     * Same shape as getMostReviewedEdition; only the operation name differs.
     */
    public static QueryContainerBuilder getMustReads(int limit, int skip) {
        return getMethod(limit, skip, MUST_READS);
    }

    public static QueryContainerBuilder getCoverStory(int limit, int skip) {
        return getMethod(limit, skip, COVER_STORIES);
    }

    /**
     * Starts from the paged getMethod builder and adds tag afterwards. The builder returned by
     * putVariable is discarded here, so this relies on putVariable changing the builder in place.
     */
    public static QueryContainerBuilder relatedTags(String slug, int limit, int skip) {
        QueryContainerBuilder queryContainerBuilder = getMethod(limit, skip, RELATED_TAGS);
        queryContainerBuilder.putVariable("tag", slug);
        return queryContainerBuilder;
    }

    /**
     * tag is added only when TextUtils.isEmpty reports false, so a null or zero-length tag leaves
     * the key out rather than sending it. articleId is always added, even when id is null.
     */
    public static QueryContainerBuilder relatedScoops(int skip, int limit, String tag, String id) {
        QueryContainerBuilder queryContainerBuilder = getMethod(skip, limit, RELATED_SCOOPS);
        if (!TextUtils.isEmpty(tag)) {
            queryContainerBuilder.putVariable("tag", tag);
        }
        queryContainerBuilder.putVariable("articleId", id);
        return queryContainerBuilder;
    }


    public static QueryContainerBuilder getArticles(int limit, int skip) {
        return getMethod(limit, skip, ARTICLES);
    }

    public static QueryContainerBuilder getRecommendedTag(int limit, int skip) {
        return getMethod(limit, skip, RECOMMENDED_TAGS);
    }

    /**
     * Both arrays are passed as given, so a null array is sent as a null value rather than left
     * out.
     */
    public static QueryContainerBuilder getUpdateTagPreference(String[] topic, String[] tag) {
        return new QueryContainerBuilder()
                .putVariable("topic", topic)
                .putVariable("tag", tag)
                .setOperationName(UPDATE_TAG_PREFERENCES);
    }

    public static QueryContainerBuilder getRecommendedScoops(int limit, int skip) {
        return getMethod(limit, skip, RECOMMENDED_SCOOPS);
    }


    /**
     * Every value is fixed: onBoarding is always true and client is always "MOBILE". Use
     * getWalkthrough to choose the client.
     */
    public static QueryContainerBuilder updateWalkThrough() {
        return new QueryContainerBuilder()
                .putVariable("onBoarding", true)
                .putVariable("client", "MOBILE")
                .setOperationName(UPDATE_WALK_THROUGH);
    }

    public static QueryContainerBuilder getWalkthrough(String client) {
        return new QueryContainerBuilder()
                .putVariable("client", client)
                .setOperationName(WALKTHROUGH);
    }

    /**
     * Builds exactly the same request as followTag below; the two are interchangeable.
     */
    public static QueryContainerBuilder getFollowTag(JsonArray tag) {
        return new QueryContainerBuilder()
                .putVariable("tag", tag)
                .setOperationName(FOLLOW_TAG);
    }

    public static QueryContainerBuilder followTag(JsonArray tag) {
        return new QueryContainerBuilder()
                .putVariable("tag", tag)
                .setOperationName(FOLLOW_TAG);
    }

    /**
     * Takes a JsonArray, whereas unfollowTag takes one slug string. Both put it under tag with
     * UN_FOLLOW_TAG, so the server gets an array from this method and a plain string from the
     * other.
     */
    public static QueryContainerBuilder getUnFollowTag(JsonArray tag) {
        return new QueryContainerBuilder()
                .putVariable("tag", tag)
                .setOperationName(UN_FOLLOW_TAG);
    }


    /**
     * No operation name is set; type is put as the enum object itself.
     */
    public static QueryContainerBuilder getUserPrivacy(UserPrivacyEnum type, String privacy) {
        return new QueryContainerBuilder()
                .putVariable("type", type)
                .putVariable("userId", privacy);
    }

    public static QueryContainerBuilder getTrendingTags(int limit, int skip) {
        return getMethod(limit, skip, GET_TRENDING_TAGS);
    }

    public static QueryContainerBuilder getTrendingGroups(int limit, int skip) {
        return getMethod(limit, skip, TRENDING_GROUPS);
    }

    public static QueryContainerBuilder getTrendingPost(int limit, int skip) {
        return getMethod(limit, skip, TRENDING_POST);
    }

    /**
     * This overload sends the whole JsonObject under preferences and names UPDATE_PREFERENCES.
     */
    public static QueryContainerBuilder updatePreferences(JsonObject jsonElementList) {
        return new QueryContainerBuilder()
                .putVariable("preferences", jsonElementList)
                .setOperationName(UPDATE_PREFERENCES);
    }

    /**
     * This overload sends three separate variables and no operation name. A null Boolean value is
     * passed through as null.
     */
    public static QueryContainerBuilder updatePreferences(String userId, PreferenceEnum type, Boolean value) {
        return new QueryContainerBuilder()
                .putVariable("userId", userId)
                .putVariable("value", value)
                .putVariable("type", type);
    }

    public static QueryContainerBuilder getInspireMeVideos(int limit, int skip) {
        return getMethod(limit, skip, GET_INSPIRE_ME);
    }

    public static QueryContainerBuilder getForyouVideos(int limit, int skip) {
        return getMethod(limit, skip, GET_FOR_YOU);
    }

    /**
     * Same id variable as getVideoMetadata, but this one also names VIDEO_MINIMAL_FIELDS.
     */
    public static QueryContainerBuilder videoMinimalFieldsQuery(JsonArray jsonArray) {
        return new QueryContainerBuilder().putVariable("id", jsonArray)
                .setOperationName(VIDEO_MINIMAL_FIELDS);

    }

    public static QueryContainerBuilder applyForGems(String userId) {
        return new QueryContainerBuilder()
                .putVariable("userId", userId);
    }


    /**
     * Parameters come in skip, limit, region order, unlike the many methods here that take limit
     * first; swapped int arguments compile without error.
     */
    public static QueryContainerBuilder getNearbyVideos(int skip, int limit, String region) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("region", region)
                .setOperationName(GET_NEARBY_VIDEOS);
    }

    /**
     * Sends only the slug; no operation name is set.
     */
    public static QueryContainerBuilder fetchTagDetails(String slug) {
        return new QueryContainerBuilder()
                .putVariable("slug", slug);
    }


    public static QueryContainerBuilder getVideoMetadata(JsonArray jsonArray) {
        return new QueryContainerBuilder().putVariable("id", jsonArray);
    }


    /**
     * The slug is sent under tag; skip comes before limit in the parameter list.
     */
    public static QueryContainerBuilder getFetchScoops(String slug, int skip, int limit) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("tag", slug)
                .setOperationName(FETCH_SCOOPS);
    }

    public static QueryContainerBuilder templateById(JsonArray id) {
        return new QueryContainerBuilder()
                .putVariable("id", id)
                .setOperationName(TEMPLATE_BY_ID);
    }

    /**
     * Enum values are put as objects, so their wire form is whatever the request serializer makes
     * of FeatureEnum and SortEnum.
     */
    public static QueryContainerBuilder getTemplates(int skip, int limit, FeatureEnum type, SortEnum sort) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("type", type)
                .putVariable("sort", sort)
                .setOperationName(TEMPLATES);

    }

    /**
     * The second argument is sent under resourceId.
     */
    public static QueryContainerBuilder boost(String id, String hashtag) {
        return new QueryContainerBuilder()
                .putVariable("id", id)
                .putVariable("resourceId", hashtag)
                .setOperationName(BOOST);
    }


    /**
     * Uses the same TEMPLATES operation as getTemplates, adding a single tags string. The offset
     * argument is sent as skip.
     */
    public static QueryContainerBuilder getTemplatesOfTag(int offset, int limit, FeatureEnum featureEnum, SortEnum sort, String tag) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", offset)
                .putVariable("type", featureEnum)
                .putVariable("sort", sort)
                .putVariable("tags", tag)
                .setOperationName(TEMPLATES);
    }

    /**
     * type is always FeatureEnum.AE_TEMPLATE. The operation is SEARCH, the same string
     * searchSounds uses, so the two differ only in their variables.
     */
    public static QueryContainerBuilder fetchSearchTemplates(int offset, int limit, String searchItem) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", offset)
                .putVariable("term", searchItem)
                .putVariable("type", FeatureEnum.AE_TEMPLATE)
                .setOperationName(SEARCH);
    }


    /**
     * The int id is boxed into the variable; no operation name is set.
     */
    public static QueryContainerBuilder getTemplateMetadata(int templateId) {
        return new QueryContainerBuilder().putVariable("id", templateId);
    }

    /**
     * Paged overload; the no-argument overload below returns an empty builder.
     */
    public static QueryContainerBuilder getTemplateTags(int limit, int skip) {
        return new QueryContainerBuilder().putVariable("limit", limit)
                .putVariable("skip", skip);
    }

    /**
     * Carries no variables and no operation name.
     */
    public static QueryContainerBuilder getTemplateTags() {
        return new QueryContainerBuilder();
    }


    public static QueryContainerBuilder createUser(String name, String imagePath, String description) {
        return new QueryContainerBuilder()
                .putVariable("username", name)
                .putVariable("birthdate", imagePath)
                .putVariable("caption", description)
                .setOperationName(CREATE_USER);
    }

    public static QueryContainerBuilder createVideoEventAndAction(String videoId, String desc, String category) {
        return new QueryContainerBuilder()
                .putVariable("videoId", videoId)
                .putVariable("imageId", desc)
                .putVariable("action", category)
                .setOperationName(CREATE_VIDEO_EVENT_AND_ACTION);
    }

    public static QueryContainerBuilder createEventAndAction(String videoLink, String videoCaption, String audioId, String audioTitle, String tagId, String tagName) {
        return new QueryContainerBuilder()
                .putVariable("scoopId", videoLink)
                .putVariable("action", videoCaption)
                .putVariable("body", audioId)
                .putVariable("scoopType", audioTitle)
                .putVariable("shareType", tagId)
                .setOperationName(CREATE_EVENT_AND_ACTION);
    }


    /**
     * duration is sent as the caller's String. isBoosted comes from a primitive boolean, so it is
     * never null.
     */
    public static QueryContainerBuilder recordVideoView(String videoId, String recordDurationSpent, boolean status) {
        return new QueryContainerBuilder()
                .putVariable("id", videoId)
                .putVariable("duration", recordDurationSpent)
                .putVariable("isBoosted", status)
                .setOperationName(RECORD_VIDEO_VIEW);
    }


    /**
     * Operation name only; no variables.
     */
    public static QueryContainerBuilder getProfileVerification() {

        return new QueryContainerBuilder().setOperationName(GET_PROFILE_VERIFICATION);
    }

    public static QueryContainerBuilder eventlog(String videoId, int recordDurationSpent) {
        return new QueryContainerBuilder()
                .putVariable("type", videoId)
                .putVariable("count", recordDurationSpent)
                .setOperationName(EVENT_LOG);
    }


    /**
     * No operation name is set; limit and skip sit beside userId.
     */
    public static QueryContainerBuilder getBadges(String userId, int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("userId", userId)
                .putVariable("limit", limit)
                .putVariable("skip", skip);
    }

    public static QueryContainerBuilder getContacts(int limit, int skip, String type, String email) {

        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("type", type)
                .putVariable("email", email);

    }

    /**
     * Takes an int videoId, as boostStats does; the two differ only in operation name.
     */
    public static QueryContainerBuilder boostStatus(int videoId) {
        return new QueryContainerBuilder()
                .putVariable("videoId", videoId)
                .setOperationName(BOOST_STATUS);
    }

    /**
     * The BoostType enum is put as an object beside limit and skip.
     */
    public static QueryContainerBuilder getBoostItems(int limit, int skip, BoostType type) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("type", type)
                .setOperationName(GET_BOOST_ITEMS);
    }

    /**
     * Only userId; no operation name.
     */
    public static QueryContainerBuilder getEarnedBadges(String userId) {
        return new QueryContainerBuilder()
                .putVariable("userId", userId);
    }

    /**
     * contacts is sent as one string rather than a list.
     */
    public static QueryContainerBuilder storeContacts(String providerEmail, String provider, String contacts, HashMap<String, RequestBody> params) {
        return new QueryContainerBuilder()
                .putVariable("providerEmail", providerEmail)
                .putVariable("provider", provider)
                .putVariable("contacts", contacts);
    }

    /**
     * Pairs a PushNotificationTypes value with a Boolean that may be null; no operation name is
     * set.
     */
    public static QueryContainerBuilder updatePushNotificationPreferences(PushNotificationTypes type, Boolean value) {
        return new QueryContainerBuilder()
                .putVariable("value", value)
                .putVariable("type", type);
    }


    /**
     * Operation name only; the request carries no variables.
     */
    public static QueryContainerBuilder getCredits() {
        return new QueryContainerBuilder()
                .setOperationName(GET_CREDIS);

    }

    public static QueryContainerBuilder getPayout(int credits) {
        return new QueryContainerBuilder()
                .putVariable("gems", credits);
    }

    /**
     * Reads four getters of model in order. A null model throws NullPointerException at getEmail
     * before anything else is read.
     */
    public static QueryContainerBuilder getPayoutCustomer(Customer model) {
        return new QueryContainerBuilder()
                .putVariable("email", model.getEmail())
                .putVariable("name", model.getName())
                .putVariable("upiId", model.getUpiId())
                .putVariable("contact", model.getPhone());
    }

    /**
     * Writes limit and skip directly rather than through getMethod.
     */
    public static QueryContainerBuilder getBlockedUsers(int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(BLOCKED_USERS);

    }


    /**
     * The url string is the only variable.
     */
    public static QueryContainerBuilder dynamicLink(String url) {
        return new QueryContainerBuilder()
                .putVariable("url", url)
                .setOperationName(DYNAMIC_LINK);
    }


    /**
     * Passing a String[] as the fourth argument makes Java pick the getMethod overload that sends
     * it under tags.
     */
    public static QueryContainerBuilder getRecentlyAddedVideos(int limit, int skip, String[] type) {
        return getMethod(limit, skip, GET_RECENTLY_ADDED_VIDEOS, type);
    }

    /**
     * listId is sent under id and the item under scoopId.
     */
    public static QueryContainerBuilder addToList(String listId, String id) {
        return new QueryContainerBuilder()
                .putVariable("id", listId)
                .putVariable("scoopId", id)
                .setOperationName(ADD_TO_LIST);
    }

    /**
     * isPrivate is a boxed Boolean, so null passes through as a null variable.
     */
    public static QueryContainerBuilder createList(String listTitle, Boolean isPrivate) {
        return new QueryContainerBuilder()
                .putVariable("name", listTitle)
                .putVariable("isPrivate", isPrivate)
                .setOperationName(CREATE_LIST);
    }


    public static QueryContainerBuilder linkWithOAuthProvider(String accessToken, String providerId, String token, String secretToken) {
        return new QueryContainerBuilder()
                .putVariable("email", accessToken)
                .putVariable("providerId", providerId)
                .putVariable("accessToken", token)
                .putVariable("accessTokenSecret", secretToken)
                .setOperationName(LINK_WITH_O_AUTH_PROVIDER);
    }

    public static QueryContainerBuilder linkWithEmailProvider(String accessToken, String providerId) {
        return new QueryContainerBuilder()
                .putVariable("email", accessToken)
                .putVariable("providerId", providerId)
                .setOperationName(LINK_WITH_EMAIL_PROVIDER);
    }

    public static QueryContainerBuilder unfollowTag(String slug) {
        return new QueryContainerBuilder()
                .putVariable("tag", slug)
                .setOperationName(UN_FOLLOW_TAG);
    }


    /**
     * Wraps the single tagId in a one-element array under slug. A null tagId becomes an array
     * holding null, not a missing key.
     */
    public static QueryContainerBuilder getVidoesOfTag(String tagId, int skip, int limit) {
        return new QueryContainerBuilder()
                .putVariable("slug", new String[]{tagId})
                .putVariable("skip", skip)
                .putVariable("limit", limit)
                .setOperationName(GET_VIDEOS_OF_TAG);
    }

    /**
     * One operation serves both directions; the follow boolean picks which one the server applies.
     */
    public static QueryContainerBuilder followUser(String userId, boolean status) {
        return new QueryContainerBuilder()
                .putVariable("userId", userId)
                .putVariable("follow", status)
                .setOperationName(FOLLOW_USER);
    }


    /**
     * Uses LIST_BY_ID ("List"), not GET_LISTS ("Lists").
     */
    public static QueryContainerBuilder getListById(String slug, int skip, int limit) {
        return new QueryContainerBuilder()
                .putVariable("id", slug)
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(LIST_BY_ID);
    }

    /**
     * Same variables as fetchLikes; only the operation name differs.
     */
    public static QueryContainerBuilder fetchComments(String id, int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("videoId", id)
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(FETCH_VIDEO_COMMENTS);
    }


    public static QueryContainerBuilder fetchLikes(String id, int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("videoId", id)
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(FETCH_VIDEO_LIKES);
    }


    /**
     * Single string id under id.
     */
    public static QueryContainerBuilder fetchScoopById(String id) {
        return new QueryContainerBuilder()
                .putVariable("id", id)
                .setOperationName(FETCH_SCOOP_BY_ID);
    }


    public static QueryContainerBuilder createComment(String owner, String id, String action, String eventIds, String title) {
        return new QueryContainerBuilder()
                .putVariable("videoId", owner)
                .putVariable("imageId", id)
                .putVariable("action", action)
                .putVariable("body", eventIds)
                .setOperationName(CREATE_COMMENT);
    }

    /**
     * The only variable is inviter.
     */
    public static QueryContainerBuilder createInvite(String text) {
        return new QueryContainerBuilder()
                .putVariable("inviter", text)
                .setOperationName(CREATE_INVITE);
    }

    /**
     * skip and limit are boxed Integers and are put even when null, unlike getFollowingTag, which
     * leaves null ones out.
     */
    public static QueryContainerBuilder getLists(String id, Integer skip, Integer limit) {
        return new QueryContainerBuilder()
                .putVariable("profile", id)
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(GET_LISTS);
    }

    /**
     * Identical to framesMetaData and swipeItemsMetaData: one collectionId variable and no
     * operation name.
     */
    public static QueryContainerBuilder stickersMetaData(int id) {
        return new QueryContainerBuilder().putVariable("collectionId", id);

    }

    /**
     * action is always "LIKE"; only the comment id varies.
     */
    public static QueryContainerBuilder likeComment(String commentId) {
        return new QueryContainerBuilder()
                .putVariable("commentId", commentId)
                .putVariable("action", "LIKE")
                .setOperationName(LIKE_COMMENT);
    }

    /**
     * Names the "profile" operation with no userId, unlike getProfile, which adds one.
     */
    public static QueryContainerBuilder fetchOwnProfile() {
        return new QueryContainerBuilder()
                .setOperationName(OWN_PROFILE);
    }


    /**
     * Sends the list id under id and the item under itemId.
     */
    public static QueryContainerBuilder removeFromList(String id, String itemId) {
        return new QueryContainerBuilder()
                .putVariable("id", id)
                .putVariable("itemId", itemId)
                .setOperationName(REMOVE_FROM_LIST);
    }


    /**
     * With two String arguments, Java resolves this to the userId overload, so searchTerm is sent
     * under userId and the operation is PROFILE.
     */
    public static QueryContainerBuilder getVideosByUsers(int limit, int skip, String searchTerm) {
        return getMethod(limit, skip, searchTerm, PROFILE);
    }

    /**
     * Sends the slug as a plain string, whereas getVidoesOfTag wraps it in an array.
     */
    public static QueryContainerBuilder getVidoesOfTagAndType(String tagId, int skip, int limit, SortEnum type) {
        return new QueryContainerBuilder()
                .putVariable("slug", tagId)
                .putVariable("skip", skip)
                .putVariable("limit", limit)
                .putVariable("sort", type)
                .setOperationName(GET_VIDEOS_OF_TAG_AND_TYPE);
    }

    /**
     * Both enums are put as objects under the private UPDATE_PRIVACY operation.
     */
    public static QueryContainerBuilder updatePrivacy(PrivacyEnum type, PrivacyValue value) {
        return new QueryContainerBuilder()
                .putVariable("value", value)
                .putVariable("type", type)
                .setOperationName(UPDATE_PRIVACY);
    }

    public static QueryContainerBuilder getNotifications(String token, int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("username", token)
                .putVariable("limit", limit)
                .putVariable("skip", skip);
    }

    /**
     * Delegates to the private search helper with SEARCH as the operation; the type argument ends
     * up under term.
     */
    public static QueryContainerBuilder getSearch(int limit, int skip, String type) {
        return search(limit, skip, type, SEARCH);
    }

    /**
     * Carries no variables and no operation name.
     */
    public static QueryContainerBuilder getWatermarkCreditsValue() {
        return new QueryContainerBuilder();
    }

    /**
     * Names the shared "profile" operation with no variables; getGemsHistory uses the same string
     * but adds paging.
     */
    public static QueryContainerBuilder getGems() {
        return new QueryContainerBuilder()
                .setOperationName(GET_GEMS);
    }

    public static QueryContainerBuilder getGemsHistory(int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(GET_GEMS_HISTORY);
    }

    /**
     * Paging only; no operation name is set.
     */
    public static QueryContainerBuilder getInitialVideos(int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip);
    }

    /**
     * Uses "videos", which is also the operation for searchAllVideos and searchVideos.
     */
    public static QueryContainerBuilder getVidoes(int limit, int skip) {
        return getMethod(limit, skip, GET_VIDEOS_LIST);
    }

    /**
     * Only username; no operation name.
     */
    public static QueryContainerBuilder usernameExists(String username) {
        return new QueryContainerBuilder()
                .putVariable("username", username);
    }

    /**
     * Boxes the int into id; no operation name.
     */
    public static QueryContainerBuilder getId(int id) {
        return new QueryContainerBuilder().putVariable("id", id);
    }

    /**
     * The first argument goes to skip, the second to limit and the third becomes the operation
     * name. For example, getMethod(0, 20, "feed") sends limit 20 and skip 0 under operation feed.
     */
    public static QueryContainerBuilder getMethod(int skip, int limit, String searchTerm) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(searchTerm);
    }

    /**
     * Adds two ad variables to the base paged request. For example, getMethod(0, 10, "feed", 2, 5)
     * also sends adCount 2 and adOffset 5.
     */
    public static QueryContainerBuilder getMethod(int skip, int limit, String searchTerm, int adLimit, int position) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("adCount", adLimit)
                .putVariable("adOffset", position)
                .setOperationName(searchTerm);
    }


    /**
     * This overload and the String[] one below differ only in the last parameter's type. A literal
     * null as the fourth argument matches both and fails to compile, so it needs a cast.
     */
    public static QueryContainerBuilder getMethod(int skip, int limit, String userId, String type) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("userId", userId)
                .setOperationName(type);
    }

    /**
     * tags is put as given; a null array is sent as a null value rather than left out.
     */
    public static QueryContainerBuilder getMethod(int skip, int limit, String type, String[] tag) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("tags", tag)
                .setOperationName(type);
    }

    /**
     * The first argument goes to skip and the second to limit. The sort enum is added and the
     * fourth argument becomes the operation name.
     */
    public static QueryContainerBuilder getMethodAudios(int skip, int limit, SortEnum sortEnum, String audios) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("sort", sortEnum)
                .setOperationName(audios);
    }

    public static QueryContainerBuilder searchAll(String term, int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("query", term)
                .putVariable("skip", limit)
                .putVariable("limit", skip)
                .setOperationName(GET_SEARCH_ALL);
    }

    /**
     * Builds exactly the same request as searchVideos below: query, skip and limit under the
     * "videos" operation.
     */
    public static QueryContainerBuilder searchAllVideos(String term, int skip, int limit) {
        return new QueryContainerBuilder()
                .putVariable("query", term)
                .putVariable("skip", skip)
                .putVariable("limit", limit)
                .setOperationName(GET_VIDEOS_LIST);
    }

    public static QueryContainerBuilder searchVideos(String term, int skip, int limit) {
        return new QueryContainerBuilder()
                .putVariable("query", term)
                .putVariable("skip", skip)
                .putVariable("limit", limit)
                .setOperationName(GET_VIDEOS_LIST);
    }

    /**
     * Single itemId under IS_PURCHASED.
     */
    public static QueryContainerBuilder isPurchased(String itemId) {
        return new QueryContainerBuilder()
                .putVariable("itemId", itemId)
                .setOperationName(IS_PURCHASED);
    }


    /**
     * Overload picked when the first argument is a String. The term is sent under term, and the
     * last argument names the operation; searchSounds, searchTags and searchUsers all use it.
     */
    public static QueryContainerBuilder getMethod(String term, int skip, int limit, String type) {
        return new QueryContainerBuilder()
                .putVariable("term", term)
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(type);
    }


    /**
     * Sends the same variables as the String-first getMethod, but takes them in skip, limit, term,
     * operation order. getSearch, getSearchEvent and getSearchArticle go through it.
     */
    private static QueryContainerBuilder search(int skip, int limit, String searchItem, String _searchItem) {
        return new QueryContainerBuilder()
                .putVariable("term", searchItem)
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(_searchItem);
    }

    public static QueryContainerBuilder getTrendingProfile(int limit, int skip) {
        return getMethod(limit, skip, TRENDING_PROFILE);
    }

    /**
     * The first argument is sent under path.
     */
    public static QueryContainerBuilder getVideosByAudio(String type, int skip, int limit) {
        return new QueryContainerBuilder()
                .putVariable("path", type)
                .putVariable("skip", skip)
                .putVariable("limit", limit)
                .setOperationName(GET_VIDEOS_BY_AUDIO);
    }

    /**
     * The term goes under type only when it is neither null nor empty; otherwise the request is
     * the plain paged FETCH_TAGS call.
     */
    public static QueryContainerBuilder fetchTags(String term, int limit, int skip) {
        QueryContainerBuilder queryContainerBuilder = getMethod(limit, skip, FETCH_TAGS);
        if (!TextUtils.isEmpty(term)) {
            queryContainerBuilder.putVariable("type", term);
        }

        return queryContainerBuilder;
    }

    /**
     * Writes the variables directly rather than through getMethod; the parameters are limit first,
     * then skip.
     */
    public static QueryContainerBuilder getStudioVideos(int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(STUDIO_VIDEOS);
    }

    /**
     * Single email variable under EMAIL_EXISTS.
     */
    public static QueryContainerBuilder emailExists(String email) {
        return new QueryContainerBuilder()
                .putVariable("email", email)
                .setOperationName(EMAIL_EXISTS);
    }

    public static QueryContainerBuilder boostStats(int videoId) {
        return new QueryContainerBuilder()
                .putVariable("videoId", videoId)
                .setOperationName(BOOST_STATS);
    }

    /**
     * The two package strings are sent as itemId and itemType.
     */
    public static QueryContainerBuilder makeCreditsTransaction(String packageId, String packageType) {
        return new QueryContainerBuilder()
                .putVariable("itemId", packageId)
                .putVariable("itemType", packageType)
                .setOperationName(TRANSACTION);
    }

    /**
     * The first argument is sent as itemId and the payment id under its own key, under CHECKOUT.
     */
    public static QueryContainerBuilder notifyTransaction(String type, String transactionId) {
        return new QueryContainerBuilder()
                .putVariable("itemId", type)
                .putVariable("razorpayPaymentId", transactionId)
                .setOperationName(CHECKOUT);
    }

    /**
     * Carries no variables and no operation name.
     */
    public static QueryContainerBuilder getConnectedContacts() {
        return new QueryContainerBuilder();

    }

    /**
     * Builds exactly the same request as getFollowers below, under the shared PROFILE operation.
     * Use getFollowersFollowing to name another operation.
     */
    public static QueryContainerBuilder getFollowing(String id, int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("userId", id)
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(PROFILE);
    }

    public static QueryContainerBuilder getFollowers(String id, int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("userId", id)
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(PROFILE);
    }

    /**
     * Starts from getProfile, which already sets userId and PROFILE, then adds paging. The
     * setOperationName call must come after getProfile, or its PROFILE would be left as the name.
     */
    public static QueryContainerBuilder getFollowersFollowing(String id, int skip, int limit, String operationName) {
        QueryContainerBuilder queryContainerBuilder = getProfile(id);
        queryContainerBuilder.putVariable("skip", skip);
        queryContainerBuilder.putVariable("limit", limit);
        queryContainerBuilder.setOperationName(operationName);
        return queryContainerBuilder;
    }


    /**
     * Carries no variables and no operation name.
     */
    public static QueryContainerBuilder getCreditChallenges() {
        return new QueryContainerBuilder();
    }

    /**
     * Takes a long id, where most id arguments here are strings or ints.
     */
    public static QueryContainerBuilder getEvent(long id) {
        return new QueryContainerBuilder()
                .putVariable("id", id)
                .setOperationName(EVENT);
    }


    /**
     * Single long id; the same request shape is used whichever way the server applies it.
     */
    public static QueryContainerBuilder createOrRemoveWow(long id) {
        return new QueryContainerBuilder()
                .putVariable("id", id)
                .setOperationName(CREATE_OR_REMOVE_WOW);
    }

    /**
     * Two user ids and no operation name; friends below sends the same shape under chatId keys.
     */
    public static QueryContainerBuilder friendsByUserIds(String id1, String id2) {
        return new QueryContainerBuilder()
                .putVariable("userId1", id1)
                .putVariable("userId2", id2);
    }

    public static QueryContainerBuilder friends(String id1, String id2) {
        return new QueryContainerBuilder()
                .putVariable("chatId1", id1)
                .putVariable("chatId2", id2);
    }

    /**
     * id is sent as fetchFrom. The boxed id and group may be null and are put as null values
     * rather than omitted.
     */
    public static QueryContainerBuilder getFeed(int limit, Long id, String types, String user, Integer group) {
        return new QueryContainerBuilder()
                .putVariable("fetchFrom", id)
                .putVariable("limit", limit)
                .putVariable("eventTypes", types)
                .putVariable("profile", user)
                .putVariable("group", group)
                .setOperationName(FEED);
    }

    /**
     * Each of limit and skip is added only when non-null, so a call with both null sends just the
     * operation name.
     */
    public static QueryContainerBuilder getFollowingTag(Integer skip, Integer limit) {
        QueryContainerBuilder queryContainerBuilder = new QueryContainerBuilder();
        if (limit != null) {
            queryContainerBuilder.putVariable("limit", limit);
        }

        if (skip != null) {
            queryContainerBuilder.putVariable("skip", skip);
        }
        queryContainerBuilder.setOperationName(FOLLOWING_TAG);
        return queryContainerBuilder;
    }

    /**
     * Differs from getSession only in action: this one sends "APP_CLOSE", getSession sends
     * "APP_OPEN".
     */
    public static QueryContainerBuilder updateSession(String sessionId, JSONObject jsonObject) {
        return new QueryContainerBuilder()
                .putVariable("id", sessionId)
                .putVariable("action", "APP_CLOSE")
                .putVariable("device", jsonObject)
                .setOperationName(SESSION);
    }

    public static QueryContainerBuilder getSession(String sessionId, JSONObject jsonObject) {
        return new QueryContainerBuilder()
                .putVariable("id", sessionId)
                .putVariable("action", "APP_OPEN")
                .putVariable("device", jsonObject)
                .setOperationName(SESSION);
    }


    /** The APP_OPEN session request whose reply carries the session id. */
    public static QueryContainerBuilder getSessionId(String sessionId, JSONObject jsonObject) {
        return getSession(sessionId, jsonObject);
    }

    /**
     * Also serves as the base of getFollowersFollowing, which replaces the operation name set
     * here.
     */
    public static QueryContainerBuilder getProfile(String id) {
        return new QueryContainerBuilder()
                .putVariable("userId", id)
                .setOperationName(PROFILE);
    }

    /**
     * The first argument goes under eventId, with FETCH_EVENT as the operation.
     */
    public static QueryContainerBuilder getFetchComment(String profileId, int skip, int limit) {
        return new QueryContainerBuilder()
                .putVariable("eventId", profileId)
                .putVariable("skip", skip)
                .putVariable("limit", limit)
                .setOperationName(FETCH_EVENT);
    }

    /**
     * Uses the same operation string as the video variant but sends audioId instead of videoId.
     */
    public static QueryContainerBuilder createAudioEventAndAction(String videoId, String desc) {
        return new QueryContainerBuilder()
                .putVariable("audioId", videoId)
                .putVariable("action", desc)
                .setOperationName(CREATE_VIDEO_EVENT_AND_ACTION);
    }

    /**
     * Sends the long id, the plain text under body and the structured JsonObject under
     * editorRawData.
     */
    public static QueryContainerBuilder getCreateCommentOrReply(long id, String text, JsonObject parse) {
        return new QueryContainerBuilder()
                .putVariable("id", id)
                .putVariable("body", text)
                .putVariable("editorRawData", parse)
                .setOperationName(CREATE_COMMENT_OR_REPLY);

    }

    /**
     * SEARCH_SOUNDS equals SEARCH, so this names the same operation as getSearch and
     * fetchSearchTemplates.
     */
    public static QueryContainerBuilder searchSounds(String term, int skip, int limit) {
        return getMethod(term, skip, limit, SEARCH_SOUNDS);
    }

    /**
     * Goes through the private search helper, which takes skip, limit, term, operation in this
     * order.
     */
    public static QueryContainerBuilder getSearchEvent(int skip, int limit, String term) {

        return search(skip, limit, term, SEARCH_EVENT);
    }


    /**
     * Same path as getSearchEvent, with the SEARCH_ARTICLE operation.
     */
    public static QueryContainerBuilder getSearchArticle(int skip, int limit, String term) {

        return search(skip, limit, term, SEARCH_ARTICLE);
    }

    /**
     * Uses the String-first getMethod overload, so the term lands under term.
     */
    public static QueryContainerBuilder searchTags(String term, int skip, int limit) {

        return getMethod(term, skip, limit, SEARCH_TAGS);
    }

    public static QueryContainerBuilder searchUsers(String term, int skip, int limit) {

        return getMethod(term, skip, limit, SEARCH_USERS);
    }

    /**
     * The email array is put as given under the private INVITE_USERS_BY_EMAIL operation.
     */
    public static QueryContainerBuilder inviteUsersByEmail(String[] emails) {
        return new QueryContainerBuilder()
                .putVariable("emails", emails)
                .setOperationName(INVITE_USERS_BY_EMAIL);
    }

    /**
     * Operation name only; no variables.
     */
    public static QueryContainerBuilder isProfileExistsWithBirthDate() {
        return new QueryContainerBuilder().setOperationName(IS_PROFILE_EXISTS_WITH_EMAIL);
    }

    /**
     * Routes through getMethodAudios with GET_AUDIOS_LIST as the operation.
     */
    public static QueryContainerBuilder getAudios(int limit, int skip, SortEnum sortEnum) {
        return getMethodAudios(limit, skip, sortEnum, GET_AUDIOS_LIST);
    }


    public static QueryContainerBuilder framesMetaData(int id) {
        return new QueryContainerBuilder()
                .putVariable("collectionId", id);

    }

    public static QueryContainerBuilder swipeItemsMetaData(int id) {
        return new QueryContainerBuilder().putVariable("collectionId", id);

    }


    /**
     * Wraps the single slug in a one-element array, as getVidoesOfTag does.
     */
    public static QueryContainerBuilder getAudiosOfTag(String slug, int skip, int limit) {
        return new QueryContainerBuilder()
                .putVariable("slug", new String[]{slug})
                .putVariable("skip", skip)
                .putVariable("limit", limit)
                .setOperationName(GET_AUDIOS_OF_TAG);
    }

    /**
     * Passes skip and limit in the order getMethod declares them.
     */
    public static QueryContainerBuilder getDailyDigests(int skip, int limit) {return getMethod(skip,limit,DAILY_DIGESTS);}

    /**
     * Carries no variables and no operation name.
     */
    public static QueryContainerBuilder getAdPreferences() {
        return new QueryContainerBuilder();
    }

    /**
     * searchStickers, searchGifs, searchSwipeEffects and searchFrames all send only term, limit
     * and skip, with no operation name.
     */
    public static QueryContainerBuilder searchStickers(String term, int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("term", term)
                .putVariable("limit", limit)
                .putVariable("skip", skip);

    }

    /**
     * The single category is wrapped in a one-element Object array, so the server gets a list. A
     * null category becomes an array holding null.
     */
    public static QueryContainerBuilder searchEffects(String term, int limit, int skip, Category category) {
        List<Object> categoryValues = new ArrayList<>();
        categoryValues.add(category);
        return new QueryContainerBuilder()
                .putVariable("term", term)
                .putVariable("limit", limit)
                .putVariable("category", categoryValues.toArray())
                .putVariable("skip", skip);

    }



    public static QueryContainerBuilder searchGifs(String term, int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("term", term)
                .putVariable("limit", limit)
                .putVariable("skip", skip);

    }

    public static QueryContainerBuilder searchSwipeEffects(String term, int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("term", term)
                .putVariable("limit", limit)
                .putVariable("skip", skip);

    }

    /**
     * The whole ContentPreferences object goes under value and is left to the serializer.
     */
    public static QueryContainerBuilder getContentPrefs(ContentPreferences prefs) {
        return new QueryContainerBuilder()
                .putVariable("value", prefs);
    }

    /**
     * Carries no variables and no operation name.
     */
    public static QueryContainerBuilder getDefaultStickersCollections() {
        return new QueryContainerBuilder();
    }

    /**
     * Sends the collection id with the two nested enum values; no operation name is set.
     */
    public static QueryContainerBuilder trackEffectsAndStickers(int collectionId, TrackStickersAndEffectsType.TrackType type, TrackStickersAndEffectsType.ActionEnum action)
    {
        return new QueryContainerBuilder()
                .putVariable("id", collectionId)
                .putVariable("type", type)
                .putVariable("action", action);
    }

    /**
     * Carries no variables and no operation name.
     */
    public static QueryContainerBuilder getDefaultSoundEffectCollections() {
        return new QueryContainerBuilder();

    }

    /**
     * Carries no variables and no operation name.
     */
    public static QueryContainerBuilder getDefaultSwipeEffectCollections() {
        return new QueryContainerBuilder();

    }

    /**
     * Carries no variables and no operation name.
     */
    public static QueryContainerBuilder getDefaultFramesCollections() {
        return new QueryContainerBuilder();

    }

    /**
     * The caller's list is put directly, unlike searchEffects and effectsMetaData, which wrap a
     * single Category.
     */
    public static QueryContainerBuilder getDefaultEffectsCollections(ArrayList<Category> category) {
        return new QueryContainerBuilder().putVariable("category", category);
    }

    /**
     * Wraps one category in a one-element array beside collectionId.
     */
    public static QueryContainerBuilder effectsMetaData(int id, Category category) {
        List<Object> categoryValues = new ArrayList<>();
        categoryValues.add(category);
        return new QueryContainerBuilder()
                .putVariable("category", categoryValues.toArray())
                .putVariable("collectionId", id);

    }

    /**
     * Paged form of getDefaultEffectsCollections: the list is put as given along with limit and
     * skip.
     */
    public static QueryContainerBuilder getEffectsCollections(int limit, int skip, ArrayList<Category> category) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("category", category);
    }

    /**
     * The tags array goes under terms, and the single category is wrapped in a one-element array.
     */
    public static QueryContainerBuilder effects(int limit, int skip, Category category, SortEnum sort, String[] tags) {
        List<Object> categoryValues = new ArrayList<>();
        categoryValues.add(category);
        return new QueryContainerBuilder()
                .putVariable("terms", tags)
                .putVariable("limit", limit)
                .putVariable("sort", sort)
                .putVariable("category", categoryValues.toArray())
                .putVariable("skip", skip);
    }


    /**
     * getGifsCollections, getFramesCollections, getSwipeEffectsCollections, getCreditsPacks and
     * getSuggestedUsers all build the same limit and skip request with no operation name.
     */
    public static QueryContainerBuilder getGifsCollections(int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip);
    }


    public static QueryContainerBuilder getFramesCollections(int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip);
    }

    public static QueryContainerBuilder getSwipeEffectsCollections(int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip);
    }

    /**
     * Identical to swipeEffects: limit, skip and a sort enum, with no operation name.
     */
    public static QueryContainerBuilder frames(int limit, int skip, SortEnum sort) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("sort", sort);
    }

    public static QueryContainerBuilder swipeEffects(int limit, int skip, SortEnum sort) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .putVariable("sort", sort);
    }

    public static QueryContainerBuilder getCreditsPacks(int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip);
    }

    /**
     * Unlike getCreditsPacks, this paged request names the GET_ORDERS ("orders") operation.
     */
    public static QueryContainerBuilder getCreditsTransactionHistory(int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip)
                .setOperationName(GET_ORDERS);
    }

    public static QueryContainerBuilder searchFrames(String term, int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("term", term)
                .putVariable("limit", limit)
                .putVariable("skip", skip);
    }

    /**
     * This overload takes a tags array, sent under terms, and a sort instead of a single term
     * string.
     */
    public static QueryContainerBuilder searchStickers(int limit, int skip, SortEnum sort, String[] tags) {
        return new QueryContainerBuilder()
                .putVariable("terms", tags)
                .putVariable("limit", limit)
                .putVariable("sort", sort)
                .putVariable("skip", skip);
    }



    public static QueryContainerBuilder getSuggestedUsers(int limit, int skip) {
        return new QueryContainerBuilder()
                .putVariable("limit", limit)
                .putVariable("skip", skip);
    }

    /**
     * Sends the inviter id and invitedEmail; no operation name is set.
     */
    public static QueryContainerBuilder updateForEmailInvites(String id, String email) {
        return new QueryContainerBuilder()
                .putVariable("inviter", id)
                .putVariable("invitedEmail", email);
    }

}
