package sdk.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaFormat;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import app.veldarex.ui.CustomizedMatisseGallery;
import sdk.VideoOperateActivity;
import sdk.util.MediaLibrary;

/** Job 3: the editor's add-video button picks a video of the device in the gallery; it becomes a new clip. */
public class AddVideoFromDeviceTest extends RecorderStart {

    @Test
    public void aVideoPickedInTheGalleryBecomesANewClip() throws Exception {
        File video = File.createTempFile("beach", ".mp4");
        DeviceMediaStore.columns = new String[] {MediaStore.Files.FileColumns._ID,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, "duration", MediaStore.MediaColumns.DATA};
        DeviceMediaStore.row = new Object[] {7L, "video/mp4", 1024L, 3000L, video.getPath()};
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280);
        format.setLong(MediaFormat.KEY_DURATION, 3000000L);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), format, new byte[16]);
        VideoOperateActivity editor = openEditor();
        int clips = VideoOperateActivity.editManager.getClips().size();

        editor.findViewById(R.id.iv_add_video).performClick();
        CustomizedMatisseGallery gallery = next(editor, CustomizedMatisseGallery.class);
        RecyclerView grid = (RecyclerView) gallery.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        await("the device's video listed", () -> grid.getAdapter().getItemCount() == 1);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        gallery.findViewById(R.id.next).performClick();
        shadowOf(editor).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        idle();

        assertEquals(clips + 1, VideoOperateActivity.editManager.getClips().size());
        assertEquals(video.getPath(), MediaLibrary.getSelectedItems().get(0).title);
        assertEquals("video", MediaLibrary.getSelectedItems().get(0).description);
    }
}
