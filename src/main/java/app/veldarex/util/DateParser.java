/*
 * Tries a fixed list of date formats in turn and returns the first one that parses. It also builds
 * random ids by drawing characters from a 62-character alphabet with SecureRandom.
 */
package app.veldarex.util;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the server's ISO 8601 timestamps (UTC when no zone is given), and makes random
 * alphanumeric ids.
 */
public class DateParser {
    /**
     * Order matters: parse(String) may stop before the end of the text, so a shorter pattern such
     * as the date-only one would accept a full timestamp and drop its time. The most detailed
     * patterns are therefore tried first.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd"};
    private static final String ALPHANUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Throws IllegalArgumentException when the text matches none of the formats.
     */
    public static Date parse(String text) {
        for (String pattern : PATTERNS) {
            // A new format is built for each attempt because SimpleDateFormat is not thread-safe,
            // and these static methods may be called from any thread.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        throw new IllegalArgumentException("Unparseable date: " + text);
    }

    public static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return sb.toString();
    }
}
