package app.veldarex.ui.invites;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.veldarex.start.FromStart;
import com.facebook.internal.FacebookInitProvider;

/** Invites after the start (signed in, invite friends): by email (issue 13, job 9). */
public class InvitesFromStartTest extends FromStart {

    @Test
    public void emailInviteIsSent() throws Exception {
        signIn("inviter@example.com");
        // Settings' invite row opens this screen only for a session whose stored user has a type,
        // which only editing the profile stores: the screen is built as the row starts it.
        // the share dialogs need the Facebook SDK, which its manifest provider starts
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.remush.FacebookInitProvider");
        InvitesActivity invites = Robolectric.buildActivity(InvitesActivity.class, new Intent(main, InvitesActivity.class)).setup().get();
        idle();
        InviteFriendsFragment friends = null;
        for (Fragment f : invites.getSupportFragmentManager().getFragments()) {
            if (f instanceof InviteFriendsFragment) friends = (InviteFriendsFragment) f;
        }
        EditText email = friends.binding.inviteEmailInput;

        email.setText("friend@example.com");
        friends.binding.sendInviteToEmail.performClick();
        await("invite sent", () -> "Invite Success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
