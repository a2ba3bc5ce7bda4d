/*
 * Runs the sign-up screen: after a LikeHelper connectivity check it validates the email, the
 * password and its confirmation, then calls the shared SocialLoginViewModel's isEmailExists with
 * "signUp". When getNavigateToBirthday fires, switchIntent opens AddBirthdayActivity with the
 * credentials under request code 45, and switchToSignin opens SignInActivity under the same code.
 * A RESULT_OK from either child closes this screen with fromSignUp set, but only when it was
 * opened for the gallery shop or with RETURN_RESULT.
 */
package app.veldarex.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.veldarex.App;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.databinding.ToolbarEditBinding;
import app.veldarex.fragments.WebviewFragment;
import app.veldarex.util.AppUtils;
import app.veldarex.util.LikeHelper;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

import java.util.regex.Pattern;

public class SignUpActivity extends InjectableViewModelActivity<SocialLoginViewModel, ToolbarEditBinding> implements View.OnClickListener {
    public static String TAG = SignUpActivity.class.getSimpleName();
    /**
     * Read from RETURN_RESULT in onCreate and forwarded to both child screens.
     */
    boolean returnResult;
    /**
     * These are fields rather than locals so the navigate observer reads the latest tap's values
     * when it fires.
     */
    String email = "";
    String password = "";
    String confirmPassword = "";
    Activity activity = this;
    LifecycleOwner lifecycleOwner = this;

    /**
     * Same pattern as SignInActivity.isValidEmail: null gives false, and "a@b" fails because its
     * domain has no dot.
     */
    public static boolean isValidEmail(String email) {
        String expression = "^[a-zA-Z0-9_+&*-]+(?:\\." +
                "[a-zA-Z0-9_+&*-]+)*@" +
                "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
                "A-Z]{2,7}$";
        Pattern pattern = Pattern.compile(expression);
        if (email == null)
            return false;
        return pattern.matcher(email).matches();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sign_up_screen;
    }

    @Override
    public Class<SocialLoginViewModel> getViewModel() {
        return SocialLoginViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both children use request code 45, so a RESULT_OK from AddBirthdayActivity or from
        // SignInActivity ends this screen. For example, when opened with RETURN_RESULT, a sign-in
        // that returns RESULT_OK makes this finish with fromSignUp true.
        if ((getIntent().getBooleanExtra("fromGalleryShop", false) || returnResult)
                && requestCode == 45 && resultCode == RESULT_OK){
            Intent intent = new Intent();
            intent.putExtra("fromSignUp", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.log_in_btn:
                AnalyticsEvents.logLocationEvent(TAG, "login_click");
                switchToSignin();
                break;
            case R.id.terms_and_conditions:
                AnalyticsEvents.logLocationEvent(TAG, "terms_and_conditions_click");
                // Shows the terms page in a titled sheet hosting WebviewFragment; the bundle turns
                // on the status colour change and names the policy page.
                Bundle bundle = new Bundle();
                bundle.putBoolean("EXTRA_ACTION_CHANGE_STATUS_COLOR", true);
                bundle.putString("PRIVACY_POLICY_URL", "https://legal.example/policies/terms.html");
                AppUtils.showSheetDialogWithTitle(WebviewFragment.class, bundle, getString(R.string.terms_and_conditions_text), this);
                break;
            case R.id.continue_button:
                AnalyticsEvents.logLocationEvent(TAG, "sign_up_click");
                new LikeHelper(new LikeHelper.ConnectivityCallback() {
                    @Override
                    public void accept(Boolean isConnected) {
                        if (!isConnected) {
                            Toast.makeText(activity, "No Internet Connection. Please connect to network and try again", Toast.LENGTH_SHORT).show();
                        } else {
                            email = binding.thirdInput.getText().toString();
                            password = binding.secondInput.getText().toString();
                            confirmPassword = binding.firstInput.getText().toString();
                            // The email is checked first, then the length, then the match. A valid
                            // email with "short" in both fields gives text_password_error, and a
                            // valid email with "longpass1" and "longpass2" gives
                            // text_password_unmatch.
                            if (!password.equals(confirmPassword) || password.length() < 8 || !isValidEmail(email)) {
                                if (!isValidEmail(email)) {
                                    Toast.makeText(activity, "Enter a Valid Email", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(activity, password.length() < 8 ? R.string.text_password_error : R.string.text_password_unmatch, Toast.LENGTH_SHORT).show();
                                }
                                return;
                            }
                            // confirmPassword equals password once validation passes; the answer
                            // is delivered through getNavigateToBirthday, not returned.
                            viewModel.isEmailExists(email, confirmPassword,
                                "signUp", getApplicationContext());
                            // The observer of an earlier tap is removed first (SingleLiveEvent wraps
                            // it, so removeObserver(this) cannot), so observers don't pile up.
                            viewModel.getNavigateToBirthday().removeObservers(lifecycleOwner);
                            viewModel.getNavigateToBirthday().observe(lifecycleOwner, new Observer<Void>() {
                                @Override
                                public void onChanged(Void aVoid) {
                                    switchIntent(email, confirmPassword);
                                    viewModel.getNavigateToBirthday().removeObserver(this);
                                }
                            });
                        }
                    }
                });
                break;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any click is possible, since switchIntent and switchToSignin forward it.
        returnResult = getIntent().getBooleanExtra("RETURN_RESULT", false);
        binding.button.setOnClickListener(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.title.setOnClickListener(this);
        binding.subtitle.setOnClickListener(this);
    }

    public void switchIntent(String userName, String password) {
        // The email is checked again because this public method takes its arguments from the
        // caller.
        if (!isValidEmail(userName)) {
            Toast.makeText(this, "Enter a Valid Email", Toast.LENGTH_SHORT).show();
            return;
        }
        // A failing Crisp reset is logged with code 210 and does not stop navigation.
        try {
            im.crisp.sdk.Crisp.Session.reset();
        } catch (Exception e) {
            App.logNativeAdFailure(appPref.getUser().getUserId(),
                "Crisp no context", 210);
        }
        Intent main = new Intent(this, AddBirthdayActivity.class);
        int requestCode = 45;
        // The credentials and the three flow extras are forwarded, and the result comes back to
        // onActivityResult above on code 45.
        main.putExtra("provider", "password");
        main.putExtra("email", userName);
        main.putExtra("password", password);
        main.putExtra("fromNewPost",
            getIntent().getBooleanExtra("fromNewPost", false));
        main.putExtra("fromGalleryShop",
            getIntent().getBooleanExtra("fromGalleryShop", false));
        main.putExtra("RETURN_RESULT", returnResult);
        startActivityForResult(main, requestCode);
    }

    public void switchToSignin() {
        Intent main = new Intent(this, SignInActivity.class);
        int requestCode = 45;
        // Only fromGalleryShop and RETURN_RESULT are forwarded; SignInActivity's switchIntent
        // returns RESULT_OK for either one, and onActivityResult above passes that on.
        main.putExtra("fromGalleryShop",
            getIntent().getBooleanExtra("fromGalleryShop", false));
        main.putExtra("RETURN_RESULT", returnResult);
        startActivityForResult(main, requestCode);
    }
}
