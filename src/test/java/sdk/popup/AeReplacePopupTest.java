/*
 * Shows AeReplacePopup anchored in a bare activity and fills its ReplaceResAdapter with one
 * picture item, passing 2 as the type. It taps the row's image and checks that the listener gets
 * type 2 and the very same item, and that the popup has closed.
 */
package sdk.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import sdk.adapter.ReplaceResAdapter;
import sdk.model.MediaItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AeReplacePopupTest {

    @Test
    public void pickingAPictureHandsItToTheEditorAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The FrameLayout becomes the activity's content, so the popup has an attached view to
        // anchor to.
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        View content = activity.getLayoutInflater().inflate(R.layout.popupwindow_ae_replace_res, null);
        AeReplacePopup popup = new AeReplacePopup(content, 200, -1, activity);
        // Slot 0 receives the type and slot 1 receives the item from the listener.
        final Object[] picked = new Object[2];
        popup.setListener(new AeReplacePopup.ResourceSelectListener() {
            @Override
            public void onResourceSelected(int type, MediaItem mediaItem) {
                picked[0] = type;
                picked[1] = mediaItem;
            }
        });
        popup.showAtRight(anchor);

        RecyclerView list = content.findViewById(R.id.ae_replace_res_list);
        ReplaceResAdapter adapter = (ReplaceResAdapter) list.getAdapter();
        MediaItem item = new MediaItem();
        item.path = "/sdcard/DCIM/a.jpg";
        item.title = item.path;
        // The 2 given with the items is the type the listener reports, as the assertion below
        // expects.
        adapter.setItems(Collections.singletonList(item), 2);
        // The list is measured to the same 200 px width used for the popup and then laid out, so
        // its first row gets a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 800);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.replace_res_img).performClick();

        assertEquals(2, picked[0]);
        // assertSame requires the listener to receive the same object, not an equal copy.
        assertSame(item, picked[1]);
        assertFalse(popup.isShowing());
    }
}
