/*
 * Abstract base binding that keeps two image views and a search view as public fields, assigned
 * once from the subclass constructor.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.views.SearchView;

/**
 * The placeholder text view is accepted but not stored; the two icons and the search view are
 * public.
 */
public abstract class AddSoundToolbarBinding extends ViewDataBinding {

    public final ImageView actionUploadSound;
    public final ImageView buttonBack;
    public final SearchView searchView;
    protected AddSoundToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView leadingIcon
        , ImageView trailingIcon
        , SearchView searchView
        , TextView placeholderText
        ) {
        super(bindingComponent, root, localFieldCount);
        // actionUploadSound is filled from leadingIcon and buttonBack from trailingIcon. Both are
        // ImageView, so swapping them at the call site still compiles.
        this.actionUploadSound = leadingIcon;
        this.buttonBack = trailingIcon;
        this.searchView = searchView;
    }
}
