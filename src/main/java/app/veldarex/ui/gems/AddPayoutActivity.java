/*
 * Form for adding or editing payout details: name, email, phone and a UPI id. It prefills name and
 * UPI from the launching intent, and email and phone from the payout profile the view model loads,
 * with phone read-only. On submit it validates the fields, sends a Customer through GemsViewModel
 * and disables the button while waiting. When the reply reports success it returns the entered
 * values to the caller; on failure the button is enabled again. Invalid fields show their own hint
 * views instead of sending.
 */
package app.veldarex.ui.gems;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.data.models.Customer;
import app.veldarex.data.models.MessageStatus;
import app.veldarex.data.models.PayoutProfile;
import app.veldarex.databinding.RegisterFormBinding;

import com.remush.R;

import java.util.regex.Pattern;

public class AddPayoutActivity extends InjectableViewModelActivity<GemsViewModel, RegisterFormBinding>
        implements View.OnClickListener {

    private String name, email, upi, phone;
    /**
     * Set from the "status" extra. On submit it selects reloadMessageStatus instead of
     * loadMessageStatus.
     */
    private boolean editMode;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_add_payout;
    }

    @Override
    public Class<GemsViewModel> getViewModel() {
        return GemsViewModel.class;
    }

    public static boolean isValidUpi(String upi) {
        // Needs a whole-string match: at least three word characters, dots or hyphens, then an @,
        // then at least three letters. Example: "abc@bank" passes, while "ab@bank" and "abc@bk"
        // fail.
        final Pattern UPI_REGEX = Pattern.compile("^[\\w\\.\\-_]{3,}@[a-zA-Z]{3,}");

        if (upi == null)
            return false;
        return UPI_REGEX.matcher(upi).matches();
    }

    public static boolean isValidEmail(String email) {
        final Pattern EMAIL_REGEX = Pattern.compile("^[a-zA-Z0-9_+&*-]+(?:\\." +
                "[a-zA-Z0-9_+&*-]+)*@" + "(?:[a-zA-Z0-9-]+\\.)+[a-z" +
                "A-Z]{2,7}$");

        if (email == null)
            return false;
        return EMAIL_REGEX.matcher(email).matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        viewModel.loadPayoutProfile();

        name = getIntent().getStringExtra("name");
        upi = getIntent().getStringExtra("upi");
        editMode = getIntent().getBooleanExtra("status", false);

        // passwordInput holds the name and nameInput the UPI id; submitPayout reads them back with
        // the same mapping.
        binding.passwordInput.setText(name);
        binding.nameInput.setText(upi);

        binding.submitButton.setOnClickListener(this);

        // Email and phone come from the loaded profile. The phone field is then locked, so only
        // the stored number is sent.
        viewModel.getPayoutProfile().observe(this, new Observer<PayoutProfile>() {
            @Override
            public void onChanged(PayoutProfile payoutProfile) {
                binding.emailInput.setText(payoutProfile.getEmail());
                binding.confirmInput.setText(payoutProfile.getPhone());
                binding.confirmInput.setEnabled(false);
                binding.confirmInput.setClickable(false);
                binding.confirmInput.setFocusable(false);
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
        super.onActivityResult(requestCode, resultCode, returnIntent);
    }

    @Override
    public void onBackPressed() {
        // If setResult was not called first, the caller receives RESULT_CANCELED.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                submitPayout();
                break;
        }
    }

    public void submitPayout() {
        email = binding.emailInput.getText().toString();
        name = binding.passwordInput.getText().toString();
        phone = binding.confirmInput.getText().toString();
        upi = binding.nameInput.getText().toString();

        // Phone is not checked here, and name only has to be non-empty.
        if ((isValidEmail(email)) && (isValidUpi(upi)) && (name != null && !name.equals(""))) {

            Customer customerDetail = new Customer();
            customerDetail.setName(name);
            customerDetail.setEmail(email);
            customerDetail.setUpiId(upi);
            customerDetail.setPhone(phone);

            if (editMode) {
                viewModel.reloadMessageStatus(customerDetail);
            } else {
                viewModel.loadMessageStatus(customerDetail);
            }

            // The button stays disabled and the progress animation visible until the status
            // observer reacts, which blocks repeat submits meanwhile.
            binding.submitButton.setBackgroundResource(R.drawable.primary_button_container_disabled);
            binding.submitButton.setEnabled(false);
            binding.submitButton.setFocusable(false);
            binding.progressAnimation.setVisibility(View.VISIBLE);

            viewModel.getMessageStatus().observe(this, new Observer<MessageStatus>() {
                @Override
                public void onChanged(MessageStatus messageStatus) {
                    // A null status or a false status counts as failure and restores the button.
                    if (messageStatus != null && messageStatus.getStatus()) {
                        Intent intent = new Intent();
                        // These extras echo the submitted input, and "status" true tells the
                        // caller the save succeeded.
                        intent.putExtra("name", name);
                        intent.putExtra("email", email);
                        intent.putExtra("phone", phone);
                        intent.putExtra("upi", upi);
                        intent.putExtra("status", true);
                        setResult(RESULT_OK, intent);
                        onBackPressed();

                    } else {
                        binding.submitButton.setBackgroundResource(R.drawable.primary_button_with_ripple);
                        binding.submitButton.setEnabled(true);
                        binding.submitButton.setFocusable(true);
                        binding.progressAnimation.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // Each check runs again so every hint is shown or hidden on its own. Example: a valid
            // email, a bad UPI and an empty name hide titleText and show footerText and
            // forgotText.
            if (!isValidEmail(email))
                binding.titleText.setVisibility(View.VISIBLE);
            else
                binding.titleText.setVisibility(View.GONE);

            if (!isValidUpi(upi))
                binding.footerText.setVisibility(View.VISIBLE);
            else
                binding.footerText.setVisibility(View.GONE);

            if (name == null || name.equals("")) {
                binding.forgotText.setVisibility(View.VISIBLE);
            } else {
                binding.forgotText.setVisibility(View.GONE);
            }
        }
    }
}
