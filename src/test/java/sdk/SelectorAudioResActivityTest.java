package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import sdk.util.MediaLibrary;

/** Job 7, music: the audio picker lists the device's audio files and returns the tapped one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectorAudioResActivityTest {

    static String existing;

    /** The device's media store, holding one track that exists and one whose file is gone. */
    public static class DeviceMedia extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DURATION});
            cursor.addRow(new Object[] {"/sdcard/Music/gone.mp3", "gone.mp3", 1000});
            cursor.addRow(new Object[] {existing, "song.mp3", 42000});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void theTappedTrackIsReturnedWithTheEditorsCode() throws Exception {
        File song = File.createTempFile("song", ".mp3");
        existing = song.getPath();
        Robolectric.setupContentProvider(DeviceMedia.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SelectorAudioResActivity.class);
        intent.putExtra("result_code", 2004);
        SelectorAudioResActivity activity = Robolectric.buildActivity(SelectorAudioResActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.audioAdapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, activity.audioAdapter.getItemCount());
        activity.audioResource.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        activity.audioResource.layout(0, 0, 600, 800);

        activity.audioResource.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.selector_tv_confirm).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(2004, shadowOf(activity).getResultCode());
        assertEquals(existing, MediaLibrary.getSelectedItems().get(0).title);
        assertEquals("song.mp3", MediaLibrary.getSelectedItems().get(0).path);
    }
}
