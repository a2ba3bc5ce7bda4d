/*
 * Binds the gems screen: a CoordinatorLayout root with an EmptyView, a frame container, a
 * ViewPager and the include_gems layout bound as a CollapsingTabsBinding. setViewModel stores and
 * observes a GemsViewModel. executeBindings reads the model's ObservableBoolean isEmpty, observes
 * it too, shows or hides the EmptyView from its value and passes the model on to the included
 * binding. Each observed source sets its own dirty bit, so a rebind redoes only the work tied to
 * that bit.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.veldarex.ui.gems.GemsViewModel;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class GemsPagerBinding extends ActivityGemsBinding {

	private static final IncludedLayouts includes = new IncludedLayouts(5);
	private static final SparseIntArray viewsWithIds;

	static {
		// The include sits in slot 0, the root, and its binding fills slot 2; slot 1 is the
		// EmptyView, which has no id entry, and slots 3 and 4 hold the container and the pager.
		includes.setIncludes(0, new String[]{"include_gems"}, new int[]{2}, new int[]{R.layout.include_gems});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.frame_container, 3);
		viewsWithIds.put(R.id.pager, 4);
	}

	private final CoordinatorLayout rootLayout;
	private long dirtyFlags;

	public GemsPagerBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}

	private GemsPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 3, (EmptyView) bindings[1], (FrameLayout) bindings[3], (CollapsingTabsBinding) bindings[2], (ViewPager) bindings[4]);
		dirtyFlags = -1L;
		this.emptyView.setTag(null);
		this.rootLayout = (CoordinatorLayout) bindings[0];
		rootLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	/**
	 * Dirty bits are 0x1 for isEmpty, 0x2 for the included binding, 0x4 for the view model and 0x8
	 * for full invalidation; this method handles local field 0.
	 */
	private boolean onChangeIsEmpty(ObservableBoolean isEmpty, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeIncludeGems(CollapsingTabsBinding includeGems, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModel(GemsViewModel viewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long flags = 0L;
		int emptyVisibility = 0;
		ObservableBoolean isEmpty = null;
		boolean isEmptyValue = false;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		GemsViewModel viewModel = this.viewModel;
		// Mask 0xd means isEmpty, view model or full invalidation. For example, an isEmpty flip
		// sets only 0x1, so 0x1 & 0xd is nonzero and the visibility is redone, but 0x1 & 0xc is
		// zero and the model is not passed again; a change in the include (0x2) matches neither
		// mask.
		if ((flags & 0xdL) != 0) {
			if (viewModel != null) {
				isEmpty = viewModel.getIsEmpty();
			}
			updateRegistration(0, isEmpty);
			if (isEmpty != null) {
				isEmptyValue = isEmpty.get();
			}
			if ((flags & 0xdL) != 0) {
				flags |= isEmptyValue ? 0x20L : 0x10L;
			}
			// A null model or a null isEmpty leaves the value false, which hides the EmptyView.
			emptyVisibility = isEmptyValue ? View.VISIBLE : View.GONE;
		}
		if ((flags & 0xdL) != 0) {
			this.emptyView.setVisibility(emptyVisibility);
		}
		if ((flags & 0xcL) != 0) {
			loaderInclude.setViewModel(viewModel);
		}
		ViewDataBinding.executeBindingsOn(loaderInclude);
	}

	public void setViewModel(GemsViewModel viewModel) {
		// Observes the model as local field 2, whose changes reach onChangeViewModel.
		updateRegistration(2, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (113 == variableId) {
			setViewModel((GemsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeIsEmpty((ObservableBoolean) object, fieldId);
			}
			case 1: {
				return onChangeIncludeGems((CollapsingTabsBinding) object, fieldId);
			}
			case 2: {
				return onChangeViewModel((GemsViewModel) object, fieldId);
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
		if (this.loaderInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x8L;
		}
		loaderInclude.invalidateAll();
		requestRebind();
	}
}
