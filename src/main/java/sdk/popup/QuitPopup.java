/*
 * Confirms leaving the screen. Quit dismisses the popup and finishes the host activity, while
 * cancel only dismisses.
 */
package sdk.popup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.remush.R;

import sdk.base.BasePopupWindow;

/**
 * Asks before leaving the editor: "quit" closes the editing screen and drops the unsaved edit,
 * "cancel" goes back to editing.
 */
public class QuitPopup extends BasePopupWindow {
    public TextView quitButton;
    public TextView cancelButton;

    public QuitPopup(View view, int width, int height, Activity activity) {
        super(view, width, height, activity);
        quitButton = view.findViewById(R.id.quit_edit_exit);
        cancelButton = view.findViewById(R.id.quit_edit_cancel);
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before finish, so its window is gone before the activity
                // it belongs to is torn down.
                dismiss();
                QuitPopup.this.activity.finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
