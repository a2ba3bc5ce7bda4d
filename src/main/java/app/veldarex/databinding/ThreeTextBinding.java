/*
 * Abstract binding for a layout with three text views placed against three guideline views; only
 * the text views are exposed as fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    // views
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    /**
     * The text views are the fourth to sixth arguments, after the three guidelines, and subclasses
     * must keep this order.
     */
    protected ThreeTextBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        ,  View m1Guideline
        ,  View m2Guideline
        ,  View m3Guideline
        ,  TextView firstText
        ,  TextView secondText
        ,  TextView thirdText
        ,  FrameLayout topLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
