/*
 * Shows the frames gallery as a three-column grid fed by GalleryFramesViewModel, with a header
 * spinner, shimmer, empty view, pull-to-refresh and scroll pagination wired in onCreateView. Tab
 * views from the host activity choose a gallery state and reload the list, and search requests
 * switch the state to SEARCH with the query. A tap on a cell's download control records the frame
 * under its adapter position in pendingDownloads and starts a download into app-private storage.
 * Progress and completion events from the view model then update that row only while it still
 * holds the same frame object.
 */
package app.veldarex.video.gallery;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ViewLoadListener;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.enums.GalleryState;
import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.data.models.GalleryFrames;
import app.veldarex.databinding.VideoGalleryBinding;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GalleryFramesFragment extends BaseViewModelFragment<GalleryFramesViewModel, VideoGalleryBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ViewLoadListener {

    public static String logTag = "GalleryFramesFragment";

    private GalleryFramesAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Keys are adapter positions at tap time and values are the frames tapped there. Entries leave
     * only when their download completes at a matching row, so a progress event does not clear
     * them.
     */
    private final Map<Integer, GalleryFrames> pendingDownloads = new HashMap<>();
    @Inject
    ThemeViewModel themeViewModel;

    public static GalleryFramesFragment newInstance() {
        return new GalleryFramesFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.gallery_frames_fragment;
    }

    @Override
    public Class<GalleryFramesViewModel> getViewModelClass() {
        return GalleryFramesViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observers use the view lifecycle owner, so they stop when the view is destroyed. They
        // run after onCreateView, so the adapter already exists when events arrive.
        viewModel.getLoadingEvent().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) binding.listHeader.progressBar.setVisibility(View.VISIBLE);
                else binding.listHeader.progressBar.setVisibility(View.GONE);
            }
        });
        viewModel.getShimmerEvent().observe(this.getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) binding.recyclerView.showShimmer();
                else binding.recyclerView.hideShimmer();
            }
        });
        // The event carries an adapter position. -1 means there is no item to update, and the
        // row is only updated while it still holds the frame whose download started there.
        viewModel.getDownloadEvents().observe(this.getViewLifecycleOwner(), new Observer<androidx.databinding.ObservableInt>() {
            @Override
            public void onChanged(androidx.databinding.ObservableInt index) {
                int position = index.get();
                if (position != -1 && holdsPendingFrame(position)) {
                    pendingDownloads.remove(position);
                    // Changes the model object in the adapter's list, then rebinds the row;
                    // isDownloaded wins in bind, so the row shows the check mark.
                    adapter.getItem(position).setDownloaded(true);
                    adapter.notifyItemChanged(position);
                }
            }
        });

        viewModel.getProgressEvents().observe(this.getViewLifecycleOwner(), new Observer<androidx.databinding.ObservableInt>() {
            @Override
            public void onChanged(androidx.databinding.ObservableInt index) {
                int position = index.get();
                // Example: a tap at position 4 stores frame A, and progress event 4 shows the
                // spinner on A. If a refresh then puts frame B at position 4, completion event 4
                // fails the identity check and B stays untouched.
                if (position != -1 && holdsPendingFrame(position)) {
                    adapter.getItem(position).setDownloadProgress(true);
                    adapter.notifyItemChanged(position);
                }
            }
        });

    }

    @Override
    public void onActivityLoad(LoadActivityType type, String search_word) {
        // Every fragment registered with the activity receives this call, so only FRAMES_GALLERY
        // requests act here.
        if (type.equals(LoadActivityType.FRAMES_GALLERY)) {
            viewModel.setGalleryState(GalleryState.SEARCH);
            viewModel.setSearchQuery(search_word);

        }
    }
    /**
     * The cast ties this fragment to GalleryActivity as its host; any other host activity makes
     * onCreate throw a ClassCastException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GalleryActivity) getActivity()).setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewModel.onSearchTextChanged(logTag);
        viewModel.context = getContext();
        viewModel.initErrorViewModel(true, false);
        // Creates the pagination listener that is added to the list at the end of this method, so
        // this call has to come first.
        viewModel.createPaginationListener();
        // Starts with an empty query, the same path an activity search takes with a word.
        search("");
        layoutManager = new CustomGridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new GalleryFramesAdapter(this, getContext());
        binding.recyclerView.setAdapter(adapter);
        // The empty view replaces the list when it has no items; its model is the view model's
        // error model, and this fragment is its handler.
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setHandler(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(viewModel.getPaginationListener());

        return binding.getRoot();

    }

    @Override
    public void onViewAttached(View v) {
        // Views with any other id are ignored. Featured and trending both call
        // refreshMostDownloaded and differ only in the state they set.
        switch (v.getId()) {
            case R.id.recently_added_stickers: {
                viewModel.setGalleryState(GalleryState.NEW);
                viewModel.reloadNewest();
                break;
            }
            case R.id.stickers_featured: {
                viewModel.setGalleryState(GalleryState.FEATURED);
                viewModel.refreshMostDownloaded();
                break;

            }
            case R.id.stickers_top100: {
                viewModel.setGalleryState(GalleryState.TOP_100);
                viewModel.reloadMostDownloaded();
                break;

            }
            case R.id.trending_sticker: {
                viewModel.setGalleryState(GalleryState.WHATS_HOT);
                viewModel.refreshMostDownloaded();
                break;

            }
        }
    }


    /**
     * Action codes other than 51 are ignored.
     */
    @Override
    public void onItemAction(Object item, int position, int actionCode) {
        // 51 is the download action sent by the item views
        if (actionCode == 51) {
            String fileName;
            GalleryFrames frame = (GalleryFrames) item;
            // Recorded before the download starts, so that progress events for this position can
            // match the frame.
            pendingDownloads.put(position, frame);
            File out_pathDir;
            if (frame.getType().equals(EffectAssetType.GIFLAYER)) {
                Uri gifUrl = Uri.parse((frame).getGifPath());
                // guessFileName takes the name from the URL's last path segment, so a URL ending
                // in /wave.gif gives wave.gif.
                fileName = URLUtil.guessFileName(gifUrl.toString(), null, MimeTypeMap.getFileExtensionFromUrl(gifUrl.toString()));
                out_pathDir = new File(getContext().getFilesDir() + File.separator + "frames/giflayers/");
                // GIF layers go to frames/giflayers/ under the app's files directory, and the full
                // file name is passed as the last argument.
                viewModel.downloadFrame(frame, new File(out_pathDir + File.separator + fileName), position, fileName);
            } else if (frame.getType().equals(EffectAssetType.MVLAYER)) {
                Uri mvUrl = Uri.parse((frame).getMvPath());
                fileName = URLUtil.guessFileName(mvUrl.toString(), null, MimeTypeMap.getFileExtensionFromUrl(mvUrl.toString()));
                out_pathDir = new File(getContext().getFilesDir() + File.separator + "frames/");
                // The file keeps its name, but the last argument drops ".zip": wave.zip is saved
                // as wave.zip and passed as wave.
                viewModel.downloadFrame(frame, new File(out_pathDir + File.separator + fileName), position, fileName.replace(".zip", ""));
            } else {
                return;
            }
        }
    }

    public void search(String query) {
        viewModel.setSearchQuery(query);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads every list through the view model with its flag set to true.
        viewModel.reloadAll(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view with logTag as both the screen name and the class name.
        AnalyticsEvents.logScreenView(logTag, logTag);

    }

    /**
     * Checks the bound first because getItem throws past the end, then compares by identity. A
     * position with no entry compares against null, so it fails for any non-null item.
     */
    private boolean holdsPendingFrame(int i) {
        return i < adapter.getItemCount() && adapter.getItem(i) == pendingDownloads.get(i);
    }
}
