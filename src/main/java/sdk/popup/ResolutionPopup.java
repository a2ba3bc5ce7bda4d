/*
 * Looks up the three size buttons and exposes them for the host to bind. The close button is the
 * only control wired here.
 */
package sdk.popup;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.remush.R;

import sdk.base.BasePopupWindow;

/**
 * Export sheet offering the three output sizes (544p, 720p, 1088p). The host binds the size
 * buttons; the close button only dismisses the sheet.
 */
public class ResolutionPopup extends BasePopupWindow {
    /**
     * These have no listeners in this class. The host attaches them and decides whether picking a
     * size also dismisses the sheet.
     */
    public TextView res544Button;
    public TextView res720Button;
    public TextView res1088Button;
    public RelativeLayout closeButton;

    public ResolutionPopup(View view, int width, int height, Activity activity) {
        super(view, width, height, activity);
        res544Button = view.findViewById(R.id.resolution_544);
        res720Button = view.findViewById(R.id.resolution_720);
        res1088Button = view.findViewById(R.id.resolution_1088);
        closeButton = view.findViewById(R.id.resolution_iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
