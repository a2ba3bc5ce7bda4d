package app.veldarex.data.remote;

import app.veldarex.App;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.AdPreferences;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.BoostStatus;
import app.veldarex.data.models.BoostedStats;
import app.veldarex.data.models.ContentPreferences;
import app.veldarex.data.models.CreatedUser;
import app.veldarex.data.models.CuratedCollections;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.GalleryFrames;
import app.veldarex.data.models.LikesResponse;
import app.veldarex.data.models.MaterialsCollection;
import app.veldarex.data.models.ModelAudio;
import app.veldarex.data.models.News;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.UserContacts;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Response;
import app.veldarex.data.remote.graphql.VeldarexApi;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.ResponseValidator;

import io.github.wax911.library.model.body.GraphContainer;
import io.github.wax911.library.model.request.QueryContainerBuilder;
import java.util.List;

import retrofit2.Call;

// Remote data source: wires the GraphQL calls for boosts, audio, collections,
// comments, tags, likes, invites, users, friends, frames, ad and content
// preferences to their callbacks.
public class VeldarexRemoteDataSource implements DataSource {


    /**
     * Loads the stats of the current boost. A successful reply always reaches onTasksLoaded,
     * either with the first status's stats or with all-zero stats; an HTTP failure or missing body
     * goes to onError.
     */
    public void fetchBoostStats(final DataSource.Callback<BoostedStats> callback, final Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.boostStats(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    List<BoostStatus> boostStatuses = response.body().getData().getBoostStatus();
                    BoostedStats boostedStats;
                    // Only the first boost status in the list is used; any further entries in the
                    // response are ignored.
                    if (boostStatuses.size() > 0) {
                        BoostStatus boostStatus = boostStatuses.get(0);
                        if (boostStatus != null) {
                            boostedStats = boostStatus.getBoostedStats();
                            // The interval lives on the status, not on the stats object, so it is
                            // copied onto the stats before delivery so that the caller gets both
                            // in one object.
                            boostedStats.setInterval(boostStatus.getInterval());
                            callback.onTasksLoaded(boostedStats);
                            // Return early so the zero-filled fallback below is built only when
                            // there is no usable first status.
                            return;
                        }
                    }
                    // No boost status available: report empty stats
                    boostedStats = new BoostedStats();
                    // Every counter is set explicitly to 0, so a caller gets a complete object
                    // with no unset fields when the list is empty or its first entry is null.
                    boostedStats.setLikes(0);
                    boostedStats.setViews(0);
                    boostedStats.setComments(0);
                    boostedStats.setShares(0);
                    boostedStats.setInterval(0);
                    callback.onTasksLoaded(boostedStats);
                } else {
                    // This log line uses "boostStats" while the failure path below uses
                    // "boostStatus", so searches over the logs must look for both names.
                    App.logApiResponseFailure(authentication.username, "boostStats",
                            response.code(), call.request());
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
     * Loads details of one audio item. Failures of either kind are only logged; the callback is
     * not told.
     */
    @Override
    public void fetchAudioDetails(final DataSource.UploadCallback<ModelAudio> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchAudioDetails(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (response.body() != null && response.isSuccessful()) {
                    // The data object is dereferenced without a null check, so a body with no data
                    // throws inside this handler.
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
     * Loads the list of curated collections. On failure the callback is never called.
     */
    @Override
    public void fetchCuratedCollections(final DataSource.SingleItemCallback<List<CuratedCollections>> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchCuratedCollections(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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
     * Posts a comment and delivers the created event as a News item. Any failure, in the response
     * or in transport, reports through the callback's error path.
     */
    public void createComment(final DataSource.Callback<News> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.createComment(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // The validator check runs first; the extra null checks on body, data and the
                // created event make sure onTasksLoaded never receives null here.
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
     * Loads details of a trending tag. Failures of either kind are only logged; the callback is
     * not told.
     */
    @Override
    public void fetchTagDetails(final UploadCallback<TrendingTag> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchTagDetails(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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
     * Loads a page of likes. Errors and transport failures reach the callback through the
     * notifyCallback helpers.
     */
    public void fetchLikes(final SingleItemCallback<LikesResponse> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchLikes(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // A nonzero "skip" variable means this is a later page, so the result goes to
                    // onItemLoaded to extend what the caller already shows; skip of 0 is the first
                    // page and goes to onTasksLoaded. The cast to int assumes the builder always
                    // carries "skip" as an Integer; a missing or differently typed value throws
                    // here instead of reaching the callback.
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
     * Creates an invite. An invalid reply is only logged and a transport failure is silently
     * ignored, so the callback hears only of success.
     */
    @Override
    public void createInvite(final Callback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.createInvite(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // The invite result is read through getcreateInvite and delivered as a
                    // Boolean.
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
     * Follows a user and delivers the updated profile. Failures of either kind go to the
     * callback's error path through the notify helpers.
     */
    public void followUser(final UploadCallback<Profile> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.followUser(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // All follow failures use GET and API_ERROR as the reported method and code.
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
     * Merges stickers, effects, frames, swipe effects and single-shot effects into one
     * MaterialsCollection. On an invalid response or a transport failure the callback is never
     * called, so a caller waiting on it receives no signal.
     */
    @Override
    public void fetchMaterialsCollection(final DataSource.SingleItemCallback<MaterialsCollection> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchMaterialsCollection(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // A fresh container is filled from up to five separate lists in the same
                    // response, and exactly one object is delivered whether or not any list had
                    // entries.
                    MaterialsCollection materialsCollection = new MaterialsCollection();
                    // Each collection list is reduced to its first element; an empty list leaves
                    // that slot unset on the MaterialsCollection, so consumers must handle any
                    // slot being absent.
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
                        // Single-shot collections share the EffectsCollection type with ordinary
                        // effects but are stored in their own slot.
                        EffectsCollection singleShot = response.body().getData().getSingleShotCollections().get(0);
                        materialsCollection.setSingleShot(singleShot);
                    }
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
     * Creates a user on the server and delivers the created record, or reports through the
     * callback's error path.
     */
    public void createUser(final DataSource.Callback<CreatedUser> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.createUser(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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
     * Follows or unfollows a tag. Every failure branch, including transport failure, calls onError
     * with all-null arguments, so the callback cannot tell the causes apart.
     */
    @Override
    public void followTag(final UploadCallback<TrendingTag> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.followTag(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Data must be non-null before getFollowVideoTag is read, unlike the handlers that
                // only check the body.
                if (response.body() != null && response.body().getData() != null && response.isSuccessful()) {
                    if (response.body().getData().getFollowVideoTag() == null) {
                        App.logApiResponseFailure(authentication.username, "followVideoTag", response.code(),
                                call.request());
                        callback.onError(null, null, null);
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

    /**
     * Loads search templates as a list of videos. Transport failures go to notifyCallbackFailure.
     */
    public void fetchSearchTemplates(final SingleItemCallback<List<Video>> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.fetchSearchTemplates(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // The body, data and search result are read with no checks, so this relies on the
                // reply always containing a search object with templates.
                callback.onTasksLoaded(response.body().getData().getSearch().getTemplates());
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
     * Records an event or action on a video and delivers the updated video.
     */
    @Override
    public void createVideoEventAndAction(final Callback<Video> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.createVideoEventAndAction(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {

                    callback.onTasksLoaded(response.body().getData().getCreateVideoEventAndAction());
                } else {
                    // Logged under "createEventAndAction", the same name the failure path uses.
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
     * Asks whether the users are friends. The Boolean result comes from isFriends; on a missing
     * body or a transport failure onError is called with all-null arguments.
     */
    public void fetchFriends(final UploadCallback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.friends(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Only the presence of the body and data is checked, not the HTTP status, so any
                // reply that parses into data is delivered as the friends flag.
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

    public void fetchFrames(final SingleItemCallback<List<GalleryFrames>> callback,
                            Authentication authentication,
                            QueryContainerBuilder builder) {
        veldarexApi.frames(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Only a successful reply with a body reaches the callback; other replies are
                // dropped without logging or notice.
                if (response.body() != null && response.isSuccessful()) {

                    callback.onTasksLoaded(response.body().getData().getFrames());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                // Failures here are logged under the "searchEffects" name, not "frames", so log
                // searches for frame loading must use that name.
                App.logApiRequestException(authentication.username, "searchEffects", null,
                        call.request(), t);
            }
        });
    }

    /**
     * Deletes an event and delivers the server's string reply. A transport failure is only logged
     * and the callback is never called.
     */
    public void deleteEvent(final Callback<String> callback,
                            Authentication authentication,
                            QueryContainerBuilder builder) {
        veldarexApi.deleteEvent(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    String deleteResponse = response.body().getData().getDeleteEvent();
                    callback.onTasksLoaded(deleteResponse);
                } else {
                    App.logApiResponseFailure(authentication.username, "deleteEvent", null,
                            call.request());
                    // On an invalid response the callback still gets onTasksLoaded, with null, so
                    // callers must treat a null result as a failed delete rather than wait for
                    // onError.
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

    @Override
    public void getAdPreferences2(final UploadCallback<AdPreferences> callback,
                                  Authentication authentication,
                                  QueryContainerBuilder builder) {
        // Loads ad preferences and delivers them as they arrive, which may be null if the reply
        // has none.
        veldarexApi.getAdPreferences(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // Both failure paths below call onError with null arguments, so callers always
                    // hear back from this request.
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

    @Override
    public void getAudiosOfTag(final SingleItemCallback<List<Video>> callback,
                               Authentication authentication,
                               QueryContainerBuilder builder) {
        veldarexApi.getAudiosOfTag(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // Same paging rule as fetchLikes: skip of 0 delivers the first page through
                    // onTasksLoaded, any other skip appends through onItemLoaded. The unboxing
                    // cast requires "skip" to be set on the builder as an Integer.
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
     * Removes the push token from the server. An HTTP failure is only logged, while a transport
     * failure reaches the callback through notifyFailure.
     */
    @Override
    public void deleteFcmToken(final Callback<Boolean> callback, Authentication authentication, QueryContainerBuilder builder) {
        veldarexApi.deleteFCMToken(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // A successful reply with any body counts as success; the content of the body is
                // not read and true is always the value delivered.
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
     * Loads the available content languages. Failures are only logged; the callback is not told.
     */
    @Override
    public void getContentLanguages2(final UploadCallback<List<String>> callback,
                                     Authentication authentication,
                                     QueryContainerBuilder builder) {
        veldarexApi.getContentLanguages(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // The list is passed on as it arrives; it may be empty or null and no default
                    // is put in its place.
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
     * Loads users followed automatically, as UserContacts. On failure the callback is never
     * called.
     */
    @Override
    public void getAutoFollowedUsers(final SingleItemCallback<UserContacts> callback,
                                                    Authentication authentication,
                                                    QueryContainerBuilder builder) {
        veldarexApi.autoFollowedUsers(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call,
                                   app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if (ResponseValidator.isValid(response)) {
                    // Failures are logged under "getAutoFollowedContacts", not the method name.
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

    @Override
    public void getDynamicLink2(final Callback<String> callback,
                                Authentication authentication,
                                QueryContainerBuilder builder) {
        // Requests a link for sharing and hands the string to the callback. A transport failure
        // does nothing at all, not even a log entry.
        veldarexApi.dynamicLink(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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
     * Reads the content preferences nested in the profile. On an invalid response or a transport
     * failure the callback is never called.
     */
    @Override
    public void getContentPreferences2(final UploadCallback<ContentPreferences> callback,
                                      Authentication authentication,
                                      QueryContainerBuilder builder) {
        veldarexApi.getContentPreferences(authentication.typedToken(), builder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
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

    Call call;
    Call pendingCall;
    Call activeCall;
    private Call<GraphContainer<Response>> graphCall;
    /**
     * All GraphQL requests in this class go through this API object.
     */
    private VeldarexApi veldarexApi;
    private MojoreadsApi mojoreadsApi;

}
