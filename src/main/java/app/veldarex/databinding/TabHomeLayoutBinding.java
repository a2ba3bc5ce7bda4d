/*
 * Holds a tab view with an indicator and two labels, plus state fields for subclasses: selected,
 * expanded and enabled flags, an index, a title and an ObservableInt. Subclasses set the three
 * flags through the abstract setters. It inflates R.layout.tab_home_layout_view.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class TabHomeLayoutBinding extends ViewDataBinding {
    public final android.view.View indicator;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    /**
     * The three boolean fields start false until the matching setter runs in a subclass.
     */
    protected boolean mSelected;
    protected boolean mExpanded;
    protected boolean mEnabled;
    protected int mIndex;
    protected String mTitle;
    /**
     * An ObservableInt that subclasses can listen to for changes. It is null until set.
     */
    protected androidx.databinding.ObservableInt mObservable;
    protected TabHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View indicator
        , android.widget.TextView labelOne
        , android.widget.TextView labelTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setSelected(boolean selected);
    public abstract void setExpanded(boolean expanded);
    public abstract void setEnabled(boolean enabled);
    public static TabHomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabHomeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout name differs from the class name. This method is what ties the type to
        // R.layout.tab_home_layout_view.
        return ViewDataBinding.<TabHomeLayoutBinding>inflateInternal(inflater, R.layout.tab_home_layout_view, root, attachToRoot, component);
    }
}
