/*
 * Binds an avatar-picker screen made of a CoordinatorLayout root, an AppBarLayout that includes
 * the toolbar_view layout as a nested binding, and a RecyclerView. A full invalidation sets a
 * title string from resources on the nested binding held in loaderInclude. Every pass then runs
 * that nested binding's own pending bindings.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.remush.R;

public class ChooseAvatarBinding extends RecyclerPanelBinding {

	private static final IncludedLayouts includes = new IncludedLayouts(4);
	private static final SparseIntArray viewsWithIds;

	static {
		// The include sits inside slot 1 (the app bar) and its binding fills slot 2; slot 3 is the
		// RecyclerView, which gives the 4 slots mapBindings is asked for.
		includes.setIncludes(1, new String[]{"toolbar_view"}, new int[]{2}, new int[]{R.layout.toolbar_view});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.recyclerView, 3);
	}

	private final CoordinatorLayout rootLayout;
	private final AppBarLayout appBar;
	private long dirtyFlags;

	public ChooseAvatarBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
	}

	private ChooseAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (RecyclerView) bindings[3], (SearchToolbarBinding) bindings[2]);
		dirtyFlags = -1L;
		this.rootLayout = (CoordinatorLayout) bindings[0];
		rootLayout.setTag(null);
		this.appBar = (AppBarLayout) bindings[1];
		appBar.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Local field 0 is the included toolbar. A change reported with field id 0 marks bit 0x1 and
	 * returns true; any other field id is ignored.
	 */
	private boolean onChangeToolbar(SearchToolbarBinding toolbarBinding, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long flags = 0L;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		// Only bit 0x2, which invalidateAll sets, reloads the title, so a toolbar change (0x1
		// alone) skips it.
		if ((flags & 0x2L) != 0) {
			loaderInclude.setTitle(getRoot().getResources().getString(R.string.text_choose_avatar));
		}
		// Runs whatever the flags are, so the nested binding applies its own pending changes.
		ViewDataBinding.executeBindingsOn(loaderInclude);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeToolbar((SearchToolbarBinding) object, fieldId);
			}
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the nested binding counts as pending here too.
		if (this.loaderInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		loaderInclude.invalidateAll();
		requestRebind();
	}
}
