/*
 * Reads the current layer's original duration once, at construction, from the static editManager.
 * The strip works in fractions from 0 to 1, and showRange and confirm both multiply those
 * fractions by durationUs to get microseconds. The labels update on every handle move. The
 * listener gets values only on confirm, while close discards the range.
 */
package sdk.popup;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansosdk.box.LSOLayer;
import com.remush.R;

import sdk.VideoOperateActivity;
import sdk.base.BasePopupWindow;
import sdk.util.TimeFormatter;
import sdk.view.ThumbnailView;

/**
 * Trim sheet for the current clip: the strip's handles pick the kept range of the clip's original
 * length, and confirm hands the range (start and end in microseconds) to the RangeSelectListener.
 */
public class CutOffPopup extends BasePopupWindow {
    TextView startTimeText;
    TextView totalTimeText;
    TextView endTimeText;
    ThumbnailView thumbnailView;
    RelativeLayout closeButton;
    RelativeLayout confirmButton;
    private long durationUs;
    private RangeSelectListener listener;

    public interface RangeSelectListener {
        void onRangeSelected(long startUs, long endUs);
    }

    public CutOffPopup(View view, int width, int height, Activity activity) {
        super(view, width, height, activity);
        startTimeText = view.findViewById(R.id.cut_off_start_time);
        totalTimeText = view.findViewById(R.id.cut_off_total_time);
        endTimeText = view.findViewById(R.id.cut_off_end_time);
        thumbnailView = view.findViewById(R.id.cut_off_thumbnail_view);
        closeButton = view.findViewById(R.id.cutoff_iv_close);
        confirmButton = view.findViewById(R.id.cutoff_iv_confirm);

        // This is read only here, so a clip change after the popup is built does not update
        // durationUs.
        LSOLayer layer = VideoOperateActivity.editManager != null ? VideoOperateActivity.editManager.getCurrentLayer() : null;
        // With no manager or no layer, durationUs is 0. Every label then shows zero and confirm
        // reports 0 and 0.
        durationUs = layer != null ? layer.getOriginalDurationUs() : 0L;
        // Starts with the whole clip selected, which is fractions 0 to 1.
        thumbnailView.setRange(0f, 1f);
        showRange(0f, 1f);
        thumbnailView.setOnRangeChangeListener(new ThumbnailView.OnRangeChangeListener() {
            @Override
            public void onRangeChanged(float startFraction, float endFraction) {
                showRange(startFraction, endFraction);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The cast truncates toward zero. With a duration of 10,000,000 µs and handles
                    // at 0.2 and 0.7, the listener gets 2,000,000 and 7,000,000.
                    listener.onRangeSelected((long) (thumbnailView.getStartFraction() * durationUs),
                            (long) (thumbnailView.getEndFraction() * durationUs));
                }
                dismiss();
            }
        });
    }

    /**
     * Takes the same product as confirm, so the labels match what would be reported. For 0.2 and
     * 0.7 of 10,000,000 µs the labels are start 2,000,000, end 7,000,000 and total 5,000,000, each
     * passed through TimeFormatter.
     */
    private void showRange(float startFraction, float endFraction) {
        long startUs = (long) (startFraction * durationUs);
        long endUs = (long) (endFraction * durationUs);
        startTimeText.setText(TimeFormatter.formatMicros(startUs));
        endTimeText.setText(TimeFormatter.formatMicros(endUs));
        totalTimeText.setText(TimeFormatter.formatMicros(endUs - startUs));
    }

    public void setRangeSelectListener(RangeSelectListener listener) {
        this.listener = listener;
    }
}
