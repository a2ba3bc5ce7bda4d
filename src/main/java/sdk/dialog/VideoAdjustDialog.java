/*
 * Edits seven filters of an LSOLayer (brightness, contrast, saturation, sharpness, white balance,
 * hue and exposure) through one shared seek bar and a row of items that each keep their own value.
 * setClip must run before use: it takes the layer, builds one AdjustItem per filter from the
 * layer's current values and snapshots them in originalValues. Selecting an item sets selectedName
 * and moves the bar to that item's value, and dragging the bar writes the value into the item and
 * into the matching layer filter. Close restores the snapshot, reset sets every filter to 1f, and
 * dismiss drops the layer and items, so setClip is needed again before the next use.
 */
package sdk.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lansosdk.LanSongFilter.LanSongBrightnessFilter;
import com.lansosdk.box.LSOLayer;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.List;

import sdk.adapter.IconTitleAdapter;
import sdk.base.BaseDialog;
import sdk.layer.LayerTimeline;
import sdk.model.AdjustItem;

public class VideoAdjustDialog extends BaseDialog {
    List<AdjustItem> adjustItems;
    RecyclerView adjustList;
    /**
     * Titles are matched to filters by index, 0 for brightness through 6 for exposure, in
     * onSeeking and setClip, so the resource array must keep that order.
     */
    String[] adjustTitles = resources.getStringArray(R.array.dialog_VideoAdjustDialog_titles);
    IconTitleAdapter adjustAdapter;
    IndicatorSeekBar seekBar;
    TextView resetButton;
    RelativeLayout closeButton;
    RelativeLayout confirmButton;
    private LSOLayer layer;
    private String selectedName;
    /**
     * Holds one entry per AdjustItem in the same index order; setClip fills it and restoreFilters
     * reads it.
     */
    private float[] originalValues;
    float currentValue = 0f;

    public VideoAdjustDialog(Activity context, boolean isTranslucent, int gravity) {
        super(context, isTranslucent, gravity);

        LanSongBrightnessFilter sharpFilter = new LanSongBrightnessFilter();

        adjustList = findViewById(R.id.rv_adjust);
        seekBar = findViewById(R.id.seek_bar_filter);
        resetButton = findViewById(R.id.tv_reset);
        seekBar.setDecimalScale(2);
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                currentValue = seekParams.progressFloat;
                // An empty selectedName, as set at the start of reset, skips both the item update
                // and the filter call.
                if (TextUtils.isEmpty(selectedName)) return;
                for (AdjustItem item : adjustItems) {
                    if (selectedName.equals(item.getName())) item.setValue(currentValue);
                }
                // selectedName is compared with each title in turn to choose the filter; the title
                // at index 3, for example, routes the value to setSharpFilterPercent2X.
                if (selectedName.equals(adjustTitles[0])) {
                    layer.setBrightnessPercent2X(currentValue);
                } else if (selectedName.equals(adjustTitles[1])) {
                    layer.setContrastFilterPercent2X(currentValue);
                } else if (selectedName.equals(adjustTitles[2])) {
                    layer.setSaturationFilterPercent2X(currentValue);
                } else if (selectedName.equals(adjustTitles[3])) {
                    layer.setSharpFilterPercent2X(currentValue);
                } else if (selectedName.equals(adjustTitles[4])) {
                    layer.setWhiteBalanceFilterPercent2X(currentValue);
                } else if (selectedName.equals(adjustTitles[5])) {
                    layer.setHueFilterPercent2X(currentValue);
                } else if (selectedName.equals(adjustTitles[6])) {
                    layer.setExposurePercent2X(currentValue);
                }
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing selectedName first means any onSeeking caused by the setProgress call
                // below returns early instead of writing 1f into one item and filter; resetFilters
                // and the loop then set all of them.
                selectedName = "";
                seekBar.setProgress(1f);
                resetFilters();
                for (AdjustItem item : adjustItems) {
                    item.setValue(1f);
                }
                adjustAdapter.selectPosition(0);
                // After the reset every item holds 1f, so the bar position of 1f already matches
                // the reselected first item.
                selectedName = adjustItems.get(0).getName();
            }
        });
        closeButton = findViewById(R.id.iv_close);
        confirmButton = findViewById(R.id.iv_confirm);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel puts every filter back to the values the layer had before the dialog
                // opened.
                restoreFilters();
                // restoreFilters has to run before dismiss, because dismiss sets layer to null.
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm keeps the changes already applied to the layer, since this dismiss path
                // does not touch any filter.
                dismiss();
            }
        });

        setupAdjustList();
    }

    private void setupAdjustList() {
        adjustItems = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        adjustList.setLayoutManager(layoutManager);
        adjustList.setNestedScrollingEnabled(false);
        adjustAdapter = new IconTitleAdapter(R.layout.dialog_video_adjust_item, adjustItems);
        adjustList.setAdapter(adjustAdapter);
        adjustAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AdjustItem item = adjustAdapter.getItem(position);
                adjustAdapter.selectPosition(position);
                selectedName = item.getName();
                // selectedName is set before the progress, so the bar moves to this item's stored
                // value and any resulting onSeeking writes that value back to the same filter.
                seekBar.setProgress(adjustItems.get(position).getValue());
            }
        });
    }

    private void restoreFilters() {
        layer.setBrightnessPercent2X(originalValues[0]);
        layer.setContrastFilterPercent2X(originalValues[1]);
        layer.setSaturationFilterPercent2X(originalValues[2]);
        layer.setSharpFilterPercent2X(originalValues[3]);
        layer.setWhiteBalanceFilterPercent2X(originalValues[4]);
        layer.setHueFilterPercent2X(originalValues[5]);
        layer.setExposurePercent2X(originalValues[6]);
    }

    private void resetFilters() {
        layer.setBrightnessPercent2X(1f);
        layer.setContrastFilterPercent2X(1f);
        layer.setSaturationFilterPercent2X(1f);
        layer.setSharpFilterPercent2X(1f);
        layer.setWhiteBalanceFilterPercent2X(1f);
        layer.setHueFilterPercent2X(1f);
        layer.setExposurePercent2X(1f);
    }

    public void setClip(LayerTimeline layerTimeline) {
        layer = layerTimeline.getLayer();
        // Drops the items from any previous clip before the seven new ones are added.
        if (adjustItems != null)
            adjustItems.clear();
        adjustItems.add(new AdjustItem(R.drawable.liangdu_true, R.drawable.liangdu_false, adjustTitles[0], layer.getBrightnessPercent2X()));
        adjustItems.add(new AdjustItem(R.drawable.duibidu_true, R.drawable.duibidu_false, adjustTitles[1], layer.getContrastFilterPercent2X()));
        adjustItems.add(new AdjustItem(R.drawable.paohedu_true, R.drawable.paohedu_false, adjustTitles[2], layer.getSaturationFilterPercent2X()));
        adjustItems.add(new AdjustItem(R.drawable.sharpen_true, R.drawable.sharpen_false, adjustTitles[3], layer.getSharpFilterPercent2X()));
        adjustItems.add(new AdjustItem(R.drawable.wendu_true, R.drawable.wendu_false, adjustTitles[4], layer.getWhiteBalanceFilterPercent2X()));
        adjustItems.add(new AdjustItem(R.drawable.wendu_true, R.drawable.wendu_false, adjustTitles[5], layer.getHueFilterPercent2X()));
        adjustItems.add(new AdjustItem(R.drawable.wendu_true, R.drawable.wendu_false, adjustTitles[6], layer.getExposurePercent2X()));

        originalValues = new float[adjustItems.size()];
        for (int i = 0; i < adjustItems.size(); i++) {
            originalValues[i] = adjustItems.get(i).getValue();
        }

        // Refreshes the adapter with the rebuilt list, then selects brightness as the first active
        // item.
        adjustAdapter.setNewData(adjustItems);
        adjustAdapter.selectPosition(0);
        // selectedName is updated before the progress is set, so this brightness value only
        // goes to the brightness filter.
        selectedName = adjustItems.get(0).getName();
        seekBar.setProgress(layer.getBrightnessPercent2X());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // With layer dropped and the items cleared, the next use needs setClip to rebuild both.
        layer = null;
        adjustItems.clear();
    }
}
