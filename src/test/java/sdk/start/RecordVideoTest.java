package sdk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lansosdk.videoeditor.LSOCamera;
import com.remush.R;

import java.io.File;
import java.time.Duration;

import org.junit.Test;

import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.video.countdown.CountDownSheetDialog;
import sdk.ShootVideoActivity;
import sdk.VideoOperateActivity;

/** Job 1: the record button opens the recorder; a countdown starts a take, stop saves it as a draft and opens the editor. */
public class RecordVideoTest extends RecorderStart {

    @Test
    public void aCountedDownTakeBecomesADraftInTheEditor() throws Exception {
        ShootVideoActivity shoot = openRecorder();
        LSOCamera camera = shoot.findViewById(R.id.shoot_video_camera);
        shoot.findViewById(R.id.timer_container).performClick();
        idle();
        CountDownSheetDialog sheet = (CountDownSheetDialog) shoot.getSupportFragmentManager()
                .findFragmentByTag("SetCountDownSheetDialog");
        sheet.getDialog().findViewById(R.id.id_three_seconds_video).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(camera.isRecording());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(camera.isRecording());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        shoot.findViewById(R.id.flash_button).performClick(); // the stop control

        VideoOperateActivity editor = next(shoot, VideoOperateActivity.class);
        long id = editor.getIntent().getLongExtra("INTENT_DRAFT_ID", -1);
        VideoEntity draft = draft(id);
        assertEquals(editor.getIntent().getStringExtra("INTENT_VIDEO_PATH"), draft.getStoragePath());
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(draft.getStoragePath()).toPath()))
                .startsWith("segment "));
    }
}
