/*
 * Abstract data binding for the bottom_sheet_tab layout that exposes its title view. The static
 * inflate methods build a concrete instance through ViewDataBinding.inflateInternal. The
 * three-argument form delegates to the four-argument one using the app-wide default binding
 * component.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class BottomSheetTabBinding extends ViewDataBinding {
    protected BottomSheetTabBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public final TextView title;

    @Deprecated
    public static BottomSheetTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                Object component) {
        return ViewDataBinding.<BottomSheetTabBinding>inflateInternal(inflater, R.layout.bottom_sheet_tab, root, attachToRoot, component);
    }

    /**
     * Convenience overload that passes DataBindingUtil's default component, so callers need no
     * component of their own.
     */
    public static BottomSheetTabBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
