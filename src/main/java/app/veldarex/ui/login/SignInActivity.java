/*
 * Runs the sign-in screen: email and password sign-in plus Google, Fb and twitter buttons. Each
 * button first passes a LikeHelper connectivity check and then calls into the shared
 * SocialLoginViewModel. Email sign-in goes through viewModel.isEmailExists with "signIn", and its
 * answer comes back through the getSignInIntent observer set up in onCreate. The social flows come
 * back through onActivityResult, routed by request code. onCreate must run first, since it gives
 * the view model this activity and the Google client that the click handlers use later, and on
 * success switchIntent picks the next screen from the launching intent's extras.
 */
package app.veldarex.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Observer;

import app.veldarex.App;
import app.veldarex.MainActivity;
import app.veldarex.base.ViewModelActivity;
import app.veldarex.databinding.SignInScreenBinding;
import app.veldarex.ui.post.NewPostActivity;
import app.veldarex.util.LikeHelper;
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
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SignInActivity extends ViewModelActivity<SocialLoginViewModel, SignInScreenBinding> implements View.OnClickListener {
    /**
     * Used as the location name for every analytics event this screen logs.
     */
    public static String TAG = SignInActivity.class.getSimpleName();
    /**
     * Set by SignInActivity_MembersInjector.injectMAuth and null until that runs; switchIntent
     * reads it.
     */
    @Inject
    FirebaseAuth mAuth;
    /**
     * Kept so the anonymous connectivity callbacks can pass the activity, since inside them this
     * refers to the callback.
     */
    Activity activity = this;

    public static boolean isValidEmail(String email) {
        String expression = "^[a-zA-Z0-9_+&*-]+(?:\\."+
                "[a-zA-Z0-9_+&*-]+)*@" +
                "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
                "A-Z]{2,7}$";
        Pattern pattern = Pattern.compile(expression);
        if (email == null) {
            return false;
        }
        return pattern.matcher(email).matches();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sign_in_screen;
    }

    @Override
    public Class<SocialLoginViewModel> getViewModel() {
        return SocialLoginViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 45 is the one the sign-up button uses to start SignUpActivity, which
        // reports RESULT_OK when its own flow succeeds; when this screen was opened for the
        // gallery shop, that success is passed straight back to the caller.
        if (getIntent().getBooleanExtra("fromGalleryShop", false)
                && requestCode == 45 && resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
        // The Fb login result goes to the view model's callback manager; any exception is logged
        // with code 10 against the stored user id, and the spinner is hidden so the screen does
        // not stay busy.
        if (SocialLoginViewModel.FB_REQUEST_CODE == requestCode) {
            try {
                viewModel.getFbCallbackManager().onActivityResult(requestCode, resultCode,
                    data);
            } catch (Exception e) {
                App.logResourceException(viewModel.getAppPref().getUser().getUserId(),
                    e.getMessage(), 10, e);
                binding.progressBar.setVisibility(View.GONE);
            }
        }
        // 9001 matches the request code onClick uses to launch the Google sign-in intent.
        if (9001 == requestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the returned intent holds no signed-in
                // account; otherwise the account goes to firebaseGoogleSignUp and the spinner is
                // shown while the view model finishes.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                viewModel.firebaseGoogleSignUp(account, this);
                binding.progressBar.setVisibility(View.VISIBLE);
            } catch (Throwable e) {
                binding.progressBar.setVisibility(View.GONE);
                if (e instanceof ApiException) {
                    App.logResourceException(viewModel.getAppPref().getUser().getUserId(),
                        e.getMessage(), ((ApiException)e).getStatusCode(), e);
                    Log.v("Google status error", "" + ((ApiException) e).getStatusCode());
                    Log.v("Google error", e.getMessage());
                    e.printStackTrace();
                }
            }
        } else {
            // Every other request code, including the FB code and 45, is also passed to the
            // twitter login button.
            try {
                binding.includedFooter.twitterLoginButton.onActivityResult(requestCode, resultCode, data);
                if (resultCode == RESULT_CANCELED && data == null) { // if user cancelled flow
                    binding.progressBar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                App.logResourceException(viewModel.getAppPref().getUser().getUserId(),
                    e.getMessage(), 10, e);
                binding.progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        Log.d("", "");
        // The Google, Fb and twitter branches show the spinner before the connectivity check; all
        // network work runs inside the LikeHelper callback, which only shows a toast when it
        // reports no connection.
        switch (v.getId()) {
            case R.id.sign_up:
                AnalyticsEvents.logLocationEvent(TAG, "sign_up_click");
                // Starts sign-up under request code 45 and forwards fromNewPost and
                // fromGalleryShop, so a finished sign-up comes back through onActivityResult
                // above.
                Intent intent = new Intent(this, SignUpActivity.class);
                intent.putExtra("fromNewPost", getIntent().getBooleanExtra("fromNewPost", false));
                intent.putExtra("fromGalleryShop", getIntent().getBooleanExtra("fromGalleryShop", false));
                int requestCode = 45;
                startActivityForResult(intent, requestCode);
                break;
            case R.id.forgot_password:
                AnalyticsEvents.logLocationEvent(TAG, "forgot_password_click");
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.google_button_1:
                AnalyticsEvents.logLocationEvent(TAG, "google_click");
                binding.progressBar.setVisibility(View.VISIBLE);
                new LikeHelper(new LikeHelper.ConnectivityCallback() {
                    @Override
                    public void accept(Boolean isConnected) {
                        if (!isConnected) {
                            Toast.makeText(SignInActivity.this, "No Internet Connection. Please connect to network and try again", Toast.LENGTH_SHORT).show();
                        } else {
                            // The view model's Google sign-out runs before the sign-in intent is
                            // built from the client that onCreate passed to initSocialCallBack.
                            viewModel.googleSignOut();
                            GoogleSignInClient googleSignInClient = viewModel.getGoogleSignInClient();
                            Intent signInIntent = googleSignInClient.getSignInIntent();
                            startActivityForResult(signInIntent, 9001);
                        }
                    }
                });
                break;
            case R.id.signin_btn:
                AnalyticsEvents.logLocationEvent(TAG, "login_click");
                new LikeHelper(new LikeHelper.ConnectivityCallback() {
                    @Override
                    public void accept(Boolean isConnected) {
                        if (!isConnected) {
                            Toast.makeText(SignInActivity.this, "No Internet Connection. Please connect to network and try again", Toast.LENGTH_SHORT).show();
                        } else {
                            // On this layout bioInput holds the email and nameInput the password;
                            // an invalid email or an empty password stops here, before any loading
                            // state is shown.
                            String email = binding.bioInput.getText().toString();
                            String password = binding.nameInput.getText().toString();
                            if (!isValidEmail(email) || password.equals("")) { // password can be anything
                                Toast.makeText(activity,
                                    R.string.enter_valid_creds, Toast.LENGTH_LONG).show();
                                return;
                            }
                            // The button is greyed and its text cleared while the check runs; the
                            // getSignInIntent observer in onCreate restores both whatever the
                            // outcome.
                            binding.loadingAnimation.setVisibility(View.VISIBLE);
                            binding.deleteButton.setBackgroundResource(R.drawable.primary_button_container_disabled);
                            binding.deleteButton.setText("");
                            // Nothing is returned here; the outcome is delivered through
                            // getSignInIntent, which onCreate observes.
                            viewModel.isEmailExists(email, password,
                                "signIn", activity);
                        }
                    }
                });
                break;
            case R.id.facebook_login_button:
                AnalyticsEvents.logLocationEvent(TAG, "facebook_click");
                binding.progressBar.setVisibility(View.VISIBLE);
                new LikeHelper(new LikeHelper.ConnectivityCallback() {
                    @Override
                    public void accept(Boolean isConnected) {
                        if (!isConnected) {
                            Toast.makeText(SignInActivity.this, "No Internet Connection. Please connect to network and try again", Toast.LENGTH_SHORT).show();
                        } else {
                            viewModel.getFbLoginManger().logOut();
                            viewModel.getFbLoginManger().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
                        }
                    }
                });
                break;
            case R.id.my_twitter_login_button:
                AnalyticsEvents.logLocationEvent(TAG, "twitter_click");
                binding.progressBar.setVisibility(View.VISIBLE);
                new LikeHelper(new LikeHelper.ConnectivityCallback() {
                    @Override
                    public void accept(Boolean isConnected) {
                        if (!isConnected) {
                            Toast.makeText(SignInActivity.this, "No Internet Connection. Please connect to network and try again", Toast.LENGTH_SHORT).show();
                        } else {
                            // Clicking the library twitter button starts its own flow; its result
                            // reaches the else branch of onActivityResult and is reported to
                            // viewModel.callback, which onCreate sets.
                            binding.includedFooter.twitterLoginButton.performClick();
                        }
                    }
                });
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before any listener is attached, so no click can reach the view model before it has
        // its activity context.
        viewModel.setActivityContext(this);
        // These three binding buttons and the footer buttons below all share onClick, which routes
        // by view id.
        binding.saveButton.setOnClickListener(this);
        binding.deleteButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Asks for an ID token bound to default_web_client_id plus the email; initSocialCallBack
        // gives the client to the view model, and onClick later builds the sign-in intent from
        // viewModel.getGoogleSignInClient().
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(this, gso);
        viewModel.initSocialCallBack(googleSignInClient);
        binding.includedFooter.googleButton.setOnClickListener(this);
        binding.includedFooter.facebookButton.setOnClickListener(this);
        binding.includedFooter.twitterButton.setOnClickListener(this);
        binding.includedFooter.twitterLoginButton.setCallback(viewModel.callback);
        // The spinner starts hidden; the social buttons show it and the result paths hide it.
        binding.progressBar.setVisibility(View.GONE);

    // The selected theme id is compared with AppCompat night-mode constants: MODE_NIGHT_NO (1)
    // picks the light footer icons and text colour, MODE_NIGHT_YES (2) picks the dark ones, and
    // any other id keeps the layout defaults.
    int Selection = viewModel.themeDao.getSelected(true).getId();
        switch (Selection) {
        case AppCompatDelegate.MODE_NIGHT_NO:
            binding.includedFooter.twitterButton.setImageResource(R.drawable.ic_twitter_footer_light);
            binding.includedFooter.facebookButton.setImageResource(R.drawable.ic_facebook_footer_light);
            binding.includedFooter.footerText.setTextColor(getResources().getColor(R.color.lightColorShadeText1));
            break;
        case AppCompatDelegate.MODE_NIGHT_YES:
            binding.includedFooter.twitterButton.setImageResource(R.drawable.ic_twitter_footer_dark);
            binding.includedFooter.facebookButton.setImageResource(R.drawable.ic_facebook_footer_dark);
            binding.includedFooter.footerText.setTextColor(getResources().getColor(R.color.nightColorShadeText1));
            break;
    }
        // Email sign-in results arrive here. True navigates through switchIntent and detaches this
        // observer so a later value cannot navigate twice, false shows an error toast, and in both
        // cases the button state set before isEmailExists is restored.
        viewModel.getSignInIntent().observe(this, new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isSignedIn) {
            if (isSignedIn) {
                switchIntent();
                viewModel.getSignInIntent().removeObserver(this);
            } else {
                Toast.makeText(SignInActivity.this, "Invalid Email / Password",
                    Toast.LENGTH_SHORT).show();
            }
            binding.loadingAnimation.setVisibility(View.INVISIBLE);
            binding.deleteButton.setBackgroundResource(R.drawable.primary_button_with_ripple);
            binding.deleteButton.setText(R.string.text_login);
        }
    });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Picks the next screen from the launching extras in a fixed order: fromNewPost reopens
     * NewPostActivity with CLEAR_TOP, fromGalleryShop and RETURN_RESULT finish with RESULT_OK, and
     * otherwise MainActivity starts as a new cleared task. For example, an intent with both
     * fromGalleryShop and RETURN_RESULT set takes the gallery branch, so syncChatUser is not sent.
     */
    public void switchIntent() {
        Intent main;
        binding.progressBar.setVisibility(View.GONE);
        // The Crisp session is reset on every path that follows a successful sign-in.
        im.crisp.sdk.Crisp.Session.reset();
        if (getIntent().getBooleanExtra("fromNewPost", false)) {
            main = new Intent(getApplicationContext(), NewPostActivity.class);
            main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main);
        } else if (getIntent().getBooleanExtra("fromGalleryShop",
            false)) {
            main = new Intent();
            setResult(RESULT_OK, main);
            finish();
        } else if (getIntent().getBooleanExtra("RETURN_RESULT",
            false)) {
            main = new Intent();
            // When SignUpActivity launched this screen with RETURN_RESULT, it receives this
            // RESULT_OK on request code 45 and finishes in turn.
            main.putExtra("syncChatUser", true);
            appPref.saveProfile(null);
            setResult(RESULT_OK, main);
            finish();
        } else {
            // The ID token is force-refreshed before MainActivity opens, but the success and
            // failure listeners both open it, so the refresh only delays navigation; with no
            // current user nothing is started.
            if (mAuth.getCurrentUser() != null) {
            mAuth.getCurrentUser().getIdToken(true).addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                @Override
                public void onSuccess(GetTokenResult getTokenResult) {
                    Intent main = new Intent(getApplicationContext(), MainActivity.class);
                    main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(main);
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    Intent main = new Intent(getApplicationContext(), MainActivity.class);
                    main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(main);
                }
            });
            }
        }
    }
}
