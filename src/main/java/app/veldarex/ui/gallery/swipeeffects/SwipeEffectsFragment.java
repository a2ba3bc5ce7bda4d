/*
 * Shows swipe-effect collections in a vertical list backed by SwipeEffectsViewModel. onCreateView
 * starts the first load, wires infinite scrolling, the empty view and pull-to-refresh, and shows a
 * shimmer while the view model reports loading. Tapping a row opens a preview sheet for that
 * collection. When the sheet returns a collection id, the matching loaded items are flagged as
 * purchased. A pull-to-refresh clears the list and fetches again from offset zero.
 */
package app.veldarex.ui.gallery.swipeeffects;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.SwipeEffectsCollection;
import app.veldarex.databinding.FragmentSwipeEffectCollectionsBinding;
import app.veldarex.ui.gallery.GalleryShopPreviewFragment;
import app.veldarex.util.AppUtils;
import app.veldarex.views.dialog.ActionDialogFragment;

import com.remush.R;

/**
 * Fragment for Display of Swipe Effects Collections
 */

public class SwipeEffectsFragment extends BaseViewModelFragment<SwipeEffectsViewModel, FragmentSwipeEffectCollectionsBinding> implements SwipeRefreshLayout.OnRefreshListener, ItemActionListener, ActionDialogFragment.SheetCallback {

    /**
     * Creates a new instance
     *
     * @return SwipeEffectsFragment
     */
    public static SwipeEffectsFragment newInstance() {
        return new SwipeEffectsFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_swipe_effect_collections;
    }

    @Override
    public Class<SwipeEffectsViewModel> getViewModelClass() {
        return SwipeEffectsViewModel.class;
    }

    /**
     * Observe Shimmer events
     */
    private void observeShimmerEvent() {
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed,
        // not only when the fragment is.
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean value) {
                if (value) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        observeShimmerEvent();

        viewModel.loadInitial();
        // The scroll listener must exist before it is registered on the RecyclerView below. Fetch
        // callbacks also call setLoaded on it, so it must be in place before any reply arrives.
        viewModel.createScrollListener();
        // Fills the empty/error view model before it is handed to emptyView.
        viewModel.initErrorViewModel(true, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(new SwipeEffectsAdapter(this, getActivity()));
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.refreshLayout.setOnRefreshListener(this);
        return binding.getRoot();
    }


    @Override
    public void onItemAction(Object object, int position, int caseFor) {
        switch (caseFor) {
            // Matches the action code sent by SwipeEffectsViewHolder.onClick; any other code is
            // ignored.
            case 63:
                SwipeEffectsCollection collection = (SwipeEffectsCollection) object;
                Bundle bundle = new Bundle();
                bundle.putString("GalleryType", "swipeEffects");
                bundle.putParcelable("collection", collection);
                // This fragment, which implements SheetCallback, is among the arguments, so a
                // result from the preview sheet can come back through onResult.
                AppUtils.showConfiguredSheetDialog(GalleryShopPreviewFragment.class, bundle, "",
                        getActivity(), null, this, true, false, true, true);
        }
    }

    @Override
    public void onRefresh() {
        // Clears the items, bumps the load generation so late replies are dropped, and fetches the
        // first page again.
        viewModel.reset();
    }

    @Override
    public void onResult(Bundle bundle) {
        // 0 is the default when the bundle carries no id, and it skips the loop. Example:
        // collectionId 12 sets isPurchased on every loaded collection whose id is 12, including
        // duplicates.
        int collectionId = bundle.getInt("collectionId", 0);
        if (collectionId != 0) {
            // mark the purchased collection
            for (SwipeEffectsCollection collection : viewModel.getItems()) {
                if (collection.getId() == collectionId) {
                    collection.setIsPurchased(true);
                }
            }
        }
    }
}
