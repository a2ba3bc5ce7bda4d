/*
 * Adds no behaviour to TemplatesRecyclerView. It only forwards the code and XML-inflation
 * constructors to the parent.
 */
package app.veldarex.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The list of after-effects templates: plays the template video of the row in view like the
 * other template lists.
 */
public class AETemplatesRecyclerView extends TemplatesRecyclerView {

    public AETemplatesRecyclerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Used when the view is inflated from a layout, with attrs carrying its XML attributes.
     */
    public AETemplatesRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
