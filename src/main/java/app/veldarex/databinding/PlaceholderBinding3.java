package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no views or variables of its own.
 */
public abstract class PlaceholderBinding3 extends ViewDataBinding {

	protected PlaceholderBinding3(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
