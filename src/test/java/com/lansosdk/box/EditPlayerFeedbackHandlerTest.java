/*
 * Drives EditPlayerFeedbackHandler on the main looper. One LSOEditPlayerFeedback is passed as both
 * of its first two arguments, and its listeners record each call as a string in events. Each test
 * sets currentTime or totalDuration, sends a message, then idles the main looper so the handler
 * runs before the assertions. Message 304 reports progress as a percent of the duration, 308
 * reports arg1 as an error code, and other codes produce nothing.
 */
package com.lansosdk.box;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditPlayerFeedbackHandlerTest {

    /**
     * JUnit makes a new test object for each method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private LSOEditPlayerFeedback feedback() {
        LSOEditPlayerFeedback fb = new LSOEditPlayerFeedback();
        // 4,000,000 microseconds is the base that the progress percentages are computed from.
        fb.totalDuration = 4000000L;
        fb.setOnPlayProgressListener(new OnLanSongSDKPlayProgressListener() {
            @Override
            public void onLanSongSDKPlayProgress(long timeUs, int percent) {
                events.add("progress " + timeUs + " " + percent);
            }
        });
        fb.setOnErrorListener(new OnLanSongSDKErrorListener() {
            @Override
            public void onLanSongSDKError(int errorCode) {
                events.add("error " + errorCode);
            }
        });
        return fb;
    }

    @Test
    public void progressIsAPercentOfTheDurationCappedAt100() {
        LSOEditPlayerFeedback fb = feedback();
        EditPlayerFeedbackHandler handler = new EditPlayerFeedbackHandler(fb, fb, Looper.getMainLooper());

        fb.currentTime = 1000000L;
        // Idling after each send makes the handler read currentTime before the test changes it for
        // the next message.
        handler.sendEmptyMessage(304);
        shadowOf(Looper.getMainLooper()).idle();
        fb.currentTime = 9000000L;
        handler.sendEmptyMessage(304);
        shadowOf(Looper.getMainLooper()).idle();

        // 1,000,000 / 4,000,000 gives 25. 9,000,000 / 4,000,000 would be 225, which is capped to
        // 100.
        assertEquals("progress 1000000 25", events.get(0));
        assertEquals("progress 9000000 100", events.get(1));
    }

    @Test
    public void code308ForwardsArg1AsTheErrorAndUnknownCodesAreIgnored() {
        LSOEditPlayerFeedback fb = feedback();
        EditPlayerFeedbackHandler handler = new EditPlayerFeedbackHandler(fb, fb, Looper.getMainLooper());

        // obtainMessage(what, arg1, arg2) puts 7 into arg1, which is the value the error listener
        // must receive.
        handler.sendMessage(handler.obtainMessage(308, 7, 0));
        handler.sendEmptyMessage(999);
        shadowOf(Looper.getMainLooper()).idle();

        // Only one event is recorded, so message 999 reached no listener.
        assertEquals(1, events.size());
        assertEquals("error 7", events.get(0));
    }

    @Test
    public void aZeroDurationFallsBackToOneSecond() {
        LSOEditPlayerFeedback fb = feedback();
        // A zero duration cannot be divided by. The expected 50 for 500,000 microseconds shows the
        // handler uses 1,000,000 instead.
        fb.totalDuration = 0;
        fb.currentTime = 500000L;
        EditPlayerFeedbackHandler handler = new EditPlayerFeedbackHandler(fb, fb, Looper.getMainLooper());

        handler.sendEmptyMessage(304);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("progress 500000 50", events.get(0));
    }
}
