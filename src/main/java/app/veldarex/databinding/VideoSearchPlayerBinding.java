/*
 * Abstract binding that inflates the template_search_player_video layout and exposes nine of its
 * views under role names such as title, thumbnail and controls, with setVideo left for a subclass
 * to implement. The three-argument inflate supplies DataBindingUtil's default component and
 * delegates to the four-argument form, which calls inflateInternal and casts the result.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.Video;

import com.airbnb.lottie.LottieAnimationView;
import com.remush.R;

public abstract class VideoSearchPlayerBinding extends ViewDataBinding {

    protected VideoSearchPlayerBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ConstraintLayout action_bar, final TextView content,
            final ImageView imageView2, final ImageView imageView4,
            final TextView progressPercent, final ImageView img,
            final ImageView imgIcon, final ImageView imgThumb,
            final FrameLayout layoutFullscreenContainer,
            final RelativeLayout mediaController, final ProgressBar progressBar,
            final LottieAnimationView progressView, final Button starButton) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter and field names differ: content becomes title, progressPercent becomes
        // subtitle, img becomes thumbnail, imgIcon becomes icon and imgThumb becomes badge.
        this.title = content;
        this.subtitle = progressPercent;
        this.thumbnail = img;
        this.icon = imgIcon;
        this.badge = imgThumb;
        // layoutFullscreenContainer is exposed as container, mediaController as controls and
        // starButton as actionButton; progressBar keeps its name.
        this.container = layoutFullscreenContainer;
        this.controls = mediaController;
        this.progressBar = progressBar;
        this.actionButton = starButton;
    }

    public static VideoSearchPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoSearchPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        // inflateInternal returns a generic ViewDataBinding, so the result is cast to this type.
        return (VideoSearchPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.template_search_player_video, parent, attachToParent, component);
    }

    public abstract void setVideo(Video video);

    public final TextView title;

    public final TextView subtitle;

    public final ImageView thumbnail;

    public final ImageView icon;

    public final ImageView badge;

    public final FrameLayout container;

    public final RelativeLayout controls;

    public final ProgressBar progressBar;

    public final Button actionButton;

	/**
	 * Protected, so subclasses can read and write it directly.
	 */
	protected Video video;
}
