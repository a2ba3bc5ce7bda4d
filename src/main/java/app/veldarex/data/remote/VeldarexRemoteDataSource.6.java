package app.veldarex.data.remote;

import app.veldarex.App;
import app.veldarex.data.DataSource;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.Badge;
import app.veldarex.data.models.BoostItem;
import app.veldarex.data.models.CreditsChallenge;
import app.veldarex.data.models.CreditsPack;
import app.veldarex.data.models.CreditsTransaction;
import app.veldarex.data.models.CreditsWrapper;
import app.veldarex.data.models.CustomerWithStatus;
import app.veldarex.data.models.EffectsCollection;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.data.models.GemsValue;
import app.veldarex.data.models.GemsWrapper;
import app.veldarex.data.models.PayoutProfile;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.SoundEffectsCollection;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.data.models.UserContacts;
import app.veldarex.data.models.VerificationEligibility;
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

/**
 * Data source that turns each request into one asynchronous GraphQL call through veldarexApi. Every
 * method sends the session's typed token plus the caller's query builder, then reports through the
 * given callback from Retrofit's enqueue thread. On every path the API name string is what tags
 * the log entries, so keep it aligned with the call when copying a method.
 */
public class VeldarexRemoteDataSource implements DataSource {
    Call pendingCallA = null;
    Call pendingCallB = null;
    Call pendingCallC = null;

    private VeldarexApi veldarexApi;

    public void loadBadgeCount(final SingleItemCallback<List<Badge>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder){
        veldarexApi.getBadges(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // The body null test must stay first: the short-circuit stops getBody().getData()
                // from being called on a null body. A missing data object is treated the same as
                // an HTTP failure, so the badge wrapper is only read when data exists.
                if(response.body() == null || !response.isSuccessful() || response.body().getData() == null){
                    App.logApiResponseFailure(auth.username, "getBadges", response.code(), call.request());
                    callback.onError(ApiMethod.POST, ApiResultCode.API_ERROR);
                }else{
                    // Only data is checked above, so a null badge wrapper from the server would
                    // throw here, inside the response handler.
                    callback.onTasksLoaded(response.body().getData().getBadgeWrapper().getTotalBadges());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getBadges", null, call.request(), t);
                // Every transport failure is tagged as GET, whatever the endpoint, and
                // notifyFailure maps the throwable for the caller.
                notifyFailure(ApiMethod.GET, callback, t);
            }
        });
    }

    public void checkEmailExists(final Callback<Boolean> callback, final Authentication auth, final QueryContainerBuilder queryBuilder){
        veldarexApi.emailExists(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // ResponseValidator decides what counts as usable, so changes to its rules affect
                // every method here that uses it.
                if(!ResponseValidator.isSuccessful(response)){
                    App.logApiResponseFailure(auth.username, "emailExists", response.code(), call.request());
                    notifyResponseError(ApiMethod.GET, ApiResultCode.API_ERROR, callback, response);
                }else{
                    // The Boolean may be null if the server omits the field; it is passed on
                    // as-is.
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

    @Override
    public void loadEarnedBadges(final UploadCallback<List<Badge>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getEarnedBadges(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Unlike the badge count above, this check does not cover a null data object. The
                // chain below assumes the server always returns data on a successful response.
                if(response.body() == null || !response.isSuccessful()){
                    App.logApiResponseFailure(auth.username, "getEarnedBadges", response.code(), call.request());
                    // The raw error body is handed to the caller as-is. With Retrofit, errorBody()
                    // is only non-null for non-2xx responses, so a 2xx response with a null body
                    // passes null here.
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

    @Override
    public void loadContacts(final SingleItemCallback<UserContacts> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.contacts(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // When validation fails, the contacts failure is logged with a null code and the
                // callback is never invoked. onFailure also only logs, so callers must not wait on
                // an error for this request.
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

    @Override
    public void sendEventLog(final Callback<Boolean> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.eventlog(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // Success means only that a body exists on a 2xx response. The body's contents are
                // not inspected before reporting true.
                if(response.body() == null || !response.isSuccessful()){
                    App.logApiResponseFailure(auth.username, "eventlog", response.code(), call.request());
                }else{
                    // The callback sees only true. Failures reach it solely through notifyFailure
                    // in onFailure, never from a rejected response.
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

    @Override
    public void loadGemsCount(final UploadCallback<GemsWrapper> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getGemsCount(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if(!ResponseValidator.isSuccessful(response)){
                    App.logApiResponseFailure(auth.username, "getGemsCount", null,call.request());
                    // Error reported with all arguments null, so the receiver cannot tell the
                    // method or result code apart from other failures. A transport failure in
                    // onFailure does not call back at all.
                    callback.onError(null, null, null);
                }else{
                    // The same gems getter chain is used as in loadGemsHistory; the two differ
                    // only in the query sent.
                    callback.onTasksLoaded(response.body().getData().getUsergems().getGems());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getGemsCount", null, call.request(), t);
            }
        });
    }

    @Override
    public void loadCreditsHistory(final SingleItemCallback<List<CreditsTransaction>> callback, final Authentication auth,
                                            final QueryContainerBuilder queryBuilder){

        veldarexApi.getCreditsHistory(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // The success branch comes first here. getProfile() is assumed non-null once
                // ResponseValidator accepts the response, and the orders list is passed through
                // unchanged, including null or empty.
                if(ResponseValidator.isSuccessful(response)){
                    callback.onTasksLoaded(response.body().getData().getProfile().getOrders());
                }else{
                    App.logApiResponseFailure(auth.username, "getCreditsHistory", response.code(), call.request());
                    // notifyResponseError receives the whole response so it can pass through
                    // whatever error details it extracts. The call is tagged as a GET failure with
                    // the generic API_ERROR code.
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

    @Override
    public void loadOwnProfile(final Callback<Profile> callback, final Authentication auth, final QueryContainerBuilder queryBuilder){
        veldarexApi.fetchOwnProfile(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    // The profile object is handed over directly; no copy is made here.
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

    @Override
    public void loadGemsHistory(final UploadCallback<GemsWrapper> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getGemsHistory(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if(!ResponseValidator.isSuccessful(response)){
                    App.logApiResponseFailure(auth.username, "getGemsHistory", null,call.request());
                    // The same null-argument error contract applies as for loadGemsCount.
                    // Transport failures are only logged.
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


    @Override
    public void loadCreditsPacks(final SingleItemCallback<List<CreditsPack>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getCreditsPacks(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                // A failed response is logged without a status code, and the callback is not told.
                // The same holds for transport failures in onFailure.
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

    @Override
    public void loadProfileVerification(final Callback<Boolean> callback, final Authentication auth, final QueryContainerBuilder queryBuilder){
        veldarexApi.fetchProfileVerification(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    // The try block covers both the getter chain and the caller's onTasksLoaded. A
                    // null profile, or an exception thrown by the callback itself, is logged as a
                    // resource exception and the callback receives nothing further.
                    try{
                        callback.onTasksLoaded(response.body().getData().getProfile().isAccountVerified());
                    }catch(Exception e){
                        App.logResourceException(auth.username, "fetchProfileVerification", null, e);
                    }
                }else{
                    // When validation fails, the failure is only logged and no error reaches the
                    // callback. Only transport failures in onFailure notify the caller.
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

    @Override
    public void loadGemsValue(final UploadCallback<GemsValue> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getGemsValue(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    // Only the success path calls back. Failures of either kind are logged and the
                    // caller is left waiting.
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

    @Override
    public void loadDefaultEffectsCollections(SingleItemCallback<List<EffectsCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        veldarexApi.getDefaultEffectsCollections(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    // An empty or null collection list from the server is passed through as-is.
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

    @Override
    public void loadBlockedProfiles(final Callback<List<Profile>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getBlockedProfiles(auth.typedToken(), queryBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            // The list is passed unchanged. Failure paths only log, so the UI
                            // keeps whatever it showed before.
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

    @Override
    public void loadPayoutCustomer(final UploadCallback<CustomerWithStatus> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getPayoutCustomer(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if(!ResponseValidator.isSuccessful(response)){
                    App.logApiResponseFailure(auth.username, "getCustomer", null, call.request());
                    // The error is signalled with null method, code and body. Transport failures
                    // below only log.
                    callback.onError(null, null, null);
                }else{
                    // getGetCustomer is the generated accessor for the server field, and its value
                    // is forwarded as-is.
                    callback.onTasksLoaded(response.body().getData().getGetCustomer());
                }
            }

            @Override
            public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                App.logApiRequestException(auth.username, "getCustomer", null, call.request(), t);
            }
        });
    }

    @Override
    public void loadDefaultFramesCollections(SingleItemCallback<List<FramesCollection>> callback,
                                             Authentication auth, QueryContainerBuilder queryBuilder) {
        veldarexApi.getDefaultFramesCollections(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    // Failures are logged only; the callback fires solely with server data.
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

    @Override
    public void loadBoostItems(final Callback<List<BoostItem>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getBoostItems(auth.typedToken(), queryBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            // The getter chain and the callback run under one catch. Any exception
                            // is logged and the caller gets neither a result nor an error.
                            try{
                                callback.onTasksLoaded(response.body().getData().getBoostItems());
                            }catch(Exception e){
                                App.logResourceException(auth.username, "getBoostItems", null, e);
                            }
                        }else{
                            App.logApiResponseFailure(auth.username, "getBoostItems", response.code(), call.request());
                            // The response is forwarded so error details from the server can reach
                            // the caller.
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

    @Override
    public void loadPayoutProfile(final UploadCallback<PayoutProfile> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getPayoutProfile(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if(!ResponseValidator.isSuccessful(response)){
                    App.logApiResponseFailure(auth.username,"getPayoutProfile", null, call.request());
                    // Validation failures reach the caller as an all-null error. A failed request
                    // in onFailure is logged without notifying the callback.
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

    @Override
    public void loadDefaultSoundEffectCollections(SingleItemCallback<List<SoundEffectsCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        veldarexApi.getDefaultSoundEffectCollections(auth.typedToken(), queryBuilder).enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
            @Override
            public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                if(ResponseValidator.isSuccessful(response)){
                    // Failures on both paths are logged under the frames tag and never reach the
                    // callback.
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

    @Override
    public void loadCreditsChallenges(final Callback<List<CreditsChallenge>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getCreditsChallenges(auth.typedToken(), queryBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            // Only the challenge list inside the credits wrapper is delivered. A
                            // null wrapper would throw here, since there is no catch in this
                            // method.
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

    @Override
    public void loadTemplateVideos(final UploadCallback<List<Video>> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getTemplateMetadata(auth.typedToken(), queryBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        // This is the only method that checks isSuccessful alone, without
                        // ResponseValidator. A successful response with a null body or null data
                        // throws inside the try below and is only printed.
                        if(response.isSuccessful()){
                            try{
                                // Exceptions from the caller's onTasksLoaded are also caught here
                                // and only printed.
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

    @Override
    public void loadDefaultStickersCollections(SingleItemCallback<List<StickersCollection>> callback, Authentication auth, QueryContainerBuilder queryBuilder) {
        veldarexApi.getDefaultStickersCollections(auth.typedToken(), queryBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            // Only the success path calls back. Both failure paths log under the
                            // frames tag.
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

    @Override
    public void loadCreditCount(final Callback<CreditsWrapper> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getCreditCount(auth.typedToken(), queryBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            // The same catch-all applies as for boost items: a missing credits
                            // wrapper or a throwing callback ends in a log entry with no callback.
                            try{
                                callback.onTasksLoaded(response.body().getData().getCreditsWrapper());
                            }catch(Exception e){
                                App.logResourceException(auth.username, "getCreditsCount", null, e);
                            }
                        }else{
                            App.logApiResponseFailure(auth.username, "getCreditsCount", response.code(), call.request());
                            // The HTTP code is logged before the error is forwarded to the caller.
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

    @Override
    public void loadVerificationEligibility(final UploadCallback<VerificationEligibility> callback, final Authentication auth, final QueryContainerBuilder queryBuilder) {
        veldarexApi.getVerificationEligibility(auth.typedToken(), queryBuilder)
                .enqueue(new app.veldarex.data.Callback<GraphContainer<Response>>() {
                    @Override
                    public void onResponse(Call<GraphContainer<Response>> call, app.veldarex.data.models.graphql.Response<GraphContainer<Response>> response) {
                        if(ResponseValidator.isSuccessful(response)){
                            // The eligibility object is passed straight through once the response
                            // validates.
                            callback.onTasksLoaded(response.body().getData().getVerificationEligibility());
                        }else{
                            App.logApiResponseFailure(auth.username, "verificationEligibility", null,call.request());
                            // The error carries no details. A transport failure in onFailure
                            // leaves the callback unanswered.
                            callback.onError(null, null, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<GraphContainer<Response>> call, Throwable t) {
                        App.logApiRequestException(auth.username, "verificationEligibility", null, call.request(), t);
                    }
                });
    }


}
