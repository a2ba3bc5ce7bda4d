package app.veldarex.sharedui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.veldarex.util.DateParser;

import org.junit.Test;

/**
 * Server timestamps (notifications, comments, news) are ISO 8601, read as UTC without a zone.
 */
public class DateParserTest {
    @Test
    public void readsIsoTimestampsWithAndWithoutZone() {
        assertEquals(1588327200000L, DateParser.parse("2020-05-01T10:00:00.000Z").getTime());
        assertEquals(1588327200000L, DateParser.parse("2020-05-01T12:00:00+02:00").getTime());
        assertEquals(1588327200000L, DateParser.parse("2020-05-01T10:00:00").getTime());
        assertThrows(IllegalArgumentException.class, () -> DateParser.parse("yesterday"));
    }

    @Test
    public void randomIdsHaveTheAskedLength() {
        assertEquals(10, DateParser.randomString(10).length());
        assertEquals(true, DateParser.randomString(32).matches("[A-Za-z0-9]{32}"));
    }
}
