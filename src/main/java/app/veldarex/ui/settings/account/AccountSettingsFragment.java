/*
 * Builds the account settings screen from the profile held by SettingsViewModel and wires three
 * throttled click targets. The phone row opens AccountPreferencesInputActivity in phone mode for a
 * result. The change-password row opens it in password mode, or falls back to
 * ForgotPasswordActivity. The email row shows a verified label or starts an email flow. A returned
 * phone result is written straight into the phone row without reloading the profile.
 */
package app.veldarex.ui.settings.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.databinding.SettingsItemBinding;
import app.veldarex.ui.login.ForgotPasswordActivity;
import app.veldarex.ui.settings.SettingsViewModel;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

/**
 * <p>
 * This fragment contains the logic for navigating to {@link AccountPreferencesInputActivity} for editing
 * the phone number and, for accounts with a password provider, the password.
 * Otherwise a password reset is offered through {@link ForgotPasswordActivity}, which also handles
 * email verification.
 * </p>
 * A :  Display the layout for user to edit preferences.
 * </p>
 * B :  Find {@link com.remush.R.layout#activity_manage_account} in the corresponding xml resource.
 */
public class AccountSettingsFragment extends BaseViewModelFragment<
        SettingsViewModel, SettingsItemBinding> implements CollectionListener {

    /**
     * Shows the user's phone number, if there is one
     */

    private void populatePhoneField() {
        // Both checks are needed: with no loaded profile, or a profile without a number, the row
        // is left as inflated.
        if (viewModel.getUser() != null && viewModel.getUser().phone != null) {
            binding.phoneNumber.setText(viewModel.getUser().phone);
        }
    }

    /**
     * Does nothing; all click handling is attached directly in onCreateView.
     */
    @Override
    public void setListener(CollectionView collectionView) {

    }

    @Override
    public boolean onBackPressed(CollectionView collectionView) {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_manage_account;
    }


    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 69 is the request code for the phone launch below. PhoneVerificationFragment sets
        // RESULT_OK with the "PHONE_NUMBER" extra. The password launch uses 96 and is not handled
        // here.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 69) {

            // getStringExtra returns null when the extra is absent, and setText(null) then shows
            // an empty row.
            binding.phoneNumber.setText(data.getStringExtra("PHONE_NUMBER"));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Must run first, because populatePhoneField and the password fallback below both read
        // getUser().
        viewModel.loadUser();

        // The throttled listener is used so that quick repeated taps do not push several input
        // screens at once.
        ThrottledClickListener phoneClickListener = new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                AnalyticsEvents.logLocationEvent("ManageAccountFragment", "phone_number_click");

                Intent intent = new Intent(getContext(), AccountPreferencesInputActivity.class);
                intent.putExtra("pref_input_type", "PHONE_NUMBER");
                // Launched for a result so that onActivityResult can show the newly verified
                // number; the request code must match the one checked there.
                startActivityForResult(intent,
                        69
                );
            }
        };

        binding.phoneNumber.setOnClickListener(phoneClickListener);

        binding.changePassword.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                AnalyticsEvents.logLocationEvent("ManageAccountFragment", "password_click");
                // Only accounts with a "password" sign-in provider can change the password in
                // place, since the input screen reauthenticates with the current password first.
                // Other accounts get a reset sent to their email instead.
                if (viewModel.getProviders().contains("password")) {
                    Intent intent = new Intent(getContext(), AccountPreferencesInputActivity.class);
                    intent.putExtra("pref_input_type", "PASSWORD");
                    startActivityForResult(intent,
                            96);
                } else {
                    // Without a stored email no reset can be addressed, so only a toast is shown.
                    if (viewModel.getUser() != null && viewModel.getUser().email != null) {
                        Intent intent = new Intent(getContext(), ForgotPasswordActivity.class);
                        intent.putExtra("EMAIL", viewModel.getUser().email);
                        startActivity(intent);
                    } else
                        Toast.makeText(getContext(), R.string.dont_have_email, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A verified email turns the row into a plain label with no listener; only unverified
        // accounts get the click flow below.
        if (viewModel.isEmailVerified()) {
            binding.verifyEmail.setText(R.string.email_verified);
        } else {

            binding.verifyEmail.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onThrottledClick(View view) {
                    AnalyticsEvents.logLocationEvent("ManageAccountFragment", "verify_email_click");

                    // The email flow reuses ForgotPasswordActivity with "NOTIFICATION_INTENT" set.
                    // The empty-string prefix makes "videoId" a String in every case, even when
                    // the argument is missing.
                    Intent intent = new Intent(getActivity(), app.veldarex.ui.login.ForgotPasswordActivity.class);
                    intent.putExtra("NOTIFICATION_INTENT", true);
                    intent.putExtra("videoId", "" + getArguments().getString("EXTRA_ACTION_TEMPLATE_ID"));
                    startActivity(intent);
                }
            });

        }

        // Runs after loadUser, so the phone row reflects the profile just read.
        populatePhoneField();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from the input activity counts as another view.
        AnalyticsEvents.logScreenView("ManageAccountFragment", "ManageAccountFragment");

    }


}
