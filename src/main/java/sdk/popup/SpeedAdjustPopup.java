/*
 * Bottom popup that sets playback speed for the current edit layer, in one of two layouts chosen
 * by setMode. In mode 1 it shows a seek bar with slow and fast labels: showAtBottom records the
 * layer's speed and moves the bar to it, each finger release writes the bar value to the layer,
 * and close writes the recorded speed back. In any other mode it shows a horizontal list of six
 * curve presets, whose selections go to the listener given to setOptionListener. setMode has to
 * run before showAtBottom, because showAtBottom reads the mode.
 */
package sdk.popup;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.List;

import sdk.VideoOperateActivity;
import sdk.adapter.SpeedCurveAdapter;
import sdk.base.BasePopupWindow;
import sdk.model.OptionItem;

public class SpeedAdjustPopup extends BasePopupWindow {
    private IndicatorSeekBar speedSeekBar;
    private RecyclerView curveRecycler;
    private RelativeLayout confirmButton;
    private RelativeLayout closeButton;
    private TextView slowText;
    private TextView fastText;
    /**
     * Public so the curve listener in VariableSpeedPopup can move the list's selection through it.
     */
    public SpeedCurveAdapter adapter;
    /**
     * Ensures setSelectedClip(-1) is reported only once for the life of this popup, no matter how
     * many seeks happen.
     */
    private boolean speedApplied = false;
    /**
     * 1 selects the seek-bar layout together with the save-and-restore of the layer speed; any
     * other value selects the curve list.
     */
    private int mode = 1;
    /**
     * Layer speed read when the popup is shown in mode 1; the close button writes it back, undoing
     * any seeks made since.
     */
    private float savedSpeed;
    private List<OptionItem> speedOptions = new ArrayList<>();

    public SpeedAdjustPopup(View view, int width, int height, Activity activity) {
        super(view, width, height, activity);
        // Fills speedOptions before the adapter below is built from that list.
        loadOptions();

        speedSeekBar = view.findViewById(R.id.seek_bar_speed);
        curveRecycler = view.findViewById(R.id.variable_speed_curve_recycle);
        confirmButton = view.findViewById(R.id.variable_speed_normal_iv_confirm);
        closeButton = view.findViewById(R.id.variable_speed_normal_iv_close);
        slowText = view.findViewById(R.id.slow_text);
        fastText = view.findViewById(R.id.fast_text);

        adapter = new SpeedCurveAdapter(speedOptions, activity);
        curveRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        curveRecycler.setAdapter(adapter);

        // Confirm keeps whatever speed the last seek applied; only close restores savedSpeed.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == 1) {
                    VideoOperateActivity.editManager.getCurrentLayer().setVideoSpeed(savedSpeed);
                }
                dismiss();
            }
        });

        speedSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // Speed is applied only when the finger lifts, not in onSeeking, and the seek
                // bar's float progress is used directly as the speed value.
                VideoOperateActivity.editManager.getCurrentLayer().setVideoSpeed(seekBar.getProgressFloat());

                if (!speedApplied) {
                    ((VideoOperateActivity) activity).setSelectedClip(-1);
                    speedApplied = true;
                }
            }
        });
    }

    /**
     * Six presets, shown in this order.
     */
    private void loadOptions() {
        speedOptions.add(new OptionItem(R.drawable.none_option, "None",false));
        speedOptions.add(new OptionItem(R.drawable.ic_ease_out, "Collage",false));
        speedOptions.add(new OptionItem(R.drawable.ic_ease_in, "Hero jump", false));
        speedOptions.add(new OptionItem(R.drawable.ic_bezier, "Bezier", false));
        speedOptions.add(new OptionItem(R.drawable.ic_ease_in, "Ease in", false));
        speedOptions.add(new OptionItem(R.drawable.ic_ease_out, "Ease out",false));
    }

    /**
     * Shows either the speed seek bar with its slow and fast labels (m == 1) or the curve list
     * (any other m); call before showAtBottom, which reads mode.
     */
    public void setMode(int m) {
        mode = m;
        if (m == 1) {
            slowText.setVisibility(View.VISIBLE);
            fastText.setVisibility(View.VISIBLE);
            speedSeekBar.setVisibility(View.VISIBLE);
            curveRecycler.setVisibility(View.GONE);
        } else {
            slowText.setVisibility(View.GONE);
            fastText.setVisibility(View.GONE);
            speedSeekBar.setVisibility(View.GONE);
            curveRecycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAtBottom(View parent) {
        super.showAtBottom(parent);
        // Only mode 1 snapshots the current layer speed and moves the seek bar to it, so close has
        // a value to restore.
        if (mode==1){
            savedSpeed = VideoOperateActivity.editManager.getCurrentLayer().getVideoSpeed();
            speedSeekBar.setProgress(savedSpeed);
        }
    }

    /**
     * Curve choices and edit requests from the preset list are reported through this listener.
     */
    public void setOptionListener(SpeedCurveAdapter.OnSpeedCurveListener listener){
        adapter.setOnSpeedCurveListener(listener);
    }
}
