/*
 * Abstract ViewDataBinding subclass whose constructor takes the root view along with relative and
 * linear layouts, text views, a RecyclerView and an IndicatorSeekBar, and hands the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class FilterSheetBinding extends ViewDataBinding {

    protected FilterSheetBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final RelativeLayout action_bar, final RelativeLayout filterContainer,
            final TextView gemsTitle, final RecyclerView list,
            final IndicatorSeekBar seekBar, final LinearLayout footer,
            final RelativeLayout header, final TextView subtitle,
            final TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
