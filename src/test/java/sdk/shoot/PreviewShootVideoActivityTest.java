/*
 * Builds PreviewShootVideoActivity with a videoPath extra, clicks Next, and waits until the screen
 * finishes. An existing take is copied byte for byte into MediaFileUtils.cameraDir under its own
 * file name, and the screen returns 2001. A path with no file still returns 2001 and leaves
 * nothing in the camera directory.
 */
package sdk.shoot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import sdk.util.MediaFileUtils;

/** The preview after a recording saves the take to the camera roll and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreviewShootVideoActivityTest {

    private PreviewShootVideoActivity next(String videoPath) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewShootVideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        PreviewShootVideoActivity activity = Robolectric.buildActivity(PreviewShootVideoActivity.class, intent).setup().get();
        activity.findViewById(R.id.next_btn).performClick();
        // Runs up to 100 rounds. Each round sleeps 20 ms for background work and advances the main
        // looper's clock by a second, so delayed posts run too. The loop stops once the screen is
        // finishing. If it never finishes, the activity is returned anyway and the assertions
        // fail.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        return activity;
    }

    @Test
    public void nextCopiesTheTakeToTheCameraRollAndReturns2001() throws Exception {
        File take = File.createTempFile("take", ".mp4");
        // Four known bytes let the copy be compared exactly.
        Files.write(take.toPath(), new byte[] {1, 2, 3, 4});
        // The directory must exist before the copy is written into it.
        new File(MediaFileUtils.cameraDir).mkdirs(); // the device's camera roll

        PreviewShootVideoActivity activity = next(take.getPath());

        assertTrue(activity.isFinishing());
        assertEquals(2001, shadowOf(activity).getResultCode());
        // The destination name is the temp file's generated name, so it is read back from
        // take.getName().
        assertArrayEquals(new byte[] {1, 2, 3, 4},
                Files.readAllBytes(new File(MediaFileUtils.cameraDir, take.getName()).toPath()));
    }

    @Test
    public void aVanishedTakeIsNotCopiedButTheScreenStillCloses() throws Exception {
        // This path is never created, so there is nothing to copy.
        PreviewShootVideoActivity activity = next("/sdcard/DCIM/gone.mp4");

        assertTrue(activity.isFinishing());
        assertEquals(2001, shadowOf(activity).getResultCode());
        assertFalse(new File(MediaFileUtils.cameraDir, "gone.mp4").exists());
    }
}
