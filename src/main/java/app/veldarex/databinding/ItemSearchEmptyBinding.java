/*
 * Abstract binding that holds one EmptyView and can inflate the item_search_empty layout, leaving
 * setTagNews for a subclass to implement. Callers normally use the three-argument inflate, which
 * delegates to the four-argument form.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.TagNews;
import app.veldarex.views.EmptyView;

import com.remush.R;

public abstract class ItemSearchEmptyBinding extends ViewDataBinding {

    protected ItemSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

    public static ItemSearchEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent, Object component) {
        // inflateInternal returns a generic ViewDataBinding, so the result is cast to this type.
        return (ItemSearchEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_empty, parent, attachToParent, component);
    }

    public abstract void setTagNews(TagNews tagNews);

    public final EmptyView emptyView;
}
