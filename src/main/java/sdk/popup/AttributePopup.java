/*
 * A popup window with Base, Position and Duration tabs that edits one item wrapped in a
 * LayerHolder. Call bindHolder before showing it: it picks the video layer, audio layer or effect
 * by the holder's type and loads its start time and duration into seek bars measured in seconds.
 * Opacity, nine-grid position and arrow nudges change the video layer at once. Start time,
 * duration and loop are held in fields and given to the ApplyListener only when the user confirms.
 * dismiss drops every bound reference so that a later bind starts clean.
 */
package sdk.popup;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.lansosdk.box.LSOAudioLayer;
import com.lansosdk.box.LSOEffect;
import com.lansosdk.box.LSOLayer;
import com.lansosdk.box.LSOLayerPosition;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import sdk.VideoOperateActivity;
import sdk.base.BasePopupWindow;
import sdk.layer.LayerHolder;
import sdk.view.NinePositionView;

public class AttributePopup extends BasePopupWindow {
    /**
     * After bindHolder at most one of these three is set, matching the holder's type. The opacity
     * and position controls act only on layer, so they do nothing for audio and effects.
     */
    private LSOLayer layer;
    private LSOAudioLayer audioLayer;
    private LSOEffect effect;
    private TextView titleText;
    private TextView baseTab;
    private TextView positionTab;
    private TextView durationTab;
    private View styleStrip;
    private View positionStrip;
    private View durationStrip;
    private RelativeLayout baseRow;
    private RelativeLayout positionRow;
    private RelativeLayout durationRow;
    private LinearLayout contentLayout;
    private IndicatorSeekBar opacitySeekBar;
    private IndicatorSeekBar startSeekBar;
    private IndicatorSeekBar durationSeekBar;
    private CheckBox loopCheckBox;
    private ImageView upArrow;
    private ImageView downArrow;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private NinePositionView ninePositionView;
    private RelativeLayout confirmButton;
    private RelativeLayout closeButton;

    /**
     * Both hold microseconds as floats. bindHolder sets them, and they are overwritten when the
     * user releases the matching seek bar.
     */
    private float startTimeUs = 0;
    private float durationUs = 0;
    /**
     * Mirrors the checkbox and is reset by neither bindHolder nor dismiss, so it carries over from
     * one binding to the next.
     */
    private boolean loopEnabled = false;
    private ApplyListener applyListener;
    private LayerHolder layerHolder;

    public AttributePopup(View contentView, int width, int height, Activity activity) {
        super(contentView, width, height, activity);

        contentLayout = contentView.findViewById(R.id.adjust_attribute_loop_ll);
        loopCheckBox = contentView.findViewById(R.id.adjust_attribute_loop_img);
        opacitySeekBar = contentView.findViewById(R.id.adjust_attribute_transparent_seekbar);
        startSeekBar = contentView.findViewById(R.id.adjust_attribute_starttime_seekbar);
        durationSeekBar = contentView.findViewById(R.id.adjust_attribute_duration_seekbar);

        titleText = contentView.findViewById(R.id.adjust_attribute_title);
        baseTab = contentView.findViewById(R.id.adjust_attribute_base_tv);
        positionTab = contentView.findViewById(R.id.adjust_attribute_position_tv);
        durationTab = contentView.findViewById(R.id.adjust_attribute_duration_tv);
        styleStrip = contentView.findViewById(R.id.strip_view_style);
        positionStrip = contentView.findViewById(R.id.strip_view_position);
        durationStrip = contentView.findViewById(R.id.strip_view_duration);
        baseRow = contentView.findViewById(R.id.adjust_attribute_base_rv);
        positionRow = contentView.findViewById(R.id.adjust_attribute_position_rv);
        durationRow = contentView.findViewById(R.id.adjust_attribute_duration_rv);
        upArrow = contentView.findViewById(R.id.adjust_attribute_up_direction);
        downArrow = contentView.findViewById(R.id.adjust_attribute_down_direction);
        leftArrow = contentView.findViewById(R.id.adjust_attribute_left_direction);
        rightArrow = contentView.findViewById(R.id.adjust_attribute_right_direction);
        confirmButton = contentView.findViewById(R.id.adjust_attribute_iv_confirm);
        closeButton = contentView.findViewById(R.id.adjust_attribute_iv_close);

        ninePositionView = contentView.findViewById(R.id.ninePositon_view);
        // Each tab handler shows its own row and strip, makes its own label white and bold, and
        // greys the other two. All three handlers set the full set of views, so a new tab has to
        // be added to each of them.
        baseTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseTab.setTextColor(contentView.getResources().getColor(R.color.white));
                positionTab.setTextColor(contentView.getResources().getColor(R.color.gray_white));
                durationTab.setTextColor(contentView.getResources().getColor(R.color.gray_white));
                baseTab.setTypeface(ResourcesCompat.getFont(contentView.getContext(), R.font.sen_bold));
                positionTab.setTypeface(ResourcesCompat.getFont(contentView.getContext(), R.font.sen_regular));
                durationTab.setTypeface(ResourcesCompat.getFont(contentView.getContext(), R.font.sen_regular));
                baseRow.setVisibility(View.VISIBLE);
                positionRow.setVisibility(View.GONE);
                durationRow.setVisibility(View.GONE);
                styleStrip.setVisibility(View.VISIBLE);
                positionStrip.setVisibility(View.INVISIBLE);
                durationStrip.setVisibility(View.INVISIBLE);
            }
        });
        positionTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseTab.setTextColor(contentView.getResources().getColor(R.color.gray_white));
                positionTab.setTextColor(contentView.getResources().getColor(R.color.white));
                durationTab.setTextColor(contentView.getResources().getColor(R.color.gray_white));
                baseTab.setTypeface(ResourcesCompat.getFont(contentView.getContext(), R.font.sen_regular));
                positionTab.setTypeface(ResourcesCompat.getFont(contentView.getContext(), R.font.sen_bold));
                durationTab.setTypeface(ResourcesCompat.getFont(contentView.getContext(), R.font.sen_regular));
                baseRow.setVisibility(View.GONE);
                positionRow.setVisibility(View.VISIBLE);
                durationRow.setVisibility(View.GONE);
                styleStrip.setVisibility(View.INVISIBLE);
                positionStrip.setVisibility(View.VISIBLE);
                durationStrip.setVisibility(View.INVISIBLE);
            }
        });
        durationTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseTab.setTextColor(contentView.getResources().getColor(R.color.gray_white));
                positionTab.setTextColor(contentView.getResources().getColor(R.color.gray_white));
                durationTab.setTextColor(contentView.getResources().getColor(R.color.white));
                baseTab.setTypeface(ResourcesCompat.getFont(contentView.getContext(), R.font.sen_regular));
                positionTab.setTypeface(ResourcesCompat.getFont(contentView.getContext(), R.font.sen_regular));
                durationTab.setTypeface(ResourcesCompat.getFont(contentView.getContext(), R.font.sen_bold));
                baseRow.setVisibility(View.GONE);
                positionRow.setVisibility(View.GONE);
                durationRow.setVisibility(View.VISIBLE);
                styleStrip.setVisibility(View.INVISIBLE);
                positionStrip.setVisibility(View.INVISIBLE);
                durationStrip.setVisibility(View.VISIBLE);
            }
        });
        // Applied while dragging: progress divided by 100, so 75 sets opacity 0.75. It changes the
        // layer at once and close does not revert it.
        opacitySeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                if (layer != null) layer.setOpacityPercent(seekParams.progress * 1.0f / 100);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        startSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            // Read only on release and turned from seconds to microseconds; 2.5 becomes 2,500,000.
            // Nothing reaches the layer until the user confirms.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                startTimeUs = ((seekBar.getProgressFloat() * 1000) * 1000);
            }
        });
        durationSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {

            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            // Converts the same way as the start bar: seconds on the bar, microseconds in the
            // field.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                durationUs = seekBar.getProgressFloat() * 1000 * 1000;
            }
        });
        loopCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loopEnabled = isChecked;
            }
        });
        // Grid cells are numbered 0 to 8 row by row from the top left, so 4 is the centre. Any
        // other value leaves the layer where it is.
        ninePositionView.setOnClickPosition(new NinePositionView.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                if (layer == null) return;
                switch (position){
                    case 0:
                        layer.setPosition(LSOLayerPosition.LEFT_TOP);
                        break;
                    case 1:
                        layer.setPosition(LSOLayerPosition.TOP);
                        break;
                    case 2:
                        layer.setPosition(LSOLayerPosition.RIGHT_TOP);
                        break;
                    case 3:
                        layer.setPosition(LSOLayerPosition.LEFT);
                        break;
                    case 4:
                        layer.setPosition(LSOLayerPosition.CENTER);
                        break;
                    case 5:
                        layer.setPosition(LSOLayerPosition.RIGHT);
                        break;
                    case 6:
                        layer.setPosition(LSOLayerPosition.LEFT_BOTTOM);
                        break;
                    case 7:
                        layer.setPosition(LSOLayerPosition.BOTTOM);
                        break;
                    case 8:
                        layer.setPosition(LSOLayerPosition.RIGHT_BOTTOM);
                        break;
                }
            }
        });
        // Each arrow tap moves the layer 3 units at once: up subtracts from Y, down adds to Y,
        // left subtracts from X and right adds to X.
        upArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layer != null) layer.setPosition(layer.getPositionX(), layer.getPositionY() - 3);
            }
        });
        downArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layer != null) layer.setPosition(layer.getPositionX(), layer.getPositionY() + 3);
            }
        });
        leftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layer != null) layer.setPosition(layer.getPositionX() - 3, layer.getPositionY());
            }
        });
        rightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layer != null) layer.setPosition(layer.getPositionX() + 3, layer.getPositionY());
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The float fields are truncated to long here. onApply runs before dismiss clears
                // layerHolder, so the listener gets the bound holder; the listener must be set
                // before confirm is tapped.
                applyListener.onApply(layerHolder, (long) startTimeUs, (long) durationUs, loopEnabled);
                dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discards the buffered start time, duration and holder, but opacity and position
                // changes already made to the layer remain.
                dismiss();
            }
        });
    }

    /**
     * Sets which tabs, rows and strips are shown for the given kind of item. An unknown string
     * changes nothing, and because the checks are separate ifs at most one branch matches.
     * contentLayout, the view found by the loop row id, is shown for sticker, water_mark and audio
     * and hidden for subtitle and effect.
     */
    public void applyLayerType(String type) {
        if("sticker".equals(type)){
            baseTab.setVisibility(View.VISIBLE);
            positionTab.setVisibility(View.VISIBLE);
            durationTab.setVisibility(View.VISIBLE);
            styleStrip.setVisibility(View.VISIBLE);
            positionStrip.setVisibility(View.INVISIBLE);
            durationStrip.setVisibility(View.INVISIBLE);
            baseTab.setTextColor(activity.getResources().getColor(R.color.white));
            positionTab.setTextColor(activity.getResources().getColor(R.color.gray_white));
            durationTab.setTextColor(activity.getResources().getColor(R.color.gray_white));
            baseRow.setVisibility(View.VISIBLE);
            positionRow.setVisibility(View.GONE);
            durationRow.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
        // This is the same layout as sticker, but it uses the watermark check and uncheck colors.
        if("water_mark".equals(type)){
            baseTab.setVisibility(View.VISIBLE);
            positionTab.setVisibility(View.VISIBLE);
            durationTab.setVisibility(View.VISIBLE);
            styleStrip.setVisibility(View.VISIBLE);
            positionStrip.setVisibility(View.INVISIBLE);
            durationStrip.setVisibility(View.INVISIBLE);
            baseTab.setTextColor(activity.getResources().getColor(R.color.watermark_popup_item_check));
            positionTab.setTextColor(activity.getResources().getColor(R.color.watermark_popup_item_uncheck));
            durationTab.setTextColor(activity.getResources().getColor(R.color.watermark_popup_item_uncheck));
            baseRow.setVisibility(View.VISIBLE);
            positionRow.setVisibility(View.GONE);
            durationRow.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }
        // The Base tab is hidden, so the Position tab opens selected.
        if("subtitle".equals(type)){
            baseTab.setVisibility(View.GONE);
            positionTab.setVisibility(View.VISIBLE);
            durationTab.setVisibility(View.VISIBLE);
            styleStrip.setVisibility(View.GONE);
            positionStrip.setVisibility(View.VISIBLE);
            durationStrip.setVisibility(View.INVISIBLE);
            positionTab.setTextColor(activity.getResources().getColor(R.color.watermark_popup_item_check));
            durationTab.setTextColor(activity.getResources().getColor(R.color.watermark_popup_item_uncheck));
            baseRow.setVisibility(View.GONE);
            positionRow.setVisibility(View.VISIBLE);
            durationRow.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
        }
        // Only the duration row stays. The duration tab's visibility is not touched here, so it
        // keeps whatever an earlier call set.
        if("effect".equals(type)){
            baseTab.setVisibility(View.GONE);
            positionTab.setVisibility(View.GONE);
            styleStrip.setVisibility(View.GONE);
            positionStrip.setVisibility(View.GONE);
            baseRow.setVisibility(View.GONE);
            positionRow.setVisibility(View.GONE);
            durationTab.setTextColor(activity.getResources().getColor(R.color.watermark_popup_item_check));
            durationRow.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        }
        // This is the effect layout, except that the loop row stays visible.
        if("audio".equals(type)){
            baseTab.setVisibility(View.GONE);
            positionTab.setVisibility(View.GONE);
            styleStrip.setVisibility(View.GONE);
            positionStrip.setVisibility(View.GONE);
            baseRow.setVisibility(View.GONE);
            positionRow.setVisibility(View.GONE);
            durationTab.setTextColor(activity.getResources().getColor(R.color.watermark_popup_item_check));
            durationRow.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the holder first, then fills in the fields for its type. Video and audio use the
     * player's total duration, rounded up to whole seconds, as the maximum of both bars; for
     * example, 12,300,000 µs gives 13. These two branches need the activity to be a
     * VideoOperateActivity.
     */
    public void bindHolder(LayerHolder layerHolder) {
        this.layerHolder = layerHolder;
        switch (layerHolder.getType()){
            case LayerHolder.TYPE_VIDEO:
                layer = layerHolder.getVideoLayer();
                durationSeekBar.setMax((float) Math.ceil(((VideoOperateActivity) activity).getPlayer().getDurationUs() / 1000.0 / 1000.0));
                startSeekBar.setMax((float) Math.ceil(((VideoOperateActivity) activity).getPlayer().getDurationUs()/ 1000.0 / 1000.0));
                startTimeUs = layer.getStartTimeOfComp();
                durationUs = layer.getDisplayDurationUs();
                break;
            case LayerHolder.TYPE_AUDIO:
                audioLayer = layerHolder.getAudioLayer();
                durationSeekBar.setMax((float) Math.ceil(((VideoOperateActivity) activity).getPlayer().getDurationUs()/ 1000.0 / 1000.0));
                startSeekBar.setMax((float) Math.ceil(((VideoOperateActivity) activity).getPlayer().getDurationUs()/ 1000.0 / 1000.0));
                startTimeUs = audioLayer.getStartTimeOfComp();
                durationUs = audioLayer.getDisplayDurationUs();
                break;
            case LayerHolder.TYPE_EFFECT:
                effect = layerHolder.getEffect();
                // Effects are limited by the display duration of the layer they overlay instead of
                // by the whole composition.
                durationSeekBar.setMax((float) Math.ceil(layerHolder.getOverlayLayer().getDisplayDurationUs() / 1000.0 / 1000.0));
                startSeekBar.setMax((float) Math.ceil(layerHolder.getOverlayLayer().getDisplayDurationUs() / 1000.0 / 1000.0));
                startTimeUs = effect.getStartTimeOfComp();
                durationUs = effect.getDisplayDurationUs();
                break;
            // An unknown type keeps the holder but leaves the fields and seek bars unchanged.
            default:
                return;
        }
        // Turns microseconds back into seconds for the bars; 4,500,000 shows as 4.5.
        startSeekBar.setProgress(startTimeUs * 1.0f / 1000 / 1000);
        durationSeekBar.setProgress(durationUs * 1.0f / 1000 / 1000);
    }

    public void setApplyListener(ApplyListener applyListener) {
        this.applyListener = applyListener;
    }

    public interface ApplyListener {
        /**
         * startTimeUs and durationUs are in microseconds.
         */
        void onApply(LayerHolder layerHolder, long startTimeUs, long durationUs, boolean loop);
    }

    public void setTitle(String title){
        titleText.setText(title);
    }

    /**
     * Clearing the references makes the still-registered control listeners ignore input until the
     * next bindHolder, and the grid selection is cleared for the next item.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        layer = null;
        audioLayer = null;
        effect = null;
        layerHolder = null;
        ninePositionView.clearSelection();
    }
}
