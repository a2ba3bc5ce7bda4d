/*
 * Both tests reach the record screen through openRecorder and share tapShutterInPhotoMode. The
 * first test checks the saved picture: its folder, that it is not empty, that the preview's
 * drawable matches the camera view's size, and the result code left by the preview's next button.
 * The second deletes the camera folder first and checks that a non-empty picture is still written.
 * The shutter is measured, laid out and drawn at 300 x 300 before touches at its centre (150,
 * 150), so the touches fall inside a sized view.
 */
package sdk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.remush.R;

import java.io.File;

import org.junit.Test;

import sdk.ShootVideoActivity;
import sdk.shoot.PreviewPictureActivity;
import sdk.util.MediaFileUtils;
import sdk.view.StartShootView;

/**
 * In photo mode the record screen's shutter takes a picture; it is saved in the device's
 * camera folder and the preview shows it. Nothing on the record screen switches the shutter to
 * photo mode (type 3: no control calls setType(3)), so the test sets it on the shutter itself.
 */
public class TakePictureTest extends RecorderStart {

    @Test
    public void theShutterInPhotoModeSavesAPictureThePreviewShows() throws Exception {
        // mkdirs gives false without failing when the folder already exists, so the test starts
        // with the folder present either way.
        new File(MediaFileUtils.cameraDir).mkdirs(); // the device's camera folder
        ShootVideoActivity shoot = openRecorder();
        tapShutterInPhotoMode(shoot);

        PreviewPictureActivity preview = next(shoot, PreviewPictureActivity.class);
        File picture = new File(preview.getIntent().getStringExtra("path"));
        assertEquals(new File(MediaFileUtils.cameraDir), picture.getParentFile());
        assertTrue(picture.length() > 0);
        ImageView shown = preview.findViewById(R.id.preview_picture_image_view);
        View camera = shoot.findViewById(R.id.shoot_video_camera);
        assertEquals(camera.getWidth(), shown.getDrawable().getIntrinsicWidth()); // the camera's frame: its view's size
        assertEquals(camera.getHeight(), shown.getDrawable().getIntrinsicHeight());

        preview.findViewById(R.id.preview_picture_next_btn).performClick();
        assertTrue(preview.isFinishing());
        assertEquals(2011, shadowOf(preview).getResultCode());
    }

    @Test
    public void aDeviceWithoutACameraFolderStillSavesThePicture() throws Exception {
        File folder = new File(MediaFileUtils.cameraDir);
        File[] old = folder.listFiles();
        // File.delete fails on a directory that still holds files, so its files go first.
        // listFiles gives null when the folder does not exist, and the loop is then skipped.
        for (int i = 0; old != null && i < old.length; i++) old[i].delete();
        folder.delete();
        ShootVideoActivity shoot = openRecorder();
        tapShutterInPhotoMode(shoot);

        PreviewPictureActivity preview = next(shoot, PreviewPictureActivity.class);
        assertTrue(new File(preview.getIntent().getStringExtra("path")).length() > 0);
    }

    private static void tapShutterInPhotoMode(ShootVideoActivity shoot) {
        StartShootView shutter = shoot.findViewById(R.id.shoot_button);
        shutter.setType(3);
        // EXACTLY specs of 300 px give the shutter its size without a window; layout places it at
        // (0, 0, 300, 300).
        shutter.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        shutter.layout(0, 0, 300, 300);
        shutter.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and point, so the shutter sees a plain tap with no movement
        // or hold.
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 150, 0));
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 150, 150, 0));
    }
}
