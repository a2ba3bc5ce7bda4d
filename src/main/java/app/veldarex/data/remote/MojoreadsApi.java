/*
 * Declares the HTTP endpoints as a Retrofit interface. Each method returns a Call that does
 * nothing until it is executed or enqueued. Authenticated calls take the token as an Authorization
 * header argument on every call, so callers supply it each time. Paths with a leading "/" resolve
 * against the base URL's host root. The few without one resolve relative to the base URL's path.
 * Full URLs override the base URL entirely, which is how the giphy, media, files and graph hosts
 * are reached. The GraphQL reads are GETs that carry the query text and its variables as URL query
 * parameters.
 */
package app.veldarex.data.remote;

import app.veldarex.data.models.Affiliate;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.Credentials;
import app.veldarex.data.models.FcmNotification;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.Message;
import app.veldarex.data.models.PostInfo;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.SignupRequest;
import app.veldarex.data.models.User;
import app.veldarex.data.models.VideoUploadResponse;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface MojoreadsApi {


    /**
     * Credentials are serialized into the request body by the configured converter.
     */
    @POST("/auth/v1/signin")
    Call<Authentication> signin(@Body Credentials credentials);

    /**
     * Sign-out sends only the token header and no body.
     */
    @DELETE("/auth/v1/signout")
    Call<Message> signout(@Header("Authorization") String token);

    @POST("/auth/v1/signup")
    Call<Authentication> signup(@Body SignupRequest signupRequest);

    /**
     * The access token goes in the header and the verification token in the "vt" query parameter.
     */
    @PUT("/auth/v1/me/verification")
    Call<Authentication> verifyToken(@Header("Authorization") String access_token, @Query("vt") String verifyToken);

    @GET("/auth/v1/me")
    Call<Authentication> getAuth(@Header("Authorization") String token);

    /**
     * Shares PUT /auth/v1/me with resetPassword. This variant has no "rt" parameter and expects a
     * User back.
     */
    @PUT("/auth/v1/me")
    Call<User> changePassword(@Header("Authorization") String token, @Body Map<String, String> password);

    /**
     * This path has no leading slash, so it resolves under the base URL's path rather than at the
     * host root.
     */
    @POST("auth/v1/me/reset")
    Call<JsonObject> passwordReset(@Body Map<String, String> email);

    /**
     * Same URL and method as changePassword. The "rt" query parameter carries the reset token
     * alongside the password body.
     */
    @PUT("/auth/v1/me")
    Call<JsonObject> resetPassword(@Header("Authorization") String access_token, @Query("rt") String reset_token, @Body Map<String, String> password);

    /**
     * The path segment is URL-encoded by default, so a "/" inside the argument is sent as %2F.
     */
    @GET("/auth/v1/me/recovery/{path}")
    Call<JsonObject> getAuthRecovery(@Path("path") String url);

    /**
     * This is a relative path. Each map entry becomes a query parameter, and Retrofit rejects null
     * keys or values in a QueryMap.
     */
    @GET("social")
    Call<Authentication> socialLogin(@QueryMap Map<String, String> data);

    /**
     * Void means the response body is discarded and only the status matters.
     */
    @POST("/notifications/v1/tokens")
    Call<Void> postFirebaseToken(@Header("Authorization") String token, @Body FcmNotification deviceInfo);

    /**
     * The channel argument is sent under the query name "type".
     */
    @GET("/search/v1/tracking/scoops/{scoopId}")
    Call<JsonObject> scoopTracking(@Header("Authorization") String access_token, @Path("scoopId") String scoopId, @Query("type") String channel);

    @POST("/affiliate/v1/eventlog")
    Call<Void> affiliate(@Header("Authorization") String access_token, @Body Affiliate affiliate);

    /**
     * The header value is the JsonObject's string form, so the header carries JSON text.
     */
    @GET("/backend/v1/version")
    Call<JsonObject> getVersionInfo(@Header("app") JsonObject appHeader);

    /**
     * The full URL bypasses the base URL. The file goes as one part, and each metadata map key
     * becomes its own part name.
     */
    @Deprecated
    @Multipart
    @POST("https://media.clipshare.example/backend/v1/upload/video")
    Call<VideoUploadResponse> uploadVideo(@Header("Authorization") String access_token, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> metadata);

    /**
     * Shares this endpoint with the multipart reportUser. The only difference is the method name,
     * since the request shape is identical.
     */
    @Multipart
    @POST("/backend/v1/report")
    Call<VideoUploadResponse> reportVideo(@Header("Authorization") String access_token, @Part List<MultipartBody.Part> files, @PartMap Map<String, RequestBody> metadata);

    /**
     * reportUser is overloaded. This multipart form and the JSON form under
     * /network/v1/profile/{username}/report differ by parameter types, so the compiler picks one
     * by argument types.
     */
    @Multipart
    @POST("/backend/v1/report")
    Call<VideoUploadResponse> reportUser(@Header("Authorization") String access_token, @Part List<MultipartBody.Part> files, @PartMap Map<String, RequestBody> metadata);

    /**
     * The form is built only from the map, with no separate file part.
     */
    @Multipart
    @POST("/backend/v1/save")
    Call<JsonObject> saveContacts(@Header("Authorization") String authi, @PartMap Map<String, RequestBody> multiMap);

    /**
     * Like saveContacts, every field arrives through the part map.
     */
    @Multipart
    @POST("/backend/v1/saveimage")
    Call<JsonObject> storeContactImageData(@Header("Authorization") String authi, @PartMap Map<String, RequestBody> multiMap);

    /**
     * Returns the stored Image description for the uploaded display picture.
     */
    @Multipart
    @POST("/backend/v1/uploadprofile")
    Call<Image> uploadDisplayPicture(@Header("Authorization") String access_token, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> metadata);

    /**
     * Uses GET with the token only, so the request has no body.
     */
    @GET("/auth/v1/me/resendVerificationLink")
    Call<JsonObject> getResendEmail(@Header("Authorization") String authi);


    /****************************User Profile APIs*************************************/
    @GET("/network/v1/profile/search")
    Call<List<Profile>> getPeople(@Header("Authorization") String access_token, @Query("query") String query);

    /**
     * The username fills the path, and the whole User is sent as the body.
     */
    @PUT("/network/v1/profile/{username}")
    Call<User> editProfile(@Header("Authorization") String access_token, @Path("username") String username, @Body User user);

    /**
     * This JSON overload of reportUser takes the target username in the path and a string map as
     * the body.
     */
    @POST("/network/v1/profile/{username}/report")
    Call<JsonObject> reportUser(@Header("Authorization") String access_token, @Path("username") String username, @Body Map<String, String> body);

    /**
     * Blocking is a POST and unblocking a DELETE, each naming the target user in the path.
     */
    @POST("/network/v1/profile/{blockUser}/block")
    Call<JsonObject> postBlockUser(@Header("Authorization") String access_token, @Path("blockUser") String toBlock);

    @DELETE("/network/v1/profile/{unblockUser}/unblock")
    Call<JsonObject> unBlockUser(@Header("Authorization") String access_token, @Path("unblockUser") String toUnblock);

    /**
     * Lists the profiles blocked by the token's owner.
     */
    @GET("/network/v1/profile/me/blocked")
    Call<List<Profile>> getBlockedUsersByMe(@Header("Authorization") String authi);

    /**
     * The params map is sent as a JSON body.
     */
    @POST("/network/v1/firebase/dl")
    Call<JsonObject> getDynamicUrl(@Header("Authorization") String access_token, @Body Map<String, String> params);

    /**
     * Uses the same multipart shape as uploadDisplayPicture, but posts to the network host path.
     */
    @Multipart
    @POST("/network/v1/image")
    Call<Image> uploadImage(@Header("Authorization") String access_token, @Part MultipartBody.Part file, @PartMap Map<String, RequestBody> metadata);



    /**
     * Calls giphy directly, with the API key passed on each call. The Integer arguments are boxed,
     * so passing null leaves that parameter out of the URL.
     */
    @GET("https://api.giphy.com/v1/stickers/search")
    Call<JsonObject> giphySearchGifs(@Query("limit") Integer limit, @Query("offset") Integer offset, @Query("rating") String rating, @Query("api_key") String api_key, @Query("q") String queryGifSearch, @Query("lang")String currentLocale);

    /**
     * Takes the same paging and rating arguments as the search call, without a query or language.
     */
    @GET("https://api.giphy.com/v1/stickers/trending")
    Call<JsonObject> giphyTrendingGifs(@Query("limit") Integer limit, @Query("offset") Integer offset, @Query("rating") String rating, @Query("api_key") String api_key);

    /**
     * Only the API key is needed.
     */
    @GET("https://api.giphy.com/v1/trending/searches")
    Call<JsonObject> giphyTrendingTerms(@Query("api_key") String api_key);

    /**
     * The full URL sends this to the files host instead of the base URL.
     */
    @POST("https://files.clipshare.example/backend/uploads/store/info")
    Call<JsonObject> postUplodInfo(
            @Header("Authorization") String access_token,
            @Body PostInfo postInfo
    );


    /**
     * This and the following graph methods share one GET endpoint and differ only in the query and
     * variables strings the caller passes. Both strings are URL-encoded into the query string.
     * country and state are added as extra parameters.
     */
    @GET("https://graph.clipshare.example/graphql")
    Call<JsonObject> getTrendingTagsDiscoverSection(@Header("Authorization") String access_token,
                                                    @Query("query") String query,
                                                    @Query("variables") String variables,
                                                    @Query("country") String country,
                                                    @Query("state") String state);

    @GET("https://graph.clipshare.example/graphql")
    Call<JsonObject> getVideosOfTagDiscoverSection(@Header("Authorization") String access_token,
                                                   @Query("query") String query,
                                                   @Query("variables") String variables,
                                                   @Query("country") String country,
                                                    @Query("state") String state
    );

    @GET("https://graph.clipshare.example/graphql")
    Call<JsonObject> fetchVideosOfTagAndType(@Header("Authorization") String access_token,
                                             @Query("query") String query,
                                             @Query("variables") String variables,
                                             @Query("country") String country,
                                             @Query("state") String state);

    @GET("https://graph.clipshare.example/graphql")
    Call<JsonObject> fetchInspireMeVideos(@Header("Authorization") String access_token,
                                       @Query("query") String query,
                                       @Query("variables") String variables,
                                       @Query("country") String country,
                                        @Query("state") String state);


    /**
     * Sends userId and userType instead of country and state.
     */
    @GET("https://graph.clipshare.example/graphql")
    Call<JsonObject> fetchForYouVideos(@Header("Authorization") String access_token,
                                     @Query("query") String query,
                                     @Query("variables") String variables,
                                     @Query("userId") String userId,
                                     @Query("userType") String userType);

    @GET("https://graph.clipshare.example/graphql")
    Call<JsonObject> fetchRecentlyAddedVideos(@Header("Authorization") String access_token,
                                     @Query("query") String query,
                                     @Query("variables") String variables,
                                     @Query("country") String country,
                                            @Query("state") String state);

    @GET("https://graph.clipshare.example/graphql")
    Call<JsonObject> fetchNearByVideos(@Header("Authorization") String access_token,
                                     @Query("query") String query,
                                     @Query("variables") String variables,
                                     @Query("country") String country,
                                     @Query("state") String state);

    /**
     * Sends only the query and variables, with no location parameters.
     */
    @GET("https://graph.clipshare.example/graphql")
    Call<JsonObject> fetchLikedVideosByOtherUser(@Header("Authorization") String access_token,
                                     @Query("query") String query,
                                     @Query("variables") String variables);

    @GET("https://graph.clipshare.example/graphql")
    Call<JsonObject> fetchVideosByOtherUser(@Header("Authorization") String access_token,
                                               @Query("query") String query,
                                               @Query("variables") String variables);

    @GET("https://graph.clipshare.example/graphql")
    Call<JsonObject> fetchOtherUserProfile(@Header("Authorization") String access_token,
                                         @Query("query") String query,
                                         @Query("variables") String variables);

    /**
     * Has no variables parameter, so the query text must be complete on its own.
     */
    @GET("https://graph.clipshare.example/graphql")
    Call<JsonObject> fetchBannerTags(@Header("Authorization") String access_token,
                                   @Query("query") String query,
                                   @Query("country") String country,
                                    @Query("state") String state);
}
