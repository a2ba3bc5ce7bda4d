/*
 * Shows a paginated, pull-to-refresh list of face-swap videos backed by TemplateListViewModel.
 * onCreate sets the view model up for the FACESWAP feature and the "faceswap" pagination key, then
 * requests the first load. onCreateView wires the list, empty view, paginator and refresh layout,
 * and observes the loading and shimmer events to toggle the progress bar and the list shimmer.
 * Tapping a video (action code 29) opens the studio player with the tapped video, its position and
 * the full current list.
 */
package app.veldarex.ui.studio;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.adapter.VideoListAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.FeatureEnum;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.EmptyRecyclerRefreshBinding;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.analytics.AnalyticsEvents;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class FaceSwapFragment extends BaseViewModelFragment<TemplateListViewModel, EmptyRecyclerRefreshBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Takes no arguments; all setup happens in the lifecycle methods.
     */
    public static FaceSwapFragment newInstance() {
        return new FaceSwapFragment();
    }

    @Override
    public void onItemAction(Object item, int position, int action_code) {
        // The base class handles the action first; this class then handles only code 29.
        super.onItemAction(item, position, action_code);
        switch (action_code) {
            case 29 :
                Video video = (Video) item;
                // The whole list held by the view model goes into the bundle under "videos",
                // alongside the tapped video and its position.
                List<Video> videos = viewModel.getItems();
                Bundle bundle = new Bundle();
                // The cast needs the list to be an ArrayList at runtime, or it throws
                // ClassCastException, and its elements must be Parcelable to go into the bundle.
                bundle.putParcelableArrayList("videos", (ArrayList<? extends Parcelable>) videos);
                // A null item still builds the bundle but opens nothing.
                if (item != null) {
                    IntentNavigator.openStudioPlayerFromFragment(this, video, bundle, position, "faceswap");
                }
                break;
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_face_swap_videos;
    }

    @Override
    public Class<TemplateListViewModel> getViewModelClass() {
        return TemplateListViewModel.class;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.setContext(getActivity());
        viewModel.setFeature(FeatureEnum.FACESWAP);
        viewModel.initErrorViewModel(true, false);
        viewModel.initPagination("faceswap");
        // The first load is requested here, before the view exists, after the context, feature,
        // error view model and pagination key are set.
        viewModel.reload(true, "faceswap");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A span count of 1 gives a single-column grid.
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getActivity(), 1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(new VideoListAdapter(this));
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setListener(this);
        // The view model's paginator is attached as a scroll listener, so scrolling the list
        // drives it.
        binding.recyclerView.addOnScrollListener(viewModel.getPaginator());
        binding.refreshLayout.setOnRefreshListener(this);
        // Tied to the view's lifecycle owner, so observers stop when the view is destroyed and do
        // not pile up when it is recreated.
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean loading) {
                // Unboxing a null Boolean here throws NullPointerException, so both the loading
                // and shimmer events must carry a value.
                if (loading) {
                    binding.progressInclude.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressInclude.progressBar.setVisibility(View.GONE);
                }

            }
        });
        // Shows or hides the list shimmer
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean shimmer) {
                if (shimmer) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onRefresh() {
        // A swipe repeats the same reload(true, "faceswap") call made in onCreate.
        viewModel.reload(true, "faceswap");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on first display.
        AnalyticsEvents.logScreenView("FaceSwapFragment", "FaceSwapFragment");
    }
}
