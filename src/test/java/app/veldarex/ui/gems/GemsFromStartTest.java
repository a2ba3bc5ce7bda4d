package app.veldarex.ui.gems;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.veldarex.databinding.RegisterFormBinding;
import app.veldarex.databinding.SettingsBinding2;
import app.veldarex.databinding.ViewPagerBinding2;
import app.veldarex.ui.profile.ProfileScreens;
import com.remush.R;

/** Gems from the start: count and value, a payout method added, a redeem above the balance refused (issue 13, job 8). */
public class GemsFromStartTest extends ProfileScreens {

    @Test
    public void payoutMethodIsKeptAndARedeemAboveTheBalanceIsRefused() throws Exception {
        signIn("gems@example.com");
        GemsActivity gems = gemsScreen();

        ((ViewPagerBinding2) binding(gems)).loaderInclude.secondaryAction.performClick();
        RedeemGemsActivity redeem = next(gems, RedeemGemsActivity.class);
        SettingsBinding2 form = binding(redeem);
        await("gems count shown", () -> "0".equals(form.titleText.getText().toString()));
        form.primaryButton.performClick();
        AddPayoutActivity add = next(redeem, AddPayoutActivity.class);
        RegisterFormBinding payout = binding(add);
        payout.passwordInput.setText("Gem Holder");
        payout.nameInput.setText("gem.holder@okbank");
        payout.emailInput.setText("payout@example.com");
        payout.confirmInput.setText("9000000001");
        payout.submitButton.performClick();
        await("payout method saved", add::isFinishing);

        ((ViewPagerBinding2) binding(gems)).loaderInclude.secondaryAction.performClick();
        RedeemGemsActivity again = next(gems, RedeemGemsActivity.class);
        SettingsBinding2 second = binding(again);
        await("payout method read back", () -> "payout@example.com".equals(second.captionText.getText().toString()));
        second.inputField.setText("100");
        second.actionButton.performClick();
        await("redeem refused", () -> second.errorText.getText().length() > 0);
        assertEquals(again.getString(R.string.gems_redeem_failed), second.errorText.getText().toString());
    }
}
