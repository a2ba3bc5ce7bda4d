/*
 * Checks LanguageUtils' mapping from stored language codes to string resource ids and to profile
 * titles. It covers known codes, null, wrong case, an unlisted code and an empty code.
 */
package app.veldarex.sharedui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.veldarex.util.LanguageUtils;

import com.remush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The language picker shows the stored language's own name; anything unknown falls back to English.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageUtilsTest {
    @Test
    public void storedCodesMapToTheirNamesAndUnknownOnesToEnglish() {
        assertEquals(R.string.hindi_text, LanguageUtils.getLanguageNameRes("hi"));
        assertEquals(R.string.odia_text, LanguageUtils.getLanguageNameRes("or"));
        assertEquals(R.string.english_text, LanguageUtils.getLanguageNameRes(null));
        // Matching is case-sensitive: upper-case HI is not Hindi, so it gets the English fallback.
        assertEquals(R.string.english_text, LanguageUtils.getLanguageNameRes("HI"));
        // The fallback is resolved through the application's resources, so the English text itself
        // is pinned, not just the resource id.
        assertEquals("English", RuntimeEnvironment.getApplication().getString(LanguageUtils.getLanguageNameRes("fr")));
    }

    @Test
    public void hindiAndMarathiShareTheProfileTitle() {
        // Only equality is checked, so the wording of the shared Hindi and Marathi title can
        // change freely.
        assertEquals(LanguageUtils.getProfileTitle("hi"), LanguageUtils.getProfileTitle("mr"));
        assertEquals("Profile", LanguageUtils.getProfileTitle(""));
    }
}
