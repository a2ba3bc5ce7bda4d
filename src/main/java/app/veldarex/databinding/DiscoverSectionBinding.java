/*
 * Abstract binding for a discover section layout. It exposes the section's title, action button
 * and empty-aware recycler view, and holds a DiscoverSection variable. Callers get a concrete
 * instance through the inflate methods, which inflate discover_section_layout via the data binding
 * library and cast the result. setSection is left to the concrete class, and getSection returns
 * whatever that class last stored in the protected field.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.remush.R;

public abstract class DiscoverSectionBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final app.veldarex.views.EmptyRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    protected app.veldarex.data.models.DiscoverSection section;

    protected DiscoverSectionBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , app.veldarex.views.EmptyRecyclerView recyclerView
        , android.widget.TextView titleView
        , android.widget.RelativeLayout containerLayout
        , android.widget.Button actionButton
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public app.veldarex.data.models.DiscoverSection getSection() {
        return this.section;
    }

    /**
     * Declared abstract so the concrete binding decides how a new section, which may be null, is
     * stored and applied to the views.
     */
    public abstract void setSection(@Nullable app.veldarex.data.models.DiscoverSection Section);

    @NonNull
    public static DiscoverSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, supplying DataBindingUtil's default binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DiscoverSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding associated with it. A null
        // root means the view is inflated without a parent, so attachToRoot has nothing to attach
        // to.
        return (DiscoverSectionBinding)androidx.databinding.ViewDataBinding.<DiscoverSectionBinding>inflateInternal(inflater, R.layout.discover_section_layout, root, attachToRoot, bindingComponent);
    }
}
