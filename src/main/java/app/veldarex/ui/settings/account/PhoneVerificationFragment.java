/*
 * Screen where the user types the code sent to a new phone number, backed by the shared
 * AccountSettingsViewModel. onCreate copies the number and the verification type from the
 * arguments into the view model. onCreateView then loads the user, starts sending the code, and
 * registers the result observer. The verify button passes the typed code to the view model. The
 * phone result that comes back either finishes the activity with the number or shows an
 * invalid-code toast.
 */
package app.veldarex.ui.settings.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.databinding.PinEntryBinding;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.remush.R;

/**
 * <p>This fragment contains the logic for verifying a phone number
 * while editing the corresponding field.
 * The fragment starts a {@link com.google.firebase.auth.PhoneAuthProvider} verification and lets the user
 * enter the code sent to the phone number
 *
 * </p>
 * A :  Find {@link com.remush.R.layout#fragment_verification} in the corresponding xml resource.
 *
 * B :  If the verification finishes successfully the phone credential is linked to the
 * current Firebase user and updated in the app's database
 */

public class PhoneVerificationFragment extends BaseViewModelFragment<AccountSettingsViewModel, PinEntryBinding>
        implements CollectionListener {

    private void observeVerification() {

        // Observed with the activity as owner, so the observer lives as long as the activity. On
        // success the number is returned with RESULT_OK and the activity finishes, which feeds
        // request 69 in AccountSettingsFragment.
        viewModel.getPhoneResult().observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {

                // success is unboxed here, so the result must always carry true or false.
                if (success) {
                    Toast.makeText(getContext(), R.string.text_phone_number_verified, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    // The caller reads the verified number from the "PHONE_NUMBER" extra of the
                    // result intent.
                    intent.putExtra("PHONE_NUMBER", viewModel.getPhone());
                    requireActivity().setResult(Activity.RESULT_OK, intent);
                    requireActivity().finish();
                } else {
                    // A false result keeps the screen open so the user can enter the code again.
                    Toast.makeText(getContext(), R.string.invalid_pin_verify, Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void setListener(CollectionView collectionView) {

    }

    @Override
    public boolean onBackPressed(CollectionView collectionView) {
        // Always returns false and does no work of its own on back.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_verification;
    }

    @Override
    public Class<AccountSettingsViewModel> getViewModelClass() {
        return AccountSettingsViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // When arguments exist, "VERIFICATION_TYPE" must be present; a missing key fails here.
            if (getArguments().getString("VERIFICATION_TYPE").equals("PHONE_NUMBER")) {
                // Only the "PHONE_NUMBER" type copies the value; any other type leaves the view
                // model's phone and type unchanged.
                viewModel.setPhone(getArguments().getString("VERIFICATION_VALUE"));
                viewModel.setVerificationType("PHONE_NUMBER");
            }


        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Loaded before the type check because the branch below reads the user's current phone.
        viewModel.loadUser();

        // verificationType is set only in onCreate from the arguments, so this needs those
        // arguments.
        if (viewModel.getVerificationType().equals("PHONE_NUMBER")) {

            // An existing phone is unlinked first, and unlinkPhone sends the code once that
            // succeeds. Otherwise the code is sent directly.
            if (viewModel.getUser().phone != null) {
                viewModel.unlinkPhone(viewModel.getPhone(), requireActivity());
            } else {
                viewModel.sendVerificationCode(viewModel.getPhone(), requireActivity());
            }

            // The description names the number the code was sent to.
            binding.verificationDescription.setText(getString(R.string.text_verification_desc, viewModel.getPhone()));
        }

        observeVerification();

        binding.verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Editable editable = binding.pinInput.getText();

                // The code is stored on every click. Only exactly 6 characters submit it; any
                // other length does nothing and shows no message.
                viewModel.setVerificationCode(editable.toString());

                if (editable != null && editable.toString().length() == 6) {
                    viewModel.submitVerificationCode();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so coming back to this screen counts as another view.
        AnalyticsEvents.logScreenView("VerificationFragment", "VerificationFragment");
    }

}
