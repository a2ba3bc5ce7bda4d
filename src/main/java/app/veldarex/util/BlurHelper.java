/*
 * Softens a bitmap with a separable box blur. blur copies the pixels into an int array, then runs
 * boxBlur along rows into a second buffer and back along columns into the first, twice over, and
 * writes them back. index maps a (line, position) pair to the row-major array for either
 * direction, so one loop serves both rows and columns.
 */
package app.veldarex.util;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap in software: a horizontal then a vertical box blur of the given radius, run
 * twice, which comes close to a gaussian blur. With canReuseInBitmap the pixels are written back
 * into the given (mutable) bitmap; otherwise into a copy.
 */
public class BlurHelper {
    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // A bitmap that is not mutable cannot take setPixels, so it is copied even when reuse is
        // allowed; a null config falls back to ARGB_8888.
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable() ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig() != null ? sentBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] buffer = new int[w * h];
        // Each pass ends with its result back in pixels, which is why the final setPixels reads
        // that array.
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, w, h, radius, true);
            boxBlur(buffer, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, averaging each channel over the
     * 2 * radius + 1 pixels around each pixel, clamped at the edges.
     */
    static void boxBlur(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            // The sums are seeded with the window centred just before position 0, with
            // out-of-range indices clamped to the edge pixel, so for radius 2 the starting window
            // reads pixels 0, 0, 0, 1, 2.
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[index(line, Math.min(Math.max(i, 0), length - 1), w, horizontal)];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            int size = 2 * radius + 1;
            for (int i = 0; i < length; i++) {
                out[index(line, i, w, horizontal)] = (int) ((a / size) << 24 | (r / size) << 16 | (g / size) << 8 | (b / size));
                // Slides the window one step: it adds the pixel entering at i + radius + 1 and
                // removes the one leaving at i - radius, both clamped, so each output costs the
                // same work whatever the radius.
                int add = in[index(line, Math.min(i + radius + 1, length - 1), w, horizontal)];
                int drop = in[index(line, Math.max(i - radius, 0), w, horizontal)];
                a += (add >>> 24) - (drop >>> 24);
                r += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                b += (add & 0xff) - (drop & 0xff);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
