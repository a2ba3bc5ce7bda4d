/*
 * Shows a three-column grid of GIFs and forwards user actions to GalleryGiphyViewModel. Category
 * taps and search text pick a GalleryState and start a fresh listing, pull-to-refresh reloads the
 * current one, and the download action hands a GIF and a target file to the view model. The
 * fragment then observes the view model's events to toggle the progress bar, the shimmer
 * placeholder and each row's download marks. Download rows are tracked by adapter position in
 * pendingDownloads, so a late event only updates a row that still shows the same GIF.
 */
package app.veldarex.video.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.GalleryState;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.databinding.GalleryGiphyFragmentBinding;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.viewmodel.ErrorHandler;

import com.remush.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GalleryGiphyFragment extends BaseViewModelFragment<GalleryGiphyViewModel, GalleryGiphyFragmentBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener  {

    public static String TAG = "GalleryGiphyFragment";

    @Inject
    ErrorHandler errorHandler;
    private GifAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Maps an adapter position to the GIF whose download started there. An entry is removed only
     * when its downloaded event arrives and the row still holds that GIF; a new download at the
     * same position overwrites it.
     */
    private final Map<Integer, GalleryGif> pendingDownloads = new HashMap<>();

    public static GalleryGiphyFragment newInstance(){
        GalleryGiphyFragment f = new GalleryGiphyFragment();
        return f;
    }

    @Override
    public void onItemAction(Object dataObj, int position, int actionCode){
        // 51 is the download action sent by the adapter
        if(actionCode == 51) {
            GalleryGif gif = (GalleryGif)dataObj;
            // Downloads go to a gifs folder under the app's files directory, one file per GIF
            // named by its hash. For example, hash abc is saved as gifs/abc.gif; mkdirs creates
            // the folder on first use.
            File directory = new File(getContext().getFilesDir() + File.separator + "gifs");
            if (!directory.exists()) directory.mkdirs();
            // Recorded before downloadGif runs, because its progress and downloaded events are
            // applied only to rows found here. If the GIF is already stored, downloadGif posts no
            // events and this entry stays until the position is reused.
            pendingDownloads.put(position, gif);
            viewModel.downloadGif(gif, new File(directory.getAbsolutePath() + File.separator + gif.getHash() + ".gif"), position);
        }
    }

    public void onCategoryClick(View view){
        // Each branch sets the state before loading, so later scroll-triggered pages in onLoadMore
        // go to the same loader as the first page.
        switch (view.getId()){
            case R.id.trending_sticker:
                viewModel.setGalleryState(GalleryState.WHATS_HOT);
                viewModel.reloadWhatsHot();
                break;
            case R.id.recently_added_stickers:
                viewModel.setGalleryState(GalleryState.NEW);
                viewModel.showNewest();
                break;
            case R.id.stickers_top100:
                viewModel.setGalleryState(GalleryState.TOP_100);
                viewModel.showTop100();
                break;
            case R.id.stickers_featured:
                viewModel.setGalleryState(GalleryState.FEATURED);
                viewModel.showFeatured();
                break;
        }
    }

    /**
     * Each non-empty text change sets the query and restarts the search from offset 0. An empty
     * query switches back to the trending list instead.
     */
    public void onSearch(String newText){
        // newText must not be null, since equals is called on it.
        if(newText.equals("")){
            viewModel.setGalleryState(GalleryState.WHATS_HOT);
            viewModel.reloadWhatsHot();
        }else{
            viewModel.setGalleryState(GalleryState.SEARCH);
            viewModel.setSearchQuery(newText);
        }
    }

    @Override
    public void onRefresh(){
        // Passes true as showLoader; reloadCurrent does nothing while the view model's loading
        // flag is set.
        viewModel.reloadCurrent(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.gallery_giphy_fragment;
    }

    @Override
    public Class<GalleryGiphyViewModel> getViewModelClass() {
        return GalleryGiphyViewModel.class;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstance){
        super.onActivityCreated(savedInstance);
        // Loaders raise loadingState only for pages after the first, when offset is above 0. So
        // the progress bar shows while paging, and the first page uses the shimmer instead.
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if(isLoading){
                    binding.progressBinding.progressBar.setVisibility(View.VISIBLE);
                }else{
                    binding.progressBinding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showShimmer) {
                if (showShimmer) {
                    binding.recyclerView.showShimmer();
                }else{
                    binding.recyclerView.hideShimmer();

                }
            }
        });

        // An index of -1 means no item. The index is an adapter position, so the row is only
        // updated while it still holds the GIF whose download started there.
        viewModel.getDownloadedEvents().observe(getViewLifecycleOwner(), new Observer<ObservableInt>() {
            @Override
            public void onChanged(ObservableInt index) {
                if(index.get() != -1 && holdsPendingGif(index.get())){
                    pendingDownloads.remove(index.get());
                    // notifyItemChanged redraws only that row, after its item has been marked.
                    adapter.getItem(index.get()).setDownloaded(true);
                    adapter.notifyItemChanged(index.get());
                }

            }
        });

        viewModel.getDownloadProgressEvents().observe(getViewLifecycleOwner(), new Observer<ObservableInt>() {
            @Override
            public void onChanged(ObservableInt index) {
                if(index.get() != -1 && holdsPendingGif(index.get())){
                    // Unlike the downloaded observer, this keeps the pending entry, so the later
                    // downloaded event for the same row still matches.
                    adapter.getItem(index.get()).setDownloadProgress(true);
                    adapter.notifyItemChanged(index.get());
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view model builds its Toast from this context in downloadGif, so it must be set
        // before any download starts.
        viewModel.context = getContext();
        viewModel.onSearchTextChanged(TAG);
        viewModel.initErrorViewModel(true, false);
        // The listener must exist before onSearch starts loading, because the load callbacks call
        // scrollListener.setLoaded, and before addOnScrollListener below reads it.
        viewModel.createScrollListener();
        viewModel.loadTrendingTags();
        // The empty starting query shows the trending list, as onSearch("") does.
        onSearch("");
        layoutManager = new CustomGridLayoutManager(getActivity(), 3);

        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new GifAdapter(this, getContext());
        binding.recyclerView.setAdapter(adapter);
        // The empty view is bound to the emptyErrorViewModel set up by initErrorViewModel above,
        // and its clicks go to this fragment's onClick.
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());


        return binding.getRoot();
    }

    /**
     * Compares by reference, so it is true only when i is inside the adapter and the item there is
     * the very object stored for that position. For example, after a reload position 4 holds a new
     * GalleryGif, so an event for 4 is ignored.
     */
    private boolean holdsPendingGif(int i) {
        return i < adapter.getItemCount() && adapter.getItem(i) == pendingDownloads.get(i);
    }
}
