package app.veldarex.sharedui;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.veldarex.glide.GlideRequests;
import app.veldarex.glide.GlideRequests2;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** GlideRequests.with casts what Glide hands out; the app's Glide module must make that a GlideRequests2. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlideRequestsTest {
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void withContextGivesTheAppsRequestManager() {
        GlideRequests2 requests = GlideRequests.with(RuntimeEnvironment.getApplication());
        assertTrue(requests.load("https://img.example/a.png") != null);
    }
}
