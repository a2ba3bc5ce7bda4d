// Stand-in for the chat library's IconEditView (not served here): an icon beside a text field.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class IconEditView extends LinearLayout {

    protected ImageView imageView;
    protected EditText editText;

    public IconEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        imageView = new ImageView(context);
        editText = new EditText(context);
        addView(imageView);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
