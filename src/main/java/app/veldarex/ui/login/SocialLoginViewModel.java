/*
 * Drives sign-in and sign-up for the login screens through Firebase Auth, using email and
 * password, Google, Facebook or Twitter credentials, and then registers the account with the app
 * backend through the repository. Provider callbacks turn tokens into an AuthCredential.
 * linkAccount attaches it to the current Firebase user, signing in anonymously first if there is
 * none. If linking fails, it falls back to signing in directly. A fresh ID token is then wrapped
 * in an Authentication and sent through the profile check or straight to createUser, after which
 * ad preferences, a session and the FCM token are fetched in turn. Outcomes reach the UI as
 * SingleLiveEvents, and the flows rely on setActivityContext and initSocialCallBack having been
 * called, and on picturePath being set before a sign-up.
 */
package app.veldarex.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import app.veldarex.App;
import app.veldarex.base.BaseViewModel;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.DataSource;
import app.veldarex.data.local.dao.VideoDao;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.data.models.AdPreferences;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.CreatedUser;
import app.veldarex.data.models.FcmNotification;
import app.veldarex.data.models.Image;
import app.veldarex.data.models.LinkWithOAuthProvider;
import app.veldarex.data.models.User;
import app.veldarex.data.models.graphql.Methods;
import app.veldarex.error.ApiMethod;
import app.veldarex.error.ApiResultCode;
import app.veldarex.util.AppUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.TwitterAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.remush.R;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Serves as the Facebook login callback itself: initSocialCallBack registers this instance with
 * the LoginManager, so onSuccess, onCancel and onError below receive the Facebook results.
 */
public class SocialLoginViewModel extends BaseViewModel implements FacebookCallback<LoginResult> {

    /**
     * Static, so it is shared by every instance. It stays 0 until initSocialCallBack fills it with
     * the Facebook SDK login request code, which the hosting screen can compare against activity
     * result codes.
     */
    public static int FB_REQUEST_CODE;
    private final CachingDataSource repository;
    /**
     * Created per view model and handed out by getFbCallbackManager, so the hosting screen can
     * pass activity results into it. It is also the manager this instance is registered on in
     * initSocialCallBack.
     */
    private CallbackManager fbCallbackManager = CallbackManager.Factory.create();
    private LoginManager fbLoginManger;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Null until setActivityContext is called. socialSignIn and the Facebook and Twitter paths
     * read it as the scope for Firebase listeners and for toasts, so it must be set before those
     * flows start.
     */
    private Activity activityContext;

    public static final String PROVIDER_GOOGLE = "google";
    public static final String PROVIDER_FACEBOOK = "facebook";
    /**
     * Request code the hosting screen can use when it starts the Google sign-in intent and matches
     * the result.
     */
    public static final int GOOGLE_SIGN_IN = 9001;
    public static final String PROVIDER_TWITTER = "twitter";

    /**
     * Fired with null when the backend reports no profile with a birth date, or when a sign-up
     * email is still free. It is not final because setNavigateToBirthday can replace it.
     */
    private SingleLiveEvent<Void> navigateToBirthday = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> resetPassword = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> forgotPassword = new SingleLiveEvent<>();
    /**
     * Carries the raw Firebase exception message when linking an email and password credential
     * fails.
     */
    private SingleLiveEvent<String> signUpFailed = new SingleLiveEvent<>();
    @Inject
    FirebaseAuth mAuth;
    /**
     * Local path of a chosen avatar. While it is null, makeDisplayPictureFile uploads nothing.
     */
    private String picturePath = null;
    /**
     * Only receives the uploaded avatar in uploadDisplayPicture.
     */
    private User user = new User();
    /**
     * Starts false and is only ever set to true, by createUserWithOAuth. The sign-up addUser sends
     * a verification email only while it is still false, so once an OAuth sign-up has run, later
     * sign-ups on this instance send none.
     */
    private boolean isVerified = false;
    private ObservableBoolean dataLoading = new ObservableBoolean(false);
    /**
     * Set to true by getAdPreferences whether the fetch succeeds or fails, and to false when
     * createUser fails.
     */
    private final SingleLiveEvent<Boolean> intentMain = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> navigateToMainIntent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> intentOnBoarding = new SingleLiveEvent<>();
    /**
     * True after the backend user is created on the plain sign-in path. False when email sign-in
     * fails, createUser fails, or the email check rejects the entered address.
     */
    private final SingleLiveEvent<Boolean> signInIntent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> signUpIntent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> isUsernameExists = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> isEmailVerified = new SingleLiveEvent<>();

    @Inject
    public SocialLoginViewModel(CachingDataSource repository) {
        this.repository = repository;
    }

    @Inject
    ThemeDao themeDao;
    @Inject
    VideoDao videoDao;

    /**
     * Email and password sign-in. On success it forces a token refresh and goes straight to
     * addUser(Authentication), with no birth date check. On failure it publishes false on
     * signInIntent and logs the exception together with the email.
     */
    private void fireBaseLogIn(String userEmail, String password) {

        mAuth.signInWithEmailAndPassword(userEmail, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            FirebaseUser user = mAuth.getCurrentUser();
                            String userName = user.getDisplayName();
                            String userMail = user.getEmail();
                            // Passing true forces a new ID token instead of a cached one. Only
                            // success is listened for, so a failed refresh fires no event.
                            user.getIdToken(true).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                                @Override
                                public void onSuccess(GetTokenResult result) {
                                    String idToken = result.getToken();
                                    Authentication authentication = new Authentication(idToken, userMail, userName, null);
                                    // The expiry from the token result is kept with the
                                    // Authentication so the stored credentials know when the token
                                    // lapses.
                                    authentication.setTokenExpiry(result.getExpirationTimestamp());
                                    addUser(authentication);
                                    Log.d("token", "GetTokenResult received");
                                }
                            });

                        } else {
                            task.getException().getMessage();
                            signInIntent.setValue(false);
                            Log.d("link failure", "linkWithCredential:failure", task.getException());
                            App.logResourceException(userEmail, "signInWithEmailAndPassword failure", null, task.getException());
                        }
                    }
                });
    }

    /**
     * Used when the credential already belongs to a Firebase account, so linking is replaced by a
     * direct sign-in. The listener is scoped to activityContext. Success goes through
     * isProfileExistsWithBirthDate like a fresh link does, and failure is only logged.
     */
    private void socialSignIn(AuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(getActivityContext(), new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            FirebaseUser user = mAuth.getCurrentUser();
                            String userName = user.getDisplayName();
                            String userMail = user.getEmail();
                            user.getIdToken(true).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                                @Override
                                public void onSuccess(GetTokenResult result) {
                                    String idToken = result.getToken();
                                    Authentication authentication = new Authentication(idToken, userMail, userName, null);
                                    authentication.setTokenExpiry(result.getExpirationTimestamp());
                                    isProfileExistsWithBirthDate(authentication);

                                    Log.d("token", "GetTokenResult received");
                                }
                            });

                        } else {
                            Log.w("google signin", "signInWithCredential:failure", task.getException());
                        }
                    }
                });
    }

    /**
     * Registers the signed-in user with the backend using only the name held in the
     * Authentication, with birthday and bio null. On success it copies the backend username, email
     * and id into the Authentication and persists it, then starts the ad preference and session
     * fetches.
     */
    void addUser(Authentication authentication) {

        repository.createUser(new DataSource.Callback<CreatedUser>() {
            @Override
            public void onTasksLoaded(CreatedUser user) {
                authentication.setUsername(user.getUsername());
                authentication.setEmail(user.getEmail());
                authentication.setUserType("signed_in");
                authentication.setUserId(user.getUserId());
                App.setAnalyticsUserId(user.getUserId());
                // Must run before saveAuthentication. Until then appPref still returns the
                // previous user id, so videoDao.updateName receives the old id and the new backend
                // id as a pair; after saving, both would be the same.
                videoDao.updateName(appPref.getAuthentication().getUserId(), authentication.getUserId());
                appPref.saveAuthentication(authentication);
                appPref.setPhone(user.getPhone());
                getAdPreferences();
                getSession();
                // Fires at once, before the asynchronous ad preference and session calls return,
                // so observers see signInIntent before navigateToMainIntent.
                signInIntent.setValue(true);
            }


            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                Log.d("signUIn", "failure");
                navigateToMainIntent.setValue(false);
                showSnackbarMessage("failed to crete user");
                signInIntent.setValue(false);
            }

        }, authentication, Methods.createUser(authentication.getUsername(), null, null));
    }

    /**
     * Sign-up variant of addUser. Callers pass their bio argument as the third parameter, and it
     * reaches Methods.createUser after birthday. Beyond the plain variant, success uploads the
     * avatar and, unless isVerified is set, sends a verification email. It does not touch
     * signInIntent, so the sign-up screen waits on navigateToMainIntent instead.
     */
    void addUser(Authentication authentication, String birthday, String username, Context context) {

        repository.createUser(new DataSource.Callback<CreatedUser>() {
            @Override
            public void onTasksLoaded(CreatedUser user) {
                authentication.setUsername(user.getUsername());
                authentication.setEmail(user.getEmail());
                authentication.setUserType("signed_in");
                authentication.setUserId(user.getUserId());
                App.setAnalyticsUserId(user.getUserId());
                videoDao.updateName(appPref.getAuthentication().getUserId(), authentication.getUserId());
                appPref.saveAuthentication(authentication);
                appPref.setPhone(user.getPhone());
                getAdPreferences();
                getSession();
                // Runs after saveAuthentication, so the upload is authorised with the new user's
                // stored Authentication.
                makeDisplayPictureFile();
                if (!isVerified)
                    sendVerificationEmail(context);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                Log.d("signUIn", "failure");
                navigateToMainIntent.setValue(false);
                showSnackbarMessage("failed to crete user");
            }

        }, authentication, Methods.createUser(authentication.getUsername(), birthday, username));
    }

    /**
     * Completes an OAuth sign-up for the user already signed in to Firebase, so
     * mAuth.getCurrentUser() must be non-null here. A null username falls back to the provider
     * display name. The token is refreshed before the backend user is created with birthday and
     * bio.
     */
    void createUserWithOAuth(String birthday, String username, String bio, Context context) {
        final String displayName;
        FirebaseUser user = mAuth.getCurrentUser();
        if (username == null)
            displayName = user.getDisplayName();
        else
            displayName = username;
        final String email = user.getEmail();
        // no verification email is sent for accounts created through an OAuth provider
        isVerified = true;

        user.getIdToken(true).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
            @Override
            public void onSuccess(GetTokenResult result) {
                String idToken = result.getToken();
                Authentication authentication = new Authentication(idToken, email, displayName, null);
                authentication.setTokenExpiry(result.getExpirationTimestamp());
                addUser(authentication, birthday, bio, context);
                Log.d("token", "GetTokenResult received");
            }
        });
    }

    /**
     * Builds an email credential and links it through the password linkAccount overload. userName
     * becomes the display name and username is passed on as bio. For example, userName "Ann" and
     * username "ann_1" give an Authentication named "Ann", and "ann_1" reaches Methods.createUser
     * as its third argument.
     */
    public void fireBaseSignUp(String userEmail, String password, String birthday, String userName, String username, final SignUpUsernamePhotoActivity context) {
        AuthCredential credential = EmailAuthProvider.getCredential(userEmail, password);
        linkAccount(credential, context, birthday, userName, username);

    }

    /**
     * Turns the Facebook access token into a Firebase credential, then asks the Graph API for the
     * account email. Linking starts only inside that callback. A Graph error just prints and fires
     * no event, so the UI gets no result for it.
     */
    public void firebaseFbLogin(final AccessToken token) {
        final String idToken = token.getToken();
        final AuthCredential credential = FacebookAuthProvider.getCredential(idToken);
        GraphRequest request = GraphRequest.newMeRequest(
                token,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {

                        if (response.getError() != null) {
                            System.out.println("ERROR");
                        } else {
                            String email = object.optString("email");
                            // The Facebook token is passed as the access token with a null secret.
                            // linkWithOAuthProvider forwards these if the email turns out to be
                            // taken.
                            linkAccount(credential, getActivityContext(), email, idToken, null, FacebookAuthProvider.PROVIDER_ID);
                        }
                        Log.d("SignUpActivity", response.toString());
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "email");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Builds the credential from the Google ID token alone, with a null access token. The same ID
     * token is passed as the access token, in case the backend has to attach the provider to an
     * existing email.
     */
    public void firebaseGoogleSignUp(GoogleSignInAccount acct, final Activity context) {
        String personEmail = acct.getEmail();
        final String idToken = acct.getIdToken();
        final AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        linkAccount(credential, context, personEmail, idToken, null, GoogleAuthProvider.PROVIDER_ID);
    }

    public CallbackManager getFbCallbackManager() {
        return fbCallbackManager;
    }

    public LoginManager getFbLoginManger() {
        return fbLoginManger;
    }

    public GoogleSignInClient getGoogleSignInClient() {
        return mGoogleSignInClient;
    }

    public ThemeDao getThemeDao() {
        return themeDao;
    }

    /**
     * Facebook success hands the access token on to the Firebase flow. The snackbar is only
     * feedback.
     */
    @Override
    public void onSuccess(final LoginResult loginResult) {
        loginResult.getRecentlyGrantedPermissions();
        showSnackbarMessage("Facebook login Success" + loginResult.toString());
        firebaseFbLogin(loginResult.getAccessToken());
    }

    /**
     * A cancelled Facebook login fires no event, so the screen stays as it is.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException exception) {
        showSnackbarMessage(R.string.text_api_error);
    }

    public FirebaseAuth getFirebaseAuth() {
        return mAuth;
    }

    public SingleLiveEvent<Boolean> getIntentMain() {
        return intentMain;
    }

    public SingleLiveEvent<Void> getIntentOnBoarding() {
        return intentOnBoarding;
    }

    public Activity getActivityContext() {
        return activityContext;
    }

    /**
     * Logs out of Facebook as well as Google. Any Throwable is swallowed, including the one raised
     * when initSocialCallBack was never called and mGoogleSignInClient is still null, so callers
     * cannot tell whether sign-out happened.
     */
    public void googleSignOut() {
        try {
            LoginManager.getInstance().logOut();
            mGoogleSignInClient.signOut()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                        }
                    });
        } catch (Throwable e) {
        }
    }

    public SingleLiveEvent<Boolean> getSignInIntent() {
        return signInIntent;
    }

    public SingleLiveEvent<Boolean> getNavigateToMainIntent() {
        return navigateToMainIntent;
    }

    public SingleLiveEvent<Boolean> getSignUpIntent() {
        return signUpIntent;
    }


    /**
     * Public so the hosting screen can pass it to the Twitter login. Success passes the session
     * on, and failure only shows an error snackbar.
     */
    public Callback callback = new Callback<TwitterSession>() {
        @Override
        public void success(Result<TwitterSession> result) {
            showSnackbarMessage("Twitter login success");
            TwitterSession session = result.data;
            signInToFirebaseWithTwitterSession(session);
        }

        @Override
        public void failure(TwitterException exception) {
            showSnackbarMessage(R.string.text_api_error);

        }
    };

    /**
     * Builds the Firebase credential from the Twitter token and secret, but waits for a separate
     * email request before linking, because linking needs the email in case the address is already
     * taken. If the email request fails, it shows a toast and publishes false on signUpIntent.
     */
    public void signInToFirebaseWithTwitterSession(TwitterSession session) {

        String accessToken = session.getAuthToken().token;
        String accessTokenScret = session.getAuthToken().secret;
        AuthCredential authCredential = TwitterAuthProvider.getCredential(accessToken, accessTokenScret);

        TwitterAuthClient client = new TwitterAuthClient();
        client.requestEmail(session, new Callback<String>() {
            @Override
            public void success(Result<String> result) {

                String email = result.data;
                linkAccount(authCredential, getActivityContext(), email, accessToken, accessTokenScret, TwitterAuthProvider.PROVIDER_ID);

            }

            @Override
            public void failure(TwitterException exception) {
                Toast.makeText(getActivityContext(), "failed to get twitter credentials", Toast.LENGTH_LONG).show();
                signUpIntent.setValue(false);
            }


        });
    }

    /*
     * Links the credential to the current Firebase user, signing in anonymously first if there is none.
     */
    void linkAccount(AuthCredential credential, final Activity context, final String userEmail, final String accessToken, final String accessTokenSecret, final String providerId) {
        // linkWithCredential needs a signed-in user, so an existing user (anonymous or not) is
        // linked directly.
        if (mAuth.getCurrentUser() != null) {
            linkAccountForSocialLogin(credential, context, userEmail, accessToken, accessTokenSecret, providerId);
        } else {
            // The listener is scoped to the given activity. A failed anonymous sign-in is printed
            // and logged but publishes no event.
            mAuth.signInAnonymously().addOnCompleteListener(context, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        linkAccountForSocialLogin(credential, context, userEmail, accessToken, accessTokenSecret, providerId);
                    } else {
                        System.out.println("error" + task.getException().getMessage());
                        App.logResourceException(null, "anonymous signin fail in link account for social login", null, task.getException());
                    }
                }
            });
        }
    }

    /**
     * Same anonymous-first pattern for the email and password credential, passing birthday,
     * display name and bio through to linkAccountForPasswordProvider.
     */
    void linkAccount(final AuthCredential credential, final SignUpUsernamePhotoActivity context, final String birthday, final String username, final String bio) {
        if (mAuth.getCurrentUser() != null) {
            linkAccountForPasswordProvider(credential, context, birthday, username, bio);
        } else {
            mAuth.signInAnonymously().addOnCompleteListener(context, new OnCompleteListener<AuthResult>() {
                @Override
                public void onComplete(@NonNull Task<AuthResult> task) {
                    if (task.isSuccessful()) {
                        linkAccountForPasswordProvider(credential, context, birthday, username, bio);
                    } else {
                        System.out.println("error" + task.getException().getMessage());
                        App.logResourceException(null, "anonymous signin fail in link account for password provider", null, task.getException());
                    }
                }
            });
        }
    }


    /**
     * On a successful link it refreshes the token and runs the same profile check as socialSignIn.
     * On failure it picks a recovery from the exact text of the Firebase error message.
     */
    void linkAccountForSocialLogin(AuthCredential credential, final Activity context, final String userEmail, final String accessToken, final String accessTokenSecret, final String providerId) {
        mAuth.getCurrentUser().linkWithCredential(credential)
                .addOnCompleteListener(context, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d("link success", "linkWithCredential:success");
                            // Name and email come from the user returned by the link, which for a
                            // former anonymous user are supplied by the linked provider.
                            FirebaseUser user = task.getResult().getUser();
                            String userName = user.getDisplayName();
                            String userMail = user.getEmail();
                            user.getIdToken(true).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                                @Override
                                public void onSuccess(GetTokenResult result) {
                                    String idToken = result.getToken();
                                    Authentication authentication = new Authentication(idToken, userMail, userName, null);
                                    authentication.setTokenExpiry(result.getExpirationTimestamp());
                                    isProfileExistsWithBirthDate(authentication);

                                    Log.d("token", "GetTokenResult received");
                                }
                            });
                        } else {
                            // Matching is on exact message strings. Any message not listed, for
                            // example a network error, falls into the empty default and fires no
                            // event.
                            String taskException = task.getException().getMessage();
                            // when the credential already belongs to an account, sign in with it instead of linking
                            switch (taskException) {
                                case "This credential is already associated with a different user account.":
                                case "User has already been linked to the given provider.":
                                    socialSignIn(credential);
                                    break;
                                // The email belongs to another account, so the backend is asked to
                                // attach this provider to it. Only if it reports success is the
                                // credential used to sign in.
                                case "The email address is already in use by another account.":
                                    linkWithOAuthProvider(userEmail, providerId, accessToken, accessTokenSecret, credential);
                                    break;
                                default:

                            }
                        }

                    }
                });
    }


    /**
     * Links the email and password credential. On success, a null username falls back to the
     * Firebase display name, a fresh token is taken, and the sign-up addUser runs with birthday
     * and bio. Failure publishes the exception message on signUpFailed.
     */
    void linkAccountForPasswordProvider(AuthCredential credential, final Activity context, final String birthday, final String username, final String bio) {
        mAuth.getCurrentUser().linkWithCredential(credential)
                .addOnCompleteListener(context, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Log.d("link success", "linkWithCredential:success");
                            FirebaseUser user = task.getResult().getUser();
                            String displayName;
                            if (username == null)
                                displayName = user.getDisplayName();
                            else
                                displayName = username;
                            final String email = user.getEmail();

                            user.getIdToken(true).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                                @Override
                                public void onSuccess(GetTokenResult result) {
                                    String idToken = result.getToken();
                                    Authentication authentication = new Authentication(idToken, email, displayName, null);
                                    authentication.setTokenExpiry(result.getExpirationTimestamp());
                                    addUser(authentication, birthday, bio, context);

                                    Log.d("token", "GetTokenResult received");
                                }
                            });
                        } else {
                            String taskException = task.getException().getMessage();
                            signUpFailed.setValue(taskException);
                        }

                    }
                });
    }

    public SingleLiveEvent<String> getSignUpFailed() {
        return signUpFailed;
    }

    /**
     * Sends email, provider id, token and secret to the backend, authorised with the
     * Authentication stored in appPref. A reply without success, or an error, ends the flow with
     * no event.
     */
    void linkWithOAuthProvider(String userEmail, String providerId, String accessToken, String accessTokenSecret, AuthCredential credential) {


        repository.linkOAuthProvider(new DataSource.Callback<LinkWithOAuthProvider>() {
            @Override
            public void onTasksLoaded(LinkWithOAuthProvider data) {
                if (data.success) {
                    socialSignIn(credential);
                }

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {

            }
        }, appPref.getAuthentication(), Methods.linkWithOAuthProvider(userEmail, providerId, accessToken, accessTokenSecret));

    }

    /**
     * Stores the ad flag and both ad unit ids. Navigation to main is published on error too, so a
     * failed ad preference fetch never blocks entry into the app.
     */
    public void getAdPreferences() {
        repository.fetchAdPreferences(new DataSource.UploadCallback<AdPreferences>() {
            @Override
            public void onTasksLoaded(AdPreferences data) {
                appPref.setShowAds(data.getShowAds());
                appPref.setRewardAdUnit(data.getRewardAdUnit());
                appPref.setInterstitialAdUnit(data.getInterstitialAdUnit());
                navigateToMainIntent.setValue(true);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode, ResponseBody error) {
                navigateToMainIntent.setValue(true);
            }
        }, appPref.getAuthentication(), Methods.getAdPreferences());
    }

    /**
     * Sends device info and the previously stored session id. The returned string is saved as the
     * new session id, and only then is the FCM token posted. An error is ignored, so in that case
     * no FCM token is sent from here.
     */
    public void getSession() {
        JSONObject deviceInfo = AppUtils.getDeviceInfo();
        repository.fetchUploadUrl(new DataSource.Callback<String>() {
            @Override
            public void onTasksLoaded(String data) {
                Log.e("", "session received");
                appPref.setSessionId(data);
                postFireBaseToken(appPref.getAuthentication());
            }


            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {

            }

        }, appPref.getAuthentication(), Methods.getSession(appPref.getSessionId(), deviceInfo));
    }


    /**
     * Publishes the backend answer on isUsernameExists. An error shows a toast and publishes
     * nothing, so observers must not wait for a value.
     */
    public void isUsernameValid(String username, final Activity activity) {
        repository.checkUsernameExists(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean data) {
                isUsernameExists.setValue(data);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                Toast.makeText(activity, R.string.username_error_msg, Toast.LENGTH_LONG).show();
            }
        }, appPref.getAuthentication(), Methods.usernameExists(username));
    }

    /**
     * False means the profile lacks a birth date, so the UI is sent to the birthday step. True
     * means the profile is complete and the user is created or refreshed through the plain
     * addUser. An error fires nothing.
     */
    void isProfileExistsWithBirthDate(final Authentication auth) {
        repository.isProfileExistsWithBirthDate(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean data) {

                if (!data) {
                    navigateToBirthday.setValue(null);
                } else {
                    addUser(auth);
                }

            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {

            }
        }, auth, Methods.isProfileExistsWithBirthDate());
    }

    /**
     * Only the types "signIn" and "signUp" are handled, and any other type does nothing. Sign-in
     * continues only if the email exists, while sign-up continues to the birthday step only if it
     * does not. Both rejections toast and publish false on signInIntent. For example, type
     * "signUp" with an existing email gives the "already exists" toast.
     */
    void isEmailExists(final String email, final String password, final String type, final Context context) {
        repository.checkEmailExists(new DataSource.Callback<Boolean>() {
            @Override
            public void onTasksLoaded(Boolean data) {

                switch (type) {
                    case "signIn":
                        if (data)
                            fireBaseLogIn(email, password);
                        else {
                            Toast.makeText(context, "email doesn't exists please sign up", Toast.LENGTH_SHORT).show();
                            signInIntent.setValue(false);
                        }
                        break;
                    case "signUp":
                        if (!data)
                            navigateToBirthday.setValue(null);
                        else {
                            Toast.makeText(context, "email already exists please sign in", Toast.LENGTH_SHORT).show();
                            signInIntent.setValue(false);
                        }

                }


            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode) {
                Log.d("signUIn", "failure");

            }
        }, appPref.getAuthentication(), Methods.emailExists(email));
    }

    public SingleLiveEvent<Boolean> getIsUsernameExists() {
        return isUsernameExists;
    }

    public SingleLiveEvent<Boolean> getIsEmailVerified() {
        return isEmailVerified;
    }

    public SingleLiveEvent<Void> getNavigateToBirthday() {
        return navigateToBirthday;
    }

    /**
     * Reads the current user from the default FirebaseAuth instance, not the injected mAuth, and
     * does nothing when no user is signed in. The result is reported only by toast.
     */
    public void sendVerificationEmail(final Context context) {

        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            currentUser.sendEmailVerification()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (task.isSuccessful()) {
                                Toast.makeText(context,
                                        R.string.verification_link_sent, Toast.LENGTH_LONG).show();
                                Log.d("send_email_success", "sent email successfully");
                            } else {
                                Toast.makeText(context,
                                        R.string.verification_link_sent_failed, Toast.LENGTH_LONG).show();
                                Log.d("send_email_failed", task.getException().getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Applies the action code from a verification link and publishes true or false on
     * isEmailVerified.
     */
    public void verifyEmail(String verificationCode) {
        mAuth.applyActionCode(verificationCode).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                isEmailVerified.setValue(true);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                isEmailVerified.setValue(false);
            }
        });
    }

    /**
     * Confirms a password reset with the emailed code and the new password, and publishes the
     * outcome on resetPassword.
     */
    public void resetPassword(String resetCode, String pwd) {
        mAuth.confirmPasswordReset(resetCode, pwd).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                resetPassword.setValue(true);
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                resetPassword.setValue(false);
            }
        });
    }

    public SingleLiveEvent<Boolean> getResetPassword() {
        return resetPassword;
    }

    public SingleLiveEvent<Boolean> getForgotPassword() {
        return forgotPassword;
    }

    /**
     * Publishes true on forgotPassword once Firebase accepts the reset request. Otherwise it
     * publishes false and logs the message.
     */
    public void sendForgotPasswordLink(String email) {
        mAuth.sendPasswordResetEmail(email).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    Log.d("success", "send mail success");
                    forgotPassword.setValue(true);
                } else {
                    String resultFailure = task.getException().getMessage();
                    forgotPassword.setValue(false);
                    Log.d("failure", resultFailure);
                }
            }
        });
    }

    /**
     * Builds a multipart request with the file under the part name "file" and a "usage" part set
     * to "avatar", then uploads it. Nothing happens while picturePath is null.
     */
    public void makeDisplayPictureFile() {
        if (picturePath != null) {
            File file = new File(picturePath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            // add another part within the multipart request
            RequestBody description =
                    RequestBody.create(
                            MediaType.parse("multipart/form-data"), "avatar");
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("usage", description);
            uploadDisplayPicture(body, map);
        }
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setActivityContext(Activity activityContext) {
        this.activityContext = activityContext;
    }

    /**
     * Replaces the event object itself, so observers attached to the old instance do not see later
     * navigation events.
     */
    public void setNavigateToBirthday(SingleLiveEvent<Void> navigateToBirthday) {
        this.navigateToBirthday = navigateToBirthday;
    }

    /**
     * On success it sets the image as the user's avatar and saves it as the stored profile
     * picture. Errors are only logged.
     */
    public void uploadDisplayPicture(MultipartBody.Part body, Map<String, RequestBody> description) {
        repository.uploadImagePart(new DataSource.UploadCallback<Image>() {
            @Override
            public void onTasksLoaded(Image image) {
                Log.v("Profile Image", "Upload Successful");
                user.setAvatar(image);
                appPref.saveProfilePic(image);
            }

            @Override
            public void onError(ApiMethod method, ApiResultCode resultCode, ResponseBody error) {
                Log.d("TAG", "onError: " + error);
            }
        }, appPref.getAuthentication(), body, description);
    }

    /**
     * Fetches the Firebase instance id token and returns early, with only a log, if that fails.
     * The notification record takes its user id from the passed Authentication, but the post is
     * authorised with the one in appPref. The backend result is ignored.
     */
    void postFireBaseToken(final Authentication authentication) {


        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w("getInstanceId failed: ", task.toString());
                            return;
                        }

                        // Get new Instance ID token
                        String token = task.getResult().getToken();
                        FcmNotification fcmNotification = new FcmNotification();
                        fcmNotification.userId = authentication.userId;
                        fcmNotification.token = token;
                        fcmNotification.deviceId = FirebaseInstanceId.getInstance().getId();
                        repository.postFcmToken(new DataSource.Callback<Boolean>() {
                            @Override
                            public void onTasksLoaded(Boolean data) {

                            }

                            @Override
                            public void onError(ApiMethod method, ApiResultCode resultCode) {

                            }
                        }, appPref.getAuthentication(), Methods.postFCMToken(fcmNotification));
                    }
                });

    }

    /**
     * Must run before the Facebook login starts and before googleSignOut. It stores the Google
     * client, takes the LoginManager singleton, records the Facebook login request code, and
     * registers this instance as the Facebook callback on fbCallbackManager.
     */
    void initSocialCallBack(GoogleSignInClient mGoogleSignInClient) {
        this.mGoogleSignInClient = mGoogleSignInClient;
        fbLoginManger = LoginManager.getInstance();
        FB_REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        fbLoginManger.registerCallback(fbCallbackManager, this);
    }


}
