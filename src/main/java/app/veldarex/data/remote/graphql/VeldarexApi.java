/*
 * Declares the Retrofit contract for one GraphQL endpoint. Every method becomes an HTTP POST to
 * the relative path "graphql", with a JSON content type, an Authorization value passed in by the
 * caller, and a QueryContainerBuilder as the body. The methods differ only in their GraphQuery
 * name, which the retrofit-graphql converter uses to choose the query document it sends together
 * with the builder's variables. Each method returns a Call that has not yet run, and its payload
 * is a GraphContainer around the shared Response model, so callers take the fields they need from
 * one broad response type. The interface holds no state and imposes no order between operations;
 * callers decide when and in what order to run the calls.
 */
package app.veldarex.data.remote.graphql;

import app.veldarex.data.models.graphql.Response;

import io.github.wax911.library.annotation.GraphQuery;

import io.github.wax911.library.model.body.GraphContainer;
import io.github.wax911.library.model.request.QueryContainerBuilder;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at runtime from these annotations, so a new method is sent
 * the same way only if it carries the same three annotations and the same two kinds of parameter.
 * The path "graphql" is resolved against the base URL given to the Retrofit builder, which
 * Retrofit rejects unless it ends in a slash, so every method here reaches the same URL.
 */
public interface VeldarexApi {

    /**
     * Retrofit takes the static Content-Type header as the media type of the serialized body. The
     * Authorization argument goes into the header exactly as given, so any scheme prefix the
     * server expects must already be part of the string, and Retrofit omits the header when the
     * argument is null. The builder supplies the variables, and the converter fills in the query
     * text registered as "create_user". A 2xx reply can still carry GraphQL errors inside the
     * container, so callers have to check both the HTTP status and the container.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("create_user")
    Call<GraphContainer<Response>> createUser(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * A returned Call can be executed or enqueued only once. To retry after a failure, use
     * call.clone() or call this method again, which builds a new request from the same builder.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("session")
    Call<GraphContainer<Response>> session(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * Like create_user, this query name is snake_case while most others are camelCase. The
     * converter matches the annotation string exactly, not the Java method name, so renaming the
     * method never changes which document is sent.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("update_profile")
    Call<GraphContainer<Response>> updateProfile(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The names pair with "contacts" below, but the two calls send separate documents. The server
     * tells them apart only by query text, because path, headers and HTTP verb are the same for
     * both.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("storeContacts")
    Call<GraphContainer<Response>> storeContacts(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("contacts")
    Call<GraphContainer<Response>> contacts(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * Every method uses POST, including the ones whose names suggest a read. A GraphQL request
     * body travels only in the POST body here, so reads and writes look the same on the wire apart
     * from the document.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("friends")
    Call<GraphContainer<Response>> friends(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * "video" and "videoSync" are separate documents sent to the same path. Whatever an identifier
     * selects must be placed in the builder's variables, because neither the URL nor any header
     * carries it.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("video")
    Call<GraphContainer<Response>> videoById(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("videoSync")
    Call<GraphContainer<Response>> videoSyncById(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The Java name and the query name differ here. When tracing which document a call sends,
     * search for the annotation string rather than the method name.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("videosByIdWithMinimalFields")
    Call<GraphContainer<Response>> videoMinimalFieldsQuery(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("getInitialVideos")
    Call<GraphContainer<Response>> getInitialVideos(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The returned Call does nothing until it is executed. Creating it and then dropping it sends
     * no request, so a status check happens only when the caller actually runs the call.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("userUploadVideoStatus")
    Call<GraphContainer<Response>> userUploadVideoStatus(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("recentlyAddedVideos")
    Call<GraphContainer<Response>> getRecentlyAddedVideos(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * As with the other listing queries, anything that limits or pages the result comes only from
     * variables in the builder. This interface adds no query parameters or headers for it.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("videosByAudio")
    Call<GraphContainer<Response>> getVideosByAudio(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * This query name is shared with getVideosOfTagDiscoverSection below, so both methods send the
     * same document. Any difference between their results can come only from the variables put in
     * the builder or from how callers read the Response.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("videosOfTag")
    Call<GraphContainer<Response>> getVideosOfTag(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * This is the second method mapped to "videosOfTag". Changing that document changes both
     * methods at once, so callers of each need checking after any edit to it.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("videosOfTag")
    Call<GraphContainer<Response>> getVideosOfTagDiscoverSection(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * "trendingTags" is also the query of getTrendingTags further down. The two methods build
     * identical requests unless their builders carry different variables.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("trendingTags")
    Call<GraphContainer<Response>> getTrendingTagsDiscoverSection(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("videosOfTagAndType")
    Call<GraphContainer<Response>> getVideosOfTagAndType(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The broadest video listing shares the Response type with every other method. The container's
     * data therefore holds only the fields this document requests, and fields it does not request
     * stay unset.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("videos")
    Call<GraphContainer<Response>> getVideos(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("metadata")
    Call<GraphContainer<Response>> getVideoMetadata(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The fetch/create naming pairs with the comment calls below, but each has its own document. A
     * write such as createComment is separate from the reads and is not repeated by re-running a
     * read.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("fetchLikes")
    Call<GraphContainer<Response>> fetchLikes(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("fetchComments")
    Call<GraphContainer<Response>> fetchComments(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("createComment")
    Call<GraphContainer<Response>> createComment(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * fetchOwnProfile sends "profile" while getProfile sends "profile_by_user_name". The two
     * differ in the document, not in the endpoint, so the one to look up is chosen by the query,
     * with the rest supplied through variables.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("profile")
    Call<GraphContainer<Response>> fetchOwnProfile(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("profile_by_user_name")
    Call<GraphContainer<Response>> getProfile(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * Same endpoint, verb and headers as every read. Retrying this Call by cloning it resends the
     * same document and variables, so the write happens again on the server side.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("follow_user")
    Call<GraphContainer<Response>> followUser(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("videoTags")
    Call<GraphContainer<Response>> videoTags(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The boost group (items, status, boost, stats) uses four distinct documents. Only "boost"
     * differs in name from its Java method by lacking a prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("boostItems")
    Call<GraphContainer<Response>> getBoostItems(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("boostStatus")
    Call<GraphContainer<Response>> boostStatus(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("boost")
    Call<GraphContainer<Response>> boost(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("boostStats")
    Call<GraphContainer<Response>> boostStats(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The query name and the Java method name match here, so searching either one finds this
     * method.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("likeComment")
    Call<GraphContainer<Response>> likeComment(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * This method declares no Authorization parameter, so the interface attaches no Authorization
     * header to this request. Only the static content type and the builder's body are sent.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("trackEffectsAndStickers")
    Call<GraphContainer<Response>> trackEffectsAndStickers(@Body QueryContainerBuilder requestBody);

    /**
     * The Java name does not say so, but the document sent is registered as
     * "createEventAndActionMutation". Look it up under that string.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("createEventAndActionMutation")
    Call<GraphContainer<Response>> createVideoEventAndAction(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * applyForGems sends "gemsVerification". The gems read queries further down are separate
     * documents and are not affected by edits to this one.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("gemsVerification")
    Call<GraphContainer<Response>> applyForGems(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("userLikedVideos")
    Call<GraphContainer<Response>> getLikedVideosByUser(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * As everywhere in this interface, the server's answer comes back inside
     * GraphContainer<Response>. Callers read the relevant field of Response rather than a
     * dedicated result type.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("dynamicLink")
    Call<GraphContainer<Response>> dynamicLink(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("fetchAudioDetails")
    Call<GraphContainer<Response>> fetchAudioDetails(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * stickers, gifs and audios are separate listing documents. Their search counterparts below
     * send different query names even though they are related.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("stickers")
    Call<GraphContainer<Response>> stickers(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("gifs")
    Call<GraphContainer<Response>> gifs(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("audios")
    Call<GraphContainer<Response>> audios(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The search family (effects, stickers, frames, swipe effects, audios, tags, users, gifs, all)
     * gets the search text only through the builder's variables. An empty or missing term is
     * handled by the server, not here.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("searchEffects")
    Call<GraphContainer<Response>> searchEffects(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("searchStickers")
    Call<GraphContainer<Response>> searchStickers(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("searchFrames")
    Call<GraphContainer<Response>> searchFrames(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("searchSwipeEffects")
    Call<GraphContainer<Response>> searchSwipeEffects(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * This is the one search method whose Java name (searchSounds) differs from its query name
     * ("searchAudios").
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("searchAudios")
    Call<GraphContainer<Response>> searchSounds(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("searchTags")
    Call<GraphContainer<Response>> searchTags(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("searchUsers")
    Call<GraphContainer<Response>> searchUsers(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("searchGifs")
    Call<GraphContainer<Response>> searchGifs(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * "searchAll" is its own document, separate from the search methods above. Editing one
     * per-type search query leaves this one unchanged.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("searchAll")
    Call<GraphContainer<Response>> searchAll(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("autoFollowedUsers")
    Call<GraphContainer<Response>> autoFollowedUsers(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("nearbyVideos")
    Call<GraphContainer<Response>> getNearbyVideos(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("inspireMeVideos")
    Call<GraphContainer<Response>> getInspireMeVideos(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("createInvite")
    Call<GraphContainer<Response>> createInvite(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The user whose videos are wanted is chosen by variables in the builder. The Authorization
     * header identifies the caller, not the profile being listed.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("videosByUser")
    Call<GraphContainer<Response>> getVideosByUser(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("connectedContacts")
    Call<GraphContainer<Response>> connectedContacts(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("suggestedUsers")
    Call<GraphContainer<Response>> suggestedUsers(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("following_tags")
    Call<GraphContainer<Response>> getFollowingTags(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The query name is all lowercase, so the match with the converter's registered name must keep
     * that exact case.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("eventlog")
    Call<GraphContainer<Response>> eventlog(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("templates")
    Call<GraphContainer<Response>> templates(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("templateTags")
    Call<GraphContainer<Response>> templateTags(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("frames")
    Call<GraphContainer<Response>> frames(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The collection fetches here and the default collection fetches below send separate
     * documents. Changing one query file does not change the other.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("curatedCollections")
    Call<GraphContainer<Response>> fetchCuratedCollections(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("materialsCollection")
    Call<GraphContainer<Response>> fetchMaterialsCollection(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("swipeEffects")
    Call<GraphContainer<Response>> swipeEffects(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("searchTemplates")
    Call<GraphContainer<Response>> fetchSearchTemplates(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * followTag and unfollowTag both send "followTagMutation". Whether the tag is followed or
     * unfollowed has to be carried in the builder's variables, so if a caller fills the same
     * variables for both, it sends identical requests.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("followTagMutation")
    Call<GraphContainer<Response>> followTag(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * This is the second method mapped to "followTagMutation". It differs from followTag only in
     * what the caller puts in the builder.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("followTagMutation")
    Call<GraphContainer<Response>> unfollowTag(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("fetchTagDetails")
    Call<GraphContainer<Response>> fetchTagDetails(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("bannerTags")
    Call<GraphContainer<Response>> fetchBannerTags(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("verificationEligibility")
    Call<GraphContainer<Response>> getVerificationEligibility(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * fetchFollowData sends "userRelation". The method name and the document name do not match.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("userRelation")
    Call<GraphContainer<Response>> fetchFollowData(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("profileVerification")
    Call<GraphContainer<Response>> fetchProfileVerification(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The five default*Collections methods each have their own document, one per content kind,
     * with matching Java and query names apart from the "get" prefix.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("defaultEffectsCollections")
    Call<GraphContainer<Response>> getDefaultEffectsCollections(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("defaultStickersCollections")
    Call<GraphContainer<Response>> getDefaultStickersCollections(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("defaultFramesCollections")
    Call<GraphContainer<Response>> getDefaultFramesCollections(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("defaultSwipeEffectCollections")
    Call<GraphContainer<Response>> getDefaultSwipeEffectCollections(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("defaultSoundEffectCollections")
    Call<GraphContainer<Response>> getDefaultSoundEffectCollections(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * This update and updatePreferences below are mutations sent the same way as reads. The
     * interface only builds the request, and success or failure is reported in the returned
     * container.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("updateVerificationStatus")
    Call<GraphContainer<Response>> updateVerificationStatus(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("updatePreferences")
    Call<GraphContainer<Response>> updatePreferences(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("adPreferences")
    Call<GraphContainer<Response>> getAdPreferences(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The credits and gems methods that follow all use this same request shape. None of them adds
     * an extra header or idempotency key, so resending one repeats it exactly.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("isPurchased")
    Call<GraphContainer<Response>> isPurchased(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("creditsCount")
    Call<GraphContainer<Response>> getCreditCount(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * Running this Call twice, for example after clone(), submits the transaction document twice
     * with the same variables.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("creditsTransaction")
    Call<GraphContainer<Response>> makeCreditsTransaction(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("payoutProfile")
    Call<GraphContainer<Response>> getPayoutProfile(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("payout")
    Call<GraphContainer<Response>> payout(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("creditsPacks")
    Call<GraphContainer<Response>> getCreditsPacks(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("getWatermarkCreditsValue")
    Call<GraphContainer<Response>> getWatermarkCreditsValue(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("creditsChallenges")
    Call<GraphContainer<Response>> getCreditsChallenges(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * getCreditsHistory sends the document registered as "orders". Look it up under that name.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("orders")
    Call<GraphContainer<Response>> getCreditsHistory(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("gemsCount")
    Call<GraphContainer<Response>> getGemsCount(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("gemsValue")
    Call<GraphContainer<Response>> getGemsValue(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("gemsHistory")
    Call<GraphContainer<Response>> getGemsHistory(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("updateContentPreferences")
    Call<GraphContainer<Response>> updateContentPreferences(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * notifyTransaction sends "checkout". The Java name and the query name do not match.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("checkout")
    Call<GraphContainer<Response>> notifyTransaction(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("contentPreferences")
    Call<GraphContainer<Response>> getContentPreferences(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("contentLanguages")
    Call<GraphContainer<Response>> getContentLanguages(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("updatePrivacy")
    Call<GraphContainer<Response>> updatePrivacy(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("getUserPrivacy")
    Call<GraphContainer<Response>> getUserPrivacy(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The snake_case "delete_event" must match the converter's registered name exactly.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("delete_event")
    Call<GraphContainer<Response>> deleteEvent(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("isProfileExistsWithBirthDate")
    Call<GraphContainer<Response>> isProfileExistsWithBirthDate(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The two link methods send different documents. Which provider or credential is linked comes
     * from the builder's variables.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("linkWithOAuthProvider")
    Call<GraphContainer<Response>> linkWithOAuthProvider(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("linkWithEmailProvider")
    Call<GraphContainer<Response>> linkWithEmailProvider(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The three payout customer methods send "createCustomer", "updateCustomer" and "getCustomer",
     * so the word "Payout" appears only in the Java names.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("createCustomer")
    Call<GraphContainer<Response>> createPayoutCustomer(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("updateCustomer")
    Call<GraphContainer<Response>> updatePayoutCustomer(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("getCustomer")
    Call<GraphContainer<Response>> getPayoutCustomer(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * emailExists and usernameExists send "isEmailExists" and "isUsernameExists". Their answers
     * come back in the shared Response like every other method's.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("isEmailExists")
    Call<GraphContainer<Response>> emailExists(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("isUsernameExists")
    Call<GraphContainer<Response>> usernameExists(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * postFCMToken and deleteFCMToken are separate documents that share the same header and body
     * shape. The token value itself goes in the variables.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("postFCMToken")
    Call<GraphContainer<Response>> postFCMToken(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("deleteFCMToken")
    Call<GraphContainer<Response>> deleteFCMToken(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("notifications")
    Call<GraphContainer<Response>> notifications(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("getEarnedBadges")
    Call<GraphContainer<Response>> getEarnedBadges(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("getBadges")
    Call<GraphContainer<Response>> getBadges(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("userFavAudios")
    Call<GraphContainer<Response>> getFavAudiosByUser(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * Each execution of this Call sends one request. Running it again, or cloning it, sends the
     * document again.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("recordVideoView")
    Call<GraphContainer<Response>> recordVideoView(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("templateById")
    Call<GraphContainer<Response>> getTemplateById(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("blockedProfiles")
    Call<GraphContainer<Response>> getBlockedProfiles(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("audiosOfTag")
    Call<GraphContainer<Response>> getAudiosOfTag(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * "foryouVideos" is written with a lowercase "y" in the query name, and the converter lookup
     * is case-sensitive.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("foryouVideos")
    Call<GraphContainer<Response>> getForyouVideos(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * This is the second method mapped to "trendingTags", after getTrendingTagsDiscoverSection
     * above.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("trendingTags")
    Call<GraphContainer<Response>> getTrendingTags(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("inviteUsersByEmail")
    Call<GraphContainer<Response>> inviteUsersByEmail(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("effects")
    Call<GraphContainer<Response>> effects(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("followers")
    Call<GraphContainer<Response>> getFollowers(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("following")
    Call<GraphContainer<Response>> getFollowing(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("removeAvatar")
    Call<GraphContainer<Response>> removeAvatar(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The collections and metadata fetches here come in pairs per content kind (effects, stickers,
     * frames, swipe effects), each pair sending two distinct documents.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("effectsCollections")
    Call<GraphContainer<Response>> getEffectsCollections(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("stickersMetaData")
    Call<GraphContainer<Response>> getStickersMetaData(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("effectsMetaData")
    Call<GraphContainer<Response>> getEffectsMetaData(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * getStickerCollection, in the singular, still sends the plural "stickersCollections"
     * document.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("stickersCollections")
    Call<GraphContainer<Response>> getStickerCollection(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("framesCollections")
    Call<GraphContainer<Response>> getFramesCollections(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("framesMetaData")
    Call<GraphContainer<Response>> getFramesMetaData(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("studioVideos")
    Call<GraphContainer<Response>> getStudioVideos(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("swipeEffectsCollections")
    Call<GraphContainer<Response>> getSwipeEffectsCollections(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("swipeEffectsMetaData")
    Call<GraphContainer<Response>> getSwipeEffectsMetaData(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The Response fields filled by this query are only those its document selects. Other fields
     * of the shared model stay unset in the result.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("templateMetadata")
    Call<GraphContainer<Response>> getTemplateMetadata(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("updatePushNotificationPreferences")
    Call<GraphContainer<Response>> updatePushNotificationPreferences(@Header("Authorization") String auth, @Body QueryContainerBuilder requestBody);

    /**
     * The parameters here are named bearerToken and queryContainerBuilder, but Retrofit binds by
     * annotation, not by name, so they behave exactly like auth and requestBody in the methods
     * above.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("effectsCollectionsById")
    Call<GraphContainer<Response>> geteffectsCollectionsById(@Header("Authorization") String bearerToken, @Body QueryContainerBuilder queryContainerBuilder);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("framesCollectionsById")
    Call<GraphContainer<Response>> getframesCollectionsById(@Header("Authorization") String bearerToken, @Body QueryContainerBuilder queryContainerBuilder);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("stickerCollectionsById")
    Call<GraphContainer<Response>> getstickerCollectionsById(@Header("Authorization") String bearerToken, @Body QueryContainerBuilder queryContainerBuilder);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("swipeCollectionsById")
    Call<GraphContainer<Response>> getswipeCollectionsById(@Header("Authorization") String bearerToken, @Body QueryContainerBuilder queryContainerBuilder);

    /**
     * singleShotEffectById follows the ById pattern of the collection lookups above. The
     * identifier travels in the builder's variables, not in the path.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("singleShotEffectById")
    Call<GraphContainer<Response>> getsingleShotEffectById(@Header("Authorization") String bearerToken, @Body QueryContainerBuilder queryContainerBuilder);

    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("gifsCollections")
    Call<GraphContainer<Response>> getgifsCollections(@Header("Authorization") String bearerToken, @Body QueryContainerBuilder queryContainerBuilder);

    /**
     * This last method has the same shape as every other authorized method. It sends the
     * "updateForEmailInvites" document with the given header and body.
     */
    @Headers("Content-Type: application/json")
    @POST("graphql")
    @GraphQuery("updateForEmailInvites")
    Call<GraphContainer<Response>> updateForEmailInvites(@Header("Authorization") String bearerToken, @Body QueryContainerBuilder queryContainerBuilder);

}
