/*
 * Shared steps for Robolectric tests that go from the main screen into the recorder and then into
 * the editor. openRecorder grants storage, camera and audio permissions and clicks the video_maker
 * view. shootATake runs a countdown and a take on the main looper's clock. openEditor registers a
 * decodable track for the path the recorder hands to the editor before that editor starts.
 * deviceVideo, pick and addVideoFromDevice put one fake video into the media store and feed the
 * gallery's pick back to the editor. laidOut and row force a fixed layout so that view holders
 * exist to be clicked.
 */
package sdk.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaFormat;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.remush.R;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Executors;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import org.robolectric.Robolectric;

import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.entity.VideoEntity;
import app.veldarex.start.FromStart;
import app.veldarex.ui.CustomizedMatisseGallery;
import app.veldarex.video.countdown.CountDownSheetDialog;
import sdk.ShootVideoActivity;
import sdk.VideoOperateActivity;

/** From the start to the recorder (MainActivity's record button) and, with a take, to the editor. */
public abstract class RecorderStart extends FromStart {

    /** {@code list} laid out as a 1400 x 400 px strip. */
    protected static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs give the RecyclerView a fixed 1400 x 400 size without a window, so the
        // layout that follows binds and places as many rows as fit in that strip.
        list.measure(View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1400, 400);
        return list;
    }

    /** The row at {@code position}, scrolled into view: rows may widen once their icons load. */
    protected static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. Scrolling
        // first and laying out again makes the holder exist; otherwise reading itemView would
        // throw a NullPointerException.
        list.scrollToPosition(position);
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The draft with this id, read back from the app's database file. */
    protected VideoEntity draft(long id) throws Exception {
        // A new Room instance is built on the file named veldarex.db and closed in finally, so
        // each call reads what is on disk at that moment.
        VeldarexDataBase db = Room.databaseBuilder(main, VeldarexDataBase.class, "veldarex.db").build();
        try {
            // Room refuses queries on the main thread unless allowed, so the DAO call runs on a
            // one-thread executor and get() blocks until it returns. get() also rethrows a failure
            // of the query as an ExecutionException.
            return Executors.newSingleThreadExecutor().submit(() -> db.userDao().getById(id)).get();
        } finally {
            db.close();
        }
    }

    protected ShootVideoActivity openRecorder() throws InterruptedException {
        // The permissions are granted on the application's shadow before the click, so any
        // permission check the recorder makes when it starts finds them already granted.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.video_maker).performClick();
        return next(main, ShootVideoActivity.class);
    }

    /** The 3 s countdown chosen in its sheet. */
    protected static void countDown(ShootVideoActivity shoot) {
        shoot.findViewById(R.id.timer_container).performClick();
        // The sheet is looked up only after idle(), so work queued by the click has run. The cast
        // fails if the fragment under this tag is of another type.
        idle();
        ((CountDownSheetDialog) shoot.getSupportFragmentManager().findFragmentByTag("SetCountDownSheetDialog"))
                .getDialog().findViewById(R.id.id_three_seconds_video).performClick();
    }

    /** A 3 s countdown, about 4 s of recording, then the stop control. */
    protected void shootATake(ShootVideoActivity shoot) {
        countDown(shoot);
        // Eight seconds of the main looper's clock cover the 3 s countdown and the take that
        // follows, running every task posted within that time before the stop control is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        shoot.findViewById(R.id.flash_button).performClick(); // the stop control
    }

    /**
     * Records a take and opens the editor on it. The take's file is what the device's decoder reads
     * as a 720x1280 H.264 video of 4 s.
     */
    protected VideoOperateActivity openEditor() throws InterruptedException {
        ShootVideoActivity shoot = openRecorder();
        shootATake(shoot);
        // The started intent is polled for rather than read at once, because it appears only after
        // the work that ends the take has run.
        await("the editor started", () -> shadowOf(shoot).peekNextStartedActivity() != null);
        Intent started = shadowOf(shoot).peekNextStartedActivity();
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280);
        // KEY_DURATION is in microseconds, so 4,000,000 is the 4 s take that SpeedCurveTest's
        // quarter-of-the-take arithmetic relies on.
        format.setLong(MediaFormat.KEY_DURATION, 4000000L);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        // The track is keyed by the path the recorder put in its start intent under
        // INTENT_VIDEO_PATH. It has to be added before next() starts the editor from that intent.
        // The 16 zero bytes are all the sample data the shadow serves for it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(started.getStringExtra("INTENT_VIDEO_PATH")),
                format, new byte[16]);
        return next(shoot, VideoOperateActivity.class);
    }

    /**
     * The device holds one video of 3 s; the editor's add-video button picks it in the gallery and
     * the gallery's answer goes back to the editor.
     */
    protected File addVideoFromDevice(VideoOperateActivity editor) throws Exception {
        // The media store row and the decodable track are set up before the click, so the gallery
        // finds the video when it queries.
        File video = deviceVideo();
        editor.findViewById(R.id.iv_add_video).performClick();
        CustomizedMatisseGallery gallery = pick(editor);
        // Robolectric does not deliver activity results by itself. receiveResult hands the
        // gallery's result code and intent to the editor, matched to the request it started the
        // gallery with.
        shadowOf(editor).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        idle();
        return video;
    }

    /** The one video of 3 s the device holds. */
    protected static File deviceVideo() throws Exception {
        File video = File.createTempFile("beach", ".mp4");
        // The columns and the row below are paired by index. For example, "duration" is 3000
        // (milliseconds), matching the 3,000,000 µs KEY_DURATION of the track registered further
        // down.
        DeviceMediaStore.columns = new String[] {MediaStore.Files.FileColumns._ID,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, "duration", MediaStore.MediaColumns.DATA};
        DeviceMediaStore.row = new Object[] {7L, "video/mp4", 1024L, 3000L, video.getPath()};
        // Registering DeviceMediaStore under MediaStore.AUTHORITY sends content queries for that
        // authority to it, so the gallery lists exactly the one row set above.
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 720, 1280);
        format.setLong(MediaFormat.KEY_DURATION, 3000000L);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()), format, new byte[16]);
        return video;
    }

    /** The gallery {@code from} opened: its first item picked, then next. */
    protected static CustomizedMatisseGallery pick(Activity from) throws Exception {
        CustomizedMatisseGallery gallery = next(from, CustomizedMatisseGallery.class);
        RecyclerView grid = (RecyclerView) gallery.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        // The gallery fills its grid after it starts, so the count is polled until the one row is
        // there.
        await("the device's video listed", () -> grid.getAdapter().getItemCount() == 1);
        // The grid is laid out so that the holder at position 0 exists before its itemView is
        // clicked.
        layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        gallery.findViewById(R.id.next).performClick();
        return gallery;
    }
}
