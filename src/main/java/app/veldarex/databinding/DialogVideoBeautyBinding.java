/*
 * Base binding for an animation settings dialog. It takes two RelativeLayouts and an
 * IndicatorSeekBar but keeps none of them, so it exposes nothing beyond what ViewDataBinding
 * provides.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class DialogVideoBeautyBinding extends ViewDataBinding {

    /**
     * None of the three views is stored, so callers cannot reach them through this binding.
     */
    protected DialogVideoBeautyBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout trackedAnimation
        , RelativeLayout customizeAnimationLayout
        , IndicatorSeekBar animationSpeed
        ) {
        // Only the component, the root and the field count reach the base class.
        super(bindingComponent, root, localFieldCount);
    }
}
