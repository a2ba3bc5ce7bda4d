package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Binding for a carousel video item. Only the thumbnail is exposed as a field.
 */
public abstract class ItemVideoCarouselBinding extends ViewDataBinding {
    public final android.widget.ImageView thumbnail;
    /**
     * Holds the playing state set through setIsPlaying. It is false until that call.
     */
    protected boolean mIsPlaying;
    protected ItemVideoCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
    }
    public abstract void setVideo(app.veldarex.data.models.Video video);
    public abstract void setPlaying(boolean isPlaying);
    /**
     * Inflates R.layout.item_video_carousel with the default binding component.
     */
    public static ItemVideoCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVideoCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemVideoCarouselBinding>inflateInternal(inflater, R.layout.item_video_carousel, root, attachToRoot, component);
    }
}
