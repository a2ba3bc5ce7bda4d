/*
 * Checks TimeFormatter's two entry points: formatSeconds takes milliseconds and drops any part of
 * a second, and formatMicros takes microseconds and drops the hour.
 */
package sdk.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatterTest {

    @Test
    public void formatSecondsTakesMilliseconds() {
        assertEquals("02:05", TimeFormatter.formatSeconds(125000));
        assertEquals("00:00", TimeFormatter.formatSeconds(999));
    }

    @Test
    public void formatMicrosDropsTheHour() {
        assertEquals("02:05", TimeFormatter.formatMicros(3725L * 1000 * 1000));
        assertEquals("00:59", TimeFormatter.formatMicros(59_999_999L));
    }
}
