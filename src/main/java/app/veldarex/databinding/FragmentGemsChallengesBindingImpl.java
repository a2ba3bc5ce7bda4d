/*
 * Binds a CreditsChallengeViewModel's item list to an EmptyRecyclerView inside a RelativeLayout.
 * setViewModel registers the model in slot 1, and executeBindings registers its list in slot 0. A
 * change event from either slot ORs a bit into the field named duration and schedules a rebind.
 * Every bit leads to the same single step: reread getItems and hand the list to the adapter
 * helper.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a view model's item list to the recycler. Bits: 0x1 items list, 0x2 view model, 0x4
 * invalidate all.
 */
public class FragmentGemsChallengesBindingImpl extends RecyclerLayoutBinding  {

	/**
	 * No included layouts and no id map, so both views must carry binding tags.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final android.util.SparseIntArray sViewsWithIds = null;

	/**
	 * Pending-work bits, read and written only under synchronized(this). The -1 start is replaced
	 * by invalidateAll's 0x4 in the constructor.
	 */
	private long duration = -1L;

	public FragmentGemsChallengesBindingImpl(DataBindingComponent bindingComponent, View localView) {
		// Two slots, root and recycler; no ids are mapped, so both views come from binding tags.
		this(bindingComponent, localView, ViewDataBinding.mapBindings(bindingComponent, localView, 2, sIncludes, sViewsWithIds));
	}

	private FragmentGemsChallengesBindingImpl(DataBindingComponent bindingComponent, View localView

			, Object[] objects) {
		super(bindingComponent, localView, 2
				, (android.widget.RelativeLayout) objects[0]
				, (app.veldarex.views.EmptyRecyclerView) objects[1]
		);
		// Clears the binding tags after mapping.
		this.container.setTag(null);
		this.recyclerView.setTag(null);

		setRootTag(localView);
		// Schedules the first full pass.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // 113 is the view model id; other ids return false.
        if (113 == variableId) {
			setViewModel((app.veldarex.viewmodel.CreditsChallengeViewModel) object);
        }
        else {
			variableSet = false;
        }
        return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Slot 0 is only ever registered with the list from getItems, so the cast holds.
				return onChangeItems((androidx.databinding.ObservableList<app.veldarex.data.models.CreditsChallenge>) object, fieldId);
			case 1:
				return onChangeViewModel((app.veldarex.viewmodel.CreditsChallengeViewModel) object, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Takes and clears the bits in one locked step, so events arriving during the pass set
		// fresh bits for the next one.
		synchronized (this) {
			dirtyFlags = duration;
			duration = 0;
		}
        // Typed as the base class because only getItems is needed here.
        app.veldarex.base.BaseViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList challengesItem = null;

        // 0x7 is every bit, so any change re-reads and re-registers the list.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    challengesItem = viewModel.getItems();
                }
                // Slot 0 tracks the current list; a null list unregisters it, and list change
                // events then set bit 0x1.
                updateRegistration(0, challengesItem);
        }
        // Example: a list event sets 0x1, and 0x1 & 0x7 is nonzero, so the list is reread above
        // and pushed here.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model gives a null item list to the adapter helper.
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, challengesItem);
        }
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x4 is the full-rebind bit and has no observable behind it.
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

	private boolean onChangeItems(androidx.databinding.ObservableList<app.veldarex.data.models.CreditsChallenge> ItemsItem, int fieldId) {
		// Only fieldId 0 marks the bit and requests a rebind.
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

	private boolean onChangeViewModel(app.veldarex.viewmodel.CreditsChallengeViewModel ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					duration |= 0x2L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	public void setViewModel(app.veldarex.viewmodel.CreditsChallengeViewModel ViewModel) {
		// Slot 1 observes the view model, so its changes set bit 0x2 and re-read the list.
		updateRegistration(1, ViewModel);
		// Stored after the registration; executeBindings reads it on the next pass.
		this.viewModel = ViewModel;
		synchronized(this) {
			duration |= 0x2L;
		}
		// Reports the view model variable, id 113, as changed.
		notifyPropertyChanged(113);
		super.requestRebind();
	}

}
