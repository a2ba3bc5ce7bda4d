/*
 * Binds a layout whose only view is a TextView root, with nothing to observe or set. The
 * constructor maps the root, invalidateAll raises one dirty bit and requests a rebind, and
 * executeBindings just clears it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding whose root is a single TextView; the superclass gets no views.
 */
public class ActivityPrivacyPolicyBindingImpl extends ActivityPrivacyPolicyBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		// With no includes and no ids, mapBindings fills only slot 0, the root.
		sIncludes = null;
		sViewsWithIds = null;
	}

	private final TextView textView;

	/**
	 * -1 keeps hasPendingBindings true from construction until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private ActivityPrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable slots are declared, so onFieldChange has nothing to handle and always
		// returns false.
		super(bindingComponent, root, 0);
		// The TextView root is kept privately, so callers get no access to it through this
		// binding.
		this.textView = (TextView) bindings[0];
		this.textView.setTag(null);
		setRootTag(root);
		// Forces a first rebind so the dirty flag is cleared.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// After this, hasPendingBindings reports true until the requested pass runs
			// executeBindings.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Returns true for any id and stores nothing.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Nothing is bound; this only clears the dirty flag.
			mDirtyFlags = 0;
		}
	}
}
