/*
 * Adds a second clip to the editor, the 3 s device video after the 4 s take, and works the
 * transition popup of the second thumbnail. Choosing row 3 must give that row's select view the
 * animation_selected_item background and the thumbnail's button the icon_transition picture.
 * Choosing row 0 must clear the row 3 mark to colour 0 and bring back icon_add_transition. Rows
 * are read again through row() after each click, since rows may be re-bound.
 */
package sdk.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdk.VideoOperateActivity;

/** Transitions: the second clip's thumbnail button opens the transition list; a choice marks a button, None clears it. */
public class TransitionTest extends RecorderStart {

    private static int icon(ImageView view) {
        // getCreatedFromResId names the drawable resource the bitmap was decoded from. The cast
        // fails if the ImageView's drawable is not a BitmapDrawable.
        return shadowOf(((BitmapDrawable) view.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void aTransitionChosenOnTheSecondClipIsSelectedAndNoneClearsIt() throws Exception {
        VideoOperateActivity editor = openEditor();
        addVideoFromDevice(editor);

        RecyclerView thumbnails = editor.findViewById(R.id.rv_video_pic);
        // Two thumbnails: the recorded take and the device video that addVideoFromDevice added.
        assertEquals(2, thumbnails.getAdapter().getItemCount());
        ImageView second = row(thumbnails, 1).findViewById(R.id.iv_transitions);
        second.performClick();
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_trans_anim);
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("Mask 3", ((TextView) row(list, 3).findViewById(R.id.tv_des)).getText());
        row(list, 3).findViewById(R.id.transition_dialog_item_rl).performClick();
        idle();
        assertEquals(R.drawable.animation_selected_item,
                shadowOf(row(list, 3).findViewById(R.id.iv_video_select).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.icon_transition, icon(second));

        row(list, 0).findViewById(R.id.transition_dialog_item_rl).performClick();
        idle();
        // A ColorDrawable of colour 0 is fully transparent, so row 3 no longer shows a selection.
        assertEquals(0, ((ColorDrawable) row(list, 3).findViewById(R.id.iv_video_select).getBackground()).getColor());
        assertEquals(R.drawable.icon_add_transition, icon(second));
    }
}
