/*
 * Shows a three-column grid of gallery stickers backed by StickerGalleryViewModel, with section
 * buttons, search, pull-to-refresh and scroll paging. onCreateView gives the view model its
 * context, error view, paging listener and tags, starts in search mode, and binds the adapter,
 * empty view and listeners. onActivityCreated subscribes to the loading, shimmer and download
 * events. A download request records the sticker under its adapter position in pendingDownloads.
 * The download events then update a cell only while that position still holds the same sticker
 * object.
 */
package app.veldarex.video.gallery;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.GalleryState;
import app.veldarex.data.models.GallerySticker;
import app.veldarex.databinding.GalleryStickersFragmentBinding;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GalleryStickersFragment extends BaseViewModelFragment<StickerGalleryViewModel, GalleryStickersFragmentBinding>
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public static String TAG = "GalleryStickersFragment";

    @Inject
    ThemeViewModel themeViewModel;
    private GalleryStickerAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Maps an adapter position to the sticker whose download started there. The completion
     * observer removes the entry, and entries are compared by identity to detect that the list
     * changed underneath.
     */
    private final Map<Integer, GallerySticker> pendingDownloads = new HashMap<>();

    public static GalleryStickersFragment newInstance() {

        return new GalleryStickersFragment();
    }

    /**
     * Only action 51 does anything; every other action falls through the switch.
     */
    @Override
    public void onItemAction(Object item, int pos, int action) {

        switch (action) {
            // download request from the adapter
            case 51:
                GallerySticker sticker = (GallerySticker) item;
                // The file name is guessed by URLUtil from the 256-pixel resolution URL. The file
                // is placed in files/stickers, which is created on first use.
                Uri uri = Uri.parse(sticker.getResolutions().getPx_256());
                String fileName = URLUtil.guessFileName(uri.toString(), null,
                        MimeTypeMap.getFileExtensionFromUrl(uri.toString()));

                File dir = new File(getContext().getFilesDir() + File.separator + "stickers");
                if (!dir.exists())
                    dir.mkdirs();

                File input = new File(dir.getAbsolutePath() + File.separator + fileName);
                // Recorded before the download starts so that both download events for this
                // position can be matched against it.
                pendingDownloads.put(pos, sticker);
                viewModel.downloadSticker(sticker, input, pos);
                break;
        }
    }

    /**
     * Each section sets the state before reloading, so later paging and refresh use the same
     * section.
     */
    public void onSectionClick(View view) {

        switch (view.getId()) {
            case R.id.stickers_top100:
                viewModel.setState(GalleryState.TOP_100);
                viewModel.refreshTop100();
                break;
            case R.id.recently_added_stickers:
                viewModel.setState(GalleryState.NEW);
                viewModel.refreshNew();
                break;
            case R.id.stickers_featured:
                viewModel.setState(GalleryState.FEATURED);
                viewModel.refreshFeatured();
                break;
            case R.id.trending_sticker:
                viewModel.setState(GalleryState.WHATS_HOT);
                viewModel.refreshWhatsHot();
                break;

        }
    }
    /**
     * Switches the view model to search mode, then hands it the query.
     */
    public void search(String query) {

        viewModel.setState(GalleryState.SEARCH);
        viewModel.setSearchQuery(query);
    }

    @Override
    public void onRefresh() {

        viewModel.refresh(true);
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.gallery_stickers_fragment;
    }

    @Override
    public Class<StickerGalleryViewModel> getViewModelClass() {
        return StickerGalleryViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each observer is tied to the view lifecycle, so it stops receiving events once the view
        // is destroyed.
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), isLoading -> {
            binding.loadingLayout.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        });

        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), doShow -> {

            if ( doShow) {

                binding.recyclerView.showShimmer();
            } else {

                binding.recyclerView.hideShimmer();
            }
        });

        // A position of -1 means no item, so only a real position marks its sticker as downloaded
        // and redraws that cell, and only while that cell still holds the sticker whose download
        // started there.
        viewModel.getSelectedEvents().observe(getViewLifecycleOwner(), buffer -> {

            int pos = buffer.get();
            if ( pos != -1 && holdsPendingSticker(pos)) {
                // The entry is dropped only on completion; the progress observer below leaves it
                // in place so the completion event can still match.
                pendingDownloads.remove(pos);

                adapter.getSticker(pos).setDownloaded(true);
                adapter.notifyItemChanged(pos);
            }
        });

        viewModel.getDownloadEvents().observe(getViewLifecycleOwner(), buffer -> {

            int pos = buffer.get();
            // Same position and identity check as above, but this marks the cell as in progress.
            if ( pos != -1 && holdsPendingSticker(pos)) {

                adapter.getSticker(pos).setDownloadProgress(true);
                adapter.notifyItemChanged(pos);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        viewModel.context = getContext();
        viewModel.onQueryChanged(TAG);
        viewModel.initErrorViewModel(true, false);
        // The paging listener must exist before it is attached to the recycler view near the end
        // of this method.
        viewModel.initPagingListener();
        viewModel.loadTags();

        // Starts the screen in search mode with an empty query.
        search("");

        layoutManager = new CustomGridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new GalleryStickerAdapter(this, getContext());
        binding.recyclerView.setAdapter(adapter);
        // The empty view takes the view model's error model and routes its clicks to onClick.
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setClickListener(this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(viewModel.getPagingListener());

        return binding.getRoot();
    }

    /**
     * True only if the position lies within the adapter and the sticker there is the same object
     * recorded when the download began. For example, if a refresh has replaced the list, position
     * 4 holds a new object and the event is ignored.
     */
    private boolean holdsPendingSticker(int i) {
        return i < adapter.getItemCount() && adapter.getSticker(i) == pendingDownloads.get(i);
    }
}
