/*
 * Binds a category chooser screen to a view model's item list. The constructor maps five views.
 * setViewModel or setVariable stores the model and marks it dirty, and executeBindings pulls the
 * model's items into the recycler. A long bitmask records what changed: bit 1 for the item list,
 * bit 2 for the view model and bit 4 for a full invalidate. Change callbacks from the registered
 * list and model set these bits, and each rebind reads and clears the mask under the instance
 * lock.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.veldarex.base.BaseViewModel;
import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.ui.contentpreferences.ContentPreferencesViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

public class CategoryChooserBinding extends ActivityContentPreferenceBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	/**
	 * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
	 */
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar5, 2);
		sViewsWithIds.put(R.id.empty_view, 3);
		sViewsWithIds.put(R.id.choose_btn, 4);
	}

	public CategoryChooserBinding(DataBindingComponent bindingComponent, View view) {
		// Slot 0 is the root and slot 1 the recycler, both found without ids; slots 2 to 4 come
		// from the id table above.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
	}

	private CategoryChooserBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 2 is the count of observed local fields: 0 for the item list and 1 for the view
		// model.
		super(bindingComponent, view, 2
			, (EmptyRecyclerView) bindings[1]
			, (Button) bindings[4]
			, (EmptyView) bindings[3]
			, (Toolbar) bindings[2]
		);
		this.recyclerView.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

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

	public void setViewModel(@androidx.annotation.Nullable ContentPreferencesViewModel viewModel) {
		// Registering on slot 1 makes the model's own notifications reach onChangeViewModel.
		updateRegistration(1, viewModel);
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
			setViewModel((ContentPreferencesViewModel) variable);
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
				return onChangeItems((ObservableList<String>) object, fieldId);
			case 1 :
				return onChangeViewModel((ContentPreferencesViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeItems(ObservableList<String> items, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeViewModel(ContentPreferencesViewModel viewModel, int fieldId) {
		// Only field id 0 marks the model dirty; any other id returns false, so no rebind is
		// requested.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and then clearing under the lock means that changes arriving during binding
			// set fresh bits and schedule another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ObservableList<String> items = null;
		BaseViewModel baseViewModel = this.viewModel;

		// Mask 7 covers all three bits. For example, setViewModel on a clean binding leaves 2, and
		// 2 & 7 is nonzero, so the items are fetched. A null model yields null items, which drops
		// the list registration and passes null to the adapter.
		if ((dirtyFlags & 7) != 0) {
			if (baseViewModel != null) {
				items = baseViewModel.getItems();
			}
			// Re-registering slot 0 moves the listener to the current list, so later list changes
			// set bit 1 through onChangeItems.
			updateRegistration(0, items);
		}
		if ((dirtyFlags & 7) != 0) {
			RecyclerBindings.setAdapterItems(this.recyclerView, items);
		}
	}
}
