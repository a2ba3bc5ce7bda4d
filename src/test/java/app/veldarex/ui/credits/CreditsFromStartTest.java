/*
 * Signs in with 50 credits, opens the profile tab and taps the credit count to reach
 * CreditsActivity. It waits there for the balance and for the challenges list, then opens the shop
 * and taps the "100 credits" pack. It checks that Razorpay's CheckoutActivity was started with
 * that pack's options, and then reopens the credits screen without paying to see the balance
 * unchanged.
 */
package app.veldarex.ui.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;

import app.veldarex.start.FromStart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.remush.R;

/** Credits from the start: the balance; a pack tapped opens the payment screen, and not paid adds nothing. */
public class CreditsFromStartTest extends FromStart {

    @Test
    public void balanceChallengesAndAnUnpaidPackAddsNoCredits() throws Exception {
        signIn("credits@example.com");
        giveCredits(50);
        View profile = openProfile();
        // Tapping the credit count is the way into CreditsActivity.
        profile.findViewById(R.id.credits_count).performClick();
        CreditsActivity credits = next(main, CreditsActivity.class);
        View screen = credits.getWindow().getDecorView();
        // The balance arrives asynchronously, so the test waits until "50" appears.
        await("balance shown", () -> findText(screen, "50") != null);
        await("the backend's challenges listed", () -> {
            for (Fragment f : credits.getSupportFragmentManager().getFragments())
                if (f instanceof CreditChallengesFragment && f.getView() != null) {
                    // This runs inside await, so every step is retried until the text appears.
                    View list = f.getView();
                    androidx.recyclerview.widget.RecyclerView rows = findView(list, androidx.recyclerview.widget.RecyclerView.class);
                    rows.scrollToPosition(1); // under the header
                    layout(list);
                    for (int i = 0; i < rows.getChildCount(); i++) {
                        // Data-bound rows can hold pending bindings; executing them sets each
                        // row's text before it is searched.
                        androidx.databinding.ViewDataBinding row = androidx.databinding.DataBindingUtil.getBinding(rows.getChildAt(i));
                        if (row != null) row.executePendingBindings();
                    }
                    return findText(list, "Post your first video") != null;
                }
            // False while no CreditChallengesFragment has a view yet, so await keeps trying.
            return false;
        });

        credits.findViewById(R.id.get_mode_credits).performClick();
        // The shop opens from the credits screen.
        CreditsShopActivity shop = next(credits, CreditsShopActivity.class);
        View packs = shop.getWindow().getDecorView();
        await("packs shown", () -> findText(packs, "100 credits") != null);
        // the pack's row opens the payment screen for its price
        View row = findText(packs, "100 credits");
        while (row.getId() != R.id.credits_pack_container) row = (View) row.getParent();
        // The loop above climbs from the text view to its credits_pack_container ancestor, and
        // that container takes the row's click.
        row.performClick();
        android.content.Intent[] started = new android.content.Intent[1];
        // getNextStartedActivity consumes the intent, so the first non-null one is kept in the
        // array.
        await("the payment screen", () -> (started[0] = shadowOf(shop).getNextStartedActivity()) != null);
        android.content.Intent checkout = started[0];
        assertEquals(com.razorpay.CheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        // The checkout options travel as a JSON string in the OPTIONS extra.
        org.json.JSONObject order = new org.json.JSONObject(checkout.getStringExtra("OPTIONS"));
        assertEquals("100 credits", order.getString("description"));
        // The amount the order must carry for this pack.
        assertEquals(99, order.getInt("amount"));
        // left unpaid: the balance stays
        CreditsActivity again = next(profileAgain(), CreditsActivity.class);
        // No payment happened, so the balance must still read 50.
        await("balance unchanged", () -> findText(again.getWindow().getDecorView(), "50") != null);
    }

    private View openProfile() throws InterruptedException {
        BottomNavigationView navigation = main.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.action_profile);
        idle();
        // The profile tab is found by its fragment tag.
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        assertNotNull(fragment);
        // Advancing the looper clock by a second lets delayed tasks run before the view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return fragment.requireView();
    }

    /**
     * Opens the credits screen again and returns main, so the caller's next() looks for the
     * activity started from main.
     */
    private android.app.Activity profileAgain() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.getSupportFragmentManager().findFragmentByTag("ProfileFragment").requireView()
                .findViewById(R.id.credits_count).performClick();
        return main;
    }
}
