/*
 * Drives the editor to the speed-curve popup and checks three things: where a preset's nodes and
 * handles are placed, how a dragged handle moves its point, and how the progress marker follows
 * play and pause. The editor comes from RecorderStart.openEditor, so the clip is the 4 s take.
 * Every popup is reached as the application's latest popup window, so latestPopup() is read again
 * after each click that opens one. runFor advances the main looper task by task, so animations see
 * the clock move. The final idle() keeps a running animation from reaching the next test.
 */
package sdk.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;


import com.remush.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import sdk.VideoOperateActivity;
import sdk.popup.SpeedCurvePopup;
import sdk.view.CurveView;

/** Speed curves: the clip menu's speed, its curve list, the curve editor a preset opens. */
public class SpeedCurveTest extends RecorderStart {

    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static void touch(View view, int action, float rawX, float rawY) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. Because the event is sent straight to the view,
        // no parent offset is applied and getRawX/getRawY return the x and y given here.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, rawX, rawY, 0));
    }

    /** Runs the main looper's tasks (animation frames move the clock a frame each) for {@code ms} of the clock. */
    private static void runFor(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Tasks run one at a time until the end time or until nothing is queued. Animation frames
        // then advance the clock themselves instead of being skipped by one idleFor.
        while (SystemClock.uptimeMillis() < end && !looper.isIdle()) {
            looper.runOneTask();
        }
        // Whatever time remains is added with idleFor, so every call moves the clock by exactly
        // ms. For example, runFor(400) whose tasks reach +380 ms and then empty the queue finishes
        // with idleFor(20).
        if (SystemClock.uptimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }

    @Test
    public void theCurvesNodesAreItsHandlesAndADraggedHandleMovesItsPoint() throws Exception {
        VideoOperateActivity editor = openEditor();
        View root = editor.getWindow().getDecorView();
        row(root.findViewById(R.id.rv_video_operate), 1).performClick();
        idle();
        row(root.findViewById(R.id.rv_clip), 4).performClick(); // speed
        idle();
        latestPopup().findViewById(R.id.variable_speed_curve).performClick();
        row(latestPopup().findViewById(R.id.variable_speed_curve_recycle), 2)
                .findViewById(R.id.variable_speed_curve_img).performClick(); // speed_mengtaiqi.json
        // The cast fails unless the preset's click left a SpeedCurvePopup as the latest popup
        // window.
        SpeedCurvePopup curve = (SpeedCurvePopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();

        // the asset's nodes 0 25 50 75 100 % at speeds 2 1 0.5 1 2: x a share of the curve's width,
        // y 1x at the middle, slower below it, faster above it up to 10x at the top
        float density = editor.getResources().getDisplayMetrics().density;
        int width = editor.getResources().getDisplayMetrics().widthPixels - Math.round(40 * density);
        int mid = Math.round(200 * density) / 2;
        // Worked with density 2 and widthPixels 720: width is 720 - 80 = 640 and mid is 400 / 2 =
        // 200. The nodes are then expected at (0, 177.78), (160, 200), (320, 300), (480, 200) and
        // (640, 177.78). Speed 2 sits one ninth of mid above 1x, one of the nine steps to 10x, and
        // speed 0.5 sits half of mid below it. width / 4 and width * 75 / 100 are int divisions.
        float[][] expected = {{0, 8f / 9 * mid}, {width / 4, mid}, {width / 2, 1.5f * mid}, {width * 75 / 100, mid}, {width, 8f / 9 * mid}};
        ViewGroup handles = curve.getContentView().findViewById(R.id.rl_parent);
        assertNull(handles.findViewWithTag(5)); // one handle per node, tagged with its index
        // The popup and its CurveView must hold equal point lists, so the checks on curve.points
        // below also describe what the view draws.
        assertEquals(curve.points, ((CurveView) curve.getContentView().findViewById(R.id.speed_view)).points);
        for (int i = 0; i < 5; i++) {
            assertEquals(expected[i][0], curve.points.get(i).x, 0.01f);
            assertEquals(expected[i][1], curve.points.get(i).y, 0.01f);
            // A handle's top margin is its point's y truncated to an int, for example 177 for
            // 177.78.
            assertEquals((int) expected[i][1], ((RelativeLayout.LayoutParams) handles.findViewWithTag(i).getLayoutParams()).topMargin);
        }

        // the middle handle dragged right and up (raw screen coordinates, the popup at the bottom)
        View middle = handles.findViewWithTag(2);
        int margin = Math.round(10 * density);
        float toX = width / 2 + 15 * density;
        float toY = 40 * density;
        float rawX = toX + 2 * margin;
        // With density 2 and a 720 x 1280 screen: margin is 20, toX = 320 + 30 = 350 and toY = 80.
        // So rawX = 350 + 40 = 390 and rawY = 80 + 1280 - 660 + 120 = 820. The drag has to remove
        // the same offsets to land the point at (350, 80): two margins across, and down the
        // popup's top plus six margins.
        float rawY = toY + editor.getResources().getDisplayMetrics().heightPixels - Math.round(330 * density) + 6 * margin;
        touch(middle, MotionEvent.ACTION_DOWN, rawX, rawY);
        touch(middle, MotionEvent.ACTION_MOVE, rawX, rawY);
        // The tolerance of 1 px allows for the handle working in whole pixels while the point
        // holds floats.
        assertEquals((int) toX, curve.points.get(2).x, 1f);
        assertEquals((int) toY, curve.points.get(2).y, 1f);
        assertEquals((int) toY, ((RelativeLayout.LayoutParams) middle.getLayoutParams()).topMargin);

        // released, the marker runs along the curve with the player; the play button pauses and resumes it
        touch(middle, MotionEvent.ACTION_UP, rawX, rawY);
        View marker = curve.getContentView().findViewById(R.id.view_anim_progress);
        runFor(400);
        float paused = marker.getTranslationX();
        // After 400 ms of a 4 s take, the marker has run a tenth of the take, which lies inside
        // the first quarter of the curve's width.
        assertTrue(paused > 0 && paused < width / 4); // within the first segment: a quarter of the 4 s take
        editor.findViewById(R.id.v_play).performClick();
        runFor(400);
        // The first click on v_play pauses: another 400 ms leaves the marker within 1 px of where
        // it was.
        assertEquals(paused, marker.getTranslationX(), 1f);
        editor.findViewById(R.id.v_play).performClick();
        runFor(200);
        // The second click resumes: within 200 ms the marker moves more than 1 px past the paused
        // position.
        assertTrue(marker.getTranslationX() > paused + 1);

        curve.getContentView().findViewById(R.id.var_speed_curve_iv_confirm).performClick();
        assertFalse(curve.isShowing());
        idle(); // the marker's run goes on to its end (no animation left for the next test)
    }
}
