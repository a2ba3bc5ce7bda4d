/*
 * Abstract view holder for an effect list item. It keeps direct references to the card, its two
 * images, a divider and a progress bar, plus an effect entity that a concrete subclass binds
 * through setEffect. Instances come from the static inflate methods, which inflate the effect item
 * layout and cast the result to this type.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.local.entity.EffectItem;

import com.remush.R;

public abstract class EffectItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ImageView avatarImage;
    public final View divider;
    public final ProgressBar progressBar;
    protected EffectItem effect;
    public final CardView cardView;
    protected EffectItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , ImageView avatarImage
        , View divider
        , ProgressBar progressBar
        , CardView cardView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.avatarImage = avatarImage;
        this.divider = divider;
        this.progressBar = progressBar;
        this.cardView = cardView;
    }
    public abstract void setEffect(EffectItem effectItem0);

    /**
     * Delegates to the four-argument overload with the app-wide default binding component, so
     * callers need no component of their own.
     */
    public static EffectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EffectItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal returns a generic binding for the effect item layout, and the cast
        // narrows it to this abstract type.
        return (EffectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.effect_item, root, attachToRoot, bindingComponent);
    }
}
