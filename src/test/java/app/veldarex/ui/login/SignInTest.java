/*
 * Exercises email and password sign-in against an existing account. A correct login finishes with
 * RESULT_OK and the same uid, while a wrong password keeps the sign-in screen open with a toast.
 * An expired token makes the backend refuse a follow, which clears the stored session and opens
 * login. For the expiry case the stored ID token is rewritten so only exp changes; the test then
 * signs in again and repeats the follow on a fresh home feed.
 */
package app.veldarex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.veldarex.MainActivity;
import app.veldarex.data.models.Authentication;
import app.veldarex.repository.AppPreferences;
import app.veldarex.data.models.Video;
import app.veldarex.ui.video.HomeFeedFromStartTest;
import app.veldarex.ui.video.PlayerFragment;

/**
 * An action that needs a real account asks to log in; signing in there with email and
 * password returns to the caller as that account, and the profile loads it from the backend. An
 * expired session is refused by the backend and leads to the login screen again.
 */
public class SignInTest extends AccountSteps {
    @Test
    public void logInAgainWithEmailAndPassword() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "eva_edits");
        // Kept to prove the later sign-in reaches this account rather than creating a new one.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        logOut();

        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.login_btn));
        SignInActivity signIn = signIn(login, email, "secret123");
        await("signed in", signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        Fragment profile = openProfile();
        await("own profile loaded", () -> findText(profile.getView(), "eva_edits") != null);
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "finn_films");
        logOut();
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.login_btn));
        SignInActivity signIn = signIn(login, email, "wrong-pass");
        // The refusal arrives asynchronously, so this polls the latest toast text.
        await("refused", () -> "Invalid Email / Password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signIn.isFinishing());
        // Null means no further screen was started after the refusal.
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void anExpiredSessionLogsInAgain() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "gia_glides");
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        // the app slept past its token's expiry: the stored token is the same one, now expired
        AppPreferences session = new AppPreferences(main.getSharedPreferences("prefs_app", Context.MODE_PRIVATE), new Authentication());
        session.setAuthToken(expired(session.getAuthToken()));

        // following a creator is refused by the backend: the session is cleared and login opens
        Video shown = page.viewModel.getItems().get(0);
        page.playerRecyclerView.getChildAt(0).findViewById(R.id.video_profile_follow).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        // The refused request removed the stored token, and the follow state stayed false.
        assertNull(session.getAuthToken());
        assertFalse(shown.getProfile().isFollowing());

        tap(login.findViewById(R.id.login_btn));
        // Signing in again starts a new MainActivity, which replaces main for the rest of the
        // test.
        main = next(signIn(login, email, "secret123"), MainActivity.class);
        PlayerFragment again = HomeFeedFromStartTest.forYou(this, main);
        Video video = again.viewModel.getItems().get(0);
        again.playerRecyclerView.getChildAt(0).findViewById(R.id.video_profile_follow).performClick();
        // The follow succeeds with the fresh session, which shows the expiry was the only cause of
        // the refusal.
        await("follow stored", () -> video.getProfile().isFollowing());
    }

    /** The same ID token with its expiry in the past. */
    private static String expired(String token) throws Exception {
        // The three JWT segments: header, claims and signature.
        String[] parts = token.split("\\.");
        JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        // exp is set one second before iat, e.g. iat 1000 gives exp 999, so the token expired at
        // issue whatever the current time.
        claims.put("exp", claims.getLong("iat") - 1);
        // The header is kept and the signature dropped, leaving an empty third segment after the
        // trailing dot.
        return parts[0] + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }
}
