/*
 * Shows a two-column grid of videos filtered either by an audio resource or by a tag with a sort
 * order, backed by VideoListViewModel. Arguments set by one of the two newInstance factories are
 * copied into the view model in onCreate. onCreateView wires the recycler, its paging scroll
 * listener, the empty view and swipe-to-refresh, and onActivityCreated starts loading and attaches
 * the observers. Tapping an item opens the player with the whole loaded list or opens the author's
 * profile, depending on the action code.
 */
package app.veldarex.ui.di;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.MainActivity;
import app.veldarex.adapter.SimpleVideoAdapter;
import app.veldarex.base.BaseViewModel;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.models.News;
import app.veldarex.data.models.OriginalResource;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.graphql.Tag;
import app.veldarex.databinding.FragmentAllScopeBinding;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.util.IntentNavigator;
import app.veldarex.viewmodel.VideoListViewModel;

import com.remush.R;

import java.util.ArrayList;

public class AllScopeFragment extends BaseViewModelFragment<VideoListViewModel, FragmentAllScopeBinding>
    implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
  /**
   * Also used by AllVideosFragment as the screen name for its per-tab analytics.
   */
  public static String TAG = "AllScopeFragment";

  /**
   * The audio variant leaves ARG_TAG and ARG_SORT unset, so onItemAction treats the list as
   * audio-based and passes a null sort to the player.
   */
  public static AllScopeFragment newInstance(String title, OriginalResource audio) {
    AllScopeFragment f = new AllScopeFragment();
    Bundle args = new Bundle();
    args.putParcelable("ARG_ORIGINAL_RESOURCE", audio);
    args.putString("ARG_OBJECT", title);
    f.setArguments(args);
    return f;
  }

  /**
   * The tag variant sets no audio resource, so onCreate never sets an audio path for it.
   */
  public static AllScopeFragment newInstance(String title, Tag tag, SortEnum sort) {
    AllScopeFragment f = new AllScopeFragment();
    Bundle args = new Bundle();
    args.putParcelable("ARG_TAG", tag);
    args.putSerializable("ARG_SORT", sort);
    args.putString("ARG_OBJECT", title);
    f.setArguments(args);
    return f;
  }

  private void observeViewModel() {
    viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean isVisible) {
        if (isVisible)
          binding.recyclerView.showShimmer();
        else
          binding.recyclerView.hideShimmer();
      }
    });
    // A null or empty URL is ignored; any other value opens the share flow for that text.
    viewModel.getDynamicLinkEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
      @Override
      public void onChanged(@Nullable String lastViewUrl) {
        if (!TextUtils.isEmpty(lastViewUrl)) {
          IntentNavigator.shareText(AllScopeFragment.this, lastViewUrl);
        }
      }
    });
    viewModel.getNewsEvent().observe(getViewLifecycleOwner(), new Observer<News>() {
      @Override
      public void onChanged(@Nullable News audio) {
        // Stores the event id as a string audio name; a null value leaves the audio name
        // unchanged.
        if (audio != null) {
          viewModel.setAudioName(String.valueOf(audio.getEventId()));
        }
      }
    });
    // Tied to the view lifecycle, like the observers above.
    viewModel.getLoadingMore().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override public void onChanged(@Nullable Boolean loading) {
        // GONE rather than INVISIBLE, so the animation takes no layout space while nothing is
        // loading.
        if (loading)
          binding.loadingAnimation.setVisibility(View.VISIBLE);
        else
          binding.loadingAnimation.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public void onItemAction(Object item, int position, int action) {
    // The superclass handles the action first, and then the codes below add the navigation.
    super.onItemAction(item, position, action);
    switch (action) {
      case 29:
        // open the player with the tapped video
        Video video = (Video) item;
        // The loaded items are cast to ArrayList so they can be put in the bundle; getItems must
        // return an ArrayList for this cast to succeed.
        ArrayList<Video> videoArrayList = (ArrayList<Video>) viewModel.getItems();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("videos", videoArrayList);
        Tag tag = getArguments().getParcelable("ARG_TAG");
        String listType;
        // The ARG_TAG argument decides the list type: without a tag the list is audio-based and
        // gets an empty slug, and with a tag no slug is added.
        if (tag == null) {
          bundle.putString("slug", "");
          listType = "ALL_VIDEOS_BY_AUDIO";
        } else {
          listType = "ALL_VIDEOS_BY_TAG";
        }
        // Forwards the sort the fragment was created with, which is null for the audio variant.
        bundle.putSerializable("ARG_SORT", (SortEnum) getArguments().getSerializable("ARG_SORT"));
        bundle.putString("VIDEOS_LIST_TYPE", listType);
        IntentNavigator.openPlayerFromFragmentWithCounts(
            AllScopeFragment.this, video, bundle, position, listType, true);
        break;
      case 17:
        // open the profile of the video's author
        Video vb = (Video) item;
        Profile profile = vb.getProfile();
        // Clears the shared static followProfiles collection before the profile screen opens.
        BaseViewModel.followProfiles.clear();
        // getActivity() is passed, so the result for request code 10021 is delivered to the host
        // activity, not to this fragment.
        IntentNavigator.openProfileForResult(getActivity(), profile.username, profile.userId,
            10021);
        break;
    }
  }

  @Override
  public void onRefresh() {
    // A swipe-to-refresh gesture forwards reload(true) to the view model.
    viewModel.reload(true);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.fragment_all_scope;
  }

  @Override
  public Class<VideoListViewModel> getViewModelClass() {
    return VideoListViewModel.class;
  }

  /**
   * Observers are attached after loading starts and are tied to the view lifecycle.
   */
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel.loadVideos();
    viewModel.setupEmptyView();
    observeViewModel();
  }

  @Override
  public void onClick(View view) {
    // Only the empty view's button is handled; it opens MainActivity with INTENT_OBJECT set to
    // "SearchFragment".
    if (view.getId() == R.id.empty_button) {
      Intent intent = new Intent(getContext(), MainActivity.class);
      intent.putExtra("INTENT_OBJECT", "SearchFragment");
      startActivity(intent);
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With no arguments, the view model keeps its defaults for the tag, sort, list type and audio
    // path.
    viewModel.initPagingListener();
    if (getArguments() != null) {
      Tag tag = getArguments().getParcelable("ARG_TAG");
      viewModel.setTag((Tag) getArguments().getParcelable("ARG_TAG"));
      viewModel.setSortOrder((SortEnum) getArguments().getSerializable("ARG_SORT"));
      viewModel.setListType(getArguments().getString("ARG_OBJECT"));
      OriginalResource audio = getArguments().getParcelable("ARG_ORIGINAL_RESOURCE");
      // The audio path is set only for fragments built with the audio variant of newInstance.
      if (audio != null) {
        viewModel.setAudioPath(audio.getPath());
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // binding is used only after super.onCreateView, which this method relies on to set it up.
    viewModel.initErrorViewModel(true, false);
    viewModel.initPagingListener();
    // A span count of 2 gives the two-column grid.
    CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getActivity(), 2);
    binding.recyclerView.setLayoutManager(gridLayoutManager);
    binding.recyclerView.setAdapter(new SimpleVideoAdapter(this));
    // The view model's paging listener watches scrolling so that further pages can be requested.
    binding.recyclerView.addOnScrollListener(viewModel.getPagingListener());
    binding.emptyView.setViewModel(viewModel.getEmptyViewModel());
    binding.emptyView.setClickListener(this);
    binding.recyclerView.setEmptyView(binding.emptyView);
    // This fragment is the refresh listener, so a swipe ends up in onRefresh.
    binding.swipeRefresh.setOnRefreshListener(this);
    viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean isVisible) {
        if (isVisible)
          binding.recyclerView.showShimmer();
        else
          binding.recyclerView.hideShimmer();
      }
    });
    return binding.getRoot();
  }
}
