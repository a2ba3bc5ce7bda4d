/*
 * Gives typed access to the item_about_gems layout: both inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the result is cast to this type.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class AboutGemsBinding extends ViewDataBinding {

    protected AboutGemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView oneGem, TextView thousandGems, TextView fiveThousandtGems,
                               TextView oneThousandGems, TextView fiftyGems, TextView tenThousandtGems) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component from DataBindingUtil and forwards to the four-argument
     * overload.
     */
    public static AboutGemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if the binding built for item_about_gems extends this class.
     * attachToParent true adds the inflated root to parent at once; false uses parent only for
     * layout params.
     */
    @Deprecated
    public static AboutGemsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (AboutGemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_about_gems, parent, attachToParent, component);
    }
}
