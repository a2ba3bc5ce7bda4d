/*
 * Binds a toolbar layout with an extra text view: it maps four slots and passes the child views on
 * to ToolbarBinding. It keeps no variables. dirtyFlags starts with all bits set, invalidateAll
 * sets it to 0x1 and executeBindings clears it, all under the object's lock, and
 * hasPendingBindings reports whether it is non-zero.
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
 * Concrete toolbar binding with no variables; its only work is to track whether a rebind is
 * pending.
 */
public class ActivityBoostRejectedBindingImpl extends ToolbarBinding {
	/**
	 * Null because no layouts are included.
	 */
	private static final IncludedLayouts includes = null;
	/**
	 * Maps view ids to slots in the bindings array; slot 0 is the root, so 3 ids need an array of
	 * 4.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.toolbar_title, 2);
		viewsWithIds.put(R.id.text1, 3);
	}

	/**
	 * Starts at -1 so the binding counts as pending until the first executeBindings clears it.
	 */
	private long dirtyFlags = -1L;

	/**
	 * The LinearLayout from slot 0, kept so its tag can be cleared.
	 */
	private final LinearLayout root;

	public ActivityBoostRejectedBindingImpl(DataBindingComponent bindingComponent,
		View root) {
		// The count of 4 must equal the highest slot in viewsWithIds plus one.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	private ActivityBoostRejectedBindingImpl(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {

		// 0 observed fields. text1 from slot 3 comes first, then the toolbar and title from slots
		// 1 and 2, in the order of ToolbarBinding's parameters.
		super(bindingComponent, root, 0
			, (TextView) bindings[3]
			, (Toolbar) bindings[1]
			, (TextView) bindings[2]
		);
		this.root = (LinearLayout) bindings[0];
		// Clears the root's tag before setRootTag stores this binding on it.
		this.root.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules the first pass.
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Nothing is bound, so a pass only clears the dirty flags.
			this.dirtyFlags = 0;
		}
	}

	/**
	 * Read under the lock that guards every write of dirtyFlags.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 0x1 is the single "all" flag; any non-zero value reads as pending.
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for every variableId.
		return true;
	}

	/**
	 * Always false, since the binding registers nothing to observe.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object _var,
		int fieldId) {
		return false;
	}

}
