/*
 * Binds a settings screen made mostly of text views, with a separator, an options layout and a
 * SwitchCompat toggle, and exposes them as final fields. It declares no bindable variables or
 * inflate helpers, so whoever holds the binding sets text and switch state directly on the fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SettingsScreenBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView summaryText;
    /**
     * A plain View rather than a TextView, so text setters do not apply to it.
     */
    @NonNull
    public final View separator;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView linkText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView helperText;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TextView extraText;
    /**
     * The checked state lives in the switch view itself; no bindable variable in this class backs
     * it.
     */
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView actionText;

    /**
     * Twenty-three views are received and nineteen are stored. headerText, statusText,
     * countdownText and actionLayout are dropped, so they can only be found through the root view.
     */
    protected SettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerText,
                                    TextView titleText, TextView statusText, TextView countdownText, TextView labelText,
                                    TextView valueText, TextView hintText, TextView summaryText, View separator,
                                    TextView captionText, TextView detailText, TextView badgeText, LinearLayout actionLayout,
                                    TextView tagText, TextView linkText, TextView noteText, TextView helperText,
                                    TextView errorText, LinearLayout optionsLayout, TextView extraText,
                                    SwitchCompat toggleSwitch, TextView footerText, TextView actionText) {
        // The base class records the root first; each view field below is final and assigned
        // exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.summaryText = summaryText;
        this.separator = separator;
        this.captionText = captionText;
        this.detailText = detailText;
        this.badgeText = badgeText;
        this.tagText = tagText;
        this.linkText = linkText;
        this.noteText = noteText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.optionsLayout = optionsLayout;
        this.extraText = extraText;
        this.toggleSwitch = toggleSwitch;
        this.footerText = footerText;
        this.actionText = actionText;
    }
}
