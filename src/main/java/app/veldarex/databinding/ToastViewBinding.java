/*
 * Holds the views of an overlay header layout for data binding: two icons, a container and a
 * title, each fixed once by the constructor, plus a ThemeViewModel field for subclasses.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.veldarex.viewmodel.ThemeViewModel;

/**
 * Overlay header binding with back and close icons, a container and a title, plus a ThemeViewModel
 * variable that has no accessors here.
 */
public abstract class ToastViewBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final RelativeLayout container;
    public final TextView titleText;

    protected ThemeViewModel viewModel;

    /**
     * Takes the views that the binding machinery has already located and stores them in order. The
     * ThemeViewModel field is not touched here and stays null.
     */
    protected ToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backIcon, ImageView closeIcon, RelativeLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
        this.container = container;
        this.titleText = titleText;
    }

}
