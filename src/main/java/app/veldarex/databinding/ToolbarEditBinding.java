/*
 * Abstract binding whose constructor copies seven of its view arguments into public final fields
 * with generic names such as firstInput, button and title.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarEditBinding extends ViewDataBinding {

    protected ToolbarEditBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final LinearLayout action_bar, final EditText content,
            final Button editProfile, final TextView subtitle,
            final EditText editTextTextPersonName, final RelativeLayout general_section,
            final TextView textView3, final TextView textView4,
            final TextView textView21, final Toolbar toolbar,
            final EditText username) {
        super(_bindingComponent, _root, _localFieldCount);
        // Inputs are numbered by parameter order: content is firstInput, editTextTextPersonName is
        // secondInput and username is thirdInput.
        this.firstInput = content;
        this.button = editProfile;
        // The parameter named subtitle becomes the title field, while textView3 becomes the
        // subtitle field, so field names do not match parameter names.
        this.title = subtitle;
        this.secondInput = editTextTextPersonName;
        this.subtitle = textView3;
        this.toolbar = toolbar;
        this.thirdInput = username;
    }

    public final EditText firstInput;

    public final Button button;

    public final TextView title;

    public final EditText secondInput;

    public final TextView subtitle;

    public final Toolbar toolbar;

    public final EditText thirdInput;
}
