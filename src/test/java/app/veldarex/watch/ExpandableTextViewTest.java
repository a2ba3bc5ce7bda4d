/*
 * Checks `ExpandableTextView` on a plain `Application`. With trim length 5, ten characters show
 * trimmed with "More", and each click toggles between the full and the trimmed text. The default
 * trim length is 75, so a five-letter caption stays whole.
 */
package app.veldarex.watch;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.veldarex.ui.expandableTextView.ExpandableTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The caption view of the feed: long captions show trimmed with "More", a tap toggles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandableTextViewTest {

    @Test
    public void aLongCaptionIsTrimmedAndATapShowsAllOfItThenTrimsAgain() {
        Application app = RuntimeEnvironment.getApplication();
        ExpandableTextView view = new ExpandableTextView(app);
        view.setTrimLength(5);
        view.setText("0123456789");

        // With trim length 5, the shown text is the first six characters, 012345, followed by
        // More.
        assertEquals("012345More", view.getText().toString());
        view.performClick();
        assertEquals("0123456789", view.getText().toString());
        view.performClick();
        assertEquals("012345More", view.getText().toString());
    }

    @Test
    public void aShortCaptionIsShownWhole() {
        ExpandableTextView view = new ExpandableTextView(RuntimeEnvironment.getApplication());
        view.setText("short");

        // The default trim length is 75; "short" has 5 characters, so no "More" is added.
        assertEquals(75, view.getTrimLength());
        assertEquals("short", view.getText().toString());
    }
}
