/*
 * Turns gems into a payout request. onCreate wires the buttons, shows the gem count through a
 * property callback, and shows the payout profile and payout result through observers. onResume
 * reloads the count and profile. redeem checks the input, locks the button and asks the view model
 * for the payout; the payout observer then unlocks it and either closes the screen or shows an
 * error.
 */
package app.veldarex.ui.gems;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Observable;

import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.data.models.PayoutProfile;
import app.veldarex.databinding.ActivityRedeemGemsBinding;

import com.remush.R;

/**
 * Redeem gems: the gem balance, where the payout goes (the payout method on file, which can be
 * added or changed) and the number of gems to redeem.
 */
public class RedeemGemsActivity extends InjectableViewModelActivity<GemsViewModel, ActivityRedeemGemsBinding> {

    /**
     * The last profile delivered by the view model; redeem refuses to run while this is null.
     */
    private PayoutProfile payoutProfile;
    private Observable.OnPropertyChangedCallback gemsCountCallback;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_redeem_gems;
    }

    @Override
    public Class<GemsViewModel> getViewModel() {
        return GemsViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.primaryButton.setOnClickListener(v -> startActivity(new Intent(this, AddPayoutActivity.class)));
        binding.secondaryButton.setOnClickListener(v -> startActivity(new Intent(this, AddPayoutActivity.class)));
        binding.actionButton.setOnClickListener(v -> redeem());
        // The animation starts hidden; redeem shows it only while a payout request is in flight.
        binding.animationView.setVisibility(View.GONE);

        gemsCountCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.titleText.setText(viewModel.getGemsCount().get());
            }
        };
        viewModel.getGemsCount().addOnPropertyChangedCallback(gemsCountCallback);
        viewModel.getPayoutProfile().observe(this, profile -> {
            payoutProfile = profile;
            binding.captionText.setText(profile != null ? profile.getEmail() : "");
            binding.hintText.setText(profile != null ? profile.getPhone() : "");
        });
        viewModel.getPayout().observe(this, payout -> {
            // Whatever the outcome, this undoes the lock and animation that redeem set before the
            // request.
            binding.animationView.setVisibility(View.GONE);
            binding.actionButton.setEnabled(true);
            // A null payout counts as a failure, just as a false status does.
            if (payout != null && payout.getStatus()) {
                Toast.makeText(this, R.string.gems_redeem_requested, Toast.LENGTH_LONG).show();
                finish();
            } else {
                binding.errorText.setText(R.string.gems_redeem_failed);
            }
        });
    }

    @Override
    protected void onDestroy() {
        viewModel.getGemsCount().removeOnPropertyChangedCallback(gemsCountCallback);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also after coming back from adding a payout method.
        viewModel.loadGems();
        viewModel.loadPayoutProfile();
    }

    private void redeem() {
        binding.errorText.setText("");
        if (payoutProfile == null) {
            binding.errorText.setText(R.string.gems_add_payout_first);
            return;
        }
        int gems;
        try {
            // The input is trimmed before parsing, so " 250 " gives 250; "abc", an empty field or
            // a number too big for an int throws and becomes 0.
            gems = Integer.parseInt(binding.inputField.getText().toString().trim());
        } catch (NumberFormatException e) {
            gems = 0;
        }
        // Zero and negative values stop here, so a request always asks for at least one gem.
        if (gems <= 0) {
            binding.errorText.setText(R.string.gems_enter_amount);
            return;
        }
        // Disabling the button keeps a second tap from sending another request before the payout
        // observer enables it again.
        binding.actionButton.setEnabled(false);
        binding.animationView.setVisibility(View.VISIBLE);
        viewModel.loadPayout(gems);
    }
}
