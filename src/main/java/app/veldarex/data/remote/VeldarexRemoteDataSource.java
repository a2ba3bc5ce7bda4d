/*
 * Implements DataSource by turning each request into an asynchronous Retrofit call and answering
 * through the callback the caller passes in. Two injected interfaces carry the traffic:
 * veldarexApi sends GraphQL operations built with a QueryContainerBuilder and returns a typed
 * GraphContainer<Response>, while mojoreadsApi takes prebuilt query strings, multipart parts or
 * plain parameters and returns Gson JsonObject trees or upload models that are parsed here by
 * hand. Each request method enqueues its call and returns at once; onResponse unwraps one field of
 * the reply for onTasksLoaded, or for onItemLoaded in paged methods, while most error paths log
 * through App and map outcomes to ApiMethod and ApiResultCode with the helpers near the end. The
 * one piece of state shared between calls is graphCall, which searchUsers sets and cancelAll
 * cancels.
 */
package app.veldarex.data.remote;

import app.veldarex.App;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.Checkout;
import app.veldarex.data.models.Comment;
import app.veldarex.data.models.CreditsPack;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.data.models.LinkWithOAuthProvider;
import app.veldarex.data.models.Notification;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.data.models.Transaction;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.InviteUsersByEmail;
import app.veldarex.data.models.graphql.Response;
import app.veldarex.data.remote.graphql.VeldarexApi;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.ResponseValidator;

import io.github.wax911.library.model.body.GraphContainer;
import io.github.wax911.library.model.request.QueryContainerBuilder;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import app.veldarex.data.GraphQlQueries;
import app.veldarex.data.enums.PrivacyValue;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.models.GalleryEffect;
import app.veldarex.data.models.GalleryFrames;
import app.veldarex.data.models.GallerySticker;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.SwipeFilters;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.UploadStatus;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import org.json.JSONObject;
import app.veldarex.data.enums.FeatureStatus;
import app.veldarex.data.models.BoostStatus;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.UpdatedProfileFields;
import app.veldarex.data.models.User;
import app.veldarex.data.models.VideoUploadResponse;
import app.veldarex.data.models.graphql.Methods;
import com.google.gson.JsonElement;
import java.util.HashMap;
import java.util.Map;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import static app.veldarex.error.ApiMethod.GET;
import static app.veldarex.error.ApiMethod.POST;
import static app.veldarex.error.ApiResultCode.ACCESS_TOKEN_NOT_FOUND;
import static app.veldarex.error.ApiResultCode.API_ERROR;
import static app.veldarex.error.ApiResultCode.API_FAILURE;
import static app.veldarex.error.ApiResultCode.NETWORK_ERROR;
import app.veldarex.data.local.dao.DiscoverDao;
import app.veldarex.data.models.CommentsResponse;
import app.veldarex.data.models.MessageStatus;
import java.io.IOException;
import app.veldarex.data.models.AdPreferences;
import app.veldarex.data.models.BoostedStats;
import app.veldarex.data.models.ContentPreferences;
import app.veldarex.data.models.CreatedUser;
import app.veldarex.data.models.CuratedCollections;
import app.veldarex.data.models.LikesResponse;
import app.veldarex.data.models.MaterialsCollection;
import app.veldarex.data.models.News;
import app.veldarex.data.models.UserContacts;
import app.veldarex.data.models.Badge;
import app.veldarex.data.models.BoostItem;
import app.veldarex.data.models.CreditsChallenge;
import app.veldarex.data.models.CreditsTransaction;
import app.veldarex.data.models.CreditsWrapper;
import app.veldarex.data.models.CustomerWithStatus;
import app.veldarex.data.models.GemsValue;
import app.veldarex.data.models.GemsWrapper;
import app.veldarex.data.models.PayoutProfile;
import app.veldarex.data.models.SoundEffectsCollection;
import app.veldarex.data.models.VerificationEligibility;
import android.util.Log;
import app.veldarex.data.models.GifsCollection;
import app.veldarex.data.models.Payout;
import app.veldarex.data.models.Tag;
import app.veldarex.data.models.VideoMetaData;

/**
 * Results and errors reach callers only through the callback argument of each method, since the
 * request methods return void and finish later on Retrofit's callback; the two getters near the
 * middle are the only members that hand back an object directly.
 */
public class VeldarexRemoteDataSource implements DataSource {

    /**
     * Retrofit interface for the hand-parsed requests: its calls take the token, a GraphQL query
     * string from GraphQlQueries and a serialised variables string, or multipart parts, and return
     * JsonObject, Image or VideoUploadResponse bodies that the methods here unpack themselves.
     */
    private MojoreadsApi mojoreadsApi;
    /**
     * Retrofit interface for operations built with QueryContainerBuilder; every call on it made
     * here is enqueued with a Callback<GraphContainer<Response>>, and the wanted result is read
     * through one getter on response.body().getData().
     */
    private VeldarexApi veldarexApi;

    Call activeCall;
    Call pendingCall;
    Call previousCall;

    /**
     * Holds the most recent searchUsers call so cancelAll can stop it. Each new search overwrites
     * the reference, so a search started earlier and still running is no longer reachable from
     * here.
     */
    private Call<GraphContainer<Response>> graphCall;

    Call firstCall, queuedCall, pendingCallA, pendingCallB, pendingCallC, call, secondCall, thirdCall;

    /**
     * Dagger-style injection supplies both Retrofit interfaces; the constructor only stores them,
     * so an instance can issue requests immediately after construction and needs no further setup
     * call.
     */
    @Inject
    public VeldarexRemoteDataSource(MojoreadsApi mojoreadsApi, VeldarexApi veldarexApi) {
        this.mojoreadsApi = mojoreadsApi;
        this.veldarexApi = veldarexApi;
    }

    /**
     * Runs the videos-of-tag-and-type operation described by the builder and hands
     * data.getVideos() to onTasksLoaded as one list; the builder is sent as given, so paging
     * values must already be set in it by the caller.
     */
    @Override
    public void getVideosOfTagAndType(final ValueCallback<List<Video>> callback, final Authentication authentication, final QueryContainerBuilder builder) {

        this.veldarexApi.getVideosOfTagAndType(authentication.typedToken(), builder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        // When ResponseValidator.isValid returns true, the body and its data are
                        // read with no further null checks, so this check is what guards every
                        // dereference on the next lines.
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body()
                                    .getData()
                                    .getVideos());
                        } else {
                            // The HTTP status is logged with the request, and notifyResponseError
                            // turns a 401 into ACCESS_TOKEN_NOT_FOUND while any other status, for
                            // example 500, stays API_ERROR.
                            App.logApiResponseFailure(authentication.username, "getVideosOfTagAndType", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        // Transport failures are logged without a status code because there is no
                        // HTTP reply; notifyFailure then splits them into NETWORK_ERROR for an
                        // IOException such as a timeout and API_FAILURE for anything else.
                        App.logApiRequestException(authentication.username, "getVideosOfTagAndType", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });

    }

    /**
     * Delivers data.getStickersCollections(). Every failure path, whether a bad reply or a
     * transport error, calls onError with a null method and a null code, so the receiver learns
     * only that the load did not succeed, not why.
     */
    @Override
    public void getStickersCollections(final DataSource.ProfileListCallback<List<StickersCollection>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.getStickerCollection(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(null, null);
                App.logApiRequestException(authentication.username, "getStickersCollections", null, call.request(), t);
            }

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                // Besides ResponseValidator, data and the collection list are checked for null, so
                // a reply that passes validation but lacks the list goes to the error branch
                // instead of throwing a NullPointerException.
                if (ResponseValidator.isValid(response) && response.body().getData() != null && response.body().getData().getStickersCollections() != null) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getStickersCollections());
                } else {
                    callback.onError(null, null);
                    App.logApiResponseFailure(authentication.username, "gifsCollections", null, call.request());
                }
            }
        });
    }

    /**
     * Delivers the list of CreditsPack from data.getCreditsPacks(). Success is judged by Retrofit
     * alone, a 2xx status with a non-null body, rather than by ResponseValidator as most methods
     * here do.
     */
    @Override
    public void getWatermarkCreditsValue(final ValueCallback<List<CreditsPack>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.getWatermarkCreditsValue(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                // Retrofit leaves body() null for non-2xx replies and for empty 2xx replies, so
                // testing it first keeps getData() from being called on null.
                if ((response.body() != null) && response.isSuccessful()) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getCreditsPacks());
                } else {
                    App.logApiResponseFailure(authentication.username, "getWatermarkCreditsValue", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getWatermarkCreditsValue", null, call.request(), t);
            }
        });

    }

    /**
     * Sends the suggestedUsers operation and delivers the profiles from data.getSuggestedUsers()
     * in a single onTasksLoaded call; nothing here splits the result into pages, so the builder
     * alone decides how many profiles come back.
     */
    @Override
    public void getSuggestedUsers(final DataSource.ProfileListCallback<List<Profile>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.suggestedUsers(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getSuggestedUsers());
                } else {
                    App.logApiResponseFailure(authentication.username, "getSuggestedUsers", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getSuggestedUsers", null, call.request(), t);
            }
        });
    }

    /**
     * Sends the inviteUsersByEmail operation from the builder and passes the server's
     * InviteUsersByEmail result object to the callback once ResponseValidator accepts the reply;
     * the result type is returned unchanged for the receiver to inspect.
     */
    @Override
    public void inviteUsersByEmail(final ValueCallback<InviteUsersByEmail> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.inviteUsersByEmail(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getInviteUsersByEmail());
                } else {
                    App.logApiResponseFailure(authentication.username, "inviteUsers", null, call.request());
                }
            }
        });
    }

    /**
     * Delivers data.getSwipeEffectsCollections(). An invalid reply and a transport failure both
     * call onError(null, null) before logging, so the receiver sees the same signal for either
     * case.
     */
    @Override
    public void getSwipeEffectsCollections(final DataSource.ProfileListCallback<List<SwipeEffectsCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.getSwipeEffectsCollections(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {


            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(null, null);
                App.logApiRequestException(authentication.username, "swipeeffectsCollections", null, call.request(), t);
            }

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getSwipeEffectsCollections());
                } else {
                    callback.onError(null, null);
                    App.logApiResponseFailure(authentication.username, "swipeeffectsCollections", null, call.request());
                }
            }
        });
    }

    /**
     * Delivers the Boolean from data.getIsProfileExistsWithBirthDate(). Errors go through the
     * shared helpers, so a 401 arrives as ACCESS_TOKEN_NOT_FOUND and a dropped connection as
     * NETWORK_ERROR.
     */
    @Override
    public void isProfileExistsWithBirthDate(final ValueCallback<Boolean> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        veldarexApi.isProfileExistsWithBirthDate(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getIsProfileExistsWithBirthDate());
                } else {

                    App.logApiResponseFailure(authentication.username, "isProfileExistsWithBirthDate", response.code(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "isProfileExistsWithBirthDate", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });

    }

    /**
     * Delivers data.getVideos() to a ProfileListCallback in one onTasksLoaded call; the builder is
     * sent unchanged, so paging is whatever the caller put in it.
     */
    @Override
    public void getVideos(final DataSource.ProfileListCallback<List<Video>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.getVideos(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getVideos());
                } else {
                    App.logApiResponseFailure(authentication.username, "getVideos", response.code(), call.request());
                    // With a ProfileListCallback argument this resolves to the ProfileListCallback
                    // overload near the end of the class, which forwards to notifyResponseError
                    // and its 401 mapping.
                    notifyTaskResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                    callback.onError(null, null);
                }

            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getVideos", null, call.request(), t);
                notifyTaskFailure(ApiMethod.GET, callback, t);
                callback.onError(null, null);
            }
        });

    }

    /**
     * Delivers data.isPurchased() after checking that data is present. A transport failure reports
     * POST with API_ERROR directly instead of going through notifyFailure, so no IOException-based
     * NETWORK_ERROR distinction is made on this path.
     */
    @Override
    public void isPurchased2(final ValueCallback<Boolean> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.isPurchased(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)&& response.body().getData() != null) {
                    callback.onTasksLoaded(response.body()
                            .getData().isPurchased());
                } else {
                    App.logApiResponseFailure(authentication.username, "isPurchased", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "isPurchased", null, call.request(), t);
                callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
            }
        });

    }

    /**
     * Loads one page of a user's videos from data.getUser().getVideos() and chooses the callback
     * method from the builder's skip variable; for example skip 0 gives onTasksLoaded for a fresh
     * list and skip 20 gives onItemLoaded for an appended page.
     */
    @Override
    public void getVideosByUser(final ProfileListCallback<List<Video>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.getVideosByUser(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // A non-zero skip means a later page, which goes to a separate callback method
                    if ((int) builder.getVariable("skip") != 0) {
                        callback.onItemLoaded(response.body()
                                .getData()
                                .getUser()
                                .getVideos());
                    } else {
                        callback.onTasksLoaded(response.body()
                                .getData()
                                .getUser()
                                .getVideos());
                    }
                } else {
                    App.logApiResponseFailure(authentication.username, "getVideosByUser", response.code(), call.request());
                    // Error reporting uses the ProfileListCallback overloads, which end in onError
                    // with a 401 turned into ACCESS_TOKEN_NOT_FOUND and other statuses left as
                    // API_ERROR.
                    notifyTaskResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getVideosByUser", null, call.request(), t);
                notifyTaskFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Sends the like operation for a comment and delivers the updated Comment from
     * data.getLikeComment(), so the receiver can refresh the comment from the server's copy rather
     * than adjusting it locally.
     */
    @Override
    public void likeComment(final ValueCallback<Comment> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.likeComment(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getLikeComment());
                } else {
                    App.logApiResponseFailure(authentication.username, "likeComment", response.code(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "likeComment", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }


        });

    }

    /**
     * Sends the geteffectsCollectionsById operation and delivers data.getEffectsCollections() as a
     * list; the selection criteria live entirely in the builder passed by the caller.
     */
    @Override
    public void getEffectsCollectionsById(final ProfileListCallback<List<EffectsCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {

        this.veldarexApi.geteffectsCollectionsById(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getEffectsCollections());
                } else {
                    App.logApiResponseFailure(authentication.username, "geteffectsCollectionsById", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "geteffectsCollectionsById", null, call.request(), t);
            }
        });

    }

    /**
     * Delivers the LinkWithOAuthProvider result from data.getLinkWithOAuthProvider(); a 401 maps
     * to ACCESS_TOKEN_NOT_FOUND and a transport problem to NETWORK_ERROR or API_FAILURE depending
     * on whether it is an IOException.
     */
    @Override
    public void linkWithOAuthProvider(final ValueCallback<LinkWithOAuthProvider> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.linkWithOAuthProvider(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getLinkWithOAuthProvider());
                } else {
                    App.logApiResponseFailure(authentication.username, "linkWithOAuthProvider", response.code(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }


            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "linkWithOAuthProvider", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });

    }

    /**
     * Sends the getframesCollectionsById operation and delivers data.getFramesCollections(); the
     * same getter is used by loadDefaultFramesCollections and fetchFramesCollections further down.
     */
    @Override
    public void getFramesCollectionsById(final ProfileListCallback<List<FramesCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.getframesCollectionsById(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getFramesCollections());
                } else {
                    App.logApiResponseFailure(authentication.username, "getframesCollectionsById", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getframesCollectionsById", null, call.request(), t);
            }
        });

    }

    /**
     * Posts a credits transaction and delivers the Transaction read from data.getTransaction().
     * Both an invalid reply and a transport failure report POST with API_ERROR, so the receiver
     * sees the same code whatever went wrong.
     */
    @Override
    public void makeCreditsTransaction(final ValueCallback<Transaction> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.makeCreditsTransaction(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
                App.logApiRequestException(authentication.username, "makeCreditsTransaction", null, call.request(), t);
            }

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    Transaction transaction = response.body()
                            .getData()
                            .getTransaction();
                    callback.onTasksLoaded(transaction);
                } else {
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
                    App.logApiResponseFailure(authentication.username, "makeCreditsTransaction", null, call.request());
                }
            }
        });
    }

    /**
     * Sends the getsingleShotEffectById operation and delivers data.getSingleShotCollections(),
     * typed as a list of EffectsCollection like the regular effects, so both kinds can be handled
     * by the same receiver type.
     */
    @Override
    public void getSingleShotEffectById(final DataSource.ProfileListCallback<List<EffectsCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {

        this.veldarexApi.getsingleShotEffectById(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getSingleShotCollections());
                } else {
                    App.logApiResponseFailure(authentication.username, "getsingleShotEffectById", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getsingleShotEffectById", null, call.request(), t);
            }
        });

    }


    /**
     * Reports a checkout to the server and succeeds only when the reply is 2xx and its Checkout
     * exists with isStatus() true; every other reply falls through to onError(POST, API_FAILURE)
     * and a log entry with the status code.
     */
    @Override
    public void notifyTransaction(final ValueCallback<Checkout> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.notifyTransaction(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.isSuccessful()) {
                    Checkout checkout = response.body()
                            .getData()
                            .getCheckout();
                    // Example: a 2xx reply whose checkout has status false does not return here,
                    // so it ends in API_FAILURE exactly as a 500 reply would.
                    if (checkout != null && checkout.isStatus()) {
                        callback.onTasksLoaded(response.body()
                                .getData()
                                .getCheckout());
                        // The early return keeps the failure report below from also running after
                        // a successful delivery.
                        return;
                    }
                }
                callback.onError(ApiMethod.POST, ApiResultCode.API_FAILURE);
                App.logApiResponseFailure(authentication.username, "notifyTransaction", response.code(), call.request());
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "notifyTransaction", null, call.request(), t);
                // A transport failure reports API_ERROR, whereas a reply that arrived but did not
                // confirm the checkout reports API_FAILURE, so the receiver can tell the two apart
                // by code.
                callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
            }
        });
    }

    /**
     * Delivers data.getStickerCollections(), the singular-Sticker getter that
     * fetchMaterialsCollection also reads, which is distinct from getStickersCollections used by
     * getStickersCollections.
     */
    @Override
    public void getStickerCollectionsById(final DataSource.ProfileListCallback<List<StickersCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {

        this.veldarexApi.getstickerCollectionsById(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getStickerCollections());
                } else {
                    App.logApiResponseFailure(authentication.username, "getstickerCollectionsById", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getstickerCollectionsById", null, call.request(), t);
            }
        });

    }

    /**
     * Sends the postFCMToken operation and reports true once any 2xx reply with a body arrives;
     * the body's content is not read, so the Boolean only confirms that the server answered
     * successfully.
     */
    @Override
    public void postFcmToken(final ValueCallback<Boolean> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.postFCMToken(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if ((response.body() != null) && response.isSuccessful()) {
                    callback.onTasksLoaded(true);
                } else {
                    App.logApiResponseFailure(authentication.username, "postFCMToken", response.code(), call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "postFCMToken", null, call.request(), t);
                // A transport failure goes through notifyFailure, so a timeout reaches the caller
                // as NETWORK_ERROR; a non-2xx reply is logged with its status code.
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Sends the getswipeCollectionsById operation and delivers data.getSwipeCollections(), the
     * same getter fetchMaterialsCollection uses for its swipe slot.
     */
    @Override
    public void getSwipeCollectionsById(final DataSource.ProfileListCallback<List<SwipeEffectsCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {

        this.veldarexApi.getswipeCollectionsById(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getSwipeCollections());
                } else {
                    App.logApiResponseFailure(authentication.username, "getswipeCollectionsById", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getswipeCollectionsById", null, call.request(), t);
            }
        });

    }

    /**
     * Records a video view; the reply carries nothing the caller needs, so true is delivered as
     * soon as ResponseValidator accepts the reply and errors take the shared 401-aware path.
     */
    @Override
    public void recordVideoView(final ValueCallback<Boolean> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.recordVideoView(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(true);
                } else {
                    App.logApiResponseFailure(authentication.username, "recordVideoView", response.code(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "recordVideoView", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Delivers data.getGifs() when Retrofit reports a 2xx reply with a body, reading the list
     * directly from data rather than from a search result.
     */
    @Override
    public void getGifs(final ProfileListCallback<List<GalleryGif>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.gifs(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if ((response.body() != null) && response.isSuccessful()) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getGifs());
                }

            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "searchStickers", null, call.request(), t);
            }
        });
    }

    /**
     * Sends the updateForEmailInvites operation and delivers the Boolean from
     * data.isUpdateForEmailInvites() once ResponseValidator accepts the reply.
     */
    @Override
    public void updateForEmailInvites(final ValueCallback<Boolean> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.updateForEmailInvites(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .isUpdateForEmailInvites());
                } else {
                    App.logApiResponseFailure(authentication.username, "updateForEmailInvites", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiResponseFailure(authentication.username, "updateForEmailInvites", null, call.request());
            }
        });

    }

    /**
     * Delivers the single Notification object from data.getNotifications() through a
     * ProfileListCallback, whose type parameter here is Notification rather than a list; errors
     * use the ProfileListCallback overloads.
     */
    @Override
    public void getNotifications(final ProfileListCallback<Notification> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.notifications(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getNotifications());
                } else {
                    App.logApiResponseFailure(authentication.username, "notifications", response.code(), call.request());
                    notifyTaskResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "notifications", null, call.request(), t);
                notifyTaskFailure(ApiMethod.GET, callback, t);
            }
        });
    }






    /**
     * Sends the preferences update from the builder and delivers the Boolean in
     * data.getUpdatePreferences(), leaving it to the receiver to read false as a rejected update.
     */
    public void updatePreferences(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.updatePreferences(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> r) {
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
     * Runs a search and delivers the effects list found under data.getSearch().getEffects(); the
     * search result object groups several lists, and sibling methods below read frames, gifs,
     * sounds, stickers, swipe effects, tags, profiles and templates from it.
     */
    public void searchEffects(ProfileListCallback<List<GalleryEffect>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchEffects(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> r) {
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
     * Delivers the PrivacyValue enum from data.getUpdatePrivacy(). Success is judged by Retrofit
     * (2xx with a body) rather than ResponseValidator, and a failed reply goes to
     * notifyResponseError with its 401 mapping.
     */
    public void updatePrivacy(ValueCallback<PrivacyValue> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.updatePrivacy(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> r) {
                        if (r.body() != null && r.isSuccessful()) {
                            PrivacyValue data = r.body().getData().getUpdatePrivacy();
                            callback.onTasksLoaded(data);
                        } else {
                            App.logApiResponseFailure(authentication.username, "updatePrivacy", r.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, r);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "updatePreferences", null, call.request(), t);
                    }
                });
    }

    /**
     * Runs a search and delivers data.getSearch().getFrames() when Retrofit reports a 2xx reply
     * with a body.
     */
    public void searchFrames(ProfileListCallback<List<GalleryFrames>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchFrames(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> r) {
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
     * Sends the push notification preferences and delivers the Boolean from
     * data.getUpdatePushNotifications() once ResponseValidator accepts the reply.
     */
    public void updatePushNotificationPreferences(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.updatePushNotificationPreferences(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Runs a search and delivers data.getSearch().getGifs() on a 2xx reply with a body; getGifs
     * above reads a gifs list straight from data instead.
     */
    public void searchGifs(ProfileListCallback<List<GalleryGif>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchGifs(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> r) {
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
     * Calls the session operation and delivers the String from data.getSession(); fetchSession
     * further down issues the same veldarexApi.session call but reports errors through
     * reportApiError and reportRequestFailure.
     */
    public void updateSession(ValueCallback<String> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.session(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body().getData().getSession());
                        } else {
                            App.logApiResponseFailure(authentication.username, "updateSession", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "updateSession", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Runs a search and delivers the audio models in data.getSearch().getModelAudios(); errors
     * take the shared path, so a 401 arrives as ACCESS_TOKEN_NOT_FOUND.
     */
    public void searchSounds(ProfileListCallback<List<ModelAudio>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchSounds(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Checks a username with the server and delivers the Boolean from data.getUsernameExists();
     * failures are reported rather than delivered as false, so the receiver can tell "taken" apart
     * from "unknown".
     */
    public void usernameExists(ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.usernameExists(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers the UploadStatus from data.getUserUploadVideoStatus(); an invalid reply and a
     * transport failure reach onError through the shared helpers.
     */
    public void userUploadVideoStatus(ValueCallback<UploadStatus> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.userUploadVideoStatus(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Runs a search and delivers data.getSearch().getSearchStickers() on a 2xx reply with a body.
     */
    public void searchStickers(ProfileListCallback<List<GallerySticker>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchStickers(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> r) {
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
     * Runs a search and delivers data.getSearch().getSwipeEffects() typed as SwipeFilters on a 2xx
     * reply with a body.
     */
    public void searchSwipeEffects(ProfileListCallback<List<SwipeFilters>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchSwipeEffects(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> r) {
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
     * Delivers data.getVideo() as a list of Video, so even a lookup by one id reaches the receiver
     * as a List it must index into.
     */
    public void videoById(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.videoById(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Runs a search and delivers the matching tags from data.getSearch().getVideoTags() as
     * TrendingTag objects, the same type the trending tag loaders use.
     */
    public void searchTags(ProfileListCallback<List<TrendingTag>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.searchTags(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers data.getVideosById() from the videoMinimalFieldsQuery operation; the reply carries
     * only the fields that operation asks for, as described by the builder.
     */
    public void videoMinimalFieldsQuery(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.videoMinimalFieldsQuery(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Reads data.getSearchStickers() directly from data, not through getSearch() as searchStickers
     * does, so the builder's operation must put the list at that level.
     */
    public void stickers(ProfileListCallback<List<GallerySticker>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.stickers(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> r) {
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
     * Reads data.getSwipeEffects() directly from data, whereas searchSwipeEffects reads the list
     * through getSearch().
     */
    public void swipeEffects(ProfileListCallback<List<SwipeFilters>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.swipeEffects(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> r) {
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
     * Delivers the Boolean from data.getUpdateVerificationStatus() through a ProfileListCallback
     * typed to Boolean once ResponseValidator accepts the reply.
     */
    public void updateVerificationStatus(ProfileListCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.updateVerificationStatus(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers the video tags in data.getVideoTags() and picks the callback method from the
     * builder's skip variable, which is cast to int on every valid reply, so the builder is
     * expected to carry skip.
     */
    public void videoTags(ProfileListCallback<List<TrendingTag>> callback, Authentication authentication, QueryContainerBuilder queryContainerBuilder) {
        veldarexApi.videoTags(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            // A non-zero skip means a further page was requested.
                            if ((int) queryContainerBuilder.getVariable("skip") != 0) {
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
     * Cancels each stored call that exists and is not already cancelled; graphCall is set by
     * searchUsers. Retrofit ends a cancelled call in onFailure with an IOException, so
     * notifyFailure reports NETWORK_ERROR to that search's callback.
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
     * Builds its own query holding only the operation name removeAvatar, so callers pass no
     * builder; the Boolean in data.getRemoveAvatar() is delivered on success.
     */
    public void removeAvatar(ValueCallback<Boolean> callback, Authentication authentication) {
        QueryContainerBuilder queryContainerBuilder = new QueryContainerBuilder().setOperationName("removeAvatar");
        veldarexApi.removeAvatar(authentication.typedToken(), queryContainerBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Hand-built form of the tag-and-type video query sent through mojoreadsApi: limit, skip, slug
     * and sort are serialised into one JSON string, sent with
     * GraphQlQueries.videosOfTagAndTypeQuery plus url and userAgent, and each element of the
     * videos array in the reply is converted with Gson.
     */
    public void fetchVideosOfTagAndType(ValueCallback<List<Video>> callback, Authentication authentication, int length, int skip, String slug, SortEnum sort, String url, String userAgent) {
        JSONObject jsonObject = new JSONObject();
        String params = "";
        // JSONObject.put declares the checked JSONException, which is why the puts sit in a try
        // block; params is replaced only after every put has succeeded.
        try {
            // The length parameter is sent under the key limit.
            jsonObject.put("limit", length);
            jsonObject.put("skip", skip);
            jsonObject.put("slug", slug);
            jsonObject.put("sort", sort);

            params = jsonObject.toString();
        } catch (Exception e) {}

        // The token, the fixed query text and the variables string are passed as separate
        // arguments; where each goes in the HTTP request is defined by the mojoreadsApi method.
        mojoreadsApi.fetchVideosOfTagAndType(authentication.typedToken(), GraphQlQueries.videosOfTagAndTypeQuery, params, url, userAgent)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException("", "fetchVideosOfTagAndType", null, call.request(), t);
                        notifyFailure(ApiMethod.POST, callback, t);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> r) {
                        // A 2xx reply must also contain a top-level data member; a reply without
                        // it, or any non-2xx reply such as a 401, goes to notifyResponseError.
                        if (r.isSuccessful() && r.body().has("data")) {
                            try {
                                JsonObject jsonObject = r.body().getAsJsonObject("data");
                                JsonArray jsonArray = jsonObject.getAsJsonArray("videos");
                                List<Video> list = new ArrayList<>();
                                // An empty videos array skips the loop and still delivers an empty
                                // list, so the receiver can tell "no videos" apart from a failure.
                                if (jsonArray.size() > 0) {
                                    for (int i = 0; i < jsonArray.size(); i++) {
                                        JsonObject video = jsonArray.get(i).getAsJsonObject();
                                        Gson gson = new Gson();
                                        // Gson fills Video by matching member names, and members
                                        // that Video does not declare are ignored.
                                        Video modelVideo = gson.fromJson(video, Video.class);
                                        list.add(modelVideo);
                                    }
                                }
                                callback.onTasksLoaded(list);
                            } catch (Exception e) {

                                // Any exception while walking the tree, for example a missing
                                // videos member whose getAsJsonArray returns null and then fails
                                // on size(), is logged and, not being an IOException, reported as
                                // API_FAILURE.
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
     * Same flow as fetchVideosOfTagAndType but with GraphQlQueries.videosOfTagQuery and no sort
     * variable: limit, skip and slug form the variables string, and the parsed videos arrive in
     * one onTasksLoaded call whatever skip was.
     */
    public void getVideosOfTagDiscoverSection(ValueCallback<List<Video>> callback, Authentication authentication, int length, int skip, String slug, String url, String userAgent) {
        JSONObject jsonObject = new JSONObject();
        String params = "";
        try {
            jsonObject.put("limit", length);
            jsonObject.put("skip", skip);
            jsonObject.put("slug", slug);

            // toString serialises the three variables into one compact JSON string, which is what
            // mojoreadsApi expects in place of a QueryContainerBuilder.
            params = jsonObject.toString();
        } catch (Exception e) {

        }

        mojoreadsApi.getVideosOfTagDiscoverSection(authentication.typedToken(), GraphQlQueries.videosOfTagQuery, params, url, userAgent)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException("", "getVideosOfTagDiscoverSection", null, call.request(), t);
                        notifyFailure(ApiMethod.POST, callback, t);
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> r) {
                        if (r.isSuccessful() && r.body().has("data")) {
                            try {
                                JsonObject jsonObject = r.body().getAsJsonObject("data");
                                JsonArray jsonArray = jsonObject.getAsJsonArray("videos");
                                List<Video> list = new ArrayList<>();
                                // An empty videos array still produces onTasksLoaded with an empty
                                // list.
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
                                // A parse error such as a non-object element in videos throws
                                // inside the try; the catch reports it as API_FAILURE because it
                                // is not an IOException.
                                notifyFailure(ApiMethod.GET, callback, e);
                            }
                        } else {
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, r);
                        }
                    }

                });
    }




    /**
     * Delivers data.getAudios(), typed as a list of Video, once ResponseValidator accepts the
     * reply; errors use the shared 401-aware helpers.
     */
    @Override
    public void loadAudios(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.audios(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getAudios());
                } else {
                    App.logApiResponseFailure(authentication.username, "audios", response.code(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "audios", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Reads the boost status list for one video and delivers its first entry. The videoId argument
     * fills the placeholder built when the list is empty, so the receiver gets a BoostStatus in
     * both cases.
     */
    @Override
    public void loadBoostStatus(ValueCallback<BoostStatus> callback, Authentication authentication, QueryContainerBuilder builder, int videoId) {
        veldarexApi.boostStatus(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    List<BoostStatus> boostStatusList = response.body().getData().getBoostStatus();
                    // Example: a list of two statuses delivers the first one; an empty list falls
                    // to the else branch and a fresh placeholder.
                    if (boostStatusList.size() > 0) callback.onTasksLoaded(boostStatusList.get(0));
                    else {
                        // No status stored for this video yet: report it as boostable
                        BoostStatus boostStatus = new BoostStatus();
                        boostStatus.setStatus("BOOST");
                        // With videoId 42 and no stored status the caller receives status BOOST
                        // and videoId 42, the same shape as an entry from the server.
                        boostStatus.setVideoId(videoId);
                        callback.onTasksLoaded(boostStatus);
                    }
                } else {
                    App.logApiResponseFailure(authentication.username, "boostStatus", response.code(), call.request());
                    // Non-2xx replies report POST with API_ERROR directly, so a 401 is not singled
                    // out here as notifyResponseError would do.
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "boostStatus", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Sends the builder to getVideosOfTag as given and delivers data.getVideos() whole through
     * onTasksLoaded; the request contents come from the builder.
     */
    @Override
    public void loadVideosOfTag(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder, int limit, int skip, boolean isFetchEndCallback, String tag) {
        veldarexApi.getVideosOfTag(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getVideos());
                } else {
                    App.logApiResponseFailure(authentication.username, "getVideosOfTag", response.code(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getVideosOfTag", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Builds the profile query with Methods.getProfile(profileId) and delivers only the
     * isFollowing flag of the returned user; the rest of the profile in the reply is not passed
     * on.
     */
    @Override
    public void loadFollowStatus(ValueCallback<Boolean> callback, Authentication authentication, String profileId) {
        veldarexApi.fetchFollowData(authentication.typedToken(), Methods.getProfile(profileId))
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {

                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            callback.onTasksLoaded(response.body().getData().getUser().getIsFollowing());
                        } else {
                            App.logApiResponseFailure(authentication.username, "fetchFollowData", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "fetchFollowData", null, call.request(), t);
                        notifyFailure(ApiMethod.POST, callback, t);
                    }
                });
    }

    /**
     * Fetches banner tags through mojoreadsApi with GraphQlQueries.bannerTagsQuery and limit and
     * skip passed as strings, then converts each bannerTags element to TrendingTag with Gson.
     */
    @Override
    public void loadBannerTags(ValueCallback<List<TrendingTag>> callback, Authentication authentication,  String limit, String skip) {
        mojoreadsApi.fetchBannerTags(authentication.typedToken(),
                GraphQlQueries.bannerTagsQuery,
                limit, skip)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        // On success, response.body() is dereferenced before the "data" check, so a
                        // successful response with an empty body throws inside the callback.
                        if (response.isSuccessful() && response.body().has("data")) {
                            try {
                                JsonArray responseJson = response.body().getAsJsonObject("data").getAsJsonArray("bannerTags");
                                List<TrendingTag> trendingTagList = new ArrayList<>();

                                // An empty bannerTags array still yields onTasksLoaded with an
                                // empty list.
                                if (responseJson.size() > 0) {
                                    for (int i=0; i<responseJson.size(); i++) {
                                        JsonObject newTag = responseJson.get(i).getAsJsonObject();
                                        trendingTagList.add(new Gson().fromJson(newTag, TrendingTag.class));
                                    }
                                }
                                callback.onTasksLoaded(trendingTagList);
                            }

                            catch (Exception e) {
                                // A parse problem such as a missing bannerTags member is logged
                                // and reported through notifyFailure as API_FAILURE.
                                App.logApiRequestException("", "fetchBannerTags", null, call.request(), e);
                                notifyFailure(ApiMethod.GET, callback, e);
                            }
                        }
                        else {
                            // Non-2xx replies and 2xx replies without data end here; a 401 becomes
                            // ACCESS_TOKEN_NOT_FOUND.
                            App.logApiResponseFailure(authentication.username, "fetchBannerTags", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "fetchBannerTags", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Uploads the multipart bodies in map through storeContactImageData and reports true on any
     * 2xx status; the reply body is not inspected.
     */
    @Override
    public void uploadContactImageData(ValueCallback<Boolean> callback, Authentication authentication, HashMap<String, RequestBody> map) {

        mojoreadsApi.storeContactImageData(authentication.typedToken(), map)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            callback.onTasksLoaded(true);
                        }
                        else {
                            App.logApiResponseFailure(authentication.username, "storeContactImageData", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "storeContactImageData", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Passes the map to getDynamicUrl and hands the raw JsonObject body to the caller on a 2xx
     * status, leaving all parsing to the receiver.
     */
    @Override
    public void loadDynamicUrl(ValueCallback<JsonObject> callback, Authentication authentication, Map<String, String> map) {
        mojoreadsApi.getDynamicUrl(authentication.typedToken(), map)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            callback.onTasksLoaded(response.body());
                        }
                        else {
                            App.logApiResponseFailure(authentication.username, "getDynamicUrl", response.code(), call.request());
                            // A non-2xx reply reports GET with API_ERROR directly, without the 401
                            // mapping of notifyResponseError.
                            callback.onError(ApiMethod.GET, ApiResultCode.API_ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "getDynamicUrl", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Posts requestBody without a token and answers through onTasksLoaded in two cases, adding an
     * isError flag the receiver must check: false on a 2xx reply, true on a 403 whose body parses
     * as a JSON object.
     */
    @Override
    public void loadVersionInfo(ValueCallback<JsonObject> callback, JsonObject requestBody) {
        mojoreadsApi.getVersionInfo (requestBody)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            // addProperty changes the body object before it is passed on, so the
                            // receiver sees isError alongside the server's own members.
                            response.body().addProperty("isError", false);
                            callback.onTasksLoaded(response.body());
                        }
                        else {
                            // A 403 still carries a JSON body; hand it over flagged with isError
                            if(response.code() == 403){
                                JsonObject errorData = null;
                                try {
                                    // response.errorBody() is the error body. Its stream is parsed
                                    // directly into a JsonObject.
                                    errorData = new Gson().fromJson(response.errorBody().charStream(), JsonElement.class).getAsJsonObject();
                                    // The flag marks this object as the server's refusal rather
                                    // than normal version data, since both arrive through
                                    // onTasksLoaded.
                                    errorData.addProperty("isError", true);
                                    callback.onTasksLoaded(errorData);
                                    // return skips the generic report below; if the 403 body
                                    // cannot be read as a JSON object, the empty catch lets
                                    // control fall through to notifyResponseError.
                                    return;
                                } catch (Exception e) {

                                }

                            }
                            // Example: a 500 reply ends here as API_ERROR, a 401 as
                            // ACCESS_TOKEN_NOT_FOUND, and a 403 only when its body could not be
                            // parsed.
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException("", "getVersionInfo", null, call.request(), t);
                        // Transport failures report NETWORK_ERROR for an IOException and
                        // API_FAILURE otherwise.
                        notifyFailure(ApiMethod.POST, callback, t);
                    }
                });
    }

    /**
     * Calls the Giphy trending endpoint with limit, offset, rating and itemsList, without the app
     * token, and passes the raw JSON reply to the caller on a 2xx reply with a body.
     */
    @Override
    public void loadGiphyTrendingGifs(ValueCallback<JsonObject> callback, Integer limit, Integer offset, String rating, String itemsList) {
        mojoreadsApi.giphyTrendingGifs(limit, offset, rating, itemsList)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            callback.onTasksLoaded(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
    }

    /**
     * Calls the Giphy search endpoint with the search word, limit, offset, rating, itemsList and
     * superSet, and passes the raw JSON reply on a 2xx reply with a body.
     */
    @Override
    public void searchGiphyGifs(ValueCallback<JsonObject> callback, Integer limit, Integer offset, String searchWord, String rating, String itemsList, String superSet) {
        mojoreadsApi.giphySearchGifs(limit, offset, searchWord, rating, itemsList, superSet)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            callback.onTasksLoaded(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });
    }

    /**
     * Calls the Giphy trending terms endpoint with the apiKey supplied by the caller and passes
     * the raw JSON reply on a 2xx reply with a body.
     */
    @Override
    public void loadGiphyTrendingTerms(ValueCallback<JsonObject> callback, String apiKey) {
        mojoreadsApi.giphyTrendingTerms(apiKey)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.body() != null && response.isSuccessful()) {
                            callback.onTasksLoaded(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {

                    }
                });
    }



    /**
     * Sends the profile update and delivers the UpdatedProfileFields from data.getUpdateProfile()
     * on any 2xx reply with a body; a transport failure reaches the ErrorCallback through onRetry.
     */
    @Override
    public void updateProfile(ErrorCallback<UpdatedProfileFields> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.updateProfile(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    callback.onTasksLoaded(response.body().getData().getUpdateProfile());
                } else {
                    App.logApiResponseFailure(authentication.username, "updateProfile", response.code(), call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "updateProfile", null, call.request(), t);
                // notifyTaskFailure picks NETWORK_ERROR for an IOException and API_FAILURE
                // otherwise and passes 100 as onRetry's third argument.
                notifyTaskFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Requests another user's profile through mojoreadsApi with GraphQlQueries.profileQuery and a
     * variables string holding only userId, then maps data.profile onto a User with Gson.
     */
    @Override
    public void loadOtherUserProfile(ErrorCallback<User> callback, Authentication authentication, String userId) {
        JSONObject requestObject = new JSONObject();
        String requestParams = "";
        try
        {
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
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        // A 2xx reply without data, or any non-2xx reply, goes to
                        // notifyTaskResponseError, which calls onRetry with ACCESS_TOKEN_NOT_FOUND
                        // for a 401 or API_ERROR otherwise, plus the status code.
                        if (response.isSuccessful() && response.body().has("data")) {
                            try {
                                JsonObject responseJson = response.body().getAsJsonObject("data").getAsJsonObject("profile");
                                // A missing profile member leaves responseJson null; Gson then
                                // returns null rather than throwing, so the receiver may get a
                                // null User.
                                User newUser = new Gson().fromJson(responseJson, User.class);
                                callback.onTasksLoaded(newUser);
                            }
                            catch (Exception e) {
                                App.logApiRequestException("", "getOtherUserInfo", null, call.request(), e);
                                // An exception while reading the tree reaches onRetry with
                                // NETWORK_ERROR or API_FAILURE and the third argument 100.
                                notifyTaskFailure(ApiMethod.POST, callback, e);
                            }
                        }
                        else {
                            notifyTaskResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException("", "getOtherUserInfo", null, call.request(), t);
                        notifyTaskFailure(ApiMethod.POST, callback, t);
                    }
                });
    }

    /**
     * Delivers the FeatureStatus enum from data.getFeatureStatus(); an invalid reply calls onError
     * with three nulls, carrying no method, code or error body.
     */
    @Override
    public void applyForGems(ProfileCallback<FeatureStatus> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.applyForGems(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    FeatureStatus featureStatus = response.body().getData().getFeatureStatus();
                    callback.onTasksLoaded(featureStatus);
                } else {
                    App.logApiResponseFailure(authentication.username, "applyForGems", null, call.request());
                    callback.onError(null, null, null);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "applyForGems", null, call.request(), t);
            }
        });
    }

    /**
     * Unblocks the profile by id through mojoreadsApi and hands the raw JsonObject reply to the
     * caller on any 2xx status.
     */
    @Override
    public void unblockUser(ProfileCallback<JsonObject> callback, Authentication authentication, String profileId) {
        mojoreadsApi.unBlockUser(authentication.typedToken(), profileId).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    JsonObject jsonObjects = response.body();
                    callback.onTasksLoaded(jsonObjects);
                } else {
                    App.logApiResponseFailure(authentication.username, "unBlockUser", response.code(), call.request());
                    // The raw error body response.errorBody() is passed on so the caller can read the
                    // server's message.
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                App.logApiRequestException(authentication.username, "unBlockUser", null, call.request(), t);
                // notifyCallbackFailure gives the ProfileCallback a null error body, because a
                // transport failure has no HTTP reply to take one from.
                notifyCallbackFailure(ApiMethod.POST, callback, t);
            }
        });
    }

    /**
     * Sends a multipart report made of the given parts and text params; a 2xx reply with a body
     * delivers the VideoUploadResponse and a non-2xx reply passes POST, API_ERROR and the raw
     * error body.
     */
    @Override
    public void reportUser(ProfileCallback<VideoUploadResponse> callback, Authentication authentication, List<MultipartBody.Part> parts, Map<String, RequestBody> params) {
        mojoreadsApi.reportUser(authentication.typedToken(), parts, params).enqueue(new retrofit2.Callback<VideoUploadResponse>() {
            @Override
            public void onResponse(Call<VideoUploadResponse> call, retrofit2.Response<VideoUploadResponse> response) {
                if (response.isSuccessful()) {
                    if(response.body() != null){
                        VideoUploadResponse videoUploadResponse = response.body();
                        callback.onTasksLoaded(videoUploadResponse);
                    }
                } else {
                    // The error body is handed over unread, so the receiver can extract the
                    // server's message from it.
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<VideoUploadResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Uploads one file part with its text params and delivers the Image model the server returns
     * once a 2xx reply has a body.
     */
    @Override
    public void uploadDisplayPicture(ProfileCallback<Image> callback, Authentication authentication, MultipartBody.Part fileToUpload, Map<String, RequestBody> params) {
        mojoreadsApi.uploadDisplayPicture(authentication.typedToken(), fileToUpload, params).enqueue(new retrofit2.Callback<Image>() {
            @Override
            public void onResponse(Call<Image> call, retrofit2.Response<Image> response) {
                if (response.isSuccessful()) {
                    if(response.body() != null){
                        Image image = response.body();
                        callback.onTasksLoaded(image);
                    }
                } else {
                    App.logApiResponseFailure(authentication.username, "uploadDisplayPicture", response.code(), call.request());
                    // A non-2xx reply passes POST, API_ERROR and the raw error body so the
                    // receiver can read the server's message.
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<Image> call, Throwable t) {
                App.logApiRequestException(authentication.username, "uploadDisplayPicture", null, call.request(), t);
                notifyCallbackFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Fetches one page of another user's liked videos: limit, skip and userId go into the
     * variables string, and the list is read from data.profile.likedVideos.videos.
     */
    @Override
    public void loadLikedVideosByOtherUser(ProfileListCallback<List<Video>> callback, Authentication authentication, int limit, int skip, String profileId) {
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
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        // On success, response.body() is dereferenced without a null check. A
                        // successful response with no body would throw inside the callback before
                        // the try block is reached.
                        if (response.isSuccessful() && response.body().has("data")) {
                            try {
                                // Each getAsJsonObject step returns null when its member is
                                // absent, and the following call then throws; the catch below
                                // turns that into API_FAILURE.
                                JsonArray responseJson = response.body().getAsJsonObject("data").getAsJsonObject("profile").getAsJsonObject("likedVideos").getAsJsonArray("videos");
                                List<Video> resultList = new ArrayList<>();
                                if (responseJson.size() > 0) {
                                    for (int i=0; i<responseJson.size(); i++) {
                                        JsonObject newVideo = responseJson.get(i).getAsJsonObject();
                                        resultList.add(new Gson().fromJson(newVideo, Video.class));
                                    }
                                }

                                // A non-zero skip means a further page rather than the first one
                                if (skip > 0){
                                    // Example: skip 0 delivers the first page through
                                    // onTasksLoaded, skip 15 appends through onItemLoaded; a
                                    // negative skip also counts as a first page.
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
                            // A non-2xx reply or a 2xx reply without data is reported through
                            // notifyResponseError, so a 401 becomes ACCESS_TOKEN_NOT_FOUND.
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException("", "fetchLikedVideosByOtherUser", null, call.request(), t);
                        notifyFailure(ApiMethod.POST, callback, t);
                    }
                });

    }

    /**
     * Fetches trending tags with limit and skip in the variables string, while zoneId and
     * sinceValue go as separate request arguments. Unlike the other hand-parsed lists, an empty
     * trendingTags array is reported as an error instead of an empty list.
     */
    @Override
    public void loadTrendingTagsDiscoverSection(ProfileListCallback<List<TrendingTag>> callback, Authentication authentication, int limit, int skip, String zoneId, String sinceValue) {
        String requestParams = "";
        try {

            JSONObject requestObject = new JSONObject();
            requestObject.put("limit", limit);
            requestObject.put("skip", skip);

            requestParams = requestObject.toString();
        } catch (Exception e) {
            // A failure while building the variables is printed to standard output, and the
            // request still goes out with whatever requestParams holds.
            System.out.println(e.getMessage());
        }
        mojoreadsApi.getTrendingTagsDiscoverSection(authentication.typedToken(),
                GraphQlQueries.trendingTagsQuery,
                requestParams,
                zoneId,
                sinceValue)
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body().has("data")) {
                            try {
                                JsonArray responseJson = response.body().getAsJsonObject("data").getAsJsonArray("trendingTags");
                                List<TrendingTag> trendingTagList = new ArrayList<>();

                                if (responseJson.size() > 0) {
                                    for (int i=0; i<responseJson.size(); i++) {
                                        JsonObject newTrendingTag = responseJson.get(i).getAsJsonObject();
                                        trendingTagList.add(new Gson().fromJson(newTrendingTag, TrendingTag.class));
                                    }
                                    // A non-empty list is delivered through onTasksLoaded whatever
                                    // skip was; this method does not use onItemLoaded.
                                    callback.onTasksLoaded(trendingTagList);
                                }
                                else {
                                    App.logApiResponseFailure(authentication.username, "getTrendingTagsDiscoverSection", response.code(), call.request());
                                    // Example: a 2xx reply with trendingTags [] is logged with its
                                    // status and reported as API_ERROR, the same code a failed
                                    // reply gets elsewhere.
                                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                                }
                            }

                            catch (Exception e) {
                                // A missing trendingTags member or a malformed element lands here
                                // and is reported as API_ERROR rather than API_FAILURE.
                                App.logApiResponseFailure(authentication.username, "getTrendingTagsDiscoverSection", response.code(), call.request());
                                notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "getTrendingTagsDiscoverSection", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });

    }








    /**
     * Fetches one page of the For You feed: limit, skip, offsetTimeFrame, adOffset and adCount
     * form the variables string, and the user id and a login state string travel as separate
     * request arguments.
     */
    public void loadForYouVideos(ProfileListCallback<List<Video>> callback,
                                 Authentication auth, int limit, int skip,
                                 String country, String region,
                                 String offsetTimeFrame, int adCount, int adOffset) {

        JSONObject jsonObject = new JSONObject();
        String variables = "";
        try {
            jsonObject.put("limit",limit);
            jsonObject.put("skip",skip);
            jsonObject.put("offsetTimeFrame",offsetTimeFrame);
            jsonObject.put("adOffset",adOffset);
            jsonObject.put("adCount",adCount);
            variables = jsonObject.toString();
        } catch (Exception e) {

        }
        String userId = auth.getUserId();
        // Users without a type or with the anonymous type are reported as anonymous
        String userState = (auth.getUserType() == null || auth.getUserType().equals("anonymous")) ?
                "anonymous" : "loggedIn";

        // The token, query text, variables, user id and derived state are passed in that order; a
        // user type of null or anonymous sends anonymous and any other type sends loggedIn.
        mojoreadsApi.fetchForYouVideos(auth.typedToken(), GraphQlQueries.forYouVideosQuery, variables, userId, userState).enqueue(new retrofit2.Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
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
                        // skip 0 replaces the feed through onTasksLoaded; any other skip, for
                        // example 10, appends through onItemLoaded.
                        if (skip == 0)
                            callback.onTasksLoaded(videos);
                        else
                            callback.onItemLoaded(videos);
                    } catch (Exception e) {
                        App.logApiRequestException("", "fetchForYouVideos", null, call.request(), e);
                        // GET and API_ERROR here are the statically imported ApiMethod and
                        // ApiResultCode constants, the same values other methods name in full.
                        notifyFailure(GET, callback, e);
                    }
                } else {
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
     * Sends the effects operation and reads data.getEffects() directly, unlike searchEffects,
     * which reads the effects list from data.getSearch().
     */
    public void searchEffects2(final ProfileListCallback<List<GalleryEffect>> callback,
                               Authentication auth, QueryContainerBuilder builder) {
        veldarexApi.effects(auth.typedToken(), builder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call,
                                           retrofit2.Response<GraphContainer<Response>> response) {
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
     * Keeps its call in graphCall before enqueueing, so cancelAll can abort a search in progress;
     * the skip argument, not the builder, decides whether the profiles replace or extend the list.
     */
    public void searchUsers(final ProfileListCallback<List<Profile>> callback,
                            Authentication authentication,
                            QueryContainerBuilder queryBuilder,final int skip) {

        // Assigning here replaces the earlier reference, so a previous search still running can no
        // longer be cancelled through cancelAll.
        graphCall = veldarexApi.searchUsers(authentication.typedToken(), queryBuilder);
        graphCall.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // Example: skip 0 hands the first profiles to onTasksLoaded; skip 30 hands the
                    // next page to onItemLoaded.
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
     * Loads trending tags through veldarexApi and, before delivering them, empties the DiscoverDao
     * cache on the first page or a reload. Nothing here writes the new tags to the cache.
     */
    public void getTrendingTags2(final ProfileListCallback<List<TrendingTag>> callback,
                                 Authentication authentication,
                                 QueryContainerBuilder builder,
                                 int take, final int skip, final boolean reload, final DiscoverDao dao) {

        veldarexApi.getTrendingTags(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // The first page or a reload replaces the locally cached tags
                    if (skip == 0 || reload) {
                        // clear is called before onTasksLoaded; example: skip 0 or reload true
                        // clears, while skip 20 with reload false keeps the cached tags.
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
     * Delivers data.getTemplates() on a 2xx reply whose body and data exist; a non-2xx reply is
     * logged with its status and reported as onError(null, null).
     */
    public void loadTemplates(final ProfileListCallback<List<Video>> callback,
                              Authentication authentication,
                              QueryContainerBuilder builder,
                              int take, boolean reload, String lang) {
        veldarexApi.templates(authentication.typedToken(), builder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        if (response.isSuccessful()) {
                            if(response.body() != null && response.body().getData() != null) {
                                callback.onTasksLoaded(response.body().getData().getTemplates());
                            }
                        } else {
                            App.logApiResponseFailure(authentication.username,"templates",
                                    response.code(), call.request());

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
        // Example: a SocketTimeoutException or UnknownHostException is an IOException and gives
        // NETWORK_ERROR; a JsonSyntaxException or NullPointerException gives API_FAILURE.
        callback.onError(GET, (t instanceof IOException) ? NETWORK_ERROR : API_FAILURE);
    }

    /**
     * Same IOException test as notifyFailure, but an ErrorCallback hears onRetry, with the fixed
     * third argument 100 where notifyTaskResponseError passes the HTTP status.
     */
    void notifyTaskFailure(ApiMethod method, final ErrorCallback callback, Throwable t) {
        callback.onRetry(GET, (t instanceof IOException) ? NETWORK_ERROR : API_FAILURE, 100);
    }

    /**
     * For a ProfileCallback the error body argument is null, because a failed transport has no
     * HTTP reply to take a body from.
     */
    void notifyCallbackFailure(ApiMethod method, final ProfileCallback callback, Throwable t) {
        callback.onError(GET, (t instanceof IOException) ? NETWORK_ERROR : API_FAILURE, null);
    }

    // An HTTP 401 is reported as a missing access token
    void notifyResponseError(ApiMethod method, ApiResultCode error, final ValueCallback callback, retrofit2.Response response) {
        // With no response the given code is kept; with a reply, example: error API_ERROR and
        // status 404 stays API_ERROR, while status 401 becomes ACCESS_TOKEN_NOT_FOUND.
        if (response == null) {
            callback.onError(method, error);
        } else {
            callback.onError(method, (response.code() == 401) ? ACCESS_TOKEN_NOT_FOUND : error);
        }
    }

    /**
     * onRetry receives the HTTP status here, for example 503 with API_ERROR or 401 with
     * ACCESS_TOKEN_NOT_FOUND; without a response the third argument is 100.
     */
    void notifyTaskResponseError(ApiMethod method, ApiResultCode error, final ErrorCallback callback, retrofit2.Response response) {
        if (response == null) {
            callback.onRetry(method, error, 100);
        } else {
            callback.onRetry(method, (response.code() == 401) ? ACCESS_TOKEN_NOT_FOUND : error, response.code());
        }
    }

    /**
     * Passes response.errorBody() as the third argument so the receiver can read the server's
     * error text; for a non-2xx Retrofit reply that is the unread error payload.
     */
    void notifyCallbackResponseError(ApiMethod method, ApiResultCode error,
                                     final ProfileCallback callback, retrofit2.Response response) {
        if (response == null) {
            callback.onError(method, error, null);
        } else {
            callback.onError(method, (response.code() == 401) ? ACCESS_TOKEN_NOT_FOUND : error,
                            response.errorBody());
        }
    }

    // The same error reports for the callback kinds that the helpers above do not take: a paged
    // list callback and a callback that carries the error body hear onError.
    void notifyTaskFailure(ApiMethod method, final ProfileListCallback callback, Throwable t) {
        callback.onError(GET, (t instanceof IOException) ? NETWORK_ERROR : API_FAILURE);
    }

    void notifyTaskResponseError(ApiMethod method, ApiResultCode error, final ProfileListCallback callback, retrofit2.Response response) {
        // Passing a ProfileListCallback to notifyResponseError compiles because
        // ProfileListCallback is a ValueCallback, so paged lists get the same 401 mapping.
        notifyResponseError(method, error, callback, response);
    }

    void notifyFailure(ApiMethod method, final ProfileCallback callback, Throwable t) {
        // Lets notifyFailure take a ProfileCallback as well as a ValueCallback, routing it to the
        // three-argument onError with a null error body.
        notifyCallbackFailure(method, callback, t);
    }

    void notifyCallbackFailure(ApiMethod method, final ValueCallback callback, Throwable t) {
        // Lets notifyCallbackFailure take a ValueCallback too, routing it to the two-argument
        // onError form.
        notifyFailure(method, callback, t);
    }

    void notifyCallbackResponseError(ApiMethod method, ApiResultCode error, final ValueCallback callback, retrofit2.Response response) {
        // ValueCallback form of notifyCallbackResponseError; no error body is passed, because
        // ValueCallback.onError takes only method and code.
        notifyResponseError(method, error, callback, response);
    }

    void reportRequestFailure(ApiMethod method, final ValueCallback callback, Throwable t) {
        // The caller's method is forwarded with the IOException-based code; fetchFollowers, for
        // example, reports GET with NETWORK_ERROR when the connection drops.
        callback.onError(method, (t instanceof IOException) ? NETWORK_ERROR : API_FAILURE);
    }

    void reportRequestFailure(ApiMethod method, final ProfileCallback callback, Throwable t) {
        // ProfileCallback form with a null error body; uploadImage uses it, so a dropped upload
        // arrives as POST with NETWORK_ERROR.
        callback.onError(method, (t instanceof IOException) ? NETWORK_ERROR : API_FAILURE, null);
    }

    void reportApiError(ApiMethod method, ApiResultCode error, final ValueCallback callback, retrofit2.Response response) {
        // Forwards to notifyResponseError, so the fetch methods near the end that call it keep the
        // 401 to ACCESS_TOKEN_NOT_FOUND mapping.
        notifyResponseError(method, error, callback, response);
    }


    /**
     * Sends the builder to trackEffectsAndStickers without a token; the method takes no callback,
     * so the caller gets no result, and on a 2xx reply with a body the tracked value is read and
     * left unused.
     */
    public void trackStickerDownloads(QueryContainerBuilder builder) {
        veldarexApi.trackEffectsAndStickers(builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    response.body().getData().getTrackedDownloadedStickerorGif();
                }

            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {

            }
        });
    }

    /**
     * Exposes the injected GraphQL interface so callers can issue its calls directly.
     */
    public VeldarexApi getVeldarexApi() {
        return veldarexApi;
    }

    /**
     * Delivers the Boolean from data.getBoost(). An exception while reading that value or inside
     * the receiver's onTasksLoaded is caught and logged through App.logResourceException and is
     * not passed to the callback.
     */
    public void boost(final ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.boost(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Uploads the contact parts in map through mojoreadsApi.saveContacts and reports true on any
     * 2xx status; a non-2xx reply goes to notifyResponseError with its 401 mapping.
     */
    public void storeContacts(final ValueCallback<Boolean> callback, Authentication authentication,
                              HashMap<String, RequestBody> map) {
        mojoreadsApi.saveContacts(authentication.typedToken(), map).enqueue(new retrofit2.Callback<JsonObject>() {

            @Override
            public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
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
     * Looks up a profile with Methods.getProfile(userId) and delivers data.getUser(); errors reach
     * the ErrorCallback's onRetry with the HTTP status, or with 100 on a transport failure.
     */
    public void getUserInfo(final ErrorCallback<User> callback, Authentication authentication, String userId) {
        veldarexApi.getProfile(authentication.typedToken(), Methods.getProfile(userId)).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers the MessageStatus from data.getCreateCustomer(); an invalid reply is logged without
     * a status code and reported as onError with three nulls.
     */
    public void createPayoutCustomer(final ProfileCallback<MessageStatus> callback,
                                     Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.createPayoutCustomer(authentication.typedToken(), builder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    MessageStatus messageStatus = response.body().getData().getCreateCustomer();
                    callback.onTasksLoaded(messageStatus);
                } else {

                    App.logApiResponseFailure(authentication.username,"createPayoutCustomer",
                            null, call.request());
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
     * Multipart report of a video with several media parts and text fields; a 2xx reply with a
     * body delivers the VideoUploadResponse and a non-2xx reply passes POST, API_ERROR and the raw
     * error body.
     */
    public void reportVideo(final ProfileCallback<VideoUploadResponse> callback,
                            Authentication authentication, List<MultipartBody.Part> media,
                            Map<String, RequestBody> data) {
        mojoreadsApi.reportVideo(authentication.typedToken(), media, data)
                .enqueue(new retrofit2.Callback<VideoUploadResponse>() {
                    @Override
                    public void onResponse(Call<VideoUploadResponse> call, retrofit2.Response<VideoUploadResponse> response) {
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
                    }
                });
    }

    /**
     * Uploads one media part with its text fields; a 2xx reply with a body delivers the
     * VideoUploadResponse and a non-2xx reply passes POST, API_ERROR and the raw error body.
     */
    public void uploadVideo(final ProfileCallback<VideoUploadResponse> callback,
                            Authentication authentication, MultipartBody.Part media,
                            Map<String, RequestBody> data) {
        mojoreadsApi.uploadVideo(authentication.typedToken(), media, data)
                .enqueue(new retrofit2.Callback<VideoUploadResponse>() {
                    @Override
                    public void onResponse(Call<VideoUploadResponse> call, retrofit2.Response<VideoUploadResponse> response) {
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
                        // A failure is logged with a null user and an empty label, then reported
                        // with NETWORK_ERROR for an IOException or API_FAILURE otherwise and a
                        // null error body.
                        notifyCallbackFailure(POST, callback, t);
                    }
                });
    }

    /**
     * Fetches a page of another user's videos with limit (from take), skip and userId in the
     * variables string, reading data.profile.videos and converting each element with Gson.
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
                .enqueue(new retrofit2.Callback<JsonObject>() {

                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                        if (response.isSuccessful() && response.body().has("data")) {
                            try {
                                JsonObject data = response.body().getAsJsonObject("data");
                                JsonObject profile = data.getAsJsonObject("profile");
                                JsonArray array = profile.getAsJsonArray("videos");
                                List<Video> videos = new ArrayList<>();
                                if (array.size() > 0) {
                                    for (int i = 0; i < array.size(); i++) {
                                        JsonObject object = array.get(i).getAsJsonObject();
                                        videos.add(new Gson().fromJson(object, Video.class));
                                    }
                                }
                                // skip above 0 appends through onItemLoaded; skip 0, and also a
                                // negative skip, replaces through onTasksLoaded.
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
     * Same parsing and paging as loadForYouVideos, but country and region are sent as separate
     * request arguments and no user id or login state goes with the request.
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
                .enqueue(new retrofit2.Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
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
                                // Example: skip 0 delivers the first batch through onTasksLoaded;
                                // skip 12 appends through onItemLoaded.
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

    /**
     * Delivers the CommentsResponse from data.getFetchComments(), routed by the builder's skip
     * variable: 0 gives onTasksLoaded, any other value onItemLoaded.
     */
    public void loadComments(final ProfileListCallback<CommentsResponse> callback,
                             Authentication authentication, QueryContainerBuilder builder) {

        veldarexApi.fetchComments(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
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

    /**
     * Exposes the injected mojoreadsApi interface so callers can issue its calls directly.
     */
    public MojoreadsApi getMojoreadsApi() {
        return mojoreadsApi;
    }


    /**
     * Takes the first boost status of the reply and delivers its BoostedStats with the status's
     * interval copied in. When no status exists the caller still gets a BoostedStats whose likes,
     * views, comments, shares and interval are all 0.
     */
    public void fetchBoostStats(final DataSource.ValueCallback<BoostedStats> callback, final Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.boostStats(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    List<BoostStatus> boostStatuses = response.body().getData().getBoostStatus();
                    BoostedStats boostedStats;
                    if (boostStatuses.size() > 0) {
                        BoostStatus boostStatus = boostStatuses.get(0);
                        // A null first element is treated like an empty list and falls through to
                        // the zero-filled stats.
                        if (boostStatus != null) {
                            boostedStats = boostStatus.getBoostedStats();
                            // setInterval changes the stats object held by the status, so the
                            // interval read from the status travels with the counts.
                            boostedStats.setInterval(boostStatus.getInterval());
                            callback.onTasksLoaded(boostedStats);
                            // return keeps the zero-filled fallback below from being delivered as
                            // well.
                            return;
                        }
                    }
                    // No boost status available: report empty stats
                    boostedStats = new BoostedStats();
                    // Example: a 2xx reply with an empty boostStatus list delivers likes 0, views
                    // 0, comments 0, shares 0 and interval 0.
                    boostedStats.setLikes(0);
                    boostedStats.setViews(0);
                    boostedStats.setComments(0);
                    boostedStats.setShares(0);
                    boostedStats.setInterval(0);
                    callback.onTasksLoaded(boostedStats);
                } else {
                    App.logApiResponseFailure(authentication.username, "boostStats",
                            response.code(), call.request());
                    // Non-2xx replies report POST with API_ERROR directly, without the 401
                    // mapping.
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "boostStatus",
                        null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });

    }

    /**
     * Delivers the ModelAudio from data.getAudioDetails() on a 2xx reply with a body; a non-2xx
     * reply is logged with its status.
     */
    @Override
    public void fetchAudioDetails(final DataSource.ProfileCallback<ModelAudio> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchAudioDetails(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    callback.onTasksLoaded(response.body().getData().getAudioDetails());
                } else {
                    App.logApiResponseFailure(authentication.username, "audioDetails", response.code(),
                            call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "audioDetails", null,
                        call.request(), t);
            }
        });
    }

    /**
     * Delivers the list of CuratedCollections from data.getCuratedCollections() once
     * ResponseValidator accepts the reply.
     */
    @Override
    public void fetchCuratedCollections(final DataSource.ProfileListCallback<List<CuratedCollections>> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchCuratedCollections(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getCuratedCollections());
                } else {
                    App.logApiResponseFailure(authentication.username, "curatedCollections",
                            null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "curatedCollections",
                        null, call.request(), t);
            }
        });
    }

    /**
     * Sends the comment operation and delivers the News item in data.getCreateEventAndAction(),
     * after checking the body, its data and that item for null.
     */
    public void createComment(final DataSource.ValueCallback<News> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.createComment(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                // The extra null checks send a validated reply that lacks the created item into
                // the error branch instead of throwing a NullPointerException.
                if (ResponseValidator.isValid(response) && response.body() != null && response.body().getData() != null &&
                        response.body().getData().getCreateEventAndAction() != null) {
                    callback.onTasksLoaded(response.body().getData().getCreateEventAndAction());
                } else {

                    callback.onError(null, null);
                    App.logApiResponseFailure(authentication.username, "createComment", response.code(),
                            call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(null, null);
                App.logApiRequestException(authentication.username, "createComment", null,
                        call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Delivers the TrendingTag from data.getTagDetails() on a 2xx reply with a body; a non-2xx
     * reply is logged with its status.
     */
    @Override
    public void fetchTagDetails(final ProfileCallback<TrendingTag> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchTagDetails(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    callback.onTasksLoaded(response.body().getData().getTagDetails());
                } else {
                    App.logApiResponseFailure(authentication.username, "tagDetails", response.code(),
                            call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "tagDetails", null,
                        call.request(), t);
            }
        });
    }

    /**
     * Delivers the LikesResponse from data.getFetchLikes(), routed by the builder's skip: 0 gives
     * onTasksLoaded, any other value onItemLoaded.
     */
    public void fetchLikes(final ProfileListCallback<LikesResponse> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchLikes(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    if ((int) builder.getVariable("skip") != 0){
                        callback.onItemLoaded( response.body().getData().getFetchLikes());
                    } else
                        callback.onTasksLoaded( response.body().getData().getFetchLikes());

                } else {
                    App.logApiResponseFailure(authentication.username, "fetchLikes", response.code(),
                            call.request());
                    notifyCallbackResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "fetchLikes", null,
                        call.request(), t);
                notifyCallbackFailure(ApiMethod.GET, callback, t);
            }
        });

    }

    /**
     * Sends the createInvite operation and delivers the Boolean from data.getcreateInvite() once
     * ResponseValidator accepts the reply.
     */
    @Override
    public void createInvite(final ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.createInvite(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getcreateInvite());

                } else App.logApiResponseFailure(authentication.username, "createInvite",
                        null, call.request());
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the follow operation and delivers the resulting Profile from data.getFollowUser(); a
     * failed reply passes its raw error body through notifyCallbackResponseError.
     */
    public void followUser(final ProfileCallback<Profile> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.followUser(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getFollowUser());

                } else {
                    App.logApiResponseFailure(authentication.username, "followUser", response.code(),
                            call.request());
                    notifyCallbackResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "followUser", null,
                        call.request(), t);
                notifyCallbackFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Combines five lists from one reply into a single MaterialsCollection, keeping only the first
     * element of each: stickers, effects, frames, swipe effects and single-shot effects. An empty
     * list leaves that slot unset.
     */
    @Override
    public void fetchMaterialsCollection(final DataSource.ProfileListCallback<MaterialsCollection> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchMaterialsCollection(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    MaterialsCollection materialsCollection = new MaterialsCollection();
                    // Example: a reply with two sticker collections and no frames yields the first
                    // sticker collection and an unset frames slot.
                    if (response.body().getData().getStickerCollections().size() != 0) {
                        StickersCollection sticker = response.body().getData().getStickerCollections().get(0);
                        materialsCollection.setStickerCollections(sticker);
                    }
                    if (response.body().getData().getEffectsCollections().size() != 0) {
                        EffectsCollection effects = response.body().getData().getEffectsCollections().get(0);
                        materialsCollection.setEffectsCollections(effects);
                    }
                    if (response.body().getData().getFramesCollections().size() != 0) {
                        FramesCollection frames = response.body().getData().getFramesCollections().get(0);
                        materialsCollection.setFramesCollections(frames);
                    }
                    if (response.body().getData().getSwipeCollections().size() != 0) {
                        SwipeEffectsCollection swipeEffects = response.body().getData().getSwipeCollections().get(0);
                        materialsCollection.setSwipeCollections(swipeEffects);
                    }
                    if (response.body().getData().getSingleShotCollections().size() != 0) {
                        EffectsCollection singleShot = response.body().getData().getSingleShotCollections().get(0);
                        materialsCollection.setSingleShot(singleShot);
                    }
                    // The combined object is delivered once, after all five lists have been
                    // examined.
                    callback.onTasksLoaded(materialsCollection);
                } else App.logApiResponseFailure(authentication.username, "materialCollections",
                        null, call.request());
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "materialCollections",
                        null, call.request(), t);
            }
        });

    }

    /**
     * Delivers the CreatedUser from data.getCreatedUser(); errors take the shared 401-aware path.
     */
    public void createUser(final DataSource.ValueCallback<CreatedUser> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.createUser(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body().getData().getCreatedUser());

                } else {
                    App.logApiResponseFailure(authentication.username, "createUser", response.code(),
                            call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "createUser", null,
                        call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Delivers the TrendingTag from data.getFollowVideoTag(); a 2xx reply whose follow result is
     * null is logged and reported as onError with three nulls, the same as a non-2xx reply or a
     * transport failure.
     */
    @Override
    public void followTag(final ProfileCallback<TrendingTag> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.followTag(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                // The body and data are checked before getFollowVideoTag, so a 2xx reply without
                // them reaches the error branch.
                if (response.body() != null && response.body().getData() != null && response.isSuccessful()) {
                    if (response.body().getData().getFollowVideoTag() == null) {
                        App.logApiResponseFailure(authentication.username, "followVideoTag", response.code(),
                                call.request());
                        callback.onError(null, null, null);
                        return;
                    }
                    callback.onTasksLoaded(response.body().getData().getFollowVideoTag());

                } else {
                    callback.onError(null, null, null);
                    App.logApiResponseFailure(authentication.username, "followVideoTag", response.code(),
                            call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(null, null, null);
                App.logApiRequestException(authentication.username, "followVideoTag", null,
                        call.request(), t);
            }
        });
    }

    public void fetchSearchTemplates(final ProfileListCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchSearchTemplates(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                // Once a successful body arrives, data and the search result are read with no
                // checks, so this relies on such a reply always containing a search object with
                // templates.
                if (response.body() != null && response.isSuccessful()) {
                    callback.onTasksLoaded(response.body().getData().getSearch().getTemplates());
                } else {
                    App.logApiResponseFailure(authentication.username, "fetchSearchTemplates",
                            response.code(), call.request());
                    // A non-2xx reply passes its raw error body through
                    // notifyCallbackResponseError.
                    notifyCallbackResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "fetchSearchTemplates",
                        null, call.request(), t);
                notifyCallbackFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Delivers the Video from data.getCreateVideoEventAndAction(); a failed reply is logged with
     * its status and reported through notifyResponseError.
     */
    @Override
    public void createVideoEventAndAction(final ValueCallback<Video> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.createVideoEventAndAction(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {

                    callback.onTasksLoaded(response.body().getData().getCreateVideoEventAndAction());
                } else {
                    App.logApiResponseFailure(authentication.username, "createEventAndAction", response.code(),
                            call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }

                }


            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "createEventAndAction", null,
                        call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });

    }

    /**
     * Delivers data.isFriends() when a body with data is present; Retrofit sets body() only on 2xx
     * replies, so this also requires a successful status. Any other outcome calls onError with
     * three nulls.
     */
    public void fetchFriends(final ProfileCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.friends(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    callback.onTasksLoaded(response.body().getData().isFriends());
                } else {

                    callback.onError(null, null, null);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(null, null, null);
            }
        });
    }

    /**
     * Sends the frames operation and delivers data.getFrames() on a 2xx reply with a body.
     */
    public void fetchFrames(final ProfileListCallback<List<GalleryFrames>> callback,
                            Authentication authentication,
                            QueryContainerBuilder builder) {
        veldarexApi.frames(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.isSuccessful()) {

                    callback.onTasksLoaded(response.body().getData().getFrames());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "searchEffects", null,
                        call.request(), t);
            }
        });
    }

    /**
     * Delivers the String from data.getDeleteEvent(). An invalid reply is not reported through
     * onError: onTasksLoaded receives null instead, so the receiver must read null as an
     * unsuccessful delete.
     */
    public void deleteEvent(final ValueCallback<String> callback,
                            Authentication authentication,
                            QueryContainerBuilder builder) {
        veldarexApi.deleteEvent(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    String deleteResponse = response.body().getData().getDeleteEvent();
                    callback.onTasksLoaded(deleteResponse);
                } else {
                    App.logApiResponseFailure(authentication.username, "deleteEvent", null,
                            call.request());
                    callback.onTasksLoaded(null);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "deleteEvent", null,
                        call.request(), t);
            }
        });

    }

    /**
     * Delivers the AdPreferences from data.getAdPreferences(); an invalid reply and a transport
     * failure both call onError with three nulls.
     */
    @Override
    public void getAdPreferences(final ProfileCallback<AdPreferences> callback,
                                  Authentication authentication,
                                  QueryContainerBuilder builder) {
        veldarexApi.getAdPreferences(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    AdPreferences adPreferences = response.body().getData().getAdPreferences();
                    callback.onTasksLoaded(adPreferences);
                } else {
                    App.logApiResponseFailure(authentication.username, "adPreferences", null,
                            call.request());
                    callback.onError(null, null, null);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "adPreferences", null,
                        call.request(), t);
                callback.onError(null, null, null);
            }
        });
    }

    /**
     * Delivers data.getVideos() for an audio tag, paged by the builder's skip: 0 gives
     * onTasksLoaded, any other value onItemLoaded.
     */
    @Override
    public void getAudiosOfTag(final ProfileListCallback<List<Video>> callback,
                               Authentication authentication,
                               QueryContainerBuilder builder) {
        veldarexApi.getAudiosOfTag(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    if ((int) builder.getVariable("skip") != 0){
                        callback.onItemLoaded(response.body().getData().getVideos());
                    } else
                    callback.onTasksLoaded(response.body().getData().getVideos());
                } else {
                    App.logApiResponseFailure(authentication.username, "getAudiosOfTag", response.code(),
                            call.request());
                    notifyCallbackResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getAudiosOfTag", null,
                        call.request(), t);
                notifyCallbackFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Sends the deleteFCMToken operation and reports true on any 2xx reply with a body; transport
     * failures go to notifyFailure.
     */
    @Override
    public void deleteFcmToken(final ValueCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.deleteFCMToken(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.isSuccessful())
                    callback.onTasksLoaded(true);
                else
                    App.logApiResponseFailure(authentication.username, "deleteFCMToken",
                            response.code(), call.request());
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "deleteFCMToken", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Delivers the list of language strings from data.getContentLanguages() once ResponseValidator
     * accepts the reply.
     */
    @Override
    public void getContentLanguages(final ProfileCallback<List<String>> callback,
                                     Authentication authentication,
                                     QueryContainerBuilder builder) {
        veldarexApi.getContentLanguages(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    List<String> contentLanguages = response.body().getData()
                            .getContentLanguages();
                    callback.onTasksLoaded(contentLanguages);
                } else App.logApiResponseFailure(authentication.username, "getContentLanguages",
                        null, call.request());
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getContentLanguages",
                        null, call.request(), t);
            }
        });
    }

    /**
     * Delivers the UserContacts from data.getUserContacts() through a ProfileListCallback typed to
     * UserContacts.
     */
    @Override
    public void getAutoFollowedUsers(final ProfileListCallback<UserContacts> callback,
                                                    Authentication authentication,
                                                    QueryContainerBuilder builder) {
        veldarexApi.autoFollowedUsers(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call,
                                   retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    UserContacts userContacts = response.body().getData().getUserContacts();
                    callback.onTasksLoaded(userContacts);
                } else App.logApiResponseFailure(authentication.username, "getAutoFollowedContacts",
                        null, call.request());
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getAutoFollowedContacts",
                        null, call.request(), t);
            }
        });
    }

    /**
     * Delivers the link String from data.getDynamicLink() once ResponseValidator accepts the
     * reply.
     */
    @Override
    public void getDynamicLink(final ValueCallback<String> callback,
                                Authentication authentication,
                                QueryContainerBuilder builder) {
        veldarexApi.dynamicLink(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    String dynamicLink = response.body().getData().getDynamicLink();
                    callback.onTasksLoaded(dynamicLink);
                } else App.logApiResponseFailure(authentication.username, "dynamicLink",
                        null, call.request());
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
            }
        });
    }

    /**
     * Reads the nested profile.preferences.contentPreferences object from the reply and delivers
     * only that part.
     */
    @Override
    public void getContentPreferences(final ProfileCallback<ContentPreferences> callback,
                                      Authentication authentication,
                                      QueryContainerBuilder builder) {
        veldarexApi.getContentPreferences(authentication.typedToken(), builder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    ContentPreferences contentPreferences =
                            response.body().getData().getProfile().getPreferences().getContentPreferences();
                    callback.onTasksLoaded(contentPreferences);
                } else App.logApiResponseFailure(authentication.username, "getContentPreferences",
                        null, call.request());
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getContentPreferences",
                        null, call.request(), t);
            }
        });
    }



    /**
     * Delivers the total badge list from data.getBadgeWrapper().getTotalBadges(); a missing body,
     * a non-2xx status or missing data are all logged and reported as POST with API_ERROR.
     */
    public void loadBadgeCount(final ProfileListCallback<List<Badge>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder){
        veldarexApi.getBadges(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                // The three tests are joined with ||, so any one sends the reply to the error
                // branch, and short-circuiting keeps getData() from running on a null body.
                if(response.body() == null || !response.isSuccessful() || response.body().getData() == null){
                    App.logApiResponseFailure(auth.username, "getBadges", response.code(), call.request());
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
                }else{
                    callback.onTasksLoaded(response.body().getData().getBadgeWrapper().getTotalBadges());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getBadges", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Delivers the Boolean from data.getEmailExists(); success is judged by
     * ResponseValidator.isSuccessful, a different check from the isValid most methods above use.
     */
    public void checkEmailExists(final ValueCallback<Boolean> callback, final Authentication auth, final QueryContainerBuilder queryBuilder){
        veldarexApi.emailExists(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(!ResponseValidator.isSuccessful(response)){
                    App.logApiResponseFailure(auth.username, "emailExists", response.code(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }else{
                    callback.onTasksLoaded(response.body().getData().getEmailExists());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "emailExists", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Delivers the earned badges from data.getBadgeWrapper().getEarnedBadges(); failures pass
     * POST, API_ERROR and the error body.
     */
    @Override
    public void loadEarnedBadges(final ProfileCallback<List<Badge>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getEarnedBadges(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(response.body() == null || !response.isSuccessful()){
                    App.logApiResponseFailure(auth.username, "getEarnedBadges", response.code(), call.request());
                    // When body() is null on a 2xx reply, errorBody() is null too, so the receiver
                    // may get a null error body here.
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR, response.errorBody());
                }else{
                    callback.onTasksLoaded(response.body().getData().getBadgeWrapper().getEarnedBadges());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getEarnedBadges", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Delivers the UserContacts from data.getUserContacts() once ResponseValidator.isSuccessful
     * accepts the reply.
     */
    @Override
    public void loadContacts(final ProfileListCallback<UserContacts> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.contacts(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(!ResponseValidator.isSuccessful(response)){
                    App.logApiResponseFailure(auth.username, "getUserContacts", null,call.request());
                }else{
                    callback.onTasksLoaded(response.body().getData().getUserContacts());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getUserContacts", null, call.request(), t);
            }
        });
    }

    /**
     * Sends the eventlog operation and reports true once a 2xx reply with a body arrives; the
     * body's content is not read.
     */
    @Override
    public void sendEventLog(final ValueCallback<Boolean> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.eventlog(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(response.body() == null || !response.isSuccessful()){
                    App.logApiResponseFailure(auth.username, "eventlog", response.code(), call.request());
                }else{
                    callback.onTasksLoaded(true);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "eventlog", null,call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Delivers the GemsWrapper from data.getUsergems().getGems(); a rejected reply is reported as
     * onError with three nulls.
     */
    @Override
    public void loadGemsCount(final ProfileCallback<GemsWrapper> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getGemsCount(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(!ResponseValidator.isSuccessful(response)){
                    App.logApiResponseFailure(auth.username, "getGemsCount", null,call.request());
                    callback.onError(null, null, null);
                }else{
                    callback.onTasksLoaded(response.body().getData().getUsergems().getGems());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getGemsCount", null, call.request(), t);
            }
        });
    }

    /**
     * Delivers the orders from data.getProfile().getOrders() as the credits history; errors take
     * the shared 401-aware path.
     */
    @Override
    public void loadCreditsHistory(final ProfileListCallback<List<CreditsTransaction>> callback, final Authentication auth,
                                            final QueryContainerBuilder queryBuilder){

        veldarexApi.getCreditsHistory(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    callback.onTasksLoaded(response.body().getData().getProfile().getOrders());
                }else{
                    App.logApiResponseFailure(auth.username, "getCreditsHistory", response.code(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getCreditsHistory", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Delivers the caller's own Profile from data.getProfile() once ResponseValidator.isSuccessful
     * accepts the reply.
     */
    @Override
    public void loadOwnProfile(final ValueCallback<Profile> callback, final Authentication auth, final QueryContainerBuilder queryBuilder){
        veldarexApi.fetchOwnProfile(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    callback.onTasksLoaded(response.body().getData().getProfile());
                }else{
                    App.logApiResponseFailure(auth.username, "fetchOwnProfile", response.code(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "fetchOwnProfile", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Reads the same data.getUsergems().getGems() path as loadGemsCount; the operation sent is
     * what differs.
     */
    @Override
    public void loadGemsHistory(final ProfileCallback<GemsWrapper> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getGemsHistory(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(!ResponseValidator.isSuccessful(response)){
                    App.logApiResponseFailure(auth.username, "getGemsHistory", null,call.request());
                    callback.onError(null, null, null);
                }else{
                    callback.onTasksLoaded(response.body().getData().getUsergems().getGems());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getGemsHistory", null, call.request(), t);
            }
        });
    }


    /**
     * Delivers the list of CreditsPack from data.getCreditsPacks() on a 2xx reply with a body.
     */
    @Override
    public void loadCreditsPacks(final ProfileListCallback<List<CreditsPack>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getCreditsPacks(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(response.body() == null || !response.isSuccessful()){
                    App.logApiResponseFailure(auth.username, "getCreditsPacks", null,call.request());
                }else{
                    callback.onTasksLoaded(response.body().getData().getCreditsPacks());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getCreditsPacks", null, call.request(), t);
            }
        });
    }

    /**
     * Delivers data.getProfile().isAccountVerified(); an exception while reading that path or
     * inside the receiver is logged as a resource exception.
     */
    @Override
    public void loadProfileVerification(final ValueCallback<Boolean> callback, final Authentication auth, final QueryContainerBuilder queryBuilder){
        veldarexApi.fetchProfileVerification(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    try{
                        callback.onTasksLoaded(response.body().getData().getProfile().isAccountVerified());
                    }catch(Exception e){
                        App.logResourceException(auth.username, "fetchProfileVerification", null, e);
                    }
                }else{
                    App.logApiResponseFailure(auth.username, "fetchProfileVerification", response.code(), call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "fetchProfileVerification", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    /**
     * Delivers the GemsValue from data.getGemsValue() once ResponseValidator.isSuccessful accepts
     * the reply.
     */
    @Override
    public void loadGemsValue(final ProfileCallback<GemsValue> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getGemsValue(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    callback.onTasksLoaded(response.body().getData().getGemsValue());
                }else{
                    App.logApiResponseFailure(auth.username, "getGemsValue", null,call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getGemsValue", null, call.request(), t);
            }
        });
    }

    /**
     * Delivers data.getEffectsCollections() from the default effects operation once
     * ResponseValidator.isSuccessful accepts the reply.
     */
    @Override
    public void loadDefaultEffectsCollections(ProfileListCallback<List<EffectsCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        veldarexApi.getDefaultEffectsCollections(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    callback.onTasksLoaded(response.body().getData().getEffectsCollections());
                }else{
                    App.logApiResponseFailure(auth.username, "effectsCollections", null,call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "effectsCollections", null, call.request(), t);
            }
        });
    }

    /**
     * Delivers the blocked profiles from data.getBlockedProfiles() once
     * ResponseValidator.isSuccessful accepts the reply.
     */
    @Override
    public void loadBlockedProfiles(final ValueCallback<List<Profile>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getBlockedProfiles(auth.typedToken(), queryBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            List<Profile> profiles = response.body().getData().getBlockedProfiles();
                            callback.onTasksLoaded(profiles);
                        }else{
                            App.logApiResponseFailure(auth.username, "getBlockedProfiles", null,call.request());
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(auth.username, "getBlockedProfiles", null, call.request(), t);
                    }
                });
    }

    /**
     * Delivers the CustomerWithStatus from data.getGetCustomer(); a rejected reply is reported as
     * onError with three nulls.
     */
    @Override
    public void loadPayoutCustomer(final ProfileCallback<CustomerWithStatus> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getPayoutCustomer(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(!ResponseValidator.isSuccessful(response)){
                    App.logApiResponseFailure(auth.username, "getCustomer", null, call.request());
                    callback.onError(null, null, null);
                }else{
                    callback.onTasksLoaded(response.body().getData().getGetCustomer());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getCustomer", null, call.request(), t);
            }
        });
    }

    /**
     * Delivers data.getFramesCollections() from the default frames operation once
     * ResponseValidator.isSuccessful accepts the reply.
     */
    @Override
    public void loadDefaultFramesCollections(ProfileListCallback<List<FramesCollection>> callback,
                                             Authentication auth, QueryContainerBuilder queryBuilder) {
        veldarexApi.getDefaultFramesCollections(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    callback.onTasksLoaded(response.body().getData().getFramesCollections());
                }else{
                    App.logApiResponseFailure(auth.username, "framesCollections", null,call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "framesCollections", null, call.request(), t);
            }
        });
    }

    /**
     * Delivers the list of BoostItem from data.getBoostItems(); an exception while reading it or
     * inside the receiver is logged as a resource exception.
     */
    @Override
    public void loadBoostItems(final ValueCallback<List<BoostItem>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getBoostItems(auth.typedToken(), queryBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            try{
                                callback.onTasksLoaded(response.body().getData().getBoostItems());
                            }catch(Exception e){
                                App.logResourceException(auth.username, "getBoostItems", null, e);
                            }
                        }else{
                            App.logApiResponseFailure(auth.username, "getBoostItems", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(auth.username, "getBoostItems", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Delivers the PayoutProfile from data.getPayoutProfile(); a rejected reply is reported as
     * onError with three nulls.
     */
    @Override
    public void loadPayoutProfile(final ProfileCallback<PayoutProfile> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getPayoutProfile(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(!ResponseValidator.isSuccessful(response)){
                    App.logApiResponseFailure(auth.username,"getPayoutProfile", null, call.request());
                    callback.onError(null, null, null);
                }else{
                    callback.onTasksLoaded(response.body().getData().getPayoutProfile());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getPayoutProfile", null, call.request(), t);
            }
        });
    }

    /**
     * Delivers data.getSoundEffectCollections() from the default sound effects operation once
     * ResponseValidator.isSuccessful accepts the reply.
     */
    @Override
    public void loadDefaultSoundEffectCollections(ProfileListCallback<List<SoundEffectsCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        veldarexApi.getDefaultSoundEffectCollections(auth.typedToken(), queryBuilder).enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    callback.onTasksLoaded(response.body().getData().getSoundEffectCollections());
                }else{
                    App.logApiResponseFailure(auth.username, "framesCollections", null,call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "framesCollections", null, call.request(), t);
            }
        });
    }

    /**
     * Delivers the challenges from data.getCreditsWrapper().getChallenges(); errors take the
     * shared 401-aware path.
     */
    @Override
    public void loadCreditsChallenges(final ValueCallback<List<CreditsChallenge>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getCreditsChallenges(auth.typedToken(), queryBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            callback.onTasksLoaded(response.body().getData().getCreditsWrapper().getChallenges());
                        }else{
                            App.logApiResponseFailure(auth.username, "getCreditsChallenges", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(auth.username, "getCreditsChallenges", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Calls getTemplateMetadata and delivers data.getVideos() on any 2xx status; the reading
     * happens in a try block, and an exception there is printed with printStackTrace.
     */
    @Override
    public void loadTemplateVideos(final ProfileCallback<List<Video>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getTemplateMetadata(auth.typedToken(), queryBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        if(response.isSuccessful()){
                            try{
                                callback.onTasksLoaded(response.body().getData().getVideos());
                            }catch(Exception e){
                                e.printStackTrace();
                            }
                        }else{
                            App.logApiResponseFailure(auth.username, "getTemplateMetadata", null, call.request());
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(auth.username, "getTemplateMetadata", null, call.request(), t);
                    }
                });
    }

    /**
     * Delivers data.getStickersCollections() from the default stickers operation once
     * ResponseValidator.isSuccessful accepts the reply.
     */
    @Override
    public void loadDefaultStickersCollections(ProfileListCallback<List<StickersCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        veldarexApi.getDefaultStickersCollections(auth.typedToken(), queryBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            callback.onTasksLoaded(response.body().getData().getStickersCollections());
                        }else{
                            App.logApiResponseFailure(auth.username, "framesCollections",null,call.request());
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(auth.username, "framesCollections", null, call.request(), t);
                    }
                });
    }

    /**
     * Delivers the whole CreditsWrapper from data.getCreditsWrapper(); an exception while reading
     * it or inside the receiver is logged as a resource exception.
     */
    @Override
    public void loadCreditCount(final ValueCallback<CreditsWrapper> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getCreditCount(auth.typedToken(), queryBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            try{
                                callback.onTasksLoaded(response.body().getData().getCreditsWrapper());
                            }catch(Exception e){
                                App.logResourceException(auth.username, "getCreditsCount", null, e);
                            }
                        }else{
                            App.logApiResponseFailure(auth.username, "getCreditsCount", response.code(), call.request());
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(auth.username, "getCreditsCount", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });
    }

    /**
     * Delivers the VerificationEligibility from data.getVerificationEligibility(); a rejected
     * reply is reported as onError with three nulls.
     */
    @Override
    public void loadVerificationEligibility(final ProfileCallback<VerificationEligibility> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getVerificationEligibility(auth.typedToken(), queryBuilder)
                .enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            callback.onTasksLoaded(response.body().getData().getVerificationEligibility());
                        }else{
                            App.logApiResponseFailure(auth.username, "verificationEligibility", null,call.request());
                            callback.onError(null, null, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(auth.username, "verificationEligibility", null, call.request(), t);
                    }
                });
    }


    /**
     * Delivers data.getSwipeEffectsCollections() from the default swipe effects operation once
     * ResponseValidator.isValid accepts the reply.
     */
    public void fetchDefaultSwipeEffectCollections(ProfileListCallback<List<SwipeEffectsCollection>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getDefaultSwipeEffectCollections(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers the list of GalleryEffect from data.getEffects(); an invalid reply and a transport
     * failure both call onError(null, null).
     */
    public void fetchEffectsMetaData(final ValueCallback<List<GalleryEffect>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getEffectsMetaData(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers only the first video of data.getVideos() on a 2xx status; an empty list makes
     * get(0) throw, and the catch prints the exception.
     */
    public void fetchVideoMetadata(ProfileCallback<Video> callback,
                                   Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi
                .getVideoMetadata(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.isSuccessful()) {
                    try {
                        callback.onTasksLoaded(response.body().getData().getVideos().get(0));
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
     * Delivers data.getEffectsCollections() once ResponseValidator.isValid accepts the reply; an
     * invalid reply and a transport failure both call onError(null, null).
     */
    public void fetchEffectsCollections(final ProfileListCallback<List<EffectsCollection>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getEffectsCollections(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Failures are logged under "effectsMetaData", the same key as fetchEffectsMetaData, and passed
     * on to the callback's onError.
     */
    public void fetchFramesMetaData(final ValueCallback<List<GalleryFrames>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFramesMetaData(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // Delivers the list of GalleryFrames from data.getFrames().
                    callback.onTasksLoaded(response.body().getData().getFrames());
                } else {
                    callback.onError(null, null);
                    App.logApiResponseFailure(authentication.username, "effectsMetaData", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(null, null);
                App.logApiRequestException(authentication.username, "effectsMetaData", null, call.request(), t);
            }
        });
    }

    /**
     * Delivers the Payout from data.getPayoutResponse(); an invalid reply is reported as onError
     * with three nulls.
     */
    public void requestPayout(final ProfileCallback<Payout> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.payout(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Reads the user's liked audios as data.getUser().getLikedAudios().getVideos() and reports
     * errors through reportApiError and reportRequestFailure, which keep the GET method passed in.
     */
    public void fetchFavoriteAudios(final ProfileListCallback<List<ModelAudio>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFavAudiosByUser(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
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
     * Calls the session operation and delivers the String from data.getSession(); errors keep the
     * GET method through reportApiError and reportRequestFailure.
     */
    public void fetchSession(final ValueCallback<String> callback,
                             Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.session(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call,
                                   retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers the list of Tag from data.getTemplateTags(); an invalid reply is reported as
     * onError with three nulls.
     */
    public void fetchTemplateTags(ProfileCallback<List<Tag>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.templateTags(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers the follower profiles from data.getFollowers(); a 401 becomes
     * ACCESS_TOKEN_NOT_FOUND through reportApiError.
     */
    public void fetchFollowers(final ProfileListCallback<List<Profile>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFollowers(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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


    /**
     * Uploads one file part with its fields and passes body() to onTasksLoaded on a 2xx status
     * without a null check; Retrofit yields null for a 2xx reply with no content.
     */
    @Override
    public void uploadImage(ProfileCallback<Image> callback, Authentication authentication, MultipartBody.Part file, Map<String, RequestBody> data) {
        Call<Image> call = mojoreadsApi.uploadImage(authentication.typedToken(), file, data);
        call.enqueue(new retrofit2.Callback<Image>() {
            @Override
            public void onResponse(Call<Image> call, retrofit2.Response<Image> response) {
                if (response.isSuccessful()) {
                    callback.onTasksLoaded(response.body());
                } else {
                    App.logApiResponseFailure(authentication.username, "uploadImage", response.code(), call.request());
                    // A non-2xx reply passes POST, API_ERROR and the raw error body so the
                    // receiver can read the server's message.
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR, response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<Image> call, Throwable t) {
                App.logApiRequestException(null, "uploadImage", null, call.request(), t);
                reportRequestFailure(ApiMethod.POST, callback, t);
            }
        });
    }


    /**
     * An invalid response is logged; it and a transport failure both reach the callback's onError.
     */
    public void fetchStickersMetaData(final ValueCallback<List<GallerySticker>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getStickersMetaData(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // Reads data.getSearchStickers() directly, the same getter stickers() uses.
                    callback.onTasksLoaded(response.body().getData().getSearchStickers());
                } else {
                    callback.onError(null, null);
                    App.logApiResponseFailure(authentication.username, "stickersMetaData", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                callback.onError(null, null);
            }
        });

    }

    /**
     * Delivers the TrendingTag read through the same getFollowVideoTag getter followTag uses, on a
     * 2xx reply with a body.
     */
    public void unfollowTag(ProfileCallback<TrendingTag> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.unfollowTag(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (null == response.body() || !response.isSuccessful()) {
                    App.logApiResponseFailure(authentication.username, "unfollowVideoTag", response.code(), call.request());
                } else {
                    callback.onTasksLoaded(response.body().getData().getFollowVideoTag());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "unfollowVideoTag", null, call.request(), t);
            }
        });

    }

    /**
     * Delivers the followed profiles from data.getFollowing(); a 401 becomes
     * ACCESS_TOKEN_NOT_FOUND through reportApiError.
     */
    public void fetchFollowing(final ProfileListCallback<List<Profile>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFollowing(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers the list of SwipeFilters from data.getSwipeEffects(); an invalid reply and a
     * transport failure both call onError(null, null).
     */
    public void fetchSwipeEffectsMetaData(final ValueCallback<List<SwipeFilters>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getSwipeEffectsMetaData(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers the updated ContentPreferences from data.getContentPreferences() once
     * ResponseValidator.isValid accepts the reply.
     */
    public void updateContentPreferences(final ProfileCallback<ContentPreferences> callback, final Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.updateContentPreferences(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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

    /**
     * Delivers data.getFollowingTags(), paged by skip; containsKey is tested first, so a builder
     * without skip is treated as a first page.
     */
    public void fetchFollowingTags(final ProfileListCallback<List<TrendingTag>> callback, Authentication
            authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFollowingTags(authentication
                .typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                Log.v("", "");
                if (ResponseValidator.isValid(response)) {
                    // A non-zero skip means a further page is being loaded
                    if (query.containsKey("skip") && ((Integer) query.getVariable("skip")) != 0)
                        callback.onItemLoaded(response.body().getData().getFollowingTags());
                    else
                        callback.onTasksLoaded(response.body().getData().getFollowingTags());
                } else {
                    // Example: no skip or skip 0 gives onTasksLoaded; skip 25 gives onItemLoaded.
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
     * Calls getTemplateById and delivers data.getVideos() as a list once ResponseValidator.isValid
     * accepts the reply.
     */
    public void getVideoById(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder query) {

        Call<GraphContainer<Response>> call = veldarexApi.getTemplateById(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers the MessageStatus from data.getUpdateCustomer(); an invalid reply is reported as
     * onError with three nulls.
     */
    public void updatePayoutCustomer(ProfileCallback<MessageStatus> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.updatePayoutCustomer(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers data.getFramesCollections() once ResponseValidator.isValid accepts the reply; an
     * invalid reply and a transport failure both call onError(null, null).
     */
    public void fetchFramesCollections(final ProfileListCallback<List<FramesCollection>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getFramesCollections(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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

    /**
     * Delivers the Boolean privacy flag only when the status, body, data and the flag itself are
     * all present; any gap reports POST with API_ERROR.
     */
    public void fetchUserPrivacy(ValueCallback<Boolean> callback, Authentication authentication,
                                 QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getUserPrivacy(authentication.typedToken(),
                query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && response.body().getData().getUserPrivacy() != null) {
                    Boolean privacy = response.body().getData().getUserPrivacy();
                    callback.onTasksLoaded(privacy);
                } else {
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "updatePreferences", null, call.request(), t);
            }
        });
    }

    /**
     * Delivers the list of GifsCollection from data.getGifsCollections() once
     * ResponseValidator.isValid accepts the reply.
     */
    public void fetchGifsCollections(final ProfileListCallback<List<GifsCollection>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getgifsCollections(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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
     * Delivers data.getVideosByAudio() as a list; a 401 becomes ACCESS_TOKEN_NOT_FOUND through
     * reportApiError.
     */
    public void fetchVideosByAudio(ValueCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getVideosByAudio(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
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

    /**
     * Reads data.user.likedVideos.videos and routes by the builder's skip: 0 gives onTasksLoaded,
     * while 10 gives onItemLoaded.
     */
    public void fetchLikedVideosByUser(ProfileListCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder query) {
        Call<GraphContainer<Response>> call = veldarexApi.getLikedVideosByUser(authentication.typedToken(), query);
        call.enqueue(new retrofit2.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, retrofit2.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // A non-zero skip means a further page is being loaded
                    if ((Integer) query.getVariable("skip") != 0)
                        callback.onItemLoaded(response.body().getData().getUser().getLikedVideos().getVideos());
                    else
                        callback.onTasksLoaded(response.body().getData().getUser().getLikedVideos().getVideos());
                } else {
                    // Failures are logged with their status and reported through reportApiError.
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
