/*
 * Turns a decoded SVG into a PictureDrawable by recording it into an Android Picture at the
 * document size SvgDecoder set. The drawable is then wrapped as a Glide resource.
 */
package app.veldarex.glide;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

public class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    @Nullable
    @Override
    public Resource<PictureDrawable> transcode(@NonNull Resource<SVG> toTranscode, @NonNull Options options) {
        // Rendering happens once, here. Drawing the PictureDrawable later replays the recorded
        // Picture.
        final Picture picture = toTranscode.get().renderToPicture();
        final PictureDrawable drawable = new PictureDrawable(picture);
        return new SimpleResource<>(drawable);
    }
}
