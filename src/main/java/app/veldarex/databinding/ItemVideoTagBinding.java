/*
 * Declares the views and variables for a tag list item. It exposes the root layout, close button,
 * name view and count view, and holds the TrendingTag and selected state that a subclass sets and
 * binds. inflate builds it from item_video_tag with the default or a given component.
 */
package app.veldarex.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldarex.data.models.TrendingTag;

public abstract class ItemVideoTagBinding extends androidx.databinding.ViewDataBinding {

    protected TrendingTag mTrendingTag;
    /**
     * Boxed, so null is possible besides true and false. Only the tag has a getter.
     */
    protected java.lang.Boolean mSelected;
    public final android.widget.ImageButton closeButton;
    public final ConstraintLayout rootLayout;
    public final android.widget.TextView nameView;
    public final android.widget.TextView countView;

    protected ItemVideoTagBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View placeholderView, android.widget.ImageButton closeButton, android.widget.ImageButton imageButton, ConstraintLayout rootLayout
        , android.widget.TextView nameView, android.widget.TextView countView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.countView = countView;
    }

    public abstract void setTrendingTag(TrendingTag trendingTag);
    public TrendingTag getTrendingTag() {
        return mTrendingTag;
    }

    public abstract void setSelected(java.lang.Boolean selected);

    public static ItemVideoTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The three-argument form picks the app's default component. The four-argument form,
        // though marked deprecated, is the one that performs the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemVideoTagBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.remush.R.layout.item_video_tag, root, attachToRoot, bindingComponent);
    }
}
