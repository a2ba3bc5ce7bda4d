/*
 * Picasso transformation that returns a blurred copy of each loaded bitmap. With a non-zero radius
 * it first clips the image to a rounded rectangle inset by the margin, then blurs it with that
 * same radius. With radius zero it copies the image unchanged and blurs it with a fixed strength
 * of 80. The source is recycled unless the blur step hands back the source itself.
 */
package app.veldarex.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.renderscript.RSRuntimeException;

import com.squareup.picasso.Transformation;

public class BlurTransformation implements Transformation {
    private final int radius;
    private final int margin;

    public BlurTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap blurredBitmap;
        Paint paint;
        Canvas canvas;
        Bitmap output;
        // radius drives both the corner rounding and the blur strength, e.g. radius 12 gives 12 px
        // corners and a blur of 12.
        if(radius!=0) {

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));

            output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(output);
            // Pixels outside the inset rectangle stay transparent, since a new ARGB_8888 bitmap
            // starts cleared.
            canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), radius, radius, paint);

            blurredBitmap = output;
            try {
                blurredBitmap = BlurHelper.blur(output, radius, true);
            } catch (RSRuntimeException e) {
                // the rounded bitmap is used without blur
            }
            // Picasso expects the source to be recycled only when a different bitmap is returned,
            // so an identity result skips the recycle.
            if (source == blurredBitmap) {
                return blurredBitmap;
            }
        } else {
            // Dividing by 1 and scaling by 1.0 keep the copy exactly the size of the source.
            output = Bitmap.createBitmap(source.getWidth() / 1, source.getHeight() / 1, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(output);
            canvas.scale(1.0f, 1.0f);
            paint = new Paint();
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(source, 0, 0, paint);

            blurredBitmap = BlurHelper.blur(output,80,true);
            if (source == blurredBitmap) {
                return blurredBitmap;
            }
        }
        source.recycle();


        return blurredBitmap;
    }

    @Override
    public String key() {
        // The key holds both fields, so Picasso caches results for each radius and margin pair
        // separately.
        return "BlurRadiusTransformation(radius=" + radius + ", margin=" + margin + ")";
    }
}
