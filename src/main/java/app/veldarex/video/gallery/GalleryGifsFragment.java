/*
 * Shows a paged three-column grid of GIFs from GalleryViewModel and starts a download when an item
 * reports action 51. onCreateView sets up the view model (empty-state settings, pagination
 * listener, tag fetch), runs an empty search, then connects the RecyclerView, the empty view and
 * swipe refresh. onActivityCreated subscribes to the loading, shimmer and download events.
 * pendingDownloads records downloads by adapter position, and a progress or completion event
 * changes a row only while that row still holds the same GIF object that was queued there. A
 * filter click switches the view model's GalleryState before reloading, so later pages continue
 * the chosen list.
 */
package app.veldarex.video.gallery;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.GalleryState;
import app.veldarex.data.models.GalleryGif;
import app.veldarex.databinding.GalleryGifsFragmentBinding;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GalleryGifsFragment extends BaseViewModelFragment<GalleryViewModel, GalleryGifsFragmentBinding>
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Also passed to the view model's onQueryChanged in onCreateView.
     */
    public static String TAG = "GalleryGifsFragment";

    private GifAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Maps an adapter position to the GIF whose download started there. A second download at the
     * same position replaces the earlier entry, and an entry is removed only when a matching
     * completion event arrives.
     */
    private final Map<Integer, GalleryGif> pendingDownloads = new HashMap<>();

    @Inject
    ThemeViewModel themeViewModel;

    public static GalleryGifsFragment newInstance() {
        return new GalleryGifsFragment();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only action 51 is handled; any other action code is ignored.
     */
    @Override
    public void onItemAction(Object obj, int position, int action) {
        switch (action) {
            case 51:
                GalleryGif gif = (GalleryGif) obj;
                // This default-resolution URL names the file here, and downloadGif fetches the
                // same URL.
                Uri imageUri = Uri.parse(gif.getResolutions().getPx_default());
                // The name is guessed from the URL, so two GIFs whose URLs end in the same name
                // resolve to the same file in the gifs directory.
                String imageName = URLUtil.guessFileName(imageUri.toString(), null, MimeTypeMap.getFileExtensionFromUrl(imageUri.toString()));
                // getFilesDir is the app's internal storage directory, so downloads land in a
                // private gifs subdirectory.
                File dir = new File(getContext().getFilesDir() + File.separator + "gifs");
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir.getAbsolutePath() + File.separator + imageName);
                // Must be recorded before downloadGif runs, because downloadGif posts the progress
                // event for this position and holdsPendingGif rejects events that have no entry.
                pendingDownloads.put(position, gif);
                viewModel.downloadGif(gif, file, position);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.gallery_gifs_fragment;
    }

    @Override
    public Class<GalleryViewModel> getViewModelClass() {
        return GalleryViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // viewModel and binding are used right after this call returns.
        super.onCreateView(inflater, container, savedInstanceState);
        // downloadGif uses this context to build its Toast.
        viewModel.context = getContext();
        viewModel.onQueryChanged(TAG);


        viewModel.initErrorViewModel(true, false);
        // The listener must exist before search(""), because every successful load calls setLoaded
        // on it. It is also attached to the RecyclerView below.
        viewModel.createPaginationListener();
        // Fills the view model's tag list asynchronously; trending requests later send these tags
        // as their filter.
        viewModel.loadTags();

        // Starts in SEARCH state with an empty query, which resets the offset and loads the first
        // page.
        search("");

        layoutManager = new CustomGridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new GifAdapter(this, getContext());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // When scrolling reaches the end, onLoadMore fetches the next page for the current state,
        // unless the end has been reached or a load is already running.
        binding.recyclerView.addOnScrollListener(viewModel.getPaginationListener());

        return binding.getRoot();
    }

    /**
     * Each filter sets the state before reloading, because pagination and refresh choose their
     * list by state. A view id that matches no case does nothing.
     */
    public void onFilterClick(View v) {
        switch (v.getId()) {
            case R.id.stickers_top100:
                viewModel.setState(GalleryState.TOP_100);
                viewModel.reloadTopStickers();
                break;

            case R.id.stickers_featured:
                viewModel.setState(GalleryState.FEATURED);
                viewModel.reloadFeatured();
                break;
            case R.id.recently_added_stickers:
                viewModel.setState(GalleryState.NEW);
                viewModel.reloadNewStickers();
                break;
            case R.id.trending_sticker:
                viewModel.setState(GalleryState.WHATS_HOT);
                viewModel.reloadTrending();
                break;
        }
    }

    /**
     * Forces SEARCH state so later pages continue this query, then restarts from offset 0.
     */
    public void search(String search) {
        viewModel.setState(GalleryState.SEARCH);
        viewModel.search(search);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadingEvent turns true only for pages after the first, so this bar shows during
        // pagination while the shimmer covers the first page.
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), isLoading -> {
            binding.includedLayout.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        });
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), shimmer -> {
            if (shimmer) {
                binding.recyclerView.showShimmer();
            } else {
                binding.recyclerView.hideShimmer();
            }
        });

        // The event carries the adapter position handed to downloadGif, wrapped in an
        // ObservableInt.
        viewModel.getDownloadedEvent().observe(getViewLifecycleOwner(), index -> {
            int i = index.get();
            if (i != -1 && holdsPendingGif(i)) {
                // The stored index is an adapter position, so the row is only updated while it
                // still holds the GIF whose download started there.
                pendingDownloads.remove(i);
                // The item object itself is marked, and only its position is notified, so only
                // that one cell is redrawn.
                adapter.getItem(i).setDownloaded(true);
                adapter.notifyItemChanged(i);
            }
        });

        // Posted when the download is queued. The entry stays in pendingDownloads so the later
        // completion event can still match it.
        viewModel.getDownloadProgressEvent().observe(getViewLifecycleOwner(), index -> {
            int i = index.get();
            if (i != -1 && holdsPendingGif(i)) {
                adapter.getItem(i).setDownloadProgress(true);
                adapter.notifyItemChanged(i);
            }
        });

    }

    @Override
    public void onRefresh() {
        // true is passed on to setLoading. The view model ignores this call while a load is
        // already running.
        viewModel.refresh(true);

    }

    /**
     * Compares by reference: the item now at position i must be the exact object recorded when the
     * download started. A position past the end is rejected before getItem runs. A position with
     * no entry returns null, which never equals a non-null item. If a reload has put a different
     * GIF at position 4, an event for 4 is dropped.
     */
    private boolean holdsPendingGif(int i) {
        return i < adapter.getItemCount() && adapter.getItem(i) == pendingDownloads.get(i);
    }
}
