package sdk.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaFormat;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import app.veldarex.ui.CustomizedMatisseGallery;
import sdk.VideoOperateActivity;

/** Job 4, transitions: the second clip's thumbnail button opens the transition list; a choice marks a button, None clears it. */
public class TransitionTest extends RecorderStart {

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1400, 400);
        return list;
    }

    private static int icon(ImageView view) {
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void aTransitionChosenOnTheSecondClipIsSelectedAndNoneClearsIt() throws Exception {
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
        editor.findViewById(R.id.iv_add_video).performClick();
        CustomizedMatisseGallery gallery = next(editor, CustomizedMatisseGallery.class);
        RecyclerView grid = (RecyclerView) gallery.getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        await("the device's video listed", () -> grid.getAdapter().getItemCount() == 1);
        laidOut(grid).findViewHolderForAdapterPosition(0).itemView.performClick();
        gallery.findViewById(R.id.next).performClick();
        shadowOf(editor).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        idle();

        RecyclerView thumbnails = laidOut(editor.findViewById(R.id.rv_video_pic));
        assertEquals(2, thumbnails.getAdapter().getItemCount());
        ImageView second = thumbnails.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_transitions);
        second.performClick();
        RecyclerView list = laidOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_trans_anim));
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("Mask 3", ((TextView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_des)).getText());
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.transition_dialog_item_rl).performClick();
        idle();
        laidOut(list);
        assertEquals(R.drawable.animation_selected_item,
                shadowOf(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_video_select).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.icon_transition, icon(second));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.transition_dialog_item_rl).performClick();
        idle();
        laidOut(list);
        assertEquals(0, ((ColorDrawable) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_video_select).getBackground()).getColor());
        assertEquals(R.drawable.icon_add_transition, icon(second));
    }
}
