/*
 * Shows a vertical, pull-to-refresh list of frame collections fed by FramesViewModel. When the
 * view is created it starts the first page load, builds the paging scroll listener and the
 * empty/error state, wires the adapter, empty view, scroll listener and refresh listener, and then
 * subscribes to the shimmer event. A card tap opens a shared preview sheet, and a sheet result
 * with a collection id marks the matching loaded items as purchased.
 */
package app.veldarex.ui.gallery.frames;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.FramesCollection;
import app.veldarex.databinding.FragmentFramesCollectionsBinding;
import app.veldarex.ui.gallery.GalleryShopPreviewFragment;
import app.veldarex.util.AppUtils;
import app.veldarex.views.dialog.ActionDialogFragment;

import com.remush.R;

public class FramesFragment extends BaseViewModelFragment<FramesViewModel, FragmentFramesCollectionsBinding> implements SwipeRefreshLayout.OnRefreshListener, ItemActionListener,
  ActionDialogFragment.SheetCallback {

    /**
     * No arguments are stored; the frames list is not split by category.
     */
    public static FramesFragment newInstance() {
        FramesFragment fragment = new FramesFragment();
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_frames_collections;
    }

    @Override
    public Class<FramesViewModel> getViewModelClass() {
        return FramesViewModel.class;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Loading starts before the scroll listener exists, and both load callbacks use that
        // listener.
        viewModel.beginLoading();
        // getScrollListener returns null until this runs, so it must come before
        // addOnScrollListener below.
        viewModel.createScrollListener();
        viewModel.initErrorViewModel(true, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(new FramesAdapter(this,getActivity()));
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
        binding.recyclerView.setEmptyView(binding.emptyView);
        // A swipe calls onRefresh, which clears the items and pages again from offset 0.
        binding.swipeRefresh.setOnRefreshListener(this);

        // Registered after beginLoading has already set the shimmer to true; getViewLifecycleOwner
        // ties the subscription to this view.
        observeShimmer();

        return binding.getRoot();
    }

    private void observeShimmer() {
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean show) {
                // True shows shimmer placeholders; false, sent when a page or an error comes back,
                // hides them.
                if (show) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
    }

    @Override
    public void onResult(Bundle data) {
        // A missing key gives 0, which means no purchase. For example, collectionId 12 sets
        // isPurchased on every loaded frame whose id is 12.
        int collectionId = data.getInt("collectionId", 0);
        if(collectionId != 0){
            for(FramesCollection framesCollection : viewModel.getItems()){
                if(framesCollection.getId() == collectionId)
                    framesCollection.setIsPurchased(true);
            }
        }
    }

    @Override
    public void onItemAction(Object data, int position, int action) {
        // Reacts only to action 63, the code FramesViewHolder sends on a card tap.
        if (action == 63) {
            FramesCollection framesCollection = (FramesCollection) data;
            Bundle bundle = new Bundle();
            bundle.putString("GalleryType", "frames");
            bundle.putParcelable("collection",framesCollection);
            // This fragment is passed as the sheet callback, so a result from the preview sheet
            // can come back to onResult.
            AppUtils.showConfiguredSheetDialog(GalleryShopPreviewFragment.class, bundle, "", getActivity(), null, this, true, false, true, true);
        }
    }

    @Override
    public void onRefresh() {
        // The view model resets the offset, the items and the generation before it fetches again.
        viewModel.refresh();
    }
}
