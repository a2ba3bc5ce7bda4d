/*
 * Two from-the-start checks on feed rows; each grants storage, camera and audio permissions and
 * opens the For You page. The duet test calls `onItemAction` directly with action 70 on the first
 * video and waits for the duet camera to be started with the creator's username. The template test
 * taps the first row's footer and expects the templates screen with template id 5 and tag "dance".
 * Both read the started intent from the main activity's shadow.
 */
package app.veldarex.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import app.veldarex.start.FromStart;
import app.veldarex.ui.media.AllMediaActivity;
import app.veldarex.video.DuetCameraLayerActivity;

import com.remush.R;

import org.junit.Test;

/** From the start: a duet of a feed video; use the template a feed video was made from. */
public class FeedVideoPagesFromStartTest extends FromStart {

    @Test
    public void duetOpensTheDuetCamera() throws Exception {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        // nothing on the feed raises the duet action (70) yet: sent as the share sheet would
        page.onItemAction(page.viewModel.getItems().get(0), 0, 70);
        Intent[] started = new Intent[1];
        // Polled, since the start comes only after the action has been handled.
        await("the duet camera", () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(DuetCameraLayerActivity.class.getName(), started[0].getComponent().getClassName());
        // The first video's creator, who is shown on the first row as "@ana.films".
        assertEquals("ana.films", started[0].getStringExtra("duetUsername"));
    }

    @Test
    public void aVideoMadeFromATemplateOpensThatTemplate() throws Exception {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        View row = page.playerRecyclerView.getChildAt(0);
        // "Spin #dance" was made from the "Beat cut template" (id 5)
        assertNotNull(findText(row, "VIDEO TEMPLATE"));
        // its "VIDEO TEMPLATE" footer
        row.findViewById(R.id.profile_container).performClick();
        Intent[] started = new Intent[1];
        await("the template's page", () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(app.veldarex.ui.studio.AeTemplatesActivity.class.getName(), started[0].getComponent().getClassName());
        // A default of -1 makes an absent `templateId` extra fail the check.
        assertEquals(5, started[0].getIntExtra("templateId", -1));
        assertEquals("dance", started[0].getStringExtra("tag"));
    }
}
