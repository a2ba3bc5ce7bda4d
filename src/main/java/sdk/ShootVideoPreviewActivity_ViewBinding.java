/*
 * ButterKnife binder. The constructor looks up the restart and export text views in the source
 * view and fails with an error naming the field if either is missing or is not a TextView. unbind
 * nulls both fields.
 */
package sdk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remush.R;

public class ShootVideoPreviewActivity_ViewBinding implements Unbinder {
    private ShootVideoPreviewActivity target;


    public ShootVideoPreviewActivity_ViewBinding(ShootVideoPreviewActivity target, View source) {
        this.target = target;
        target.restart =  Utils.findRequiredViewAsType(source, R.id.shoot_video_preview_restart, "field 'restart'",TextView.class);
        target.export =  Utils.findRequiredViewAsType(source, R.id.shoot_video_preview_export, "field 'export'",TextView.class);
    }

    @Override
    public void unbind() {
        ShootVideoPreviewActivity target = this.target;
        // The target is dropped on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.restart = null;
        target.export = null;
    }
}
