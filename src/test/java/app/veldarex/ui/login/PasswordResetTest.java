/*
 * Covers the out-of-band action links. A reset code requested from the forgot-password screen
 * opens the reset screen through its link. A verification code sent at sign-up opens the same
 * screen to verify the email. Codes are read from FirebaseAuth's record of the last code sent to
 * an address, then put into LINK before openLink dispatches it.
 */
package app.veldarex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import org.junit.Test;

import app.veldarex.MainActivity;

/** Forgot password, the mailed link resets it; the verification link verifies the email. */
public class PasswordResetTest extends AccountSteps {
    /**
     * Two %s slots, mode first and then oobCode, filled by String.format in each test.
     */
    private static final String LINK = "https://remush.firebaseapp.com/__/auth/action?mode=%s&oobCode=%s";

    @Test
    public void forgotPasswordThenResetFromTheLink() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "gus_grooves");
        // Signed out first, so the forgot-password path starts from the login screen.
        logOut();

        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.login_btn));
        SignInActivity signIn = next(login, SignInActivity.class);
        tap(signIn.findViewById(R.id.forgot_password));
        ForgotPasswordActivity forgot = next(signIn, ForgotPasswordActivity.class);
        type(forgot, R.id.email_id, email);
        tap(forgot.findViewById(R.id.send_link));
        // The code is read only after the screen returns to login, so it is the reset code rather
        // than the sign-up verification code.
        next(forgot, LoginActivity.class);
        String code = FirebaseAuth.getInstance().lastCodeSentTo(email);
        assertNotNull(code);

        Activity linked = openLink(String.format(LINK, "resetPassword", code));
        ResetPasswordActivity reset = next(linked, ResetPasswordActivity.class);
        type(reset, R.id.password_id, "newsecret99");
        type(reset, R.id.confirm_password_id, "newsecret99");
        tap(reset.findViewById(R.id.reset_password));
        // the old password no longer opens the account, the new one does
        SignInActivity again = signIn(reset, email, "newsecret99");
        Intent[] started = new Intent[1];
        await("main screen started", () -> (started[0] = shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // The sign-in task for the old password ends with an exception.
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret123").getException() != null);
    }

    @Test
    public void verificationLinkVerifiesTheEmail() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "hana_hops");
        // Nothing else was sent to this address, so the last code is the verification code from
        // sign-up.
        String code = FirebaseAuth.getInstance().lastCodeSentTo(email);
        Activity linked = openLink(String.format(LINK, "verifyEmail", code));
        // verifyEmail mode opens the same ResetPasswordActivity; its button confirms the code and
        // moves on to sign in.
        ResetPasswordActivity verify = next(linked, ResetPasswordActivity.class);
        tap(verify.findViewById(R.id.reset_password));
        next(verify, SignInActivity.class);
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isEmailVerified());
    }
}
