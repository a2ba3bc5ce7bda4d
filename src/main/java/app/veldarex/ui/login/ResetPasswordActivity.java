/*
 * Runs one screen in two modes chosen by the launching intent: verifying an email with a code, or
 * setting a new password with that code. The submit click either asks the view model to verify the
 * code or checks the two password fields and asks it to reset. The screen waits for the matching
 * LiveData result, and success sends the user to SignInActivity. The code comes from the
 * "RESET_CODE" extra read in onCreate and may be null if that extra is absent.
 */
package app.veldarex.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.databinding.EditFormBinding;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

public class ResetPasswordActivity
        extends ViewModelActivity<SocialLoginViewModel, EditFormBinding> implements View.OnClickListener {

    public static String TAG = ResetPasswordActivity.class.getSimpleName();
    /**
     * Reset or verification code from the "RESET_CODE" extra, sent unchanged to the view model.
     */
    private String code = null;
    /**
     * When true, the password inputs are hidden and a submit click verifies the email instead of
     * resetting the password.
     */
    private Boolean emailVerification = false;

    @Override
    public int getLayoutRes() {
        return R.layout.reset_password_screen;
    }

    @Override
    public Class<SocialLoginViewModel> getViewModel() {
        return SocialLoginViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.reset_password:
                AnalyticsEvents.logLocationEvent(TAG, "reset_password_click");
                if(emailVerification) {
                    binding.loadingAnimation.setVisibility(View.VISIBLE);
                    binding.submitButton.setBackgroundResource(R.drawable.primary_button_container_disabled);
                    binding.submitButton.setEnabled(false);
                    viewModel.verifyEmail(code);
                    // A new observer is attached on each verify click; either outcome opens
                    // SignInActivity, shows a toast and finishes.
                    viewModel.getIsEmailVerified().observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean success) {
                            if (success) {
                                Intent intent = new Intent(ResetPasswordActivity.this, SignInActivity.class);
                                startActivity(intent);
                                Toast.makeText(ResetPasswordActivity.this,
                                        R.string.Email_Verification_Success,
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(ResetPasswordActivity.this, SignInActivity.class);
                                startActivity(intent);
                                Toast.makeText(ResetPasswordActivity.this,
                                        R.string.Email_Verification_Failure,
                                        Toast.LENGTH_SHORT).show();
                            }
                            finish();
                        }
                    });
                } else {
                    String bodyText = binding.bodyInput.getText().toString();
                    String titleText = binding.titleInput.getText().toString();

                    // Both fields must match and be at least 8 characters: "abc12345" twice is
                    // sent, while "abc1234" twice fails the length test.
                    if (bodyText.equals(titleText) & titleText.length() >= 8) {
                        binding.loadingAnimation.setVisibility(View.VISIBLE);
                        binding.submitButton.setBackgroundResource(R.drawable.primary_button_container_disabled);
                        binding.submitButton.setText("");
                        binding.submitButton.setEnabled(false);
                        viewModel.resetPassword(code, titleText);
                    } else {
                        // The length message wins over the mismatch message: "abc1234" and "xyz"
                        // show "at least 8", while "abcdefgh" and "abcdefgX" show "do not match".
                        Toast.makeText(ResetPasswordActivity.this,
                                titleText.length() >= 8 ? R.string.passwords_do_not_match :
                                        R.string.passwords_atleast_8_characters,
                                Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.submitButton.setOnClickListener(this);
        Intent intent = getIntent();
        // Extras are read after the click listener is set but before any click can be handled.
        code = getIntent().getStringExtra("RESET_CODE");
        emailVerification = getIntent().getBooleanExtra("VERIFY_EMAIL", false);
        // Verification mode hides both password inputs and relabels the screen and button.
        if(emailVerification) {
            binding.helperText.setText(R.string.verify_email_heading);
            binding.counterText.setText(R.string.verify_email_tip_text);
            binding.bodyInput.setVisibility(View.GONE);
            binding.titleInput.setVisibility(View.GONE);
            binding.submitButton.setText(R.string.verify_email);
        }

        // Restores the submit button before acting on the result. On success the user goes to
        // SignInActivity and this screen finishes. On failure it stays open with an expired-link
        // toast, so the user can submit again.
        viewModel.getResetPassword().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                binding.loadingAnimation.setVisibility(View.GONE);
                binding.submitButton.setBackgroundResource(R.drawable.primary_button_with_ripple);
                binding.submitButton.setText(getString(R.string.reset_password_text));
                binding.submitButton.setEnabled(true);
                if (success) {
                    Intent intent = new Intent(ResetPasswordActivity.this, SignInActivity.class);
                    startActivity(intent);
                    Toast.makeText(ResetPasswordActivity.this,
                            R.string.password_successfully_changed_please_login,
                            Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ResetPasswordActivity.this,
                            R.string.email_link_expired,
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
}
