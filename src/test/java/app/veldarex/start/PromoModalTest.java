/*
 * Signs in a fresh user, opens MainActivity and selects Discover, then finds the modal as the
 * DialogFragment tagged DIALOG and checks its texts. The first test dismisses it and moves to
 * Profile, expecting no DIALOG fragment afterwards. The second recreates the activity and expects
 * the restored modal to keep its text. root() chooses where to search, because a fragment shown as
 * a dialog keeps its views in the dialog's window.
 */
package app.veldarex.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.veldarex.MainActivity;

import com.remush.R;

import org.junit.Test;

/**
 * The "invite and earn" system modal. A signed-in user opening Discover sees it full screen;
 * moving on to another tab within 16 hours does not show it again.
 */
public class PromoModalTest extends FromStart {

    @Test
    public void signedInUserSeesInviteAndEarnOnceWithinSixteenHours() throws Exception {
        signIn("promo" + System.nanoTime() + "@example.com");
        MainActivity signedIn = launch(new Intent(Intent.ACTION_MAIN), MainActivity.class);

        signedIn.findViewById(R.id.action_shop).performClick();
        idle();
        DialogFragment[] modal = new DialogFragment[1];
        // The assignment inside the condition stores the found fragment in modal[0] for the checks
        // after the wait. It is an array because the lambda can capture only effectively final
        // locals.
        await("invite and earn shown", () -> (modal[0] = (DialogFragment) signedIn.getSupportFragmentManager()
                .findFragmentByTag("DIALOG")) != null && findText(root(modal[0]), "Invite") != null);
        assertNotNull(findText(root(modal[0]), "50 credits"));
        modal[0].dismiss();
        idle();

        signedIn.findViewById(R.id.action_profile).performClick();
        idle();
        // The dismiss and the idle before this click let the modal's removal finish, so a DIALOG
        // found here would be a new one.
        assertNull(signedIn.getSupportFragmentManager().findFragmentByTag("DIALOG"));
    }

    @Test
    public void inviteAndEarnKeepsItsContentWhenThePhoneTurns() throws Exception {
        signIn("promo" + System.nanoTime() + "@example.com");
        MainActivity signedIn = launch(new Intent(Intent.ACTION_MAIN), MainActivity.class);
        signedIn.findViewById(R.id.action_shop).performClick();
        idle();
        await("invite and earn shown", () -> signedIn.getSupportFragmentManager().findFragmentByTag("DIALOG") != null);

        // turning the phone makes the main screen, and the modal it holds, anew
        MainActivity turned = recreated(signedIn);
        DialogFragment modal = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("DIALOG");
        assertNotNull(findText(root(modal), "Invite"));
    }

    private static View root(DialogFragment modal) {
        // getDialog is null when the fragment is not shown as a dialog, and its own view is
        // searched instead.
        return modal.getDialog() != null ? modal.getDialog().getWindow().getDecorView() : modal.getView();
    }
}
