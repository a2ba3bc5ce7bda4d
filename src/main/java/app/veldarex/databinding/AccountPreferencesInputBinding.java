/*
 * Abstract base for the account settings form's data binding. It exposes the form's views as
 * public final fields and holds the AccountSettingsViewModel variable that a subclass binds. The
 * constructor receives each view once and stores several of them under two field names. As a
 * result, an alias field and its primary field refer to one view object, and a change made through
 * either shows on that same view. A subclass must pass the views in the constructor's parameter
 * order.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.veldarex.ui.settings.account.AccountSettingsViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Base for the account settings form: name, phone with country code, save button and loading
 * state.
 */
public abstract class AccountPreferencesInputBinding extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    /**
     * Lets the phone number's country code be chosen separately from the number typed in
     * phoneInput.
     */
    public final CountryCodePicker countryCodePicker;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    /**
     * Filled from the headerLayout argument, not from a parameter of the same name.
     */
    public final ConstraintLayout contentLayout;
    public final LinearLayout formLayout;
    public final EditText nameInput;
    public final TextView errorText;
    public final TextView hintText;
    public final LottieAnimationView loadingAnimation;
    public final Button saveButton;
    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * This is the same object as rootLayout, because the constructor assigns both from one
     * argument.
     */
    public final ConstraintLayout belowPhoneView;
    /**
     * This is the same TextView as errorText, so text set through either field replaces the
     * other's.
     */
    public final TextView descriptionText;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final LinearLayout phoneContainer;
    public final EditText phoneNumberInput;
    /**
     * This is the same LottieAnimationView as loadingAnimation, so starting or stopping the
     * animation through either field affects one view.
     */
    public final LottieAnimationView progressBar;
    /**
     * This is the same Button as saveButton. Setting a click listener through one field replaces
     * any listener set through the other.
     */
    public final Button save;
    /**
     * This is the same TextView as titleText, because both are read from the titleText argument.
     */
    public final TextView toolbarTitle;

    // variables
    @Bindable
    protected AccountSettingsViewModel mViewModel;

    /**
     * enumLayout is accepted but not kept. headerLayout is stored as contentLayout.
     */
    protected AccountPreferencesInputBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  ConstraintLayout rootLayout
        ,  CountryCodePicker countryCodePicker
        ,  TextInputEditText phoneInput
        ,  TextInputLayout phoneLayout
        ,  FrameLayout enumLayout
        ,  ConstraintLayout headerLayout
        ,  LinearLayout formLayout
        ,  EditText nameInput
        ,  TextView errorText
        ,  TextView hintText
        ,  LottieAnimationView loadingAnimation
        ,  Button saveButton
        ,  Toolbar toolbar
        ,  TextView titleText
        ) {
        // The local field count tells ViewDataBinding how many observable slots to track. A
        // subclass supplies it to match its own registrations.
        super(_bindingComponent, _root, _localFieldCount);
        // The alias fields are assigned first from the same arguments as the primary fields below.
        // Each assignment is a plain final write, so the order of the two groups has no effect.
        this.belowPhoneView = rootLayout;
        this.descriptionText = errorText;
        this.passwordInput = phoneInput;
        this.passwordLayout = phoneLayout;
        this.phoneContainer = formLayout;
        this.phoneNumberInput = nameInput;
        // Both progressBar and loadingAnimation get this one argument.
        this.progressBar = loadingAnimation;
        // Both save and saveButton get this one argument.
        this.save = saveButton;
        this.toolbarTitle = titleText;
        this.rootLayout = rootLayout;
        this.countryCodePicker = countryCodePicker;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        // The field name differs from the parameter. This line is the only link between
        // headerLayout and contentLayout.
        this.contentLayout = headerLayout;
        this.formLayout = formLayout;
        this.nameInput = nameInput;
        this.errorText = errorText;
        this.hintText = hintText;
        this.loadingAnimation = loadingAnimation;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.titleText = hintText;
    }
}
