/*
 * Binds the discover screen's layout to a DiscoverViewModel. The view model's isEmpty, refreshing,
 * items and trending tags drive the empty view's visibility, the swipe-refresh spinner and two
 * recycler adapters, and the included includedNav binding is rebound in the same pass.
 * setViewModel and the change listeners only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, rereads only the properties
 * whose masks they hit, and updates just the matching views. The observable children of the view
 * model are re-registered on each pass, so a replaced ObservableBoolean or list is still followed
 * through onFieldChange.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.bindings.RecyclerBindings;
import app.veldarex.data.models.DiscoverSection;
import app.veldarex.ui.discover.DiscoverViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.remush.R;

import java.util.ArrayList;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Flag bits: 0x1 isEmpty, 0x2 includedNav, 0x4 refreshing, 0x8 items, 0x10 viewModel, 0x20
 * trendingTags property, 0x40 full invalidate; 0x80 and 0x100 exist only inside executeBindings.
 */
public class DiscoverBinding extends DiscoverFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares slot 5 as the toolbar_home include nested in view 1, so mapBindings puts that
        // include's binding in slot 5, which the constructor casts to IncludedNavBinding.
        sIncludes.setIncludes(1, new String[]{"toolbar_home"}, new int[]{5}, new int[]{R.layout.toolbar_home});
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id go to slots 6 to 9. Slots 0 to 4 are the views whose tags the
        // constructor clears, and slot 5 is the include, making the 10 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.linear_layout, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    public DiscoverBinding(DataBindingComponent bindingComponent,
                           View root) {
        // mapBindings fills a 10-entry array indexed by slot, and the private constructor casts
        // each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DiscoverBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The 5 is the number of observable slots this binding tracks, matching cases 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (EmptyView) bindings[3]
                , (ScrollingPagerIndicator) bindings[8]
                , (LinearLayout) bindings[7]
                , (LottieAnimationView) bindings[9]
                , (EmptyRecyclerView) bindings[4]
                , (NestedScrollView) bindings[6]
                , (SwipeRefreshLayout) bindings[0]
                , (EmptyRecyclerView) bindings[2]
                , (IncludedNavBinding) bindings[5]
                , (CollapsingToolbarLayout) bindings[1]
        );
        // Clears the layout tags on the bound views; setRootTag then links the root view back to
        // this binding.
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tagsRecyclerView.setTag(null);
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment, not OR, because 0x40 alone falls inside every mask in
            // executeBindings (0x51, 0x54, 0x58, 0x70 and 0x7d), so no other bit would add
            // anything.
            mDirtyFlags = 0x40L;
        }
        // The included includedNav keeps its own flags and has to be invalidated separately.
        includedNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the listeners write with, so a bit set on another
        // thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included includedNav counts as pending for this binding as well.
        if (includedNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 113 is accepted and routed to setViewModel; any other id returns false so the
        // caller knows nothing was set.
        if (113 == variableId) {
            setViewModel((DiscoverViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(DiscoverViewModel ViewModel) {
        // Slot 4 now watches the new view model in place of any earlier one; this is how fieldId 0
        // and 157 changes reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in all four view-model masks, so a new view model refreshes every bound view
            // group.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that id 113 changed, before the rebind is requested.
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the library
        // that something was marked dirty, so it schedules a rebind; false means the change is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeToolbar((IncludedNavBinding) object, fieldId);
            case 2:
                return onChangeViewModelRefreshing((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelItems((ObservableList) object, fieldId);
            case 4:
                return onChangeViewModel((DiscoverViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsEmpty(ObservableBoolean viewModelIsEmpty, int fieldId) {
        // fieldId 0 is the data binding library's id for a change of the whole object, which is
        // what an ObservableBoolean reports from set().
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<DiscoverSection> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(IncludedNavBinding includedNav, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(DiscoverViewModel viewModel, int fieldId) {
        // A whole-object change of the view model marks 0x10, which rereads all of its properties.
        // A change of property 157 alone is handled more narrowly below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        // property 157 only affects the trending tags list
        if (fieldId == 157) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelRefreshing(ObservableBoolean viewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags, then clears them, all under the lock. Bits that listeners
        // set while this pass runs stay in mDirtyFlags and cause another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when viewModel is null: no tags list, no items, refreshing false,
        // and the empty view GONE because isEmpty reads as false.
        ArrayList trendingTagsList = null;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelRefreshingGet = false;
        DiscoverViewModel viewModel = this.mViewModel;
        ObservableList<DiscoverSection> viewModelItems = null;
        boolean viewModelIsEmptyGet = false;

        // 0x7d covers every bit except 0x2; a change only in the includedNav skips all view-model
        // reads.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x51 is the isEmpty, viewModel and full-invalidate bits.
            if ((dirtyFlags & 0x51L) != 0) {

                androidx.databinding.ObservableBoolean viewModelIsEmpty = null;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.getIsEmpty();
                }
                // Moves slot 0 onto the current isEmpty object, or clears the slot when that
                // object is null, so later set() calls on it arrive as onFieldChange case 0.
                updateRegistration(0, viewModelIsEmpty);


                if (viewModelIsEmpty != null) {
                    // read viewModel.isEmpty.get()
                    viewModelIsEmptyGet = viewModelIsEmpty.get();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModelIsEmptyGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                viewModelIsEmptyViewVISIBLEViewGONE = viewModelIsEmptyGet ? View.VISIBLE : View.GONE;
            }
            // 0x54 is the refreshing, viewModel and full-invalidate bits.
            if ((dirtyFlags & 0x54L) != 0) {


                androidx.databinding.ObservableBoolean viewModelRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateRegistration(2, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingGet = viewModelRefreshing.get();
                }
            }
            // 0x70 is the viewModel, trendingTags-property and full-invalidate bits. The list is
            // never registered, so changes reach this binding only as property 157 on the view
            // model, not from the list's own contents.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.trendingTags
                    trendingTagsList = viewModel.getTrendingTags();
                }
            }
            // 0x58 is the items, viewModel and full-invalidate bits. Registering slot 3 on the
            // list makes its change notifications arrive as case 3 and mark 0x8.
            if ((dirtyFlags & 0x58L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(3, viewModelItems);
            }
        }
        // Views are written only after all reads, using the same masks. For example, a fieldId 157
        // change sets only 0x20, which misses 0x51, 0x54 and 0x58 but hits 0x70, so only
        // tagsRecyclerView gets new items.
        if ((dirtyFlags & 0x51L) != 0) {

            this.emptyView.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // With no view model, viewModelItems stays null, and that null is what setAdapterItems
            // receives.
            RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.swipeRefresh.setRefreshing(viewModelRefreshingGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            RecyclerBindings.setAdapterItems(this.tagsRecyclerView, trendingTagsList);
        }
        // The included includedNav is bound last, within this same pass.
        executeBindingsOn(includedNav);
    }
}
