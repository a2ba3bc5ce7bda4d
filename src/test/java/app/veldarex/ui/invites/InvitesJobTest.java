package app.veldarex.ui.invites;

import static org.junit.Assert.assertFalse;

import app.veldarex.ui.BackendJobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Invite by link and by email (issue 13, job 9). */
@RunWith(RobolectricTestRunner.class)
public class InvitesJobTest extends BackendJobs {

    @Test
    public void inviteLinkIsMadeAndAnEmailInviteIsSent() throws Exception {
        InvitesViewModel invites = new InvitesViewModel(data, prefs);
        invites.fetchDynamicLink();
        await("link made", () -> invites.getDynamicLinkEvent().getValue() != null);
        assertFalse(invites.getDynamicLinkEvent().getValue().isEmpty());

        invites.inviteByEmail(new String[]{"friend@example.com"});
        await("invite sent", () -> Boolean.TRUE.equals(invites.getInviteResult().getValue()));
    }
}
