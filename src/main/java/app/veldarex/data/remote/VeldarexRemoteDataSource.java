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
import app.veldarex.data.Callback;

/**
 * This is the remote DataSource. Each method enqueues one asynchronous GraphQL request with the
 * caller's typed token and forwards the parsed field to the callback. Methods differ in whether
 * failures reach the callback or are only logged, so check each one before relying on an error
 * callback.
 */
public class VeldarexRemoteDataSource implements DataSource {

    private MojoreadsApi mojoreadsApi;
    private VeldarexApi veldarexApi;

    /**
     * These three fields and graphCall are not read or written anywhere in this class.
     */
    Call activeCall;
    Call pendingCall;
    Call previousCall;

    private Call<GraphContainer<Response>> graphCall;

    @Inject
    public VeldarexRemoteDataSource(MojoreadsApi mojoreadsApi, VeldarexApi veldarexApi) {
        this.mojoreadsApi = mojoreadsApi;
        this.veldarexApi = veldarexApi;
    }

    @Override
    public void getVideosOfTagAndType(final ValueCallback<List<Video>> callback, final Authentication authentication, final QueryContainerBuilder builder) {

        // authentication must be non-null, because typedToken() is read immediately and username
        // is read later inside the callbacks.
        this.veldarexApi.getVideosOfTagAndType(authentication.typedToken(), builder)
                .enqueue(new Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if (ResponseValidator.isValid(response)) {
                            // Whatever getVideos() returns, including null, is passed on as is.
                            callback.onTasksLoaded(response.body()
                                    .getData()
                                    .getVideos());
                        } else {
                            App.logApiResponseFailure(authentication.username, "getVideosOfTagAndType", response.code(), call.request());
                            // The GET/API_ERROR code is used even for mutations such as
                            // likeComment and recordVideoView further down.
                            notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(authentication.username, "getVideosOfTagAndType", null, call.request(), t);
                        notifyFailure(ApiMethod.GET, callback, t);
                    }
                });

    }

    @Override
    public void getStickersCollections2(final DataSource.ProfileListCallback<List<StickersCollection>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.getStickerCollection(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                // The error is delivered before logging, so the caller is notified even if logging
                // throws.
                callback.onError(null, null);
                App.logApiRequestException(authentication.username, "getStickersCollections", null, call.request(), t);
            }

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // This check is stricter than the other handlers. Null data or a null stickers
                // list is routed to onError instead of being passed on, so onTasksLoaded never
                // receives null from this method.
                if (ResponseValidator.isValid(response) && response.body().getData() != null && response.body().getData().getStickersCollections() != null) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getStickersCollections());
                } else {
                    callback.onError(null, null);
                    // This logs under the label "gifsCollections" while the failure branch logs
                    // "getStickersCollections", so log searches need both names.
                    App.logApiResponseFailure(authentication.username, "gifsCollections", null, call.request());
                }
            }
        });
    }

    @Override
    public void getWatermarkCreditsValue(final ValueCallback<List<CreditsPack>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.getWatermarkCreditsValue(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Only the body and the HTTP status are checked, not getData(). A successful
                // response with null data throws when getCreditsPacks() is called. Both failure
                // paths only log, so the callback never hears of an error.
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

    @Override
    public void getSuggestedUsers2(final DataSource.ProfileListCallback<List<Profile>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.suggestedUsers(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Invalid responses and transport failures are only logged here, so a caller
                // waiting on this callback gets no reply in either case.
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

    @Override
    public void inviteUsersByEmail(final ValueCallback<InviteUsersByEmail> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.inviteUsersByEmail(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            // Transport failures are ignored entirely: nothing is logged and the callback is not
            // invoked.
            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getInviteUsersByEmail());
                } else {
                    // The log label "inviteUsers" differs from the method name.
                    App.logApiResponseFailure(authentication.username, "inviteUsers", null, call.request());
                }
            }
        });
    }

    @Override
    public void getSwipeEffectsCollections2(final DataSource.ProfileListCallback<List<SwipeEffectsCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.getSwipeEffectsCollections(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {


            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                // Both failure paths send onError(null, null), so the caller gets no method or
                // result code.
                callback.onError(null, null);
                App.logApiRequestException(authentication.username, "swipeeffectsCollections", null, call.request(), t);
            }

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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

    @Override
    public void isProfileExistsWithBirthDate(final ValueCallback<Boolean> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        veldarexApi.isProfileExistsWithBirthDate(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getIsProfileExistsWithBirthDate());
                } else {

                    // On an invalid response the HTTP code is logged, unlike the handlers that
                    // pass null.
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

    @Override
    public void getVideos2(final DataSource.ProfileListCallback<List<Video>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.getVideos(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getVideos());
                } else {
                    App.logApiResponseFailure(authentication.username, "getVideos", response.code(), call.request());
                    // On a failed response this path reports twice: once through
                    // notifyTaskResponseError and again through onError(null, null). A callback
                    // that counts errors sees two.
                    notifyTaskResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                    callback.onError(null, null);
                }

            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "getVideos", null, call.request(), t);
                // As in onResponse, a transport failure is reported twice, through
                // notifyTaskFailure and then onError(null, null).
                notifyTaskFailure(ApiMethod.GET, callback, t);
                callback.onError(null, null);
            }
        });

    }

    @Override
    public void isPurchased2(final ValueCallback<Boolean> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.isPurchased(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Null data is guarded so that isPurchased() is not called on null. That case,
                // like any invalid response, only logs and never calls the callback. Only a
                // transport failure reaches onError.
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
                // This reports POST even though other read calls use GET, so callers that branch
                // on ApiMethod see POST for this query.
                callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
            }
        });

    }

    @Override
    public void getVideosByUser(final ProfileListCallback<List<Video>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.getVideosByUser(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // A non-zero skip means a later page, which goes to a separate callback method
                    if ((int) builder.getVariable("skip") != 0) {
                        // Later pages go to onItemLoaded so the caller can append them instead of
                        // replacing the first page.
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
                    // The Task variants of the notify helpers are used because this callback is a
                    // ProfileListCallback.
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

    @Override
    public void likeComment(final ValueCallback<Comment> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.likeComment(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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

    @Override
    public void getEffectsCollectionsById(final ProfileListCallback<List<EffectsCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {

        this.veldarexApi.geteffectsCollectionsById(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // Invalid responses and failures are only logged; the callback is never told.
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

    @Override
    public void linkWithOAuthProvider(final ValueCallback<LinkWithOAuthProvider> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.linkWithOAuthProvider(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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

    @Override
    public void getFramesCollectionsById(final ProfileListCallback<List<FramesCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {
        // This has the same pattern as the effects lookup: errors are only logged and no callback
        // is made.
        this.veldarexApi.getframesCollectionsById(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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

    @Override
    public void makeCreditsTransaction(final ValueCallback<Transaction> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.makeCreditsTransaction(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                // The callback is told first with POST/API_ERROR, the same code used for an
                // invalid response below, so callers cannot tell a transport failure from a
                // rejected transaction.
                callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
                App.logApiRequestException(authentication.username, "makeCreditsTransaction", null, call.request(), t);
            }

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // Data is assumed non-null here, because ResponseValidator.isValid is trusted
                    // to guarantee a body with data.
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

    @Override
    public void getSingleShotEffectById(final DataSource.ProfileListCallback<List<EffectsCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {

        // The result comes from getSingleShotCollections() but is typed as a list of
        // EffectsCollection.
        this.veldarexApi.getsingleShotEffectById(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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


    @Override
    public void notifyTransaction(final ValueCallback<Checkout> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.notifyTransaction(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Only the HTTP status is checked here, not ResponseValidator, so a successful
                // response reaches the callback only when the checkout is non-null and its status
                // flag is true. Every other outcome falls through to the API_FAILURE error below.
                if (response.isSuccessful()) {
                    Checkout checkout = response.body()
                            .getData()
                            .getCheckout();
                    // A checkout with a false status counts as a failed transaction even though
                    // the HTTP call succeeded.
                    if (checkout != null && checkout.isStatus()) {
                        callback.onTasksLoaded(response.body()
                                .getData()
                                .getCheckout());
                        // Returning here keeps the shared error path below from also firing after
                        // a successful delivery.
                        return;
                    }
                }
                // This is reached both for a non-successful HTTP status and for a successful one
                // whose checkout is null or has a false status. Either way the caller sees
                // API_FAILURE, which is distinct from the API_ERROR sent by onFailure.
                callback.onError(ApiMethod.POST, ApiResultCode.API_FAILURE);
                App.logApiResponseFailure(authentication.username, "notifyTransaction", response.code(), call.request());
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "notifyTransaction", null, call.request(), t);
                callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
            }
        });
    }

    @Override
    public void getStickerCollectionsById(final DataSource.ProfileListCallback<List<StickersCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {

        // Errors are only logged.
        this.veldarexApi.getstickerCollectionsById(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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

    @Override
    public void postFcmToken(final ValueCallback<Boolean> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.postFCMToken(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Success is signalled with a constant true once any non-null successful body
                // arrives, and the response content is not read. A bad response only logs; only a
                // transport failure notifies the callback.
                if ((response.body() != null) && response.isSuccessful()) {
                    callback.onTasksLoaded(true);
                } else {
                    App.logApiResponseFailure(authentication.username, "postFCMToken", response.code(), call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(authentication.username, "postFCMToken", null, call.request(), t);
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    @Override
    public void getSwipeCollectionsById(final DataSource.ProfileListCallback<List<SwipeEffectsCollection>> callback, final Authentication authentication, QueryContainerBuilder builder) {

        // Errors are only logged.
        this.veldarexApi.getswipeCollectionsById(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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

    @Override
    public void recordVideoView(final ValueCallback<Boolean> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.recordVideoView(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // Only the validity of the response matters; the returned data is ignored.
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

    @Override
    public void getGifs2(final ProfileListCallback<List<GalleryGif>> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.gifs(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // As in getWatermarkCreditsValue, getData() is not null-checked. A non-successful
                // response neither logs nor notifies anyone.
                if ((response.body() != null) && response.isSuccessful()) {
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .getGifs());
                }

            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                // Failures are logged under the label "searchStickers", not under a gifs name.
                App.logApiRequestException(authentication.username, "searchStickers", null, call.request(), t);
            }
        });
    }

    @Override
    public void updateForEmailInvites(final ValueCallback<Boolean> callback, final Authentication authentication, QueryContainerBuilder builder) {
        this.veldarexApi.updateForEmailInvites(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // Invalid responses are only logged.
                    callback.onTasksLoaded(response.body()
                            .getData()
                            .isUpdateForEmailInvites());
                } else {
                    App.logApiResponseFailure(authentication.username, "updateForEmailInvites", null, call.request());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                // A transport failure is logged as a response failure without the Throwable, so
                // the exception detail is not recorded, and the callback is not told.
                App.logApiResponseFailure(authentication.username, "updateForEmailInvites", null, call.request());
            }
        });

    }

    @Override
    public void getNotifications2(final ProfileListCallback<Notification> callback, final Authentication authentication, final QueryContainerBuilder builder) {
        this.veldarexApi.notifications(authentication.typedToken(), builder).enqueue(new Callback<GraphContainer<Response>>() {

            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // The callback is typed on a single Notification object, not on a list.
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



}
