package app.veldarex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.remush.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** Job 1: sign up with Google (the account picker answers with an account), then birthday and username. */
public class GoogleSignUpTest extends AccountSteps {
    @Test
    public void signUpWithGoogle() throws Exception {
        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.google_button_1));
        Intent[] picker = new Intent[1];
        await("account picker", () -> (picker[0] = shadowOf(login).getNextStartedActivity()) != null);

        String email = newEmail();
        JSONObject account = new JSONObject().put("id", "g-" + email).put("tokenId", "google-token-" + email)
                .put("email", email).put("displayName", "Jo").put("obfuscatedIdentifier", "g-" + email)
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600).put("grantedScopes", new JSONArray());
        Intent chosen = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()))
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(picker[0], Activity.RESULT_OK, chosen);

        SignUpUsernamePhotoActivity names = birthdayAndUsername(login, "20/08/1990", "jo.goes");
        await("sign-up finished", names::isFinishing);

        assertFalse(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertEquals(GoogleAuthProvider.PROVIDER_ID,
                FirebaseAuth.getInstance().getCurrentUser().getProviderData().get(1).getProviderId());
        Fragment profile = openProfile();
        await("own profile loaded", () -> findText(profile.getView(), "jo.goes") != null);
    }
}
