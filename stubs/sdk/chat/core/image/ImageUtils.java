// Stand-in for the chat library's ImageUtils (not served here): scaling and loading bitmaps.
package sdk.chat.core.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;

import io.reactivex.Single;

public class ImageUtils {

    public static Bitmap scaleImage(Bitmap bitmap, int boxSize) {
        if (bitmap == null || boxSize <= 0) return bitmap;
        float ratio = Math.min((float) boxSize / bitmap.getWidth(), (float) boxSize / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)), Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }

    public static Single<Bitmap> bitmapForURL(String url, int width, int height) {
        return Single.fromCallable(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) throw new Exception("No image at " + url);
                return Bitmap.createScaledBitmap(bitmap, width, height, true);
            }
        });
    }
}
