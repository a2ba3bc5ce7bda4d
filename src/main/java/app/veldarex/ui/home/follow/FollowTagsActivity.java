/*
 * Screen for searching tags and following or unfollowing them. onPostCreate wires the search bar,
 * the error view, the paging scroll listener, the adapter and two observers, then starts a search
 * with the empty query. Submitting a query rebinds the scroll listener to that query and reloads
 * from the first page. Item callbacks either open a tag's media screen or toggle following.
 * Leaving by back or cancel always returns RESULT_OK with ARG_REFRESH set to true.
 */
package app.veldarex.ui.home.follow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.base.ViewModelActivity;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.databinding.FollowBinding;
import app.veldarex.ui.searchtags.TrendingTagAdapter;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

public class FollowTagsActivity extends ViewModelActivity<FollowTagsViewModel, FollowBinding> implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ItemActionListener, SearchView.OnQueryTextListener {

    /**
     * Also passed to the view model as its source tag, which makes initErrorViewModel pick this
     * screen's error layout.
     */
    public static String TAG = "FollowTagsActivity";

    private CustomeLinearLayoutManager layoutManager;

    /**
     * Last submitted query; it stays empty until a search is submitted, so pull-to-refresh reloads
     * the unfiltered list.
     */
    private String query = "";

    /**
     * Only the third argument chooses the branch; any value other than 34 or 50 does nothing.
     */
    @Override
    public void onItemAction(Object object, int actionCode, int action) {
        Tag tag = new Tag();

        switch (action) {
            // Copies name, slug and follow flag into a new Tag for navigation; a null object does
            // nothing.
            case 34:
                if (object != null) {
                    TrendingTag trendingTag = (TrendingTag) object;
                    tag.setName(trendingTag.name);
                    tag.setSlug(trendingTag.slug);
                    tag.setIsFollowing(trendingTag.isFollowing);
                    IntentNavigator.openAllMedia(this, tag, null, null);
                }
                break;
            // The object must be a non-null TrendingTag. Its current flag decides between unfollow
            // and follow, and the view model writes the server's answer back into this same
            // instance.
            case 50:
                TrendingTag trendingTag = (TrendingTag) object;
                Log.d(TAG, trendingTag.getName());
                if (trendingTag.getFollowing()){
                    viewModel.unfollowTag(trendingTag);
                }
                else {
                    viewModel.followTag(trendingTag);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        filterTags(query);
        // Returning false leaves the SearchView's default submit behavior in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }

    @Override
    public void onRefresh() {
        // Passes true as the loading flag and keeps the last submitted query.
        viewModel.refresh(true,query);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_follow_tags;
    }

    @Override
    public Class<FollowTagsViewModel> getViewModel() {
        return FollowTagsViewModel.class;
    }

    /**
     * The old listener must be detached before setLoadMoreListener replaces it; afterwards
     * getLoadMoreListener returns only the new object, and the old one would stay attached and
     * keep loading pages for the previous query.
     */
    public void filterTags(String query) {
        this.query = query;
        binding.recyclerView.removeOnScrollListener(viewModel.getLoadMoreListener());
        viewModel.setLoadMoreListener(this.query);
        binding.recyclerView.addOnScrollListener(viewModel.getLoadMoreListener());
        viewModel.refresh(false, query);
    }

    public void setupSearchBar() {

        // This activity registers itself as query listener only at the end of this method, so this
        // submit does not reach filterTags.
        binding.toolbarLayout.searchView.setQuery("", true);

        binding.toolbarLayout.searchView.setFocusable(true);
        binding.toolbarLayout.searchView.requestFocusFromTouch();

        // drawable resource ids
        if (viewModel.getFollowState() == 2) {
            binding.button.setImageResource(R.drawable.ic_grid_2);
        } else {
            binding.button.setImageResource(R.drawable.ic_grid_3);
        }

        binding.button.setOnClickListener(this);
        binding.toolbarLayout.searchView.setOnQueryTextListener(this);
    }

    @Override
    public void onBackPressed() {
        // Every back press reports RESULT_OK with ARG_REFRESH true, whatever happened on the
        // screen.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("ARG_REFRESH", true);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {

            // The cancel button, whose clicks reach here because this activity is also the empty
            // view's listener, exits the same way as back.
            case R.id.search_cancel:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupSearchBar();

        // setSourceTag must precede initErrorViewModel, which calls equals on the source tag and
        // would throw while it is still null.
        viewModel.setEmptyMessage(getResources().getString(R.string.text_sound_search_error));
        viewModel.setSourceTag(TAG);
        viewModel.initErrorViewModel(true, false);

        // Must run before the listener is attached below and before search, because loadTags calls
        // setLoaded on this listener when a page arrives.
        viewModel.setLoadMoreListener(query);

        layoutManager = new CustomeLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        TrendingTagAdapter adapter = new TrendingTagAdapter(this, this, true);
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);

        binding.recyclerView.setLayoutManager(new CustomeLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setListener(this);

        binding.recyclerView.addOnScrollListener(viewModel.getLoadMoreListener());

        // Drives the bottom progress bar, which is shown only for pages after the first.
        viewModel.getLoadingMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                binding.includedLayout.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }
        });

        // Shimmer covers the first page of each search or refresh.
        viewModel.getShimmerEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if (isLoading) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });

        // First load uses the empty query, offset 0.
        viewModel.search(query);
    }
}
