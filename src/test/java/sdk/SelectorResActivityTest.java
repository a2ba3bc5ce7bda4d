/*
 * Drives SelectorResActivity against the shared MediaLibrary, filled with one video item and one
 * image item. Each test fills the library before building the activity. settle then waits until a
 * list has rows and lays it out, so its view holders exist to click. The tests cover these paths:
 * a pick returned with the caller's code, close cancelling with 2005 and clearing marks, removing
 * a pick from the strip, and the first open going on to the editor.
 */
package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import sdk.model.MediaItem;
import sdk.util.MediaLibrary;

/** Pick media: the picker lists the library's videos, a tap selects one, Next returns it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectorResActivityTest {

    /**
     * Builds an item whose path equals its title. The description is "video" or "image", and the
     * duration is fixed at 3000.
     */
    static MediaItem item(String title, String description) {
        MediaItem item = new MediaItem();
        item.title = title;
        item.path = title;
        item.description = description;
        item.duration = 3000;
        return item;
    }

    static void settle(RecyclerView list) throws InterruptedException {
        // Polls up to 100 times, 20 ms apart, which is about two seconds, until the adapter has
        // rows. The sleep gives background loading time, and idle runs what it posted to the main
        // looper. If the list never fills, the loop simply ends, and the later view holder lookup
        // returns null.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // RecyclerView creates view holders only after it has been measured and laid out, so the
        // list gets a fixed 600 by 800 size.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
    }

    @Test
    public void aTappedVideoIsHandedBackWithTheCallersCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getInstance returns the shared library, so the items set here, and the visible marks the
        // activity sets on them, are what both the test and the activity see.
        MediaLibrary library = MediaLibrary.getInstance(app);
        MediaItem video = item("/sdcard/DCIM/clip.mp4", "video");
        library.setVideoItems(Collections.singletonList(video));
        library.setImageItems(Collections.singletonList(item("/sdcard/DCIM/a.jpg", "image")));
        Intent intent = new Intent(app, SelectorResActivity.class);
        // The result must come back with 2003, and max_count limits the picks to one.
        intent.putExtra("result_code", 2003);
        intent.putExtra("max_count", 1);
        SelectorResActivity activity = Robolectric.buildActivity(SelectorResActivity.class, intent).setup().get();
        settle(activity.videoResource);
        // Next stays unclickable until something is picked.
        assertTrue(!activity.nextTv.isClickable());

        // The same row is tapped twice. The final assertion still expects that video to be the
        // only selected item.
        activity.videoResource.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.videoResource.findViewHolderForAdapterPosition(0).itemView.performClick();
        activity.nextTv.performClick();
        // Idling runs the finish and the result set by the Next click before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(2003, shadowOf(activity).getResultCode());
        assertEquals(Collections.singletonList(video), MediaLibrary.getSelectedItems());
    }

    @Test
    public void closeOnALaterOpenCancelsWith2005AndClearsMarks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaLibrary library = MediaLibrary.getInstance(app);
        MediaItem video = item("/sdcard/DCIM/clip.mp4", "video");
        library.setVideoItems(Collections.singletonList(video));
        library.setImageItems(Collections.singletonList(item("/sdcard/DCIM/a.jpg", "image")));
        // Opened without first or result_code extras, so close ends the screen with 2005.
        SelectorResActivity activity = Robolectric.buildActivity(SelectorResActivity.class,
                new Intent(app, SelectorResActivity.class)).setup().get();
        settle(activity.videoResource);
        activity.videoResource.findViewHolderForAdapterPosition(0).itemView.performClick();
        // visible is the mark that a tap sets on a picked item, and close must clear it again.
        assertTrue(library.getVideoItems().get(0).visible);

        activity.close.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2005, shadowOf(activity).getResultCode());
        assertTrue(!library.getVideoItems().get(0).visible);
    }

    @Test
    public void removingTheLastPickFromTheStripUnmarksItAndDisablesNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaLibrary library = MediaLibrary.getInstance(app);
        library.setVideoItems(Collections.singletonList(item("/sdcard/DCIM/clip.mp4", "video")));
        library.setImageItems(Collections.singletonList(item("/sdcard/DCIM/a.jpg", "image")));
        SelectorResActivity activity = Robolectric.buildActivity(SelectorResActivity.class,
                new Intent(app, SelectorResActivity.class)).setup().get();
        // picTv switches to the image list, which must be settled on its own before its rows
        // exist.
        activity.picTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settle(activity.picResource);
        activity.picResource.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(activity.nextTv.isClickable());
        // selector is the strip of current picks, and its row holds the delete button.
        settle(activity.selector);

        activity.selector.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.remush.R.id.selected_delete_img).performClick();

        assertTrue(!activity.nextTv.isClickable());
        assertTrue(!library.getImageItems().get(0).visible);
        // Removing the only pick leaves the strip's adapter empty.
        assertEquals(0, activity.materialAdapter.getItemCount());
    }

    @Test
    public void onTheFirstOpenNextGoesOnToTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaLibrary library = MediaLibrary.getInstance(app);
        library.setVideoItems(Collections.singletonList(item("/sdcard/DCIM/clip.mp4", "video")));
        library.setImageItems(Collections.singletonList(item("/sdcard/DCIM/a.jpg", "image")));
        Intent intent = new Intent(app, SelectorResActivity.class);
        // With first set, Next starts VideoOperateActivity instead of finishing with a result.
        intent.putExtra("first", true);
        SelectorResActivity activity = Robolectric.buildActivity(SelectorResActivity.class, intent).setup().get();
        settle(activity.videoResource);
        activity.videoResource.findViewHolderForAdapterPosition(0).itemView.performClick();

        activity.nextTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(VideoOperateActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The pick is still recorded as the one selected item when the editor opens.
        assertEquals(1, MediaLibrary.getSelectedItems().size());
    }
}
