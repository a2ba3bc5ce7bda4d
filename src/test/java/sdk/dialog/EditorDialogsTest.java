package sdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;

import com.lansosdk.box.LSORatioType;
import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Jobs 4 and 5: the editor's ratio panel and text entry, as VideoOperateActivity opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorDialogsTest {

    @Test
    public void ratioPanelReportsTheTappedRatioAndSkipsTheOneAlreadyChosen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RatioDialog dialog = new RatioDialog(activity, true, R.layout.dialog_proportion);
        final List<Object> picked = new ArrayList<>();
        dialog.setListener(new RatioDialog.RatioListener() {
            @Override
            public void onRatioSelected(float width, float height, LSORatioType type) {
                picked.add(width);
                picked.add(height);
                picked.add(type);
            }
        });
        dialog.show();

        dialog.findViewById(R.id.video_size_original).performClick();
        assertTrue(picked.isEmpty());
        dialog.findViewById(R.id.video_size_9_16).performClick();
        dialog.findViewById(R.id.video_size_original).performClick();

        assertEquals(6, picked.size());
        assertEquals(9f, picked.get(0));
        assertEquals(16f, picked.get(1));
        assertEquals(LSORatioType.RATIO_9_16, picked.get(2));
        assertEquals(LSORatioType.RATIO_ORIGINAL, picked.get(5));
        dialog.findViewById(R.id.video_size_back).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textEntryHandsTheEditedTextToTheEditorAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputDialog dialog = new InputDialog(activity, false, R.layout.dialog_input_text);
        final String[] text = new String[1];
        dialog.setListener(new InputDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String t) {
                text[0] = t;
            }
        });
        dialog.setInputText("Hello");
        dialog.show();
        EditText edit = dialog.findViewById(R.id.dialog_input_edit_text);
        edit.append(" world");

        dialog.findViewById(R.id.dialog_input_confirm).performClick();

        assertEquals("Hello world", text[0]);
        assertFalse(dialog.isShowing());
    }
}
