/*
 * Finds a volume seek bar plus close and confirm buttons in the dialog's layout and exposes them
 * as public fields; no listeners are set here, so the code that creates the dialog attaches all of
 * their behavior.
 */
package sdk.dialog;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;

import sdk.base.BaseDialog;

public class VolumeDialog extends BaseDialog {
    public IndicatorSeekBar seekBar;
    public RelativeLayout closeButton;
    public RelativeLayout confirmButton;

    public VolumeDialog(Activity context, boolean isTranslucent, int gravity) {
        super(context, isTranslucent, gravity);
        seekBar = findViewById(R.id.seek_bar_volume);
        closeButton = findViewById(R.id.iv_close);
        confirmButton = findViewById(R.id.iv_confirm);
    }

}
