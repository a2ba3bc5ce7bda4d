/*
 * bindTarget sets up one control for the given holder and type, either the lock checkbox or the
 * volume seek bar, and hides the other. Each change is written to the layer at once. Confirm and
 * close only dismiss, so there is nothing to commit or roll back.
 */
package sdk.popup;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansosdk.box.LSOAudioLayer;
import com.lansosdk.box.LSOLayer;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import sdk.base.BasePopupWindow;
import sdk.layer.LayerHolder;

/**
 * Small sheet opened from the layer settings: with type 1001 it locks or unlocks the video layer
 * against touch moves, with type 1002 it sets the audio layer's volume (0 to 100 percent).
 */
public class LockPopup extends BasePopupWindow {
    TextView titleView;
    CheckBox lockBox;
    IndicatorSeekBar volumeSeekBar;
    RelativeLayout confirmButton;
    RelativeLayout closeButton;

    public LockPopup(View view, int width, int height, Activity activity) {
        super(view, width, height, activity);
        titleView = view.findViewById(R.id.lock_title);
        lockBox = view.findViewById(R.id.lock_checkbox);
        volumeSeekBar = view.findViewById(R.id.lock_volume_seekbar);
        confirmButton = view.findViewById(R.id.lock_iv_confirm);
        closeButton = view.findViewById(R.id.lock_iv_close);
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Both buttons dismiss only, because the checkbox and seek bar have already applied their
        // values.
        confirmButton.setOnClickListener(dismissListener);
        closeButton.setOnClickListener(dismissListener);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void bindTarget(LayerHolder holder, int type) {
        // A control is bound only when the type matches and the holder has that layer. Otherwise
        // nothing changes, and both controls keep their previous visibility and listeners.
        if (type == LayerHolder.TYPE_VIDEO && holder.getVideoLayer() != null) {
            final LSOLayer layer = holder.getVideoLayer();
            lockBox.setVisibility(View.VISIBLE);
            volumeSeekBar.setVisibility(View.GONE);
            // Checked means locked, which is the inverse of the layer's touch flag. The box is
            // synced before this call's listener is attached.
            lockBox.setChecked(!layer.getTouchEnable());
            lockBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    layer.setTouchEnable(!isChecked);
                }
            });
        } else if (type == LayerHolder.TYPE_AUDIO && holder.getAudioLayer() != null) {
            final LSOAudioLayer audioLayer = holder.getAudioLayer();
            lockBox.setVisibility(View.GONE);
            volumeSeekBar.setVisibility(View.VISIBLE);
            // The volume is scaled to a percentage, so 0.5 shows as progress 50.
            volumeSeekBar.setProgress(audioLayer.getAudioVolume() * 100);
            volumeSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onSeeking(SeekParams seekParams) {
                    // Applied on every seek step, not only on release. Progress 75 sets a volume
                    // of 0.75.
                    audioLayer.setAudioVolume(seekParams.progress / 100f);
                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                }
            });
        }
    }
}
