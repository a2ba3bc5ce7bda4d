/*
 * Drives the settings screen through the shared account steps, taps a share row, and follows the
 * started activities to the system chooser so the send intent inside it can be checked. The helper
 * chosen waits for the next started activity and runs the permission screen first when one
 * appears. It then requires a chooser that wraps an ACTION_SEND. The app-share test compares the
 * streamed picture byte for byte with the bundled asset. The profile-share test reads the
 * backend's short link without following redirects, to see where it points.
 */
package app.veldarex.ui.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;
import com.remush.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

import app.veldarex.ui.login.AccountSteps;

/** Settings' "share our app" and "share profile" rows open the app chooser. */
public class ShareFromSettingsTest extends AccountSteps {

    @Test
    public void shareAppSendsThePromoImageWithTheStoreLink() throws Exception {
        // Both storage permissions are granted up front, so the permission check passes without a
        // user answering a prompt.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.share));
        Intent send = chosen(settings);
        assertEquals("image/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        // the picture the chooser hands on is readable through the app's file provider: the bundled promo image
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.remush.provider", stream.getAuthority());
        // (left open: closing a provider's descriptor needs java.io opened to Robolectric, which the build does not do)
        InputStream shared = settings.getContentResolver().openInputStream(stream);
        try (InputStream asset = settings.getAssets().open("promo_image.jpg")) {
            // readAllBytes on both streams compares the whole contents, so a truncated or
            // different picture fails even when the type matches.
            assertArrayEquals(asset.readAllBytes(), shared.readAllBytes());
        }
    }

    @Test
    public void shareProfileSendsTheBackendsLinkToTheProfile() throws Exception {
        // Signing up before opening settings gives a current user, whose uid the expected link
        // must carry.
        signUp(newEmail(), "secret123", "noa_notes");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        SettingsActivity settings = openSettings();
        tap(settings.findViewById(R.id.share_profile));
        Intent send = chosen(settings);
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith(backend.url() + "l/"));
        // the backend made the short link for this profile's address
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        // Redirects are not followed, so the 302 and its Location header are read from the short
        // link's own response.
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        assertEquals("https://vidora.example/u/noa_notes?userId=" + uid, connection.getHeaderField("Location"));
    }

    /** The send intent of the app chooser that {@code settings} starts (after the permission screen, if any). */
    private static Intent chosen(SettingsActivity settings) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled. getNextStartedActivity
        // consumes each intent it returns, so the array is reread below instead of polling again.
        await("a screen started", () -> (started[0] = shadowOf(settings).getNextStartedActivity()) != null);
        if (!Intent.ACTION_CHOOSER.equals(started[0].getAction())) {
            // the permission library's own screen checks the permissions first
            try {
                // The started screen's class is loaded by name and set up with its own intent, so
                // its permission check runs and the chooser then shows up as started by settings.
                org.robolectric.Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName())
                        .asSubclass(Activity.class), started[0]).setup();
            } catch (ClassNotFoundException e) {
                // A class that cannot be loaded fails the test as an assertion rather than as a
                // checked exception.
                throw new AssertionError(e);
            }
            await("the app chooser", () -> (started[0] = shadowOf(settings).getNextStartedActivity()) != null);
        }
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }
}
