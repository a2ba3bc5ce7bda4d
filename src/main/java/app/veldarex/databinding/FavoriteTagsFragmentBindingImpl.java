/*
 * Binds a FavoriteTagsViewModel to a swipe-refreshable tag list: the loading flag drives the
 * refresh spinner and the items list feeds the recycler adapter. Each observed source has a
 * listener slot. A change sets that slot's bit in mPendingFlags, and requestRebind schedules a
 * pass. executeBindings takes and clears the flags under the object lock, re-reads only the parts
 * whose masks match, then writes the views. The included loader binding is invalidated and
 * executed along with this one, and its pending work counts as pending here.
 */
package app.veldarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.data.models.TrendingTag;
import app.veldarex.ui.profile.favorites.tags.FavoriteTagsViewModel;
import app.veldarex.views.EmptyRecyclerView;
import app.veldarex.views.EmptyView;

import com.remush.R;

/**
 * Binds a favorite-tags list with swipe refresh and an included loader. Bits: 0x1 loader, 0x2
 * loading, 0x4 items, 0x8 view model, 0x10 invalidate-all.
 */
public class FavoriteTagsFragmentBindingImpl extends FavoritesBinding
{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        // Five slots. Slot 1, the FrameLayout, hosts the included pagination loader in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] { "pagination_progress_loader" }, new int[] { 3 }, new int[] { R.layout.pagination_progress_loader });
        // Maps the empty view's id to slot 4, so mapBindings places it in bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    private final FrameLayout mRoot;

    /**
     * Starts at -1 with every bit set, so any check before the constructor's invalidateAll sees
     * work pending; invalidateAll then narrows it to 0x10.
     */
    private long mPendingFlags = -1L;

    public FavoriteTagsFragmentBindingImpl(DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavoriteTagsFragmentBindingImpl(DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 Object[] bindings)
    {
        // Four registrations: 0 the loader, 1 loading, 2 items, 3 the view model. The root
        // SwipeRefreshLayout is slot 0, so mRoot is the inner frame at slot 1.
        super(bindingComponent, root, 4, (EmptyView) bindings[4], (IncludedLayoutBinding) bindings[3], (EmptyRecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[0]);
        mRoot = (FrameLayout) bindings[1];
        mRoot.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views show nothing from the view model
        // until some source changes.
        invalidateAll();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            // Taking the flags and zeroing them under the lock means a change that arrives during
            // this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mPendingFlags;
            mPendingFlags = 0;
        }
        FavoriteTagsViewModel favoritesHandlerViewModel = this.favoritesHandler;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableList<TrendingTag> viewModelItems = null;

        // 0x1e is every bit except the loader's, since the loader alone needs no read from the
        // view model.
        if ((dirtyFlags & 0x1eL) != 0)
        {


            // 0x1a is loading, the view model or invalidate-all.
            if ((dirtyFlags & 0x1aL) != 0)
            {

                if (favoritesHandlerViewModel != null)
                {
                    // read favoritesHandler.viewModel.loading
                    viewModelLoading = favoritesHandlerViewModel.getLoading();
                }
                // Runs even when viewModelLoading is null, so replacing the model with null also
                // stops listening to the old flag.
                updateRegistration(1, viewModelLoading);


                if (viewModelLoading != null)
                {
                    // read favoritesHandler.viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            // 0x1c is items, the view model or invalidate-all.
            if ((dirtyFlags & 0x1cL) != 0)
            {

                if (favoritesHandlerViewModel != null)
                {
                    // read favoritesHandler.viewModel.items
                    viewModelItems = favoritesHandlerViewModel.getItems();
                }
                // Registering the ObservableList makes item changes set 0x4 and rebind the
                // adapter.
                updateRegistration(2, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0)
        {
            // Example: after setViewModel only 0x8 is set; 0x8 & 0x1c is 0x8, so the new list goes
            // to the adapter, and 0x8 & 0x1a is also 0x8, so the spinner follows the new model
            // too.
            app.veldarex.bindings.RecyclerBindings.setAdapterItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0)
        {
            // A null model or null field stops the refresh spinner.
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
        // Runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mPendingFlags != 0)
                return true;
        }
        // Pending work in the included loader counts as pending for this binding.
        if (headerLayout.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Only variable id 113 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (113 == variableId)
        {
            setViewModel((FavoriteTagsViewModel) variable);
        }
        else
        {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable FavoriteTagsViewModel viewModel)
    {
        // Registering slot 3 means later change notifications from the view model set 0x8 and
        // re-read both loading and items.
        updateRegistration(3, viewModel);
        // The view model is stored in the favoritesHandler field, and executeBindings reads it
        // from there.
        this.favoritesHandler = viewModel;
        synchronized (this)
        {
            mPendingFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Dispatches on the slot given to updateRegistration. Each handler reacts only when
        // fieldId is 0 and returns true, which makes the library schedule a rebind; other field
        // ids and unknown slots return false and are ignored.
        switch (localFieldId)
        {
            case 0:
                return onChangeIncludeLoader((IncludedLayoutBinding) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelItems(
                (androidx.databinding.ObservableList<app.veldarex.data.models.TrendingTag>) object,fieldId);
            case 3:
                return onChangeViewModel((FavoriteTagsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeLoader(IncludedLayoutBinding IncludeComponentLoader, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // 0x1 is outside every read mask, so a loader change only causes a pass in which
                // the loader's own bindings run at the end.
                mPendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mPendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<TrendingTag> ViewModelItems, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // 0x4 falls only under 0x1c, so an item change re-sets the adapter items without
                // touching the spinner.
                mPendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(FavoriteTagsViewModel ViewModel, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                // 0x8 is in both the 0x1a and 0x1c masks, so a change reported by the view model
                // re-reads both loading and items.
                mPendingFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs: 0x10 is in both read masks, so the other bits are not
            // needed.
            mPendingFlags = 0x10L;
        }
        // Invalidates the child as well, so the next pass also rebinds the loader.
        headerLayout.invalidateAll();
        requestRebind();
    }
}
