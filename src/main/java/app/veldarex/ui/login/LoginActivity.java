/*
 * Runs the welcome screen where a user picks email login, email sign-up, Twitter, Facebook or
 * Google sign-in, and routes every returned result through onActivityResult by request code. Email
 * screens and the birthday screen share request code 45; a Google result arrives on 9001, a
 * Facebook one on the view model's FB_REQUEST_CODE, and any other code goes to the embedded
 * Twitter button. Social sign-ins end in one of two LiveData signals from the view model: one
 * opens the birthday screen, the other opens the main or new-post screen or returns a result. The
 * flags read from the launching intent in onCreate decide whether a successful result finishes
 * this screen.
 */
package app.veldarex.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.veldarex.App;
import app.veldarex.MainActivity;
import app.veldarex.base.ViewModelActivity;
import app.veldarex.databinding.ActionButtonsBinding;
import app.veldarex.ui.post.NewPostActivity;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.remush.R;

import java.util.Arrays;

import javax.inject.Inject;

public class LoginActivity
        extends ViewModelActivity<SocialLoginViewModel, ActionButtonsBinding> implements View.OnClickListener {

    public static String TAG = LoginActivity.class.getSimpleName();
    private static final int RC_SIGN_IN = 123;
    /**
     * Read from the launching intent in onCreate; when true, a successful request-45 result
     * finishes this screen with a bare RESULT_OK.
     */
    private boolean fromGalleryShop ;
    /**
     * Read from the "RETURN_RESULT" extra in onCreate, passed on to every screen started from
     * here, and checked before fromGalleryShop is not; it makes success return to the caller
     * instead of opening another screen.
     */
    private boolean returnResult = false;


    /**
     * Arms a one-shot listener on the view model's birthday signal, called after each social login
     * click so the next emission opens AddBirthdayActivity.
     */
    private void navigationToBirthday() {

        // Clearing earlier observers first means repeated clicks leave one listener, so one
        // emission starts the birthday screen once.
        viewModel.getNavigateToBirthday().removeObservers(this);
        viewModel.getNavigateToBirthday().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                switchIntent();
                // The observer removes itself after its first call, so a later emission does
                // nothing until navigationToBirthday runs again.
                viewModel.getNavigateToBirthday().removeObserver(this);
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_welcome_screen;
    }

    @Override
    public Class<SocialLoginViewModel> getViewModel() {
        return SocialLoginViewModel.class;
    }

    @Inject
    FirebaseAuth mAuth;

    /**
     * Branch order matters: the two request-45 success cases are tested first and fall through to
     * finish(). Every other case returns and keeps the screen open, including a request-45 result
     * that is not RESULT_OK, which ends in the Twitter branch because 45 is neither the Facebook
     * code nor 9001.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (fromGalleryShop && requestCode == 45 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        } else if (returnResult && requestCode == 45 && resultCode == RESULT_OK) {
            Intent resultIntent = new Intent();
            // Copies the "fromSignUp" flag from the child's result, defaulting to false, so the
            // caller can tell which screen completed.
            resultIntent.putExtra("fromSignUp",intent.getBooleanExtra("fromSignUp",false));
            setResult(Activity.RESULT_OK, resultIntent);
        } else {
            if (SocialLoginViewModel.FB_REQUEST_CODE == requestCode) {
                try {
                    // On success the Facebook callback manager takes over and the spinner stays
                    // visible until the view model signals.
                    viewModel.getFbCallbackManager().onActivityResult(requestCode, resultCode, intent);
                    return;
                } catch (Exception e) {
                    App.logResourceException( viewModel.getAppPref().getUser().getUserId(),e.getMessage(),10,e );
                    String address = e.getMessage();
                    StackTraceElement[] allLines = e.getStackTrace();

                }
                // Reached only if the callback manager threw, so the spinner started in onClick is
                // cleared.
                binding.progressBar.setVisibility(View.GONE);
            } else if (9001 == requestCode) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    // The spinner is kept visible while the view model completes the sign-up with
                    // the returned account.
                    viewModel.firebaseGoogleSignUp(account, LoginActivity.this);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    return;
                } catch (Throwable e) {
                    binding.progressBar.setVisibility(View.GONE);
                    // Any failure hides the spinner, but only an ApiException is logged, with its
                    // status code as the logged code.
                    if (e instanceof ApiException ) {
                        ApiException apiException = (ApiException ) e;
                        App.logResourceException( viewModel.getAppPref().getUser().getUserId(), e.getMessage(),apiException.getStatusCode(), e );
                        Log.v("Google status error", apiException.getStatusCode() + "");
                        Log.v("Google error", e.getMessage());
                        e.printStackTrace();
                    }
                }
            } else {
                // Any other request code is passed on to the Twitter login button
                try {
                    binding.loaderInclude.twitterLoginButton.onActivityResult(requestCode, resultCode, intent);
                    // A cancel with no data means the Twitter flow was dismissed, so the spinner
                    // is hidden; other results leave it for the Twitter callback.
                    if(resultCode == RESULT_CANCELED && null == intent) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    return;
                } catch (Exception e) {
                    App.logResourceException( viewModel.getAppPref().getUser().getUserId(),e.getMessage(),10,e );
                }
                // Reached only when the Twitter button threw.
                if ( binding.progressBar.getVisibility() == View.VISIBLE ) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
            return;
        }
        // Only the fromGalleryShop and returnResult success branches get here.
        finish();
    }

    @Override
    public void onClick(View view) {
        // Each branch logs an analytics event first; the three social buttons show the spinner and
        // then arm the birthday navigation.
        switch (view.getId()) {
            case R.id.login_btn:
                AnalyticsEvents.logLocationEvent(TAG, "login_click");

                Intent intent = new Intent(this, SignInActivity.class);
                intent.putExtra("fromNewPost", getIntent().getBooleanExtra("fromNewPost",false));
                intent.putExtra("fromGalleryShop",
                        getIntent().getBooleanExtra("fromGalleryShop",false));
                intent.putExtra("RETURN_RESULT",returnResult);
                // Request code 45 sends the result to the first two branches of onActivityResult
                // when it is RESULT_OK.
                startActivityForResult(intent, 45);
                break;
            case R.id.sign_up_btn:
                AnalyticsEvents.logLocationEvent(TAG, "sign_up_click");
                Intent intent2 = new Intent(this, SignUpActivity.class);
                intent2.putExtra("fromNewPost", getIntent().getBooleanExtra("fromNewPost", false));
                intent2.putExtra("fromGalleryShop",
                        getIntent().getBooleanExtra("fromGalleryShop", false));
                intent2.putExtra("RETURN_RESULT",returnResult);
                startActivityForResult(intent2, 45);
                break;
            case R.id.my_twitter_login_button:
                AnalyticsEvents.logLocationEvent(TAG, "twitter_click");
                binding.progressBar.setVisibility(View.VISIBLE);
                // The visible Twitter button forwards its click to the embedded Twitter login
                // button, whose callback is set in onCreate.
                binding.loaderInclude.twitterLoginButton.performClick();
                navigationToBirthday();
                break;
            case R.id.facebook_login_button:
                AnalyticsEvents.logLocationEvent(TAG, "facebook_click");
                binding.progressBar.setVisibility(View.VISIBLE);
                // Clears the current Facebook session before asking for public_profile and email.
                viewModel.getFbLoginManger().logOut();
                viewModel.getFbLoginManger()
                        .logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                navigationToBirthday();
                break;
            case R.id.google_button_1:
                AnalyticsEvents.logLocationEvent(TAG, "google_click");
                binding.progressBar.setVisibility(View.VISIBLE);
                viewModel.googleSignOut();
                // The result returns with code 9001 and is read in onActivityResult.
                startActivityForResult(viewModel.getGoogleSignInClient().getSignInIntent(),
                        9001);
                navigationToBirthday();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asking for an ID token with the web client id and for the email makes the signed-in
        // account carry both; the client is passed to the view model below.
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(getString(R.string.default_web_client_id)).requestEmail()
                        .build());
        // Read before any click or result, so both handlers see the launching intent's flags.
        returnResult = getIntent().getBooleanExtra("RETURN_RESULT",false);
        fromGalleryShop = getIntent().getBooleanExtra("fromGalleryShop",false);
        viewModel.setActivityContext(this);
        viewModel.initSocialCallBack(mGoogleSignInClient);
        binding.primaryButton.setOnClickListener(this);
        binding.secondaryButton.setOnClickListener(this);
        binding.loaderInclude.googleButton.setOnClickListener(this);
        binding.loaderInclude.facebookLoginButton.setOnClickListener(this);
        binding.loaderInclude.myTwitterLoginButton.setOnClickListener(this);
        // The Twitter login result is delivered to the view model's callback.
        binding.loaderInclude.twitterLoginButton.setCallback(viewModel.callback);
        TextView twitterTextView = binding.loaderInclude.twitterTextView;
        twitterTextView.setTextColor(Color.WHITE);
        binding.progressBar.setVisibility(View.GONE);
        // Only a true value acts. With returnResult set, the screen finishes with RESULT_OK and an
        // empty intent. Otherwise it navigates onward and removes this observer so a repeated
        // emission does not navigate twice.
        viewModel.getNavigateToMainIntent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    if ( returnResult ) {
                        Intent resultIntent = new Intent();
                        setResult(Activity.RESULT_OK, resultIntent);
                        finish();
                    } else {
                        switchIntentToMain();
                        viewModel.getNavigateToMainIntent().removeObserver(this);
                    }
                }
            }
        });
    }

    /**
     * Hides the spinner, resets the Crisp session and opens the birthday screen with provider
     * "oAuth". It forwards the same three flags the email screens get.
     */
    public void switchIntent() {
        binding.progressBar.setVisibility(View.GONE);
        im.crisp.sdk.Crisp.Session.reset();
        Intent intent = new Intent(getApplicationContext(), AddBirthdayActivity.class);
        intent.putExtra("provider", "oAuth");
        intent.putExtra("fromNewPost",
                getIntent().getBooleanExtra("fromNewPost", false));
        intent.putExtra("fromGalleryShop",
                getIntent().getBooleanExtra("fromGalleryShop", false));
        intent.putExtra("RETURN_RESULT", returnResult);
        // Code 45 lets a successful birthday result finish this screen when fromGalleryShop or
        // returnResult is set.
        startActivityForResult(intent, 45);
    }

    /**
     * A "fromNewPost" launch goes back to NewPostActivity. Otherwise MainActivity opens after a
     * forced ID-token refresh. When there is no current Firebase user, no screen is started.
     */
    public void switchIntentToMain() {
        binding.progressBar.setVisibility(View.GONE);
        if (getIntent().getBooleanExtra("fromNewPost", false)) {
            Intent intent = new Intent(getApplicationContext(), NewPostActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            if (mAuth.getCurrentUser() != null) {
                // Passing true forces a token refresh; success and failure both open MainActivity,
                // so a failed refresh does not block navigation.
                mAuth.getCurrentUser().getIdToken(true).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                    @Override
                    public void onSuccess(GetTokenResult result) {
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                });
            }

        }
    }


}
