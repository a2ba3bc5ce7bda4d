/*
 * Builds a Movie from a GIF's bytes under Robolectric by walking its blocks, so code that decodes
 * GIFs sees a real width, height and duration. decodeStream fills the fields, and width(),
 * height() and duration() return them.
 */
package sdk.start;

import android.graphics.Movie;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the platform's GIF decoder behind {@link Movie} under Robolectric's legacy graphics,
 * where {@code Movie.decodeStream} reaches the native {@code nativeDecodeStream}, which nothing
 * implements, and gives null for every stream. This reads the stream's blocks as the decoder does:
 * a GIF gives a movie of its logical screen size lasting the sum of its frames' delays, anything
 * else null.
 */
@Implements(Movie.class)
public class GifMovieShadow {
    /**
     * Set only by decodeStream on the shadow of the Movie it creates; the duration is kept in
     * milliseconds.
     */
    private int width;
    private int height;
    private int duration;

    @Implementation
    protected static Movie decodeStream(InputStream is) {
        byte[] b;
        try {
            b = is.readAllBytes();
        } catch (IOException e) {
            return null;
        }
        // Fewer than 13 bytes, which is the 6-byte signature plus the 7-byte logical screen
        // descriptor, or a signature other than GIF87a or GIF89a gives null.
        if (b.length < 13 || !new String(b, 0, 6, java.nio.charset.StandardCharsets.US_ASCII).matches("GIF8[79]a")) {
            return null;
        }
        // Shadow.extract returns this class's instance for the new Movie, and decodeStream fills
        // its fields.
        Movie movie = ReflectionHelpers.callConstructor(Movie.class, ClassParameter.from(long.class, 1L));
        GifMovieShadow shadow = Shadow.extract(movie);
        // Both sizes are little-endian: the bytes 0x40 and 0x01 give 320.
        shadow.width = (b[6] & 0xff) | (b[7] & 0xff) << 8;
        shadow.height = (b[8] & 0xff) | (b[9] & 0xff) << 8;
        // The top bit of byte 10 marks a global colour table of 3 × 2^(n+1) bytes. With n = 7 the
        // table is 768 bytes, so the first block starts at 781.
        int i = 13 + ((b[10] & 0x80) != 0 ? 3 << ((b[10] & 7) + 1) : 0); // after the global colour table
        while (i < b.length && b[i] != 0x3B) {
            if (b[i] == 0x21) { // an extension; a graphic control one holds its frame's delay in 1/100 s
                // The delay is in hundredths of a second, so × 10 gives milliseconds: a delay of
                // 10 adds 100 ms. i += 2 steps past the introducer and label, so the loop below
                // skips the extension's own sub-blocks.
                if ((b[i + 1] & 0xff) == 0xF9) shadow.duration += ((b[i + 4] & 0xff) | (b[i + 5] & 0xff) << 8) * 10;
                i += 2;
            } else if (b[i] == 0x2C) { // an image: its descriptor, local colour table and LZW code size
                // 10 descriptor bytes, then a local colour table sized like the global one, then 1
                // byte for the LZW code size; the image data follows as sub-blocks.
                i += 10 + ((b[i + 9] & 0x80) != 0 ? 3 << ((b[i + 9] & 7) + 1) : 0) + 1;
            } else {
                return null;
            }
            while (i < b.length && b[i] != 0) i += (b[i] & 0xff) + 1; // the data sub-blocks
            // Steps past the zero-length block that ends the sub-blocks, onto the next block's
            // first byte.
            i++;
        }
        // A GIF with no graphic control extension gives a movie whose duration is 0.
        return movie;
    }

    @Implementation
    protected int width() {
        return width;
    }

    @Implementation
    protected int height() {
        return height;
    }

    @Implementation
    protected int duration() {
        return duration;
    }
}
