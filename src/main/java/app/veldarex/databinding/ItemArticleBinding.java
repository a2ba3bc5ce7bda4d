/*
 * Declares the views and variables for an article list item. It keeps the root layout and title
 * view and holds the News article and expanded flag, which a concrete subclass sets and binds.
 * Callers create it through inflate, which inflates item_article and casts the result to this
 * type.
 */
package app.veldarex.databinding;

import app.veldarex.data.models.News;

public abstract class ItemArticleBinding extends androidx.databinding.ViewDataBinding {

    protected News mArticle;
    /**
     * A boxed Boolean, so it can be null as well as true or false. It has no getter here, unlike
     * mArticle.
     */
    protected java.lang.Boolean mExpanded;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;

    protected ItemArticleBinding(Object bindingComponent, android.view.View root, int localFieldCount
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

    public abstract void setExpanded(java.lang.Boolean expanded);

    public static ItemArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemArticleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemArticleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.remush.R.layout.item_article, root, attachToRoot, bindingComponent);
    }
}
