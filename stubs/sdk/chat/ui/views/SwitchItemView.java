// Stand-in for the chat library's SwitchItemView (not served here): an icon, a title and a switch.
package sdk.chat.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public class SwitchItemView extends LinearLayout {

    protected ImageView imageView;
    protected TextView textView;
    protected SwitchCompat switchMaterial;
    protected LinearLayout root;

    public SwitchItemView(Context context, AttributeSet attrs) {
        // Nothing is inflated here, so every field stays null, unlike the library's view, which
        // inflates its layout.
        super(context, attrs);
    }
}
