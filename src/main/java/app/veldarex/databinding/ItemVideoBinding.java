/*
 * Base binding for a video list item. It keeps the title, duration, thumbnail and root views as
 * public final fields and holds the Video that a concrete subclass sets and binds.
 */
package app.veldarex.databinding;

import app.veldarex.data.models.Video;

public abstract class ItemVideoBinding extends androidx.databinding.ViewDataBinding {

    protected Video mVideo;
    public final android.widget.TextView titleView;
    public final android.widget.TextView durationView;
    public final android.widget.ImageView thumbnail;
    public final android.widget.RelativeLayout rootLayout;

    protected ItemVideoBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView titleView, android.widget.ImageView playerLegend, android.widget.ImageView preview, android.widget.TextView durationView
        , android.widget.ImageView thumbnail, android.widget.RelativeLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.durationView = durationView;
        this.thumbnail = thumbnail;
        this.rootLayout = rootLayout;
    }

    /**
     * Subclasses store the argument in mVideo. This class provides no getter or inflate helper for
     * it.
     */
    public abstract void setVideo(Video video);
}
