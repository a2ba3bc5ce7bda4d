/*
 * Binds a VideoListViewModel to the profile video list: empty view visibility from isEmpty, the
 * swipe refresh from the refreshing flag and the recycler contents from items. The field duration
 * holds the dirty bits. Setters and observer callbacks OR bits into it under the lock and request
 * a rebind, and executeBindings takes and clears it, re-reads only the inputs whose masks are hit,
 * re-registers observers on the objects read and writes the matching views. The included loader
 * binding in header is invalidated, checked and executed alongside this one.
 */
package app.veldarex.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.remush.R;

/**
 * Binds empty state, loading spinner and list, and drives the included loader binding. Bits: 0x1
 * isEmpty, 0x2 included layout, 0x4 loading, 0x8 items list, 0x10 view model, 0x20 invalidate all.
 */
public class FragmentProfileVideoListBindingImpl extends ProfileListBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

	/**
	 * With no id map, the bound views are located only through their binding tags and the include
	 * entry.
	 */
	private static final android.util.SparseIntArray sViewsWithIds = null;

	static {
		// The loader layout is included under parent index 1 and stored in slot 4.
		sIncludes.setIncludes(1, new String[]{"pagination_progress_loader"}, new int[]{4}, new int[]{R.layout.pagination_progress_loader});
	}

	private final android.widget.FrameLayout mRoot;

	/**
	 * Starts at -1, with all bits set, so every mask matches even before invalidateAll runs.
	 */
	private long duration = -1L;

	public FragmentProfileVideoListBindingImpl(DataBindingComponent bindingComponent, View localView) {
		this(bindingComponent, localView, ViewDataBinding.mapBindings(bindingComponent, localView, 5, sIncludes, sViewsWithIds));
	}

	private FragmentProfileVideoListBindingImpl(DataBindingComponent bindingComponent, View localView

			, Object[] objects) {
		// Five observed slots, one being the included layout binding.
		super(bindingComponent, localView, 5
				, (app.veldarex.views.EmptyView) objects[2]
				, (app.veldarex.databinding.IncludedLayoutBinding) objects[4]
				, (app.veldarex.views.EmptyRecyclerView) objects[3]
				, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) objects[0]
		);
		// The tags used to find these views are cleared once the slot array is built.
		this.emptyView.setTag(null);
		this.mRoot = (android.widget.FrameLayout) objects[1];
		this.mRoot.setTag(null);
		this.recyclerView.setTag(null);
		this.swipeRefresh.setTag(null);

		// Links the binding to the root so it can later be looked up from the view.
		setRootTag(localView);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Id 113 selects setViewModel; other ids are rejected and nothing is stored.
        if (113 == variableId) {
			setViewModel((app.veldarex.ui.profile.videos.VideoListViewModel) object);
        }
        else {
			variableSet = false;
        }
        return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The slot numbers match the updateRegistration calls: 0 isEmpty, 2 loading, 3 items and 4
		// the view model. Each handler sets its bit only for fieldId 0.
		switch (localFieldId) {
			case 0:
				return onChangeViewModelIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
			case 1:
				return onChangeIncludedLayout((app.veldarex.databinding.IncludedLayoutBinding) object, fieldId);
			case 2:
				return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
			case 3:
				return onChangeViewModelVideos((androidx.databinding.ObservableList<app.veldarex.data.models.Video>) object, fieldId);
			case 4:
				return onChangeViewModel((app.veldarex.ui.profile.videos.VideoListViewModel) object, fieldId);
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Taking a local copy keeps any bits that observers set during the pass for the next
			// pass.
			dirtyFlags = duration;
			duration = 0;
		}
        // The view model is read once, so the whole pass uses one instance.
        app.veldarex.ui.profile.videos.VideoListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList<app.veldarex.data.models.Video> videosItem = null;
        boolean viewModelIsEmptyGet = false;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // 0x3d is every bit except 0x2; a change in the included layout alone only re-runs its own
        // bindings below.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x31 is 0x1, 0x10 and 0x20, the isEmpty inputs.
            if ((dirtyFlags & 0x31L) != 0) {

                    // A null view model leaves isEmpty null, so slot 0 is unregistered and the
                    // empty view becomes GONE.
                    if (viewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = viewModel.getIsEmpty();
                    }
                    updateRegistration(0, viewModelIsEmpty);


                    if (viewModelIsEmpty != null) {
                        // read viewModel.isEmpty.get()
                        viewModelIsEmptyGet = viewModelIsEmpty.get();
                    }
                // 0x80 and 0x40 only record which branch was taken; no later mask includes them.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsEmptyGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                    viewModelIsEmptyViewVISIBLEViewGONE = ((viewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 is 0x4, 0x10 and 0x20; the loading flag comes from getRefreshing.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getRefreshing();
                    }
                    // A null view model unregisters slot 2 and leaves the spinner value false.
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            // 0x38 is 0x8, 0x10 and 0x20, the list inputs.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        videosItem = viewModel.getItems();
                    }
                    // With no view model, the old list's listener is dropped and setAdapterItems
                    // gets null.
                    updateRegistration(3, videosItem);
            }
        }
        // Example: a notification from the loading flag sets only 0x4. 0x4 & 0x3d is nonzero,
        // masks 0x31 and 0x38 miss and 0x34 hits, so only swipeRefresh is written and the empty
        // view and list stay untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, videosItem);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // False, coming from a null flag or view model, stops the refresh indicator.
            this.swipeRefresh.setRefreshing(viewModelLoadingGet);
        }
        // Runs on every pass so pending bindings in the included header are flushed with this one.
        executeBindingsOn(this.header);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x20 is in every read mask, so this bit alone rebinds all three views.
			duration = 0x20L;
		}
		// The included binding is invalidated as well, since 0x20 only covers this binding's own
		// views.
		header.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (duration != 0) {
				return true;
			}
		}
		// Pending work in the included header also counts, so a caller waiting on bindings waits
		// for both.
		if (header.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	private boolean onChangeViewModelIsEmpty(androidx.databinding.ObservableBoolean ViewModelIsEmpty, int fieldId) {
		// fieldId 0 is the whole-object notification; any other property id returns false and
		// schedules nothing.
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

	private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					duration |= 0x4L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	private boolean onChangeViewModelVideos(androidx.databinding.ObservableList<app.veldarex.data.models.Video> ViewModelVideos, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					duration |= 0x8L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	private boolean onChangeViewModel(app.veldarex.ui.profile.videos.VideoListViewModel ViewModel, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					duration |= 0x10L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	private boolean onChangeIncludedLayout(app.veldarex.databinding.IncludedLayoutBinding IncludedLayout, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					// 0x2 appears in no read mask, so a change here only re-runs
					// executeBindingsOn(header).
					duration |= 0x2L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	public void setViewModel(app.veldarex.ui.profile.videos.VideoListViewModel ViewModel) {
		// Slot 4 observes the view model; its change notification sets 0x10, which is in all three
		// read masks.
		updateRegistration(4, ViewModel);
		this.viewModel = ViewModel;
		synchronized(this) {
			duration |= 0x10L;
		}
		notifyPropertyChanged(113);
		// requestRebind schedules executeBindings rather than running it at once, so several
		// setter calls collapse into one pass.
		super.requestRebind();
	}

}
