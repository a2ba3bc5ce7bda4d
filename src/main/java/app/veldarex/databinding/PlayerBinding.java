/*
 * Collects the views of a media player screen: a PlayerView for video, a thumbnail, a carousel, a
 * download button with a Lottie progress animation, duration and name texts, a controls layout,
 * and a progress bar with its container. It declares no data variables and no inflate method, so a
 * concrete subclass supplies the view instances through the constructor.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.gtomato.android.ui.widget.CarouselView;

public abstract class PlayerBinding extends ViewDataBinding
  {


    @NonNull
    public final Button btnDownload;



    @NonNull
    public final LottieAnimationView downloadProgress;

    @NonNull
    public final CarouselView carouselView;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final RelativeLayout controlsLayout;



    @NonNull
    public final TextView tvImagesRequired;


    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View layoutProgress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final PlayerView videoPlayerView;

    /**
     * Three view arguments get no field: layoutContainer, leftIcon and rightIcon. The carousel
     * argument is stored as carouselView.
     */
    protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDownload, RelativeLayout layoutContainer, LottieAnimationView downloadProgress, CarouselView carousel, TextView tvDuration, RelativeLayout controlsLayout, ImageView leftIcon, ImageView rightIcon, TextView tvImagesRequired, ProgressBar progressBar, View layoutProgress, TextView tvName, ImageView ivThumbnail, PlayerView videoPlayerView)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownload = btnDownload;
        this.downloadProgress = downloadProgress;
        this.carouselView = carousel;
        this.tvDuration = tvDuration;
        this.controlsLayout = controlsLayout;
        this.tvImagesRequired = tvImagesRequired;
        this.progressBar = progressBar;
        // layoutProgress is typed as a plain View, so callers can change its visibility directly
        // but need a cast for calls specific to a layout class.
        this.layoutProgress = layoutProgress;
        this.tvName = tvName;
        this.ivThumbnail = ivThumbnail;
        this.videoPlayerView = videoPlayerView;
      }
  }
