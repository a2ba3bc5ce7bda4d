/*
 * Binds the three view fields of a PreviewPictureActivity to views found by id under a source
 * view, and clears them again on unbind. The constructor does all lookups at once, and unbind may
 * run only once per binding.
 */
package sdk.shoot;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remush.R;

public class PreviewPictureActivity_ViewBinding implements Unbinder {

    private PreviewPictureActivity target;

    /**
     * Each lookup requires the view to exist and be of the given class; the quoted field name is
     * only used in the error raised when it is missing or of the wrong type.
     */
    public PreviewPictureActivity_ViewBinding(PreviewPictureActivity target, View source) {
        this.target = target;
        target.photoView = Utils.findRequiredViewAsType(source, R.id.preview_picture_image_view, "field 'photoView'", ImageView.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.preview_picture_next_btn, "field 'next'", Button.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.preview_picture_close, "field 'close'", ImageView.class);
    }

    @Override
    public void unbind() {
        PreviewPictureActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.photoView = null;
        target.next = null;
        target.close = null;
    }
}
