package app.veldarex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 2: sign up with email, then birthday, then username; the profile then loads the new account. */
public class SignUpTest extends AccountSteps {
    @Test
    public void signUpWithEmailBirthdayAndUsername() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "cleo.clips");
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // a verification mail went out with the sign-up
        assertNotNull(FirebaseAuth.getInstance().lastCodeSentTo(email));

        Fragment profile = openProfile();
        await("own profile loaded", () -> findText(profile.getView(), "cleo.clips") != null);
    }

    @Test
    public void aTakenEmailOrUsernameGoesNoFurther() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "dora.dance");
        logOut();

        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.sign_up_btn));
        SignUpActivity signUp = next(login, SignUpActivity.class);
        type(signUp, R.id.username_id, email);
        type(signUp, R.id.password_id, "secret123");
        type(signUp, R.id.confirm_password_id, "secret123");
        tap(signUp.findViewById(R.id.continue_button));
        await("email checked", () -> "email already exists please sign in".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(signUp).getNextStartedActivity());

        type(signUp, R.id.username_id, newEmail());
        tap(signUp.findViewById(R.id.continue_button));
        AddBirthdayActivity birthday = next(signUp, AddBirthdayActivity.class);
        type(birthday, R.id.birthday_id, "01/02/2000");
        tap(birthday.findViewById(R.id.save_btn));
        SignUpUsernamePhotoActivity names = next(birthday, SignUpUsernamePhotoActivity.class);
        type(names, R.id.user_name, "dora.dance");
        TextView status = names.findViewById(R.id.is_username_available);
        await("username checked", () -> status.getText().length() > 0);
        assertEquals(names.getString(R.string.username_taken), status.getText().toString());
        assertFalse(names.findViewById(R.id.continue_to_remush_btn).isEnabled());
    }
}
