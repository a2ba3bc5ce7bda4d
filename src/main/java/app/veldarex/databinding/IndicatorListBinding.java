/*
 * Abstract data-binding base for a layout with a seek bar, a recycler view and a timer text.
 * Concrete bindings subclass it and pass their looked-up views through the constructor.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class IndicatorListBinding extends ViewDataBinding {

    protected IndicatorListBinding(Object bindingComponent, View root, int localFieldCount,
                                   RelativeLayout container,
                                   RelativeLayout layoutContainer,
                                   RecyclerView recyclerView,
                                   IndicatorSeekBar seekBar,
                                   TextView textTimer
                                   ) {
        // Only the binding component, the root view and the count of observed fields reach
        // ViewDataBinding. This class declares no view fields of its own.
        super(bindingComponent, root, localFieldCount);
    }


}
