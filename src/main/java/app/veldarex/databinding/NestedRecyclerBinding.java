/*
 * Binds a sticker list layout to a view model's item list. setViewModel or setVariable stores the
 * model and sets bit 2 of the dirty mask. executeBindings then reads getItems, observes that list
 * on slot 0 and hands it to the recycler through RecyclerBindings. Changes to the list arrive
 * through onFieldChange and set bit 1, while invalidateAll sets bit 4. Every rebind snapshots and
 * clears the mask under the instance lock.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.local.entity.StickerItem;
import app.veldarex.viewmodel.StickersListViewModel;
import app.veldarex.base.BaseViewModel;
import app.veldarex.views.EmptyRecyclerView;

public class NestedRecyclerBinding extends BsStickerFragmentBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private final RelativeLayout rootLayout;
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = null;
	}

	public NestedRecyclerBinding(DataBindingComponent bindingComponent, View view) {
		// There is no id table: slot 0 is the root and slot 1 the list, both located without ids.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	private NestedRecyclerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// One observed local field, the item list. The view model itself is not registered, so
		// only replacing it through setViewModel marks it dirty.
		super(bindingComponent, view, 1
			, (EmptyRecyclerView) bindings[1]
		);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The list is given the tag "nested" rather than being cleared like the root.
		this.list.setTag("nested");

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 4;
		}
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

	public void setViewModel(@androidx.annotation.Nullable StickersListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		// 113 is the binding variable id of the view model
		notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (113 == variableId) {
			setViewModel((StickersListViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeItems((ObservableList<StickerItem>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeItems(ObservableList<StickerItem> items, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			// Clearing the mask inside the same lock lets changes made during binding set new bits
			// for another pass.
			mDirtyFlags = 0;
		}
		ObservableList<StickerItem> items = null;
		BaseViewModel viewModel = this.viewModel;

		// With mask 7, any of the three bits triggers the refresh. For example, a list change
		// leaves 1, and 1 & 7 is 1, so the items are re-read and re-sent. A null model sends null
		// items and unregisters slot 0.
		if ((dirtyFlags & 7) != 0) {
			if (viewModel != null) {
				items = viewModel.getItems();
			}
			updateRegistration(0, items);
		}
		if ((dirtyFlags & 7) != 0) {
			RecyclerBindings.setAdapterItems(this.list, items);
		}
	}
}
