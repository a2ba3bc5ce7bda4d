/*
 * Shows a dialog with a beauty seek bar plus close and confirm buttons, and resets the level on
 * whichever target the caller supplies through setCamera or setLayer. Close sets that target's
 * beauty level back to 0 before dismissing, while confirm only dismisses and leaves the current
 * level in place. The seek bar is public, so the caller reads it and drives the level itself.
 */
package sdk.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.lansosdk.box.LSOLayer;
import com.lansosdk.videoeditor.LSOCamera;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;

import sdk.base.BaseDialog;

public class BeautyDialog extends BaseDialog {
    public IndicatorSeekBar seekBar;
    public RelativeLayout closeButton;
    public RelativeLayout confirmButton;
    public float previousLevel = -1f;
    public float beautyLevel = 0f;
    LSOLayer layer;
    LSOCamera camera;

    public BeautyDialog(Activity context, boolean isTranslucent, int gravity) {
        super(context, isTranslucent, gravity);

        seekBar = findViewById(R.id.seek_bar_video_beauty);
        closeButton = findViewById(R.id.iv_close);
        confirmButton = findViewById(R.id.iv_confirm);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera is checked first, so when both targets are set only the camera is
                // reset and the layer keeps its level.
                if (camera != null)
                    camera.setBeautyLevel(0f);
                else
                    layer.setBeautyLevel(0f);
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BaseDialog showAtBottom() {
        super.showAtBottom();  // 调用超类的 showAtBottom 方法
        return this;  // 返回 this，以支持链式调用
    }

    public void setLayer(LSOLayer currentLayer) {
        layer = currentLayer;
    }

    public void setCamera(LSOCamera newCam) {
        camera = newCam;
    }
}
