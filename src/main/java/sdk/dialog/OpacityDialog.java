/*
 * Shows an opacity seek bar with close and confirm buttons, where initialValue, set by the caller
 * before showing, is the level the bar starts at and returns to on cancel. Confirm dismisses with
 * the bar where the user left it, while close first puts it back to initialValue.
 */
package sdk.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;

import sdk.base.BaseDialog;

public class OpacityDialog extends BaseDialog {
    public IndicatorSeekBar seekBar;
    public RelativeLayout closeButton;
    public RelativeLayout confirmButton;
    public float initialValue;

    public OpacityDialog(Activity context, boolean isTranslucent, int gravity) {
        super(context, isTranslucent, gravity);
        seekBar = this.findViewById(R.id.seek_bar_no_transparent);
        closeButton = this.findViewById(R.id.iv_close);
        confirmButton = this.findViewById(R.id.iv_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBar.setProgress(initialValue);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show() so each opening starts from the current initialValue rather than
        // from the position left by the previous use.
        seekBar.setProgress(initialValue);
    }
}
