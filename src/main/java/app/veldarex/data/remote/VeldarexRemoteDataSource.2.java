package app.veldarex.data.remote;

import app.veldarex.App;
import app.veldarex.data.DataSource;
import app.veldarex.data.GraphQlQueries;
import app.veldarex.data.enums.PrivacyValue;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.data.models.GalleryFrames;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.data.models.GallerySticker;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.SwipeFilters;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.UploadStatus;
import app.veldarex.data.models.Video;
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
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import org.json.JSONObject;

/**
 * Remote side of DataSource. Every method enqueues one asynchronous request carrying the user's
 * typed token and reports back only through the callback passed in, never by return value. Most
 * methods send through veldarexApi with a caller-built QueryContainerBuilder. The two video-of-tag
 * methods send through mojoreadsApi with a hand-built JSON string of variables.
 */
public class VeldarexRemoteDataSource implements DataSource {

    private MojoreadsApi mojoreadsApi;
    private VeldarexApi veldarexApi;
    private Call<GraphContainer<Response>> graphCall;
    Call firstCall, pendingCall, queuedCall;


    /**
     * Sends the preferences mutation described by the builder. A valid response delivers the
     * server's Boolean. An invalid one is only logged, and the callback is not called.
     */
    public void updatePreferences(Callback<Boolean> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.updatePreferences(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> r) {
                        // ResponseValidator decides validity here, unlike the search methods,
                        // which only check for a body and a 2xx code.
                        if (ResponseValidator.isValid(r)) {
                            Boolean data = r.body().getData().getUpdatePreferences();
                            callback.onTasksLoaded(data);
                        } else {
                            App.logApiResponseFailure(authentication.username, "updatePreferences", null, call.request());
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "updatePreferences", null, call.request(), t);
                    }
                });
    }

    /**
     * Delivers the effects list from the search result. A missing body or a non-2xx reply is
     * dropped without a callback.
     */
    public void searchEffects(SingleItemCallback<List<GalleryEffect>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchEffects(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> r) {
                        // Both conditions are needed before body() is dereferenced. When they
                        // fail, nothing is logged or delivered.
                        if (r.body() != null && r.isSuccessful()) {
                            List<GalleryEffect> data = r.body().getData().getSearch().getEffects();
                            callback.onTasksLoaded(data);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "searchEffects", null, call.request(), t);
                    }
                });
    }

    /**
     * Delivers the PrivacyValue returned by the mutation.
     */
    public void updatePrivacy(Callback<PrivacyValue> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.updatePrivacy(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> r) {
                        PrivacyValue data = r.body().getData().getUpdatePrivacy();
                        callback.onTasksLoaded(data);
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "updatePreferences", null, call.request(), t);
                    }
                });
    }

    /**
     * Delivers the frames list from the search result. Any unsuccessful reply calls no callback.
     */
    public void searchFrames(SingleItemCallback<List<GalleryFrames>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchFrames(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> r) {
                        if (r.body() != null && r.isSuccessful()) {
                            List<GalleryFrames> data = r.body().getData().getSearch().getFrames();
                            callback.onTasksLoaded(data);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "searchEffects", null, call.request(), t);
                    }
                });
    }

    /**
     * On success the callback gets the Boolean from the push-notification mutation. On an invalid
     * response it is only logged.
     */
    public void updatePushNotificationPreferences(Callback<Boolean> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.updatePushNotificationPreferences(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            Boolean data = response.body().getData().getUpdatePushNotifications();
                            callback.onTasksLoaded(data);
                        } else {
                            App.logApiResponseFailure(authentication.username, "updatePushNotificationPreferences", null, call.request());
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "updatePushNotificationPreferences", null, call.request(), t);
                    }
                });
    }

    /**
     * Delivers the GIF list from the search result. Replies without a body or with a non-2xx code
     * are ignored.
     */
    public void searchGifs(SingleItemCallback<List<GalleryGif>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchGifs(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> r) {
                        if (r.body() != null && r.isSuccessful()) {
                            List<GalleryGif> data = r.body().getData().getSearch().getGifs();
                            callback.onTasksLoaded(data);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "searchGifs", null, call.request(), t);
                    }
                });
    }

    /**
     * Delivers the session string. Unlike the preference updates, both an invalid response and a
     * transport failure also reach the callback as errors, marked GET.
     */
    public void updateSession(Callback<String> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.session(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body().getData().getSession());
                        } else {
                            // The HTTP status code is logged here so failed session refreshes can
                            // be told apart.
                            App.logApiResponseFailure(authentication.username, "updateSession", response.code(), call.request());
                            // The error is reported after logging, so the log entry exists before
                            // any caller reaction.
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "updateSession", null, call.request(), t);
                        // A transport failure is passed on to the callback with the Throwable.
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Delivers the audio list. Invalid responses and failures are both logged and then reported to
     * the callback.
     */
    public void searchSounds(SingleItemCallback<List<ModelAudio>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchSounds(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body().getData().getSearch().getModelAudios());
                        } else {
                            App.logApiResponseFailure(authentication.username, "searchSounds", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "searchSounds", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Delivers whether the username is already taken. Errors reach the callback as well as the
     * log.
     */
    public void usernameExists(Callback<Boolean> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.usernameExists(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body().getData().getUsernameExists());
                        } else {
                            App.logApiResponseFailure(authentication.username, "usernameExists", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "usernameExists", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Delivers the UploadStatus for the user's upload. Both error paths notify the callback.
     */
    public void userUploadVideoStatus(Callback<UploadStatus> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.userUploadVideoStatus(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body().getData().getUserUploadVideoStatus());
                        } else {
                            App.logApiResponseFailure(authentication.username, "userUploadVideoStatus", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "userUploadVideoStatus", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Delivers stickers from the search result. A reply without a body or with a non-2xx code is
     * dropped.
     */
    public void searchStickers(SingleItemCallback<List<GallerySticker>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchStickers(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> r) {
                        if (r.body() != null && r.isSuccessful()) {
                            List<GallerySticker> data = r.body().getData().getSearch().getSearchStickers();
                            callback.onTasksLoaded(data);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {

                    }
                });
    }

    /**
     * Delivers swipe filters nested under the search result.
     */
    public void searchSwipeEffects(SingleItemCallback<List<SwipeFilters>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchSwipeEffects(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> r) {
                        if (r.body() != null && r.isSuccessful()) {
                            List<SwipeFilters> data = r.body().getData().getSearch().getSwipeEffects();
                            callback.onTasksLoaded(data);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "searchEffects", null, call.request(), t);
                    }
                });
    }

    /**
     * Delivers the list from the video field of the response. Errors are logged under "video".
     */
    public void videoById(Callback<List<Video>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.videoById(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body().getData().getVideo());
                        } else {
                            App.logApiResponseFailure(authentication.username, "video", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "video", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Delivers the tag list from the search result, or an error through the callback.
     */
    public void searchTags(SingleItemCallback<List<TrendingTag>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchTags(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body().getData().getSearch().getVideoTags());
                        } else {
                            App.logApiResponseFailure(authentication.username, "searchTags", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "searchTags", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Delivers the videos-by-id list for the minimal-fields query.
     */
    public void videoMinimalFieldsQuery(Callback<List<Video>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.videoMinimalFieldsQuery(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body().getData().getVideosById());
                        } else {
                            App.logApiResponseFailure(authentication.username, "videoMinimalFieldsQuery", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                            callback.onError(null, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "videoMinimalFieldsQuery", null, call.request(), t);
                        callback.onError(null, null);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Unlike searchStickers, this reads the sticker list straight from the data object, not from
     * under the search result.
     */
    public void stickers(SingleItemCallback<List<GallerySticker>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.stickers(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> r) {
                        if (r.body() != null && r.isSuccessful()) {
                            List<GallerySticker> data = r.body().getData().getSearchStickers();
                            callback.onTasksLoaded(data);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {

                    }
                });
    }

    /**
     * Reads swipe filters straight from the data object, not from under the search result.
     */
    public void swipeEffects(SingleItemCallback<List<SwipeFilters>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.swipeEffects(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> r) {
                        if (r.body() != null && r.isSuccessful()) {
                            List<SwipeFilters> data = r.body().getData().getSwipeEffects();
                            callback.onTasksLoaded(data);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "searchEffects", null, call.request(), t);
                    }
                });
    }

    /**
     * Delivers the Boolean result of the verification-status mutation. An invalid response is only
     * logged.
     */
    public void updateVerificationStatus(SingleItemCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.updateVerificationStatus(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body().getData().getUpdateVerificationStatus());
                        } else {
                            App.logApiResponseFailure(authentication.username, "updateVerificationStatus", null, call.request());
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "updateVerificationStatus", null, call.request(), t);
                    }
                });
    }

    /**
     * One method serves both the first page and later pages of tags. Which callback method is used
     * depends on the builder's "skip" variable.
     */
    public void videoTags(SingleItemCallback<List<TrendingTag>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.videoTags(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            // A non-zero skip means a further page was requested.
                            if ((int) queryContainerBuilder.getVariable("skip") != 0) {
                                // A first page (skip of 0) goes to onTasksLoaded and any later
                                // page goes to onItemLoaded, so the caller can tell a fresh list
                                // from one to append. The cast unboxes the stored variable, so
                                // "skip" must be set to an Integer on the builder before this
                                // request is made.
                                callback.onItemLoaded(response.body().getData().getVideoTags());
                            } else {
                                callback.onTasksLoaded(response.body().getData().getVideoTags());
                            }
                        } else {
                            App.logApiResponseFailure(authentication.username, "videoTags", null, call.request());
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "videoTags", null, call.request(), t);
                    }
                });
    }

    /**
     * Cancels whichever of the four tracked calls are set and still live. Each one is null-checked
     * because it may never have been assigned. Cancelling is independent per call, so the order
     * here does not matter.
     */
    public void cancelAll() {
        if (graphCall != null && !graphCall.isCanceled())
            graphCall.cancel();
        if (pendingCall != null && !pendingCall.isCanceled())
            pendingCall.cancel();

        if (firstCall != null && !firstCall.isCanceled())
            firstCall.cancel();

        if (queuedCall != null && !queuedCall.isCanceled())
            queuedCall.cancel();
    }

    /**
     * Builds its own builder with only the operation name and no variables, so the caller passes
     * no query.
     */
    public void removeAvatar(Callback<Boolean> callback, Authentication authentication) {
        QueryContainerBuilder queryContainerBuilder = new QueryContainerBuilder().setOperationName("removeAvatar");
        veldarexApi.removeAvatar(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        // A valid response delivers the Boolean from removeAvatar. Otherwise the
                        // callback is told through notifyResponseError.
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body().getData().getRemoveAvatar());
                        } else {
                            App.logApiResponseFailure(authentication.username, "removeAvatar", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "removeAvatar", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Builds the query variables as a JSON string and sends it with the fixed
     * videos-of-tag-and-type query through mojoreadsApi, not the GraphQL container client. The
     * sort value is stored as the enum object itself, so its JSON form comes from how JSONObject
     * serialises it.
     */
    public void fetchVideosOfTagAndType(Callback<List<Video>> callback, Authentication authentication, int length, int skip, String slug, SortEnum sort, String url, String userAgent) {
        JSONObject jsonObject = new JSONObject();
        String params = "";
        try {
            jsonObject.put("limit", length);
            jsonObject.put("skip", skip);
            jsonObject.put("slug", slug);
            jsonObject.put("sort", sort);

            params = jsonObject.toString();
        } catch (Exception e) {}

        // Failures here are reported as POST, matching the request this client sends.
        mojoreadsApi.fetchVideosOfTagAndType(authentication.typedToken(), GraphQlQueries.videosOfTagAndTypeQuery, params, url, userAgent)
                .enqueue(new app.veldarex.data.Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // This path has no username to hand, so an empty one is logged.
                        App.logApiRequestException("", "fetchVideosOfTagAndType", null, call.request(), t);
                        notifyFailure(ApiMethod.POST, callback, t);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, app.veldarex.data.models.graphql.Response<JsonObject> r) {
                        // Only a 2xx reply whose JSON body has a "data" key is parsed. Anything
                        // else, including a 2xx reply without "data", is reported through
                        // notifyResponseError.
                        if (r.isSuccessful() && r.body().has("data")) {
                            try {
                                JsonObject jsonObject = r.body().getAsJsonObject("data");
                                // If "videos" is missing, this returns null and the size call
                                // below throws. If it is not an array, Gson throws here. Either
                                // way the catch block reports it as a failure rather than
                                // delivering a list.
                                JsonArray jsonArray = jsonObject.getAsJsonArray("videos");
                                List<Video> list = new ArrayList<>();
                                // An empty "videos" array still reaches onTasksLoaded, as an empty
                                // list rather than an error.
                                if (jsonArray.size() > 0) {
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        JsonObject video = jsonArray.get(i).getAsJsonObject();
                                        Gson gson = new Gson();
                                        // Each array element is mapped to Video by Gson field
                                        // names. The list keeps the server's order.
                                        Video modelVideo = gson.fromJson(video, Video.class);
                                        list.add(modelVideo);
                                    }
                                }
                                callback.onTasksLoaded(list);
                            } catch (Exception e) {

                                App.logApiRequestException("", "fetchVideosOfTagAndType", null, call.request(), e);
                                notifyFailure(ApiMethod.GET, callback, e);
                            }
                        } else {
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, r);
                        }
                    }

                });
    }

    /**
     * Same flow as fetchVideosOfTagAndType but without a sort variable and with the
     * discover-section query.
     */
    public void getVideosOfTagDiscoverSection(Callback<List<Video>> callback, Authentication authentication, int length, int skip, String slug, String url, String userAgent) {
        JSONObject jsonObject = new JSONObject();
        String params = "";
        try {
            jsonObject.put("limit", length);
            jsonObject.put("skip", skip);
            jsonObject.put("slug", slug);

            params = jsonObject.toString();
        } catch (Exception e) {

        }

        mojoreadsApi.getVideosOfTagDiscoverSection(authentication.typedToken(), GraphQlQueries.videosOfTagQuery, params, url, userAgent)
                .enqueue(new app.veldarex.data.Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException("", "getVideosOfTagDiscoverSection", null, call.request(), t);
                        notifyFailure(ApiMethod.POST, callback, t);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, app.veldarex.data.models.graphql.Response<JsonObject> r) {
                        if (r.isSuccessful() && r.body().has("data")) {
                            try {
                                JsonObject jsonObject = r.body().getAsJsonObject("data");
                                // If "videos" is absent or not an array, the exception is caught
                                // below and reported as a failure.
                                JsonArray jsonArray = jsonObject.getAsJsonArray("videos");
                                List<Video> list = new ArrayList<>();
                                // An empty array still yields onTasksLoaded with an empty list.
                                if (jsonArray.size() > 0) {
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        JsonObject video = jsonArray.get(i).getAsJsonObject();
                                        Gson gson = new Gson();
                                        Video modelVideo = gson.fromJson(video, Video.class);
                                        list.add(modelVideo);
                                    }
                                }
                                callback.onTasksLoaded(list);
                            } catch (Exception e) {
                                App.logApiRequestException("", "getVideosOfTagDiscoverSection", null, call.request(), e);
                                notifyFailure(ApiMethod.GET, callback, e);
                            }
                        } else {
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, r);
                        }
                    }

                });
    }

}
