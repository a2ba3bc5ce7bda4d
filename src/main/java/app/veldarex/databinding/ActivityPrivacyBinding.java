/*
 * Holds the views of a settings screen: text rows, two SwitchCompat toggles and a ConstraintLayout
 * container, filled by a subclass through the constructor. Every field is final and is assigned
 * once in the constructor, right after the base ViewDataBinding is set up.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {

    public final TextView eighthText;
    public final TextView fifthText;
    public final TextView firstText;
    public final SwitchCompat firstSwitch;
    public final TextView fourthText;
    public final TextView secondText;
    public final SwitchCompat secondSwitch;
    public final TextView seventhText;
    public final ConstraintLayout settingsContainer;
    public final TextView sisthText;
    public final TextView thirdText;
    public final TextView sixthText;
    /**
     * Parameter order differs from field order, and firstDivider is received but not stored, so
     * callers must pass views in exactly this order.
     */
    protected ActivityPrivacyBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView firstText,
                               TextView secondText,
                               TextView thirdText,
                               TextView fourthText,
                               TextView fifthText,
                               TextView sisthText,
                               ConstraintLayout settingsContainer,
                               SwitchCompat firstSwitch,
                               SwitchCompat secondSwitch,
                               TextView seventhText,
                               TextView eighthText,
                               View firstDivider
                               ) {
        // localFieldCount tells the base class how many observable slots the subclass uses.
        super(bindingComponent, root, localFieldCount);
        // sixthText and sisthText both take the sisthText argument, so both fields point at one
        // TextView, and a change made through either affects that same view.
        this.sixthText = sisthText;
        this.eighthText = eighthText;
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.firstSwitch = firstSwitch;
        this.fourthText = fourthText;
        this.secondText = secondText;
        this.secondSwitch = secondSwitch;
        this.seventhText = seventhText;
        this.settingsContainer = settingsContainer;
        this.sisthText = sisthText;
        this.thirdText = thirdText;
    }


}
