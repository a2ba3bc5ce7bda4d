/*
 * Builds the credits-transaction and gems-history view models through their generated factories.
 * The providers return the shared `data`, a new `EmptyViewModel` and `prefs`. Each must report
 * empty, with no items, for this user. The credits model has its pagination listener set up and is
 * then refreshed; the gems model loads through `loadHistory`.
 */
package app.veldarex.viewmodel;

import static org.junit.Assert.assertTrue;

import app.veldarex.ui.BackendJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Credits and gems history load; a new user's empty history ends the paging. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest extends BackendJobs {

    @Test
    public void creditsAndGemsHistoriesLoadAndEnd() throws Exception {
        CreditsTransactionListViewModel credits = CreditsTransactionListViewModel_Factory.newInstance(
                () -> data, () -> new EmptyViewModel(app), () -> prefs);
        credits.setupPaginationListener();
        credits.refresh();
        // `isEmpty` is polled until it turns true, which marks the answer as handled.
        await("credits history answered", () -> credits.isEmpty.get());
        assertTrue(credits.getItems().isEmpty());

        GemsHistoryViewModel gems = GemsHistoryViewModel_Factory.newInstance(
                () -> data, () -> new EmptyViewModel(app), () -> prefs);
        gems.loadHistory();
        await("gems history answered", () -> gems.isEmpty.get());
        assertTrue(gems.getItems().isEmpty());
    }
}
