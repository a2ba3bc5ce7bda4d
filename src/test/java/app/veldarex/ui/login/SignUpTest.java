/*
 * Runs the email sign-up through birthday, username and photo. It then checks the Firebase user,
 * the verification code, the uploaded avatar and the profile. A second test signs up once to take
 * an email and username. It shows that the same email is refused on the first screen, and that a
 * short, an invalid or a taken username keeps the continue button disabled.
 */
package app.veldarex.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonParser;
import com.remush.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign up with email, then birthday, then username and photo; the profile then loads the new account. */
public class SignUpTest extends AccountSteps {
    @Test
    public void signUpWithEmailBirthdayUsernameAndPhoto() throws Exception {
        String email = newEmail();
        // Written to the app's cache dir, so the sign-up flow reads it as a local file.
        File photo = new File(main.getCacheDir(), "me.png");
        // A 48x48 bitmap filled with cyan, encoded as PNG; quality 100 has no effect on a lossless
        // format.
        Bitmap pixels = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        pixels.eraseColor(Color.CYAN);
        // try-with-resources closes the stream, so the file is complete before signUp reads it.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            pixels.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        signUp(email, "secret123", "cleo_clips", photo);
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // a verification mail went out with the sign-up
        assertNotNull(FirebaseAuth.getInstance().lastCodeSentTo(email));
        // the photo became the account's avatar
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The upload finishes later, so this polls the backend record until data.profile has an
        // avatar key.
        await("avatar uploaded", () -> {
            try {
                return JsonParser.parseString(accountOf(uid)).getAsJsonObject().getAsJsonObject("data")
                        .getAsJsonObject("profile").has("avatar");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        Fragment profile = openProfile();
        await("own profile loaded", () -> findText(profile.getView(), "cleo_clips") != null);
    }

    @Test
    public void aTakenEmailOrUsernameOrABadUsernameGoesNoFurther() throws Exception {
        String email = newEmail();
        signUp(email, "secret123", "dora_dance");
        logOut();

        LoginActivity login = openLogin();
        tap(login.findViewById(R.id.sign_up_btn));
        SignUpActivity signUp = next(login, SignUpActivity.class);
        // The taken email goes into the screen's username_id field, which takes the email here.
        type(signUp, R.id.username_id, email);
        type(signUp, R.id.password_id, "secret123");
        type(signUp, R.id.confirm_password_id, "secret123");
        tap(signUp.findViewById(R.id.continue_button));
        await("email checked", () -> "email already exists please sign in".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(signUp).getNextStartedActivity());

        // A fresh email passes the check; the passwords typed earlier stay in their fields.
        type(signUp, R.id.username_id, newEmail());
        tap(signUp.findViewById(R.id.continue_button));
        AddBirthdayActivity birthday = next(signUp, AddBirthdayActivity.class);
        type(birthday, R.id.birthday_id, "01/02/2000");
        tap(birthday.findViewById(R.id.save_btn));
        SignUpUsernamePhotoActivity names = next(birthday, SignUpUsernamePhotoActivity.class);
        TextView status = names.findViewById(R.id.is_username_available);
        // a username has at least 5 letters, digits or "_", as the profile editor's rule says
        type(names, R.id.user_name, "m");
        assertEquals("", status.getText().toString());
        assertFalse(names.findViewById(R.id.continue_to_remush_btn).isEnabled());
        // The dot is outside letters, digits and "_", so the validation message shows without a
        // backend check.
        type(names, R.id.user_name, "dora.dance");
        assertEquals(names.getString(R.string.validation_username_contain), status.getText().toString());
        assertFalse(names.findViewById(R.id.continue_to_remush_btn).isEnabled());
        type(names, R.id.user_name, "dora_dance");
        // The form is valid, so availability is checked; the first sign-up took this name, so the
        // status reads taken.
        await("username checked", () -> names.getString(R.string.username_taken).equals(status.getText().toString()));
        assertFalse(names.findViewById(R.id.continue_to_remush_btn).isEnabled());
    }
}
