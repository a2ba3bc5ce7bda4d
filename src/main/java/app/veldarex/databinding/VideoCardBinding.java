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
    }

    /**
     * Implementations are expected to store the video in the bindable field and trigger a rebind.
     * A null video is allowed.
     */
    public abstract void setVideo(@Nullable Video video);
}
