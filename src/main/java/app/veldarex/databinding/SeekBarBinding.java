/*
 * Declares no fields or methods; its constructor hands only the binding component, root view and
 * local field count to ViewDataBinding, so a caller reaches the seek bar layout through base-class
 * members such as getRoot.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class SeekBarBinding extends ViewDataBinding {

    protected SeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView startIcon, ImageView endIcon, RelativeLayout download, RelativeLayout capture,
            LinearLayout buttonLayout, LinearLayout badgesLayout, IndicatorSeekBar seekBar,
            TextView startText, TextView endText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
