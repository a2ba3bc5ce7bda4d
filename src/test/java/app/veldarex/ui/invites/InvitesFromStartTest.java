package app.veldarex.ui.invites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.remush.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.veldarex.ui.login.AccountSteps;
import app.veldarex.ui.settings.SettingsActivity;

/** Invites from settings' invite row (a real account): by email (issue 13, job 9). */
public class InvitesFromStartTest extends AccountSteps {

    @Test
    public void emailInviteIsSent() throws Exception {
        InvitesActivity invites = openInvites("inviter@example.com");
        InviteFriendsFragment friends = fragment(invites.getSupportFragmentManager().getFragments(), InviteFriendsFragment.class);
        EditText email = friends.binding.inviteEmailInput;

        email.setText("friend@example.com");
        friends.binding.sendInviteToEmail.performClick();
        await("invite sent", () -> "Invite Success".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Signed in, settings' invite row (its contact permissions granted) opens the invite screen. */
    private InvitesActivity openInvites(String email) throws Exception {
        signIn(email);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        SettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.invite));
        Activity started = next(settings, Activity.class);
        if (!(started instanceof InvitesActivity)) {
            // the permission library's own screen checks the permissions first
            started = next(settings, InvitesActivity.class);
        }
        assertEquals(View.VISIBLE, settings.findViewById(R.id.invite).getVisibility());
        return (InvitesActivity) started;
    }

    private static <T extends Fragment> T fragment(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }
}
