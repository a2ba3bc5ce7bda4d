/*
 * Abstract base binding that exposes the included search toolbar binding as a public field. The
 * subclass supplies every view, and the container argument is accepted but not kept.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    public final SearchToolbarBinding includedLayout;
    protected ActivitySettingsBinding(Object bindingComponent, View root, int localFieldCount,
                                FrameLayout container,
                                SearchToolbarBinding includedLayout
                                ) {
        super(bindingComponent, root, localFieldCount);
        // The field is assigned before setContainedBinding runs, so the registration receives the
        // stored include.
        this.includedLayout = includedLayout;
        // Registering the include as a contained binding ties its lifecycle and rebinds to this
        // binding.
        setContainedBinding(this.includedLayout);
    }


}
