/*
 * Lets the user choose one of the app's videos to bring into the editor. onCreate sets up the
 * shared template list view model for the "splitandmerge" feed and starts its first load.
 * onCreateView binds a three-column grid, the paginator, the empty view, and the loading and
 * shimmer events. A tapped video starts a background download into the cache directory. When it
 * ends, the thread hands back to the UI thread, which finishes the host activity with the file
 * path and the video id.
 */
package app.veldarex.ui.studio.splitandmerge;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.adapter.VideoListAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.StudioListBinding;
import app.veldarex.ui.studio.TemplateListViewModel;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.util.helpers.FileDownloader;

import com.remush.R;

import java.io.File;

/**
 * Paged list of the app's own videos (the split-and-merge feed). Tapping a video downloads it into
 * the cache and hands its path and id back to the activity that asked for a video.
 */
public class PickFromAppGalleryFragment extends BaseViewModelFragment<TemplateListViewModel, StudioListBinding>
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /** Result code the editor checks for a picked and downloaded video. */
    public static final int RESULT_VIDEO_PICKED = 69;

    /**
     * True from the start of a download until its result is handled on the UI thread; taps are
     * ignored while it is set.
     */
    private boolean downloading;

    public static PickFromAppGalleryFragment newInstance() {
        return new PickFromAppGalleryFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_pick_from_remush_gallery;
    }

    @Override
    public Class<TemplateListViewModel> getViewModelClass() {
        return TemplateListViewModel.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These run in onCreate rather than onCreateView, so the feed loads once per fragment
        // instance and not again each time the view is recreated.
        viewModel.setContext(getActivity());
        viewModel.initErrorViewModel(true, false);
        viewModel.initPagination("splitandmerge");
        viewModel.reload(true, "splitandmerge");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding.recyclerView.setLayoutManager(new CustomGridLayoutManager(getActivity(), 3));
        binding.recyclerView.setAdapter(new VideoListAdapter(this));
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setListener(this);
        // The paginator is a scroll listener, so further pages load as the grid scrolls.
        binding.recyclerView.addOnScrollListener(viewModel.getPaginator());
        binding.refreshLayout.setOnRefreshListener(this);
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                // A null event value counts as not loading.
                binding.toolbar.progressBar.setVisibility(loading != null && loading ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean shimmer) {
                // Every shimmer change also stops the pull-to-refresh spinner.
                binding.refreshLayout.setRefreshing(false);
                if (shimmer != null && shimmer) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onItemAction(Object item, int position, int action) {
        // The base class still receives every action first.
        super.onItemAction(item, position, action);
        // Only action 29 on a Video starts a pick, and only when no download is running.
        if (action == 29 && item instanceof Video && !downloading) {
            pickVideo((Video) item);
        }
    }

    /**
     * Downloads the picked video's file off the main thread, then returns its local path and id
     * to the activity as the result and closes it.
     */
    private void pickVideo(final Video video) {
        // The direct video path is preferred and the other path is the fallback; with neither, the
        // pick stops with a message.
        final String url = video.getVideoPath() != null ? video.getVideoPath() : video.getVodVideoPath();
        if (url == null) {
            Toast.makeText(getActivity(), R.string.error_selecting_file, Toast.LENGTH_SHORT).show();
            return;
        }
        downloading = true;
        binding.toolbar.progressBar.setVisibility(View.VISIBLE);
        // The name comes from the video id, so picking the same video again writes to the same
        // cache file.
        final File target = new File(requireContext().getCacheDir(), "picked_" + video.getId() + ".mp4");
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                try {
                    file = new FileDownloader(target).download(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final File downloaded = file;
                // Read on the worker thread; if the fragment is no longer attached there is no
                // activity to return a result to, so the thread just ends.
                final FragmentActivity activity = getActivity();
                if (activity == null) return;
                // The views, the downloading flag and the result are touched only on the UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloading = false;
                        if (downloaded == null) {
                            binding.toolbar.progressBar.setVisibility(View.GONE);
                            Toast.makeText(activity, R.string.error_selecting_file, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent data = new Intent();
                        data.putExtra("downloadedVideoPath", downloaded.getAbsolutePath());
                        data.putExtra("videoId", video.getId());
                        // A successful pick is marked by the custom code 69 rather than RESULT_OK;
                        // the extras downloadedVideoPath and videoId carry the file and the id.
                        activity.setResult(RESULT_VIDEO_PICKED, data);
                        activity.finish();
                    }
                });
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        // The empty view's retry and pull to refresh both run the same reload as onCreate.
        viewModel.reload(true, "splitandmerge");
    }

    @Override
    public void onRefresh() {
        viewModel.reload(true, "splitandmerge");
    }
}
