/*
 * One screen for three cases chosen by intent extras. With an EMAIL extra it prefills the address
 * under an update-password title. With NOTIFICATION_INTENT and no email it hides the input and
 * requests a verification email. Otherwise it is a plain forgot-password form. A valid address
 * disables the button and asks the view model for a reset link. The forgot-password result then
 * re-enables the button and either closes the screen, opens login, or shows an error toast.
 */
package app.veldarex.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.databinding.ForgotPasswordScreenBinding;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

import java.util.regex.Pattern;

public class ForgotPasswordActivity extends ViewModelActivity<SocialLoginViewModel, ForgotPasswordScreenBinding>
        implements View.OnClickListener {

    public static String TAG = "ForgotPasswordActivity";
    private String email;
    private boolean fromNotification;

    public static boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9_+&*-]+(?:\\."+
                "[a-zA-Z0-9_+&*-]+)*@" +
                "(?:[a-zA-Z0-9-]+\\.)+[a-z"+
                "A-Z]{2,7}$");

        if (email == null)
            return false;

        return pattern.matcher(email).matches();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.forgot_password_screen;
    }

    @Override
    public Class<SocialLoginViewModel> getViewModel() {
        return SocialLoginViewModel.class;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_link:
                AnalyticsEvents.logLocationEvent(TAG, "send_link_click");
                // The verification path sends without reading or validating the input field.
                if (!fromNotification){
                    String forgotPassword = String.valueOf(binding.editText.getText());
                    if (isValidEmail(forgotPassword)) {
                        // While a request is pending, the loading animation is shown and the
                        // button is blanked and disabled so it cannot be pressed again; the result
                        // observer reverses this.
                        binding.animationView.setVisibility(View.VISIBLE);
                        binding.button.setBackgroundResource(R.drawable.primary_button_container_disabled);
                        binding.button.setText("");
                        binding.button.setEnabled(false);
                        viewModel.sendForgotPasswordLink(forgotPassword);
                    } else
                        Toast.makeText(this, R.string.error_invalid_email, Toast.LENGTH_LONG).show();
                }else{
                    viewModel.sendVerificationEmail(this);
                }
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
        email = getIntent().getStringExtra("EMAIL");
        fromNotification = getIntent().getBooleanExtra("NOTIFICATION_INTENT", false);
        // An EMAIL extra takes precedence over the notification flag when choosing the titles.
        if (email!=null){
            binding.titleView.setText(R.string.update_password_bl);
            binding.editText.setText(email);
        }else if (fromNotification){
            binding.titleView.setText(R.string.verify_email);
            binding.subtitleView.setText(R.string.request_email_verification_link);
            binding.editText.setVisibility(View.GONE);
        }
        binding.button.setOnClickListener(this);

        // Every result restores the button first. On success with an EMAIL extra the screen
        // closes; without one it opens LoginActivity and stays on the back stack.
        viewModel.getForgotPassword().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                binding.animationView.setVisibility(View.GONE);
                binding.button.setBackgroundResource(R.drawable.primary_button_with_ripple);
                binding.button.setText(getString(R.string.send_link_text));
                binding.button.setEnabled(true);
                if (success) {
                    if (email != null) {
                        Toast.makeText(ForgotPasswordActivity.this, R.string.email_reset_mail_sent, Toast.LENGTH_SHORT).show();
                        ForgotPasswordActivity.this.finish();
                    } else {
                        Intent intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                        ForgotPasswordActivity.this.startActivity(intent);
                        Toast.makeText(ForgotPasswordActivity.this, R.string.email_reset_mail_sent, Toast.LENGTH_SHORT).show();
                    }
                } else
                    Toast.makeText(ForgotPasswordActivity.this, R.string.something_went_wrong_on_our_end_please_try_again_in_sometime, Toast.LENGTH_SHORT).show();
            }
        });

    }

}
