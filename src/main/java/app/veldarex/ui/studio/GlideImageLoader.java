/*
 * Backs Matisse's ImageEngine with Glide, so the picker's thumbnails and previews are drawn by
 * Glide. Each method builds one request from the given Uri, resizes it to the requested pixel size
 * and loads it into the given ImageView. Full-size loads fit inside the bounds at high priority.
 * Thumbnails are square, center-cropped, and fall back to the placeholder on error.
 */
package app.veldarex.ui.studio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

public class GlideImageLoader implements com.zhihu.matisse.engine.ImageEngine {

    @Override
    public void loadGifImage(@NonNull Context context, int resizeX, int resizeY, @NonNull ImageView imageView, @NonNull Uri uri) {
        // asGif decodes the Uri as an animated GIF, so a source that is not a GIF fails to load on
        // this path.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadThumbnail(@NonNull Context context, int resize, @NonNull Drawable placeholder, @NonNull ImageView imageView, @NonNull Uri uri) {
        // override(resize, resize) forces a square target; for example, resize 200 gives a 200 by
        // 200 bitmap filled by centerCrop. The placeholder is used only as the error drawable, not
        // while loading.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .error(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, int resizeX, int resizeY, @NonNull ImageView imageView, @NonNull Uri uri) {
        // With neither asGif nor asBitmap, Glide picks the resource type from the data, so an
        // animated source can play here.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(@NonNull Context context, int resize, @NonNull Drawable placeholderValue, @NonNull ImageView imageView, @NonNull Uri uri) {
        // asBitmap takes a single still frame, so GIF thumbnails do not animate; as above, the
        // placeholder shows only on error.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .error(placeholderValue)
                        .centerCrop())
                .into(imageView);
    }
}
