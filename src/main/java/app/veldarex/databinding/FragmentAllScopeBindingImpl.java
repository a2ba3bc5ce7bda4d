/*
 * Binds a VideoListViewModel to a swipe-refreshable video list: the refreshing flag drives the
 * spinner and the items list feeds the recycler adapter. The model itself and both of its
 * observables each hold a listener slot. A notification sets a bit in the duration field, which
 * holds the pending dirty flags, and requests a rebind. executeBindings takes and clears those
 * bits under the lock, re-reads only what the set bits cover, then writes the two views.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Binds a list view model to the recycler items and swipe refresh state. Bits: 0x1 refreshing
 * flag, 0x2 items list, 0x4 view model, 0x8 invalidate all.
 */
public class FragmentAllScopeBindingImpl extends FragmentAllScopeBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

	static {
		sViewsWithIds.put(R.id.empty_view, 2);
		sViewsWithIds.put(R.id.progress_bar, 3);
	}

	/**
	 * Despite its name, duration holds the pending dirty bits; -1 marks everything dirty until the
	 * constructor's invalidateAll sets 0x8.
	 */
	private long duration = -1L;

	public FragmentAllScopeBindingImpl(DataBindingComponent bindingComponent, View localView) {
		// Four slots: 0 is the swipe layout root, 1 the recycler, 2 and 3 come from the ids above.
		this(bindingComponent, localView, ViewDataBinding.mapBindings(bindingComponent, localView, 4, sIncludes, sViewsWithIds));
	}

	private FragmentAllScopeBindingImpl(DataBindingComponent bindingComponent, View localView

			, Object[] objects) {
		// Three observer slots are reserved: 0 refreshing, 1 items, 2 the view model.
		super(bindingComponent, localView, 3
				, (app.veldarex.views.EmptyView) objects[2]
				, (com.airbnb.lottie.LottieAnimationView) objects[3]
				, (app.veldarex.views.EmptyRecyclerView) objects[1]
				, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) objects[0]
		);
		this.recyclerView.setTag(null);
		this.swipeRefresh.setTag(null);

		setRootTag(localView);
		// Example: if no model is set before the first pass, refreshing stays false and the
		// adapter is given null items.
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Variable id 113 is the view model; any other id returns false.
        if (113 == variableId) {
			setViewModel((app.veldarex.viewmodel.VideoListViewModel) object);
        }
        else {
			variableSet = false;
        }
        return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Unknown slots return false, so no rebind is requested for them.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
			case 1:
				return onChangeVideos((androidx.databinding.ObservableList<app.veldarex.data.models.Video>) object, fieldId);
			case 2:
				return onChangeViewModel((app.veldarex.viewmodel.VideoListViewModel) object, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Taking and zeroing under the lock keeps a change that arrives during the pass as a
			// new bit for the next pass.
			dirtyFlags = duration;
			duration = 0;
		}
        app.veldarex.viewmodel.VideoListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<app.veldarex.data.models.Video> videosItem = null;
        boolean viewModelRefreshingGet = false;
        androidx.databinding.ObservableBoolean viewModelRefreshing = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8, the bits that change the refreshing value.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.getRefreshing();
                    }
                    // Re-registering on every read follows a new ObservableBoolean from a replaced
                    // view model; null unregisters slot 0.
                    updateRegistration(0, viewModelRefreshing);


                    // A null view model or a null flag leaves refreshing false, so the spinner
                    // stops.
                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshingGet = viewModelRefreshing.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8; a refreshing-only change skips the list.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        videosItem = viewModel.getItems();
                    }
                    // Registering the list makes content changes report bit 0x2 through
                    // onChangeVideos.
                    updateRegistration(1, videosItem);
            }
        }
        // Example: if only the list changed, dirtyFlags is 0x2; 0x2 & 0xd is 0, so the spinner is
        // left alone, while 0x2 & 0xe is 0x2, so the list is read and set again.
        if ((dirtyFlags & 0xeL) != 0) {

            // videosItem may be null when there is no view model; it is passed through unchanged.
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, videosItem);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.swipeRefresh.setRefreshing(viewModelRefreshingGet);
        }
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			duration = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Only this binding's own bits count; there are no child bindings.
		synchronized (this) {
			if (duration != 0) {
				return true;
			}
		}
		return false;
	}

	private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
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

	private boolean onChangeVideos(androidx.databinding.ObservableList<app.veldarex.data.models.Video> VideosItem, int fieldId) {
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

	private boolean onChangeViewModel(app.veldarex.viewmodel.VideoListViewModel ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					// 0x4 is in both the 0xd and 0xe masks, so a change reported by the model
					// re-reads the refreshing flag and the list.
					duration |= 0x4L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	public void setViewModel(app.veldarex.viewmodel.VideoListViewModel ViewModel) {
		// Observing the view model itself lets its own change notifications (bit 0x4) re-read both
		// children.
		updateRegistration(2, ViewModel);
		this.viewModel = ViewModel;
		synchronized(this) {
			// Set even when the same model is passed again, so a full re-read always follows.
			duration |= 0x4L;
		}
		notifyPropertyChanged(113);
		super.requestRebind();
	}

}
