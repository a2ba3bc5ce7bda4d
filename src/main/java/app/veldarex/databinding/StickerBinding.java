/*
 * Abstract binding for the gallery_sticker layout. It exposes the layout's root, two image views,
 * a title and a progress bar, plus a name value that concrete subclasses store and bind through
 * setName. The three-argument inflate uses the default binding component and delegates to the
 * deprecated four-argument form, which inflates the layout through inflateInternal.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class StickerBinding extends ViewDataBinding {
    protected String mName;

    protected StickerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ImageView card, TextView divider, ProgressBar btnUnselect, ImageView categoryImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views are assigned by position, not by parameter name: the fifth to eighth arguments
        // become imageView, titleView, progressBar and stickerImage, so subclasses must pass them
        // in that order.
        this.root = root;
        this.imageView = card;
        this.titleView = divider;
        this.progressBar = btnUnselect;
        this.stickerImage = categoryImage;
    }

    public abstract void setName(String Name);

    public final ImageView imageView;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final ConstraintLayout root;
    public final ImageView stickerImage;

    public static StickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                         Object component) {
        return ViewDataBinding.<StickerBinding>inflateInternal(inflater, R.layout.gallery_sticker, root, attachToRoot, component);
    }
}
