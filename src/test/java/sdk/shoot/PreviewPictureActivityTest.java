package sdk.shoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreviewPictureActivityTest {

    @Test
    public void nextClosesThePreviewWithTheShotResult() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PreviewPictureActivity.class);
        intent.putExtra("path", "/sdcard/DCIM/shot.jpg");
        PreviewPictureActivity activity = Robolectric.buildActivity(PreviewPictureActivity.class, intent).setup().get();

        activity.next.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(2011, shadowOf(activity).getResultCode());
    }
}
