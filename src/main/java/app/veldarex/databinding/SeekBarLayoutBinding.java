/*
 * Binds a layout with two relative layouts and an IndicatorSeekBar. None of them is stored, so the
 * seek bar has to be found from the binding's root view.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

@SuppressWarnings("unchecked")
public abstract class SeekBarLayoutBinding extends ViewDataBinding {
  protected SeekBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout child2, RelativeLayout child1, IndicatorSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
