/*
 * Checks that AeUtils.openVideoPlayer starts VideoPlayerActivity from the given activity. The path
 * must arrive as the videopath extra and the label as the type extra.
 */
package sdk.aftereffects;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import sdk.player.VideoPlayerActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AeUtilsTest {

    @Test
    public void exportedAeVideoOpensThePlayerWithItsPath() {
        // A bare Activity is enough as the host, because Robolectric only records the intent it
        // starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AeUtils.openVideoPlayer(activity, "/sdcard/out/ae_result.mp4", "ae");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/out/ae_result.mp4", next.getStringExtra("videopath"));
        assertEquals("ae", next.getStringExtra("type"));
    }
}
