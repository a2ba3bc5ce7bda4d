/*
 * Exposes the view, like and share count TextViews of a stats layout as public final fields, so
 * callers can fill them directly. It declares no bound variables.
 */
package app.veldarex.databinding;

public abstract class VideoStatsBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView viewsCount;
    public final android.widget.TextView likesCount;
    public final android.widget.TextView sharesCount;

    protected VideoStatsBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View viewer, android.view.View rootLayout, android.view.View likeView, android.widget.TextView viewsCount, android.widget.TextView likesCount
        , android.widget.TextView sharesCount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.viewsCount = viewsCount;
        this.likesCount = likesCount;
        this.sharesCount = sharesCount;
    }

}
