/*
 * Plays video for whichever row of a vertical feed is chosen as active, using one shared player
 * and one PlayerView that move from one row's container to another. initialize builds the player,
 * its listeners, and scroll and child-detach hooks. When a scroll comes to rest,
 * updatePlayingVideo picks a target position, reads that row's PlayerVideoViewHolder, detaches the
 * player view and prepares either an HLS source or a progressive source. An HLS source goes
 * through a DownloadHelper that also queues the stream for caching. Shared fields such as
 * activeIndex, playPosition, currentVideo, thumbnail, progressBar and playerContainer hold the row
 * last chosen, and the player listeners, hidePlayerView and the lifecycle methods act on them. The
 * layout manager must be a LinearLayoutManager, because every position lookup casts it.
 */
package app.veldarex.views;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.callbacks.ToggleListener;
import app.veldarex.callbacks.VideoActionListener;
import app.veldarex.data.models.AdsMetadata;
import app.veldarex.data.models.Video;
import app.veldarex.services.VideoDownloadService;
import app.veldarex.viewholder.PlayerVideoViewHolder;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class ExoPlayerRecyclerView extends EmptyRecyclerView {
    public boolean autoplayEnabled;
    /**
     * Plain network factory used for progressive sources and as the upstream of
     * cacheDataSourceFactory; initPlayer builds both.
     */
    com.google.android.exoplayer2.upstream.DataSource.Factory httpDataSourceFactory;
    /**
     * Reads through the app-wide cache and falls back to httpDataSourceFactory; HLS preloads and
     * HLS playback in playCurrentVideo and updatePlayingVideo use it.
     */
    com.google.android.exoplayer2.upstream.DataSource.Factory cacheDataSourceFactory;
    public String mediaTag;
    private Context appContext;
    private com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    /**
     * Feed items indexed by adapter position; setMediaObjects replaces the whole list, and every
     * selection path reads it by index, so its order has to match the adapter's.
     */
    private ArrayList<Video> mediaObjects = new ArrayList<>();
    private com.google.android.exoplayer2.upstream.BandwidthMeter bandwidthMeter;
    private com.google.android.exoplayer2.DefaultLoadControl loadControl;
    /**
     * Latest content source built for the active item; each HLS callback or progressive branch
     * overwrites it.
     */
    private com.google.android.exoplayer2.source.MediaSource mediaSource;
    /**
     * Wraps mediaSource with IMA ads; it is built only when App.getAdsLoader() returns a loader.
     */
    private AdsMediaSource adsMediaSource;

    // ui
    private ImageView thumbnail;
    /**
     * These row views, with the thumbnail above, belong to the row that currently hosts the
     * player. They are copied from its PlayerVideoViewHolder on each selection, and the player
     * listeners and the hide and show steps act on them.
     */
    private ProgressBar progressBar;
    private FrameLayout playerContainer;
    private View itemView;


    // vars
    private int screenWidth = 0;
    /**
     * Display size in pixels, captured once in initialize; only the height feeds getViewOffset.
     */
    private int screenHeight = 0;

    // media playback
    private int playPosition = -1;
    /**
     * activeIndex is the adapter position the player targets. playPosition (above) copies it when
     * a switch starts, and is reset to -1 when the player is hidden or no holder is found, so a
     * later selection of the same position is not skipped.
     */
    private int activeIndex;
    /**
     * cachedHlsUri is the URI of the last prepared HLS download request, and currentHlsPath the
     * HLS path of the latest selection. A callback prepares the player only when the two agree, so
     * a callback left over from a superseded selection does nothing.
     */
    private String cachedHlsUri;
    private String currentHlsPath;
    /**
     * True while playerView sits inside a row container; onResume and the STATE_READY handler
     * branch on it.
     */
    private boolean playerAttached;
    /**
     * Gates scroll handling, detach hiding, updatePlayingVideo and prepareCurrentVideo; set
     * through setShouldRenderVideoPlayer.
     */
    private boolean shouldRenderVideoPlayer = true;
    private Video currentVideo = null;

    // controlling volume state
    public VolumeState volumeState;
    /**
     * Mirrors the player's loading flag, updated from onLoadingChanged.
     */
    private boolean videoLoading;
    /**
     * Receives true after prepareCurrentVideo prepares an HLS source, and false when the player
     * reaches READY while its view is detached.
     */
    private ToggleListener videoPlayTriggerListener;
    /**
     * Told when the first frame renders or playback ends, with a one-based index, and, through
     * onFlagChanged, when playback is meant to run or stop.
     */
    private VideoActionListener progressListener;

    public void setVideoLoading(boolean videoLoading) {
        this.videoLoading = videoLoading;
    }

    public enum VolumeState {
        ON,
        OFF
    }

    public ExoPlayerRecyclerView(@NonNull Context context) {
        super(context);
        initialize(context);
    }

    public ExoPlayerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * Measures how much of the row at adapter position index lies within the screen height,
     * finding the child by subtracting the first visible position. A row with no laid-out view
     * gives 0. With screenHeight 2000, a row whose top is at y 1200 yields 800, and one whose top
     * is at -300 yields 1700; updatePlayingVideo compares these values to choose a row.
     */
    private int getViewOffset(int index) {
        View view = getChildAt(index - ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition());
        if (view == null) {
            return 0;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        if (location[1] < 0) {
            return (location[1] +
                    screenHeight);
        } else {
            return screenHeight - location[1];
        }
    }

    @NonNull
    private com.google.android.exoplayer2.offline.DownloadRequest createDownloadHelper(com.google.android.exoplayer2.offline.DownloadHelper downloadHelper) {
        // Builds the download request from the prepared helper and queues it with
        // VideoDownloadService without a foreground start. If the service call throws
        // IllegalStateException, the cause is logged and the request is still returned, so callers
        // can build a media source from it either way.
        com.google.android.exoplayer2.offline.DownloadRequest request = downloadHelper.getDownloadRequest(Util.getUtf8Bytes(""));
        try {
            com.google.android.exoplayer2.offline.DownloadService.sendAddDownload(appContext, VideoDownloadService.class, request, false);
        }catch (IllegalStateException e){
            App.logResourceException("IllegalStateException", "VideoDownloadService", null, e.getCause());
        }
        return request;
    }

    /** ExoPlayer 2.14 asks for the ad tag and ads id; the loader's tag (if any) and the content source serve. */
    private AdsMediaSource buildAdsMediaSource(MediaSource contentSource, DataSource.Factory dataSourceFactory) {
        // Ad media is loaded through the given data source factory, and playerView is passed as
        // the view provider that hosts the ad UI.
        Uri adTagUri = App.getAdsLoader().getAdTagUri();
        return new AdsMediaSource(contentSource, new DataSpec(adTagUri != null ? adTagUri : Uri.EMPTY), contentSource,
                new DefaultMediaSourceFactory(dataSourceFactory), App.getAdsLoader(), playerView);
    }

    /**
     * Detaches the given view from whatever parent holds it. It clears playerAttached and the
     * row's click listener only when a removal actually happened, so calling it on a detached view
     * changes nothing.
     */
    private void removePlayerView(PlayerView playerView) {
        ViewGroup parent = (ViewGroup) playerView.getParent();
        if (parent == null)
            return;
        int index = parent.indexOfChild(playerView);
        if (index >= 0) {
            parent.removeViewAt(index);
            playerAttached = false;
            if (itemView != null)
                itemView.setOnClickListener(null);
        }
    }

    /**
     * Restores playback after a resume. If the current item's HLS path differs from the last
     * request URI, the player is hidden and the item is prepared anew, targeting the last item
     * when the list cannot scroll further down. If the path matches, or the item is progressive,
     * the existing player view is put back and playback resumes.
     */
    private void updatePlayback() {
        if (currentVideo != null && currentVideo.getHlsVideoPath() != null) {
            if (!currentVideo.getHlsVideoPath().equals(cachedHlsUri)) {
                hidePlayerView();
                playCurrentVideo(!canScrollVertically(1));
            } else
                attachPlayerView();
        } else if (currentVideo != null && currentVideo.getVideoPath() != null) {
            attachPlayerView();
        }
    }

    private void addPlayerListeners() {
        // attachPlayerView leaves the player view at alpha 0; this first-frame callback reveals it
        // and hides the thumbnail and spinner, so no blank frame covers the thumbnail. The
        // listener gets the one-based position: activeIndex 4 reports 5.
        player.addVideoListener(new com.google.android.exoplayer2.video.VideoListener() {
            @Override
            public void onRenderedFirstFrame() {
                if (player != null && playerView != null) {
                    playerView.setAlpha(1);
                    playerView.setVisibility(View.VISIBLE);
                    progressListener.onVideoAction(currentVideo, activeIndex + 1, true);
                    if (progressBar != null)
                        progressBar.setVisibility(GONE);
                    thumbnail.setVisibility(GONE);
                }
            }
        });
        player.addListener(new Player.EventListener() {

            @Override
            public void onPlaybackParametersChanged(@Nullable com.google.android.exoplayer2.PlaybackParameters error) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                setVideoLoading(isLoading);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException playbackParameters) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {

            }

            @Override
            public void onPositionDiscontinuity(int state) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // READY hides the spinner and, when the view is not in a container, tells the
                // trigger listener false. ENDED rewinds and reports completion. BUFFERING shows
                // the spinner.
                switch (playbackState) {
                    case Player.STATE_READY:
                        if (progressBar != null)
                            progressBar.setVisibility(GONE);
                        if (!playerAttached && videoPlayTriggerListener != null)
                            videoPlayTriggerListener.onToggled(false);
                        break;
                    case Player.STATE_ENDED:
                        // Seeking to the start keeps the item prepared; while playWhenReady stays
                        // true, playback starts again from there.
                        player.seekTo(0L);
                        progressListener.onVideoAction(currentVideo, activeIndex + 1, false);
                        break;
                    case Player.STATE_BUFFERING:
                        if (progressBar != null)
                            progressBar.setVisibility(VISIBLE);
                        break;
                    case Player.STATE_IDLE:
                        break;
                }
            }
        });
        player.addAnalyticsListener(new com.google.android.exoplayer2.analytics.AnalyticsListener() {
            // Debug logging of each finished load's URI and byte count; it does not change
            // playback state.
            @Override
            public void onLoadCompleted(EventTime eventTime, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {
                Log.d("onLoadCompleted: ", "onLoadCompleted");
                Log.d("Stream URI => ", loadEventInfo.uri.toString());
                Log.d("Bytes Loaded => ", String.valueOf(loadEventInfo.bytesLoaded));
            }

            @Override
            public void onMetadata(EventTime eventTime, com.google.android.exoplayer2.metadata.Metadata metadata) {
                Log.d("onMedatadata:", "onMetadata");
            }
        });
        // EventLogger writes player state and track events to logcat, using trackSelector for
        // track details.
        player.addAnalyticsListener(new com.google.android.exoplayer2.util.EventLogger(trackSelector));
    }

    /**
     * Puts the shared player view into the current row's container and starts playback; alpha 0
     * keeps it unseen until onRenderedFirstFrame. playerContainer must already be set by a
     * selection method, and the view must have no parent, or addView throws.
     */
    private void attachPlayerView() {
        playerContainer.addView(playerView);
        playerAttached = true;
        playerView.requestFocus();
        playerView.setVisibility(VISIBLE);
        playerView.setAlpha(0);
        player.setPlayWhenReady(true);
    }

    /**
     * Builds the network and cache-backed data source factories, then a player with adaptive track
     * selection, default bandwidth meter and default load control. With lazy preparation off,
     * sources begin preparing as soon as they are handed to the player. This must run before
     * addPlayerListeners and setVolumeControl, which use player and trackSelector.
     */
    private void initPlayer() {
        httpDataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultDataSourceFactory(this.getContext(), Util.getUserAgent(appContext, "videofeed"));
        cacheDataSourceFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory(App.cacheDataSourceFactory, httpDataSourceFactory);
        bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.Builder(appContext).build();
        loadControl = new com.google.android.exoplayer2.DefaultLoadControl.Builder().build();
        com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();
        trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(appContext, trackSelectionFactory);
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector.ParametersBuilder currentParams = trackSelector.getParameters().buildUpon();
        trackSelector.setParameters(currentParams);
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(appContext);
        builder.setBandwidthMeter(bandwidthMeter);
        builder.setTrackSelector(trackSelector);
        builder.setLoadControl(loadControl);
        builder.setUseLazyPreparation(false);

        player = builder.build();
    }

    /**
     * Puts the player view back only when the player is actually playing and a selection step left
     * the view INVISIBLE. Unlike attachPlayerView, it sets alpha 1 at once because frames are
     * already being rendered.
     */
    private void showPlayerIfReady() {
        if (playerView != null && player != null && player.isPlaying()) {
            if (playerView.getVisibility() == INVISIBLE) {
                playerContainer.addView(playerView);
                playerAttached = true;
                playerView.requestFocus();
                thumbnail.setVisibility(GONE);
                playerView.setVisibility(VISIBLE);
                playerView.setAlpha(1);
            }
        }
    }

    /**
     * Pauses first, so audio stops even when the view is not attached. When it is attached, the
     * view is removed, the thumbnail returns, and playPosition resets to -1 so scrolling back to
     * this row selects it again.
     */
    private void hidePlayerView() {
        pausePlayback();
        if (playerAttached) {
            removePlayerView(playerView);
            playPosition = -1;
            playerView.setVisibility(INVISIBLE);
            thumbnail.setVisibility(VISIBLE);
        }
    }

    /**
     * OFF maps to volume 0 and ON to volume 1; the state is stored first so toggleVolume can read
     * it later.
     */
    private void setVolumeControl(VolumeState volumeState) {
        this.volumeState = volumeState;
        if (volumeState == VolumeState.OFF) {
            player.setVolume(0f);
        } else if (volumeState == VolumeState.ON) {
            player.setVolume(1f);
        }
    }

    /**
     * Captures the display size, creates the single PlayerView and player, then wires ads, volume
     * and the scroll and child-detach listeners; both constructors call it.
     */
    public void initialize(Context context) {
        appContext = context.getApplicationContext();
        // The size is read once here; nothing in this class measures it again later.
        Display display = ((WindowManager) Objects.requireNonNull(getContext().getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;
        playerView = new PlayerView(appContext);
        // fixed-width resize mode
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        initPlayer();
        addPlayerListeners();
        // Built-in controls are off; playback is driven only by scroll and lifecycle calls.
        playerView.setUseController(false);
        playerView.setPlayer(player);
        if (App.getAdsLoader() != null) {
            App.getAdsLoader().setPlayer(player);
            App.getAdsLoader().onAdError(new AdErrorEvent() {
                @Override
                public AdError getError() {
                    Log.d("error", "failed to load ad from ad source");
                    App.logNativeAdFailure("", "failed to load IMA ad", 0);
                    return null;
                }

                @Override
                public Object getUserRequestContext() {
                    return null;
                }
            });
        }
        playerView.requestFocus();
        setVolumeControl(VolumeState.ON);
        addOnScrollListener(new OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                    // Nothing happens while rendering is disabled. Only the idle
                                    // state is handled: the thumbnail returns if nothing plays,
                                    // the listener is told playback should run, and with a
                                    // non-empty list a new target is chosen.
                                    if (shouldRenderVideoPlayer) {
                                        super.onScrollStateChanged(recyclerView, newState);
                                        if (!shouldRenderVideoPlayer)
                                            return;
                                        switch (newState) {
                                            case RecyclerView.SCROLL_STATE_IDLE:
                                                    if (thumbnail != null && player != null && !player.isPlaying())
                                                        thumbnail.setVisibility(VISIBLE);
                                                    if (progressListener != null)
                                                        progressListener.onFlagChanged(true);
                                                    if (mediaObjects.size() == 0)
                                                        return;
                                                    // At the bottom of the list the last item is
                                                    // targeted, since the final row may never become
                                                    // first visible; a 10-item list scrolled to the end
                                                    // targets position 9.
                                                    if (!recyclerView.canScrollVertically(1)) {
                                                            updatePlayingVideo(true);
                                                    } else {
                                                        updatePlayingVideo(false);
                                                    }
                                                    // Afterwards, a player that is still running with a
                                                    // hidden view is put back into its container.
                                                    showPlayerIfReady();
                                                break;
                                        }
                                    }
                                }

                                @Override
                                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                    if (shouldRenderVideoPlayer)
                                        super.onScrolled(recyclerView, dx, dy);
                                }
                            }
        );

        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // When the row hosting the player leaves the window, the player is paused and
                // detached.
                if (shouldRenderVideoPlayer && itemView != null && itemView.equals(view))
                    hidePlayerView();
            }

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }
        });
    }

    /**
     * Starts caching an HLS stream ahead of time: the helper loads the playlist, then
     * createDownloadHelper queues the download and the helper is released. On error the helper is
     * only released. A null path returns at once, so callers can pass items that have no HLS
     * stream.
     */
    public void preloadHlsVideo(String hlsPath) {
        if (hlsPath == null) return;
        com.google.android.exoplayer2.offline.DownloadHelper downloadHelper = com.google.android.exoplayer2.offline.DownloadHelper.forHls(appContext, Uri.parse(hlsPath), cacheDataSourceFactory, new com.google.android.exoplayer2.DefaultRenderersFactory(appContext));
        downloadHelper.prepare(new com.google.android.exoplayer2.offline.DownloadHelper.Callback() {
            @Override
            public void onPrepared(com.google.android.exoplayer2.offline.DownloadHelper helper) {
                createDownloadHelper(downloadHelper);
                downloadHelper.release();
            }

            @Override
            public void onPrepareError(com.google.android.exoplayer2.offline.DownloadHelper helper, IOException e) {
                helper.release();
            }
        });
    }


    /**
     * Moves the player to the first visible item, or to the last item when toLast is set, with no
     * visibility comparison and no same-position check. HLS items are prepared asynchronously and
     * progressive items are prepared paused. Items two and three places ahead are then preloaded.
     */
    public void playCurrentVideo(boolean toLast) {
        int mediaCount = mediaObjects.size();
        activeIndex = !toLast ? ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition() : mediaCount - 1;
        playPosition = activeIndex;
        if (playerView == null) {
            return;
        }
        playerView.setVisibility(INVISIBLE);
        removePlayerView(playerView);

        // Adapter positions become child indexes by subtracting the first visible position: first
        // visible 5 and active 6 gives child 1. A missing child means the row is off screen, and
        // nothing is prepared.
        View currentView = getChildAt(activeIndex - ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition());
        if (currentView == null) {
            return;
        }

        // Each row stores its PlayerVideoViewHolder as the view tag. Without one, playPosition
        // resets so the row can be picked again later.
        PlayerVideoViewHolder holder = (PlayerVideoViewHolder) currentView.getTag();
        if (holder == null) {
            playPosition = -1;
            return;
        }

        thumbnail = holder.thumbnail;
        progressBar = holder.progressBar;
        ImageView coverImage = holder.coverImage;
        itemView = holder.itemView;
        com.bumptech.glide.RequestManager requestManager = holder.imageLoader;
        playerContainer = holder.mediaContainer;

        playerView.setPlayer(player);
        if (App.getAdsLoader() != null)
            App.getAdsLoader().setPlayer(player);
        currentVideo = mediaObjects.get(activeIndex);
        if (currentVideo == null) {
            return;
        }

        String videoPath = mediaObjects.get(activeIndex).getVideoPath();
        String hlsPath = mediaObjects.get(activeIndex).getHlsVideoPath();

        // The stream is first resolved into a download request, and the player source is built
        // from that request in the callback, so playback reads through the cache the download
        // fills.
        if (hlsPath != null) {
            com.google.android.exoplayer2.offline.DownloadHelper downloadHelper = com.google.android.exoplayer2.offline.DownloadHelper.forHls(appContext, Uri.parse(hlsPath), cacheDataSourceFactory, new com.google.android.exoplayer2.DefaultRenderersFactory(appContext));
            currentHlsPath = hlsPath;
            downloadHelper.prepare(new com.google.android.exoplayer2.offline.DownloadHelper.Callback() {
                @Override
                public void onPrepared(com.google.android.exoplayer2.offline.DownloadHelper helper) {
                    com.google.android.exoplayer2.offline.DownloadRequest request = createDownloadHelper(downloadHelper);
                    cachedHlsUri = request.uri.toString();
                    downloadHelper.release();
                    mediaSource = com.google.android.exoplayer2.offline.DownloadHelper.createMediaSource(request, cacheDataSourceFactory);
                    if (App.getAdsLoader() != null)
                        adsMediaSource = buildAdsMediaSource(mediaSource, cacheDataSourceFactory);
                    AdsMetadata adsMetadata = currentVideo.getAdsMetadata();
                    // The ads source is used only when the item asks for an ad, the remote flag
                    // enable_ads is true and a loader built the source; a failure to read the flag
                    // counts as disabled. Every branch prepares only if currentHlsPath still
                    // matches the request URI, so a late callback cannot replace a newer item.
                    if (adsMetadata != null && adsMetadata.isShowAd()) {
                        boolean adsEnabled = false;
                        try {
                            adsEnabled = App.remoteConfig.getBoolean("enable_ads");
                        } catch (Exception ignored) {
                        }
                        if (adsEnabled) {
                            if (player != null && currentHlsPath.equals(cachedHlsUri)) {


                                if (adsMediaSource != null) {
                                    player.prepare(adsMediaSource);
                                }
                                else  player.prepare(mediaSource);

                            } else
                                    return;

                        } else if (player!= null && currentHlsPath.equals(cachedHlsUri))
                            player.prepare(mediaSource);
                        else return;
                    } else if (player!= null && currentHlsPath.equals(cachedHlsUri)){
                        player.prepare(mediaSource);
                    }
                    else return;
                }

                @Override
                public void onPrepareError(com.google.android.exoplayer2.offline.DownloadHelper helper, IOException e) {

                }
            });
        } else if (videoPath != null) {
            mediaSource = new ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(Uri.parse(videoPath));
            player.prepare(mediaSource);
            // Progressive items are prepared but left paused; attachPlayerView or resumePlayback
            // starts them.
            player.setPlayWhenReady(false);
        }
        // Preloads the items two and three places ahead when they exist. With 10 items and
        // activeIndex 7, 10-7=3 passes the first check (position 9) but not the second.
        if (mediaCount - activeIndex > 2)
            preloadHlsVideo(mediaObjects.get(activeIndex + 2).getHlsVideoPath());
        if (mediaCount - activeIndex > 3)
            preloadHlsVideo(mediaObjects.get(activeIndex + 3).getHlsVideoPath());
    }

    /**
     * Chooses which row should own the player after a scroll and switches to it. Setup mirrors
     * playCurrentVideo, except that the spinner shows immediately and the progressive branch
     * checks player for null.
     */
    public void updatePlayingVideo(boolean toLast) {
        if (shouldRenderVideoPlayer) {
            int mediaCount = mediaObjects.size();
            int index = toLast ? mediaCount - 1 : ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition();
            if (!toLast) {
                int lastPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                // Only the first visible row and the next one compete; first 4 and last 7 narrows
                // the choice to 4 and 5.
                if (lastPosition - index > 1)
                    lastPosition = index + 1;
                // findFirstVisibleItemPosition gives -1 when no item is visible, so there is
                // nothing to choose yet.
                if (index < 0 || lastPosition < 0) return;
                // pick the visible item that takes up more of the screen
                if (index != lastPosition && getViewOffset(index) <= getViewOffset(lastPosition))
                    index = lastPosition;
            }
            // Ties go to the later row because the comparison is <=: offsets 900 and 900 pick
            // lastPosition.
            activeIndex = index;
            // Returning here keeps a row that is already playing from being torn down and prepared
            // again on every idle scroll.
            if (activeIndex == playPosition) return;
            playPosition = activeIndex;
            if (playerView == null) {
                return;
            }
            playerView.setVisibility(INVISIBLE);
            removePlayerView(playerView);

            View currentView = getChildAt(activeIndex - ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition());
            if (currentView == null) {
                return;
            }

            PlayerVideoViewHolder holder = (PlayerVideoViewHolder) currentView.getTag();
            if (holder == null) {
                playPosition = -1;
                return;
            }

            thumbnail = holder.thumbnail;
            progressBar = holder.progressBar;
            ImageView coverImage = holder.coverImage;
            itemView = holder.itemView;
            com.bumptech.glide.RequestManager requestManager = holder.imageLoader;
            playerContainer = holder.mediaContainer;

            playerView.setPlayer(player);

            if (App.getAdsLoader() != null)
                App.getAdsLoader().setPlayer(player);

            // The spinner shows as soon as the new row is chosen; STATE_READY or the first
            // rendered frame hides it.
            if (progressBar != null)
                progressBar.setVisibility(VISIBLE);

            currentVideo = mediaObjects.get(activeIndex);
            if (currentVideo == null) {
                return;
            }

            String videoPath = mediaObjects.get(activeIndex).getVideoPath();
            String hlsPath = mediaObjects.get(activeIndex).getHlsVideoPath();

            if (hlsPath != null) {
                com.google.android.exoplayer2.offline.DownloadHelper downloadHelper = com.google.android.exoplayer2.offline.DownloadHelper.forHls(appContext, Uri.parse(hlsPath), cacheDataSourceFactory, new com.google.android.exoplayer2.DefaultRenderersFactory(appContext));
                currentHlsPath = hlsPath;
                downloadHelper.prepare(new com.google.android.exoplayer2.offline.DownloadHelper.Callback() {
                    @Override
                    public void onPrepared(com.google.android.exoplayer2.offline.DownloadHelper helper) {
                        com.google.android.exoplayer2.offline.DownloadRequest request = createDownloadHelper(downloadHelper);
                        cachedHlsUri = request.uri.toString();
                        downloadHelper.release();
                        mediaSource = com.google.android.exoplayer2.offline.DownloadHelper.createMediaSource(request, cacheDataSourceFactory);
                        if (App.getAdsLoader() != null)
                            adsMediaSource = buildAdsMediaSource(mediaSource, cacheDataSourceFactory);
                        AdsMetadata adsMetadata = currentVideo.getAdsMetadata();
                        // Same ad-selection and stale-callback rules as in playCurrentVideo: ads
                        // need item consent, the remote flag and a built ads source, and
                        // preparation needs currentHlsPath to match the request URI.
                        if (adsMetadata != null && adsMetadata.isShowAd()) {
                            boolean adsEnabled = false;
                            try {
                                adsEnabled = App.remoteConfig.getBoolean("enable_ads");
                            } catch (Exception ignored) {
                            }
                            if (adsEnabled) {
                                if (player != null && currentHlsPath.equals(cachedHlsUri)) {
                                    if (adsMediaSource != null)
                                        player.prepare(adsMediaSource);
                                    else  player.prepare(mediaSource);
                                } else
                                        return;
                            } else if (player!= null && currentHlsPath.equals(cachedHlsUri))
                                player.prepare(mediaSource);
                            else return;
                        } else if (player!= null && currentHlsPath.equals(cachedHlsUri))
                            player.prepare(mediaSource);
                        else return;
                    }

                    @Override
                    public void onPrepareError(com.google.android.exoplayer2.offline.DownloadHelper helper, IOException e) {

                    }
                });
            } else if (videoPath != null) {
                mediaSource = new ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(Uri.parse(videoPath));
                if (player != null) {
                    player.prepare(mediaSource);
                    player.setPlayWhenReady(false);
                }
            }
            if (mediaCount - activeIndex > 2)
                preloadHlsVideo(mediaObjects.get(activeIndex + 2).getHlsVideoPath());
            if (mediaCount - activeIndex > 3)
                preloadHlsVideo(mediaObjects.get(activeIndex + 3).getHlsVideoPath());
        }
    }

    /**
     * Rewinds the current item to 0, pauses it and hides the spinner; player must not have been
     * released.
     */
    public void resetPlayback() {
        player.seekTo(0L);
        pausePlayback();
        if (progressBar != null)
            progressBar.setVisibility(GONE);
    }

    /**
     * Acts only when the player view is detached, for example after hidePlayerView. It marks
     * playback as wanted, hides the spinner and leaves re-attaching or rebuilding the source to
     * updatePlayback.
     */
    public void onResume() {
        if (!playerAttached) {
            if (progressListener != null)
                progressListener.onFlagChanged(true);
            if (progressBar != null)
                progressBar.setVisibility(GONE);
            updatePlayback();
        }
    }

    /**
     * Counts as playing only when the player is READY and set to play; a buffering or paused
     * player gives false.
     */
    public boolean isPlaying() {
        if (player == null) return false;
        return player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady();
    }

    /**
     * Keeps the source prepared and the position unchanged, unlike hidePlayerView, which also
     * detaches the view.
     */
    public void pausePlayback() {
        if (player != null) {
            player.setPlayWhenReady(false);
            if (progressListener != null)
                progressListener.onFlagChanged(false);
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes affect later index lookups.
     */
    public ArrayList<Video> getMediaObjects() {
        return mediaObjects;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public boolean getVideoLoading() {
        return videoLoading;
    }

    public SimpleExoPlayer getVideoPlayer() {
        return player;
    }

    /**
     * Continues the prepared item from its current position and tells the listener playback is
     * wanted.
     */
    public void resumePlayback() {
        if (player != null) {
            if (progressListener != null)
                progressListener.onFlagChanged(true);
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Releases the player and the shared ads loader, then nulls player. Afterwards, methods that
     * test player for null do nothing; initialize is where a player gets built.
     */
    public void releasePlayer() {
        if (player != null) {
            player.release();
            App.releaseAdsLoader();
            player = null;
        }
        itemView = null;
    }

    /**
     * Starts the item at activeIndex as last set, without recomputing visibility. HLS goes through
     * the download-request path with data source factories made fresh for each call, and the
     * trigger listener gets true once a source is prepared. Progressive items start playing at
     * once.
     */
    public void prepareCurrentVideo() {
        if (playerView == null || !shouldRenderVideoPlayer) {
            return;
        }
        playerView.setVisibility(INVISIBLE);
        removePlayerView(playerView);

        View currentView = getChildAt(activeIndex - ((LinearLayoutManager) Objects.requireNonNull(getLayoutManager())).findFirstVisibleItemPosition());
        if (currentView == null) {
            return;
        }
        PlayerVideoViewHolder holder = (PlayerVideoViewHolder) currentView.getTag();
        if (holder == null) {
            playPosition = -1;
            return;
        }

        thumbnail = holder.thumbnail;
        progressBar = holder.progressBar;
        ImageView coverImage = holder.coverImage;
        itemView = holder.itemView;
        com.bumptech.glide.RequestManager requestManager = holder.imageLoader;
        playerContainer = holder.mediaContainer;

        playerView.setPlayer(player);

        if (App.getAdsLoader() != null)
            App.getAdsLoader().setPlayer(player);

        String videoPath = mediaObjects.get(activeIndex).getVideoPath();
        String hlsPath = mediaObjects.get(activeIndex).getHlsVideoPath();
        currentVideo = mediaObjects.get(activeIndex);
        // These locals shadow the fields, so this path uses its own network factory and cache
        // wrapper and leaves httpDataSourceFactory and cacheDataSourceFactory untouched.
        com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory dataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory(Util.getUserAgent(appContext, "videofeed"));
        com.google.android.exoplayer2.upstream.DataSource.Factory cacheDataSourceFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory(App.cacheDataSourceFactory, dataSourceFactory);
        if (hlsPath != null) {
            com.google.android.exoplayer2.offline.DownloadHelper downloadHelper = com.google.android.exoplayer2.offline.DownloadHelper.forHls(appContext, Uri.parse(hlsPath), cacheDataSourceFactory, new com.google.android.exoplayer2.DefaultRenderersFactory(appContext));
            currentHlsPath = hlsPath;
            downloadHelper.prepare(new com.google.android.exoplayer2.offline.DownloadHelper.Callback() {
                @Override
                public void onPrepared(com.google.android.exoplayer2.offline.DownloadHelper helper) {
                    com.google.android.exoplayer2.offline.DownloadRequest request = createDownloadHelper(downloadHelper);
                    downloadHelper.release();
                    mediaSource = com.google.android.exoplayer2.offline.DownloadHelper.createMediaSource(request, cacheDataSourceFactory);
                    if (App.getAdsLoader() != null)
                        adsMediaSource = buildAdsMediaSource(mediaSource, cacheDataSourceFactory);
                    AdsMetadata adsMetadata = currentVideo.getAdsMetadata();
                    if (adsMetadata != null && adsMetadata.isShowAd()) {
                        boolean adsEnabled = false;
                        try {
                            adsEnabled = App.remoteConfig.getBoolean("enable_ads");
                        } catch (Exception ignored) {
                        }
                        if (adsEnabled) {
                            // The captured hlsPath is compared with the field currentHlsPath, so a
                            // later selection that changes the field makes this callback return
                            // without preparing.
                            if (player != null && hlsPath.equals(currentHlsPath)) {
                                if (adsMediaSource != null)
                                    player.prepare(adsMediaSource);
                                else  player.prepare(mediaSource);
                            } else
                                return;
                        } else if (player != null && hlsPath.equals(currentHlsPath))
                            player.prepare(mediaSource);
                        else return;
                    } else if (player != null && hlsPath.equals(currentHlsPath))
                        player.prepare(mediaSource);
                    else return;
                    // Reached only after one of the prepare calls, since every other branch
                    // returns first.
                    videoPlayTriggerListener.onToggled(true);
                }

                @Override
                public void onPrepareError(com.google.android.exoplayer2.offline.DownloadHelper helper, IOException e) {

                }
            });
        } else if (videoPath != null) {
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(videoPath));
            player.prepare(mediaSource);
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Flips between ON and OFF; once the player is released, nothing changes.
     */
    public void toggleVolume() {
        if (player != null) {
            if (volumeState == VolumeState.OFF) {
                Log.d("ExoPlayerRecyclerView", "togglePlaybackState: enabling volume.");
                setVolumeControl(VolumeState.ON);
            } else if (volumeState == VolumeState.ON) {
                Log.d("ExoPlayerRecyclerView", "togglePlaybackState: disabling volume.");
                setVolumeControl(VolumeState.OFF);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setFragmentVisible(boolean visible) {

    }

    /**
     * Replaces the list reference and preloads the HLS streams of the first two items, so the
     * opening rows can start from cache; items without HLS are skipped inside preloadHlsVideo.
     */
    public void setMediaObjects(ArrayList<Video> mediaObjectsTemp) {
        mediaObjects = mediaObjectsTemp;
        if (mediaObjectsTemp.size() > 0)
            preloadHlsVideo(mediaObjectsTemp.get(0).getHlsVideoPath());
        if (mediaObjectsTemp.size() > 1)
            preloadHlsVideo(mediaObjectsTemp.get(1).getHlsVideoPath());
    }

    /**
     * Setting -1 makes the next updatePlayingVideo rebuild the player even for the same row.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setProgressListener(VideoActionListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setShouldRenderVideoPlayer(boolean shouldRenderVideoPlayer) {
        this.shouldRenderVideoPlayer = shouldRenderVideoPlayer;
    }

    public void setVideoPlayTriggerListener(ToggleListener videoPlayTriggerListener) {
        this.videoPlayTriggerListener = videoPlayTriggerListener;
    }
}
