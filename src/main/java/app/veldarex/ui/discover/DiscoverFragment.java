/*
 * Shows a discovery screen: a horizontal strip of trending tags above a vertical list of tag
 * sections, each holding a row of videos, plus a search bar and pull-to-refresh. Loading starts in
 * onCreate through DiscoverViewModel. onCreateView then wires the adapters and observes the view
 * model's shimmer, loading and item-changed events to update both lists. Clicks from the nested
 * view holders all come back through onItemAction with an action code, which opens either the
 * player or a tag's media list. Scrolling to the bottom asks the view model for the next page of
 * sections.
 */
package app.veldarex.ui.discover;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.MainActivity;
import app.veldarex.base.TutorialFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.DiscoverSection;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.databinding.DiscoverFragmentBinding;
import app.veldarex.ui.search.SearchFragment;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.views.toolbar.ToolbarConfig;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends TutorialFragment<DiscoverViewModel, DiscoverFragmentBinding> implements SearchView.OnQueryTextListener, SwipeRefreshLayout.OnRefreshListener, ItemActionListener {

    /**
     * Created in onCreateView and notified by index from the item-changed observer set up in
     * onActivityCreated.
     */
    private DiscoverSectionAdapter sectionAdapter;

    /**
     * Set in onAttach and cast to MainActivity to show fragments, so the host activity must be a
     * MainActivity.
     */
    private Context hostContext;

    private void observeTags() {

        // Subscribes to the path lists the view model builds from each loaded video page; the
        // subscription is tied to the view lifecycle, so it ends with the view.
        viewModel.getVideoPathsEvent().observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> stringList) {

            }
        });
    }


    public static Fragment newInstance() {

        return new DiscoverFragment();
    }

    /**
     * Receives clicks from the nested holders. Code 29 comes from a video thumbnail in
     * VideoViewHolder. Code 38 comes from a section's view-all button or from a trending-tag
     * banner.
     */
    @Override
    public void onItemAction(Object dataModel, int position, int code)
    {
        super.onItemAction(dataModel, position, code);

        // Filled only in the code 38 branch; the code 29 branch does not use it.
        Tag tag = new Tag();

        switch (code)
        {
            case 29:

                AnalyticsEvents.logLocationEvent("DiscoverFragment", "video_click");

                // For code 29, position is the video's index inside this section's row, not the
                // section's index in the outer list.
                DiscoverSection section = (DiscoverSection) dataModel;

                Video video = section.getVideos().get(position);
                ArrayList<Video> videoList = section.getVideos();
                Bundle bundle = new Bundle();
                // Passes the whole section's video list together with the tapped index, so the
                // player opens on that video within the same list; for example, tapping the third
                // card sends position 2.
                bundle.putParcelableArrayList("videos", videoList);
                if (dataModel != null)
                {
                    IntentNavigator.openPlayerWithTagAndCounts(this, video, bundle, position, "DISCOVER_SECTION", section.tag, true);
                }
                break;


            case 38:

                AnalyticsEvents.logLocationEvent("DiscoverFragment", "all_posts_click");

                section = (DiscoverSection) dataModel;

                // The fixed section added by the view model uses slug "trending", and its copied
                // tag is marked not followable. Every other tag is copied with name and slug only.
                // getSlug must be non-null for this check.
                if (section.tag.getSlug().equals("trending"))
                {
                    tag.setName(section.tag.name);
                    tag.setSlug(section.tag.slug);
                    tag.setCanFollow(false);
                }
                else
                {
                    if(dataModel == null)
                    {
                        return;
                    }
                    tag.setName(section.tag.name);
                    tag.setSlug(section.tag.slug);
                }

                IntentNavigator.openAllMediaFromFragment(this, tag, null, null);

                break;

            default:
                break;
        }
    }


    @Override
    public boolean onQueryTextSubmit(String query) {

        // Only navigates while the fragment is attached to an activity.
        if (isAdded())
        {
            ((MainActivity) hostContext).showFragment(SearchFragment.newInstanceWithQuery(query), "SearchFragment");
        }
        // Returning false leaves the SearchView to run its default submit handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Nothing happens per keystroke; searching is done in SearchFragment, which is reached on
        // submit or on focus.
        return false;
    }

    @Override
    public void onRefresh() {

        // Passing true sets the loading flag that getRefreshing exposes to the refresh indicator.
        // The view model then clears and reloads both the sections and the banner tags.
        viewModel.reload(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.discover_fragment;
    }

    @Override
    public Class<DiscoverViewModel> getViewModelClass() {
        return DiscoverViewModel.class;
    }

    @Override
    protected ToolbarConfig getTutorialConfig() {
        return new ToolbarConfig.ToolbarConfigBuilder()
                .setToolbarId(R.id.toolbar).build();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Observing the event to notify if an item was add to the list
        viewModel.getItemChangedEvent().observe(getViewLifecycleOwner(), new Observer<Integer>() {

            @Override
            public void onChanged(Integer integer) {

                // The index is the section's position in the outer list, sent once that section's
                // videos arrive; for example, index 0 is the Now Trending section.
                if (integer != null) {
                    //Notify the sectionAdapter
                    sectionAdapter.notifyItemChanged(integer);
                }
                // Hides the load-more spinner on any item-changed event, including a null one,
                // because the scroll listener shows it before each page request.
                binding.loadMoreProgress.setVisibility(View.GONE);
            }
        });

        MainActivity mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        hostContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loading starts before the view exists; the lists pick up the results through the events
        // observed later.
        viewModel.refresh();
        viewModel.loadTrendingTags();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // The strip's adapter receives the view model's current trendingTags object.
        // loadTrendingTags later replaces that field with a new list through setTrendingTags
        // instead of filling this one.
        binding.trendingTagsList.setAdapter(new TrendingTagAdapter(this, viewModel.getTrendingTags()));
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.trendingTagsList.setLayoutManager(horizontalLayoutManager);

        // The indicator follows the strip's scroll position.
        binding.tagsIndicator.attachToRecyclerView(binding.trendingTagsList);

        // Orientation 1 is vertical, using the project's own layout manager.
        CustomeLinearLayoutManager linearLayoutManager = new CustomeLinearLayoutManager(getActivity(), 1, false);
        binding.sectionsList.setLayoutManager(linearLayoutManager);
        sectionAdapter = new DiscoverSectionAdapter(this);
        // Stable ids come from each section's hashCode in DiscoverSectionAdapter.getItemId.
        sectionAdapter.setHasStableIds(true);
        binding.sectionsList.setAdapter(sectionAdapter);

        // Made non-focusable; searching is handed to SearchFragment through the focus listener
        // below.
        binding.searchBar.searchView.setFocusable(false);
        binding.searchBar.searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Runs on every focus change, gained or lost. It reuses the SearchFragment already
                // registered under that tag in the parent fragment manager and pauses scrolling in
                // MainActivity.
                if (hostContext != null) {

                    AnalyticsEvents.logLocationEvent("DiscoverFragment", "search_click");
                    ((MainActivity) hostContext).showFragment(getParentFragmentManager().findFragmentByTag("SearchFragment"), "SearchFragment");
                    ((MainActivity) hostContext).pauseScrolling();
                }
            }
        });

        binding.searchBar.searchView.setOnQueryTextListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);

        //Event to set the pagination
        NestedScrollView nestedScrollView = binding.scrollView;
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //Check if the end of the Scrollview is reached
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Only an exact match of scrollY with child height minus viewport height
                    // counts as the bottom; for example, 3000 px of content in a 1200 px viewport
                    // triggers at scrollY 1800. Each hit requests another page.
                    binding.loadMoreProgress.setVisibility(View.VISIBLE);
                    viewModel.loadNextPage();
                }
            }
        });

        //Observing the event to start/stop shimmers
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean shouldShow) {
                // The sections list shimmers while the first page is pending. restartPaging sets
                // the event to true, and the page response or error sets it back to false.
                if (shouldShow) {
                    binding.sectionsList.showShimmer();
                } else {
                    binding.sectionsList.hideShimmer();
                }
            }
        });

        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean shouldShow) {
                // A separate event drives the trending strip. It is set true in restartPaging and
                // false when the banner tags load or fail.
                if (shouldShow) {
                    binding.trendingTagsList.showShimmer();
                } else {
                    binding.trendingTagsList.hideShimmer();
                }
            }
        });

        observeTags();

        return binding.getRoot();
    }

    @Override
    public void onResume() {

        super.onResume();

    }
}
