/*
 * Concrete binding for a layout with a LinearLayout root, a toolbar and its title, a FrameLayout,
 * a ViewPager and a TabLayout. The public constructor lets mapBindings collect the views into an
 * array, and the private one casts each slot and passes it to the ActivityStudioGalleryBinding
 * constructor. A single dirtyFlags long tracks pending work: invalidateAll marks it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

public class PagerTabBinding extends ActivityStudioGalleryBinding {
	private static final IncludedLayouts includes = null;
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 holds the root.
	 */
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.toolbar, 1);
		viewsWithIds.put(R.id.toolbar_title, 2);
		viewsWithIds.put(R.id.pager, 3);
		viewsWithIds.put(R.id.view_pager, 4);
		viewsWithIds.put(R.id.tab_layout, 5);
	}

	private long dirtyFlags = -1L;

	private final LinearLayout root;

	public PagerTabBinding(DataBindingComponent bindingComponent,
		View root) {
		// Six slots: the root at index 0 plus the five ids registered above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
	}

	private PagerTabBinding(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {

		super(bindingComponent, root, 0
			, (FrameLayout) bindings[3]
			, (TabLayout) bindings[5]
			, (Toolbar) bindings[1]
			, (TextView) bindings[2]
			, (ViewPager) bindings[4]
		);
		this.root = (LinearLayout) bindings[0];
		this.root.setTag(null);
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
