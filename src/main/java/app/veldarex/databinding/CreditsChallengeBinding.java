/*
 * Typed binding for the item_credits_challenge layout, with one bound variable, a
 * CreditsChallenge. Callers inflate it through either overload and then pass the model to
 * setCreditsChallenge, which a concrete subclass implements. getCreditsChallenge returns the
 * protected field, which only a subclass can set.
 */
package app.veldarex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.veldarex.data.models.CreditsChallenge;

import com.remush.R;

public abstract class CreditsChallengeBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it; getCreditsChallenge returns it as is.
     */
    protected CreditsChallenge creditsChallenge;

    public final Button actionButton;
    public final TextView titleText;
    public final CardView cardView;
    public final TextView subtitleText;

    /**
     * The names callers use differ from the argument names: cardView takes containerLayout and
     * subtitleText takes packageName.
     */
    protected CreditsChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton,
                                      TextView titleText, CardView containerLayout,
                                      TextView packageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.cardView = containerLayout;
        this.subtitleText = packageName;
    }

    /**
     * Delegates with the default binding component from DataBindingUtil.
     */
    public static CreditsChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.item_credits_challenge. The cast assumes that layout's binding extends
     * this class.
     */
    @Deprecated
    public static CreditsChallengeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (CreditsChallengeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_credits_challenge, parent, attachToParent, component);
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and applied to the
     * views.
     */
    public abstract void setCreditsChallenge(CreditsChallenge creditsChallenge);
    public CreditsChallenge getCreditsChallenge() { return creditsChallenge; }
}
