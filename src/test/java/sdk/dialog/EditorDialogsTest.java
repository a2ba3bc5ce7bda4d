/*
 * Opens the editor's InputDialog and SpecialEffectsDialog on bare host activities and drives them
 * through their views. The text dialog starts from preset text; the appended text is confirmed,
 * passed to the listener in full, and the dialog closes. The effects dialog needs the SDK
 * initialized first. Tab 1 lists six effects, and picking effect 2 then confirming reports the
 * tab, the effect and the confirm, in that order.
 */
package sdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lansosdk.box.LSORatioType;
import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The editor's text entry and special effects panels, as VideoOperateActivity opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorDialogsTest {

    @Test
    public void textEntryHandsTheEditedTextToTheEditorAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InputDialog dialog = new InputDialog(activity, false, R.layout.dialog_input_text);
        // A one-element array lets the anonymous listener store a value, since a local captured by
        // an inner class must be effectively final.
        final String[] text = new String[1];
        dialog.setListener(new InputDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String t) {
                text[0] = t;
            }
        });
        dialog.setInputText("Hello");
        // The dialog's views are looked up only after show, because a dialog builds its content
        // when it is first shown.
        dialog.show();
        EditText edit = dialog.findViewById(R.id.dialog_input_edit_text);
        // append keeps the preset "Hello", so the confirmed text must hold both parts.
        edit.append(" world");

        dialog.findViewById(R.id.dialog_input_confirm).performClick();

        assertEquals("Hello world", text[0]);
        assertFalse(dialog.isShowing());
    }

    /**
     * Gives a list an exact 600 by 800 size and lays it out, so it binds view holders that can be
     * clicked.
     */
    private static void lay(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
    }

    @Test
    public void effectsPanelReportsTheTabAndEffectPickedAndConfirms() {
        // As MainActivity does before it opens the recorder or editor.
        com.lansosdk.videoeditor.LanSoEditor.initSDK(org.robolectric.RuntimeEnvironment.getApplication(),
                "remush_LanSongSDK_android.key");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SpecialEffectsDialog dialog = new SpecialEffectsDialog(activity, true, R.layout.dialog_specialeffects);
        final List<Object> events = new ArrayList<>();
        dialog.setListener(new SpecialEffectsDialog.EffectListener() {
            @Override public void onCancel() { events.add("cancel"); }
            @Override public void onConfirm() { events.add("confirm"); }
            @Override public void onEffectSelected(int tab, int effect, String path) {
                events.add(tab);
                events.add(effect);
            }
        });
        dialog.show();
        RecyclerView titles = dialog.findViewById(R.id.rv_title);
        RecyclerView effects = dialog.findViewById(R.id.rv_content);
        // The titles are laid out before the click. The effects list is laid out after it, because
        // picking a tab changes what the list holds.
        lay(titles);
        titles.findViewHolderForAdapterPosition(1).itemView.performClick();
        lay(effects);
        assertEquals(6, effects.getAdapter().getItemCount());

        effects.findViewHolderForAdapterPosition(2).itemView.performClick();
        dialog.findViewById(R.id.iv_confirm).performClick();

        // onEffectSelected adds the tab and then the effect, so the order is 1, 2, then "confirm".
        // onCancel must never have run.
        assertEquals(java.util.Arrays.<Object>asList(1, 2, "confirm"), events);
        assertFalse(dialog.isShowing());
    }
}
