/*
 * Typed binding for the custom_toast layout. The inflate methods load the layout, the constructor
 * keeps its two images, container and text view in final fields, and setViewModel hands a
 * ThemeViewModel to the concrete subclass.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

public abstract class CustomToastBinding2 extends ViewDataBinding {

    /**
     * Only a subclass writes this field, and no getter exposes it here.
     */
    protected ThemeViewModel viewModel;
    public final ImageView icon;
    public final ImageView iconAlt;
    public final RelativeLayout container;
    public final TextView message;

    /**
     * messageTextView is kept as message; the other three views keep their argument names.
     */
    protected CustomToastBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageView iconAlt, RelativeLayout container, TextView messageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconAlt = iconAlt;
        this.container = container;
        this.message = messageTextView;
    }

    /**
     * Uses DataBindingUtil's default component, then forwards to the four-argument overload.
     */
    public static CustomToastBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true adds the inflated root to parent at once; false uses parent only for
     * layout params.
     */
    @Deprecated
    public static CustomToastBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (CustomToastBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.custom_toast, parent, attachToParent, component);
    }

    public abstract void setViewModel(ThemeViewModel viewModel);
}
