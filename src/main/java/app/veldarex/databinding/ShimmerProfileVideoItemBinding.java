/*
 * Abstract base extended by ShimmerProfileVideoItemBindingImpl. It forwards its constructor
 * arguments to ViewDataBinding and declares no fields.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with no views or variables of its own.
 */
public abstract class ShimmerProfileVideoItemBinding extends ViewDataBinding {

	protected ShimmerProfileVideoItemBinding(Object bindingComponent, View root, int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
}
