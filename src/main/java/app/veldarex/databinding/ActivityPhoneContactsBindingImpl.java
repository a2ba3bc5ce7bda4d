/*
 * Concrete binding for the phone contacts layout. The public constructor maps the
 * CoordinatorLayout root and three id-tagged views into a 4-slot array. The private constructor
 * passes them up, clears the root's tag, sets the root tag and invalidates. invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind; executeBindings zeroes it, and hasPendingBindings checks
 * nothing else. setVariable accepts any id.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Binds a coordinator layout with a toolbar, a title and a content frame. It has no variables and
 * nothing to rebind.
 */
public class ActivityPhoneContactsBindingImpl extends ActivityPhoneContactsBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Slot 0; it is not passed to the superclass, so it is held here.
	 */
	private final CoordinatorLayout rootLayout;
	/**
	 * All bits are set until the constructor's invalidateAll leaves only bit 1.
	 */
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.toolbar_title, 2);
		// Slots 1 to 3 are mapped by id. Slot 0, the root, brings the count to 4.
		sViewsWithIds.put(R.id.main_content, 3);
	}

	public ActivityPhoneContactsBindingImpl(DataBindingComponent bindingComponent, View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	}

	private ActivityPhoneContactsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The argument order follows the superclass constructor: frame, toolbar, title.
		super(bindingComponent, view, 0
			, (FrameLayout) bindings[3]
			, (Toolbar) bindings[1]
			, (TextView) bindings[2]
		);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		// The root's tag is cleared once it has been located.
		this.rootLayout.setTag(null);

		// setRootTag ties the root to this binding once its own mapping tag has been cleared.
		setRootTag(view);
		// Runs last, so the rebind it requests sees a fully built binding.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		// The rebind is only requested here, so the flag stays 1 until executeBindings runs.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Returns true for every id, including ids this layout never declares; nothing is stored.
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The field count is 0, so false: no observed change can call for a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// With no expressions to evaluate, binding only clears the dirty state.
			mDirtyFlags = 0;
		}
	}
}
