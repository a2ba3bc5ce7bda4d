/*
 * Binds a layout that has only a toolbar and a title. The constructor maps three slots, hands the
 * toolbar and title to ActivityBoostApprovedBinding and triggers one rebind. With no variables and
 * no observed fields, mDirtyFlags is the only state: invalidateAll sets it and executeBindings
 * clears it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Concrete binding for a toolbar layout with no variables; it only maps views and keeps the dirty
 * flag.
 */
public class ActivityBoostApprovedBindingImpl extends ActivityBoostApprovedBinding {
	/**
	 * Null because the layout includes no other layouts.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The numbers are slots in the bindings array; slot 0 is the root, so 3 slots are mapped
		// in all.
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.toolbar_title, 2);
	}

	/**
	 * The LinearLayout from slot 0, kept so its tag can be cleared.
	 */
	private final LinearLayout root;

	/**
	 * All bits are set until the constructor's invalidateAll replaces them with 1.
	 */
	private long mDirtyFlags = -1L;

	public ActivityBoostApprovedBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ActivityBoostApprovedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 0 observed local fields, since nothing in the layout is bound to data.
		super(bindingComponent, root, 0, (Toolbar)bindings[1] , (TextView)bindings[2]
			);
		// The root LinearLayout is in slot 0, so it is not passed to the superclass.
		this.root = (LinearLayout) bindings[0];
		// Clears the root tag so it is not mistaken for a binding marker when views are mapped
		// again.
		this.root.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and asks for a first rebind, so executeBindings runs at least
		// once.
		invalidateAll();
	}

	/**
	 * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 1 is the only dirty bit, since this binding has no variables.
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	/**
	 * Always false: nothing is observed, so no change can request a rebind.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		// Returns true for any id, so a wrong variable id is never reported and its value is
		// dropped.
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// No expressions are bound; this only clears the dirty flag so hasPendingBindings
			// turns false.
			mDirtyFlags = 0;
		}
	}
}
