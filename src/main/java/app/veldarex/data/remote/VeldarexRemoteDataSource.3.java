package app.veldarex.data.remote;

import app.veldarex.App;
import app.veldarex.data.DataSource;
import app.veldarex.data.GraphQlQueries;
import app.veldarex.data.enums.FeatureStatus;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.BoostStatus;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.UpdatedProfileFields;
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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.github.wax911.library.model.body.GraphContainer;
import io.github.wax911.library.model.request.QueryContainerBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k.r;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Remote implementation of DataSource. Every method starts one asynchronous call and reports the
 * outcome through the callback passed in. Two services are used: veldarexApi returns typed
 * GraphContainer<Response> bodies, and mojoreadsApi mostly returns raw JsonObject bodies that are
 * unpacked here with Gson.
 */
public class VeldarexRemoteDataSource implements DataSource {

    k.b_2 firstCall;
    k.b_2 pendingCallB;
    k.b_2 pendingCallC;

    private VeldarexApi veldarexApi;

    private MojoreadsApi mojoreadsApi;

    @Override
    public void loadAudios(Callback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.audios(authentication.typedToken(), builder).a(new k.d_2<GraphContainer<Response>>() {
            @Override
            public void onResponse(k.b_2<GraphContainer<Response>> call, r<GraphContainer<Response>> response) {
                // ResponseValidator.isValid decides both success and whether getData() can be
                // reached.
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.a().getData().getAudios());
                } else {
                    App.logApiResponseFailure(authentication.username, "audios", response.b(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(k.b_2<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "audios", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    @Override
    public void loadBoostStatus(Callback<BoostStatus> callback, Authentication authentication, QueryContainerBuilder builder, int videoId) {
        veldarexApi.boostStatus(authentication.typedToken(), builder).a(new k.d_2<GraphContainer<Response>>() {
            @Override
            public void onResponse(k.b_2<GraphContainer<Response>> call, r<GraphContainer<Response>> response) {
                // Checks for a body and success directly instead of going through
                // ResponseValidator. Errors are reported with onError directly rather than
                // notifyResponseError.
                if (response.a() != null && response.e()) {
                    List<BoostStatus> boostStatusList = response.a().getData().getBoostStatus();
                    // Only the first status in the list is used. Any further entries are ignored.
                    if (boostStatusList.size() > 0) callback.onTasksLoaded(boostStatusList.get(0));
                    else {
                        // No status stored for this video yet: report it as boostable
                        BoostStatus boostStatus = new BoostStatus();
                        boostStatus.setStatus("BOOST");
                        // videoId is set from the argument because the server returned no record
                        // to take it from.
                        boostStatus.setVideoId(videoId);
                        callback.onTasksLoaded(boostStatus);
                    }
                } else {
                    App.logApiResponseFailure(authentication.username, "boostStatus", response.b(), call.request());
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
                }
            }

            @Override
            public void onFailure(k.b_2<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "boostStatus", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    @Override
    public void loadVideosOfTag(Callback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder, int limit, int skip, boolean isFetchEndCallback, String tag) {
        veldarexApi.getVideosOfTag(authentication.typedToken(), builder).a(new k.d_2<GraphContainer<Response>>() {
            @Override
            public void onResponse(k.b_2<GraphContainer<Response>> call, r<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.a().getData().getVideos());
                } else {
                    App.logApiResponseFailure(authentication.username, "getVideosOfTag", response.b(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(k.b_2<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getVideosOfTag", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    @Override
    public void loadFollowStatus(Callback<Boolean> callback, Authentication authentication, String profileId) {
        veldarexApi.fetchFollowData(authentication.typedToken(), Methods.getProfile(profileId))
                .a(new k.d_2<GraphContainer<Response>>() {

                    @Override
                    public void onResponse(k.b_2<GraphContainer<Response>> call, r<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            // Delivers only the isFollowing flag from the fetched profile.
                            callback.onTasksLoaded(response.a().getData().getUser().getIsFollowing());
                        } else {
                            App.logApiResponseFailure(authentication.username, "fetchFollowData", response.b(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(k.b_2<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "fetchFollowData", null, call.request(), t);
                        // The failure is reported as ApiMethod.POST although the response path
                        // uses GET.
                        notifyFailure(ApiMethod.POST, callback, t);
                    }
                });
    }

    @Override
    public void loadBannerTags(Callback<List<TrendingTag>> callback, Authentication authentication,  String limit, String skip) {
        mojoreadsApi.fetchBannerTags(authentication.typedToken(),
                GraphQlQueries.bannerTagsQuery,
                limit, skip)
                .a(new k.d_2<JsonObject>() {
                    @Override
                    public void onResponse(k.b_2<JsonObject> call, r<JsonObject> response) {
                        // On success, response.a() is dereferenced before the "data" check, so a
                        // successful response with an empty body throws inside the callback.
                        if (response.e() && response.a().has("data")) {
                            try {
                                JsonArray responseJson = response.a().getAsJsonObject("data").getAsJsonArray("bannerTags");
                                List<TrendingTag> trendingTagList = new ArrayList<>();

                                // An empty bannerTags array produces an empty list, which is
                                // reported as a successful result.
                                if (responseJson.size() > 0) {
                                    for (int i=0; i<responseJson.size(); i++) {
                                        JsonObject newTag = responseJson.get(i).getAsJsonObject();
                                        // A new Gson instance is created for each element. Each
                                        // entry is mapped independently into TrendingTag.
                                        trendingTagList.add(new Gson().fromJson(newTag, TrendingTag.class));
                                    }
                                }
                                callback.onTasksLoaded(trendingTagList);
                            }

                            catch (Exception e) {
                                // The log uses an empty username here, unlike the other paths in
                                // this method.
                                App.logApiRequestException("", "fetchBannerTags", null, call.request(), e);
                                notifyFailure(ApiMethod.GET, callback, e);
                            }
                        }
                        else {
                            App.logApiResponseFailure(authentication.username, "fetchBannerTags", response.b(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(k.b_2<JsonObject> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "fetchBannerTags", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    @Override
    public void uploadContactImageData(Callback<Boolean> callback, Authentication authentication, HashMap<String, RequestBody> map) {

        mojoreadsApi.storeContactImageData(authentication.typedToken(), map)
                .a(new k.d_2<JsonObject>() {
                    @Override
                    public void onResponse(k.b_2<JsonObject> call, r<JsonObject> response) {
                        // Success is decided by the HTTP status alone; the response body is never
                        // read.
                        if (response.e()) {
                            callback.onTasksLoaded(true);
                        }
                        else {
                            App.logApiResponseFailure(authentication.username, "storeContactImageData", response.b(), call.request());
                            // The upload is logged under ApiMethod.GET even though it sends data,
                            // and the same value is used in onFailure.
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(k.b_2<JsonObject> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "storeContactImageData", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    @Override
    public void loadDynamicUrl(Callback<JsonObject> callback, Authentication authentication, Map<String, String> map) {
        mojoreadsApi.getDynamicUrl(authentication.typedToken(), map)
                .a(new k.d_2<JsonObject>() {
                    @Override
                    public void onResponse(k.b_2<JsonObject> call, r<JsonObject> response) {
                        // The whole body is passed through unparsed, so callers extract whatever
                        // fields they need.
                        if (response.e()) {
                            callback.onTasksLoaded(response.a());
                        }
                        else {
                            App.logApiResponseFailure(authentication.username, "getDynamicUrl", response.b(), call.request());
                            // onError is called directly without the response, unlike
                            // notifyResponseError used elsewhere.
                            callback.onError(ApiMethod.GET, ApiResultCode.API_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(k.b_2<JsonObject> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "getDynamicUrl", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    @Override
    public void loadVersionInfo(Callback<JsonObject> callback, JsonObject requestBody) {
        // No Authentication is taken or sent with this request, and failures are logged with an
        // empty username.
        mojoreadsApi.getVersionInfo (requestBody)
                .a(new k.d_2<JsonObject>() {
                    @Override
                    public void onResponse(k.b_2<JsonObject> call, r<JsonObject> response) {
                        if (response.e()) {
                            // The success payload is tagged isError=false so callers can tell it
                            // apart from a 403 body delivered through the same onTasksLoaded.
                            response.a().addProperty("isError", false);
                            callback.onTasksLoaded(response.a());
                        }
                        else {
                            // A 403 still carries a JSON body; hand it over flagged with isError
                            if(response.b() == 403){
                                JsonObject errorData = null;
                                try {
                                    // response.c() is the error body. Its stream is parsed
                                    // directly into a JsonObject.
                                    errorData = new Gson().fromJson(response.c().charStream(), JsonElement.class).getAsJsonObject();
                                    errorData.addProperty("isError", true);
                                    callback.onTasksLoaded(errorData);
                                    // The return prevents the generic error notification after a
                                    // 403 has already been delivered as a result.
                                    return;
                                } catch (Exception e) {

                                }

                            }
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(k.b_2<JsonObject> call, Throwable t) {
                        App.logApiRequestException("", "getVersionInfo", null, call.request(), t);
                        notifyFailure(ApiMethod.POST, callback, t);
                    }
                });
    }

    @Override
    public void loadGiphyTrendingGifs(Callback<JsonObject> callback, Integer limit, Integer offset, String rating, String itemsList) {
        mojoreadsApi.giphyTrendingGifs(limit, offset, rating, itemsList)
                .a(new k.d_2<JsonObject>() {
                    @Override
                    public void onResponse(k.b_2<JsonObject> call, r<JsonObject> response) {
                        // Only a successful response with a body reaches the callback. Error
                        // responses and network failures are dropped silently, so callers must not
                        // wait on an onError from the Giphy methods.
                        if (response.a() != null && response.e()) {
                            callback.onTasksLoaded(response.a());
                        }
                    }

                    @Override
                    public void onFailure(k.b_2<JsonObject> call, Throwable t) {
                    }
                });
    }

    @Override
    public void searchGiphyGifs(Callback<JsonObject> callback, Integer limit, Integer offset, String searchWord, String rating, String itemsList, String superSet) {
        mojoreadsApi.giphySearchGifs(limit, offset, searchWord, rating, itemsList, superSet)
                .a(new k.d_2<JsonObject>() {
                    @Override
                    public void onResponse(k.b_2<JsonObject> call, r<JsonObject> response) {
                        // Same contract as loadGiphyTrendingGifs: the callback is invoked on
                        // success only and never for errors.
                        if (response.a() != null && response.e()) {
                            callback.onTasksLoaded(response.a());
                        }
                    }

                    @Override
                    public void onFailure(k.b_2<JsonObject> call, Throwable t) {
                    }
                });
    }

    @Override
    public void loadGiphyTrendingTerms(Callback<JsonObject> callback, String apiKey) {
        mojoreadsApi.giphyTrendingTerms(apiKey)
                .a(new k.d_2<JsonObject>() {
                    @Override
                    public void onResponse(k.b_2<JsonObject> call, r<JsonObject> response) {
                        // Same contract as the other Giphy loaders: the callback fires on success
                        // only, and both error responses and onFailure are ignored.
                        if (response.a() != null && response.e()) {
                            callback.onTasksLoaded(response.a());
                        }
                    }

                    @Override
                    public void onFailure(k.b_2<JsonObject> call, Throwable t) {

                    }
                });
    }



    @Override
    public void updateProfile(ErrorCallback<UpdatedProfileFields> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.updateProfile(authentication.typedToken(), builder).a(new k.d_2<GraphContainer<Response>>() {
            @Override
            public void onResponse(k.b_2<GraphContainer<Response>> call, r<GraphContainer<Response>> response) {
                // On the error branch the failure is logged but the callback is not told, so only
                // transport failures in onFailure reach the caller.
                if (response.a() != null && response.e()) {
                    callback.onTasksLoaded(response.a().getData().getUpdateProfile());
                } else {
                    App.logApiResponseFailure(authentication.username, "updateProfile", response.b(), call.request());
                }
            }

            @Override
            public void onFailure(k.b_2<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "updateProfile", null, call.request(), t);
                notifyTaskFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    @Override
    public void loadOtherUserProfile(ErrorCallback<User> callback, Authentication authentication, String userId) {
        JSONObject requestObject = new JSONObject();
        String requestParams = "";
        try
        {
            // userId goes into the JSON variables string. If building it throws, requestParams
            // remains an empty string.
            requestObject.put("userId", userId);
            requestParams = requestObject.toString();
        }
        catch (Exception e)
        {
        }
        mojoreadsApi.fetchOtherUserProfile(
                authentication.typedToken(),
                GraphQlQueries.profileQuery,
                requestParams)
                .a(new k.d_2<JsonObject>() {
                    @Override
                    public void onResponse(k.b_2<JsonObject> call, r<JsonObject> response) {
                        // Reads data.profile straight into User with Gson. A missing or malformed
                        // node throws and is reported through notifyTaskFailure.
                        if (response.e() && response.a().has("data")) {
                            try {
                                JsonObject responseJson = response.a().getAsJsonObject("data").getAsJsonObject("profile");
                                User newUser = new Gson().fromJson(responseJson, User.class);
                                callback.onTasksLoaded(newUser);
                            }
                            catch (Exception e) {
                                App.logApiRequestException("", "getOtherUserInfo", null, call.request(), e);
                                notifyTaskFailure(ApiMethod.POST, callback, e);
                            }
                        }
                        else {
                            notifyTaskResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(k.b_2<JsonObject> call, Throwable t) {
                        App.logApiRequestException("", "getOtherUserInfo", null, call.request(), t);
                        notifyTaskFailure(ApiMethod.POST, callback, t);
                    }
                });
    }

    @Override
    public void applyForGems(UploadCallback<FeatureStatus> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.applyForGems(authentication.typedToken(), builder).a(new k.d_2<GraphContainer<Response>>() {
            @Override
            public void onResponse(k.b_2<GraphContainer<Response>> call, r<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    FeatureStatus featureStatus = response.a().getData().getFeatureStatus();
                    callback.onTasksLoaded(featureStatus);
                } else {
                    // The status code is not logged here, unlike the other failure paths, and
                    // onError receives all-null arguments.
                    App.logApiResponseFailure(authentication.username, "applyForGems", null, call.request());
                    callback.onError(null, null, null);
                }
            }

            // Network failures are logged only. The callback gets no error notification on this
            // path.
            @Override
            public void onFailure(k.b_2<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "applyForGems", null, call.request(), t);
            }
        });
    }

    @Override
    public void unblockUser(UploadCallback<JsonObject> callback, Authentication authentication, String profileId) {
        mojoreadsApi.unBlockUser(authentication.typedToken(), profileId).a(new k.d_2<JsonObject>() {
            @Override
            public void onResponse(k.b_2<JsonObject> call, r<JsonObject> response) {
                if (response.e()) {
                    JsonObject jsonObjects = response.a();
                    callback.onTasksLoaded(jsonObjects);
                } else {
                    App.logApiResponseFailure(authentication.username, "unBlockUser", response.b(), call.request());
                    // The raw error body response.c() is passed on so the caller can read the
                    // server's message.
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR, response.c());
                }
            }

            @Override
            public void onFailure(k.b_2<JsonObject> call, Throwable t) {
                App.logApiRequestException(authentication.username, "unBlockUser", null, call.request(), t);
                notifyCallbackFailure(ApiMethod.POST, callback, t);
            }
        });
    }

    @Override
    public void reportUser(UploadCallback<VideoUploadResponse> callback, Authentication authentication, List<MultipartBody.Part> parts, Map<String, RequestBody> params) {
        mojoreadsApi.reportUser(authentication.typedToken(), parts, params).a(new k.d_2<VideoUploadResponse>() {
            @Override
            public void onResponse(k.b_2<VideoUploadResponse> call, r<VideoUploadResponse> response) {
                if (response.e()) {
                    // A successful response with a null body invokes no callback at all.
                    if(response.a() != null){
                        VideoUploadResponse videoUploadResponse = response.a();
                        callback.onTasksLoaded(videoUploadResponse);
                    }
                } else {
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR, response.c());
                }
            }

            // Transport failures are ignored entirely, with no logging and no callback.
            @Override
            public void onFailure(k.b_2<VideoUploadResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void uploadDisplayPicture(UploadCallback<Image> callback, Authentication authentication, MultipartBody.Part fileToUpload, Map<String, RequestBody> params) {
        mojoreadsApi.uploadDisplayPicture(authentication.typedToken(), fileToUpload, params).a(new k.d_2<Image>() {
            @Override
            public void onResponse(k.b_2<Image> call, r<Image> response) {
                if (response.e()) {
                    // As in reportUser, a successful response with a null body leaves the callback
                    // uninvoked.
                    if(response.a() != null){
                        Image image = response.a();
                        callback.onTasksLoaded(image);
                    }
                } else {
                    App.logApiResponseFailure(authentication.username, "uploadDisplayPicture", response.b(), call.request());
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR, response.c());
                }
            }

            @Override
            public void onFailure(k.b_2<Image> call, Throwable t) {
                App.logApiRequestException(authentication.username, "uploadDisplayPicture", null, call.request(), t);
                notifyCallbackFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    @Override
    public void loadLikedVideosByOtherUser(SingleItemCallback<List<Video>> callback, Authentication authentication, int limit, int skip, String profileId) {
        // If put or toString throws, the exception is swallowed and requestParams is left as an
        // empty string, which is then sent as the variables argument.
        JSONObject requestObject = new JSONObject();
        String requestParams = "";
        try
        {
            requestObject.put("limit", limit);
            requestObject.put("skip", skip);
            requestObject.put("userId", profileId);
            requestParams = requestObject.toString();
        }
        catch (Exception e)
        {
        }
        mojoreadsApi.fetchLikedVideosByOtherUser(authentication.typedToken(),
                GraphQlQueries.profileLikedVideosQuery,
                requestParams)
                .a(new k.d_2<JsonObject>() {
                    @Override
                    public void onResponse(k.b_2<JsonObject> call, r<JsonObject> response) {
                        // On success, response.a() is dereferenced without a null check. A
                        // successful response with no body would throw inside the callback before
                        // the try block is reached.
                        if (response.e() && response.a().has("data")) {
                            try {
                                // Walks data.profile.likedVideos.videos. If any level is missing
                                // or has the wrong type, an exception is thrown, caught below, and
                                // reported through notifyFailure.
                                JsonArray responseJson = response.a().getAsJsonObject("data").getAsJsonObject("profile").getAsJsonObject("likedVideos").getAsJsonArray("videos");
                                List<Video> resultList = new ArrayList<>();
                                if (responseJson.size() > 0) {
                                    for (int i=0; i<responseJson.size(); i++) {
                                        JsonObject newVideo = responseJson.get(i).getAsJsonObject();
                                        resultList.add(new Gson().fromJson(newVideo, Video.class));
                                    }
                                }

                                // A non-zero skip means a further page rather than the first one
                                if (skip > 0){
                                    callback.onItemLoaded(resultList);
                                } else {
                                    callback.onTasksLoaded(resultList);
                                }
                            }

                            catch (Exception e) {
                                App.logApiRequestException("", "fetchLikedVideosByOtherUser", null, call.request(), e);
                                notifyFailure(ApiMethod.GET, callback, e);
                            }
                        }
                        else {
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(k.b_2<JsonObject> call, Throwable t) {
                        App.logApiRequestException("", "fetchLikedVideosByOtherUser", null, call.request(), t);
                        notifyFailure(ApiMethod.POST, callback, t);
                    }
                });

    }

    @Override
    public void loadTrendingTagsDiscoverSection(SingleItemCallback<List<TrendingTag>> callback, Authentication authentication, int limit, int skip, String zoneId, String sinceValue) {
        String requestParams = "";
        try {

            // Only limit and skip go into the JSON variables. zoneId and sinceValue are passed to
            // the API as separate arguments.
            JSONObject requestObject = new JSONObject();
            requestObject.put("limit", limit);
            requestObject.put("skip", skip);

            requestParams = requestObject.toString();
        } catch (Exception e) {
            // If building the JSON fails, requestParams stays an empty string and the request is
            // still sent.
            System.out.println(e.getMessage());
        }
        mojoreadsApi.getTrendingTagsDiscoverSection(authentication.typedToken(),
                GraphQlQueries.trendingTagsQuery,
                requestParams,
                zoneId,
                sinceValue)
                .a(new k.d_2<JsonObject>() {
                    @Override
                    public void onResponse(k.b_2<JsonObject> call, r<JsonObject> response) {
                        // A non-success response, or a body without "data", falls through with no
                        // callback invoked, so the caller waits without ever getting a result or
                        // an error. Only exceptions thrown while parsing reach
                        // notifyResponseError.
                        if (response.e() && response.a().has("data")) {
                            try {
                                JsonArray responseJson = response.a().getAsJsonObject("data").getAsJsonArray("trendingTags");
                                List<TrendingTag> trendingTagList = new ArrayList<>();

                                // An empty trendingTags array is reported as an API error, not as
                                // an empty list. This differs from loadBannerTags and
                                // loadLikedVideosByOtherUser, which deliver empty lists as
                                // successful results.
                                if (responseJson.size() > 0) {
                                    for (int i=0; i<responseJson.size(); i++) {
                                        JsonObject newTrendingTag = responseJson.get(i).getAsJsonObject();
                                        trendingTagList.add(new Gson().fromJson(newTrendingTag, TrendingTag.class));
                                    }
                                    callback.onTasksLoaded(trendingTagList);
                                }
                                else {
                                    App.logApiResponseFailure(authentication.username, "getTrendingTagsDiscoverSection", response.b(), call.request());
                                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                                }
                            }

                            catch (Exception e) {
                                App.logApiResponseFailure(authentication.username, "getTrendingTagsDiscoverSection", response.b(), call.request());
                                notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                            }
                        }
                    }

                    @Override
                    public void onFailure(k.b_2<JsonObject> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "getTrendingTagsDiscoverSection", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });

    }

}
