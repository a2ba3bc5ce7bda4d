/*
 * Each case runs after FromStart's setup has already reached MainActivity. The update cases set
 * the backend's release, launch the app again through the launcher, and follow the started intent
 * to AppUpdateActivity. The last case needs no relaunch: it waits for the location the backend
 * answered during setup's own start to reach the prefs_app preferences.
 */
package app.veldarex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.veldarex.AppUpdateActivity;
import app.veldarex.MainActivity;

import com.remush.R;

import org.junit.Test;

/**
 * Updating the app. MainActivity asks the backend for the version at each start; a newer
 * release opens the update screen, which can be skipped only when the release is not required.
 */
public class AppUpdateTest extends FromStart {

    @Test
    public void requiredReleaseOpensTheUpdateScreenThatCannotBeSkipped() throws Exception {
        // Announces release 201 as required; the update screen opens only for a release newer than
        // the app.
        backend.release(201, true);
        MainActivity restarted = launch(new Intent(Intent.ACTION_MAIN), MainActivity.class);

        AppUpdateActivity update = next(restarted, AppUpdateActivity.class);
        assertNotNull(findText(update.getWindow().getDecorView(), "A new version is out"));
        assertNotNull(findText(update.getWindow().getDecorView(), "Update to keep posting"));
        // With a required release, the skip button is hidden entirely rather than just disabled.
        assertEquals(View.GONE, update.findViewById(R.id.not_now_button).getVisibility());
        assertTrue("main closes behind a required update", restarted.isFinishing());
    }

    @Test
    public void optionalReleaseCanBeSkipped() throws Exception {
        backend.release(201, false);
        MainActivity restarted = launch(new Intent(Intent.ACTION_MAIN), MainActivity.class);

        AppUpdateActivity update = next(restarted, AppUpdateActivity.class);
        update.findViewById(R.id.not_now_button).performClick();
        assertTrue(update.isFinishing());
        // Skipping closes only the update screen; the main screen beneath it keeps running.
        assertFalse(restarted.isFinishing());
    }

    @Test
    public void upToDateAppStoresTheLocationTheBackendAnswers() throws Exception {
        SharedPreferences prefs = main.getSharedPreferences("prefs_app", Context.MODE_PRIVATE);
        // The location arrives asynchronously after the start, so the looper is polled until the
        // country appears before the city is read.
        await("location stored", () -> "Portugal".equals(prefs.getString("country", null)));
        assertEquals("Lisbon", prefs.getString("city", null));
    }
}
