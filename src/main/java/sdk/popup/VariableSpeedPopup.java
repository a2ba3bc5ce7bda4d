/*
 * Entry popup for speed editing that opens one of two SpeedAdjustPopup layouts. The normal button
 * opens the seek-bar layout (mode 1), and the curve button opens the preset list (mode 2) and
 * listens for its choices. Choosing a preset at index 2 or above opens a SpeedCurvePopup with that
 * index as its mode and the shared player, set not to close on outside touches. Confirm and close
 * both only dismiss this popup.
 */
package sdk.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lansosdk.videoeditor.LSOEditPlayer;
import com.remush.R;

import sdk.VideoOperateActivity;
import sdk.adapter.SpeedCurveAdapter;
import sdk.base.BasePopupWindow;
import sdk.util.DisplayUtil;

public class VariableSpeedPopup extends BasePopupWindow {
    public RelativeLayout confirmButton;
    public RelativeLayout closeButton;
    public LinearLayout normalButton;
    public LinearLayout curveButton;
    public SpeedCurvePopup curveEditor;
    /**
     * Playback handle passed on to each curve editor so dragging can pause and resume it.
     */
    LSOEditPlayer player;

    public VariableSpeedPopup(View view, int width, int height, Activity activity, LSOEditPlayer player) {
        super(view, width, height, activity);
        this.player = player;
        bindViews(view);
    }

    private void bindViews(View view) {
        confirmButton = view.findViewById(R.id.variable_speed_iv_confirm);
        closeButton = view.findViewById(R.id.variable_speed_iv_close);
        normalButton = view.findViewById(R.id.variable_speed_normal);
        curveButton = view.findViewById(R.id.variable_speed_curve);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        normalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a fresh popup from a newly inflated layout.
                SpeedAdjustPopup adjustPopup = new SpeedAdjustPopup(
                        activity.getLayoutInflater().inflate(R.layout.popupwindow_variable_speed_adjust, null),
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        activity);

                // Mode must be set before showAtBottom, which only snapshots the layer speed in
                // mode 1.
                adjustPopup.setMode(1);
                adjustPopup.showAtBottom(activity.getWindow().getDecorView());
            }
        });

        curveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpeedAdjustPopup adjustPopup = new SpeedAdjustPopup(
                        activity.getLayoutInflater().inflate(R.layout.popupwindow_variable_speed_adjust, null),
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        activity);

                adjustPopup.setMode(2);
                adjustPopup.showAtBottom(activity.getWindow().getDecorView());
                adjustPopup.setOptionListener(new SpeedCurveAdapter.OnSpeedCurveListener() {
                    @Override
                    public void onCurveSelect(int index) {
                        // Indices 0 and 1 open no editor; larger indices are passed unchanged as
                        // SpeedCurvePopup's mode, which maps 2 to 6 to speed assets.
                        if (index<2){
                            return;
                        }
                        // A new 280dp-tall editor is built on each selection, replacing the
                        // previous curveEditor reference.
                        curveEditor = new SpeedCurvePopup(activity.getLayoutInflater().inflate(R.layout.popupwindow_var_speed_curve_edit, null),ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(activity,280),
                                activity,index,player);
                        curveEditor.show(activity.getWindow().getDecorView());
                        curveEditor.setOutsideDismissable(false);
                    }

                    @Override
                    public void onCurveEdit(int position) {
                        // Edit requests only move the list's selection to the given position.
                        adjustPopup.adapter.setSelectedPosition(position);
                    }
                });
            }
        });
    }
}
