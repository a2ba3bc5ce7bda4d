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

/**
 * Player screen binding. layoutContainer, leftIcon and rightIcon are accepted by the constructor
 * but not stored.
 */
public abstract class PlayerBinding extends ViewDataBinding
  {


    @NonNull
    public final Button playButton;



    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final CarouselView carousel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout controlsLayout;



    @NonNull
    public final TextView timeText;


    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View overlay;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final PlayerView playerView;

    /**
     * Many parameters share the TextView, ImageView or RelativeLayout types, so a reordered call
     * compiles and binds the wrong views.
     */
    protected PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button playButton, RelativeLayout layoutContainer, LottieAnimationView loadingAnimation, CarouselView carousel, TextView titleText, RelativeLayout controlsLayout, ImageView leftIcon, ImageView rightIcon, TextView timeText, ProgressBar progressBar, View overlay, TextView durationText, ImageView thumbnail, PlayerView playerView)
      {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.loadingAnimation = loadingAnimation;
        this.carousel = carousel;
        this.titleText = titleText;
        this.controlsLayout = controlsLayout;
        this.timeText = timeText;
        this.progressBar = progressBar;
        this.overlay = overlay;
        this.durationText = durationText;
        this.thumbnail = thumbnail;
        this.playerView = playerView;
      }
  }
