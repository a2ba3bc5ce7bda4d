package sdk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.card.MaterialCardView;
import com.lansosdk.box.LSORatioType;
import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatioDialogTest {

    private final List<LSORatioType> picked = new ArrayList<>();

    private RatioDialog openDialog() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        RatioDialog dialog = new RatioDialog(activity, true, R.layout.dialog_proportion);
        dialog.setListener(new RatioDialog.RatioListener() {
            @Override
            public void onRatioSelected(float ratioWidth, float ratioHeight, LSORatioType ratioType) {
                picked.add(ratioType);
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void pickedRatioIsReportedAndItsCardOutlined() {
        RatioDialog dialog = openDialog();
        dialog.findViewById(R.id.video_size_9_16).performClick();

        assertEquals(1, picked.size());
        assertEquals(LSORatioType.RATIO_9_16, picked.get(0));
        int selected = dialog.getContext().getResources().getColor(R.color.nightColorPrimary1);
        int clear = dialog.getContext().getResources().getColor(R.color.transparent);
        assertEquals(selected, ((MaterialCardView) dialog.findViewById(R.id.size_9_16_card)).getStrokeColor());
        assertEquals(clear, ((MaterialCardView) dialog.findViewById(R.id.original_card)).getStrokeColor());
    }

    @Test
    public void originalIsNotReportedAgainWhileItIsSelected() {
        RatioDialog dialog = openDialog();
        dialog.findViewById(R.id.video_size_original).performClick();
        assertTrue(picked.isEmpty());

        dialog.findViewById(R.id.video_size_1_1).performClick();
        dialog.findViewById(R.id.video_size_original).performClick();
        assertEquals(2, picked.size());
        assertEquals(LSORatioType.RATIO_ORIGINAL, picked.get(1));
    }
}
