/*
 * Declares an abstract base binding for a screen with an input field, a Lottie animation, a
 * button, two text views and a toolbar, storing each kept view it receives in a final public
 * field.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base login binding; the LinearLayout argument is not kept.
 */
public abstract class ForgotPasswordScreenBinding extends ViewDataBinding {
    /**
     * Passes the local field count straight to the base; this class registers no observables
     * itself, so whatever is observed is up to a subclass.
     */
    protected ForgotPasswordScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtNumber, LinearLayout linear, LottieAnimationView animationView, Button button, TextView save, TextView subText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = edtNumber;
        this.animationView = animationView;
        this.button = button;
        // The parameter named save becomes titleView and subText becomes subtitleView; the field
        // names, not the parameter names, are the public API.
        this.titleView = save;
        this.subtitleView = subText;
        this.toolbar = toolbar;
    }

    public final EditText editText;
    public final LottieAnimationView animationView;
    public final Button button;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Toolbar toolbar;
}
