/*
 * Abstract ViewDataBinding subclass with no views of its own; its constructor only forwards its
 * three arguments.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    protected SimpleBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
