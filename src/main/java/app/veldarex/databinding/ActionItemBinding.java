/*
 * Abstract data-binding holder for the item_action layout. It exposes the root LinearLayout and
 * the title TextView as final fields, and holds a bindable Action that subclasses push into the
 * views through setAction. Both static inflate overloads end in ViewDataBinding.inflateInternal.
 * That call lets the data-binding runtime build the concrete binding registered for
 * R.layout.item_action, which is then cast to this type.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Action;

import com.remush.R;

public abstract class ActionItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected Action action;

    protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout container
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = container;
        this.titleView = titleView;
    }

    /**
     * Passes along whatever component was set as default through DataBindingUtil, so callers need
     * not supply one.
     */
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot
                , DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot behaves as with LayoutInflater: when true the inflated view is added to
        // root, otherwise root only supplies layout parameters.
        return (ActionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_action, root
                , attachToRoot, bindingComponent);
    }

    /**
     * Returns only what a subclass's setAction has stored in the protected action field.
     */
    @Nullable
    public Action getAction() {
        return action;
    }

    public abstract void setAction(@Nullable Action action);
}
