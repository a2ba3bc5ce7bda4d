package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

public class EffectsPanelBinding extends FramesBottomSheetBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		sViewsWithIds.put(R.id.remove_frame_container, 2);
		sViewsWithIds.put(R.id.remove_frame, 3);
		sViewsWithIds.put(R.id.divider1, 4);
		sViewsWithIds.put(R.id.effects_tab_layout, 5);
		sViewsWithIds.put(R.id.plus_sticker, 6);
	}

	private final android.widget.LinearLayout root;

	/**
	 * Pending-rebind bitmask with bits 0x1 (list changed), 0x2 (view model set) and 0x4 (full
	 * invalidation).
	 */
	private long duration = -1L;

	public EffectsPanelBinding(DataBindingComponent bindingComponent, View localView) {
		// Seven slots: the root at 0, the recycler view at 1, which has no id entry, and the five
		// ids above at 2 to 6.
		this(bindingComponent, localView, ViewDataBinding.mapBindings(bindingComponent, localView, 7, sIncludes, sViewsWithIds));
	}

	private EffectsPanelBinding(DataBindingComponent bindingComponent, View localView

			, Object[] objects) {
		// One observed local field, the items list, watched at local id 0.
		super(bindingComponent, localView, 1
				, (android.view.View) objects[4]
				, (android.support.design.widget.CustomTabLayout) objects[5]
				, (android.widget.ImageView) objects[6]
				, (app.veldarex.views.EmptyRecyclerView) objects[1]
				, (android.widget.ImageView) objects[3]
				, (android.widget.RelativeLayout) objects[2]
		);
		this.root = (android.widget.LinearLayout) objects[0];
		this.root.setTag(null);
		this.recyclerView.setTag(null);

		setRootTag(localView);
		invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeItems((androidx.databinding.ObservableList<app.veldarex.data.local.entity.FrameItem>) object, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Flags are copied and cleared under the lock, so bits set by another thread while the
			// bindings run are kept for the next pass.
			dirtyFlags = duration;
			duration = 0;
		}
        // A null view model leaves the list null, and the adapter is then given null.
        app.veldarex.base.BaseViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList itemsItem = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    itemsItem = viewModel.getItems();
                }
                // Moves the slot-0 listener to the list just read, so onFieldChange reacts only to
                // changes in the current list.
                updateRegistration(0, itemsItem);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the same 0x7 mask, so the adapter is updated on every pass that re-read the
            // list.
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, itemsItem);
        }
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			duration = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (duration != 0) {
				return true;
			}
		}
		return false;
	}

	private boolean onChangeItems(androidx.databinding.ObservableList<app.veldarex.data.local.entity.FrameItem> ItemsItem, int fieldId) {
		// Only field id 0 marks the list dirty; any other id is ignored and returns false.
		if (fieldId == 0) {
			synchronized(this) {
					duration |= 0x1L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	public void setViewModel(app.veldarex.viewmodel.EffectsViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			duration |= 0x2L;
		}
		// 113 is the same id that setVariable routes here.
		notifyPropertyChanged(113);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        if (113 == variableId) {
			// The object is cast without a check, so a value of another type under id 113 throws
			// ClassCastException; any other id returns false.
			setViewModel((app.veldarex.viewmodel.EffectsViewModel) object);
        }
        else {
			variableSet = false;
        }
        return variableSet;
	}

}
