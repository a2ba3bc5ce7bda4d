package app.veldarex.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Fields use positional names, so the assignment order below decides which view each holds.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final View firstDivider;
    public final LinearLayout fifthLayout;
    public final View secondDivider;
    public final LinearLayout sixthLayout;
    public final RelativeLayout container;
    public final SurfaceView surfaceView;

    /**
     * The three TextViews are accepted but not stored, and surfaceView takes the argument named
     * soundButton.
     */
    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout answerLayout, LinearLayout answerTextView, LinearLayout controlsLayout,
                               TextView ratioView, LinearLayout metadataLayout, LinearLayout optionOne,
                               View placeholder, LinearLayout playerLayout, TextView progressView,
                               View questionTextView, LinearLayout replyButton, TextView secondProgressView,
                               RelativeLayout settingsButton, SurfaceView soundButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = answerLayout;
        this.secondLayout = answerTextView;
        this.thirdLayout = controlsLayout;
        this.fourthLayout = metadataLayout;
        this.firstDivider = placeholder;
        this.fifthLayout = playerLayout;
        this.secondDivider = questionTextView;
        this.sixthLayout = replyButton;
        this.container = settingsButton;
        this.surfaceView = soundButton;
    }
}
