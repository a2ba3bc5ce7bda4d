/*
 * Signs up through the Google button by returning a built account as the account picker's result.
 * It then completes birthday and username and checks the Firebase user, the backend record and the
 * profile. The ID token is assembled here as a three-segment JWT, so code reading its payload
 * finds the sub and email of a fresh address.
 */
package app.veldarex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.remush.R;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Sign up with Google (the account picker answers with an account), then birthday and username. */
public class GoogleSignUpTest extends AccountSteps {
    @Test
    public void signUpWithGoogle() throws Exception {
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.google_button_1));
        Intent[] picker = new Intent[1];
        // Captures the intent the login activity started, so the account is returned for that
        // exact request.
        await("account picker", () -> (picker[0] = shadowOf(login).getNextStartedActivity()) != null);

        String email = newEmail();
        // Google's ID token is a JWT that names the account and its email
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // URL-safe Base64 without padding, as JWT segments use. Header and claims are real JSON;
        // the third segment is fixed text, not a signature over them.
        String idToken = b64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(new JSONObject().put("sub", "g-" + email).put("email", email).toString().getBytes(StandardCharsets.UTF_8)) + ".sig";
        JSONObject account = new JSONObject().put("id", "g-" + email).put("tokenId", idToken)
                .put("email", email).put("displayName", "Jo").put("obfuscatedIdentifier", "g-" + email)
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("grantedScopes", new JSONArray());
        Intent chosen = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        // RESULT_OK with both extras set is the successful pick the login screen waits for.
        shadowOf(login).receiveResult(picker[0], Activity.RESULT_OK, chosen);

        SignUpUsernamePhotoActivity names = birthdayAndUsername(login, "20/08/1990", "jo_goes");
        // Sign-up ends when the username screen finishes; the checks below rely on the Firebase
        // user having switched by then.
        await("sign-up finished", names::isFinishing);

        assertFalse(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertEquals(GoogleAuthProvider.PROVIDER_ID,
                FirebaseAuth.getInstance().getCurrentUser().getProviderData().get(1).getProviderId());
        // the backend keeps it as a registered account with the email Google gave
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // accountOf returns the backend record as JSON text, matched here by exact substrings.
        assertTrue(accountOf(uid).contains("\"type\":\"REGISTERED\""));
        assertTrue(accountOf(uid).contains("\"email\":\"" + email + "\""));
        Fragment profile = openProfile();
        await("own profile loaded", () -> findText(profile.getView(), "jo_goes") != null);
    }
}
