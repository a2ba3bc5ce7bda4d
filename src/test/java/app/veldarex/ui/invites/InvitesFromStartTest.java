package app.veldarex.ui.invites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.veldarex.ui.login.AccountSteps;
import app.veldarex.ui.profile.OtherUser;
import app.veldarex.ui.settings.SettingsActivity;

/** Invites from settings' invite row (a real account): by email; follow a suggested user (issue 13, job 9). */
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

    @Test
    public void aSuggestedUserIsFollowed() throws Exception {
        InvitesActivity invites = openInvites("follower@example.com");
        invites.binding.tabLayout.getTabAt(1).select();
        idle();
        SuggestedContainerFragment container = fragment(invites.getSupportFragmentManager().getFragments(), SuggestedContainerFragment.class);
        await("suggestions", () -> {
            RecyclerView list = container.getView() == null ? null : findView(container.getView(), RecyclerView.class);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return findText(list, "ana.films") != null;
        });
        View row = findText(container.getView(), "ana.films");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.followImage).performClick();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // the backend keeps the follow: Ana is among the accounts this one follows
        await("follow stored", () -> following(uid).contains("ana.films"));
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

    private String following(String uid) {
        try {
            String profile = OtherUser.call(backend, uid, "query profile { profile }", "{}");
            return profile.substring(profile.indexOf("\"following\":[")); // the list, not the privacy setting of that name
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
