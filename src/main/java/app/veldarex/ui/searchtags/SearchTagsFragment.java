/*
 * Shows tag search results in a list. It hands the query to SearchTagsViewModel and wires the view
 * model's load-more scroll listener and loading events to the RecyclerView, the toolbar progress
 * bar and swipe-to-refresh. It opens a tag's media screen when a row is clicked. The query is kept
 * on the fragment by newInstance or search and is passed to the view model on every load; the
 * first load runs from onActivityCreated through restart. In onCreateView the view model must get
 * its screen name and load-more listener before the error view and scroll listener are attached,
 * because both read that state.
 */
package app.veldarex.ui.searchtags;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.databinding.EmptyListBinding;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

public class SearchTagsFragment extends BaseViewModelFragment<SearchTagsViewModel, EmptyListBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ItemActionListener {
   private CustomeLinearLayoutManager layoutManager;
    private String query;

    /**
     * Sets the query on the field itself, so onCreateView and onActivityCreated read it when the
     * fragment is attached.
     */
    public static SearchTagsFragment newInstance(String query) {
        SearchTagsFragment fragment = new SearchTagsFragment();
        fragment.setQuery(query);
        return fragment;
    }


    @Override
    public void onItemAction(Object item, int position, int type) {
        super.onItemAction(item, position, type);
        // A Tag is built from the clicked TrendingTag's name, slug and follow state and passed to
        // the media screen. Other action types, such as 50 from the follow button, reach only the
        // superclass handler.
        Tag tag = new Tag();
        // 34: the tag row itself was clicked
        if (type==34 && item!=null){
            TrendingTag trendingTag = (TrendingTag) item;
            tag.setName(trendingTag.name);
            tag.setSlug(trendingTag.slug);
            tag.setIsFollowing(trendingTag.isFollowing);
            IntentNavigator.openAllMediaFromFragment(this, tag, null,null);
        }
    }

    /**
     * Runs a fresh search for query from the first page. The load-more listener captures its query
     * when it is created, so each search needs a new one.
     */
    public void search(String query) {
        this.query = query;
        // When the recycler view is null, the listener is rebuilt and the list reloaded with an
        // empty string rather than query, and no scroll listener is attached.
        if (binding.recyclerView == null) {
            viewModel.setupLoadMore("");
            viewModel.reload(false, "");
            return;
        }

        // The old listener must be removed before setupLoadMore replaces the field that
        // getLoadMoreListener returns. Otherwise it could no longer be reached and would stay
        // attached, still loading pages for the previous query.
        binding.recyclerView.removeOnScrollListener(viewModel.getLoadMoreListener());
        viewModel.setupLoadMore(this.query);
        binding.recyclerView.addOnScrollListener(viewModel.getLoadMoreListener());
        // Passing false keeps the loading state off; reload turns on the list shimmer instead.
        viewModel.reload(false, query);

    }

    @Override
    public void onRefresh() {
        // true turns on the loading state for pull-to-refresh, and the list restarts at offset 0
        // with the current query.
        viewModel.reload(true, query);

    }

    public void setQuery(String query) {
        this.query = query;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.search_tags_fragment;
    }

    @Override
    public Class<SearchTagsViewModel> getViewModelClass() {
        return SearchTagsViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page is fetched only here, after onCreateView has built the listener that
        // every loadTags result calls setLoaded on.
        viewModel.restart(query);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewModel.onQueryChanged(getResources().getString(R.string.text_sound_search_error));
        // setScreenName must run before initErrorViewModel, which calls equals on the screen name
        // and would throw on null. This name selects the tag-search empty view.
        viewModel.setScreenName("SearchTagsFragment");
        viewModel.initErrorViewModel(true, false);
        // The listener must exist before getLoadMoreListener is attached below; otherwise null
        // would be passed to addOnScrollListener.
        viewModel.setupLoadMore(query);
        layoutManager=new CustomeLinearLayoutManager(getActivity(), 1, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Touching the list hides the soft keyboard. Returning false leaves the touch unconsumed,
        // so scrolling and clicks still work. Failures, such as a null activity after detach, are
        // only logged.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new TrendingTagAdapter(this, getActivity(), false);
        // Stable ids come from TrendingTagAdapter.getItemId, which hashes each tag's slug.
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new CustomeLinearLayoutManager(getActivity(), 1, false));
        binding.recyclerView.setEmptyView(binding.emptyView);
        // The empty view takes its content from the error view model prepared by
        // initErrorViewModel, and its clicks go to this fragment's onClick.
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setListener(this);
        binding.recyclerView.addOnScrollListener(viewModel.getLoadMoreListener());
        binding.refreshLayout.setOnRefreshListener(this);

        // shimmerVisible drives the toolbar progress bar, which loadTags shows only for pages
        // after the first. shimmerEvent drives the list shimmer used for the first page. Both
        // observers follow the view's lifecycle.
        viewModel.getShimmerVisible().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                if (state)
                    binding.toolbarInclude.progressBar.setVisibility(View.VISIBLE);
                else
                    binding.toolbarInclude.progressBar.setVisibility(View.GONE);
            }
        })
        ;
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean state) {
                if (state)
                    binding.recyclerView.showShimmer();
                else
                    binding.recyclerView.hideShimmer();
            }
        });


        return binding.getRoot();
    }


    @Override
    public void onClick(View v) {

    }
}
