/*
 * Gives Paint and TextPaint font metrics proportional to the text size, so text measured under
 * Robolectric gets nonzero heights.
 */
package sdk.start;

import android.graphics.Paint;
import android.text.TextPaint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

/**
 * Stand-in for the platform font engine's metrics under Robolectric's legacy graphics, where
 * {@code Paint.getFontMetrics} reaches the native {@code nGetFontMetrics(long, FontMetrics, boolean)},
 * which nothing implements, and leaves every metric 0. The native call has only the paint's
 * pointer (the same for every paint here), so this takes the place of the one method that calls
 * it (and of ascent and descent) and fills the metrics plainly from the paint's text size; the rest
 * is {@link ShadowPaint}.
 */
@Implements(Paint.class)
public class FontMetricsShadow extends ShadowPaint {

    @Implementation
    protected float getFontMetrics(Paint.FontMetrics metrics) {
        // For a text size of 40: top is -38, ascent -32, descent 8, bottom 10, and the return
        // value is 8 + 32 + 0 = 40.
        float size = getTextSize();
        // With null metrics nothing is filled, but the line spacing is still returned.
        if (metrics != null) {
            metrics.top = -0.95f * size;
            metrics.ascent = -0.8f * size;
            metrics.descent = 0.2f * size;
            metrics.bottom = 0.25f * size;
            metrics.leading = 0f;
        }
        return 1.0f * size; // descent - ascent + leading
    }

    /** The same metrics as getFontMetrics, read one at a time (native nAscent, nDescent). */
    @Implementation
    protected float ascent() {
        // The factors are the same as in getFontMetrics, so reading ascent alone agrees with the
        // full metrics.
        return -0.8f * getTextSize();
    }

    @Implementation
    protected float descent() {
        return 0.2f * getTextSize();
    }

    /** The same for TextPaint, so its instances get this shadow too when a test before used the plain one. */
    @Implements(TextPaint.class)
    public static class OfTextPaint extends FontMetricsShadow {
    }
}
