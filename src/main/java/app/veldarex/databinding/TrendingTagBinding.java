/*
 * Binding for a trending tag item. It exposes its ImageView and RelativeLayout under two names
 * each, and takes a TrendingTag through an abstract setter.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.TrendingTag;

public abstract class TrendingTagBinding extends ViewDataBinding {
  // Names the screens use for views of this layout.
  public final ImageView tagImage;
  public final RelativeLayout simpleParent;

    public final ImageView imageView;
    public final RelativeLayout container;
    protected TrendingTag trendingTag;

    /**
     * After construction, tagImage and imageView hold the same view, and so do simpleParent and
     * container.
     */
    protected TrendingTagBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.tagImage = imageView;
        this.simpleParent = container;
    }

    /**
     * Implemented by the concrete binding; trendingTag is the field it can write.
     */
    public abstract void setTrendingTag(TrendingTag item);
}
