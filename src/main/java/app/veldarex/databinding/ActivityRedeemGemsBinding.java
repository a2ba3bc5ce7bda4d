/*
 * Holds the views of a form screen: an input field, buttons, a Lottie animation, a toolbar and
 * several text views. The constructor fills them once from arguments that a subclass passes in a
 * fixed order. It maps arguments to fields by position, not by name, so several fields hold views
 * whose argument names describe something else.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Field names differ from the constructor's argument names; the assignments below decide which
 * view each field holds.
 */
public abstract class ActivityRedeemGemsBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final EditText inputField;
    public final TextView titleText;
    public final Button secondaryButton;
    public final RelativeLayout firstLayout;
    public final TextView subtitleText;
    public final RelativeLayout secondLayout;
    public final LinearLayout listLayout;
    public final LottieAnimationView animationView;
    public final TextView captionText;
    public final TextView footerText;
    public final TextView hintText;
    public final TextView infoText;
    public final Button actionButton;
    public final Toolbar toolbar;
    public final TextView errorText;

    /**
     * About a dozen of these views are accepted only to match the subclass call and are not
     * stored, among them emailLabel, mainLayout, socialSubtitle and appBarLayout.
     */
    protected ActivityRedeemGemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button changePasswordButton, EditText emailField, TextView emailLabel, TextView emailTitle,
                               Button forgotButton, RelativeLayout images, TextView imagesSubtitle, LinearLayout mainLayout,
                               TextView securityTitle, RelativeLayout shareButton, RelativeLayout socialSubtitle,
                               LinearLayout container, LottieAnimationView loadingAnimation,
                               TextView reportButton, TextView locationText, TextView profileButton, TextView subtitleText,
                               TextView themeText, TextView reportText, TextView titleText, Button verifyButton,
                               AppBarLayout appBarLayout, Toolbar toolbar, TextView errorText, TextView labelText) {
        // The base class is set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Example of the positional mapping: the first view argument, changePasswordButton,
        // becomes primaryButton, and emailField becomes inputField.
        this.primaryButton = changePasswordButton;
        this.inputField = emailField;
        this.titleText = emailTitle;
        this.secondaryButton = forgotButton;
        // firstLayout gets the images layout and secondLayout the shareButton layout;
        // socialSubtitle, also a RelativeLayout, is skipped.
        this.firstLayout = images;
        this.subtitleText = imagesSubtitle;
        this.secondLayout = shareButton;
        this.listLayout = container;
        this.animationView = loadingAnimation;
        // captionText holds the profileButton view; reportButton, locationText and reportText are
        // the TextViews next to it that are left unstored.
        this.captionText = profileButton;
        // footerText takes the subtitleText argument while subtitleText takes imagesSubtitle, so
        // the names do not match.
        this.footerText = subtitleText;
        // hintText is filled from the themeText argument.
        this.hintText = themeText;
        // infoText is set from the titleText argument and titleText from emailTitle.
        this.infoText = titleText;
        this.actionButton = verifyButton;
        this.toolbar = toolbar;
        // errorText takes its own argument; labelText, the last argument, is not stored either.
        this.errorText = errorText;
    }
}
