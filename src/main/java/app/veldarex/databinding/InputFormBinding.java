/*
 * Abstract data-binding base for a form layout with a search input, a submit button and a toolbar.
 * It exposes these as final public fields so screens can use them directly.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final EditText searchInput;
    public final Toolbar toolbar;
    protected InputFormBinding(Object bindingComponent, View root, int localFieldCount,
                               EditText searchInput,
                               LinearLayout formLayout,
                               Button submitButton,
                               TextView titleLabel,
                               TextView toolbarTitle,
                               Toolbar toolbar
                               ) {
        // The superclass is set up first, and then the three views are kept. The form layout and
        // both title labels are accepted as arguments but not stored.
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }


}
