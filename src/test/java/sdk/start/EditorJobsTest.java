package sdk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaFormat;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.lansosdk.videoeditor.LSOEditPlayer;
import com.remush.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowDialog;

import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.ui.studio.aeTemplates.AEResultVideoPlayerActivity;
import sdk.SelectorAudioResActivity;
import sdk.VideoOperateActivity;

/** Jobs 4, 7 and 8 on the editor a recorded take opens: ratio, music from the device, export. */
public class EditorJobsTest extends RecorderStart {

    private static RecyclerView laidOut(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1400, 400);
        return list;
    }

    /** Taps the editor's main toolbar entry at {@code position}. */
    private static void tool(VideoOperateActivity editor, int position) {
        RecyclerView toolbar = laidOut(editor.getWindow().getDecorView(), R.id.rv_video_operate);
        toolbar.scrollToPosition(position);
        laidOut(toolbar, R.id.rv_video_operate).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static int timelineRows(VideoOperateActivity editor) {
        return ((RecyclerView) editor.findViewById(R.id.rv_pic_music)).getAdapter().getItemCount();
    }

    @Test
    public void exportWritesTheFileTheDraftKeepsAndOpensTheResultScreen() throws Exception {
        VideoOperateActivity editor = openEditor();
        long draftId = editor.getIntent().getLongExtra("INTENT_DRAFT_ID", -1);

        editor.findViewById(R.id.tv_export).performClick();
        PopupWindow resolution = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        resolution.getContentView().findViewById(R.id.resolution_720).performClick();

        AEResultVideoPlayerActivity result = next(editor, AEResultVideoPlayerActivity.class);
        String exported = result.getIntent().getStringExtra("app.veldarex.video.VIDEO_PATH_MESSAGE");
        assertEquals(draftId, result.getIntent().getLongExtra("DRAFT_ID", -2));
        assertTrue(new String(Files.readAllBytes(new File(exported).toPath())).startsWith("export TYPE_720P"));
        VideoEntity draft = draft(draftId);
        assertEquals(exported, draft.getStoragePath());
    }

    @Test
    public void aSquareRatioRebuildsTheCompositionSquare() throws Exception {
        VideoOperateActivity editor = openEditor();
        LSOEditPlayer player = editor.findViewById(R.id.preview);

        tool(editor, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.video_size_16_9).performClick();
        idle();
        assertEquals(16 * player.getCompHeight(), 9 * player.getCompWidth());
        ShadowDialog.getLatestDialog().findViewById(R.id.video_size_1_1).performClick();
        idle();

        assertEquals(player.getCompHeight(), player.getCompWidth());
    }

    @Test
    public void aTrackPickedFromTheDeviceBecomesAnAudioRow() throws Exception {
        File song = File.createTempFile("song", ".mp3");
        DeviceMediaStore.columns = new String[] {MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DURATION};
        DeviceMediaStore.row = new Object[] {song.getPath(), "song.mp3", 2000};
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
        audio.setLong(MediaFormat.KEY_DURATION, 2000000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(song.getPath()), audio, new byte[16]);
        VideoOperateActivity editor = openEditor();
        int rows = timelineRows(editor);

        tool(editor, 3);
        editor.findViewById(R.id.ll_sound_audio_selector).performClick();
        SelectorAudioResActivity picker = next(editor, SelectorAudioResActivity.class);
        await("the device's tracks listed", () -> ((RecyclerView) picker.findViewById(R.id.selector_rv_audio)).getAdapter().getItemCount() == 1);
        laidOut(picker.getWindow().getDecorView(), R.id.selector_rv_audio).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.selector_tv_confirm).performClick();
        shadowOf(editor).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();

        assertEquals(rows + 1, timelineRows(editor));
    }
}
