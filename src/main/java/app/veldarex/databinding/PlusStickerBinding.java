/*
 * Concrete binding that maps a LinearLayout root, a divider view, an ImageView, a ViewPager and a
 * TabLayout into an ImagePagerBinding, and accepts a StickersListViewModel through setVariable.
 * Construction calls invalidateAll, which marks dirtyFlags and requests a rebind, and
 * executeBindings clears the flag again.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.remush.R;

import app.veldarex.viewmodel.StickersListViewModel;

public class PlusStickerBinding extends ImagePagerBinding {
	private static final IncludedLayouts includes = null;
	private static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.divider1, 1);
		viewsWithIds.put(R.id.view_pager, 2);
		viewsWithIds.put(R.id.tab_layout, 3);
		viewsWithIds.put(R.id.plus_sticker, 4);
	}

	private long dirtyFlags = -1L;

	private final LinearLayout root;

	public PlusStickerBinding(DataBindingComponent bindingComponent,
		View root) {
		// Five slots: the root at index 0 plus the four ids in viewsWithIds; the casts below
		// depend on those indexes.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}

	private PlusStickerBinding(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {

		super(bindingComponent, root, 0
			, (View) bindings[1]
			, (ImageView) bindings[4]
			, (TabLayout) bindings[3]
			, (ViewPager) bindings[2]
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
			// Uses bit 0x2 rather than 0x1; any nonzero value makes hasPendingBindings return
			// true.
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only variable id 113 is accepted; the object is cast to StickersListViewModel, so
		// another type throws ClassCastException, and any other id returns false.
		if (113 == variableId) {
			setViewModel((StickersListViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object _var,
		int fieldId) {
		return false;
	}

	public void setViewModel(StickersListViewModel ViewModel) {
	}
}
