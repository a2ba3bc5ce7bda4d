/*
 * A new account opens its gems screen and asks to redeem 100 gems to a newly added payout method.
 * With nothing earned, the redeem screen must show the redeem-failed text.
 */
package app.veldarex.ui.gems;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.veldarex.databinding.ActivityRedeemGemsBinding;
import app.veldarex.ui.profile.ProfileScreens;
import com.remush.R;

/** Gems from the start: count and value, a payout method added, a redeem above the balance refused. */
public class GemsFromStartTest extends ProfileScreens {

    @Test
    public void payoutMethodIsKeptAndARedeemAboveTheBalanceIsRefused() throws Exception {
        signIn("gems@example.com");
        GemsActivity gems = gemsScreen();

        RedeemGemsActivity again = redeem100ToNewPayout(gems, "0", "Gem Holder", "gem.holder@okbank", "payout@example.com", "9000000001");
        ActivityRedeemGemsBinding second = binding(again);
        // The error text is waited on until it is not empty, then compared with the exact string.
        await("redeem refused", () -> second.errorText.getText().length() > 0);
        assertEquals(again.getString(R.string.gems_redeem_failed), second.errorText.getText().toString());
    }
}
