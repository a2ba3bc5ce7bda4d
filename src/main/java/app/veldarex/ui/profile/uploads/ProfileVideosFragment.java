/*
 * Lists the signed-in user's own uploaded posts in a refreshable list and turns taps on them into
 * actions: play, retry a failed upload, delete, or start a boost. onCreateView builds the list,
 * its thumbnail preloader and the empty view, and starts polling for users whose type is set and
 * is not "anonymous". onActivityCreated then wires the view model's LiveData to the screen, but
 * only for those same users; anyone else gets the empty state. The options dialog and its view are
 * kept in fields so that later boost results can update or close it. onDestroyView removes the
 * connectivity observers and shuts down the view model's refresh executor.
 */
package app.veldarex.ui.profile.uploads;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.models.BoostStatus;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.RefreshListBinding;
import app.veldarex.glide.GlideRequest;
import app.veldarex.glide.GlideApp;
import app.veldarex.util.AppUtils;
import app.veldarex.util.ConnectivityMonitor;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.util.IntentNavigator;
import app.veldarex.viewmodel.ThemeViewModel;
import app.veldarex.views.collection.CollectionListener;
import app.veldarex.views.collection.CollectionView;
import app.veldarex.works.PostTrackerWorker;
import app.veldarex.works.PostUploadWorker;

import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.ViewPreloadSizeProvider;
import com.google.gson.Gson;
import com.remush.R;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import sdk.ShootVideoActivity;

/**
 * Profile videos fragment screen
 */
public class ProfileVideosFragment extends BaseViewModelFragment<UploadsViewModel, RefreshListBinding> implements ItemActionListener, View.OnClickListener, CollectionListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Passed to the toast helpers after a delete; it is set through
     * ProfileVideosFragmentMembersInjector.injectNavigator.
     */
    @Inject
    ThemeViewModel navigator;

    private VideoListAdapter adapter;
    /**
     * Created in onCreateView, observed in observeViewModel and has its observers removed in
     * onDestroyView, so it belongs to the current view.
     */
    ConnectivityMonitor connectivityMonitor;

    /**
     * Points to the most recent options dialog and its view; showOptionsDialog replaces both, and
     * the boost observers read them to close the dialog or swap its loader.
     */
    private AlertDialog optionsDialog;
    private View optionsView;
    public ProfileVideosFragment() {
    }

    public static ProfileVideosFragment newInstance() {
        return new ProfileVideosFragment();
    }

    /**
     * Retry the failed uploads
     */
    private void retryUpload(PostDraft draft) {
        // Builds two one-time jobs that share the same connected-network constraint and a linear
        // 10 second backoff. The upload job gets only the draft id, while the tracker job gets the
        // id, user id, status value, retry count and the whole draft as JSON.
        final Gson gson = new Gson();
        final Constraints uploadConstraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // Each tag ends with the draft id; for id 42 the tags are "vid_upload_42" and
        // "vid_upload_tracker42", with no separator in the second.
        final WorkRequest uploadWorker = new OneTimeWorkRequest.Builder(PostUploadWorker.class)
                .setInputData(new Data.Builder().putLong("INTENT_POST_ID", draft.getId()).build())
                .setConstraints(uploadConstraints)
                .addTag("vid_upload_" + draft.getId())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS).build();

        final WorkRequest trackerWorker = new OneTimeWorkRequest.Builder(PostTrackerWorker.class)
                .setInputData(new Data.Builder()
                        .putLong("postId", draft.getId())
                        .putString("postMessage", " upload worker re-initialised to upload failed post")
                        .putString("userId", draft.getUserId())
                        .putInt("postStatus", draft.getPostStatus().getValue())
                        .putInt("postRetry", draft.getUploadRetry())
                        .putString("postEntityString", gson.toJson(draft))
                        .build())
                .setConstraints(uploadConstraints)
                .addTag("vid_upload_tracker" + draft.getId())
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS).build();
        // The two requests are enqueued separately with no chaining, so WorkManager does not order
        // them against each other.
        WorkManager.getInstance(requireContext()).enqueue(uploadWorker);
        WorkManager.getInstance(requireContext()).enqueue(trackerWorker);
    }

    /**
     * Opens the full screen player at the selected item when an item is present
     *
     * @param item     the selected item
     * @param position selected item location to have a selected state
     * @param draft    the selected post
     */
    private void handleSelfPublicUpload(Object item, int position, PostDraft draft) {
        // Opens the player at the tapped position under the "SELF_PUBLIC_UPLOAD_VIDEOS" source, so
        // playback starts from the selected item; a null item does nothing.
        if (item != null)
            IntentNavigator.openPlayerAtPosition(this, position, "SELF_PUBLIC_UPLOAD_VIDEOS", false);
    }

    /**
     * Create delete dialog
     */
    private void showDeleteDialog(PostDraft draft) {

        // The dialog uses a custom layout inflated with no parent and set on the built dialog.
        // Cancel only closes it, and delete starts the removal and closes it.
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext());
        Video videoModel = draft.getVideo();
        View deleteDialog = LayoutInflater.from(requireContext()).inflate(R.layout.delete_video_dialog, null);
        final AlertDialog dlg = dialog.create();
        dlg.setView(deleteDialog);
        deleteDialog.findViewById(R.id.cancel_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        deleteDialog.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outcome is not returned by the call; it comes back through getDeleteStatus.
                viewModel.deleteEvent(draft);
                // The observer is added on every delete tap; the SingleLiveEvent hands each result
                // to one observer once, so each tap reports one result.
                viewModel.getDeleteStatus().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean status) {
                        // A null status counts as a failure, the same as false.
                        if (status != null && status)
                            AppUtils.showSuccessToast("video successfully deleted", requireActivity(), navigator);
                        else
                            AppUtils.showToast("Failed to delete the video", requireActivity(), navigator);
                    }
                });
                // The dialog closes without waiting for the result. The observer is bound to the
                // fragment's view lifecycle rather than the dialog, so the toast still appears
                // afterwards.
                dlg.dismiss();
            }
        });
        dlg.show();

    }

    /**
     * Create dialog to confirm re-upload of videos
     */
    private void showRepostDialog(PostDraft draft) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext());
        View deleteDialog = LayoutInflater.from(requireContext()).inflate(R.layout.repost_dialog, null);
        final AlertDialog dlg = dialog.create();
        dlg.setView(deleteDialog);
        deleteDialog.findViewById(R.id.cancel_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });

        deleteDialog.findViewById(R.id.action_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirmed retry tells the view model about the draft and then schedules the
                // upload and tracker jobs through this fragment's retryUpload.
                viewModel.retryUpload(draft);
                retryUpload(draft);
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    private void showOptionsDialog(PostDraft draft) {

        Video videoModel = draft.getVideo();
        PostStatus postStatus = draft.getPostStatus();
        optionsView = LayoutInflater.from(getActivity()).inflate(R.layout.video_options_dialog, null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        optionsDialog = dialog.create();
        optionsDialog.setView(optionsView);
        // Boost and its divider are hidden first and shown again only for COMPLETED posts, so
        // uploading or failed posts can only be deleted from this dialog.
        optionsView.findViewById(R.id.boost_video).setVisibility(View.GONE);
        optionsView.findViewById(R.id.divider).setVisibility(View.GONE);
        if (postStatus.equals(PostStatus.COMPLETED)) {
            optionsView.findViewById(R.id.boost_video).setVisibility(View.VISIBLE);
            optionsView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
            optionsView.findViewById(R.id.boost_video).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the boost screen waits for the boost status. The selected video is
                    // stored so the boost status observer can match the reply to this video.
                    viewModel.fetchBoostStatus(videoModel.getId());
                    viewModel.setSelectedVideo(videoModel);
                }
            });
        }

        optionsView.findViewById(R.id.delete_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the delete confirmation and closes the options dialog behind it.
                showDeleteDialog(draft);
                optionsDialog.dismiss();
            }
        });
        optionsDialog.show();
    }

    @Override
    public void setListener(CollectionView view) {

    }

    @Override
    public void onItemAction(Object item, int position, int action) {
        // Each action casts the item to PostDraft, so the list must only hold drafts.
        super.onItemAction(item, position, action);
        // 41 opens the post, 57 asks to delete it, 6 shows its options
        if (action == 41) {
            PostDraft draft = (PostDraft) item;
            // A post whose upload failed asks for a retry instead of opening the player.
            if (draft.getPostStatus().equals(PostStatus.UPLOADING_FAILED))
                showRepostDialog(draft);
            else
                handleSelfPublicUpload(item, position, draft);
        } else if (action == 57)
            showDeleteDialog((PostDraft) item);
        else if (action == 6) {
            showOptionsDialog((PostDraft) item);
        }
    }

    @Override
    public boolean onBackPressed(CollectionView view) {
        return false;
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped at once rather than when new data arrives; loading is shown
        // through the shimmer and progress bar observers.
        viewModel.reset();
        binding.refreshLayout.setRefreshing(false);
    }

    private void observeViewModel() {
        viewModel.getUploads().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<List<PostDraft>>() {
            @Override
            public void onChanged(List<PostDraft> args) {
                // Each emission replaces the whole adapter list. If the list is non-empty while
                // the shimmer flag is still true, the empty state is hidden.
                adapter.setItems(args);
                if (args.size() > 0 && viewModel.getShimmerEvent().getValue() != null && viewModel.getShimmerEvent().getValue())
                    viewModel.hideEmptyState();
            }
        });
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    binding.recyclerView.showShimmer();
                } else {
                    binding.recyclerView.hideShimmer();
                }
            }
        });
        viewModel.getLoadingMore().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    binding.toolbarBinding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbarBinding.progressBar.setVisibility(View.GONE);
                }
            }
        });


        viewModel.getEmptyEvent().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // The empty state is shown only when the adapter really has no rows, so an empty
                // event that comes after a loaded list leaves the list visible.
                if (adapter.getItemCount() == 0)
                    viewModel.showEmptyState();
            }
        });

        connectivityMonitor.observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean connected) {
                // Passes each connectivity change on to the view model. A refresh is requested on
                // every change for as long as the view model has no user id.
                if (connected)
                    viewModel.setConnected(true);
                else
                    viewModel.setConnected(false);

                if (viewModel.getUserId() == null)
                    viewModel.refresh();
            }
        });

        viewModel.getBoostStatus().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<BoostStatus>() {
            @Override
            public void onChanged(BoostStatus boostStatus) {
                // A null status means the fetch failed, so the dialog is closed and a toast is
                // shown. Otherwise the status applies only if its video id matches the selected
                // video: with a selected id of "17" and a status for 17, the status is attached,
                // the boost screen opens and the options dialog closes. A status for another video
                // is ignored.
                if (boostStatus != null) {
                    Video selectedVideo = viewModel.getSelectedVideo();
                    if (Integer.parseInt(selectedVideo.getId()) == boostStatus.getVideoId()) {
                        selectedVideo.setBoostStatus(boostStatus);
                        IntentNavigator.openBoostScreen(getActivity(), selectedVideo);
                        if (optionsDialog != null && optionsDialog.isShowing())
                            optionsDialog.dismiss();
                    }
                } else {
                    if (optionsDialog != null && optionsDialog.isShowing())
                        optionsDialog.dismiss();
                    Toast.makeText(getActivity(), getString(R.string.boost_status_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });

        viewModel.getBoosting().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // optionsView is null until an options dialog has been opened, so nothing is
                // updated before one exists.
                if (optionsView == null)
                    return;
                // While boosting, the option rows are swapped for the loader; they come back when
                // the flag turns false.
                if (aBoolean) {
                    optionsView.findViewById(R.id.more_options).setVisibility(View.GONE);
                    optionsView.findViewById(R.id.loader).setVisibility(View.VISIBLE);
                } else {
                    optionsView.findViewById(R.id.more_options).setVisibility(View.VISIBLE);
                    optionsView.findViewById(R.id.loader).setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.post_video_list_fragment;
    }

    @Override
    public Class<UploadsViewModel> getViewModelClass() {
        return UploadsViewModel.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observers are attached only for a set, non-anonymous user type. Otherwise the empty
        // state is shown, pull-to-refresh is switched off and the shimmer is hidden, so the list
        // never fills.
        if (viewModel.getAppPref().getAuthentication().getUserType() != null &&
                !viewModel.getAppPref().getAuthentication().getUserType().equals("anonymous")) {
            observeViewModel();
        } else {
            viewModel.showEmptyState();
            binding.refreshLayout.setOnRefreshListener(null);
            binding.recyclerView.hideShimmer();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The empty view's button is told apart by its label: the retry label reloads, and any
        // other label opens ShootVideoActivity.
        if (id == R.id.empty_button) {
            Button button = (Button) v;
            String actionText = button.getText().toString();
            if (actionText.equals(getString(R.string.action_retry))) {
                viewModel.refresh();
            } else {
                Intent intent = new Intent(getContext(), ShootVideoActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // From API 24 the first entry of the locale list is used, and older versions read the
        // single locale field; getCurrentLocale makes the same choice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewModel.setLocale(newConfig.getLocales().get(0));
        } else {
            viewModel.setLocale(newConfig.locale);
        }
    }

    Locale getCurrentLocale(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        Configuration configuration = context.getResources().getConfiguration();
        if (sdkVersion >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        } else {
            return configuration.locale;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        connectivityMonitor = new ConnectivityMonitor(requireContext());
        // The view model gets the current locale before any data is requested;
        // onConfigurationChanged keeps it up to date later.
        viewModel.setLocale(getCurrentLocale(getContext()));

        if (viewModel.getAppPref().getAuthentication().getUserType() != null &&
                !viewModel.getAppPref().getAuthentication().getUserType().equals("anonymous")) {
            // Polling uses the same user-type check as onActivityCreated, so anonymous users start
            // neither polling nor observers.
            viewModel.startPolling();
        }
        viewModel.initErrorViewModel(true, true);
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getActivity(), 3);
        GlideRequest<Drawable> thumbnailRequest = GlideApp.with(this).asDrawable();
        ViewPreloadSizeProvider options = new ViewPreloadSizeProvider<>();
        // The adapter and the preloader build thumbnails from the same request builder, so
        // preloaded images use the same request settings as the rows.
        adapter = new VideoListAdapter(this, thumbnailRequest);
        RecyclerViewPreloader<String> preloader =
                new RecyclerViewPreloader<>(GlideApp.with(requireContext()), adapter, options, 6);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // The empty view is bound to the view model's empty/error model, and its button clicks
        // come back to onClick.
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setClickListener(this);
        binding.recyclerView.addOnScrollListener(preloader);
        binding.refreshLayout.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        connectivityMonitor.removeObservers(getViewLifecycleOwner());
        // shutdown lets tasks already submitted finish but rejects new ones, so no refresh starts
        // after the view is gone.
        ExecutorService executor = viewModel.getRefreshExecutor();
        if (executor != null) {
            executor.shutdown();
        }
    }
}
