package app.veldarex.data.remote;

import static app.veldarex.error.ApiMethod.GET;
import static app.veldarex.error.ApiMethod.POST;
import static app.veldarex.error.ApiResultCode.ACCESS_TOKEN_NOT_FOUND;
import static app.veldarex.error.ApiResultCode.API_ERROR;
import static app.veldarex.error.ApiResultCode.API_FAILURE;
import static app.veldarex.error.ApiResultCode.NETWORK_ERROR;

import app.veldarex.App;
import app.veldarex.data.DataSource;
import app.veldarex.data.GraphQlQueries;
import app.veldarex.data.local.dao.DiscoverDao;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.CommentsResponse;
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.data.models.MessageStatus;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.User;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.VideoUploadResponse;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.data.models.graphql.Response;
import app.veldarex.data.remote.graphql.VeldarexApi;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.ResponseValidator;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.github.wax911.library.model.body.GraphContainer;
import io.github.wax911.library.model.request.QueryContainerBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import app.veldarex.data.Callback;

/**
 * Remote data source that enqueues asynchronous calls on two APIs and converts each outcome into
 * callback events. A page with skip 0 goes to onTasksLoaded and a later page goes to onItemLoaded,
 * so callers can replace or append a list.
 */
public class VeldarexRemoteDataSource implements DataSource {

    private VeldarexApi veldarexApi;
    private MojoreadsApi mojoreadsApi;

    Call firstCall;

    Call pendingCallC;
    Call pendingCallB;


    private Call<GraphContainer<Response>> graphCall;



    /**
     * Loads a page of the "for you" feed. country and region are accepted but never sent, because
     * the request carries only the query variables, the user id and the derived user state.
     */
    public void loadForYouVideos(ProfileListCallback<List<Video>> callback,
                                 Authentication auth, int limit, int skip,
                                 String country, String region,
                                 String offsetTimeFrame, int adCount, int adOffset) {

        JSONObject jsonObject = new JSONObject();
        // If building the JSON fails, the empty string is sent as the variables, so the request
        // still goes out without them.
        String variables = "";
        try {
            jsonObject.put("limit",limit);
            jsonObject.put("skip",skip);
            jsonObject.put("offsetTimeFrame",offsetTimeFrame);
            jsonObject.put("adOffset",adOffset);
            jsonObject.put("adCount",adCount);
            // Serialises the JSON as text, for example
            // {"limit":10,"skip":0,"offsetTimeFrame":"...","adOffset":2,"adCount":1}, with the
            // keys in whatever order JSONObject keeps them.
            variables = jsonObject.toString();
        } catch (Exception e) {

        }
        // auth must not be null, because getUserId and getUserType are called on it here without
        // any check.
        String userId = auth.getUserId();
        // Users without a type or with the anonymous type are reported as anonymous
        String userState = (auth.getUserType() == null || auth.getUserType().equals("anonymous")) ?
                "anonymous" : "loggedIn";

        mojoreadsApi.fetchForYouVideos(auth.typedToken(), GraphQlQueries.forYouVideosQuery, variables, userId, userState).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, app.veldarex.data.models.graphql.Response<JsonObject> response) {
                // The whole response is treated as an error when the "data" key is absent. This
                // check would throw on a successful response with a null body.
                if (response.isSuccessful() && response.body().has("data")) {
                    try {
                        JsonObject data = response.body().getAsJsonObject("data");
                        JsonArray array = data.getAsJsonArray("videos");
                        List<Video> videos = new ArrayList<>();
                        // An empty array yields an empty list, which is still delivered, so a page
                        // with no results still reaches the callback.
                        if (array.size() > 0) {
                            for (int i = 0; i < array.size(); i++) {
                                JsonObject object = array.get(i).getAsJsonObject();
                                // Each element is mapped to a Video on its own. An element that is
                                // not an object throws, and the catch below turns that into a
                                // failure for the whole page.
                                videos.add(new Gson().fromJson(object, Video.class));
                            }
                        }
                        // A skip of 0 marks the first page, and that page replaces the list
                        // instead of appending to it.
                        if (skip == 0)
                            callback.onTasksLoaded(videos);
                        else
                            callback.onItemLoaded(videos);
                    } catch (Exception e) {
                        // Parse errors are logged under the operation name with an empty user
                        // name, and then reported the same way as transport failures.
                        App.logApiRequestException("", "fetchForYouVideos", null, call.request(), e);
                        notifyFailure(GET, callback, e);
                    }
                } else {
                    // This branch is taken for both an HTTP error and a 2xx body without "data". A
                    // 401 becomes ACCESS_TOKEN_NOT_FOUND.
                    notifyResponseError(GET, API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                App.logApiRequestException("", "fetchForyouVideos", null, call.request(), t);
                notifyFailure(POST, callback, t);
            }
        });
    }

    /**
     * Searches gallery effects. The callback is called only when a body exists and the response
     * succeeded. Every other case, failures included, only logs and never notifies the callback.
     */
    public void searchEffects2(final ProfileListCallback<List<GalleryEffect>> callback,
                               Authentication auth, QueryContainerBuilder builder) {
        veldarexApi.effects(auth.typedToken(), builder)
                .enqueue(new Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call,
                                           app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        // The body is checked before isSuccessful, but getData() is not
                        // null-checked, so a body with no data throws here.
                        if (response.body() != null && response.isSuccessful())
                            callback.onTasksLoaded(response.body().getData().getEffects());

                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(auth.username,"searchEffects",
                                null, call.request(), t);
                    }
                });
    }



    /**
     * Searches user profiles. The pending call is kept in graphCall, and each new search
     * overwrites it.
     */
    public void searchUsers(final ProfileListCallback<List<Profile>> callback,
                            Authentication authentication,
                            QueryContainerBuilder queryBuilder,final int skip) {

        graphCall = veldarexApi.searchUsers(authentication.typedToken(), queryBuilder);
        graphCall.enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // A non-zero skip appends results, while skip 0 replaces the list.
                    if (skip != 0) {
                        callback.onItemLoaded(response.body().getData().getSearch().getProfiles());
                    } else {
                        callback.onTasksLoaded(response.body().getData().getSearch().getProfiles());
                    }

                } else {

                    App.logApiResponseFailure(authentication.username,"searchUsers",
                            response.code(), call.request());

                    notifyResponseError(GET, API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {

                App.logApiRequestException(authentication.username, "searchUsers",
                        null, call.request(), t);
                notifyFailure(GET, callback, t);
            }
        });
    }


    /**
     * Loads trending tags. take is not used here, because paging is carried by the builder.
     */
    public void getTrendingTags2(final ProfileListCallback<List<TrendingTag>> callback,
                                 Authentication authentication,
                                 QueryContainerBuilder builder,
                                 int take, final int skip, final boolean reload, final DiscoverDao dao) {

        veldarexApi.getTrendingTags(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // The first page or a reload replaces the locally cached tags
                    if (skip == 0 || reload) {
                        dao.clear();
                    }
                    callback.onTasksLoaded(response.body().getData().getTrendingTags());
                } else {

                    App.logApiResponseFailure(authentication.username,"getTrendingTags",
                            response.code(), call.request());
                    notifyResponseError(GET, API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username,"getTrendingTags",
                        null, call.request(), t);
                notifyFailure(GET, callback, t);
            }
        });
    }



    /**
     * Loads templates. take, reload and lang are not used in this method.
     */
    public void loadTemplates(final ProfileListCallback<List<Video>> callback,
                              Authentication authentication,
                              QueryContainerBuilder builder,
                              int take, boolean reload, String lang) {
        veldarexApi.templates(authentication.typedToken(), builder)
                .enqueue(new Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (response.isSuccessful()) {
                            // A successful response without a body or data calls back nothing at
                            // all, neither a result nor an error.
                            if(response.body() != null && response.body().getData() != null) {
                                callback.onTasksLoaded(response.body().getData().getTemplates());
                            }
                        } else {
                            App.logApiResponseFailure(authentication.username,"templates",
                                    response.code(), call.request());

                            // An HTTP error reaches the callback with null method and code, so 401
                            // is not mapped to ACCESS_TOKEN_NOT_FOUND on this path.
                            callback.onError(null,null);

                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username,"templates",
                                null, call.request(), t);
                        notifyFailure(GET, callback, t);
                    }
                });
    }

    // I/O problems are reported as network errors, anything else as an API failure
    void notifyFailure(ApiMethod method, final ValueCallback callback, Throwable t) {
        // The method argument is ignored, so the error always reports GET. For example, a
        // SocketTimeoutException is an IOException and gives NETWORK_ERROR, while a
        // JsonSyntaxException gives API_FAILURE.
        callback.onError(GET, (t instanceof IOException) ? NETWORK_ERROR : API_FAILURE);
    }

    void notifyTaskFailure(ApiMethod method, final ErrorCallback callback, Throwable t) {
        // Same mapping as notifyFailure, but for ErrorCallback. The last argument passed to
        // onRetry is always 100 here.
        callback.onRetry(GET, (t instanceof IOException) ? NETWORK_ERROR : API_FAILURE, 100);
    }

    void notifyCallbackFailure(ApiMethod method, final ProfileCallback callback, Throwable t) {
        // Same mapping for ProfileCallback, with no error body to pass.
        callback.onError(GET, (t instanceof IOException) ? NETWORK_ERROR : API_FAILURE, null);
    }

    // An HTTP 401 is reported as a missing access token
    void notifyResponseError(ApiMethod method, ApiResultCode error, final ValueCallback callback, app.veldarex.data.models.graphql.Response response) {
        // A null response passes the given error code through unchanged.
        if (response == null) {
            callback.onError(method, error);
        } else {
            callback.onError(method, (response.code() == 401) ? ACCESS_TOKEN_NOT_FOUND : error);
        }
    }

    void notifyTaskResponseError(ApiMethod method, ApiResultCode error, final ErrorCallback callback, app.veldarex.data.models.graphql.Response response) {
        if (response == null) {
            // With no response there is no HTTP code, so 100 is passed where the other branch
            // passes the real response code.
            callback.onRetry(method, error, 100);
        } else {
            // The HTTP code itself is forwarded, for example 500 for a server error, or 401
            // together with ACCESS_TOKEN_NOT_FOUND.
            callback.onRetry(method, (response.code() == 401) ? ACCESS_TOKEN_NOT_FOUND : error, response.code());
        }
    }

    void notifyCallbackResponseError(ApiMethod method, ApiResultCode error,
                                     final ProfileCallback callback, app.veldarex.data.models.graphql.Response response) {
        if (response == null) {
            callback.onError(method, error, null);
        } else {
            // The raw error body is handed to the callback so it can read the server's message.
            callback.onError(method, (response.code() == 401) ? ACCESS_TOKEN_NOT_FOUND : error,
                            response.errorBody());
        }
    }


    /**
     * Records sticker or effect downloads with no token and no callback. The result is read and
     * then discarded, and failures are ignored.
     */
    public void trackStickerDownloads(QueryContainerBuilder builder) {
        veldarexApi.trackEffectsAndStickers(builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    response.body().getData().getTrackedDownloadedStickerorGif();
                }

            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {

            }
        });
    }

    public VeldarexApi getVeldarexApi() {
        return veldarexApi;
    }

    /**
     * Boosts content. An exception thrown inside the callback or while reading the data is only
     * logged, so the caller gets no error.
     */
    public void boost(final ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.boost(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    try {
                        callback.onTasksLoaded(response.body().getData().getBoost());
                    } catch (Exception e) {
                        App.logResourceException(authentication.username, "boost", null, e);
                    }
                } else {
                    App.logApiResponseFailure(authentication.username, "boost", response.code(), call.request());
                    notifyResponseError(GET, API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "boost", null, call.request(), t);
                notifyFailure(GET, callback, t);
            }
        });
    }

    /**
     * Uploads contacts as multipart parts. Any 2xx response counts as success, whatever the body
     * contains.
     */
    public void storeContacts(final ValueCallback<Boolean> callback, Authentication authentication,
                              HashMap<String, RequestBody> map) {
        mojoreadsApi.saveContacts(authentication.typedToken(), map).enqueue(new Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, app.veldarex.data.models.graphql.Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    callback.onTasksLoaded(true);
                } else {
                    App.logApiResponseFailure(authentication.username,"storeContacts",
                            response.code(), call.request());
                    notifyResponseError(GET, API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                App.logApiRequestException(authentication.username,"storeContacts",
                        null, call.request(), t);
                notifyFailure(GET, callback, t);
            }
        });
    }

    /**
     * Fetches a user's profile. Errors go through the retry path of ErrorCallback, not through
     * onError.
     */
    public void getUserInfo(final ErrorCallback<User> callback, Authentication authentication, String userId) {
        veldarexApi.getProfile(authentication.typedToken(), Methods.getProfile(userId)).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getUser());
                } else {
                    App.logApiResponseFailure(authentication.username,"getUserInfo",
                            response.code(), call.request());
                    notifyTaskResponseError(GET, API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username,"getUserInfo",
                        null, call.request(), t);
                notifyTaskFailure(POST, callback, t);
            }
        });
    }

    /**
     * Creates a payout customer. Transport failures are only logged, so the callback never hears
     * of them.
     */
    public void createPayoutCustomer(final ProfileCallback<MessageStatus> callback,
                                     Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.createPayoutCustomer(authentication.typedToken(), builder)
                .enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    MessageStatus messageStatus = response.body().getData().getCreateCustomer();
                    callback.onTasksLoaded(messageStatus);
                } else {

                    App.logApiResponseFailure(authentication.username,"createPayoutCustomer",
                            null, call.request());
                    // A validation failure reports all-null arguments, so callers cannot tell
                    // which kind of error occurred.
                    callback.onError(null, null, null);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username,"createPayoutCustomer",
                        null, call.request(), t);
            }
        });
    }

    /**
     * Sends a report with media parts. A 2xx response with a null body produces no callback, and
     * transport failures are silently dropped.
     */
    public void reportVideo(final ProfileCallback<VideoUploadResponse> callback,
                            Authentication authentication, List<MultipartBody.Part> media,
                            Map<String, RequestBody> data) {
        mojoreadsApi.reportVideo(authentication.typedToken(), media, data)
                .enqueue(new Callback<VideoUploadResponse>() {
                    @Override
                    public void onResponse(Call<VideoUploadResponse> call, app.veldarex.data.models.graphql.Response<VideoUploadResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callback.onTasksLoaded(response.body());
                            }


                        } else {
                            // The raw error body is forwarded unread. Note that ResponseBody can
                            // be consumed only once.
                            callback.onError(POST, API_ERROR, response.errorBody());
                        }

                    }

                    @Override
                    public void onFailure(Call<VideoUploadResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Uploads a single video part together with its form fields. Transport failures do reach the
     * callback as NETWORK_ERROR or API_FAILURE.
     */
    public void uploadVideo(final ProfileCallback<VideoUploadResponse> callback,
                            Authentication authentication, MultipartBody.Part media,
                            Map<String, RequestBody> data) {
        mojoreadsApi.uploadVideo(authentication.typedToken(), media, data)
                .enqueue(new Callback<VideoUploadResponse>() {
                    @Override
                    public void onResponse(Call<VideoUploadResponse> call, app.veldarex.data.models.graphql.Response<VideoUploadResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callback.onTasksLoaded(response.body());
                            }


                        } else {
                            callback.onError(POST, API_ERROR, response.errorBody());
                        }

                    }

                    @Override
                    public void onFailure(Call<VideoUploadResponse> call, Throwable t) {
                        App.logApiRequestException(null,"",null,call.request(),t);
                        notifyCallbackFailure(POST, callback, t);
                    }
                });
    }

    /**
     * Loads another user's videos. take is sent as "limit".
     */
    public void loadUserVideos(final ProfileListCallback<List<Video>> callback,
                               Authentication authentication, int take, int skip, String userId) {

        JSONObject jsonObject = new JSONObject();
        String variables = "";
        try {
            jsonObject.put("limit",take);
            jsonObject.put("skip",skip);
            jsonObject.put("userId",userId);
            variables = jsonObject.toString();
        } catch (Exception e) {

        }

        mojoreadsApi.fetchVideosByOtherUser(authentication.typedToken(),
                GraphQlQueries.profileVideosQuery, variables)
                .enqueue(new Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, app.veldarex.data.models.graphql.Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body().has("data")) {
                            try {
                                JsonObject data = response.body().getAsJsonObject("data");
                                // The videos sit under data.profile. If profile is missing this
                                // throws, and the catch below reports it as an API failure.
                                JsonObject profile = data.getAsJsonObject("profile");
                                JsonArray array = profile.getAsJsonArray("videos");
                                List<Video> videos = new ArrayList<>();
                                if (array.size() > 0) {
                                    for (int i = 0; i < array.size(); i++) {
                                        JsonObject object = array.get(i).getAsJsonObject();
                                        videos.add(new Gson().fromJson(object, Video.class));
                                    }
                                }
                                // Uses skip > 0 where the other loaders use skip == 0, so a
                                // negative skip would also be treated as a first page.
                                if (skip > 0)
                                    callback.onItemLoaded(videos);
                                else
                                    callback.onTasksLoaded(videos);
                            } catch (Exception e) {
                                App.logApiRequestException("", "fetchVideosByOtherUser", null, call.request(), e);
                                notifyFailure(GET, callback, e);
                            }
                        } else {
                            notifyResponseError(GET, API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException("", "fetchVideosByOtherUser", null, call.request(), t);
                        notifyFailure(POST, callback, t);
                    }
                });
    }

    /**
     * Loads a page of the "inspire me" feed. Unlike the "for you" feed, country and region are
     * sent and the user state is not.
     */
    public void loadInspireMeVideos(final ProfileListCallback<List<Video>> callback,
                                    Authentication authentication, int take, int skip,
                                    String country, String region, String offsetTimeFrame,
                                    int adCount, int adOffset) {
        JSONObject jsonObject = new JSONObject();
        String variables = "";

        try {
            jsonObject.put("limit",take);
            jsonObject.put("skip",skip);
            jsonObject.put("offsetTimeFrame",offsetTimeFrame);
            jsonObject.put("adCount",adCount);
            jsonObject.put("adOffset",adOffset);
            variables = jsonObject.toString();
        } catch (Exception e) {

        }

        mojoreadsApi.fetchInspireMeVideos(authentication.typedToken(),
                GraphQlQueries.inspireMeVideosQuery, variables, country, region)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, app.veldarex.data.models.graphql.Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body().has("data")) {
                            try {
                                JsonObject data = response.body().getAsJsonObject("data");
                                JsonArray array = data.getAsJsonArray("videos");
                                List<Video> videos = new ArrayList<>();
                                if (array.size() > 0) {
                                    for (int i = 0; i < array.size(); i++) {
                                        JsonObject object = array.get(i).getAsJsonObject();
                                        videos.add(new Gson().fromJson(object, Video.class));
                                    }
                                }
                                if (skip == 0)
                                    callback.onTasksLoaded(videos);
                                else
                                    callback.onItemLoaded(videos);
                            } catch (Exception e) {
                                App.logApiRequestException("", "fetchInspireMeVideos", null, call.request(), e);
                                notifyFailure(GET, callback, e);
                            }
                        } else {
                            notifyResponseError(GET, API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException("", "fetchInspireMeVideos", null, call.request(), t);
                        notifyFailure(POST, callback, t);
                    }
                });
    }

    public void loadComments(final ProfileListCallback<CommentsResponse> callback,
                             Authentication authentication, QueryContainerBuilder builder) {

        veldarexApi.fetchComments(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // Paging is read from the builder's "skip" variable. The unboxing cast throws
                    // if that variable is absent or is not an Integer.
                    if ((int) builder.getVariable("skip") != 0) {
                        callback.onItemLoaded(response.body().getData().getFetchComments());
                    } else {
                        callback.onTasksLoaded(response.body().getData().getFetchComments());
                    }
                } else {
                    App.logApiResponseFailure(authentication.username,"fetchComments",
                            response.code(), call.request());
                    notifyResponseError(GET, API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username,"fetchComments",
                        null, call.request(), t);
                notifyFailure(GET, callback, t);
            }
        });
    }

    public MojoreadsApi getMojoreadsApi() {
        return mojoreadsApi;
    }
}
