/*
 * Hosts the sticker collections list. On view creation it starts the first load in
 * StickersViewModel, builds a vertical list whose StickersAdapter reports taps here, and connects
 * the empty view, paging listener and swipe refresh. It shows or hides the list's shimmer from the
 * view model's shimmer event. A card tap opens the gallery shop preview sheet with this fragment
 * as its SheetCallback, and onResult marks the matching collection as purchased.
 */
package app.veldarex.ui.gallery.stickers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.StickersCollection;
import app.veldarex.databinding.GalleryBinding;
import app.veldarex.ui.gallery.GalleryShopPreviewFragment;
import app.veldarex.util.AppUtils;
import app.veldarex.views.dialog.ActionDialogFragment;

import com.remush.R;

public class StickersFragment extends BaseViewModelFragment<StickersViewModel, GalleryBinding> implements SwipeRefreshLayout.OnRefreshListener, ItemActionListener, ActionDialogFragment.SheetCallback {

    private void observeShimmer() {
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is true while a first page or a refresh is loading. The view model
                // sets it to false when an accepted response comes in.
                if (aBoolean) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
    }

    public static StickersFragment newInstance() {
        StickersFragment fragment = new StickersFragment();
        return fragment;
    }

    @Override
    public void onResult(Bundle bundle) {
        // A missing collectionId reads as 0, which counts as no result and changes nothing.
        int id = bundle.getInt("collectionId", 0);

        if (id != 0) {
            // Every item with a matching id is flagged, so duplicates are all marked. The flag is
            // set on the item objects themselves.
            for (StickersCollection stickersCollection : viewModel.getItems()) {
                if (stickersCollection.getId() == id) {
                    stickersCollection.setIsPurchased(true);
                }
            }
        }
    }

    @Override
    public void onItemAction(Object targetData, int adapterPosition, int actionFlag) {
        // 63 marks a click on a collection card
        if (actionFlag == 63) {
            // The cast holds because StickerViewHolder sends its bound StickersCollection together
            // with this flag.
            StickersCollection category = (StickersCollection) targetData;

            Bundle bundle = new Bundle();
            bundle.putString("GalleryType", "stickers");
            bundle.putParcelable("collection", category);

            // This fragment is passed as the SheetCallback, so the sheet's result can come back
            // through onResult.
            AppUtils.showConfiguredSheetDialog(GalleryShopPreviewFragment.class, bundle, "", getActivity(), null, this,
                    true, false, true, true);
        }
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_stickers_collection;
    }

    @Override
    public Class<StickersViewModel> getViewModelClass() {
        return StickersViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        viewModel.loadInitial();
        // createScrollListener must run before getScrollListener below; otherwise the list would
        // be given a null scroll listener.
        viewModel.createScrollListener();
        viewModel.initErrorViewModel(true, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(new StickersAdapter(this, getActivity()));

        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());

        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.refreshLayout.setOnRefreshListener(this);

        observeShimmer();

        return binding.getRoot();
    }

}
