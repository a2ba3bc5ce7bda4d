/*
 * Configures the app-wide Glide instance: GlideUrl network loads go through an OkHttp client with
 * 20-second read and connect timeouts, and any InputStream can be decoded to SVG and then
 * transcoded to PictureDrawable. The two static factories return option presets that callers apply
 * to single requests.
 */
package app.veldarex.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class GlideConfig extends AppGlideModule {

    public static RequestOptions createPngOptions(final Context context) {
        // Integer.MIN_VALUE for both sides is Glide's original-size value. SvgDecoder checks for
        // it and keeps the SVG's own document size in that case. Bitmaps encoded for the cache are
        // written as PNG.
        return new RequestOptions()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .encodeQuality(70)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .skipMemoryCache(false);
    }

    public static RequestOptions createDefaultOptions(final Context context) {
        return new RequestOptions()
                .encodeQuality(70)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .skipMemoryCache(false);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);
        // replace removes the loaders already registered for GlideUrl to InputStream, so only the
        // OkHttp factory serves that pair.
        glide.getRegistry().replace(GlideUrl.class, InputStream.class, factory);
        // append puts SvgDecoder after the decoders already registered for InputStream to SVG.
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
