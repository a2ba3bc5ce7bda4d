/*
 * Hosts the gif collections list. On view creation it starts the first load in GifsViewModel,
 * builds a vertical list whose GifsAdapter reports taps back here, and connects the view model's
 * scroll listener, empty view and swipe refresh. A card tap opens the gallery shop preview sheet
 * for that collection, and a swipe calls refresh, which restarts paging from the first page.
 */
package app.veldarex.ui.gallery.gifs;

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
import app.veldarex.data.models.GifsCollection;
import app.veldarex.databinding.GalleryListBinding;
import app.veldarex.ui.gallery.GalleryShopPreviewFragment;
import app.veldarex.util.AppUtils;

import com.remush.R;

public class GifsFragment extends BaseViewModelFragment<GifsViewModel, GalleryListBinding> implements SwipeRefreshLayout.OnRefreshListener, ItemActionListener {

    private void observeShimmer() {
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
    }

    public static GifsFragment newInstance() {
        GifsFragment fragment = new GifsFragment();
        return fragment;
    }

    @Override
    public void onItemAction(Object targetData, int adapterPosition, int actionFlag) {
        // 63 marks a click on a collection card
        if (actionFlag == 63) {
            // The cast holds because GifViewHolder sends its bound GifsCollection together with
            // this flag.
            GifsCollection category = (GifsCollection) targetData;

            Bundle bundle = new Bundle();
            bundle.putString("GalleryType", "gifs");
            bundle.putParcelable("collection", category);

            // The preview sheet gets the collection and the gallery type "gifs" in its arguments.
            // No result callback is registered for it here.
            AppUtils.showSheetDialog(GalleryShopPreviewFragment.class, bundle, getActivity());
        }
    }

    @Override
    public void onRefresh() {
        viewModel.refresh();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_gifs_collections;
    }

    @Override
    public Class<GifsViewModel> getViewModelClass() {
        return GifsViewModel.class;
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
        // The base call stays first. viewModel and binding, which every later step uses, are
        // inherited from the base class and are not set in this class.
        super.onCreateView(inflater, container, savedInstanceState);

        viewModel.loadInitial();
        // createScrollListener must run before getScrollListener below; otherwise the list would
        // be given a null scroll listener.
        viewModel.createScrollListener();
        // true fills the error view horizontally, and false keeps it out of compact mode.
        viewModel.initErrorViewModel(true, false);

        binding.galleryList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The adapter gets this fragment as its ItemActionListener, so card taps arrive in
        // onItemAction.
        binding.galleryList.setAdapter(new GifsAdapter(this, getActivity()));

        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());

        binding.galleryList.addOnScrollListener(viewModel.getScrollListener());
        binding.galleryList.setEmptyView(binding.emptyView);
        binding.swipeRefresh.setOnRefreshListener(this);

        observeShimmer();

        return binding.getRoot();
    }

}
