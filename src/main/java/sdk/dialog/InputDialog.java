/*
 * Wraps a text field with confirm and cancel buttons: confirm sends the field's text to the
 * registered OnConfirmListener and closes the dialog, while cancel only closes it.
 */
package sdk.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.remush.R;

import sdk.base.BaseDialog;

public class InputDialog extends BaseDialog {

    public interface OnConfirmListener {
        void onConfirm(String text);
    }

    /**
     * Looked up in field initializers, which run after the BaseDialog constructor and before the
     * constructor body below attaches their click handlers.
     */
    private Button confirmButton = (Button) findViewById(R.id.dialog_input_confirm);
    private Button cancelButton = (Button) findViewById(R.id.dialog_input_cancel);
    private EditText inputEdit = (EditText) findViewById(R.id.dialog_input_edit_text);

    private OnConfirmListener listener;

    public InputDialog(Activity activity, boolean cancelable, int cancelListener) {
        super(activity, cancelable, cancelListener);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must have been called before this click; the text is passed exactly
                // as typed, including an empty string.
                listener.onConfirm(inputEdit.getText().toString());
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Prefills the field, for example with a current value the user is about to edit.
     */
    public void setInputText(String text) {
        inputEdit.setText(text);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
