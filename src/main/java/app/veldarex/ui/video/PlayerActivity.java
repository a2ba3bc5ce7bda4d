/*
 * A full-screen vertical video pager that plays one video per page in a player-backed RecyclerView
 * and turns taps on items into likes, comments, follows, shares, downloads, duets and template
 * routes. onCreate picks one of three sources from the launching intent: a single video loaded by
 * id after an auth token refresh, the user's local upload drafts, or a list passed in a bundle
 * that the view model then extends. File work for sharing, downloading and duets runs on an
 * injected executor and reports back through runOnUiThread, LiveData events and onIndexSelected.
 * The shouldShare, shouldDownload, busy and playRequested flags decide what happens once a file is
 * ready. Lifecycle callbacks pause and resume the player and clear the per-session list of viewed
 * videos.
 */
package app.veldarex.ui.video;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.adapter.PlayerVideoAdapter;
import app.veldarex.base.BaseViewModel;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.base.SingleLiveEvent;
import app.veldarex.callbacks.IndexCallback;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.callbacks.MarkerInterface;
import app.veldarex.callbacks.ToggleListener;
import app.veldarex.callbacks.ValueListener;
import app.veldarex.callbacks.VideoActionListener;
import app.veldarex.callbacks.VideoCallback;
import app.veldarex.data.enums.PostStatus;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.local.entity.PostDraft;
import app.veldarex.data.models.Authentication;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.Thumbnails;
import app.veldarex.data.models.User;
import app.veldarex.data.models.Video;
import app.veldarex.data.models.VideoMetaData;
import app.veldarex.databinding.ExoPlayerBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.comments.CommentsBottomSheetFragment;
import app.veldarex.ui.login.LoginActivity;
import app.veldarex.ui.profile.othersettings.ReportUserActivity;
import app.veldarex.ui.studio.AeTemplatesActivity;
import app.veldarex.util.AppUtils;
import app.veldarex.util.FileDownloader;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.LikeHelper;
import app.veldarex.util.ScrollListener;
import app.veldarex.util.WatermarkRenderer;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.video.DuetCameraLayerActivity;
import app.veldarex.views.ExoPlayerRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.FixedPreloadSizeProvider;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.gson.JsonArray;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.lansosdk.videoeditor.LanSoEditor;
import com.remush.R;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * The activity implements many callback interfaces so that the adapter, the player view, dialogs,
 * bottom sheets and the comments sheet can all report back to it. That is why so many calls below
 * pass `this` as their listener.
 */
public class PlayerActivity extends InjectableViewModelActivity<VideoFeedViewModel, ExoPlayerBinding>
        implements View.OnClickListener, ItemActionListener, VideoActionListener,
        MarkerInterface, CommentsBottomSheetFragment.ItemClickListener, IndexCallback, ToggleListener,
        DialogInterface.OnCancelListener, DialogInterface.OnDismissListener, ValueListener, VideoCallback, Animator.AnimatorListener {

    /**
     * Request codes for startActivityForResult. onActivityResult switches on these values to
     * decide what to do with each returning screen.
     */
    private static final int REQ_OPEN_FOLLOW_FROM_PROFILE = 10021;
    private static final int REQ_LOGIN_FOR_FOLLOW = 10024;
    private static final int REQ_SHARE = 10025;
    private static final int REQ_BOOST = 10026;

    /**
     * Action codes that arrive as actionType in onItemAction. Each constant here has its own case
     * there. Any other value matches no case and only updates currentVideo.
     */
    private static final int ACTION_LIKE_VIDEO = 3;
    private static final int ACTION_OPEN_COMMENT_SECTION = 5;
    private static final int ACTION_SHARE_CLICK = 12;
    private static final int ACTION_FOLLOW = 15;
    private static final int ACTION_OPEN_AVATAR_PROFILE = 17;
    private static final int ACTION_OPEN_HASHTAG = 25;
    private static final int ACTION_BOOST = 37;
    private static final int ACTION_PLAYER_AUDIO_CLICK = 44;
    private static final int ACTION_FACE_ENHANCE = 53;
    private static final int ACTION_LONG_PRESS_VIDEO = 56;
    private static final int ACTION_DOWNLOAD_PROMPT = 59;
    private static final int ACTION_DOWNLOAD_VIDEO = 60;
    private static final int ACTION_WOW_VIDEO = 61;
    private static final int ACTION_TAP_VOLUME = 66;
    private static final int ACTION_REPORT_VIDEO = 67;
    private static final int ACTION_DUET_VIDEO = 70;
    private static final int ACTION_OPEN_MENTION = 75;
    private static final int ACTION_LIKE_VIDEO_DOUBLE_TAP = 76;

    /**
     * Intent flags for a file once it is ready. They are read by checkPermissionAndShare and
     * onDownloadComplete, and onDownloadComplete resets both to false after acting on them.
     */
    private boolean shouldShare;
    private boolean shouldDownload;
    /**
     * busy blocks shareVideo while true and makes onDownloadComplete show the download toast.
     * playRequested decides what downloadAndShare does after a download: true renders the
     * watermark share step, false only hides the overlay and shows the toast.
     */
    private boolean busy;
    private boolean playRequested;
    /**
     * videoFile is the external-storage target for sharing and downloading, set by
     * prepareVideoFile. cacheFile and audioFile are internal-storage copies for duets, set by
     * prepareFiles.
     */
    private File videoFile;
    private File cacheFile;
    public File audioFile = null;
    private boolean fromDynamicLink;
    private String videoId;

    private PlayerVideoAdapter adapter;

    private View loadingView;
    private TextView percentText;
    /**
     * True from onPause until the next onResume. The dialog and value callbacks resume playback
     * only while this is false, so closing a dialog never restarts video behind a paused activity.
     */
    private boolean paused;
    /**
     * The extension of the last video URL handled. shareVideo builds the MIME type from it. The
     * download runnables assign it from executor threads.
     */
    private String fileExtension;

    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The sheet shown on a long press. The report action dismisses it, and the share action
     * dismisses it when it exists.
     */
    private ShareBottomSheet bottomSheet;
    /**
     * Guards the one-time positioning work in onCreate. In the uploads path it also makes every
     * emission of local videos after the first one a no-op.
     */
    private boolean firstLoad = true;
    /**
     * The item that most recently reached onItemAction. toggleFollow reads its profile, including
     * when the follow runs later after login returns.
     */
    private Video currentVideo;
    /**
     * The video passed to checkPermissionAndShare. It receives the "SHARE" action when the chooser
     * returns RESULT_OK.
     */
    private Video pendingVideo;
    /**
     * Read only by the uploads-path layout manager. It starts true and is cleared after that
     * manager starts playback once.
     */
    private boolean autoPlay = true;
    private boolean fetchVideoCounts = false;
    private String slug = null;
    /**
     * Comes from the "videoListType" extra and can be null when that extra is absent, hence the
     * null checks and the constant-first equals calls. A system notification resets it to "". It
     * decides the loading path, the result set on back, and the boost-status check.
     */
    private String listType = "";
    /**
     * Distinct ids of videos reported as not fully visible, used to detect viewing streaks. It is
     * cleared on pause, stop, back and destroy, so a streak only counts within one uninterrupted
     * visible session.
     */
    private List<String> viewedVideoIds = new ArrayList<>();
    private List<String> viewedProfileIds = new ArrayList<>();
    /**
     * The video behind the download prompt. It is stored before the permission request because the
     * grant arrives later in onRequestPermissionsResult, which passes it to the download sheet.
     */
    private Video video;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_player;
    }

    @Override
    public Class<VideoFeedViewModel> getViewModel() {
        return VideoFeedViewModel.class;
    }

    /**
     * Clearing SYSTEM_UI_FLAG_LIGHT_STATUS_BAR makes the status bar icons draw light so they stay
     * visible on the black bar set next. That flag only exists from API 23, hence the version
     * check.
     */
    public void hideSystemUi() {
        View decorView = this.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        AppUtils.setStatusBarColorLegacy(this, Color.BLACK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_OPEN_FOLLOW_FROM_PROFILE:
                // ACTION_OPEN_AVATAR_PROFILE clears the shared static followProfiles just before
                // opening the profile. A non-empty collection here therefore holds only changes
                // recorded while that profile was open, and only then is follow state synced.
                if (BaseViewModel.followProfiles.size() > 0)
                    viewModel.syncFollowState();
                break;
            case REQ_LOGIN_FOR_FOLLOW:
                // The login screen was launched with RETURN_RESULT. Any returned data intent,
                // whatever the result code, lets the follow for currentVideo go ahead.
                if (data != null) {
                    toggleFollow();
                }
                break;
            case REQ_SHARE:
                // The share chooser returns here. Only RESULT_OK records the share against
                // pendingVideo.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.applyVideoAction(pendingVideo, "SHARE");
                }
                break;
            case REQ_BOOST:
                if (resultCode == Activity.RESULT_OK) {
                    // The boost screen's extras are read only under RESULT_OK. The status becomes
                    // "SUBMITTED" for the id it sends back, and only when it reports success. The
                    // local videoId hides the field of the same name.
                    boolean success = data.getBooleanExtra("EXTRA_ACTION_UPDATE_BOOST_STATUS", false);
                    String videoId = data.getStringExtra("INTENT_EXTRA_ID");
                    if (success) {
                        viewModel.updateBoostStatus(videoId, "SUBMITTED");
                    }
                }
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Hides the like animation view when its animation is cancelled or ends, so it does not
        // remain over the video.
        binding.lottieAnimation.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        binding.lottieAnimation.setVisibility(View.GONE);
    }

    /**
     * Nothing needs to happen when the animation repeats or starts.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onBackPressed() {
        // The player is released before anything else so playback stops before the activity
        // finishes.
        AnalyticsEvents.logLocationEvent("playerActivity", "back_button_click");
        if (binding.playerRecyclerView != null) {
            binding.playerRecyclerView.releasePlayer();
        }
        viewedVideoIds.clear();
        // A caller that set fromPlayerFragment gets ARG_SYNC_PLAYER back. A liked-videos list
        // returns the view model's current liked videos so its caller can refresh. Every other
        // caller receives no result.
        if (getIntent().getBooleanExtra("fromPlayerFragment", false)) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("ARG_SYNC_PLAYER", true);
            setResult(Activity.RESULT_OK, resultIntent);
        } else if (listType != null) {
            if (listType.equals("SELF_PUBLIC_LIKED_VIDEOS")) {
                Intent resultIntent = new Intent();
                resultIntent.putParcelableArrayListExtra("likedVidLIst", viewModel.getLikedVideos());
                setResult(Activity.RESULT_OK, resultIntent);
            }

        }
        finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Resumes the existing player when a dialog is cancelled, unless the activity itself is
        // paused. setPlayWhenReady continues from the current position rather than restarting.
        ExoPlayerRecyclerView recyclerView = this.binding.playerRecyclerView;
        if (recyclerView.getVideoPlayer() != null && !this.paused)
            recyclerView.getVideoPlayer().setPlayWhenReady(true);
    }

    @Override
    public void onClick(View view) {
        // The empty view's button and the back control both leave the screen through
        // onBackPressed.
        switch (view.getId()) {
            case R.id.empty_button:
            case R.id.video_player_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while videos play. onDestroy clears this flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fromDynamicLink = getIntent().getBooleanExtra("FROM_DYNAMIC_LINK_HELPER", false);

        videoId = getIntent().getStringExtra("VIDEO_ID");
        listType = getIntent().getStringExtra("videoListType");
        if(App.crashlytics != null && listType != null)
            App.crashlytics.setCustomKey("videosListType", listType);
        // A dynamic link that carries a video id takes the same single-video path as a
        // notification.
        if(fromDynamicLink && videoId != null){
            openedFromNotification = true;
        }
        binding.loadingLayer.progressLayer.setVisibility(View.GONE);
        String type = getIntent().getStringExtra("type");
        boolean openedfromSf = false;
        // A system notification carries its target in a "metadata" JSON string, and the list type
        // is cleared because there is no list to page through.
        if(type != null && type.equals("SYSTEM_NOTIFICATION")){
            openedfromSf = true;
            openedFromNotification = true;
            listType = "";
        }

        if(openedfromSf){
            String md = getIntent().getStringExtra("metadata");
            JSONObject metadataJson = null;
            String commentId = null;

            // A missing or malformed metadata string, or a missing key, throws and is swallowed.
            // If "videoId" parses but "commentId" is missing, videoId is already replaced from the
            // JSON and comments stay closed.
            try {
                metadataJson = new JSONObject(md);
                videoId = metadataJson.getString("videoId");
                commentId = metadataJson.getString("commentId");
                // A non-empty comment id makes the comments sheet open once the single video has
                // loaded.
                if(commentId!=null && !commentId.equals(""))
                    openCommentsOnStart = true;
            } catch (Exception e) {}

        }

        // The overlay shows download and render progress. onIndexSelected writes percentages into
        // percentText.
        loadingView = binding.overlayView;
        percentText = loadingView.findViewById(R.id.percent);
        LinearLayoutManager mLayoutManager = null;
        // The single-video path uses a manager that, after each layout, starts playback when
        // nothing is playing, the list is at its top (canScrollVertically(-1) is false) and the
        // player is in STATE_READY. The other paths start with a plain vertical manager.
        if(!openedFromNotification) {
            mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        } else {
            //Layout Manager
            mLayoutManager = new LinearLayoutManager(this ,
                    RecyclerView.VERTICAL, false){
                @Override
                public void onLayoutCompleted(RecyclerView.State state) {
                    super.onLayoutCompleted(state);
                    if (!binding.playerRecyclerView.isPlaying() &&
                            !binding.playerRecyclerView.canScrollVertically(-1)) {
                        if (binding.playerRecyclerView.getVideoPlayer() != null) {
                            if (binding.playerRecyclerView.getVideoPlayer().getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY) {

                                binding.playerRecyclerView.playCurrentVideo(true);

                            }
                        }
                    }

                }
            };
        }
        binding.playerRecyclerView.setLayoutManager(mLayoutManager);
        // A null item animator makes item updates, such as changed like counts, redraw without
        // change animations. PagerSnapHelper settles on one page per fling, which is what
        // getCurrentPosition relies on.
        binding.playerRecyclerView.setItemAnimator(null);
        hideSystemUi();
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.playerRecyclerView);

        // Glide preloads thumbnails at a fixed 328 by 888 pixel size for every item, up to 10
        // items ahead. The preloader is only attached as a scroll listener in the two list paths
        // below.
        FixedPreloadSizeProvider sizeProvider =

                new FixedPreloadSizeProvider<>(328, 888);

        // The adapter receives the signed-in user's id and type and the list type, along with this
        // activity as a listener.
        adapter = new PlayerVideoAdapter(glideRequestManager(), this, authStore.getAuthentication().getUserId(), authStore.getAuthentication().getUserType(), listType, getBaseContext(), this, this);

        RecyclerViewPreloader preloader =
                new RecyclerViewPreloader<>(GlideApp.with(getBaseContext()), adapter, sizeProvider, 10);

        binding.playerRecyclerView.setAdapter(adapter);

        binding.thumbnailView.setOnClickListener(this);

        // Progress from the player view arrives in onIndexSelected.
        binding.playerRecyclerView.setProgressListener(this);

        new androidx.recyclerview.widget.LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return -1;
            }
        };

        if(openedFromNotification){
            // The empty view starts hidden and is registered as the player view's empty view. This
            // activity handles its button, which leads back out.
            viewModel.initErrorViewModel(true, false);
            binding.emptyView.setVisibility(View.GONE);

            binding.playerRecyclerView.setEmptyView(binding.emptyView);
            binding.emptyView.setViewModel(viewModel.getEmptyErrorViewModel());
            binding.emptyView.setListener(this);

            if(videoId != null){
                try {
                // The parse only checks that the id is numeric. A non-numeric id throws, the catch
                // below swallows it, and then no token refresh, no observers and no load happen.
                // The actual load starts in refreshAuthToken once a fresh token is saved.
                Integer.parseInt(videoId);
                refreshAuthToken();
                this.viewModel.getSingleVideoLoadingEvent().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean active) {
                        // true means loading has started: show the overlay and ask the player to
                        // play. false means loading has finished: hide the overlay, show the empty
                        // view container and, when a comment id came in, pause and open comments
                        // for item 0, which is the single loaded video.
                        if(active){
                            TextView txtView = binding.overlayView.findViewById(R.id.tvStatus);
                            txtView.setText("LOADING VIDEO ...");
                            binding.overlayView.setVisibility(View.VISIBLE);
                            binding.playerRecyclerView.playCurrentVideo(true);
                        }else{

                            binding.overlayView.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                            if(openCommentsOnStart){
                                binding.playerRecyclerView.pausePlayback();
                                CommentsBottomSheetFragment mBottomSheetDialogFragment = CommentsBottomSheetFragment.newInstance(viewModel.getItems().get(0), "comments");
                                mBottomSheetDialogFragment.setListener(PlayerActivity.this);
                                mBottomSheetDialogFragment.show(getSupportFragmentManager(), "CommentsFragmentBottomSheet");
                            }
                        }
                    }
                });
                this.viewModel.getVideoNotFoundEvent().observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean active) {
                        // When the video is not found, the list is hidden and only the empty view
                        // remains.
                        if(active) {
                            binding.overlayView.setVisibility(View.GONE);
                            binding.playerRecyclerView.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
                }catch (Exception e){}
            }
        }else{
            // The uploads path shows local drafts. They load asynchronously, so the overlay stays
            // up until the first list arrives.
            if("SELF_PUBLIC_UPLOAD_VIDEOS".equals(listType)){
                viewModel.loadLocalVideos();
                TextView txtView = binding.overlayView.findViewById(R.id.tvStatus);
                txtView.setText("Loading Videos ...");
                binding.overlayView.setVisibility(View.VISIBLE);

                int position = getIntent().getIntExtra("position", 0);

                // This manager starts playback once: after a layout where nothing is playing and
                // the player is ready, it plays and clears autoPlay. Later layouts never force
                // playback, so a video the user paused stays paused.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this ,
                        RecyclerView.VERTICAL, false){
                    @Override
                    public void onLayoutCompleted(RecyclerView.State state) {
                        super.onLayoutCompleted(state);
                        if (!binding.playerRecyclerView.isPlaying() && autoPlay) {
                            if (binding.playerRecyclerView.getVideoPlayer() != null) {
                                if (binding.playerRecyclerView.getVideoPlayer().getPlaybackState() == com.google.android.exoplayer2.Player.STATE_READY) {

                                    binding.playerRecyclerView.playCurrentVideo(false);
                                    autoPlay = false;
                                }
                            }
                        }

                    }
                };
                // Only the first emission is used. The work is posted to the main looper, so the
                // manager swap, the append, the scrolling and the preloader setup all run after
                // the current message finishes.
                viewModel.getLocalVideos().observe(this, list -> {
                    if(firstLoad){
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(() -> {
                            binding.playerRecyclerView.setLayoutManager(layoutManager);
                            viewModel.appendVideos(toVideos(list));
                            binding.playerRecyclerView.scrollToPosition(position);
                            binding.playerRecyclerView.addOnScrollListener(preloader);
                            binding.playerRecyclerView.scrollToPosition(position);
                            binding.overlayView.setVisibility(View.GONE);
                        });
                        // firstLoad is cleared right away rather than inside the posted runnable.
                        // An emission that arrives before the runnable runs is therefore ignored
                        // as well.
                        firstLoad = false;
                    }
                });
            }else {
                // The list path takes the videos from the "videoList" bundle under "videos", and
                // the start page from "position", defaulting to 0.
                Bundle videoListBundle = getIntent().getBundleExtra("videoList");
                int position = getIntent().getIntExtra("position", 0);
                fetchVideoCounts = getIntent().getBooleanExtra("fetchVideoCounts", false);

                viewModel.setListType(listType);
                if (listType != null) {
                    // Only the discover and tag lists carry a slug, and it becomes the view
                    // model's tag name. The sort order is read only for the tag list.
                    if (listType.equals("DISCOVER_SECTION") || listType.equals("ALL_VIDEOS_BY_TAG"))
                        slug = getIntent().getStringExtra("slug");
                }

                if(listType != null)
                    if (listType.equals("ALL_VIDEOS_BY_TAG")){
                        viewModel.setSortOrder((SortEnum) getIntent().getSerializableExtra("ARG_SORT"));
                    }
                if (slug != null) {
                    viewModel.setTagName(slug);
                }
                ArrayList<Video> videos = videoListBundle.getParcelableArrayList("videos");

                //Set liked videos for liked videos section
                if(listType != null)
                    if(listType.equals("SELF_PUBLIC_LIKED_VIDEOS"))
                        viewModel.setLikedVideos(videos);
                viewModel.appendVideos(videos);

                binding.playerRecyclerView.scrollToPosition(position);

                //Request video count update
                if (fetchVideoCounts) {
                    JsonArray ids = new JsonArray();
                    if (videos != null && videos.size() > 0) {
                        for (Video video : videos) {
                            ids.add(Integer.parseInt(video.getId()));
                        }
                    }
                    if (ids.size() > 0)
                        viewModel.fetchVideoMinimalFields(ids);
                }

                // Hands the list type to the view model for loading more items. The second
                // argument is false here.
                viewModel.setSectionAndLoad(listType, false);

                // firstLoad is still true at this point in onCreate. The posted call runs after
                // the current message, so the player picks its video once the scroll to the start
                // position has been requested.
                if (firstLoad) {
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.playerRecyclerView.updatePlayingVideo(false);
                        }
                    });
                    firstLoad = false;
                }

                // The view model's scroll listener is reset before it is attached. The start
                // position is requested again after both scroll listeners are added.
                ScrollListener listener = viewModel.getScrollListener();
                listener.reset();
                binding.playerRecyclerView.addOnScrollListener(listener);
                binding.playerRecyclerView.addOnScrollListener(preloader);
                binding.playerRecyclerView.scrollToPosition(position);
            }
        }

        // Defaults for the share flow: shareVideo is not blocked, and a finished downloadAndShare
        // goes on to the watermark step.
        this.busy = false;
        this.playRequested = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is paused and the keep-screen-on flag set in onCreate is cleared.
        if (binding.playerRecyclerView != null)
            binding.playerRecyclerView.pausePlayback();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        viewedVideoIds.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Behaves the same as onCancel. The login dialog registers both listeners, so either way
        // of closing it resumes playback unless the activity is paused.
        ExoPlayerRecyclerView recyclerView = this.binding.playerRecyclerView;
        if (recyclerView.getVideoPlayer() != null && !this.paused)
            recyclerView.getVideoPlayer().setPlayWhenReady(true);
    }

    @Override
    public void onIndexSelected(int percentage) {
        // A percentage such as 45 shows as "45%". 100 finishes the download through
        // onDownloadComplete. -1 marks a failure: the overlay is hidden and the user is asked to
        // retry.
        percentText.setText(percentage + "%");
        if (percentage == 100)
            onDownloadComplete();
        if (percentage == -1) {
            loadingView.setVisibility(View.GONE);
            Toast.makeText(this, "Please try again", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onItemAction(Object item, int position, int actionType) {
        // The item must be a Video. currentVideo is updated for every action, including ones that
        // return early below.
        final Video selectedVideo = (Video) item;
        currentVideo = selectedVideo;

        switch (actionType) {
            case ACTION_PLAYER_AUDIO_CLICK: {
                AnalyticsEvents.logNamedLocationEvent("playerActivity", "video_sound_click");
                // Playback is paused before the audio's media screen opens.
                stopPlayback(position);
                IntentNavigator.openAllMedia(this, null, selectedVideo.getOriginalAudio(), selectedVideo.getThumbnailImage());
                break;
            }
            case ACTION_TAP_VOLUME: {
                // The volume toggle returns without a break. The new state is copied into the view
                // model.
                this.binding.playerRecyclerView.toggleVolume();
                ExoPlayerRecyclerView.VolumeState state = this.binding.playerRecyclerView.volumeState;
                viewModel.setVolumeState(state);
                return;
            }

            case ACTION_LIKE_VIDEO:
            case ACTION_LIKE_VIDEO_DOUBLE_TAP: {
                boolean isDoubleTap = actionType == ACTION_LIKE_VIDEO_DOUBLE_TAP;
                String eventAction = isDoubleTap ? "video_like_double_tap" : "video_like_click";
                AnalyticsEvents.logNamedLocationEvent("playerActivity", eventAction);
                // A video without an id is not liked, and nothing happens.
                if (selectedVideo.getId() == null)
                    return;

                // The animation plays only when the video is not yet liked, so an unlike shows no
                // animation.
                if (!selectedVideo.getHasUserLiked()) {
                    binding.lottieAnimation.setVisibility(View.VISIBLE);
                    binding.lottieAnimation.playAnimation();
                }
                // LikeHelper reports connectivity. When connected, the view model applies "LIKE".
                // When offline, the count and the flag are flipped back: a liked video with 10
                // likes becomes 9 likes and unliked.
                new LikeHelper(connected -> {
                    if (connected) {
                        viewModel.applyVideoAction(selectedVideo, "LIKE");
                    } else {
                        if (selectedVideo.getHasUserLiked())
                            selectedVideo.setLikes(selectedVideo.getLikes() - 1);
                        else
                            selectedVideo.setLikes(selectedVideo.getLikes() + 1);

                        selectedVideo.setHasHasUserLiked(!selectedVideo.getHasUserLiked());
                        Toast.makeText(this, "No Internet Connection. Please connect to network and try again", Toast.LENGTH_SHORT).show();
                    }
                });

                break;
            }

            case ACTION_DOWNLOAD_PROMPT: {
                AnalyticsEvents.logNamedLocationEvent("playerActivity", "video_download_click");
                stopPlayback(position);
                Profile profile0 = selectedVideo.getProfile();

                // The target file path is fixed first. The read and write storage permissions are
                // then requested with code 22, and the video is kept in `video` for
                // onRequestPermissionsResult.
                prepareVideoFile(Uri.parse(selectedVideo.getVideoPath()));
                this.shouldDownload = true;
                this.shouldShare = false;

                this.video = selectedVideo;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22);

                break;
            }

            case ACTION_OPEN_COMMENT_SECTION:
            case ACTION_SHARE_CLICK: {
                if (actionType == ACTION_SHARE_CLICK) {
                    // Sharing uses the fully visible item, not the tapped one. -1, which happens
                    // during a scroll, cancels the share.
                    int position0 = getCurrentPosition();
                    if (position0 == -1)
                        return;
                    AnalyticsEvents.logNamedLocationEvent("playerActivity", "video_share_click");
                    stopPlayback(position);
                    if (bottomSheet != null)
                        bottomSheet.dismiss();

                    final Video video0 = viewModel.getItems().get(position0);

                    // shareVideoId feeds the fallback link in shareVideo when no dynamic link is
                    // available.
                    shareVideoId = video0.getId();
                    Profile profile = video0.getProfile();
                    String shareLink = "https://reelbox.example/v/" + shareVideoId;
                    // busy false lets shareVideo run. playRequested true makes downloadAndShare
                    // continue to the watermark step after its download.
                    this.setBusy(false);
                    this.setPlayRequested(true);
                    Uri videoUri = Uri.parse(video0.getVideoPath());
                    this.shouldDownload = false;
                    this.shouldShare = true;
                    // videoFile must be set before checkPermissionAndShare reads it. The dynamic
                    // link is only requested here, and shareVideo uses it only if it has arrived
                    // by the time sharing starts.
                    prepareVideoFile(videoUri);
                    viewModel.fetchDynamicLink(shareLink);
                    this.fileExtension = MimeTypeMap.getFileExtensionFromUrl(videoUri.toString());
                    checkPermissionAndShare(video0, profile);
                } else {
                    AnalyticsEvents.logNamedLocationEvent("playerActivity", "video_comment_click");
                    stopPlayback(position);
                    // Playback is paused and comments for the tapped video open in a bottom sheet
                    // that reports back to this activity.
                    CommentsBottomSheetFragment mBottomSheetDialogFragment = CommentsBottomSheetFragment.newInstance(selectedVideo, "comments");
                    mBottomSheetDialogFragment.setListener(this);
                    mBottomSheetDialogFragment.show(getSupportFragmentManager(), "CommentsFragmentBottomSheet");
                }
                break;
            }
            case ACTION_FOLLOW: {
                AnalyticsEvents.logCustomEvent("playerActivity", "profile_follow_click");

                Authentication auth = authStore.getAuthentication();

                // A null or "anonymous" user type must log in first. The login button starts
                // LoginActivity for REQ_LOGIN_FOR_FOLLOW, and onActivityResult completes the
                // follow.
                if (auth.userType == null || (auth.userType != null && auth.userType.equals("anonymous"))) {
                    final View loginView = LayoutInflater.from(PlayerActivity.this).inflate(R.layout.login_to_continue_dialog, null);
                    AlertDialog dialog = new AlertDialog.Builder(PlayerActivity.this).create();
                    dialog.setView(loginView);

                    loginView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    loginView.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent returningIntent = new Intent(PlayerActivity.this, LoginActivity.class);
                            returningIntent.putExtra("RETURN_RESULT", true);

                            startActivityForResult(returningIntent, REQ_LOGIN_FOR_FOLLOW);

                            dialog.dismiss();
                        }
                    });

                    // This activity handles both dismiss and cancel, so playback resumes however
                    // the dialog closes.
                    dialog.setOnDismissListener(this);
                    dialog.setOnCancelListener(this);

                    dialog.show();
                } else {
                    toggleFollow();
                }
                break;
            }
            // Mentions and hashtags are only logged here.
            case ACTION_OPEN_MENTION:
                AnalyticsEvents.logNamedLocationEvent("playerActivity", "mention_click");
                break;
            case ACTION_OPEN_HASHTAG:
                AnalyticsEvents.logNamedLocationEvent("playerActivity", "hashtag_click");
                break;
            case ACTION_OPEN_AVATAR_PROFILE: {
                AnalyticsEvents.logCustomEvent("playerActivity", "profile_avatar_click");
                stopPlayback(position);
                Profile profile = selectedVideo.getProfile();
                // The static follow collection is cleared before the profile opens.
                // onActivityResult then syncs only the changes made there.
                BaseViewModel.followProfiles.clear();
                IntentNavigator.openProfileForResult(PlayerActivity.this, profile.username, profile.userId, REQ_OPEN_FOLLOW_FROM_PROFILE);
                break;
            }
            case ACTION_LONG_PRESS_VIDEO: {
                AnalyticsEvents.logNamedLocationEvent("playerActivity", "video_long_press");
                // Pauses playback and shows the share sheet, with this activity passed for
                // analytics and screen tracking.
                binding.playerRecyclerView.pausePlayback();
                this.bottomSheet = ShareBottomSheet.newInstance();
                bottomSheet.setAnalytics(this);
                bottomSheet.setScreenTracker(this);
                bottomSheet.show(getSupportFragmentManager(), "BaseBottomSheetFragment");
                break;
            }

            case ACTION_BOOST:
                AnalyticsEvents.logNamedLocationEvent("playerActivity", "video_boost_click");
                IntentNavigator.openBoostScreen(PlayerActivity.this, selectedVideo);
                break;

            case ACTION_REPORT_VIDEO: {
                // Reports the fully visible item (-1 aborts), then closes the long-press sheet.
                int position0 = getCurrentPosition();
                if (position0 == -1)
                    return;
                AnalyticsEvents.logNamedLocationEvent("playerActivity", "report_click");
                final Video video0 = viewModel.getItems().get(position0);
                Intent intent = new Intent(this, ReportUserActivity.class);
                intent.putExtra("reporting_video_id", video0.getId());
                intent.putExtra("report_video", true);
                startActivity(intent);
                bottomSheet.dismiss();
                break;
            }

            case ACTION_DOWNLOAD_VIDEO: {
                AnalyticsEvents.logNamedLocationEvent("playerActivity", "video_download_click");

                // busy true keeps shareVideo from running and makes onDownloadComplete show the
                // download toast. playRequested true sends a finished download on to the watermark
                // step.
                setBusy(true);
                setPlayRequested(true);

                Profile profile0 = selectedVideo.getProfile();

                Uri uri = Uri.parse(selectedVideo.getVideoPath());

                File rootPath = new File(Environment.getExternalStorageDirectory() +
                        File.separator + "reelbox");
                if (!rootPath.exists())
                    rootPath.mkdir();

                // The file name comes from the URL, in the same external folder prepareVideoFile
                // uses. An existing file skips the download.
                String fileName = URLUtil.guessFileName(uri.toString(),
                        null, MimeTypeMap.getFileExtensionFromUrl(uri.toString()));

                File videoFile = new File(rootPath, fileName);
                loadingView.setVisibility(View.VISIBLE);
                if (videoFile.exists()) {
                    this.fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
                    shareVideo();
                    loadingView.setVisibility(View.GONE);
                } else
                    downloadAndShare(selectedVideo.isCreatedByPhotoloop(), selectedVideo.getVideoPath(), videoFile, profile0);
                break;
            }
            case ACTION_FACE_ENHANCE: {
                AnalyticsEvents.logNamedLocationEvent("playerActivity", "video_feature_click");
                stopPlayback(position);
                // Storage, camera and audio permissions are asked first. When all are granted,
                // routeByParentType picks the screen.
                this.requestPermissionsThenRoute(selectedVideo);
                break;
            }
            case ACTION_DUET_VIDEO:
                AnalyticsEvents.logNamedLocationEvent("playerActivity", "video_duet_click");
                // Duets use the fully visible item. The audio URI is built only when the video has
                // original audio.
                int position1 = getCurrentPosition();
                if (position1 == -1)
                    return;
                final Video video1 = viewModel.getItems().get(position1);
                String versSrc = video1.getVideoPath();
                Uri audioUri = null;
                if (video1.getOriginalAudio() != null)
                    audioUri = Uri.parse(video1.getOriginalAudio().getPath());
                Uri versUri = Uri.parse(video1.getVideoPath());
                stopPlayback(position);

                // Videos with duets disabled show a notice whose only button closes it.
                if (video1.isDuetEnabled()) {
                    requestDuetPermissions(versUri, audioUri, versSrc, video1);
                } else {
                    final View noticeView = LayoutInflater.from(this).inflate(R.layout.duet_disabled_notice_dialog, null);
                    AlertDialog noticeDialog = new AlertDialog.Builder(this).create();
                    noticeDialog.setView(noticeView);

                    noticeView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            noticeDialog.dismiss();
                        }
                    });
                    noticeDialog.show();

                }
                break;
            case ACTION_WOW_VIDEO: {
                AnalyticsEvents.logNamedLocationEvent("playerActivity", "video_download_click");

                // playRequested false means a finished downloadAndShare only hides the overlay and
                // shows the download toast, with no share step.
                setBusy(true);
                setPlayRequested(false);

                Profile profile0 = selectedVideo.getProfile();

                Uri uri0 = Uri.parse(selectedVideo.getVideoPath());

                File rootPath0 = new File(Environment.getExternalStorageDirectory() + File.separator + "reelbox");
                if (!rootPath0.exists())
                    rootPath0.mkdir();

                String fileName0 = URLUtil.guessFileName(uri0.toString(), null, MimeTypeMap.getFileExtensionFromUrl(uri0.toString()));

                // The "wow_" prefix keeps this copy apart from the plain download of the same
                // video. An existing file with that name means nothing is downloaded, and the
                // loading overlay is hidden again.
                File videoFile0 = new File(rootPath0, "wow_" + fileName0);

                loadingView.setVisibility(View.VISIBLE);

                if (!videoFile0.exists())
                    downloadAndShare(selectedVideo.isCreatedByPhotoloop(), selectedVideo.getVideoPath(), videoFile0, profile0);
                else
                    loadingView.setVisibility(View.GONE);

                break;
            }

        }
    }

    private void observeLoading() {
        // downloadDuet posts true to this event from its executor thread. The overlay it showed is
        // hidden here on the main thread.
        this.getDuetTrigger().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                if (done)
                    loadingView.setVisibility(View.GONE);
            }
        });
    }

    private void observeMetaData() {
        // Metadata comes back from the FACESWAP fetch in openFaceSwap. It is copied into
        // duetVideo, which then opens alone in the studio player at position 0 with "faceswap". A
        // null value does nothing.
        this.viewModel.getMetadataEvent().observe(this, new Observer<Video>() {
            @Override
            public void onChanged(Video data) {
                if (data != null) {
                    duetVideo.setMetaData(data.getMetadata());
                    duetVideo.setMetadataUrl(data.getMetadataUrl());

                    ArrayList<Video> videos = new ArrayList<>();
                    videos.add(duetVideo);

                    Bundle videoBundle = new Bundle();
                    videoBundle.putParcelableArrayList("videos", videos);


                    IntentNavigator.openStudioPlayer(PlayerActivity.this, duetVideo, videoBundle, 0, "faceswap");
                }
            }
        });
    }

    private void observeProgress() {
        // Mirrors the view model's loading state onto the progress layer. onCreate hides that
        // layer at the start.
        this.viewModel.getLoadingEvent().observe(PlayerActivity.this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    binding.loadingLayer.progressLayer.setVisibility(View.VISIBLE);
                else {
                    binding.loadingLayer.progressLayer.setVisibility(View.GONE);
                }

            }
        });
    }

    private void observeTemplate() {
        // A loaded template opens the templates screen with its first tag's slug and its numeric
        // id. A template without tags opens nothing.
        this.viewModel.getTemplateVideoEvent().observe(this, new Observer<Video>() {
            @Override
            public void onChanged(Video template) {
                if (template.getTags().size() > 0) {
                    Intent i = new Intent(PlayerActivity.this, AeTemplatesActivity.class);
                    i.putExtra("tag", template.getTags().get(0).slug);
                    i.putExtra("templateId", Integer.parseInt(template.getId()));
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Builds a displayable Video from a local draft. The profile comes from the stored user and
     * auth username, and the draft's storage path is both the video path and the thumbnail image.
     * The video is marked not posted and keeps the draft's status, post id and event id.
     */
    private Video createVideo(PostDraft draft) {
        Video video = new Video();
        Profile profile = new Profile();

        User user = viewModel.getAppPref().getProfile();
        profile.setUserId(draft.getUserId());
        profile.setUsername(viewModel.getAppPref().getAuthentication().getUsername());
        profile.setDisplayName(user.getDisplayName());
        profile.setViewingOwnProfile(false);
        profile.setAvatar(user.getAvatar());


        Thumbnails thumbnails = new Thumbnails();
        thumbnails.setVodImage(draft.getStoragePath());
        video.setVideoPath(draft.getStoragePath());
        video.setThumbnails(thumbnails);
        video.setProfile(profile);
        video.setPosted(false);
        video.setName(draft.getTitle());
        video.setPostStatus(draft.getPostStatus());
        video.setPostId(draft.getId());
        video.setEventId(draft.getEventId());
        return video;
    }

    /**
     * Order is kept. A draft that already holds a Video uses it, and any other draft gets one from
     * createVideo.
     */
    private ArrayList<Video> toVideos(List<PostDraft> drafts) {
        ArrayList<Video> videos = new ArrayList<>();
        for (PostDraft draft : drafts) {
            videos.add(draft.getVideo() != null ? draft.getVideo() : createVideo(draft));
        }
        return videos;
    }

    /**
     * Only computes the path and never downloads. URLUtil names the file from the URL, so a URL
     * ending in /clip.mp4 gives clip.mp4 in the external folder, which mkdir creates if it is
     * missing.
     */
    private void prepareVideoFile(Uri videoUri) {
        String fileName = URLUtil.guessFileName(videoUri.toString(),
                null, MimeTypeMap.getFileExtensionFromUrl(videoUri.toString()));
        File rootPath = new File(Environment.getExternalStorageDirectory(),
                "reelbox");
        if (!rootPath.exists())
            rootPath.mkdir();
        this.videoFile = new File(rootPath, fileName);
    }

    /**
     * The cache and audio files live in internal storage and are named from the URL with
     * URLUtil.guessFileName. Two URLs that end in the same file name share one cache entry. The
     * audio file is assigned only when an audio URI exists and is cleared otherwise, so a value
     * left from an earlier duet is not reused when the new video has none.
     */
    private void prepareFiles(Uri existingVidUri, Uri audioVidUri) {
        String fileName = URLUtil.guessFileName(existingVidUri.toString(),
                null, MimeTypeMap.getFileExtensionFromUrl(existingVidUri.toString()));
        this.cacheFile = new File(getFilesDir(), fileName);
        this.audioFile = null;
        if (audioVidUri != null) {
            String fileName0 = URLUtil.guessFileName(audioVidUri.toString(),
                    null, MimeTypeMap.getFileExtensionFromUrl(audioVidUri.toString()));
            this.audioFile = new File(getFilesDir(), fileName0);
        }
    }

    /**
     * When a rationale is due, the request continues without showing one. Only when all four
     * permissions are granted are the editing SDK initialised, the cache paths computed and the
     * duet download started. Otherwise a toast asks for the permissions.
     */
    private void requestDuetPermissions(Uri existingVidUri, Uri audioVidUri, String videoPath, Video video) {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<com.karumi.dexter.listener.PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    LanSoEditor.initSDK(PlayerActivity.this.getApplicationContext(), "reelbox_LanSongSDK_android.key");
                    prepareFiles(existingVidUri, audioVidUri);
                    downloadDuet(videoPath, cacheFile, video, audioFile);
                } else {
                    Toast.makeText(PlayerActivity.this, "Please accept necessary permissions", Toast.LENGTH_SHORT).show();
                }
            }
        }).check();
    }


    public void checkPermissionAndShare(Video video0, Profile profile) {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<com.karumi.dexter.listener.PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // The branch depends only on whether the target file exists. An existing file is
                // scanned and announced for a download, and shared for a share, with no new
                // download.
                if (videoFile.exists()) {
                    if (shouldDownload) {
                        scanMediaFile();
                        Toast.makeText(PlayerActivity.this,
                                "Video downloaded to your device", Toast.LENGTH_LONG).show();
                    }

                    if (shouldShare)
                        shareVideo();
                } else {
                    LanSoEditor.initSDK(PlayerActivity.this.getApplicationContext(), "reelbox_LanSongSDK_android.key");
                    loadingView.setVisibility(View.VISIBLE);
                    // A sharable link is downloaded as-is, and onDownloadComplete then handles
                    // sharing or scanning. Otherwise the raw video path goes through
                    // downloadAndShare.
                    if (video0.getSharableLink() != null) {
                        downloadVideo(video0.getSharableLink(), videoFile);
                    } else
                        downloadAndShare(video0.isCreatedByPhotoloop(), video0.getVideoPath(), videoFile, profile);
                }
                // Recorded so that a successful chooser result can be credited to this video.
                pendingVideo = video0;
            }
        }).check();
    }

    /**
     * The avatar URL is baseUrl + "/" + key when the profile has an avatar, and "" otherwise. This
     * can run on an executor thread from downloadAndShare. Any exception from the renderer hides
     * the overlay.
     */
    private void showShareDialog(String outputPath, Profile profile, Boolean isPhotoloop) {
        WatermarkRenderer renderer = new WatermarkRenderer();
        String avatarUrl = "";
        if (profile != null && profile.avatar != null) {
            avatarUrl = profile.avatar.baseUrl + "/" + profile.avatar.key;
        }
        try {
            renderer.renderAsync(this, outputPath, profile.username, profile.displayName, isPhotoloop, avatarUrl, this);
        } catch (Exception e) {
            loadingView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * The file is downloaded on the executor and the extension is recorded, then
     * onDownloadComplete runs on the UI thread. Only MalformedURLException is caught, and it hides
     * the overlay and logs.
     */
    private void downloadVideo(final String downloadUrl, final File f) {
        loadingView.setVisibility(View.VISIBLE);
        Runnable downloadThread = new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(downloadUrl);
                    FileDownloader.download(url, f);
                    PlayerActivity.this.fileExtension =
                            MimeTypeMap.getFileExtensionFromUrl(Uri.parse(downloadUrl).toString());

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onDownloadComplete();
                        }
                    });

                } catch (MalformedURLException e) {
                    runOnUiThread(new Runnable() {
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

        executorProvider.getExecutor().execute(downloadThread);
    }

    /**
     * After the download, playRequested decides the path. true: renders the watermark share step,
     * but only if the file now exists. false: hides the overlay and shows the toast on the UI
     * thread. A MalformedURLException hides the overlay and is logged.
     */
    public void downloadAndShare(final Boolean isPhotoloop, final String videoPath, final File f, final Profile profile) {
        Runnable downloadThread = new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(videoPath);
                    FileDownloader.download(url, f);
                    fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.parse(videoPath).toString());

                    if (isPlayRequested()) {
                        if (f.exists())
                            showShareDialog(f.getAbsolutePath(), profile, isPhotoloop);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingView.setVisibility(View.GONE);
                                showDownloadToast();
                            }
                        });
                    }
                } catch (MalformedURLException e) {
                    runOnUiThread(new Runnable() {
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
        executorProvider.getExecutor().execute(downloadThread);
    }

    public void downloadDuet(final String existingVidUri, final File cacheFile, Video video0, File audioFile0) {
        loadingView.setVisibility(View.VISIBLE);
        Runnable downloadThread = new Runnable() {
            @Override
            public void run() {
                try {
                    // The video and the audio are downloaded only when their cached copies are
                    // missing, so a repeat duet of the same video reuses them. The event is posted
                    // before the camera screen starts, so the overlay is hidden as it opens.
                    if (PlayerActivity.this.cacheFile != null && !PlayerActivity.this.cacheFile.exists()) {
                        URL url = new URL(existingVidUri);
                        FileDownloader.download(url, cacheFile);
                    }

                    if (audioFile0 != null && !audioFile0.exists()) {
                        URL url = new URL(video0.getOriginalAudio().getPath());
                        FileDownloader.download(url, audioFile0);
                    }

                    duetTrigger.postValue(true);


                    Intent intent = new Intent(PlayerActivity.this, DuetCameraLayerActivity.class);
                    // The camera screen gets the local video path, the audio path when there is
                    // one, and the original creator's username.
                    intent.putExtra("existingVideoPath", PlayerActivity.this.cacheFile.toString());
                    if (audioFile0 != null)
                        intent.putExtra("audioPath", audioFile0.toString());
                    intent.putExtra("duetUsername", video0.getProfile().username);
                    startActivity(intent);

                } catch (MalformedURLException e) {
                    App.logResourceException(null, e.getMessage(), null, e);
                    e.printStackTrace();
                }
            }
        };

        executorProvider.getExecutor().execute(downloadThread);
    }

    public String shareVideoId = "";
    /**
     * duetVideo holds the FACESWAP parent for observeMetaData. faceSwapVideo holds the AE_TEMPLATE
     * parent. openedFromNotification selects the single-video path in onCreate.
     */
    private Video duetVideo = new Video();
    private Video faceSwapVideo = new Video();
    private boolean openCommentsOnStart = false;
    private boolean openedFromNotification = false;

    private void scanMediaFile() {
        // Asks the media scanner to index the saved file so it shows up in media apps. The
        // callback only logs the path.
        MediaScannerConnection.scanFile(this,
                new String[]{videoFile.toString()},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                    }
                });
    }

    private void onDownloadComplete() {
        // Runs on the UI thread. Both intent flags are cleared after use, so a later download does
        // not repeat a share or a scan.
        this.loadingView.setVisibility(View.GONE);
        if (shouldShare)
            shareVideo();
        if (this.shouldDownload) {
            scanMediaFile();
            Toast.makeText(this, "Video downloaded to your device", Toast.LENGTH_LONG).show();
        }
        this.shouldDownload = false;
        this.shouldShare = false;
        if (this.isBusy()) {
            showDownloadToast();
        }
    }

    private void routeByParentType(Video video) {
        // Routing uses the type of the first parent media entry. SPLITANDMERGE and unknown types
        // do nothing.
        final String type = video.getParentMediaList().get(0).getType();
        switch (type) {
            case "SPLITANDMERGE":
                break;
            case "FACESWAP":
                openFaceSwap(video);
                break;
            case "AE_TEMPLATE":
                openAeTemplate(video);
                break;
            default:
                break;
        }

    }

    private void openFaceSwap(Video video) {
        // Copies the parent's path, thumbnails, id, HLS path and profile into a fresh duetVideo
        // with no parents of its own. The metadata request completes in observeMetaData.
        duetVideo = new Video();
        duetVideo.setVideoPath(video.getParentMediaList().get(0).getVodPath());
        duetVideo.setThumbnails(video.getParentMediaList().get(0).getThumbnails());
        duetVideo.setId(video.getParentMediaList().get(0).getId().toString());
        duetVideo.setHlsVideoPath(video.getParentMediaList().get(0).getHlsVideoPath());
        duetVideo.setProfile(video.getParentMediaList().get(0).getProfile());
        duetVideo.setParentMediaList(new ArrayList<>());

        viewModel.fetchVideoMetadata(duetVideo.getId(), "FACESWAP");
    }

    private void openAeTemplate(Video video) {
        // Builds faceSwapVideo from the parent in the same way, without the HLS path. The template
        // load by numeric id completes in observeTemplate.
        faceSwapVideo = new Video();
        faceSwapVideo.setVideoPath(video.getParentMediaList().get(0).getVodPath());
        faceSwapVideo.setThumbnails(video.getParentMediaList().get(0).getThumbnails());
        faceSwapVideo.setId(video.getParentMediaList().get(0).getId().toString());
        faceSwapVideo.setProfile(video.getParentMediaList().get(0).getProfile());
        faceSwapVideo.setParentMediaList(new ArrayList<>());

        viewModel.loadTemplateMetadata(Integer.parseInt(faceSwapVideo.getId()));
    }

    private void stopPlayback(int position) {
        // The position is not used. The shared player is simply paused.
        this.binding.playerRecyclerView.pausePlayback();
    }

    private void requestPermissionsThenRoute(Video video) {
        // Same permission flow as duets. Once everything is granted, the editing SDK is
        // initialised before routing.
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<com.karumi.dexter.listener.PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    LanSoEditor.initSDK(PlayerActivity.this, "reelbox_LanSongSDK_android.key");
                    routeByParentType(video);
                } else {
                    Toast.makeText(PlayerActivity.this, "Please accept necessary permissions", Toast.LENGTH_SHORT).show();
                }
            }
        }).check();
    }

    @Override
    public void onToggled(boolean val) {
        // When not paused, the player view resumes. When paused, its playback is reset instead.
        if (!paused)
            binding.playerRecyclerView.onResume();
        else {
            binding.playerRecyclerView.resetPlayback();
        }
    }

    @Override
    public void onFlagChanged(boolean isFlagged) {
    }

    /**
     * Resumes the player when a value arrives, unless the activity is paused.
     */
    @Override
    public void onValueChanged(String value) {
        if (this.binding.playerRecyclerView.getVideoPlayer() != null && !this.paused) {
            this.binding.playerRecyclerView.getVideoPlayer().setPlayWhenReady(true);
        }
    }

    private void toggleFollow() {
        // Sends the opposite of the profile's current state: a followed profile gets false
        // (unfollow), an unfollowed one true.
        Profile profile = currentVideo.getProfile();
        String userId = profile.userId;
        boolean isFollowing = profile.isFollowing();

        viewModel.followUser(userId, !isFollowing);
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setPlayRequested(boolean requested) {
        this.playRequested = requested;
    }

    /**
     * A Glide manager bound to this activity's lifecycle with default request options.
     */
    private RequestManager glideRequestManager() {
        RequestOptions requestOptions = new RequestOptions();
        return Glide.with(this).setDefaultRequestOptions(requestOptions);
    }

    /**
     * Returns the first fully visible item, which after PagerSnapHelper settles is the page on
     * screen. It returns -1 during a scroll or without a layout manager, and callers treat -1 as
     * "do nothing".
     */
    public int getCurrentPosition() {
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) binding.playerRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            return layoutManager.findFirstCompletelyVisibleItemPosition();
        }
        return -1;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs once after onCreate, so each observer is registered exactly once for the activity's
        // lifetime.
        super.onPostCreate(savedInstanceState);
        binding.playerRecyclerView.setVideoPlayTriggerListener(this);
        observeMetaData();
        observeTemplate();
        observeProgress();
        observeLoading();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Answers the download prompt's request. Only the first result, the read permission,
            // decides whether the download sheet opens.
            case 22: {
                if (grantResults.length > 0
                        && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {

                    DialogFragment fragment = DownloadVideoBottomSheet.createWithVideo(video);
                    // The sheet's static listener is set before it is shown, so it reports back to
                    // this activity.
                    DownloadVideoBottomSheet.itemActionListener = this;
                    fragment.show(getSupportFragmentManager(), "DownloadVideoBottomSheet");

                } else {
                    Toast.makeText(getBaseContext(), R.string.no_permisson_to_download, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        // Clears paused and marks the player view visible again before resuming playback.
        super.onResume();
        if (this.paused)
            this.paused = false;
        binding.playerRecyclerView.setFragmentVisible(true);
        binding.playerRecyclerView.resumePlayback();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (binding.playerRecyclerView == null)
            binding.playerRecyclerView.initialize(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping pauses playback and ends the viewing-streak session.
        binding.playerRecyclerView.pausePlayback();
        viewedVideoIds.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // paused is set first so dialog callbacks arriving from now on do not restart playback.
        this.paused = true;
        binding.playerRecyclerView.setFragmentVisible(false);
        binding.playerRecyclerView.pausePlayback();
        viewedVideoIds.clear();
    }


    @Override
    public void onVideoSelected(Video video) {
        // For the user's own video in the uploads list, boost status is fetched only once its post
        // status is COMPLETED.
        if (video != null) {
            viewModel.getVideoIndex();
            String authUserId = authStore.getAuthentication().getUserId();
            String videoUserId = video.getProfile().getUserId();
            PostStatus postStatus = video.getPostStatus();

            if (authUserId.equals(videoUserId)) {
                if ("SELF_PUBLIC_UPLOAD_VIDEOS".equals(listType)) {
                    if (postStatus.equals(PostStatus.COMPLETED))
                        viewModel.fetchBoostStatus(video.getId());
                }
            }
        }
    }

    public SingleLiveEvent<Boolean> getDuetTrigger() {
        return duetTrigger;
    }

    /**
     * A single-shot event fired by downloadDuet and observed in observeLoading.
     */
    private SingleLiveEvent<Boolean> duetTrigger = new SingleLiveEvent<>();

    @Inject
    FirebaseAuth firebaseAuth;

    @Inject
    protected AppPreferences authStore;

    @Inject
    protected AppExecutors executorProvider;

    /**
     * Without a signed-in user nothing happens. getIdToken(true) forces a fresh token. On success
     * the token and its expiry are saved before loadVideoById starts. On failure the error is only
     * logged, so the video never loads.
     */
    public void refreshAuthToken() {
        if (firebaseAuth.getCurrentUser() == null) return;
        try {
            firebaseAuth.getCurrentUser().getIdToken(true)
                    .addOnSuccessListener(new OnSuccessListener<GetTokenResult>() {
                        @Override
                        public void onSuccess(GetTokenResult getTokenResult) {
                            Authentication authentication =
                                    authStore.getAuthentication();
                            authentication.setAccessToken(getTokenResult.getToken());
                            authentication.setTokenExpiry(getTokenResult.getExpirationTimestamp());
                            authStore.saveAuthentication(authentication);
                            viewModel.loadVideoById(Integer.parseInt(videoId));
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    App.logResourceException(authStore.getAuthentication().username,
                            "Cannot get token", null, e);
                }
            });
        } catch (Exception ex) {
            App.logResourceException(authStore.getAuthentication().username,
                    "Cannot get token", null, ex);
        }
    }

    @Override
    public void onVideoAction(Video video, int postion, boolean fullyVisible) {
        // A fully visible COMPLETED video records a view and logs it. A video leaving full view
        // adds its id once. The 20th and the 100th distinct id show the streak toast and log the
        // count, for example the 20th does and the 21st does not.
        if (fullyVisible && video.getPostStatus() != null && video.getPostStatus().equals(PostStatus.COMPLETED)) {
            viewModel.recordView(video);
            AnalyticsEvents.logVideoView(listType, video.getId(), "VIDEO", authStore.getAuthentication().userId);

        } else {
            if (!fullyVisible) {
                if (!viewedVideoIds.contains(video.getId())) {
                    viewedVideoIds.add(video.getId());
                    int videoViewCount = viewedVideoIds.size();
                    if (videoViewCount == 20 || videoViewCount == 100) {
                        Toast.makeText(this, "Videos streak reached", Toast.LENGTH_LONG).show();
                        viewModel.logEvent("VIEW_VIDEOS_CONSECUTIVELY", videoViewCount);
                    }
                }
            }
        }
    }

    public boolean isBusy() {
        return busy;
    }

    public boolean isPlayRequested() {
        return playRequested;
    }

    public void shareVideo() {
        // Skipped while busy. The file is exposed through FileProvider with authority package name
        // + ".provider". The text uses the dynamic link when it is non-empty, and otherwise the
        // link built from shareVideoId. The MIME type is "image/gif" for gif and "video/" +
        // extension otherwise, for example video/mp4.
        if (!isBusy()) {
            Intent shareContextIntent = new Intent();
            shareContextIntent.setAction(Intent.ACTION_SEND);

            String videoLink = "https://reelbox.example/v/" + shareVideoId;
            File file = new File(videoFile.getPath());
            final Uri shareableVideoUri =
                    FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);

            shareContextIntent.putExtra(Intent.EXTRA_STREAM, shareableVideoUri);
            String videoUrl = viewModel.getDynamicLink().isEmpty() ? "Made with Reelbox app. Download now!\n" + videoLink : "Made with Reelbox app. Download now!\n" + viewModel.getDynamicLink();

            shareContextIntent.putExtra(Intent.EXTRA_TEXT, videoUrl);
            shareContextIntent.setType("gif".equals(fileExtension) ? "image/" + fileExtension : "video/" + fileExtension);

            startActivityForResult(Intent.createChooser(shareContextIntent, null), REQ_SHARE);
            percentText.setText("");
        }
    }

    public void showDownloadToast() {
        // Shows the custom download toast along the bottom at full width, 20 pixels above the
        // edge.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_video_download_successful,
                findViewById(R.id.custom_toast_layout));

        TextView text = layout.findViewById(R.id.toast_text);
        text.setText(getString(R.string.video_download_successful));

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
