/*
 * Checks DateTextWatcher by putting raw digit strings into a fresh EditText and reading back the
 * formatted text, for both partial input and complete dates that need clamping.
 */
package app.veldarex.sharedui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import app.veldarex.util.DateTextWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The birthday field of sign-up: typed digits become DD/MM/YYYY and complete dates are clamped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateTextWatcherTest {
    private static String type(String digits) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // The instance is not kept, so the test relies on the constructor attaching the watcher to
        // the field itself.
        new DateTextWatcher(field);
        // setText delivers the whole string at once, so each case checks the formatting of a
        // single paste, not keystroke-by-keystroke typing.
        field.setText(digits);
        return field.getText().toString();
    }

    @Test
    public void partialInputIsPaddedWithThePattern() {
        assertEquals("12/03/YYYY", type("1203"));
        // One digit fills only the first day place; every place not yet filled shows its pattern
        // letter.
        assertEquals("1D/MM/YYYY", type("1"));
    }

    @Test
    public void completeDatesAreClampedToRealPastDays() {
        // 31 February 2023 does not exist: the day is capped at the month's length.
        assertEquals("28/02/2023", type("31022023"));
        // Month 13 becomes December; years before 1900 become 1900.
        assertEquals("05/12/1900", type("05131850"));
    }
}
