/*
 * Shows one feed of videos, chosen by the feed type in its arguments, in a RecyclerView that
 * switches between a paged full-screen list with autoplay and a two-column grid. The view model
 * loads the items and emits events that the fragment observes to drive spinners, shimmer and
 * autoplay, and to forward likes, comments and profiles to a parent HomeMainFragment. Adapter
 * actions arrive in onItemAction and lead to download, share, duet, follow, report and navigation
 * flows; downloads run on a background executor and end in onDownloadComplete, steered by the
 * pendingShare and pendingSaveNotice flags. The paused flag and the lifecycle methods decide when
 * playback resumes, pauses or resets.
 */
package app.veldarex.ui.video;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.App;
import app.veldarex.MainActivity;
import app.veldarex.adapter.PlayerVideoAdapter;
import app.veldarex.base.BaseViewModel;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.callbacks.IndexCallback;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.MarkerInterface;
import app.veldarex.callbacks.ToggleListener;
import app.veldarex.callbacks.ValueListener;
import app.veldarex.callbacks.VideoActionListener;
import app.veldarex.callbacks.VideoCallback;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.models.ParentMedia;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.VideoMetaData;
import app.veldarex.databinding.LottieRefreshBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.comments.CommentsBottomSheetFragment;
import app.veldarex.ui.di.HomeMainFragment;
import app.veldarex.ui.login.LoginActivity;
import app.veldarex.ui.profile.othersettings.ReportUserActivity;
import app.veldarex.ui.studio.AeTemplatesActivity;
import app.veldarex.util.AppUtils;
import app.veldarex.util.CustomGridLayoutManager;
import app.veldarex.util.DateParser;
import app.veldarex.util.DensityUtils;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.LikeHelper;
import app.veldarex.util.WatermarkRenderer;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.video.DuetCameraLayerActivity;
import app.veldarex.viewholder.AdViewHolder;
import app.veldarex.viewholder.PlayerVideoViewHolder;
import app.veldarex.views.ExoPlayerRecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lansosdk.videoeditor.LanSoEditor;
import com.remush.R;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class PlayerFragment extends BaseViewModelFragment<VideoFeedViewModel, LottieRefreshBinding> implements
        ItemActionListener,
        VideoActionListener,
        MarkerInterface,
        SwipeRefreshLayout.OnRefreshListener,
        IndexCallback, VideoCallback, ValueListener, ToggleListener,
        View.OnClickListener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, Animator.AnimatorListener {

    /**
     * Argument key: newInstance stores the feed type under it and onCreate reads it back into
     * feedType.
     */
    private static String SLUG_ARG = "slug";

    /**
     * Background executor that runs every file download in this fragment, so network I/O stays off
     * the main thread.
     */
    @Inject
    AppExecutors appExecutors;
    /**
     * Stored preferences: grid or linear layout choice, demo-overlay flags and the signed-in
     * user's authentication data.
     */
    @Inject
    AppPreferences session;
    public ExoPlayerRecyclerView playerRecyclerView;
    public PlayerVideoAdapter videoAdapter;
    /**
     * Either "GRID" or "LINEAR". Set by initRecyclerView and the two switch methods, and read by
     * observers, lifecycle code and onToggled to decide whether a player should run.
     */
    private String layoutMode;
    /**
     * Null until onCreate reads the arguments. Several methods call equals on it directly, so the
     * fragment must be built through newInstance before its view is created.
     */
    public String feedType = null;
    /**
     * Created lazily by the first setupLinearLayout, attached in linear mode and detached in
     * switchToGrid, so switchToGrid needs a prior linear setup.
     */
    private SnapHelper snapHelper = null;
    /**
     * Grid separator decoration; added by setupGridLayout and removed by setupLinearLayout so it
     * never shows between full-screen pages.
     */
    private androidx.recyclerview.widget.DividerItemDecoration dividerDecoration = null;
    /**
     * Distinct ids of videos reported by onVideoAction without forPlay; its size drives the streak
     * events. Cleared on pause, stop and destroy, so a streak starts again after each.
     */
    private List<String> seenVideoIds = new ArrayList<>();
    /**
     * First visible adapter position captured when switching layouts and restored by both setup
     * methods through scrollToPosition.
     */
    private int savedScrollPosition = 0;
    /**
     * Progress overlay shown while a file is downloaded or rendered; it is binding.dividerView,
     * assigned in initRecyclerView.
     */
    private View loadingView;
    /**
     * Text inside loadingView that onIndexSelected fills with the current percentage.
     */
    private TextView percentText;
    /**
     * True while the fragment is paused by the lifecycle or by the host. The dialog callbacks,
     * onValueChanged, onToggled and the linear layout manager check it before starting playback.
     */
    private boolean paused;
    /**
     * Id of the video last shared; shareVideo builds its fallback link from it when the view model
     * has no dynamic link.
     */
    public String currentVideoId = "";
    /**
     * Target on external storage set by prepareDownloadFile. downloadAndShare checks whether it
     * exists, and scanDownloadedFile and shareVideo use it.
     */
    private File downloadFile;
    /**
     * Local copy of the duet source video in the app's internal files folder, set by
     * prepareLocalFiles.
     */
    private File cacheFile;
    /**
     * Local copy of the duet's original audio, or null when the video has none.
     */
    public File secondaryFile = null;
    /**
     * Extension taken from the media URL; shareVideo uses it to choose the MIME type. The download
     * runnables write it from the executor thread.
     */
    private String fileExtension;
    /**
     * Built by openFaceswap from a parent media entry; observeFaceswapMeta completes it with
     * metadata before opening the studio player.
     */
    private Video faceswapVideo = new Video();
    private Video aeTemplateVideo = new Video();
    /**
     * Set at the start of every onItemAction to the action's object when it is a Video, otherwise
     * null; toggleFollow reads its profile, including after the login result.
     */
    private Video currentVideo;
    /**
     * Tracks whether grid shimmer is showing, exposed through isGridShimmering.
     */
    private boolean gridShimmering = false;
    /**
     * Set by the refresh event; the linear layout manager consumes it after the next layout pass
     * to start the current video.
     */
    private boolean pendingAutoPlay = false;

    /**
     * Decides whether a finished download is shared; cleared by onDownloadComplete together with
     * pendingSaveNotice.
     */
    private boolean pendingShare;
    /**
     * Decides whether a finished download is media-scanned and announced with a toast.
     */
    private boolean pendingSaveNotice;
    /**
     * Set by switchToLinear so the first linear layout pass starts playback once, then cleared
     * there.
     */
    private boolean returnedFromGrid = false;
    /**
     * Video whose file was downloaded for sharing; when the share chooser returns RESULT_OK under
     * request 10025, a SHARE action is recorded for it.
     */
    private Video pendingVideo;
    /**
     * Video held across the runtime permission request with code 22, then handed to the download
     * sheet in onRequestPermissionsResult.
     */
    private Video pendingDownloadVideo;
    /**
     * Long-press sheet; dismissed before a share starts and after a report screen opens.
     */
    private ShareBottomSheet bottomSheet;
    /**
     * Application context captured in onCreate, used only for the package name of the FileProvider
     * authority.
     */
    private Context applicationContext;
    /**
     * Context from onAttach; used for Dexter permission checks, toasts, the watermark renderer and
     * FileProvider.
     */
    private Context attachedContext;

    /**
     * Every loaded native ad is appended here; applyNativeAds hands this same list object to the
     * adapter.
     */
    private List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * Native ads keyed by a random UUID string, shared with the adapter like the list.
     */
    private HashMap<String, UnifiedNativeAd> nativeAdsById = new HashMap<>();
    /**
     * Most recently loaded native ad.
     */
    private UnifiedNativeAd nativeAd;
    /**
     * Current ad loader; its isLoading state tells the callbacks whether the whole batch has
     * finished.
     */
    private AdLoader adLoader;
    private VideoController videoController;
    /**
     * Makes the INSPIRE_ME feed start its ad load once, on the first action at position 1.
     */
    private boolean inspireAdsLoaded = false;

    /**
     * Attached in onResume and resumeFragment and removed in onPause and onPauseFragment, so the
     * demo and hint logic runs only while the feed is active.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // When playback reaches position 1 and the double-tap demo is still due, the overlay
            // is shown with the double-tap text, and the preference is cleared so it appears only
            // once.
            if (binding.playerRecyclerView.getPlayPosition() == 1 && session.isShowDoubleTapDemo()) {
                // A touch listener is attached only when the swipe demo is already done; any touch
                // then hides the overlay, and a swipe up while at position 0 scrolls to position
                // 1.
                if (!session.isShowDemo()) {
                    binding.containerLayout.setOnTouchListener(new VideoSwipeListener(getContext()) {
                        @Override
                        public void onSwipeUp() {
                            binding.containerLayout.setVisibility(View.GONE);
                            if (binding.playerRecyclerView.getPlayPosition() == 0) {
                                binding.playerRecyclerView.smoothScrollToPosition(1);
                            }
                        }

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            binding.containerLayout.setVisibility(View.GONE);
                            return super.onTouch(v, event);
                        }
                    });
                }
                binding.containerLayout.setVisibility(View.VISIBLE);
                binding.imageView3.setVisibility(View.GONE);
                binding.animationView3.setVisibility(View.VISIBLE);
                binding.titleView.setText(R.string.double_tap_demo);
                session.setShowDoubleTapDemo(false);

            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            // Any scroll movement hides the hint image.
            hideHintView();
        }
    };


    /**
     * Posted with true from the duet download thread; observeSpinnerHide turns that into hiding
     * loadingView on the main thread.
     */
    private SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();


    /**
     * Lets the recycler show the empty/error view when there are no items; this fragment is the
     * view's action listener, so its empty_button reaches onClick and reloads the feed.
     */
    private void setupEmptyState() {
        viewModel.initErrorViewModel(true, false);
        binding.playerRecyclerView.setEmptyView(binding.emptyView);
        binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
        binding.emptyView.setActionListener(this);
    }

    private com.bumptech.glide.RequestManager getGlideManager() {
        return GlideApp.with(requireContext());
    }

    /**
     * Registers every observer against the view lifecycle owner, so they are dropped with the
     * view. onCreateView calls it after initRecyclerView, because the observers use layoutMode,
     * playerRecyclerView and loadingView.
     */
    private void observeViewModel() {
        observeLoading();
        observeVideoChanged();
        observeSelectedVideo();
        observeProfile();
        observeFaceswapMeta();
        observeAeTemplate();
        observeShimmer();
        observeAutoPlay();
        observeSpinnerHide();
        observeAdsRefresh();
        observeTouchHint();
    }

    /**
     * Does nothing until at least one ad has loaded. Otherwise it enables ads in the adapter and
     * gives it the same list and map objects, so ads added later are visible to the adapter
     * without another call.
     */
    private void applyNativeAds() {
        if (nativeAds.size() <= 0) {
            return;
        }

        videoAdapter.nativeAdsEnabled = true;
        videoAdapter.nativeAds = nativeAds;
        videoAdapter.nativeAdsById = nativeAdsById;
    }

    /**
     * Picks the ad unit from remote config, the home unit for FOR_YOU and the trending unit for
     * every other feed, and requests a batch of 10 ads. Returns early with no remote config or no
     * host activity.
     */
    private void loadNativeAds() {

        if (App.remoteConfig == null) {
            return;
        }

        String unitId;
        if (feedType.equals("FOR_YOU")) {
            unitId = App.remoteConfig.getString("home_native_ad_unit_id");
        } else {
            unitId = App.remoteConfig.getString("home_trending_native_ad_unit_id");
        }

        if (getActivity() == null) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), unitId);

        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The previously held ad is destroyed when a new one arrives, unless it is still
                // held in nativeAds for the adapter.
                if (nativeAd != null && !nativeAds.contains(nativeAd)) {
                    nativeAd.destroy();
                }

                // The ad's video controller; the lifecycle callbacks registered below only forward
                // to their super implementations.
                videoController = unifiedNativeAd.getMediaContent().getVideoController();

                if (videoController.hasVideoContent()) {

                    videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {

                            super.onVideoEnd();
                        }

                        @Override
                        public void onVideoMute(boolean b1) {
                            super.onVideoMute(b1);
                        }

                        @Override
                        public void onVideoPause() {
                            super.onVideoPause();
                        }

                        @Override
                        public void onVideoPlay() {
                            super.onVideoPlay();
                        }

                        @Override
                        public void onVideoStart() {
                            super.onVideoStart();
                        }
                    });
                }

                // The new ad becomes current, is appended to the shared list and gets its own
                // random key in the map.
                nativeAd = unifiedNativeAd;

                nativeAds.add(nativeAd);

                nativeAdsById.put(UUID.randomUUID().toString(), nativeAd);

                // The adapter is updated only once the loader has finished the whole batch, so it
                // receives the full set in one step.
                if (!adLoader.isLoading()) {
                    applyNativeAds();
                }

            }
        });
        // Video ads are requested to start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions) .setMediaAspectRatio(3)
                .build();

        builder.withNativeAdOptions(adOptions);


        // A failed load is logged with the user id and error code; if the batch is now over,
        // whatever ads did arrive are still applied.
        adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int error) {
                        super.onAdFailedToLoad(error);
                        App.logNativeAdFailure(session.getAuthentication().getUserId(), String.valueOf(error), error);

                        if (!adLoader.isLoading()) {
                            applyNativeAds();
                        }
                    }
                }).build();

        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAds(adRequest, 10);
    }


    /**
     * Forwards the video from the comment event to the parent tab host with action 3.
     */
    private void observeSelectedVideo() {
        viewModel.getCommentedVideoEvent().observe(getViewLifecycleOwner(), new Observer<Video>() {
            @Override
            public void onChanged(Video video) {
                notifyParent(3, video);
            }
        });
    }

    /**
     * Hides the duet download overlay when loadingEvent delivers true; false is ignored.
     */
    private void observeSpinnerHide() {
        getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    loadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * When video metadata arrives it is copied onto faceswapVideo, and the studio player opens
     * with a one-item list at index 0. A null event opens nothing.
     */
    private void observeFaceswapMeta() {
        viewModel.getMetadataEvent().observe(getViewLifecycleOwner(), new Observer<Video>() {
            @Override
            public void onChanged(Video metaData) {
                if (metaData != null) {
                    if (faceswapVideo != null) {
                        faceswapVideo.setMetaData(metaData.getMetadata());
                        faceswapVideo.setMetadataUrl(metaData.getMetadataUrl());
                        ArrayList<Video> videos = new ArrayList<>();
                        videos.add(faceswapVideo);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("videos", videos);
                        IntentNavigator.openStudioPlayerFromFragment(PlayerFragment.this, faceswapVideo, bundle, 0, "faceswap");
                    }
                }
            }
        });
    }


    /**
     * Forwards the profile event to the parent with action 4.
     */
    private void observeProfile() {
        viewModel.getProfileEvent().observe(getViewLifecycleOwner(), new Observer<Profile>() {
            @Override
            public void onChanged(Profile profile) {

                notifyParent(4, profile);
            }
        });
    }

    /**
     * Forwards a liked video to the parent with action 1, the same code the like action uses.
     */
    private void observeVideoChanged() {
        viewModel.getLikedVideoEvent().observe(getViewLifecycleOwner(), new Observer<Video>() {
            @Override
            public void onChanged(Video video) {

                notifyParent(1, video);
            }
        });
    }

    /**
     * The progress bar appears only in grid mode while loading and is hidden whenever loading
     * ends, whatever the mode.
     */
    private void observeLoading() {
        viewModel.getLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                if (visible) {
                    if (playerRecyclerView != null) {
                        if (layoutMode.equals("GRID")) {
                            binding.progressInclude.progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.progressInclude.progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A true refresh event plays the current video at once and sets pendingAutoPlay, so the linear
     * layout manager plays again after the new items are laid out.
     */
    private void observeAutoPlay() {

        viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    pendingAutoPlay = true;
                    playerRecyclerView.playCurrentVideo(false);
                }
            }
        });

    }


    /**
     * In grid mode shimmer is drawn by the recycler and tracked in gridShimmering; in linear mode
     * animationView1 stands in for it.
     */
    private void observeShimmer() {
        viewModel.getShimmerEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {

                if (layoutMode.equals("GRID")) {
                    if (enable) {
                        gridShimmering = true;
                        binding.playerRecyclerView.showShimmer();
                    } else {
                        gridShimmering = false;
                        binding.playerRecyclerView.hideShimmer();
                    }
                } else {
                    if (enable) {
                        binding.animationView1.setVisibility(View.VISIBLE);

                    } else {
                        binding.animationView1.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * A true own-profile event shows the swipe demo overlay and clears the demo preference. Any
     * touch hides the overlay, and a swipe up from position 0 scrolls to position 1.
     */
    private void observeTouchHint() {
        viewModel.getOwnProfileEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.containerLayout.setVisibility(View.VISIBLE);
                    session.setShowDemo(false);

                    FragmentActivity activity = getActivity();
                    binding.containerLayout.setOnTouchListener(new VideoSwipeListener(activity) {
                        @Override
                        public void onSwipeUp() {
                            binding.containerLayout.setVisibility(View.GONE);
                            if (binding.playerRecyclerView.getPlayPosition() == 0) {
                                binding.playerRecyclerView.smoothScrollToPosition(1);
                            }
                        }

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            binding.containerLayout.setVisibility(View.GONE);
                            return super.onTouch(v, event);
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens the template screen with the first tag's slug and the video id. Videos without tags
     * open nothing, and the id must be numeric text for Integer.parseInt.
     */
    private void observeAeTemplate() {
        viewModel.getTemplateVideoEvent().observe(getViewLifecycleOwner(), new Observer<Video>() {
            @Override
            public void onChanged(Video video) {

                if (video.getTags().size() > 0) {
                    Intent templateIntent = new Intent(getContext(), AeTemplatesActivity.class);
                    templateIntent.putExtra("tag", video.getTags().get(0).slug);
                    templateIntent.putExtra("templateId", Integer.parseInt(video.getId()));
                    startActivity(templateIntent);
                }
            }
        });
    }


    /**
     * When the feed reports its items loaded, ads are attached only in linear mode; the grid never
     * gets them here.
     */
    private void observeAdsRefresh() {
        viewModel.getLoadedEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (!session.isVideoLayoutGrid()) {
                        applyNativeAds();
                    }
                }
            }
        });
    }

    private void hideHintView() {
        binding.imageView.setVisibility(View.GONE);
    }

    /**
     * Builds the feed: empty state first, then the layout mode from preferences, the adapter, the
     * layout manager and the section load, before the adapter is attached. The Glide preloader
     * fetches images at a fixed 328 by 888 size one item ahead.
     */
    private void initRecyclerView() {
        binding.animationView2.addAnimatorListener(this);
        binding.animationView1.setVisibility(View.GONE);
        setupEmptyState();
        binding.progressInclude.progressBar.setVisibility(View.GONE);
        boolean isGrid = session.isVideoLayoutGrid();
        playerRecyclerView = binding.playerRecyclerView;
        layoutMode = isGrid ? "GRID" : "LINEAR";
        videoAdapter = new PlayerVideoAdapter(getGlideManager(), this,
                session.getAuthentication().getUserId(),
                session.getAuthentication().getUserType(),
                "", getContext(), this, this);

        playerRecyclerView.setHasFixedSize(true);
        com.bumptech.glide.util.FixedPreloadSizeProvider sizeProvider = new com.bumptech.glide.util.FixedPreloadSizeProvider<>(328, 888);
        com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader preloader = new
                com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader<>(GlideApp.with(this.requireContext()),
                videoAdapter, sizeProvider, 1);

        if (layoutMode.equals("LINEAR")) {
            setupLinearLayout();
        } else if (layoutMode.equals("GRID")) {
            setupGridLayout();
        }

        binding.playerRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        // The load is started before the adapter is attached; the section is the feed type from
        // the arguments.
        viewModel.setSectionAndLoad(feedType, false);
        playerRecyclerView.mediaTag = this.feedType;
        videoAdapter.gridLayout = isGrid;
        videoAdapter.setHasStableIds(true);
        binding.playerRecyclerView.setAdapter(videoAdapter);

        playerRecyclerView.setProgressListener(this);
        playerRecyclerView.setVideoPlayTriggerListener(this);
        // loadingView and percentText must be set here, because download, render and duet
        // callbacks use them later.
        loadingView = binding.dividerView;
        percentText = loadingView.findViewById(R.id.percent);
        // The view model's scroll listener and the image preloader are both added; the demo
        // scrollListener is added separately while resumed.
        binding.playerRecyclerView.addOnScrollListener(viewModel.getScrollListener());
        binding.playerRecyclerView.addOnScrollListener(preloader);
        binding.refreshLayout.setOnRefreshListener(this);
        // Any earlier share or save request is discarded when the view is rebuilt.
        pendingShare = false;
        pendingSaveNotice = false;
    }

    /**
     * Sends an action code and payload to the parent tab fragment; when the parent is not a
     * HomeMainFragment the notification is dropped.
     */
    private void notifyParent(int what, Object payLoad) {
        if (getParentFragment() instanceof HomeMainFragment) {
            ((HomeMainFragment) getParentFragment()).dispatchTabAction(what, payLoad);
        }
    }


    /**
     * Works out the local download target. A URL ending in "/clip.mp4" gives "clip.mp4" inside a
     * fixed folder at the external storage root; the folder is created when missing.
     */
    private void prepareDownloadFile(Uri uri) {
        String filename = URLUtil.guessFileName(uri.toString(), null,
                MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        File mediaStorage = new File(Environment.getExternalStorageDirectory(), "vidmosa");
        if (!mediaStorage.exists()) {
            boolean created = mediaStorage.mkdir();
        }
        downloadFile = new File(mediaStorage, filename);
    }

    /**
     * Places the duet's video and optional audio copies in the app's internal files folder, named
     * after their URLs.
     */
    private void prepareLocalFiles(Uri videoUri, Uri audioUri) {
        String filename = URLUtil.guessFileName(videoUri.toString(), null,
                MimeTypeMap.getFileExtensionFromUrl(videoUri.toString()));
        cacheFile = new File(requireContext().getFilesDir(), filename);

        // Audio is optional. Without it, secondaryFile is cleared so no earlier duet's audio is
        // reused.
        if (audioUri != null) {
            String audioFileName = URLUtil.guessFileName(audioUri.toString(), null,
                    MimeTypeMap.getFileExtensionFromUrl(audioUri.toString()));
            secondaryFile = new File(requireContext().getFilesDir(), audioFileName);
        } else {
            secondaryFile = null;
        }
    }

    /**
     * Asks for storage, camera and microphone in one request. Only when all four are granted does
     * it initialise the editing SDK, set the local files and start the duet camera; otherwise a
     * toast asks for the permissions.
     */
    private void startDuet(final Uri videoUri, final Uri audioUri, final String videoPath, final Video video) {

        Dexter.withContext(attachedContext)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    LanSoEditor.initSDK(getActivity(), "remush_LanSongSDK_android.key");
                    prepareLocalFiles(videoUri, audioUri);
                    startDuetCamera(videoPath, cacheFile, video, secondaryFile);
                } else {
                    Toast.makeText(attachedContext, "Please accept necessary permissions", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Stamps the downloaded file through WatermarkRenderer with the profile's username, display
     * name and avatar; the avatar URL is baseUrl + "/" + key, so "base" and "a.png" give
     * "base/a.png". Without a profile these are blank, and this fragment is passed as the
     * callback.
     */
    private void renderVideo(String path, Profile profile, Boolean watermarkVisible) {
        WatermarkRenderer watermarkRenderer = new WatermarkRenderer();
        String profileAvatarUrl = "";
        if (profile != null && profile.avatar != null) {
            profileAvatarUrl = profile.avatar.baseUrl + "/" + profile.avatar.key;
        }
        try {
            watermarkRenderer.renderAsync(attachedContext, path,
                    profile != null ? profile.username : "", profile != null ? profile.displayName : "",
                    watermarkVisible, profileAvatarUrl, PlayerFragment.this);
        } catch (Exception e) {
            // On a render failure the overlay is hidden through a post, since this can run on the
            // executor thread.
            loadingView.post(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.GONE);
                }
            });
            e.printStackTrace();
        }
    }

    /**
     * Downloads a URL into a file on the background executor, then records the extension and runs
     * onDownloadComplete on the UI thread if the fragment still has an activity. A malformed URL
     * only hides the overlay and logs.
     */
    private void downloadVideoToFile(final String url, final File destFile) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    FileDownloader.download(new URL(url), destFile);
                    fileExtension =
                            MimeTypeMap.getFileExtensionFromUrl(Uri.parse(url).toString());
                    if (getActivity() != null) {
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onDownloadComplete();
                            }
                        });
                    }
                } catch (final MalformedURLException e) {
                    if (getActivity() != null) {
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView.setVisibility(View.GONE);
                            }
                        });
                        App.logResourceException(null, e.getMessage(), null, e);

                        e.printStackTrace();
                    }
                }
            }
        };
        appExecutors.getExecutor().execute(runnable);
    }

    /**
     * Pauses the recycler's player; the position argument is not used.
     */
    private void pausePlayback(int position) {
        binding.playerRecyclerView.pausePlayback();
    }

    /**
     * Handles only the first parent media entry, so the list must not be empty. FACESWAP and
     * AE_TEMPLATE open their flows; SPLITANDMERGE and any other type do nothing.
     */
    private void handleParentMedia(Video video) {

        List<ParentMedia> parentMedia = video.getParentMediaList();
        String mediaType = parentMedia.get(0).getType();
        switch (mediaType) {
            case "FACESWAP":
                openFaceswap(video);
                break;
            case "SPLITANDMERGE":
                break;
            case "AE_TEMPLATE":
                openAeTemplate(video);
                break;
        }
    }

    /**
     * Builds a fresh Video from the first parent media with an empty parent list, then asks for
     * its metadata. The result arrives in observeFaceswapMeta, which opens the studio player.
     */
    private void openFaceswap(Video video) {
        faceswapVideo = new Video();
        faceswapVideo.setVideoPath(video.getParentMediaList().get(0).getVodPath());
        faceswapVideo.setThumbnails(video.getParentMediaList().get(0).getThumbnails());
        faceswapVideo.setId(video.getParentMediaList().get(0).getId().toString());
        faceswapVideo.setHlsVideoPath(video.getParentMediaList().get(0).getHlsVideoPath());
        faceswapVideo.setProfile(video.getParentMediaList().get(0).getProfile());
        ArrayList<ParentMedia> meta = new ArrayList<>();
        faceswapVideo.setParentMediaList(meta);
        viewModel.fetchVideoMetadata(faceswapVideo.getId(), "FACESWAP");
    }

    /**
     * Passes the feed type as an argument, so it is still there when the system re-creates the
     * fragment.
     */
    public static PlayerFragment newInstance(String feedType) {
        PlayerFragment screenSlidePageFragment = new PlayerFragment();
        Bundle args = new Bundle();
        args.putString(SLUG_ARG, feedType);
        screenSlidePageFragment.setArguments(args);
        return screenSlidePageFragment;
    }

    /**
     * Like openFaceswap, but the template metadata request needs the id as an int, so the parent
     * media id must be numeric. The result goes through the template event to observeAeTemplate.
     */
    private void openAeTemplate(Video video) {
        aeTemplateVideo = new Video();
        aeTemplateVideo.setVideoPath(video.getParentMediaList().get(0).getVodPath());
        aeTemplateVideo.setThumbnails(video.getParentMediaList().get(0).getThumbnails());
        aeTemplateVideo.setId(video.getParentMediaList().get(0).getId().toString());
        aeTemplateVideo.setProfile(video.getParentMediaList().get(0).getProfile());
        ArrayList<ParentMedia> meta = new ArrayList<>();
        aeTemplateVideo.setParentMediaList(meta);
        viewModel.loadTemplateMetadata(Integer.parseInt(aeTemplateVideo.getId()));
    }

    /**
     * Same four-permission check as startDuet; once all are granted the editing SDK is initialised
     * and the video's parent media flow starts.
     */
    private void requestVideoFeature(Video video) {
        Dexter.withContext(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    LanSoEditor.initSDK(getContext(), "remush_LanSongSDK_android.key");
                    handleParentMedia(video);
                } else {
                    Toast.makeText(getActivity(), "Please accept necessary permissions", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Asks the media scanner to index the downloaded file so it appears in other apps; completion
     * is only logged.
     */
    private void scanDownloadedFile() {
        MediaScannerConnection.scanFile(getContext(), new String[]{downloadFile.toString()},
                null, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                    }
                });
    }

    /**
     * Runs on the UI thread after a download or render. It shares or announces the file according
     * to the flags, then clears both so a later completion repeats neither.
     */
    private void onDownloadComplete() {
        loadingView.setVisibility(View.GONE);
        if (pendingShare) {
            shareVideo();
        }
        if (pendingSaveNotice) {
            scanDownloadedFile();
            Toast.makeText(getActivity(), "Video downloaded to your device", Toast.LENGTH_LONG).show();
        }
        pendingSaveNotice = false;
        pendingShare = false;
    }

    /**
     * Requests the opposite of the current follow state for the profile of currentVideo; the view
     * model carries out the change.
     */
    private void toggleFollow() {
        Profile profile = currentVideo.getProfile();
        String profileId = profile.userId;
        boolean following = profile.isFollowing();
        viewModel.followUser(profileId, !following);
    }

    /**
     * Progress from the renderer or downloader: 42 shows "42%", 100 runs onDownloadComplete, and
     * -1 hides the overlay and asks the user to try again.
     */
    @Override
    public void onIndexSelected(int percent) {
        percentText.setText(percent + "%");
        if (percent == 100) {
            onDownloadComplete();
        }
        if (percent == -1) {
            loadingView.setVisibility(View.GONE);
            Toast.makeText(getActivity(), "Please try again", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Lets an outside screen push a profile's new follow state into the view model; ignored before
     * the view model exists.
     */
    public void onFollowChanged(Profile profile) {
        if (viewModel != null) {
            viewModel.setFollowingForUser(profile.isFollowing, profile.getUserId());
        }
    }

    @Override
    public void onVideoSelected(Video video) {
        if (video != null) {
            viewModel.getVideoIndex();
        }
    }

    /**
     * Called by the recycler for each video it handles. The INSPIRE_ME feed starts its ad load the
     * first time position 1 is reported.
     */
    @Override
    public void onVideoAction(Video video, int position, boolean forPlay) {


        if (inspireAdsLoaded == false) {
            if (feedType.equals("INSPIRE_ME") && position == 1) {
                inspireAdsLoaded = true;
                loadNativeAds();
            }
        }

        // A play report counts as a view only for COMPLETED posts: the view model records it and
        // an analytics event is logged.
        if (forPlay) {
            if (video.getPostStatus() != null) {
                if (video.getPostStatus().equals(PostStatus.COMPLETED)) {
                    viewModel.recordView(video);

                    AnalyticsEvents.logVideoView(feedType, video.getId(), "VIDEO", session.getAuthentication().userId);
                }
            }
        } else {
            // Other reports count distinct video ids. The 20th and the 100th different id each
            // show a toast and log the streak event; repeats of an id don't count.
            if (!seenVideoIds.contains(video.getId())) {
                seenVideoIds.add(video.getId());
                if (seenVideoIds.size() == 20) {
                    Toast.makeText(getActivity(), "Videos streak reached", Toast.LENGTH_SHORT).show();
                    viewModel.logEvent("VIEW_VIDEOS_CONSECUTIVELY", seenVideoIds.size());
                } else {
                    if (seenVideoIds.size() == 100) {
                        Toast.makeText(getActivity(), "Videos streak reached", Toast.LENGTH_SHORT).show();
                        viewModel.logEvent("VIEW_VIDEOS_CONSECUTIVELY", seenVideoIds.size());
                    }
                }
            }
        }

    }

    /**
     * Runs after storage permission. If downloadFile already exists it is reused at once: scanned
     * with a toast, shared, or both, per the flags. Otherwise the overlay shows and the file
     * downloads, as is from the sharable link or with a watermark from the video path.
     * downloadFile must already be set.
     */
    public void downloadAndShare(final Video video, Profile profile) {
        Dexter.withContext(attachedContext)
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (!report.areAllPermissionsGranted()) {
                    Toast.makeText(attachedContext, "Please accept necessary permissions", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (downloadFile.exists()) {
                    if (pendingSaveNotice) {
                        scanDownloadedFile();
                        Toast.makeText(getActivity(), "Video downloaded to your device", Toast.LENGTH_LONG).show();
                    }
                    if (pendingShare) {
                        shareVideo();
                    }
                } else {
                    LanSoEditor.initSDK(getActivity(), "remush_LanSongSDK_android.key");
                    loadingView.setVisibility(View.VISIBLE);
                    if (video.getSharableLink() != null) {
                        downloadVideoToFile(video.getSharableLink(), downloadFile);
                    } else {
                        downloadWithWatermark(video.isCreatedByPhotoloop(), video.getVideoPath(), downloadFile, profile);
                    }
                    // Kept so a successful share chooser result can record the SHARE action for
                    // this video.
                    pendingVideo = video;
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Downloads on the background executor and, when the file exists afterwards, hands it to
     * renderVideo with the given watermark flag. Completion is reported through the render
     * callback, not by this method.
     */
    public void downloadWithWatermark(final Boolean visible, final String url, final File destFile, final Profile profile) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    FileDownloader.download(new URL(url), destFile);
                    fileExtension =
                            MimeTypeMap.getFileExtensionFromUrl(Uri.parse(url).toString());
                    if (destFile.exists()) {
                        renderVideo(destFile.getAbsolutePath(), profile, visible);
                    }
                } catch (final MalformedURLException e) {
                    if (getActivity() == null) {
                        return;
                    }
                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingView.setVisibility(View.GONE);
                        }
                    });
                    App.logResourceException(null, e.getMessage(), null, e);

                    e.printStackTrace();
                }
            }
        };
        appExecutors.getExecutor().execute(runnable);
    }

    /**
     * Routes adapter and sheet actions by their int code. currentVideo is reset first, so
     * toggleFollow always sees the object of the latest action or null.
     */
    @Override
    public void onItemAction(Object object, int position, int action) {

        currentVideo = null;
        if (object instanceof Video) {
            currentVideo = (Video) object;
        }

        switch (action) {
            // Prepares the target file and the save-notice flags, keeps the video, then asks for
            // storage permission with request code 22; onRequestPermissionsResult opens the
            // download sheet.
            case 59:

                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "video_download_click");
                pausePlayback(position);

                Video videoDownload = (Video) object;
                Profile profileDownload = videoDownload.getProfile();

                prepareDownloadFile(Uri.parse(videoDownload.getVideoPath()));

                pendingSaveNotice = true;
                pendingShare = false;
                pendingDownloadVideo = videoDownload;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22);
                break;
            // Builds the target in the same external folder; an existing file is shared at once
            // with its extension taken from the URL. Otherwise the overlay shows and the
            // watermarked download starts.
            case 60: {
                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "video_download_click");
                Video videoShareDownload = (Video) object;
                setDownloadInProgress(true);
                setShareAfterDownload(true);
                Profile profileShareDownload = videoShareDownload.getProfile();
                Uri shareDownloadUri = Uri.parse(videoShareDownload.getVideoPath());
                File mediaStorage = new File(Environment.getExternalStorageDirectory() + File.separator + "vidmosa");
                if (!mediaStorage.exists()) {
                    mediaStorage.mkdir();
                }
                String filename = URLUtil.guessFileName(shareDownloadUri.toString(), null,
                        MimeTypeMap.getFileExtensionFromUrl(shareDownloadUri.toString()));
                File targetFile = new File(mediaStorage, filename);
                // If the file is already on disk it is shared right away and the download is
                // skipped, so the loading view is shown only for a download.
                if (targetFile.exists()) {
                    fileExtension = MimeTypeMap.getFileExtensionFromUrl(shareDownloadUri.toString());
                    shareVideo();
                    return;
                }
                loadingView.setVisibility(View.VISIBLE);
                downloadWithWatermark(videoShareDownload.isCreatedByPhotoloop(), videoShareDownload.getVideoPath(), targetFile, profileShareDownload);
                break;
            }
            // Saves under a "wow_" prefix, so "clip.mp4" becomes "wow_clip.mp4"; an existing file
            // is left alone and nothing is downloaded.
            case 61: {
                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "video_download_click");
                Video videoSaveDownload = (Video) object;
                setDownloadInProgress(true);
                setShareAfterDownload(false);
                Profile profileSaveDownload = videoSaveDownload.getProfile();
                Uri saveDownloadUri = Uri.parse(videoSaveDownload.getVideoPath());
                File mediaStorage = new File(Environment.getExternalStorageDirectory() + File.separator + "vidmosa");
                if (!mediaStorage.exists()) {
                    mediaStorage.mkdir();
                }
                String filename = URLUtil.guessFileName(saveDownloadUri.toString(), null,
                        MimeTypeMap.getFileExtensionFromUrl(saveDownloadUri.toString()));
                File targetFile = new File(mediaStorage, "wow_" + filename);
                if (!targetFile.exists()) {
                    loadingView.setVisibility(View.VISIBLE);
                    downloadWithWatermark(videoSaveDownload.isCreatedByPhotoloop(), videoSaveDownload.getVideoPath(), targetFile, profileSaveDownload);
                }
                break;
            }
            // The shared followProfiles set is cleared before the profile screen opens under
            // request 10021, so on return onActivityResult syncs only follows made on that screen.
            case 17: {

                AnalyticsEvents.logCustomEvent("PlayerFragment", "profile_avatar_click");
                Video video = (Video) object;
                pausePlayback(position);
                Profile profile = video.getProfile();
                if (profile != null) {
                    BaseViewModel.followProfiles.clear();
                    IntentNavigator.openProfileForResult(getActivity(), profile.username, profile.userId, 10021);
                }
                break;
            }
            // Pauses and opens the sound screen with the video's original audio and its thumbnail
            // image.
            case 44:

                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "video_sound_click");
                Video videoSound = (Video) object;
                pausePlayback(position);
                IntentNavigator.openAllMediaFromFragment(PlayerFragment.this, null, videoSound.getOriginalAudio(), videoSound.getThumbnails().getImage());
                break;
            // Pauses and opens the comments sheet with this fragment as its listener.
            case 5:

                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "video_comment_click");
                Video videoComment = (Video) object;

                pausePlayback(position);

                CommentsBottomSheetFragment commentsBottomSheetFragment = CommentsBottomSheetFragment
                        .newInstance(videoComment, "comments");
                commentsBottomSheetFragment.setListener(this);
                commentsBottomSheetFragment.show(getChildFragmentManager(), "CommentsFragmentBottomSheet");

                break;
            // Shares the first completely visible item rather than the action's object, and stops
            // when there is none or the lookup fails. Image posts use the image path and other
            // posts the video path.
            case 12:

                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "video_share_click");
                int idx = getFirstVisiblePosition();
                if (idx == -1) {
                    return;
                }

                Video video2 = null;
                try {

                    video2 = viewModel.getItems().get(idx);

                } catch (Exception e) {
                    return;
                }

                String videoType = video2.getType();
                Profile profile2 = video2.getProfile();

                currentVideoId = video2.getId();
                String dynamicLink = "https://vidmosa.example/v/" + currentVideoId;

                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                pausePlayback(position);
                Uri videoUri;
                if (videoType.equals("IMAGE")) {
                    videoUri = Uri.parse(video2.getImagePath());
                } else {
                    videoUri = Uri.parse(video2.getVideoPath());
                }
                // The download target, dynamic link request, extension and share flag are all set
                // before downloadAndShare, which relies on each.
                prepareDownloadFile(videoUri);
                binding.playerRecyclerView.pausePlayback();
                viewModel.fetchDynamicLink(dynamicLink);

                fileExtension =
                        MimeTypeMap.getFileExtensionFromUrl(videoUri.toString());

                pendingShare = true;
                pendingSaveNotice = false;
                downloadAndShare(video2, profile2);
                break;
            // Reports the first completely visible video, then dismisses the long-press sheet,
            // which must have been created before this action.
            case 67:

                int selectedPos = getFirstVisiblePosition();
                if (selectedPos == -1) {
                    return;
                }
                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "report_click");
                Video videoReport = viewModel.getItems().get(selectedPos);
                Intent intent = new Intent(getActivity(), ReportUserActivity.class);
                intent.putExtra("reporting_video_id", videoReport.getId());
                intent.putExtra("report_video", true);
                startActivity(intent);
                bottomSheet.dismiss();
                break;
            // Both codes like the video; the heart animation plays only when the user has not
            // liked it yet, and onAnimationEnd hides it again.
            case 3:
            case 76:
                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", action == 76 ? "video_like_double_tap" : "video_like_click");
                Video video4 = (Video) object;
                if (!video4.getHasUserLiked()) {
                    binding.animationView2.setVisibility(View.VISIBLE);
                    binding.animationView2.playAnimation();
                }

                // The connectivity result decides the outcome. Online, the parent is notified and
                // the LIKE is sent; offline, count and flag are flipped back, so a liked video
                // with 10 likes becomes unliked with 9.
                LikeHelper likeHelper = new LikeHelper(new LikeHelper.ConnectivityCallback() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (isAdded()) {
                            if (aBoolean) {
                                notifyParent(1, video4);
                                viewModel.applyVideoAction(video4, "LIKE");

                            } else {
                                video4.setLikes(video4.getHasUserLiked() ? video4.getLikes() - 1 : video4.getLikes() + 1);
                                video4.setHasHasUserLiked(!video4.getHasUserLiked());

                                if (isAdded()) {
                                    Toast.makeText(attachedContext, "No Internet Connection. Please connect to network and try again", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                });
                break;
            // Users without a type, or with the "anonymous" type, get a login dialog; a login
            // result under 10024 follows through toggleFollow. Cancelling or dismissing the dialog
            // resumes playback through onCancel and onDismiss.
            case 15: {
                AnalyticsEvents.logCustomEvent("PlayerFragment", "profile_follow_click");
                if (session.getAuthentication().userType == null
                        || session.getAuthentication().userType.equals("anonymous")) {

                    View loginDialogView = LayoutInflater.from(getContext()).inflate(R.layout.login_to_continue_dialog, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    final AlertDialog loginDialog = builder.create();
                    loginDialog.setView(loginDialogView);

                    View cancelBtn = loginDialogView.findViewById(R.id.cancel_btn);
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialog.dismiss();
                        }
                    });
                    View loginBtn = loginDialogView.findViewById(R.id.login);
                    loginBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            intent.putExtra("RETURN_RESULT", true);
                            startActivityForResult(intent, 10024);
                            loginDialog.dismiss();
                        }
                    });

                    loginDialog.setOnCancelListener(this);
                    loginDialog.setOnDismissListener(this);
                    loginDialog.show();

                } else {
                    toggleFollow();
                }

                break;
            }

            // Pauses and opens the share sheet, with this fragment as its analytics and screen
            // tracker.
            case 56:

                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "video_long_press");
                binding.playerRecyclerView.pausePlayback();
                bottomSheet = ShareBottomSheet.newInstance();
                bottomSheet.setAnalytics(this);
                bottomSheet.setScreenTracker(this);
                bottomSheet.show(getChildFragmentManager(), "BaseBottomSheetFragment");
                break;

            // Pauses, then runs the parent media flow behind the four-permission check.
            case 53:

                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "video_feature_click");
                Video video6 = (Video) object;
                pausePlayback(position);
                requestVideoFeature(video6);
                break;
            // With a parent present, main scrolling resumes, the adapter releases its players and
            // the parent pauses this tab's player. The casts expect a MainActivity host and a
            // HomeMainFragment parent.
            case 41:

                Video video7 = (Video) object;

                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "video_single_tap");

                if (getParentFragment() != null) {
                    ((MainActivity) requireActivity()).resumeScrolling();
                    videoAdapter.release();
                    ((HomeMainFragment) getParentFragment()).pauseTabPlayer(feedType);
                }

                break;
            // Duets the first completely visible item. Its original audio is optional; when duets
            // are turned off for the video, a notice dialog is shown instead.
            case 70: {

                int index = getFirstVisiblePosition();
                if (index == -1) {
                    return;
                }
                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "video_duet_click");

                Video videoRemush = viewModel.getItems().get(index);
                String videoPath = videoRemush.getVideoPath();
                Uri originalAudio = videoRemush.getOriginalAudio() != null ?
                        Uri.parse(videoRemush.getOriginalAudio().getPath()) : null;
                Uri videoDuetUri = Uri.parse(videoRemush.getVideoPath());
                pausePlayback(position);

                if (videoRemush.isDuetEnabled()) {
                    startDuet(videoDuetUri, originalAudio, videoPath, videoRemush);
                } else {
                    View loginDialogView = LayoutInflater.from(getContext()).inflate(R.layout.duet_disabled_notice_dialog, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    final AlertDialog loginDialog = builder.create();
                    loginDialog.setView(loginDialogView);

                    View cancelBtn = loginDialogView.findViewById(R.id.cancel_btn);
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loginDialog.dismiss();
                        }
                    });

                    loginDialog.show();
                }
                break;
            }
            // Flips the player's volume and stores the new state in the view model.
            case 66:
                binding.playerRecyclerView.toggleVolume();
                ExoPlayerRecyclerView.VolumeState volumeState = playerRecyclerView.volumeState;
                viewModel.setVolumeState(volumeState);
                break;

            // The object is a collection of ads; the map is reset to hold only its first ad, then
            // a new batch is loaded.
            case 73:
                Collection<UnifiedNativeAd> ads = (Collection<UnifiedNativeAd>) object;

                nativeAdsById.clear();

                if (ads.iterator().hasNext()) {
                    nativeAdsById.put(UUID.randomUUID().toString(), ads.iterator().next());
                }

                loadNativeAds();

                break;

            case 25:
                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "hashtag_click");
                break;

            // Opens the full player with the whole item list and the tapped position; the items
            // list must actually be an ArrayList for the cast.
            case 29: {

                AnalyticsEvents.logVideoThumbnailClick("PlayerFragment");
                Video video = (Video) object;

                ArrayList<Video> videoList = (ArrayList<Video>) viewModel.getItems();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("videos", videoList);
                bundle.putByte("fromPlayerFragment", (byte) 0b1111111);
                if (object != null) {
                    IntentNavigator.openPlayerWithCounts(this, video, bundle, position, feedType, true);
                }
                break;
            }

            case 75:
                AnalyticsEvents.logNamedLocationEvent("PlayerFragment", "mention_click");
                break;
        }
    }

    /**
     * Only the empty view's button is handled here; it reloads the feed.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.empty_button) {
            onRefresh();
        }
    }

    /**
     * Starts a new analytics session id, pauses any player and forces a reload of the current
     * feed.
     */
    @Override
    public void onRefresh() {
        trackFeedView(feedType);
        if (playerRecyclerView.getVideoPlayer() != null) {
            playerRecyclerView.pausePlayback();
        }
        refreshFeed(feedType, true);
    }


    /**
     * Shows the overlay and, on the executor, downloads the video and audio only when they are not
     * already cached. startDuet passes the cacheFile field itself, so the check and the download
     * use one file. Then it posts loadingEvent to hide the overlay and starts the duet camera.
     */
    public void startDuetCamera(final String url, final File cacheFile, final Video video, final File aacFile) {

        loadingView.setVisibility(View.VISIBLE);
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (PlayerFragment.this.cacheFile != null && !PlayerFragment.this.cacheFile.exists()) {
                        FileDownloader.download(new URL(url), cacheFile);
                    }
                    if (aacFile != null && !aacFile.exists()) {
                        FileDownloader.download(new URL(video.getOriginalAudio().getPath()), aacFile);
                    }
                    loadingEvent.postValue(true);
                    Intent intent = new Intent(getActivity(), DuetCameraLayerActivity.class);
                    intent.putExtra("existingVideoPath", PlayerFragment.this.cacheFile.toString());
                    if (aacFile != null) {
                        intent.putExtra("audioPath", aacFile.toString());
                    }
                    intent.putExtra("duetUsername", video.getProfile().username);
                    startActivity(intent);
                } catch (final MalformedURLException e) {
                    App.logResourceException(null, e.getMessage(), null, e);
                    e.printStackTrace();
                }
            }
        };
        appExecutors.getExecutor().execute(runnable);
    }

    /**
     * Stores a new 10-character random session id for FOR_YOU or INSPIRE_ME; other feed types get
     * none.
     */
    public void trackFeedView(String feedType) {

        String sessionId = DateParser.randomString(10);
        switch (feedType) {

            case "FOR_YOU":
                App.setSessionId(sessionId);
                break;
            case "INSPIRE_ME":
                App.setSessionKey(sessionId);
                break;
        }
    }

    /**
     * Only FOR_YOU and INSPIRE_ME can be loaded; any other feed type loads nothing here.
     */
    public void refreshFeed(String feedType, boolean forceRefresh) {
        switch (feedType) {
            case "FOR_YOU":
                viewModel.reloadForYouFeed(forceRefresh);
                break;
            case "INSPIRE_ME":
                viewModel.reloadInspireMeFeed(forceRefresh);
                break;
        }
    }

    @Override
    public void onFlagChanged(boolean isLocked) {
    }

    public void setDownloadInProgress(boolean inProgress) {
    }

    public void setShareAfterDownload(boolean share) {
    }

    /**
     * Lets the host mark the feed paused, which blocks the resume paths that check the flag.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Grid mode and an ad in the current slot leave playback alone. Otherwise the player resumes
     * only when parent and fragment are both added and visible, the user-visible hint is set, the
     * mode is linear and the feed is not paused; in every other case playback is reset.
     */
    @Override
    public void onToggled(boolean scroll) {
        if (session.isVideoLayoutGrid()) {
            return;
        }
        PlayerVideoViewHolder currentViewHolder = null;
        LinearLayoutManager manager = (LinearLayoutManager) binding.playerRecyclerView.getLayoutManager();
        if (manager != null) {
            int selectedPos = manager.findFirstCompletelyVisibleItemPosition();
            if (selectedPos != -1) {
                if (binding.playerRecyclerView.findViewHolderForAdapterPosition(selectedPos) instanceof AdViewHolder) {
                    return;
                }
                currentViewHolder = (PlayerVideoViewHolder) binding.playerRecyclerView.findViewHolderForAdapterPosition(selectedPos);
            }
        }

        View rootView = getView();
        Rect drawingRect = new Rect();
        if (rootView != null) {
            rootView.getGlobalVisibleRect(drawingRect);
        }

        Fragment parentFragment = getParentFragment();
        boolean isParentAddedAndVisible = false;
        boolean parentPageIsActive = false;

        if (parentFragment != null) {
            isParentAddedAndVisible = parentFragment.isAdded();
            parentPageIsActive = parentFragment.isVisible();
        }

        if (isParentAddedAndVisible && parentPageIsActive
                && isVisible() && isAdded() && getUserVisibleHint()
                && layoutMode.equals("LINEAR") && !paused) {

            if (scroll && currentViewHolder != null) {
                binding.playerRecyclerView.onResume();
            } else {
                binding.playerRecyclerView.onResume();
            }

        } else {
            binding.playerRecyclerView.resetPlayback();
        }
    }

    /**
     * Passes an updated comment state for a video to the view model; ignored before the view model
     * exists.
     */
    public void notifyVideoSelected(Video video) {
        if (viewModel != null) {
            viewModel.updateComments(video);
        }

    }

    /**
     * Passes an updated like state for a video to the view model; ignored before the view model
     * exists.
     */
    public void notifyVideoAction(Video video) {
        if (viewModel != null) {
            viewModel.updateLikes(video);
        }

    }

    /**
     * Resumes the player when a value change arrives, unless the feed is paused.
     */
    @Override
    public void onValueChanged(String value) {
        if (playerRecyclerView.getVideoPlayer() != null) {

            if (!paused) {
                playerRecyclerView.getVideoPlayer().setPlayWhenReady(true);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_player;
    }

    @Override
    public Class<VideoFeedViewModel> getViewModelClass() {
        return VideoFeedViewModel.class;
    }

    /**
     * Saves the first visible position, stores the grid choice, detaches paging snap, enables
     * pull-to-refresh and pauses before building the grid. The current manager must be linear.
     */
    public void switchToGrid() {
        LinearLayoutManager manager = (LinearLayoutManager) playerRecyclerView.getLayoutManager();
        try {
            savedScrollPosition = manager.findFirstVisibleItemPosition();
        } catch (Exception e) {
            Log.e("LOCATION_SAVE_RECYCLER", e.toString());
        }
        layoutMode = "GRID";
        session.setVideoLayoutGrid(true);
        videoAdapter.gridLayout = true;

        snapHelper.attachToRecyclerView(null);
        binding.refreshLayout.setEnabled(true);
        playerRecyclerView.pausePlayback();
        setupGridLayout();
    }

    /**
     * Takes the grid's first visible position, or 0 when that fails, and sets returnedFromGrid so
     * the first linear layout pass starts playback.
     */
    public void switchToLinear() {
        int pos;
        GridLayoutManager gridLayoutManager = (GridLayoutManager) playerRecyclerView.getLayoutManager();
        try {
            pos = gridLayoutManager.findFirstVisibleItemPosition();
        } catch (Exception e) {
            Log.e("LOCATION_SAVE_RECYCLER", e.toString());
            pos = 0;
        }
        savedScrollPosition = pos;
        layoutMode = "LINEAR";
        session.setVideoLayoutGrid(false);
        videoAdapter.gridLayout = false;
        returnedFromGrid = true;

        setupLinearLayout();
    }

    /**
     * Returns the first completely visible position, or -1 with no layout manager or no fully
     * visible item. GridLayoutManager extends LinearLayoutManager, so the cast works in both
     * modes.
     */
    public int getFirstVisiblePosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) playerRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            return layoutManager.findFirstCompletelyVisibleItemPosition();
        }
        return -1;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    /**
     * Request codes match the ones used in this fragment: 10021 from the profile screen, 10024
     * from login and 10025 from the share chooser. 10022 is handled like 10021.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10021:
                if (data != null) {
                    if (BaseViewModel.followProfiles.size() > 0) {
                        viewModel.syncFollowState();
                    }
                }
                break;
            case 10022:
                if (data != null) {
                    if (BaseViewModel.followProfiles.size() > 0) {
                        viewModel.syncFollowState();
                    }
                }
                break;
            // Any returned data counts as a login, and the follow the user first asked for is
            // carried out.
            case 10024:
                if (data != null) {
                    toggleFollow();
                }
                break;
            case 10025:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.applyVideoAction(pendingVideo, "SHARE");
                }
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    /**
     * Hides the like heart once its animation finishes.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        binding.animationView2.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    /**
     * Keeps the attach context for permission checks, toasts and file sharing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        attachedContext = context;
    }

    /**
     * Cancelling the login dialog resumes playback unless the feed is paused.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (playerRecyclerView.getVideoPlayer() != null) {
            if (!paused) {
                playerRecyclerView.getVideoPlayer().setPlayWhenReady(true);
            }
        }
    }

    /**
     * Keeps the screen on while the feed is shown; setupGridLayout clears it again. The feed type
     * is read from the arguments here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applicationContext = getActivity().getApplicationContext();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (getArguments() != null) {
            feedType = getArguments().getString(SLUG_ARG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Order matters: the recycler and adapter are built before the load and before the
        // observers that use them. FOR_YOU starts ads here, while INSPIRE_ME waits for
        // onVideoAction.
        initRecyclerView();
        refreshFeed(feedType, false);
        observeViewModel();


        if (feedType.equals("FOR_YOU")) {
           loadNativeAds();
        }


        return binding.getRoot();
    }

    /**
     * Releases the recycler's player and clears the streak ids.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.playerRecyclerView != null) {
            binding.playerRecyclerView.releasePlayer();
        }
        seenVideoIds.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Dismissing the login dialog resumes playback unless the feed is paused.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (playerRecyclerView.getVideoPlayer() != null) {
            if (!paused) {
                playerRecyclerView.getVideoPlayer().setPlayWhenReady(true);
            }
        }
    }

    /**
     * In linear mode the feed is marked paused, hidden from the recycler and its playback reset;
     * grid mode leaves paused unchanged. In both modes the streak is cleared and the demo listener
     * removed.
     */
    @Override
    public void onPause() {

        Log.d("player_pausing", this.feedType);
        super.onPause();

        if (!session.isVideoLayoutGrid()) {
            paused = true;
            binding.playerRecyclerView.setFragmentVisible(false);
            binding.playerRecyclerView.resetPlayback();
        }
        seenVideoIds.clear();
        binding.playerRecyclerView.removeOnScrollListener(scrollListener);

    }


    /**
     * Code 22 comes from the download action; only the first grant result is checked. The sheet's
     * listener is a static field, set to this fragment before the sheet shows.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 22:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    androidx.fragment.app.DialogFragment sheet = DownloadVideoBottomSheet.createWithVideo(pendingDownloadVideo);
                    DownloadVideoBottomSheet.itemActionListener = this;
                    sheet.show(getChildFragmentManager(), "DownloadVideoBottomSheet");
                } else {
                    Toast.makeText(getActivity(), R.string.no_permisson_to_download, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * Clears paused, then resumes playback in linear mode when parent and fragment are visible and
     * the current slot holds no ad. With no fully visible item the position is -1, the holder
     * lookup gives null and resume can still happen.
     */
    @Override
    public void onResume() {
        super.onResume();

        boolean isParentAddedAndVisible = false;
        boolean parentPageIsActive = false;

        Fragment parentFragment = getParentFragment();

        if (parentFragment != null) {
            isParentAddedAndVisible = parentFragment.isAdded();
            parentPageIsActive = parentFragment.isVisible();
        }

        if (paused) {
            paused = false;
        }

        int selectedPos = getFirstVisiblePosition();

        if (!(binding.playerRecyclerView.findViewHolderForAdapterPosition(selectedPos) instanceof AdViewHolder)) {

            if (isParentAddedAndVisible && parentPageIsActive
                    && isVisible() && isAdded() && getUserVisibleHint()
                    && layoutMode.equals("LINEAR")) {
                binding.playerRecyclerView.setFragmentVisible(true);
                binding.playerRecyclerView.resumePlayback();
            }

        }


        binding.playerRecyclerView.addOnScrollListener(scrollListener);
        AnalyticsEvents.logScreenView("PlayerFragment", feedType);

    }

    @Override
    public void onStart() {
        super.onStart();

        boolean isParentAddedAndVisible = false;
        boolean parentPageIsActive = false;

        Fragment parentFragment = getParentFragment();

        if (parentFragment != null) {
            isParentAddedAndVisible = parentFragment.isAdded();
            parentPageIsActive = parentFragment.isVisible();
        }

        if (isParentAddedAndVisible && parentPageIsActive) {
            if (binding.playerRecyclerView == null) {
                binding.playerRecyclerView.initialize(getActivity());
            }

        }

    }

    /**
     * In linear mode the recycler is hidden and playback reset; the streak ids are cleared in both
     * modes.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.d("player_stopping", this.feedType);

        if (!session.isVideoLayoutGrid()) {
            binding.playerRecyclerView.setFragmentVisible(false);
            binding.playerRecyclerView.resetPlayback();
        }

        seenVideoIds.clear();
    }

    public boolean isGridShimmering() {
        return gridShimmering;
    }

    /**
     * Host-driven pause: paused is set in both modes, but in linear mode the player is only
     * paused, not reset as in onPause. The streak is cleared and the demo listener removed.
     */
    public void onPauseFragment() {
        paused = true;

        if (!session.isVideoLayoutGrid()) {

            binding.playerRecyclerView.setFragmentVisible(false);
            binding.playerRecyclerView.pausePlayback();
        }
        seenVideoIds.clear();
        binding.playerRecyclerView.removeOnScrollListener(scrollListener);
    }


    /**
     * Pauses the adapter's playback for the host.
     */
    public void pauseAdapter() {
        videoAdapter.pause();

    }

    /**
     * In linear mode clears paused and resumes the player when it is not already playing; the
     * player must exist. The demo scroll listener is reattached in both modes.
     */
    public void resumeFragment() {
        if (!session.isVideoLayoutGrid()) {
            paused = false;
            if (playerRecyclerView.getVideoPlayer().isPlaying() == false) {
                playerRecyclerView.resumePlayback();
            }
        }
        binding.playerRecyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * The linear manager decides autoplay after each layout pass, but only when the fragment is
     * visible, added and user-visible, nothing is playing and the feed is not paused.
     */
    public void setupLinearLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);

                // The screen is kept on again, since grid mode clears the flag.
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                boolean fragmentIsActive = false;

                if (isVisible() && isAdded() && getUserVisibleHint()) {
                    fragmentIsActive = true;
                }
                if (fragmentIsActive) {
                    if (!playerRecyclerView.isPlaying() && !paused) {
                        // After a switch from grid it plays once; otherwise it plays when a
                        // refresh is pending, or when the player reports playing while its state
                        // is STATE_IDLE, and clears the pending flag.
                        if (returnedFromGrid) {
                            playerRecyclerView.playCurrentVideo(false);
                            returnedFromGrid = false;
                        } else {
                            if (pendingAutoPlay || (playerRecyclerView.getVideoPlayer().isPlaying() && playerRecyclerView.getVideoPlayer().getPlaybackState() == Player.STATE_IDLE)) {
                                pendingAutoPlay = false;
                                playerRecyclerView.playCurrentVideo(false);
                            } else if (!pendingAutoPlay) {
                                return;
                            }
                        }
                    }
                }
            }
        };

        binding.playerRecyclerView.setLayoutManager(layoutManager);
        // The saved position is restored and the linear visuals, autoplay and player rendering are
        // set before snapping starts.
        binding.playerRecyclerView.scrollToPosition(savedScrollPosition);

        binding.playerRecyclerView.setBackgroundColor(this.getResources().getColor(R.color.bright_black));
        binding.playerRecyclerView.setPadding(0, 0, 0, 0);
        binding.playerRecyclerView.autoplayEnabled = true;
        binding.playerRecyclerView.setShouldRenderVideoPlayer(true);
        binding.playerRecyclerView.updatePlayingVideo(false);

        // PagerSnapHelper makes each fling settle on exactly one full-screen video.
        if (snapHelper == null) {
            snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        }
        if (dividerDecoration != null) {
            binding.playerRecyclerView.removeItemDecoration(dividerDecoration);
        }

        snapHelper.attachToRecyclerView(binding.playerRecyclerView);
    }

    /**
     * Builds the two-column grid without inline players and clears keep-screen-on.
     */
    public void setupGridLayout() {
        CustomGridLayoutManager layoutManager = new CustomGridLayoutManager(getActivity(), 2);
        binding.playerRecyclerView.setLayoutManager(layoutManager);
        binding.playerRecyclerView.setShouldRenderVideoPlayer(false);
        binding.playerRecyclerView.setBackgroundColor(Color.TRANSPARENT);
        // The top padding is the status bar height in dp plus 50; a 72-pixel bar at density 3.0
        // gives 24 + 50 = 74 dp, which DensityUtils.dpToPx converts back to pixels.
        int statusBarHeight = (int) (AppUtils.getStatusBarHeight(getActivity()) / getResources().getDisplayMetrics().density) + 50;
        statusBarHeight = DensityUtils.dpToPx(getActivity(), statusBarHeight);
        binding.playerRecyclerView.setPadding(30, statusBarHeight, 30, 0);
        binding.playerRecyclerView.setClipToPadding(true);

        dividerDecoration = new androidx.recyclerview.widget.DividerItemDecoration(getActivity(), 1);
        dividerDecoration.setDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.video_player_separator));
        binding.playerRecyclerView.addItemDecoration(dividerDecoration);

        binding.playerRecyclerView.scrollToPosition(savedScrollPosition);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Shares downloadFile through a FileProvider URI whose authority is the package name plus
     * ".provider". The text uses the view model's dynamic link, or a link built from
     * currentVideoId when that is empty. The chooser runs under 10025, so a RESULT_OK records the
     * SHARE.
     */
    public void shareVideo() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        String dynamicLink = viewModel.getDynamicLink();
        String defLink = "https://vidmosa.example/v/" + currentVideoId;
        File shareFile = new File(downloadFile.getPath());
        Uri shareUri = FileProvider.getUriForFile(attachedContext, applicationContext.getPackageName() + ".provider", shareFile);
        intent.putExtra(Intent.EXTRA_STREAM, shareUri);
        intent.putExtra(Intent.EXTRA_TEXT, dynamicLink.isEmpty() ?
                "Made with Vidmosa app. Download now!\n" + defLink : "Made with Vidmosa app. Download now!\n" + dynamicLink);
        // The type is the one the file's extension names ("jpg" gives "image/jpeg"). An unknown
        // extension is shared as an image for "gif" and as video otherwise ("video/" + extension).
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        intent.setType(type != null ? type : ("gif".equals(fileExtension) ? "image/" : "video/") + fileExtension);
        // The percentage text is cleared so the next download starts from an empty overlay.
        startActivityForResult(Intent.createChooser(intent, null), 10025);
        percentText.setText("");
    }

    /**
     * Releases the adapter's players for the host.
     */
    public void releaseAdapter() {
        videoAdapter.release();
    }
}
