/*
 * Holds the three animation-kind entries as public fields for the host to attach listeners. The
 * popup itself only wires close and confirm, both of which just dismiss.
 */
package sdk.popup;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.remush.R;

import sdk.base.BasePopupWindow;

/**
 * Chooser for the clip animation kind: in, out or combination. The host binds the three entries;
 * close and confirm dismiss the chooser.
 */
public class AnimationVideoPopup extends BasePopupWindow {
    /**
     * No listener is set on these here. The host decides what each kind opens.
     */
    public LinearLayout videoInLayout;
    public LinearLayout videoOutLayout;
    public LinearLayout videoGroupLayout;
    public RelativeLayout closeButton;
    public RelativeLayout confirmButton;

    public AnimationVideoPopup(View view, int width, int height, Activity activity) {
        super(view, width, height, activity);
        videoInLayout = view.findViewById(R.id.animation_pop_video_in);
        videoOutLayout = view.findViewById(R.id.animation_pop_video_out);
        videoGroupLayout = view.findViewById(R.id.animation_pop_video_group);
        closeButton = view.findViewById(R.id.animation_pop_iv_close);
        confirmButton = view.findViewById(R.id.animation_pop_iv_confirm);
        // One shared listener serves both buttons. Confirm commits nothing of its own, and any
        // choice happens through the host's handlers on the entries.
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        closeButton.setOnClickListener(dismissListener);
        confirmButton.setOnClickListener(dismissListener);
    }
}
