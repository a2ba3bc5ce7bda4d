package app.veldarex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1 and 4: an action that needs a real account asks to log in; signing in there with email and
 * password returns to the caller as that account, and the profile loads it from the backend.
 */
public class SignInTest extends AccountSteps {
    @Test
    public void logInAgainWithEmailAndPassword() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "eva.edits");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        logOut();

        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.login_btn));
        SignInActivity signIn = signIn(login, email, "secret123");
        await("signed in", signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        Fragment profile = openProfile();
        await("own profile loaded", () -> findText(profile.getView(), "eva.edits") != null);
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "finn.films");
        logOut();
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.login_btn));
        SignInActivity signIn = signIn(login, email, "wrong-pass");
        await("refused", () -> "Invalid Email / Password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signIn.isFinishing());
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }
}
