/*
 * Normalises a picked image file: processImage decodes it downsampled, applies any 90, 180 or 270
 * degree EXIF rotation, and writes the result to a fresh PNG in the temporary directory. Any
 * failure falls back to the original path.
 */
package app.veldarex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares picked image files before they become layers.
 */
public class ImageFileUtils {

    /**
     * Decodes the image at 1/sampleSize of its size, turns it upright as its EXIF orientation says,
     * and saves it as a PNG in the temporary directory. Returns the new path, or the given path when
     * the image cannot be read or written.
     */
    public static String processImage(int sampleSize, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory treats values below 1 as 1 and rounds other values down to a power of two,
        // so 3 decodes at half size.
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Mirrored and transposed orientations map to 0 and are saved unrotated.
            int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File out = File.createTempFile("image_", ".png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                // PNG ignores the quality value. The rotation is baked into the pixels because the
                // new file carries no EXIF orientation.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
    }
}
