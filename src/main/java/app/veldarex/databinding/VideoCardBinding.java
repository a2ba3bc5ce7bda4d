/*
 * Abstract binding for a video card. It holds a RelativeLayout container, an image view, a title
 * and an image button as final fields, plus a bindable Video that subclasses apply through
 * setVideo.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Video;

public abstract class VideoCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @Bindable
    protected Video video;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageButton actionButton;
    // The discover video row's name for the picture.
    @NonNull
    public final ImageView itemSimplePicture;

    /**
     * Only four views are passed in; itemSimplePicture is not a separate argument but is filled
     * from imageView.
     */
    protected VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , RelativeLayout container
            , TextView titleView
            , ImageButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.actionButton = actionButton;
        // itemSimplePicture is the same ImageView object as imageView, so changes through either
        // field affect one view.
        this.itemSimplePicture = imageView;
    }

    /**
     * Accepts null. Subclasses decide how the Video reaches the views and keep it in the protected
     * video field.
     */
    public abstract void setVideo(@Nullable Video video);
}
