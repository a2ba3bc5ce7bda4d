/*
 * Base binding for a media frame layout that exposes its FrameLayout as a public final field for
 * callers to fill.
 */
package app.veldarex.databinding;

public abstract class MediaFrameBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.FrameLayout frame;

    protected MediaFrameBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView coverImage, android.widget.ImageView posterImage, android.widget.FrameLayout frame
        ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }

}
