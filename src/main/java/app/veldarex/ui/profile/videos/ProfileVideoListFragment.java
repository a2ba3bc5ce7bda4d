/*
 * Shows one profile's uploaded or liked videos in a three-column grid, with paging,
 * pull-to-refresh, an empty or error view, opening the player and deleting a video. newInstance
 * puts the type and user id in arguments and onCreate reads them back. onCreateView configures
 * VideoListViewModel and builds the list, and onActivityCreated then subscribes to the view
 * model's events. The connectivity monitor's first report with a signed-in user sets the view
 * model's profile user id and requests the liked-videos privacy setting; its answer fires
 * privacyLoaded, which triggers refresh and the first page. Removals go through removeItemAt so
 * the view model's items and videoIndexById stay in step.
 */
package app.veldarex.ui.profile.videos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.MainActivity;
import app.veldarex.adapter.ProfileVideoAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.data.enums.VideoType;
import app.veldarex.data.models.News;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ProfileListBinding;
import app.veldarex.glide.GlideRequest;
import app.veldarex.glide.GlideApp;
import app.veldarex.ui.profile.ProfileActivity;
import app.veldarex.util.AppUtils;
import app.veldarex.util.ConnectivityMonitor;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.util.IntentNavigator;
import app.veldarex.viewmodel.ThemeViewModel;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;

import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.ViewPreloadSizeProvider;
import com.remush.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProfileVideoListFragment extends
        BaseViewModelFragment<VideoListViewModel, ProfileListBinding>
        implements View.OnClickListener, CollectionListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used for the delete result toasts; VideoListFragmentInjector.injectToastManager assigns it.
     */
    @Inject
    ThemeViewModel toastManager;
    /**
     * Created anew in each onCreateView and observed with the view lifecycle owner; onDestroyView
     * removes those observers again.
     */
    ConnectivityMonitor connectivityMonitor;
    private VideoType videoType;
    private String profileUserId;
    private ProfileVideoAdapter videoAdapter;

    /**
     * The type and user id are also kept in arguments, so a fragment rebuilt by the system after
     * process death restores both in onCreate.
     */
    public static ProfileVideoListFragment newInstance(VideoType videoType, String profileUserId) {
        ProfileVideoListFragment profileVideoListFragment = new ProfileVideoListFragment();
        Bundle args = new Bundle();
        args.putSerializable("videoType", videoType);
        args.putString("profileUserId", profileUserId);
        profileVideoListFragment.setArguments(args);

        profileVideoListFragment.videoType = videoType;
        profileVideoListFragment.profileUserId = profileUserId;

        return profileVideoListFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_profile_video_list;
    }

    @Override
    public Class<VideoListViewModel> getViewModelClass() {
        return VideoListViewModel.class;
    }

    /**
     * Every observer here is bound to getViewLifecycleOwner, so each one is dropped when the view
     * is destroyed.
     */
    private void observeViewModel() {
        viewModel.getLoadingMore().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // The footer spinner follows loadingMore, which the view model raises only for
                // pages after the first.
                if (isLoading)
                    binding.header.progressBar.setVisibility(View.VISIBLE);
                else
                    binding.header.progressBar.setVisibility(View.GONE);
            }
        });
        viewModel.getShimmerEvent()
                .observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isLoading) {
                        if (isLoading)
                            binding.recyclerView.showShimmer();
                        else
                            binding.recyclerView.hideShimmer();
                    }
                });
        // A non-empty link is passed to IntentNavigator.shareText; null or empty events are
        // ignored.
        viewModel.getDynamicLinkEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String event) {
                if (!TextUtils.isEmpty(event))
                    IntentNavigator.shareText(ProfileVideoListFragment.this, event);
            }
        });
        viewModel.getNewsEvent().observe(getViewLifecycleOwner(),
                new Observer<News>() {
                    @Override
                    public void onChanged(News event) {
                        if (event != null)
                            viewModel.loadDynamicLink(event.getEventId());

                    }
                });
        // Each report updates the view model's network flag, which loadOrShowNoInternet and
        // onRefresh read. The privacy request goes out only while the view model has no profile
        // user id; setProfileUserId fills it, so later reports skip the request. With no signed-in
        // user id, nothing is requested from this path.
        connectivityMonitor.observe(getViewLifecycleOwner(),
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isConnected) {
                        if (isConnected)
                            viewModel.setNetworkAvailable(Boolean.TRUE);
                        else
                            viewModel.setNetworkAvailable(Boolean.FALSE);

                        if (viewModel.getAppPref().getAuthentication().getUserId() != null) {
                            if (viewModel.getProfileUserId() == null) {
                                viewModel.setProfileUserId(profileUserId);
                                viewModel.loadLikedVideosPrivacy(profileUserId);
                            }
                        }
                    }
                });

        // privacyLoaded is set false when a privacy request starts and true when it answers, so
        // only an answered request clears and reloads the list.
        viewModel.getPrivacyLoaded().observe(getViewLifecycleOwner(),
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean refresh) {
                        if (refresh)
                            viewModel.refresh();
                    }
                });
    }

    /**
     * Used when the host is not MainActivity; NEW_TASK with CLEAR_TOP starts MainActivity and
     * clears activities above an existing instance, and "SearchFragment" is put under
     * INTENT_OBJECT.
     */
    private void openSearch() {
        Intent intent = new Intent(requireContext(), MainActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("INTENT_OBJECT", "SearchFragment");
        startActivity(intent);
    }

    /**
     * observeViewModel uses connectivityMonitor, which onCreateView creates, so subscribing must
     * come after the view exists or the monitor would be null.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        observeViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 10023 that carries a non-empty list is applied, and only
        // when its size differs from the adapter's count; a list of equal size leaves the adapter
        // as it is.
        if (resultCode == Activity.RESULT_OK &&
                data != null && requestCode == 10023) {
            List<Video> videoList =
                    data.getParcelableArrayListExtra("likedVidLIst");
            if (videoList != null)
                if (videoList.size() > 0) {
                    if (videoList.size() != videoAdapter.getItemCount())
                        videoAdapter.setItems(videoList);
                }
        }
    }

    @Override
    public void onClick(View view) {
        // Acts only on the signed-in user's own profile and only for the liked-videos list. The
        // empty button opens search unless its text is the retry label: in MainActivity through
        // navigateToFragment, in ProfileActivity through openSearch. The retry button, or a tap on
        // the empty view itself, falls through to onRefresh; any other view or host activity is
        // ignored.
        if (profileUserId.equals(viewModel.sessionManager.getAuthentication().userId)) {
            if (requireActivity() instanceof MainActivity) {
                MainActivity activity = (MainActivity) getActivity();

                if (activity == null)
                    return;

                if (videoType != VideoType.LIKED_VIDEO)
                    return;

                if (view.getId() == R.id.empty_button) {
                    Button button = (Button) view;

                    if (!button.getText().toString().equals(getString(R.string.action_retry))) {
                        activity.navigateToFragment("SearchFragment");
                        return;
                    }
                } else if (view.getId() != R.id.empty_view)
                    return;
            } else {
                if (!(requireActivity() instanceof ProfileActivity))
                    return;

                if (videoType != VideoType.LIKED_VIDEO)
                    return;

                if (view.getId() == R.id.empty_button) {
                    Button button = (Button) view;

                    if (!button.getText().toString().equals(getString(R.string.action_retry))) {
                        openSearch();
                        return;
                    }
                } else if (view.getId() != R.id.empty_view)
                    return;
            }
            onRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            videoType = (VideoType) getArguments().getSerializable("videoType");
            profileUserId = getArguments().getString("profileUserId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        connectivityMonitor = new ConnectivityMonitor(requireContext());
        viewModel.setVideoType(videoType);
        // Fills the empty view with this profile's texts before any data arrives.
        // createScrollListener must run before the first page loads, since every page callback
        // calls scrollListener.setLoaded.
        viewModel.showEmptyState(true, true, profileUserId);
        viewModel.createScrollListener();

        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(getActivity(), 3);

        GlideRequest<Drawable> glideRequest = GlideApp.with(this)
                .asDrawable();
        ViewPreloadSizeProvider sizeProvider = new ViewPreloadSizeProvider<>();

        // && binds before ||, so the adapter flag is false for any liked-videos list or when a
        // signed-in user views someone else's profile, and true for other lists when the session
        // user id is null or equals profileUserId.
        if (viewModel.getType() != null && viewModel.getType().equals(VideoType.LIKED_VIDEO)
                || viewModel.sessionManager.getAuthentication().getUserId() != null &&
                !viewModel.sessionManager.getAuthentication().getUserId().equals(profileUserId)) {
            videoAdapter = new ProfileVideoAdapter(this,
                    requireContext(), false, glideRequest);
        } else
            videoAdapter = new ProfileVideoAdapter(this,
                    requireContext(), true, glideRequest);
        // Glide preloads images for up to 6 items beyond the visible ones, with sizeProvider
        // supplying the target sizes.
        RecyclerViewPreloader preloader2 =
                new RecyclerViewPreloader<>(GlideApp.with(requireContext()),
                        videoAdapter, sizeProvider, 6);

        binding.recyclerView.setLayoutManager(customGridLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(videoAdapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setClickListener(this);
        // Two scroll listeners run side by side: the view model's asks for the next page, and the
        // preloader fetches images.
        binding.recyclerView.addOnScrollListener(viewModel.getScrollListener());
        binding.recyclerView.addOnScrollListener(preloader2);
        binding.swipeRefresh.setOnRefreshListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        connectivityMonitor.removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void setListener(CollectionView view) {

    }

    @Override
    public boolean onBackPressed(CollectionView view) {
        return false;
    }

    // actionId 41 opens the player, 57 asks to delete the video
    @Override
    public void onItemAction(Object item, int position, int actionId) {
        super.onItemAction(item, position, actionId);
        if (actionId == 41) {
            Video video = (Video) item;
            // The player receives the whole current list under "videos" plus the tapped position;
            // getItems must return an ArrayList for this cast to hold.
            ArrayList<Video> list = (ArrayList<Video>) videoAdapter.getItems();
            Bundle bundle = new Bundle();
            String enterAnim = "";

            bundle.putParcelableArrayList("videos", list);

            if (video != null) {
                // Own liked videos open through openPlayerForResult and return early. Every other
                // case picks a label by list type and by whether the profile belongs to the
                // signed-in user (compared with getUser().getUserId()), then opens
                // openPlayerFromFragmentWithCounts.
                if (videoType.equals(VideoType.LIKED_VIDEO)) {
                    if (profileUserId.equals(viewModel.sessionManager.getUser().getUserId())) {
                        enterAnim = "SELF_PUBLIC_LIKED_VIDEOS";
                        IntentNavigator.openPlayerForResult(this, video, bundle, position, enterAnim);
                        return;
                    } else
                        enterAnim = "SELF_PUBLIC_VIDEOS";
                } else {
                    if (profileUserId.equals(viewModel.sessionManager.getUser().getUserId())) {
                        enterAnim = "SELF_PUBLIC_UPLOAD_VIDEOS";
                    } else
                        enterAnim = "PUBLIC_UPLOAD_VIDEOS";
                }

                IntentNavigator.openPlayerFromFragmentWithCounts(this, video, bundle, position, enterAnim, true);
            }
        } else if (actionId == 57) {
            final Video video = (Video) item;

            if (video != null) {
                LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
                View viewD = layoutInflater.inflate(R.layout.delete_video_dialog, null);
                final AlertDialog dialog = new AlertDialog.Builder(requireContext())
                        .create();

                // Cancel only dismisses; delete starts the request and dismisses at once, and the
                // result arrives later through deleteResult.
                dialog.setView(viewD);
                viewD.findViewById(R.id.cancel_action).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                viewD.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewModel.deleteVideo(video);
                        // The observer is added on each delete tap and removes itself after its
                        // first result, so repeated deletes do not accumulate observers.
                        viewModel.getDeleteResult().observe(getViewLifecycleOwner(), new Observer<Video>() {
                            @Override
                            public void onChanged(Video video) {
                                if (video != null) {
                                    AppUtils.showSuccessToast("video successfully deleted",
                                            requireActivity(), toastManager);
                                    // The list and videoIndexById are updated together.
                                    int index = viewModel.getItems().indexOf(video);
                                    // indexOf relies on Video equality; a video no longer in the
                                    // list gives -1 and nothing is removed.
                                    if (index >= 0)
                                        removeItemAt(index);
                                } else
                                    AppUtils.showToast("Failed to delete the video", requireActivity(), toastManager);
                                viewModel.getDeleteResult().removeObserver(this);
                            }
                        });
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        }
    }

    @Override
    public void onRefresh() {
        // networkAvailable stays null until the connectivity monitor first reports, so a pull
        // before then only stops the spinner. After that, reloadVideos(true) sets the flag to
        // true, so the reload requests data whatever the last report said.
        if (viewModel.getNetworkAvailable() != null)
            viewModel.reloadVideos(true);
        else
            binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume so deletions recorded elsewhere while this screen was paused are
        // applied to the list.
        removeDeletedVideos();
    }

    // Removes videos that were deleted elsewhere from this list
    public void removeDeletedVideos() {
        List<String> deletedVidLIst =
                viewModel.sessionManager.getUploadDeletedVidList();

        if (deletedVidLIst != null)
            for (String eventIdString : deletedVidLIst) {
                // Ids with no map entry are skipped. removeItemAt drops the entry for the removed
                // position, so an id that stays in the stored list is not removed again on a later
                // resume.
                Integer eventIndex = viewModel.getVideoIndexById().get(eventIdString);

                if (eventIndex != null)
                    if (viewModel.getItems().size() > 0) {
                        // Removing by position shifts later items, and their stored positions are
                        // moved down with them.
                        removeItemAt(eventIndex);
                    }
            }
    }

    /**
     * Removes position index from the view model's items and repairs videoIndexById: the entry at
     * that position is dropped and every later position moves down by one. Example: items
     * [a,b,c,d] mapped a0 b1 c2 d3; removeItemAt(1) leaves [a,c,d] with a0 c1 d2.
     */
    private void removeItemAt(int index) {
        viewModel.getItems().remove(index);
        Iterator<Map.Entry<String, Integer>> it = viewModel.getVideoIndexById().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Integer> entry = it.next();
            if (entry.getValue() == index)
                it.remove();
            else if (entry.getValue() > index)
                entry.setValue(entry.getValue() - 1);
        }
    }
}
