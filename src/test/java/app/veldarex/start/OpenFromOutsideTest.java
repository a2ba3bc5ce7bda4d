/*
 * Launches MainActivity with three kinds of outside intent and checks where each one leads. A push
 * with type SYSTEM_NOTIFICATION selects the tab named in its metadata. An action link with
 * mode=resetPassword and an oobCode reaches ResetPasswordActivity, where the new password is
 * entered. An ACTION_SEND image is copied, registered in MediaLibrary and handed to
 * VideoOperateActivity. FirebaseAuth is one instance for the whole JVM, which shapes how the reset
 * test picks its account and cleans up.
 */
package app.veldarex.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.MainActivity;
import app.veldarex.ui.login.ResetPasswordActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import sdk.VideoOperateActivity;
import sdk.util.MediaLibrary;

/** The app opened from a push notification, an e-mail link, or an image shared in. */
public class OpenFromOutsideTest extends FromStart {

    @Test
    public void systemNotificationOpensTheTabItNames() throws Exception {
        // The metadata is a JSON object whose tag value is the fragment tag to select, here
        // StudioFragment.
        Intent push = new Intent(Intent.ACTION_MAIN)
                .putExtra("type", "SYSTEM_NOTIFICATION")
                .putExtra("metadata", "{\"tag\":\"StudioFragment\"}");
        MainActivity opened = launch(push, MainActivity.class);

        BottomNavigationView navigation = opened.findViewById(R.id.bottom_navigation);
        assertTrue(navigation.getMenu().findItem(R.id.action_studio).isChecked());
        Fragment studio = opened.getSupportFragmentManager().findFragmentByTag("StudioFragment");
        await("studio shown", () -> studio.isVisible());
        RecyclerView banners = findView(studio.getView(), RecyclerView.class);
        await("studio lists its banners", () -> banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0);
    }

    @Test
    public void passwordResetLinkOpensTheResetScreenAndSetsTheNewPassword() throws Exception {
        // an account made earlier (the auth stand-in is one per JVM: a fresh address each time)
        String email = "lea" + System.nanoTime() + "@example.com";
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // isSuccessful is read at once without waiting, so the test relies on these Tasks being
        // complete when they are returned.
        assertTrue(auth.createUserWithEmailAndPassword(email, "first-pass-1").isSuccessful());
        assertTrue(auth.sendPasswordResetEmail(email).isSuccessful());
        // The code the reset mail would carry becomes the oobCode parameter of the link.
        String code = auth.lastCodeSentTo(email);
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://remush.firebaseapp.com/__/auth/action?mode=resetPassword&oobCode=" + code));

        MainActivity opened = launch(link, MainActivity.class);
        // The reset screen is reached from MainActivity rather than launched directly, so
        // MainActivity's handling of the link is what is exercised.
        ResetPasswordActivity reset = next(opened, ResetPasswordActivity.class);
        ((EditText) reset.findViewById(R.id.confirm_password_id)).setText("second-pass-2");
        ((EditText) reset.findViewById(R.id.password_id)).setText("second-pass-2");
        reset.findViewById(R.id.reset_password).performClick();
        // Signing in with the new password proves the change. The sign-out that follows keeps this
        // session out of later tests on the shared instance.
        await("password changed", () -> auth.signInWithEmailAndPassword(email, "second-pass-2").isSuccessful());
        auth.signOut();
    }

    @Test
    public void sharedImageIsCopiedAndOpensThePhotoLoopEditor() throws Exception {
        File picture = new File(main.getCacheDir(), "outside/holiday.jpg");
        picture.getParentFile().mkdirs();
        // The bytes are only compared byte for byte against the copy, so any short content serves.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4};
        Files.write(picture.toPath(), bytes);
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture));

        MainActivity opened = launch(share, MainActivity.class);

        Intent[] editor = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the lambda keeps the editor's
        // intent in editor[0] once it is seen and skips other activities. The one-element array
        // exists because a lambda may capture only effectively final locals.
        await("the editor started", () -> {
            Intent started = shadowOf(opened).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && VideoOperateActivity.class.getName().equals(started.getComponent().getClassName())) {
                editor[0] = started;
            }
            return editor[0] != null;
        });
        assertTrue(editor[0].getBooleanExtra("PHOTOLOOP_VIDEO", false));
        // The copy's path comes from MainActivity's own intent. It must equal the first selected
        // item's title, and its bytes must match the original, which shows a real copy was made.
        String copy = opened.getIntent().getStringExtra("file_uri");
        assertNotNull(copy);
        assertEquals("image", MediaLibrary.getSelectedItems().get(0).description);
        assertEquals(copy, MediaLibrary.getSelectedItems().get(0).title);
        assertArrayEquals(bytes, Files.readAllBytes(new File(copy).toPath()));
    }
}
