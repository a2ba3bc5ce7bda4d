/*
 * Abstract binding base for a trending tag screen. It keeps the views a subclass passes in as
 * public final fields, and it holds the trending tag that getTag returns.
 */
package app.veldarex.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldarex.data.models.TrendingTag;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

/**
 * Binding base for a trending tag screen with an empty view, a tag list, a follow button and a
 * count.
 */
public abstract class ItemSoundByTagBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written only by subclasses; getTag returns it.
     */
    protected TrendingTag mTrendingTag;
    public final EmptyView emptyView;
    public final EmptyRecyclerView tagList;
    public final android.widget.Button followButton;
    public final ConstraintLayout contentLayout;
    public final android.widget.TextView countView;

    /**
     * The icon view argument is accepted but not kept as a field.
     */
    protected ItemSoundByTagBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , EmptyView emptyView, EmptyRecyclerView tagList, android.widget.Button followButton, ConstraintLayout contentLayout
        , android.widget.ImageView iconView, android.widget.TextView countView
        ) {
        // localFieldCount is passed straight through and sets how many observation slots a
        // subclass may register.
        super(bindingComponent, root, localFieldCount);
        // Each view reference is kept as given, with no null check.
        this.emptyView = emptyView;
        this.tagList = tagList;
        this.followButton = followButton;
        this.contentLayout = contentLayout;
        this.countView = countView;
    }

    public abstract void setTrendingTag(TrendingTag trendingTag);
    /**
     * Returns the value set through setTrendingTag despite the shorter name.
     */
    public TrendingTag getTag() {
        return mTrendingTag;
    }

}
