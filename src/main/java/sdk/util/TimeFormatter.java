/*
 * Formats durations as two-digit minutes:seconds; formatSeconds divides its input by 1000 first,
 * formatMicros by a million and wraps minutes at 60.
 */
package sdk.util;

public class TimeFormatter {

    public static String formatSeconds(int seconds) {
        int time = seconds / 1000;
        int mm = time / 60;
        int ss = time % 60;
        return String.format("%02d:%02d", mm, ss);
    }

    public static String formatMicros(long micros) {
        int time = (int) (micros / 1000 / 1000);
        int hh = time / 60 % 60;
        int ss = time % 60;
        return String.format("%02d:%02d", hh, ss);
    }

}
