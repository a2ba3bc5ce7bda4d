/*
 * Declares the views and variables for a horizontal news item. It keeps the root layout and title
 * view and holds the News article plus highlight and thumbnail flags for a concrete subclass to
 * bind. inflate builds it from item_news_horizontal, using either the default component or a given
 * one.
 */
package app.veldarex.databinding;

import app.veldarex.data.models.News;

public abstract class ItemNewsHorizontalBinding extends androidx.databinding.ViewDataBinding {

    protected News mArticle;
    /**
     * Primitive flags, so they read false until a subclass assigns them.
     */
    protected boolean mHighlighted;
    protected boolean mShowThumbnail;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;

    protected ItemNewsHorizontalBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout rootLayout, android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setArticle(News article);
    public News getArticle() {
        return mArticle;
    }

    /**
     * Implemented by a subclass, which stores the value in mHighlighted and schedules its own
     * rebind.
     */
    public abstract void setHighlighted(boolean highlighted);

    public static ItemNewsHorizontalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsHorizontalBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast depends on item_news_horizontal producing a binding of this type.
        return (ItemNewsHorizontalBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.remush.R.layout.item_news_horizontal, root, attachToRoot, bindingComponent);
    }
}
