/*
 * Abstract binding for a template-texts screen. It holds an EmptyRecyclerView, an action button
 * and a toolbar as final fields, with a bindable TemplateTextsViewModel for subclasses.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.studio.aeTemplates.TemplateTextsViewModel;
import app.veldarex.views.EmptyRecyclerView;

public abstract class TemplatesBinding extends ViewDataBinding {
    @NonNull
    public final EmptyRecyclerView recyclerView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected TemplateTextsViewModel viewModel;

    /**
     * Subclasses supply views in parameter order. recyclerView, actionButton and toolbar are kept
     * for callers, while the emptyView TextView stays reachable only through the root view.
     */
    protected TemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EmptyRecyclerView recyclerView
            , Button actionButton
            , Toolbar toolbar
            , TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
}
