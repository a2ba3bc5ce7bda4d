/*
 * Abstract binding base for a three-option radio group layout. The constructor also receives an
 * intro text view but keeps only the three radio buttons as public final fields.
 */
package app.veldarex.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    protected RadioGroupBinding(Object bindingComponent, View root, int localFieldCount
        , RadioButton firstRadio
        , RadioButton secondRadio
        , RadioButton thirdRadio
        , TextView introText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
    }
}
