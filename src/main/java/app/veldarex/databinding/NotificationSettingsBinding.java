/*
 * Abstract binding for a notification settings layout with five switches, each exposed under two
 * field names. The generic names keep the parameter names. The event names point to the same
 * switches in a crossed order, so code using either set toggles the same five widgets.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationSettingsBinding extends ViewDataBinding {

    // views
    public final SwitchCompat pushSwitch;
    public final SwitchCompat emailSwitch;
    public final SwitchCompat smsSwitch;
    public final SwitchCompat soundSwitch;
    public final SwitchCompat vibrateSwitch;
    public final SwitchCompat likeVideo;
    public final SwitchCompat commentVideo;
    public final SwitchCompat followUser;
    public final SwitchCompat videoMention;
    public final SwitchCompat newVideo;

    protected NotificationSettingsBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  SwitchCompat pushSwitch
        ,  SwitchCompat emailSwitch
        ,  SwitchCompat smsSwitch
        ,  SwitchCompat soundSwitch
        ,  SwitchCompat vibrateSwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // the parameters come in the order of the layout's ids: comments, likes, mentions,
        // new followers, videos from follows (see NotificationSettingsBindingImpl)
        this.likeVideo = emailSwitch;
        this.commentVideo = pushSwitch;
        this.followUser = soundSwitch;
        this.videoMention = smsSwitch;
        this.newVideo = vibrateSwitch;
        this.pushSwitch = pushSwitch;
        this.emailSwitch = emailSwitch;
        this.smsSwitch = smsSwitch;
        this.soundSwitch = soundSwitch;
        this.vibrateSwitch = vibrateSwitch;
    }
}
