/*
 * Binding for a gallery GIF item that exposes the item root, two image views, a title and a
 * progress bar, and keeps a bindable name string. The three-argument inflate supplies the default
 * binding component and delegates to the four-argument one. That method inflates the gallery_gif
 * layout and casts the result. setName is implemented by the concrete subclass.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public abstract class GifItemBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final ImageView gifImage;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final ProgressBar progressBar;

    // variables
    @Bindable
    protected String mName;

    /**
     * Parameters are renamed on assignment: videoView becomes gifImage, thumbImageView becomes
     * thumbnail and textView becomes titleText.
     */
    protected GifItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  ConstraintLayout rootLayout
        ,  ImageView videoView
        ,  ImageView thumbImageView
        ,  TextView textView
        ,  ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.gifImage = videoView;
        this.thumbnail = thumbImageView;
        this.titleText = textView;
        this.progressBar = progressBar;
    }

    // variable setters
    public abstract void setName(@Nullable String name);

    @NonNull
    public static GifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static GifItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the gallery_gif layout's binding is a GifItemBinding subclass;
        // otherwise it throws ClassCastException.
        return (GifItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gallery_gif, root, attachToRoot, bindingComponent);
    }
}
