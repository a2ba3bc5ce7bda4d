/*
 * Drives the recorder screen from openRecorder through a full take. The test advances main-looper
 * time with idleFor during the countdown, replays leaving and returning through Instrumentation
 * lifecycle calls, and ends the take with the stop control, which hands over to the editor through
 * next. The LSOCamera view is read for isRecording and getRecordDurationUs at each stage. The
 * finished draft is then loaded with draft and checked against the path the editor was given and
 * the file's text.
 */
package sdk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;

import com.lansosdk.videoeditor.LSOCamera;
import com.remush.R;

import java.io.File;
import java.time.Duration;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.video.DurationBottomSheet;
import sdk.ShootVideoActivity;
import sdk.VideoOperateActivity;

/**
 * The record button opens the recorder; a countdown starts a take, paused when the recorder
 * is left and deleted back on it; a take of the longer length chosen, stopped, is saved as a draft
 * and opens the editor.
 */
public class RecordVideoTest extends RecorderStart {

    @Test
    public void aCountedDownTakeBecomesADraftInTheEditor() throws Exception {
        ShootVideoActivity shoot = openRecorder();
        LSOCamera camera = shoot.findViewById(R.id.shoot_video_camera);

        countDown(shoot);
        // Not recording after 2 s but recording after 4 s, so the countdown ends between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(camera.isRecording());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(camera.isRecording());

        // the recorder left mid-take and opened again: the take is paused, with its delete button;
        // deleted, the recorder is back as before it, with its gallery button
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        // These calls run in the platform's order for leaving an activity and coming back: pause
        // and stop, then restart, start and resume.
        device.callActivityOnPause(shoot);
        device.callActivityOnStop(shoot);
        device.callActivityOnRestart(shoot);
        device.callActivityOnStart(shoot);
        device.callActivityOnResume(shoot);
        idle();
        assertFalse(camera.isRecording());
        // The gallery button is hidden while a paused take exists; it shows again once the take is
        // deleted.
        assertEquals(View.GONE, shoot.findViewById(R.id.id_use_local_video).getVisibility());
        shoot.findViewById(R.id.shoot_delete_recorder_video).performClick();
        // The delete button only opens a confirmation dialog; the take is removed after that
        // dialog's delete tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.delete).performClick();
        idle();
        assertEquals(0L, camera.getRecordDurationUs());
        assertEquals(View.VISIBLE, shoot.findViewById(R.id.id_use_local_video).getVisibility());

        // takes of up to a minute: one goes on past 15 s, the first length, which would end it
        shoot.findViewById(R.id.id_fullrecord_timer).performClick();
        idle();
        ((DurationBottomSheet) shoot.getSupportFragmentManager().findFragmentByTag("SetTimeBottomSheetDialog"))
                .getDialog().findViewById(R.id.third_text).performClick();
        idle();
        countDown(shoot);
        // 23 s after the countdown is past the 15 s first length, so recording that continues
        // shows that the longer choice took effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(23));
        assertTrue(camera.isRecording());

        shoot.findViewById(R.id.flash_button).performClick(); // the stop control

        VideoOperateActivity editor = next(shoot, VideoOperateActivity.class);
        long id = editor.getIntent().getLongExtra("INTENT_DRAFT_ID", -1);
        VideoEntity draft = draft(id);
        assertEquals(editor.getIntent().getStringExtra("INTENT_VIDEO_PATH"), draft.getStoragePath());
        // 2 followed by seven digits matches 20,000,000 to 29,999,999 µs, so a 23 s take matches.
        // (?s) lets .* run across the lines after "front ".
        assertTrue(new String(java.nio.file.Files.readAllBytes(new File(draft.getStoragePath()).toPath()))
                .matches("segment 2\\d{7}\nfront (?s).*")); // the one take kept, of over 20 s
    }
}
