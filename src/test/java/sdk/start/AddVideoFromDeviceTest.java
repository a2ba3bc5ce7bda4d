package sdk.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.net.Uri;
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

    /** The device's media store, holding one video. */
    public static class DeviceVideos extends ContentProvider {
        static String video;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Files.FileColumns._ID,
                    MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, "duration", MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[] {7L, "video/mp4", 1024L, 3000L, video});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aVideoPickedInTheGalleryBecomesANewClip() throws Exception {
        File video = File.createTempFile("beach", ".mp4");
        DeviceVideos.video = video.getPath();
        Robolectric.setupContentProvider(DeviceVideos.class, MediaStore.AUTHORITY);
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
