package app.veldarex.ui.settings.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.databinding.AccountPreferencesInputBinding;
import app.veldarex.util.AppUtils;
import app.veldarex.views.dialog.ActionDialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.remush.R;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * <p>
 * This Activity contains the logic that allows users to change their phone number
 * or their password.
 * </p>
 * A :  Display the layout for user to enter their phone number or password
 * </p>
 * B :  Find {@link com.remush.R.layout#activity_account_preferences_input} in the corresponding xml resource.
 */
public class AccountPreferencesInputActivity extends InjectableViewModelActivity<
        AccountSettingsViewModel, AccountPreferencesInputBinding>
        implements View.OnClickListener, ActionDialogFragment.ConfirmListener {

    /**
     * Assigned only in onCreate for the "PHONE_NUMBER" input type. For "PASSWORD" it stays null,
     * and onClick reads it only on the phone branch.
     */
    CountryCodePicker phoneInput;

    /**
     * Compared with the picker's full number so that re-entering the number already on file shows
     * a toast and starts no verification. While it is null that check never matches.
     */
    private String currentPhone = null;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_account_preferences_input;
    }

    @Override
    public Class<AccountSettingsViewModel> getViewModel() {
        return AccountSettingsViewModel.class;
    }

    /**
     * getSystemService can return null, hence the guard. Called just before the verification sheet
     * opens.
     */
    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * This function handles the save button. For a password it first reauthenticates the user
     * with the entered password and then updates it to the new one; for a phone number it
     * opens the verification sheet.
     *
     * @param view The view the user interacts with to save their input
     */
    @Override
    public void onClick(View view) {
        // Only the save button is handled. A password change takes two clicks: the first, with
        // passwordChanged false, reauthenticates with the current password; after the reauth
        // observer sets passwordChanged, the next click sends the field as the new password.
        if (view.getId() == R.id.save) {
            final Activity activity = this;
            // The input type comes from the "pref_input_type" extra read in onCreate. These
            // strings must match exactly the ones AccountSettingsFragment puts.
            if (viewModel.getInputType().equals("PASSWORD")) {
                if (viewModel.isPasswordChanged()) {
                    // Save is disabled and the spinner shown while the request runs. The observer
                    // below restores both whatever the outcome.
                    binding.save.setEnabled(false);
                    binding.save.setBackgroundResource(R.drawable.primary_button_container_disabled);
                    binding.progressBar.setVisibility(View.VISIBLE);

                    viewModel.updatePassword(binding.passwordInput.getText().toString());
                    // On success the activity finishes. On failure the user stays on the
                    // new-password step so they can try again.
                    viewModel.getPasswordUpdateResult().observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean success) {
                            if (success) {
                                Toast.makeText(activity, R.string.password_change_success_message, Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                Toast.makeText(activity, R.string.password_change_failure_message, Toast.LENGTH_SHORT).show();
                            }
                            binding.save.setEnabled(true);
                            binding.save.setBackgroundResource(R.drawable.primary_button_container);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    });

                } else {
                    binding.save.setEnabled(false);
                    binding.save.setBackgroundResource(R.drawable.primary_button_container_disabled);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // An empty field shows the failure toast without calling reauthenticate.
                    if (binding.passwordInput.getText().toString() == null || binding.passwordInput.getText().toString().length() == 0) {
                        Toast.makeText(this, R.string.password_change_failure_message, Toast.LENGTH_SHORT).show();
                        binding.save.setEnabled(true);
                        binding.save.setBackgroundResource(R.drawable.primary_button_container);
                        binding.progressBar.setVisibility(View.GONE);
                    } else {

                        // The reauth observer registered in onCreate re-enables save. On success
                        // it switches the screen to new-password entry.
                        viewModel.reauthenticate(binding.passwordInput.getText().toString());
                    }
                }
            } else if (viewModel.getInputType().equals("PHONE_NUMBER")) {
                // Entering the number already on file shows a toast and opens no verification
                // sheet.
                if (currentPhone != null && currentPhone.equals(binding.countryCodePicker.getFullNumber())) {
                    Toast.makeText(this, R.string.phone_number_already_verified, Toast.LENGTH_SHORT).show();
                } else {
                    if (phoneInput.isValid()) {
                        // PhoneVerificationFragment.onCreate reads "VERIFICATION_TYPE" and
                        // "VERIFICATION_VALUE", and the type must be exactly "PHONE_NUMBER" there.
                        // The value later gets a "+" prefixed in sendVerificationCode.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("ARG_ACTIVITY", true);
                        bundle.putString("VERIFICATION_VALUE", binding.countryCodePicker.getFullNumber());
                        bundle.putString("VERIFICATION_TYPE", "PHONE_NUMBER");
                        showKeyboard();
                        // This activity acts as both the context and the confirm listener for the
                        // sheet.
                        AppUtils.showSheetDialogWithTag(PhoneVerificationFragment.class, bundle, getString(R.string.text_verification), this, this, ActionDialogFragment.TAG);

                    } else
                        Toast.makeText(this, R.string.phone_number_not_valid, Toast.LENGTH_SHORT).show();

                }
            }
        }
    }

    /**
     * Sets up variables and user interface elements based on the input type passed by
     * {@link AccountSettingsFragment} through an intent.
     * It also prompts a user to enter his or her phone number or password.
     *
     * @param savedInstanceState Contains information about the current state of the Activity
     *                           when it was last closed
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding and viewModel are read right after this call, so they must be ready once it
        // returns.
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);

        // The user profile must be loaded before anything reads getUser().
        viewModel.loadUser();
        viewModel.setInputType(getIntent().getStringExtra("pref_input_type"));

        // Exactly one of the two blocks below runs. Any other input type leaves both inputs
        // hidden, and save then does nothing.
        if (viewModel.getInputType().equals("PHONE_NUMBER")) {
            binding.phoneContainer.setVisibility(View.VISIBLE);
            phoneInput = binding.countryCodePicker;
            phoneInput.registerPhoneNumberTextView(binding.phoneNumberInput);
            ConstraintLayout constraintLayout = binding.contentLayout;
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            // ConstraintSet TOP is 3 and BOTTOM is 4. This pins the top of belowPhoneView to the
            // bottom of the now-visible phone container, with a margin of 0.
            constraintSet.connect(binding.belowPhoneView.getId(), 3, binding.phoneContainer.getId(), 4, 0);
            constraintSet.applyTo(constraintLayout);

            binding.phoneNumberInput.setEms(10);

            binding.phoneNumberInput.setHint(R.string.settings_manage_phone_number);

            binding.titleText.setText(R.string.settings_enter_phone_number);
            binding.descriptionText.setText(R.string.settings_description_enter_phone_number);
            binding.toolbarTitle.setText(R.string.settings_manage_phone_number);
            // The limit is only stored in the view model: 10 here for a phone number, 20 below for
            // a password.
            viewModel.setMaxLength(10);
        }

        if (viewModel.getInputType().equals("PASSWORD")) {
            binding.passwordLayout.setVisibility(View.VISIBLE);
            // The password variation masks the characters, and the end-icon toggle lets the user
            // reveal them.
            binding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.passwordInput.setHint(R.string.password_hint);
            binding.passwordLayout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
            binding.titleText.setText(R.string.settings_enter_password);
            binding.descriptionText.setText(R.string.settings_description_enter_password);
            binding.toolbarTitle.setText(R.string.setting_change_password);
            binding.save.setText(R.string.action_submit);
            viewModel.setMaxLength(20);
        }

        binding.save.setOnClickListener(this);

        // Registered once, here rather than in onClick. On success the field is cleared and
        // passwordChanged is set, so the next save updates the password. On failure the user stays
        // on the current-password step.
        viewModel.getReauthResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {

                if (success) {
                    binding.passwordInput.setText("");
                    binding.passwordInput.setHint(R.string.password_hint);

                    binding.titleText.setText(R.string.hint_enter_new_password);
                    binding.descriptionText.setText(R.string.text_enter_new_password_description);
                    viewModel.setPasswordChanged(true);
                } else {
                    Toast.makeText(AccountPreferencesInputActivity.this, R.string.error_incorrect_password,
                            Toast.LENGTH_SHORT).show();
                }
                binding.save.setEnabled(true);
                binding.save.setBackgroundResource(R.drawable.primary_button_container);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The verification sheet returns the verified number and closes this screen itself, so its
     * confirmation needs no further step here.
     */
    @Override
    public void onConfirm(Bundle bundle) {
    }

    /**
     * The toolbar's up arrow closes the screen. The item is still passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //respond to menu item selection
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


}
