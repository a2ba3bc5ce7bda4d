/*
 * Base type for a video summary layout binding. It only passes the component, root and
 * observed-field count on to ViewDataBinding and declares no fields or variables of its own.
 */
package app.veldarex.databinding;

public abstract class VideoSummaryBinding extends androidx.databinding.ViewDataBinding {

    protected VideoSummaryBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView channelView, android.widget.TextView dateView, android.widget.LinearLayout footerLayout, sdk.view.ThumbnailView thumbnail
        , android.widget.TextView durationView, android.widget.RelativeLayout thumbnailFrame, android.widget.RelativeLayout viewLayout
        ) {
        super(bindingComponent, root, localFieldCount);
    }

}
