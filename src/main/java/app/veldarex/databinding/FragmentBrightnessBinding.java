/*
 * Abstract binding for a slider layout that exposes its seek bar and one text view as public
 * fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBrightnessBinding extends ViewDataBinding {

    // views
    public final TextView valueText;
    public final SeekBar seekBar;

    /**
     * valueText is fed from the descriptionText parameter, so the text a caller updates through
     * valueText is the view passed in first.
     */
    protected FragmentBrightnessBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  TextView descriptionText
        ,  View divider
        ,  SeekBar seekBar
        ,  LinearLayout sliderLayout
        ,  FrameLayout topLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = descriptionText;
        this.seekBar = seekBar;
    }
}
