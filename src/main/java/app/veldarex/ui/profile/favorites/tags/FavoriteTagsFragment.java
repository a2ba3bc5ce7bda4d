/*
 * Shows the user's followed tags as a vertical list in which each row carries its own horizontal
 * strip of videos, fed by FavoriteTagsViewModel. onCreateView builds the list, the empty view and
 * pull-to-refresh, and attaches the view model's scroll listener for paging. onActivityCreated
 * runs after it, subscribes to the view model's events and starts the first load. Row and video
 * clicks come back through onItemAction and open either the player or the tag's full media page.
 */
package app.veldarex.ui.profile.favorites.tags;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.MainActivity;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.databinding.FavoritesBinding;
import app.veldarex.ui.profile.favorites.DividerDecoration;
import app.veldarex.util.CustomeLinearLayoutManager;
import app.veldarex.util.IntentNavigator;

import com.remush.R;

import java.util.ArrayList;

public class FavoriteTagsFragment extends BaseViewModelFragment<FavoriteTagsViewModel, FavoritesBinding>
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onCreateView, which runs before onActivityCreated, so it exists by the time the
     * item position observer calls notifyItemChanged.
     */
    private TrendingTagAdapter adapter;
    private CustomeLinearLayoutManager layoutManager;

    @Override
    public int getLayoutRes() {
        return R.layout.favorite_tags_fragment;
    }

    @Override
    public Class<FavoriteTagsViewModel> getViewModelClass() {
        return FavoriteTagsViewModel.class;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Drives the header progress bar, which the view model shows only for later pages; the
        // first page uses the shimmer instead.
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                if(isLoading){
                    binding.headerLayout.progressBar.setVisibility(View.VISIBLE);
                }else {
                    binding.headerLayout.progressBar.setVisibility(View.GONE);
                }
            }
        });
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showShimmer) {
                if (showShimmer) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
        // Fires after a row's videos arrive; redrawing just that index lets the row pick up its
        // new video list and stop its own shimmer.
        viewModel.getItemPositionEvent().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                if (position != null) {
                    adapter.notifyItemChanged(position);
                }
            }
        });
        // Starts from an empty list at offset 0, using the scroll listener that onCreateView
        // already created.
        viewModel.reload();
    }

    public static FavoriteTagsFragment newInstance() {
        return new FavoriteTagsFragment();
    }

    @Override
    public void onItemAction(Object obj, int position, int action) {
        Tag tag = new Tag();
        if (action == 41 && obj != null) {
            TrendingTag trendingTag = (TrendingTag) obj;
            // The whole row list goes to the player along with the tapped video, so the player can
            // move to its neighbours; putParcelableArrayList takes an ArrayList, hence the cast.
            Video video = trendingTag.getVideos().get(position);
            ArrayList<Video> videos = (ArrayList<Video>) trendingTag.getVideos();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("videos", videos);
            IntentNavigator.openPlayerWithTag(this, video, bundle, position, "DISCOVER_SECTION", trendingTag);
        } else if (action == 38) {
            TrendingTag trendingTag = (TrendingTag) obj;
            if (trendingTag != null) {
                // Only name, slug and follow state are copied into the Tag that the all-media
                // screen receives.
                tag.setName(trendingTag.name);
                tag.setSlug(trendingTag.slug);
                tag.setIsFollowing(trendingTag.isFollowing);
                IntentNavigator.openAllMediaFromFragment(this, tag, null, null);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The empty view's button opens MainActivity with the search screen named in the extra; a
        // tap elsewhere on the empty view retries the load.
        if (view.getId() == R.id.empty_button) {
            Intent new_intent = new Intent(getContext(), MainActivity.class);
            new_intent.putExtra("INTENT_OBJECT", "SearchFragment");
            startActivity(new_intent);
        }else if (view.getId() == R.id.empty_view) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Passing true clears the list, shows the shimmer and marks loading, which also blocks
        // paging until the first page returns.
        viewModel.refresh(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Fills the empty view model with this screen's image, texts and button before the empty
        // view is bound to it.
        viewModel.initErrorViewModel(true, false);
        // Must run before getScrollListener is read at the end of this method, because it creates
        // the listener that getter returns.
        viewModel.createScrollListener();
        layoutManager = new CustomeLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new TrendingTagAdapter(this, getContext());
        // Pairs with the adapter's hashCode-based getItemId.
        adapter.setHasStableIds(true);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.recyclerView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.drawable_divider));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setOnActionClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
        return binding.getRoot();
    }
}
