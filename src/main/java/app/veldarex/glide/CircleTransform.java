package app.veldarex.glide;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Despite its name, this listener only switches the target view's layer type and draws nothing
 * itself. The target must be an ImageViewTarget whose getView() yields an ImageView; any other target throws
 * ClassCastException.
 */
public class CircleTransform implements RequestListener<PictureDrawable> {

    @Override
    public boolean onResourceReady(@Nullable PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
        final ImageView out = ((ImageViewTarget<?>) target).getView();
        // A software layer lets the Picture play back, since hardware-accelerated canvases cannot
        // draw Pictures on older Android versions.
        out.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Returning false lets Glide still set the resource on the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        final ImageView out = ((ImageViewTarget<?>) target).getView();
        // On failure the layer type is reset, so the error drawable uses the view's default
        // rendering.
        out.setLayerType(View.LAYER_TYPE_NONE, null);
        return false;
    }
}
