/*
 * Concrete binding for a layout rooted in a CoordinatorLayout with a toolbar, ViewPager and
 * TabLayout, passed to the TabbedPagerBinding constructor. The public constructor has mapBindings
 * fill a four-slot array, and the private one casts slots 3, 1 and 2 into the parent's parameter
 * order. dirtyFlags records a pending rebind: invalidateAll sets it and requests one, and
 * executeBindings clears it.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

public class ViewPagerTabBinding extends TabbedPagerBinding {
	private static final IncludedLayouts includes = null;
	/**
	 * Ids map to slots 1 to 3; slot 0 is the root CoordinatorLayout.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.toolbar2, 1);
		viewsWithIds.put(R.id.view_pager, 2);
		viewsWithIds.put(R.id.tab_layout, 3);
	}

	private long dirtyFlags = -1L;

	private final CoordinatorLayout coordinatorLayout;

	public ViewPagerTabBinding(DataBindingComponent bindingComponent,
		View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	private ViewPagerTabBinding(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {

		super(bindingComponent, root, 0
			, (TabLayout) bindings[3]
			, (Toolbar) bindings[1]
			, (ViewPager) bindings[2]
		);
		this.coordinatorLayout = (CoordinatorLayout) bindings[0];
		// The root's plain tag is cleared before setRootTag attaches this binding to the root
		// view.
		this.coordinatorLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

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
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object _var,
		int fieldId) {
		return false;
	}

}
