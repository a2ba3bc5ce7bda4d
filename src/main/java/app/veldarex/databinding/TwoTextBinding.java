/*
 * Abstract binding base for two text views inside a ConstraintLayout; the constructor stores all
 * three views as public final fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final TextView firstText;
    public final TextView secondText;
    protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout constraintLayout
        , TextView firstText
        , TextView secondText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
