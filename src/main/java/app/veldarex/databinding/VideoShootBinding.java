/*
 * Abstract base that holds the twenty-three views of the video shooting screen as final public
 * fields for callers to use directly. It has no variables, no inflate or bind helpers and no
 * binding logic of its own. A generated subclass finds each view and passes it to the constructor,
 * which stores it once. Callers read these fields to wire listeners and update the custom shooting
 * views.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import sdk.view.FocusImageView;
import sdk.view.StartShootView;
import sdk.view.TimeProgressView;

/**
 * Base of the activity_shoot_video binding: the duration, gallery and delete controls, the option
 * containers with their buttons, the shoot button, the recording progress and the focus marker.
 */
public abstract class VideoShootBinding extends ViewDataBinding {

    @NonNull
    public final ImageView topBar;
    @NonNull
    public final ImageView bottomBar;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout durationContainer;
    @NonNull
    public final LinearLayout controlsContainer;
    @NonNull
    public final LinearLayout countdownContainer;
    @NonNull
    public final LinearLayout effectsContainer;
    @NonNull
    public final LinearLayout filterContainer;
    @NonNull
    public final LinearLayout musicContainer;
    @NonNull
    public final LinearLayout speedContainer;
    @NonNull
    public final LinearLayout flashContainer;
    @NonNull
    public final ImageView musicButton;
    @NonNull
    public final ImageView effectsButton;
    @NonNull
    public final ImageView filterButton;
    @NonNull
    public final ImageView switchButton;
    @NonNull
    public final ImageView flashButton;
    @NonNull
    public final ImageView galleryButton;
    /**
     * StartShootView, TimeProgressView and FocusImageView come from the sdk.view package. The
     * binding only stores them and calls no methods on them.
     */
    @NonNull
    public final StartShootView shootButton;
    @NonNull
    public final TimeProgressView progressView;
    @NonNull
    public final FocusImageView focusView;

    /**
     * Subclasses pass views by position. Many parameters share a type: nine LinearLayouts, eight
     * ImageViews and three TextViews. A swapped pair therefore still compiles and silently binds
     * the wrong view to a field.
     */
    protected VideoShootBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView topBar, ImageView bottomBar, LinearLayout toolbarLayout,
                                TextView titleText, TextView timeText, TextView subtitleText,
                                LinearLayout durationContainer, LinearLayout controlsContainer,
                                LinearLayout countdownContainer, LinearLayout effectsContainer,
                                LinearLayout filterContainer, LinearLayout musicContainer,
                                LinearLayout speedContainer, LinearLayout flashContainer,
                                ImageView musicButton, ImageView effectsButton, ImageView filterButton,
                                ImageView switchButton, ImageView flashButton, ImageView galleryButton,
                                StartShootView shootButton, TimeProgressView progressView,
                                FocusImageView focusView) {
        // Java requires the super call first. _localFieldCount tells ViewDataBinding how many
        // observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
        this.durationContainer = durationContainer;
        this.controlsContainer = controlsContainer;
        this.countdownContainer = countdownContainer;
        this.effectsContainer = effectsContainer;
        this.filterContainer = filterContainer;
        this.musicContainer = musicContainer;
        this.speedContainer = speedContainer;
        this.flashContainer = flashContainer;
        this.musicButton = musicButton;
        this.effectsButton = effectsButton;
        this.filterButton = filterButton;
        this.switchButton = switchButton;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
        this.shootButton = shootButton;
        this.progressView = progressView;
        this.focusView = focusView;
    }
}
