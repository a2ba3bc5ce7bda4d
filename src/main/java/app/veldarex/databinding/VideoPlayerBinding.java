/*
 * Holds the controls of a video player layout. Ten of the fourteen view arguments are kept in
 * final fields whose names differ from the argument names. Callers reach the controls only through
 * these fields.
 */
package app.veldarex.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final LinearLayout cancelButton;
    public final LinearLayout downloadButton;
    public final LinearLayout editButton;
    public final LinearLayout buttonsLayout;
    /**
     * loadingLayout and progressLayout are typed as plain View, so callers need a cast for
     * anything beyond View methods.
     */
    public final View loadingLayout;
    public final LinearLayout newPostButton;
    public final View progressLayout;
    public final LinearLayout shareButton;
    public final RelativeLayout container;
    public final SurfaceView surfaceView;

    /**
     * Mapping is positional: answerLayout becomes cancelButton, answerTextView downloadButton,
     * controlsLayout editButton, metadataLayout buttonsLayout, placeholder loadingLayout,
     * playerLayout newPostButton, questionTextView progressLayout, replyButton shareButton,
     * settingsButton container and soundButton surfaceView. Reordering parameters moves views into
     * different fields.
     */
    protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout answerLayout, LinearLayout answerTextView, LinearLayout controlsLayout,
                               TextView ratioView, LinearLayout metadataLayout, LinearLayout optionOne,
                               View placeholder, LinearLayout playerLayout, TextView progressView,
                               View questionTextView, LinearLayout replyButton, TextView secondProgressView,
                               RelativeLayout settingsButton, SurfaceView soundButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = answerLayout;
        this.downloadButton = answerTextView;
        this.editButton = controlsLayout;
        this.buttonsLayout = metadataLayout;
        this.loadingLayout = placeholder;
        this.newPostButton = playerLayout;
        this.progressLayout = questionTextView;
        this.shareButton = replyButton;
        this.container = settingsButton;
        this.surfaceView = soundButton;
    }
}
