/*
 * Shows swipe effects as a three-column grid fed by SwipeGalleryViewModel, with a header spinner,
 * shimmer, empty view, pull-to-refresh and a scroll listener wired in onCreateView. Tab views from
 * the host activity set a gallery state and reload the list, and SWIPEEFFECTS_GALLERY search
 * requests switch the state to SEARCH with the query. A download tap records the filter under its
 * adapter position and saves its image under swipe/swipeItems in app-private storage. Start and
 * success events from the view model change that row only while it still holds the same filter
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

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ViewLoadListener;
import app.veldarex.data.enums.GalleryState;
import app.veldarex.data.enums.LoadActivityType;
import app.veldarex.data.models.SwipeFilters;
import app.veldarex.databinding.VideoListBinding;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.viewmodel.ThemeViewModel;

import com.remush.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SwipeEffectsFragment extends BaseViewModelFragment<SwipeGalleryViewModel, VideoListBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ViewLoadListener {

    public static String logTag = "SwipeEffectsGallery";

    private SwipeEffectsAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Maps the adapter position at tap time to the filter tapped there. An entry is removed only
     * when its download succeeds at a matching row.
     */
    private final Map<Integer, SwipeFilters> pendingDownloads = new HashMap<>();
    @Inject
    ThemeViewModel themeViewModel;

    public static SwipeEffectsFragment newInstance() {
        return new SwipeEffectsFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.swipe_effects_gallery;
    }

    @Override
    public Class<SwipeGalleryViewModel> getViewModelClass() {
        return SwipeGalleryViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observers follow the view lifecycle and first fire after onCreateView has created the
        // adapter they use.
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
        // The event carries an adapter position. -1 is skipped, and the row is only updated while
        // it still holds the swipe effect whose download started there.
        viewModel.getDownloadSuccessEvent().observe(this.getViewLifecycleOwner(), new Observer<androidx.databinding.ObservableInt>() {
            @Override
            public void onChanged(androidx.databinding.ObservableInt index) {
                int position = index.get();
                if (position != -1 && holdsPendingFilter(position)) {
                    pendingDownloads.remove(position);
                    // Marks the filter in the adapter's list as downloaded and rebinds that single
                    // row.
                    adapter.getItem(position).setDownloaded(true);
                    adapter.notifyItemChanged(position);
                }
            }
        });

        viewModel.getDownloadStartEvent().observe(this.getViewLifecycleOwner(), new Observer<androidx.databinding.ObservableInt>() {
            @Override
            public void onChanged(androidx.databinding.ObservableInt index) {
                int position = index.get();
                if (position != -1 && holdsPendingFilter(position)) {
                    // Leaves the entry in place, so the later success event for this position
                    // still finds a match.
                    adapter.getItem(position).setDownloadProgress(true);
                    adapter.notifyItemChanged(position);
                }
            }
        });

    }

    @Override
    public void onActivityLoad(LoadActivityType type, String search_word) {
        // The activity calls every registered fragment, so requests for other gallery types are
        // ignored here.
        if (type.equals(LoadActivityType.SWIPEEFFECTS_GALLERY)) {
            viewModel.setState(GalleryState.SEARCH);
            viewModel.setSearchQuery(search_word);

        }
    }

    /**
     * The cast requires GalleryActivity as the host activity; under any other activity onCreate
     * throws a ClassCastException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GalleryActivity) getActivity()).setListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewModel.onQueryChanged(logTag);
        viewModel.context = getContext();
        viewModel.initErrorViewModel(true, false);
        // Creates the scroll listener that is attached to the list at the end of this method, so
        // this call must come first.
        viewModel.initScrollListener();
        search("");
        layoutManager = new CustomGridLayoutManager(getActivity(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new SwipeEffectsAdapter(this, getContext());
        binding.recyclerView.setAdapter(adapter);
        // The empty view takes the list's place when it has no items; its model comes from the
        // view model, and this fragment handles its events.
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setHandler(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());

        return binding.getRoot();

    }

    @Override
    public void onViewAttached(View v) {
        // Other view ids are ignored. Featured and trending both call resetMostDownloaded, while
        // top 100 calls refreshMostDownloaded.
        switch (v.getId()) {
            case R.id.recently_added_stickers: {
                viewModel.setState(GalleryState.NEW);
                viewModel.refreshRecent();
                break;
            }
            case R.id.stickers_featured: {
                viewModel.setState(GalleryState.FEATURED);
                viewModel.resetMostDownloaded();
                break;

            }
            case R.id.stickers_top100: {
                viewModel.setState(GalleryState.TOP_100);
                viewModel.refreshMostDownloaded();
                break;

            }
            case R.id.trending_sticker: {
                viewModel.setState(GalleryState.WHATS_HOT);
                viewModel.resetMostDownloaded();
                break;

            }
        }
    }


    /**
     * Only action code 51 starts a download; any other code is ignored.
     */
    @Override
    public void onItemAction(Object item, int position, int actionCode) {
        // 51 is the download action sent by the item views
        if (actionCode == 51) {

            SwipeFilters filter = (SwipeFilters) item;
            // Recorded before the download call, so a start event reported for this position can
            // match the filter.
            pendingDownloads.put(position, filter);
            Uri imageUrl = Uri.parse(filter.getImagePath());
            // The name comes from the URL's last path segment, so a URL ending in /glow.png gives
            // glow.png.
            String fileName = URLUtil.guessFileName(imageUrl.toString(), null, MimeTypeMap.getFileExtensionFromUrl(imageUrl.toString()));

            File out_pathDir = new File(getContext().getFilesDir() + File.separator + "swipe/swipeItems");
            // Unlike the frame gallery, the last argument is the full image URL rather than a file
            // name.
            viewModel.download(filter, new File(out_pathDir + File.separator + fileName), position, imageUrl.toString());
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
        // Pull-to-refresh reloads through the view model with its flag set to true.
        viewModel.reload(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.logScreenView(logTag, logTag);

    }

    /**
     * The bound check comes first because getItem throws past the end. Matching is by object
     * identity, so a list replaced by a refresh no longer matches.
     */
    private boolean holdsPendingFilter(int i) {
        return i < adapter.getItemCount() && adapter.getItem(i) == pendingDownloads.get(i);
    }
}
