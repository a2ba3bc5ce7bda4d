package app.veldarex.data.remote;

import android.util.Log;

import app.veldarex.App;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.ContentPreferences;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.data.models.GalleryFrames;
import app.veldarex.data.models.GallerySticker;
import app.veldarex.data.models.GifsCollection;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.MessageStatus;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.Payout;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.data.models.SwipeFilters;
import app.veldarex.data.models.Tag;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.VideoMetaData;
import app.veldarex.data.models.graphql.Response;
import app.veldarex.data.remote.graphql.VeldarexApi;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.ResponseValidator;

import io.github.wax911.library.model.body.GraphContainer;
import io.github.wax911.library.model.request.QueryContainerBuilder;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

// Remote data source calls for effects, frames, payouts, sessions, followers and tags;
// each reports its result to a callback or logs a failure.
public class VeldarexRemoteDataSource implements DataSource {

    private VeldarexApi veldarexApi;
    private MojoreadsApi mojoreadsApi;
    /**
     * These three Call fields are not read or written in this class.
     */
    Call firstCall;
    Call secondCall;
    Call thirdCall;

    /**
     * Only a valid response reaches the callback; an invalid response or a request failure is
     * logged under "framesCollections" and the callback hears nothing.
     */
    public void fetchDefaultSwipeEffectCollections(SingleItemCallback<List<SwipeEffectsCollection>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getDefaultSwipeEffectCollections(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getSwipeEffectsCollections());
                } else {
                    App.logApiResponseFailure(authentication.username, "framesCollections", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "framesCollections", null, call.request(), t);
            }
        });
    }

    /**
     * Both invalid responses and transport failures call onError(null, null), so callers cannot
     * tell the two apart; only invalid responses are logged.
     */
    public void fetchEffectsMetaData(final Callback<List<GalleryEffect>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getEffectsMetaData(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getEffects());
                } else {
                    callback.onError(null, null);
                    App.logApiResponseFailure(authentication.username, "effectsMetaData", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(null, null);
            }
        });
    }

    /**
     * Only the first entry of getVideos() is used; a null or empty list, or a first entry that is
     * not a Video, throws inside the try block and is only printed, so the callback gets neither a
     * result nor an error.
     */
    public void fetchVideoMetadata(UploadCallback<VideoMetaData> callback,
                                   Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi
                .getVideoMetadata(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // This checks only the HTTP status, not ResponseValidator, so a successful status
                // with a missing body or data reaches the cast below and ends in the catch.
                if (response.isSuccessful()) {
                    try {
                        // The cast to Video is needed because the element type of getVideos() is
                        // used as Video here; a different element class throws ClassCastException,
                        // caught below.
                        callback.onTasksLoaded(((Video) response.body().getData().getVideos().get(0)).getMetadata());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    App.logApiResponseFailure(authentication.username, "getVideoMetaData", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getVideoMetaData", null, call.request(), t);
            }
        });

    }


    /**
     * On an invalid response or a failed request, onError(null, null) is called first and the
     * failure is then logged.
     */
    public void fetchEffectsCollections(final SingleItemCallback<List<EffectsCollection>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getEffectsCollections(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getEffectsCollections());
                } else {
                    callback.onError(null, null);
                    App.logApiResponseFailure(authentication.username, "effectsCollections", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(null, null);
                App.logApiRequestException(authentication.username, "effectsCollections", null, call.request(), t);
            }
        });
    }


    /**
     * Failures are logged under "effectsMetaData", the same key as fetchEffectsMetaData, and the
     * callback is not told about any failure.
     */
    public void fetchFramesMetaData(final Callback<List<GalleryFrames>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFramesMetaData(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getFrames());
                } else {
                    App.logApiResponseFailure(authentication.username, "effectsMetaData", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "effectsMetaData", null, call.request(), t);
            }
        });
    }

    /**
     * An invalid response calls onError with three nulls, but a transport failure is only logged,
     * so the caller gets no callback in that case.
     */
    public void requestPayout(final UploadCallback<Payout> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.payout(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getPayoutResponse());
                } else {
                    App.logApiResponseFailure(authentication.username, "payout", null, call.request());
                    callback.onError(null, null, null);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "payout", null, call.request(), t);
            }
        });
    }


    /**
     * Invalid responses pass their HTTP code to the log and go through reportApiError; transport
     * failures go through reportRequestFailure, so the callback hears about every outcome.
     */
    public void fetchFavoriteAudios(final SingleItemCallback<List<ModelAudio>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFavAudiosByUser(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // This walks user, likedAudios and then getVideos(), and relies on
                    // ResponseValidator having checked the body and data; user or likedAudios
                    // being null would throw here.
                    callback.onTasksLoaded(response.body().getData().getUser().getLikedAudios().getVideos());
                } else {
                    App.logApiResponseFailure(authentication.username, "getFavAudiosByUser", response.code(), call.request());
                    reportApiError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getFavAudiosByUser", null, call.request(), t);
                reportRequestFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * The session value is passed through as a String with no check of its own; error paths go
     * through the shared reportApiError and reportRequestFailure helpers with ApiMethod.GET.
     */
    public void fetchSession(final Callback<String> callback,
                             Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.session(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call,
                                   app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getSession());
                } else {
                    App.logApiResponseFailure(authentication.username, "getSession", response
                            .code(), call.request());
                    reportApiError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable exception) {
                App.logApiRequestException(authentication.username, "getSession", null, call
                        .request(), exception);
                reportRequestFailure(ApiMethod.GET, callback, exception);
            }
        });
    }

    /**
     * As in requestPayout, only an invalid response reaches onError; a failed request is logged
     * and nothing else happens.
     */
    public void fetchTemplateTags(UploadCallback<List<Tag>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.templateTags(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getTemplateTags());
                } else {
                    App.logApiResponseFailure(authentication.username, "templateTags", null, call.request());
                    callback.onError(null, null, null);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "templateTags", null, call.request(), t);
            }
        });
    }

    /**
     * Followers and following (fetchFollowing) use the same error handling, each under its own log
     * key.
     */
    public void fetchFollowers(final SingleItemCallback<List<Profile>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFollowers(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getFollowers());
                } else {
                    App.logApiResponseFailure(authentication.username, "getFollowers", response.code(), call.request());
                    reportApiError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getFollowers", null, call.request(), t);
                reportRequestFailure(ApiMethod.GET, callback, t);
            }
        });
    }


    @Override
    public void uploadImage(UploadCallback<Image> callback, Authentication authentication, MultipartBody.Part file, Map<String, RequestBody> data) {
        Call<Image> call = mojoreadsApi.uploadImage(authentication.typedToken(), file, data);
        call.enqueue(new app.veldarex.data.Callback<Image>() {
            @Override
            public void onResponse(Call<Image> call, app.veldarex.data.models.graphql.Response<Image> response) {
                if (response.isSuccessful()) {
                    callback.onTasksLoaded(response.body());
                } else {
                    App.logApiResponseFailure(authentication.username, "uploadImage", response.code(), call.request());
                    // The raw error body goes to the callback so the caller can read the server's
                    // message; it is not closed here.
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<Image> call, Throwable t) {
                // The username is passed as null here, so transport failures of uploads are logged
                // without a user.
                App.logApiRequestException(null, "uploadImage", null, call.request(), t);
                reportRequestFailure(ApiMethod.POST, callback, t);
            }
        });
    }


    /**
     * An invalid response is logged, but a transport failure is ignored: nothing is logged and the
     * callback is never called.
     */
    public void fetchStickersMetaData(final Callback<List<GallerySticker>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getStickersMetaData(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getSearchStickers());
                } else {
                    App.logApiResponseFailure(authentication.username, "stickersMetaData", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {

            }
        });

    }

    public void unfollowTag(UploadCallback<TrendingTag> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.unfollowTag(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // This is the only GraphQL call here that checks body and status directly instead
                // of using ResponseValidator, so a body whose getData() returns null still reaches
                // getFollowVideoTag().
                if (null == response.body() || !response.isSuccessful()) {
                    App.logApiResponseFailure(authentication.username, "unfollowVideoTag", response.code(), call.request());
                } else {
                    // The result comes from getFollowVideoTag() even though this method unfollows
                    // a tag, so the unfollow response is read through the same field as a follow.
                    callback.onTasksLoaded(response.body().getData().getFollowVideoTag());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "unfollowVideoTag", null, call.request(), t);
            }
        });

    }

    public void fetchFollowing(final SingleItemCallback<List<Profile>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFollowing(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getFollowing());
                } else {
                    App.logApiResponseFailure(authentication.username, "getFollowing", response.code(), call.request());
                    reportApiError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getFollowing", null, call.request(), t);
                reportRequestFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Both error paths call onError(null, null), but only invalid responses are logged, under
     * "swipeeffectsMetaData".
     */
    public void fetchSwipeEffectsMetaData(final Callback<List<SwipeFilters>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getSwipeEffectsMetaData(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getSwipeEffects());
                } else {
                    callback.onError(null, null);
                    App.logApiResponseFailure(authentication.username, "swipeeffectsMetaData", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(null, null);
            }
        });
    }

    /**
     * Failures are only logged; the callback gets a result only when the response is valid.
     */
    public void updateContentPreferences(final UploadCallback<ContentPreferences> callback, final Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.updateContentPreferences(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getContentPreferences());
                } else {
                    App.logApiResponseFailure(authentication.username, "updateContentPreferences", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "updateContentPreferences", null, call.request(), t);
            }
        });
    }

    public void fetchFollowingTags(final SingleItemCallback<List<TrendingTag>> callback, Authentication
            authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFollowingTags(authentication
                .typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // This logs an empty tag and message on every response before validation.
                Log.v("", "");
                // Paging rule: a "skip" variable that is present and not 0 sends the tags to
                // onItemLoaded (append a page), otherwise to onTasksLoaded (replace the list); a
                // missing "skip" counts as a first load.
                if (ResponseValidator.isValid(response)) {
                    // A non-zero skip means a further page is being loaded
                    if (query.containsKey("skip") && ((Integer) query.getVariable("skip")) != 0)
                        callback.onItemLoaded(response.body().getData().getFollowingTags());
                    else
                        callback.onTasksLoaded(response.body().getData().getFollowingTags());
                } else {
                    App.logApiResponseFailure(authentication.username, "getFollowingTags", response.code(), call.request());
                    reportApiError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getFollowingTags", null, call.request(), t);
                reportRequestFailure(ApiMethod.GET, callback, t);
            }
        });
    }


    /**
     * The request goes through getTemplateById, and the whole list of videos is passed on
     * unchanged, whether it is empty or null.
     */
    public void getVideoById(Callback<List<Video>> callback, Authentication authentication, QueryContainerBuilder query) {

        Call<GraphContainer<Response>> call = veldarexApi.getTemplateById(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    List<Video> videos = response.body().getData().getVideos();
                    callback.onTasksLoaded(videos);
                } else {
                    App.logApiResponseFailure(authentication.username, "getVideoById", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getVideoById", null, call.request(), t);
            }
        });
    }

    /**
     * An invalid response calls onError with three nulls after logging; a transport failure is
     * only logged.
     */
    public void updatePayoutCustomer(UploadCallback<MessageStatus> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.updatePayoutCustomer(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getUpdateCustomer());
                } else {
                    App.logApiResponseFailure(authentication.username, "updatePayoutCustomer", null, call.request());
                    callback.onError(null, null, null);
                }

            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "updatePayoutCustomer", null, call.request(), t);
            }
        });
    }

    /**
     * A transport failure is logged under "effectsCollections", not "framesCollections", so those
     * log entries mix with the effects collections calls.
     */
    public void fetchFramesCollections(final SingleItemCallback<List<FramesCollection>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFramesCollections(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getFramesCollections());
                } else {
                    callback.onError(null, null);
                    App.logApiResponseFailure(authentication.username, "framesCollections", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(null, null);
                App.logApiRequestException(authentication.username, "effectsCollections", null, call.request(), t);
            }
        });
    }

    public void fetchUserPrivacy(Callback<Boolean> callback, Authentication authentication,
                                 QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getUserPrivacy(authentication.typedToken(),
                query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Each link of body, data and userPrivacy is checked for null before it is used,
                // so a missing privacy flag is reported as an error instead of throwing.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().getUserPrivacy() != null) {
                    Boolean privacy = response.body().getData().getUserPrivacy();
                    callback.onTasksLoaded(privacy);
                } else {
                    // The error is reported with ApiMethod.POST although this is a fetch; code
                    // that reacts to the method value sees it as a POST.
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                // Transport failures are logged under "updatePreferences" and never reach the
                // callback, so callers waiting on onError get no signal.
                App.logApiRequestException(authentication.username, "updatePreferences", null, call.request(), t);
            }
        });
    }

    /**
     * The callback gets only successes; failures of either kind are logged under
     * "gifsCollections".
     */
    public void fetchGifsCollections(final SingleItemCallback<List<GifsCollection>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getgifsCollections(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getGifsCollections());
                } else {
                    App.logApiResponseFailure(authentication.username, "gifsCollections", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "gifsCollections", null, call.request(), t);
            }
        });
    }

    /**
     * Errors go through the shared reportApiError and reportRequestFailure helpers with
     * ApiMethod.GET, so the callback hears about every outcome.
     */
    public void fetchVideosByAudio(Callback<List<Video>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getVideosByAudio(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getVideosByAudio());
                } else {
                    App.logApiResponseFailure(authentication.username, "getVideosByAudio", response.code(), call.request());
                    reportApiError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getVideosByAudio", null, call.request(), t);
                reportRequestFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    public void fetchLikedVideosByUser(SingleItemCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getLikedVideosByUser(authentication.typedToken(), query);
        call.enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Unlike fetchFollowingTags, "skip" is read without a containsKey check, so a
                // query without a "skip" variable gets a null that throws on unboxing when
                // compared to 0; callers must always set it.
                if (ResponseValidator.isValid(response)) {
                    // A non-zero skip means a further page is being loaded
                    if ((Integer) query.getVariable("skip") != 0)
                        callback.onItemLoaded(response.body().getData().getUser().getLikedVideos().getVideos());
                    else
                        callback.onTasksLoaded(response.body().getData().getUser().getLikedVideos().getVideos());
                } else {
                    App.logApiResponseFailure(authentication.username, "getLikedVideosByUser", response.code(), call.request());
                    reportApiError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getLikedVideosByUser", null, call.request(), t);
                reportRequestFailure(ApiMethod.GET, callback, t);
            }
        });
    }
}
