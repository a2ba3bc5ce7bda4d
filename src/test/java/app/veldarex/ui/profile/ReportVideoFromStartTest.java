/*
 * Checks reporting from the feed. A signed-in user's first For You video gets a press that is
 * never released, and the options sheet that opens leads to the reason list. The spam reason is
 * carried to the send screen, whose finishing marks the backend's answer.
 */
package app.veldarex.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.veldarex.start.FromStart;
import app.veldarex.ui.profile.othersettings.ReportUserActivity;
import app.veldarex.ui.profile.othersettings.SendReportActivity;
import app.veldarex.ui.video.HomeFeedFromStartTest;
import app.veldarex.ui.video.PlayerFragment;
import app.veldarex.views.DoubleTapImageView;
import com.remush.R;

import org.junit.Test;

/** A feed video held down offers its options; reporting it sends the reason to the backend, whose answer closes the report screen. */
public class ReportVideoFromStartTest extends FromStart {
    @Test
    public void heldVideoIsReported() throws Exception {
        signIn("reporter@example.com");
        PlayerFragment page = HomeFeedFromStartTest.forYou(this, main);
        // The double-tap image inside the first attached feed row receives the touch.
        DoubleTapImageView video = findView(page.playerRecyclerView.getChildAt(0), DoubleTapImageView.class);
        // Only a down event is sent, never an up, so the view sees a press still held.
        video.onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        // Lets the main looper run so the options sheet can be added before it is looked up.
        idle();
        DialogFragment options = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("BaseBottomSheetFragment");
        await("video options", () -> options.getDialog() != null && options.getDialog().findViewById(R.id.report) != null);
        options.getDialog().findViewById(R.id.report).performClick();

        ReportUserActivity reasons = next(main, ReportUserActivity.class);
        TextView spam = reasons.findViewById(R.id.spam_video);
        // The reason must actually be showing, not only present in the layout.
        assertTrue(spam.isShown());
        // The label is compared with its string resource, so the check follows the app's wording.
        assertEquals(reasons.getString(R.string.spam_video), spam.getText().toString());
        spam.performClick();
        SendReportActivity send = next(reasons, SendReportActivity.class);
        // the reason's words are what the report screen sends
        assertEquals(spam.getText().toString(), send.getIntent().getStringExtra("report_reason"));
        assertEquals(spam.getText().toString(), ((TextView) send.findViewById(R.id.photo_description)).getText().toString());
        send.findViewById(R.id.send_report).performClick();
        // Finishing is how the send screen reacts to the backend's answer, so the test waits on
        // that instead of inspecting a request.
        await("the backend took the report", send::isFinishing);
    }
}
