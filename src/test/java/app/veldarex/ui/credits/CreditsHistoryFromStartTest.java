/*
 * Gives a signed-in user 50 credits, finds the Party banner in the Studio tab, and unlocks its
 * collection in the shop preview. The test then goes through the profile to CreditsActivity, waits
 * for the balance of 30, switches to the second tab, and waits until the history lists Party with
 * -20. studioTab, studio and laidOut come from StudioStart.
 */
package app.veldarex.ui.credits;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import org.junit.Test;

import app.veldarex.ui.gallery.GalleryShopPreviewFragment;
import app.veldarex.ui.studio.StudioStart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.remush.R;

/** Credits from the start: a collection unlocked with credits in the Studio is listed in the credits history. */
public class CreditsHistoryFromStartTest extends StudioStart {

    @Test
    public void aCollectionUnlockedWithCreditsIsListedInTheHistory() throws Exception {
        signIn("history@example.com");
        giveCredits(50);
        studioTab();
        // Stays -1 if no banner is named Party; when names repeat, the loop keeps the last match.
        int position = -1;
        // Banners load asynchronously, so the scan waits until there are items.
        await("banners shown", () -> !studio.viewModel.getItems().isEmpty());
        for (int i = 0; i < studio.viewModel.getItems().size(); i++)
            if ("Party".equals(studio.viewModel.getItems().get(i).getName())) position = i;
        // Scrolled first so the row at that position is bound and its view holder can be found.
        laidOut(studio.getView()).scrollToPosition(position);
        laidOut(studio.getView()).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card_view).performClick();
        idle();
        GalleryShopPreviewFragment preview = null;
        // The preview is a child fragment of one of main's fragments; only a resumed one is taken,
        // and the last match wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            for (Fragment g : f.getChildFragmentManager().getFragments())
                if (g instanceof GalleryShopPreviewFragment && g.isResumed()) preview = (GalleryShopPreviewFragment) g;
        assertNotNull(preview);
        // A final copy the lambdas below can capture.
        GalleryShopPreviewFragment shop = preview;
        // Wait until the preview has read the balance, before tapping unlock.
        await("the balance read", () -> shop.viewModel.getCreditCount() == 50);
        shop.getView().findViewById(R.id.ad_button).performClick();
        // The transaction succeeded once the flag turns TRUE.
        await("unlocked", () -> Boolean.TRUE.equals(shop.viewModel.getTransactionSuccess().getValue()));

        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_profile);
        idle();
        // Lets delayed tasks on the main looper run before the profile's view is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.getSupportFragmentManager().findFragmentByTag("ProfileFragment").requireView()
                .findViewById(R.id.credits_count).performClick();
        CreditsActivity credits = next(main, CreditsActivity.class);
        View screen = credits.getWindow().getDecorView();
        // 50 credits less the 20 spent leaves 30.
        await("balance shown", () -> findText(screen, "30") != null);
        // Tab 1 is the one that holds CreditsHistoryFragment.
        findView(screen, TabLayout.class).getTabAt(1).select();
        idle();
        await("the unlock listed in the history", () -> {
            for (Fragment f : credits.getSupportFragmentManager().getFragments())
                if (f instanceof CreditsHistoryFragment && f.getView() != null) {
                    View list = laidOut(f.getView());
                    // The entry must show both the collection's name and the credits spent.
                    return findText(list, "Party") != null && findText(list, "-20") != null;
                }
            // No history fragment with a view yet, so await retries.
            return false;
        });
    }
}
