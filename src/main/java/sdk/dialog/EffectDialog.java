/*
 * Shows an effect panel with two modes, 0 (watermark row) and 1 (mosaic row), and a seek bar that
 * sets the mosaic pixel width on the editor's current layer while the user drags. Tapping a mode
 * row, or ending a drag, reports the mode and the last progress to an optional
 * OnEffectChangeListener. show() fetches the current layer, sets its rotation to 0 and turns
 * editor touch off. The overridden dismiss() turns editor touch back on.
 */
package sdk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansosdk.box.LSOLayer;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import sdk.VideoOperateActivity;
import sdk.base.BaseDialog;

public class EffectDialog extends BaseDialog {

    /**
     * The close button returns without dismissing when this is null.
     */
    LSOLayer layer;
    /**
     * Either 0 or 1. The two mode rows change it, and it is passed to highlightMode and to the
     * listener.
     */
    private int mode;
    RelativeLayout confirmButton;
    RelativeLayout closeButton;
    TextView watermarkTab;
    TextView mosaicTab;
    LinearLayout watermarkLayout;
    LinearLayout mosaicLayout;
    ImageView watermarkIcon;
    ImageView mosaicIcon;
    IndicatorSeekBar seekBar;
    /**
     * Last seek progress. It starts at 0.1 while the bar starts at 1, so a mode tap before any
     * drag reports 0.1.
     */
    float strength = 0.1f;

    public EffectDialog(Activity activity, boolean cancelable, int cancelListener, int mode) {
        super(activity, cancelable, cancelListener);
        // With FLAG_NOT_FOCUSABLE the dialog window never takes key input focus, and pointer
        // events outside it go to the window behind.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The layer is taken here and again each time the dialog is shown; the confirm button and
        // seeking query the editor instead.
        layer = VideoOperateActivity.editManager.getCurrentLayer();
        this.mode = mode;
        confirmButton = (RelativeLayout) findViewById(R.id.iv_confirm);
        closeButton = (RelativeLayout) findViewById(R.id.iv_close);
        watermarkTab = (TextView) findViewById(R.id.tv_watermark);
        mosaicTab = (TextView) findViewById(R.id.tv_mosaic);
        watermarkLayout = (LinearLayout) findViewById(R.id.ll_watermark);
        mosaicLayout = (LinearLayout) findViewById(R.id.ll_mosaic);
        watermarkIcon = (ImageView) findViewById(R.id.img_watermark);
        mosaicIcon = (ImageView) findViewById(R.id.img_mosaic);
        seekBar = (IndicatorSeekBar) findViewById(R.id.seek_bar_mosaic);
        //设置初始值
        seekBar.setProgress(1);
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                // The listener hears only the final value of a drag, not each step.
                if (listener != null) {
                    listener.onEffectChange(EffectDialog.this.mode, strength);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                // Reads the current layer on every step and applies the progress directly as the
                // mosaic pixel width. When the layer is null, the visual update is skipped but
                // strength still records the progress.
                LSOLayer currentLayer = VideoOperateActivity.editManager.getCurrentLayer();
                if (currentLayer != null) {
                    currentLayer.getMosaicRect1().setPixelWidth(seekParams.progress);
                }
                strength = seekParams.progress;
            }
        });
        //水印模式
        watermarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Watermark row: switch to mode 0, recolor the tabs, and report the change with
                // the current strength.
                EffectDialog.this.mode = 0;
                highlightMode(EffectDialog.this.mode);
                if (listener != null) {
                    listener.onEffectChange(EffectDialog.this.mode, strength);
                }
            }
        });
        //马赛克模式
        mosaicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EffectDialog.this.mode = 1;
                highlightMode(EffectDialog.this.mode);
                if (listener != null) {
                    listener.onEffectChange(EffectDialog.this.mode, strength);
                }
            }
        });
        //关闭按钮
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a captured layer, the button returns before hiding the mosaic view or
                // dismissing, so the dialog stays open.
                if (layer == null) {
                    return;
                }
                ((VideoOperateActivity) activity).getMosaicView().setVisibility(View.GONE);
                //关闭马赛克
                layer.getMosaicRect1().setEnable(false);
                dismiss();
            }
        });
        //确认按钮
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VideoOperateActivity) activity).getMosaicView().setVisibility(View.GONE);
                // Enables touch on the current layer before dismiss(), which then also enables
                // editor touch.
                VideoOperateActivity.editManager.getCurrentLayer().setTouchEnable(true);
                dismiss();
            }
        });
        highlightMode(this.mode);
    }

    /**
     * Only the tab text colors depend on the mode: the chosen tab gets lightColorPrimary1 and the
     * other gets white. Both icons are set to the same drawables in either case, and any other
     * mode value leaves the views unchanged.
     */
    private void highlightMode(int mode) {
        switch (mode) {
            case 0:
                watermarkIcon.setImageResource(R.drawable.ic_gaussian_blur);
                watermarkTab.setTextColor(getContext().getResources().getColor(R.color.lightColorPrimary1));
                mosaicIcon.setImageResource(R.drawable.ic_pixelated);
                mosaicTab.setTextColor(getContext().getResources().getColor(R.color.color_white));
                break;
            case 1:
                watermarkIcon.setImageResource(R.drawable.ic_gaussian_blur);
                watermarkTab.setTextColor(getContext().getResources().getColor(R.color.color_white));
                mosaicIcon.setImageResource(R.drawable.ic_pixelated);
                mosaicTab.setTextColor(getContext().getResources().getColor(R.color.lightColorPrimary1));
                break;
            default:
                break;
        }

    }

    public interface OnEffectChangeListener {
        void onEffectChange(int mode, float strength);
    }

    /**
     * Optional; every call site checks it for null.
     */
    public OnEffectChangeListener listener;

    public void setListener(OnEffectChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss() and undoes the disableTouch call made in show().
        VideoOperateActivity.editManager.enableTouch();
    }

    @Override
    public void show() {
        super.show();
        // Refreshes the cached layer, so the close button acts on the layer that is current when
        // the dialog is shown.
        layer = VideoOperateActivity.editManager.getCurrentLayer();
        // The rotation is forced back to 0 each time the dialog is shown.
        VideoOperateActivity.editManager.getCurrentLayer().setRotation(0);
        VideoOperateActivity.editManager.disableTouch();
    }
}
