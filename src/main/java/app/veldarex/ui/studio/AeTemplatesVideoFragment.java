/*
 * Shows a carousel of template videos loaded by TemplateListViewModel, previews the selected one
 * as an HLS stream in an ExoPlayer instance, and lets the user download the selected template,
 * unzip it, and prepare an LSOAexModule kept on the App singleton before opening
 * AESelectionActivity. The player is built in onResume, released in onDestroy, and paused in
 * onStop or onPause depending on API level; interruptedByPause and visibleToUser decide whether a
 * ready stream may start playing. Background threads and library callbacks post UI work through
 * runOnUiThread. When ads are enabled, an interstitial runs alongside the download, and the flags
 * aexPrepared, adClosed and adFailedToLoad let whichever of the prepare callback or the ad
 * callback finishes last open the selection screen.
 */
package app.veldarex.ui.studio;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldarex.App;
import app.veldarex.adapter.VideoAdapter;
import app.veldarex.base.BaseViewModelFragment;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.data.enums.SortEnum;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.PlayerBinding;
import app.veldarex.glide.GlideApp;
import app.veldarex.repository.AppPreferences;
import app.veldarex.ui.studio.aeTemplates.AESelectionActivity;
import app.veldarex.util.IntentNavigator;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.util.helpers.FileDownloader;
import app.veldarex.util.helpers.UrlUtils;
import app.veldarex.util.helpers.Unzipper;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.gtomato.android.ui.widget.CarouselView;
import com.lansosdk.box.LSOAexModule;
import com.lansosdk.box.OnAexJsonPrepareListener;
import com.remush.R;
import sdk.aftereffects.AeTemplate;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

public class AeTemplatesVideoFragment extends BaseViewModelFragment<TemplateListViewModel, PlayerBinding>
        implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Read only to get the authenticated user id passed to the template analytics events.
     */
    @Inject protected AppPreferences userProvider;

    private com.google.android.exoplayer2.upstream.DefaultBandwidthMeter bandwidthMeter;
    private com.google.android.exoplayer2.trackselection.DefaultTrackSelector trackSelector;
    private com.google.android.exoplayer2.DefaultLoadControl loadControl;
    private VideoAdapter adapter;
    private com.google.android.exoplayer2.upstream.DataSource.Factory mediaDataSourceFactory;
    private SimpleExoPlayer player;

    /**
     * Set by lifecycle pauses and by an opened ad, and cleared in onResume; while it is true, the
     * STATE_READY handler leaves playback paused.
     */
    private boolean interruptedByPause;
    /**
     * Saved by releasePlayer and applied by playHlsPath through seekTo before each prepare; both
     * stay 0 until the first release.
     */
    private int     playerWindow        = 0;
    private long    playerPosition      = 0;
    private boolean destroyed           = false;

    private String     tag;
    private SortEnum   sortOrder;
    private String     query;
    /**
     * -1 when the "templateId" key is absent from the arguments; any other value is passed to the
     * view model as the target video, and the first-page observer then scrolls to
     * viewModel.targetIndex.
     */
    private int        templateId;
    /**
     * Compared with the host activity's startIndex so that only the matching category fragment
     * autoplays the activity's videoIndex.
     */
    public  int        categoryIndex;

    private TextView   statusText;
    private View      progressView;
    private PlayerView playerView;
    /**
     * Set only by the host through setVisibleToUser; it gates auto-start in the STATE_READY
     * handler and in onResume.
     */
    private boolean   visibleToUser;
    private boolean   pendingPlayback;
    /**
     * Prevents the first-page observer from autoplaying again once it has started a video.
     */
    private boolean   hasAutoPlayed;

    private InterstitialAd interstitialAd;
    /**
     * adsEnabled comes from remote config in onCreate; the next three flags record the
     * interstitial state and whether the downloaded module is ready, so the selection screen opens
     * only after both are settled.
     */
    private boolean        adsEnabled;
    private boolean        adClosed;
    private boolean        adFailedToLoad;
    private boolean        aexPrepared;

    /**
     * Filled on the UI thread when the module prepares successfully, then consumed and cleared by
     * openAeSelection.
     */
    private int           aeType;
    private AeTemplate    aexData;
    private int           imageCount;

    public static AeTemplatesVideoFragment newInstance() {
        return new AeTemplatesVideoFragment();
    }

    /**
     * Chunkless preparation lets ExoPlayer prepare an HLS stream from the playlist alone, without
     * fetching a media chunk, when the playlist declares its formats.
     */
    private com.google.android.exoplayer2.source.MediaSource buildMediaSource(Uri uri) {
        return new HlsMediaSource.Factory(mediaDataSourceFactory)
                .setAllowChunklessPreparation(true)
                .createMediaSource(uri);
    }

    /**
     * templateId is stored as a boxed Integer through putSerializable, and readArguments still
     * reads it with getInt; no "query" key is set here, so query stays null for fragments built by
     * this factory.
     */
    public static AeTemplatesVideoFragment createWithArgs(SortEnum sort, String tagName, int templateId) {
        AeTemplatesVideoFragment fragment = new AeTemplatesVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("sort", sort);
        bundle.putSerializable("tag", tagName);
        bundle.putSerializable("templateId", templateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests sticky immersive fullscreen; it is called on every onResume because the system can
     * restore its bars while the fragment is away.
     */
    private void hideSystemUi() {
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Called from onCreateView before any observer is attached. Sort order and search query go to
     * the view model before reloadForTag, so the reload can use them. If the fragment has no
     * arguments, tag stays null and templateId keeps its field default of 0.
     */
    private void readArguments() {
        if (getArguments() != null) {
            sortOrder   = (SortEnum) getArguments().getSerializable("sort");
            tag         = (String) getArguments().getSerializable("tag");
            query       = getArguments().getString("query");
            templateId  = getArguments().getInt("templateId", -1);

            if (sortOrder != null) {
                viewModel.setSortOrder(sortOrder);
            }

            if (query != null) {
                viewModel.setSearchQuery(query);
            }
        }

        viewModel.setContext(getContext());
        viewModel.initErrorViewModel(true, false);
        // "AE_Templates" is the same key that onRefresh passes to reload, so pagination and
        // refresh work on the same list.
        viewModel.initPagination("AE_Templates");
        viewModel.setCurrentTag(tag);
        viewModel.reloadForTag(true, "AE_Templates", tag);

        if (templateId!= -1) {
            viewModel.setTargetVideoId(templateId);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_templates_videos;
    }

    @Override
    public Class<TemplateListViewModel> getViewModelClass() {
        return TemplateListViewModel.class;
    }

    /**
     * Builds the HTTP data source used by buildMediaSource, then a player that uses a shared
     * bandwidth meter, an adaptive track selector and a custom load control. It returns early
     * while detached, which leaves player null.
     */
    private void initPlayer() {
        if (getActivity() == null) return;

        mediaDataSourceFactory = new com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory(com.google.android.exoplayer2.util.Util.getUserAgent(getContext(),"VidStudio"));

        bandwidthMeter = new com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.Builder(getActivity()).build();

        // The arguments are min buffer 500 ms, max buffer 25000 ms, and 100 ms before playback
        // starts and before it resumes after a rebuffer, so previews begin almost at once and keep
        // at most about 25 s buffered.
        loadControl = new com.google.android.exoplayer2.DefaultLoadControl.Builder().setBufferDurationsMs(500,25000, 100, 100).createDefaultLoadControl();

        com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory trackSelectionFactory = new com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection.Factory();

        trackSelector = new com.google.android.exoplayer2.trackselection.DefaultTrackSelector(getActivity(), trackSelectionFactory);

        // The builder is applied unchanged, so track selection keeps its default parameters.
        com.google.android.exoplayer2.trackselection.DefaultTrackSelector.ParametersBuilder parameters = trackSelector.getParameters().buildUpon();

        trackSelector.setParameters(parameters);

        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(getActivity());
        builder.setBandwidthMeter(bandwidthMeter);
        builder.setTrackSelector(trackSelector);
        builder.setLoadControl(loadControl);
        // With lazy preparation, media is not loaded until the player needs it.
        builder.setUseLazyPreparation(true);

        player = builder.build();

        playerView.setPlayer(player);

        // Logs every completed load against the adapter's selected item; the KB figure uses
        // integer division, so 1536 bytes logs as 1.
        player.addAnalyticsListener(new com.google.android.exoplayer2.analytics.AnalyticsListener() {
            @Override
            public void onLoadCompleted(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {
                Log.d("====>START===>", "===========================================================================================================================");
                Log.d("onLoadCompleted: ","onLoadCompleted");
                Log.d("VIDEO_NAME_ID:", viewModel.getItems().get(adapter.getSelectedPosition()).getName() + " and id: " + viewModel.getItems().get(adapter.getSelectedPosition()).getId());
                Log.d("Stream URI => ", loadEventInfo.dataSpec.toString());
                Log.d("Bytes Loaded => ", loadEventInfo.bytesLoaded + "");
                Log.d("KB loaded => ",      (loadEventInfo.bytesLoaded / 1024) + "");
                Log.d("Load duration ms => ", loadEventInfo.loadDurationMs + "");
                Log.d("====>END===>", "===========================================================================================================================");
            }

            @Override
            public void onMetadata(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.metadata.Metadata metadata) {

            }

        });
    }

    /**
     * Runs on the download worker thread. It replaces App.getInstance().videoModule with a module
     * built from the template's json, background, colour/mask and audio paths, then prepares it
     * asynchronously. Any exception is rethrown as a RuntimeException, which reaches the catch in
     * downloadTemplate and shows its failure toast.
     */
    private void prepareAexModule(AeTemplate aeTemplate) {
        try {
            App.getInstance().videoModule = new LSOAexModule(aeTemplate.jsonPath);
            App.getInstance().videoModule.setBackGroundVideo(aeTemplate.bgVideoPath);
            App.getInstance().videoModule.setMvVideo(aeTemplate.colorVideoPath, aeTemplate.maskVideoPath);
            App.getInstance().videoModule.addAudioPath(aeTemplate.audioPath);

            // onPrepared may arrive off the main thread, so both branches post their work with
            // runOnUiThread.
            App.getInstance().videoModule.prepareAsync(getActivity(), new OnAexJsonPrepareListener() {
                @Override
                public void  onPrepared(boolean success, String jsonStr) {
                    if (success) {
                        if (getActivity() == null) return;

                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clears the download spinner, stores the template and the
                                // module's image count for openAeSelection, and sets aeType to
                                // 306.
                                aexPrepared = true;
                                resetDownloadButton();

                                aeType = 306;
                                aexData = aeTemplate;
                                imageCount = App.getInstance().videoModule.getAexImageList().size();

                                // Opens the selection screen now only if no ad callback is still
                                // due: ads off, ad already closed, or ad failed. Otherwise
                                // onAdClosed opens it once aexPrepared is true. For example, if
                                // the ad is still showing, adClosed is false, so this waits and
                                // the close callback launches.
                                if (!adsEnabled || (interstitialAd != null && adClosed) || adFailedToLoad) {
                                    openAeSelection();
                                }
                            }
                        });
                    }

                    else {
                        // Failure path: it restores the same button state as resetDownloadButton
                        // and shows a toast, and aexPrepared stays false so a later ad close does
                        // not launch.
                        aexPrepared = false;
                        if (getActivity() == null) return;

                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.btnDownload.setEnabled(true);
                                binding.btnDownload.setBackgroundResource(R.drawable.primary_rounded_corners);
                                binding.downloadProgress.setVisibility(View.GONE);

                                if (getActivity() != null) {
                                    Toast.makeText(requireActivity(), "Failed to load", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            aexPrepared = false;
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }


    /**
     * Loads a new stream with playWhenReady off; playback only starts when the STATE_READY handler
     * turns it on. prepare is called with resetPosition false, so the seek to the saved window and
     * position is kept. Nothing happens while player is null.
     */
    private void playHlsPath(String hlsPath) {
        com.google.android.exoplayer2.source.MediaSource mediaSource = buildMediaSource(Uri.parse(hlsPath));

        if (player != null) {
            player.setPlayWhenReady(false);
            player.seekTo(playerWindow, playerPosition);
            player.prepare(mediaSource, false, false);
        }
    }

    /**
     * Dereferences player, so it must run after initPlayer, as onResume does.
     */
    private void registerPlayerListeners() {
        player.addListener(new Player.EventListener() {
            @Override public void onLoadingChanged(boolean isLoading) {
                binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            }
            @Override public void onSeekProcessed() {}
            @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    // Starts playback only when the host marked this fragment visible and no pause
                    // is in effect, then swaps the thumbnail for the live video.
                    case Player.STATE_READY:
                            if (visibleToUser && !interruptedByPause) {
                                player.setPlayWhenReady(true);
                                playerView.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                                binding.ivThumbnail.setVisibility(View.GONE);
                                pendingPlayback = false;
                            }
                            break;
                    case Player.STATE_BUFFERING:
                            binding.progressBar.setVisibility(View.VISIBLE);
                            break;
                    // ended: restart from the beginning
                    case Player.STATE_ENDED:
                            player.seekTo(0L);
                            break;
                }
            }

            @Override public void onShuffleModeEnabledChanged(boolean flag) {}
            @Override
            public void onPlayerError(com.google.android.exoplayer2.ExoPlaybackException error) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {

            }

            @Override
            public void onRepeatModeChanged(int i) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPositionDiscontinuity(int i) {

            }
        });

        player.addVideoListener(new com.google.android.exoplayer2.video.VideoListener() {

            // Fills the labels from the carousel's current position, not from the adapter
            // selection, and logs one template_view per first rendered frame. The duration is
            // rounded, so 12.6 shows as "13s".
            @Override
            public void onRenderedFirstFrame() {
                // start playback of new video
                int index = binding.carouselView.getCurrentPosition();

                if (index >= viewModel.getItems().size()) {
                    return;
                }

                playerView.setVisibility(View.VISIBLE);
                binding.ivThumbnail.setVisibility(View.GONE);
                Video video = viewModel.getItems().get(index);
                binding.tvName.setText(video.getName());

                String duration = Math.round(video.getMetadata().duration.floatValue()) + "s";
                binding.tvDuration.setText(duration);

                String imagesRequired = video.getMetadata().imagesRequired + "";
                binding.tvImagesRequired.setText(imagesRequired);

                AnalyticsEvents.logTemplateEvent(video.getId(), video.getName(), tag, "template_view", userProvider.getAuthentication().userId);
            }
        });
    }

    /**
     * The position is read after stop and before release, so a rebuilt player resumes from there
     * through playHlsPath. player is set to null so that onResume builds a new one.
     */
    private void releasePlayer() {
        if (player != null) {
            player.stop();
            playerPosition = player.getCurrentPosition();
            playerWindow   = player.getCurrentWindowIndex();
            player.release();
            player = null;
        }
    }

    /**
     * From API 24 an activity can stay visible in multi-window while paused, so playback is paused
     * here instead of in onPause.
     */
    @Override public void onStop() {
        super.onStop();

        if (com.google.android.exoplayer2.util.Util.SDK_INT >= Build.VERSION_CODES.N) {
            interruptedByPause = true;
            if (player != null) player.setPlayWhenReady(false);
        }
    }

    /**
     * Rebuilds the player and its listeners if it was released; this does not load media, which
     * happens when the first page loads, on item selection or through loadCurrentVideo. Otherwise
     * playback resumes only when visibleToUser is true.
     */
    @Override public void onResume() {
        super.onResume();
        hideSystemUi();
        interruptedByPause = false;

        if (player == null) {
            initPlayer();
            registerPlayerListeners();

            if (destroyed) {
                destroyed = false;
            }
        }

        else {
            if (visibleToUser)
                player.setPlayWhenReady(true);
        }

        AnalyticsEvents.logScreenView("AE_TemplatesFragment", "AE_TemplatesFragment");
    }

    /**
     * The player is released only here, so a stopped fragment keeps its player and position until
     * it is destroyed.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        releasePlayer();
        destroyed = true;
    }

    @Override public void onRefresh() {
        viewModel.reload(true, "AE_Templates");
    }

    /**
     * Before API 24, onPause is the point where the fragment stops being visible, so playback
     * pauses here instead of in onStop.
     */
    @Override public void onPause() {
        super.onPause();

        if (com.google.android.exoplayer2.util.Util.SDK_INT < Build.VERSION_CODES.N) {
            interruptedByPause = true;
            if (player != null) player.setPlayWhenReady(false);
        }
    }

    @Override public void onClick(View view) { }

    /**
     * Runs before onCreateView, so adsEnabled is known before the download button's visibility is
     * set; any exception from remote config or ad setup turns ads off.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // check if admob is enabled
            adsEnabled = App.remoteConfig.getBoolean("enable_ads");

            // if enabled load adm content
            if (adsEnabled) loadInterstitialAd();
        }

        catch (Exception exception) {
            adsEnabled = false;
        }
    }

    /**
     * Binds the progress layout's status text and sets its initial label.
     */
    private void bindProgressViews() {
        progressView = binding.layoutProgress;
        TextView percent = progressView.findViewById(R.id.percent);
        statusText = progressView.findViewById(R.id.tvStatus);
        statusText.setText("Downloading...");
    }

    /**
     * Posts to the UI thread, so it can be called from the worker thread or the prepare callback;
     * nothing happens once the fragment is detached.
     */
    private void resetDownloadButton() {
        if (getActivity() == null) return;

        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.btnDownload.setEnabled(true);
                binding.btnDownload.setBackgroundResource(R.drawable.primary_rounded_corners);
                binding.downloadProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Takes the carousel's current item, derives the archive name from its metadata URL, disables
     * the button and shows progress, then downloads, unzips, loads assets and prepares the module
     * on a new thread. The metadata URL must contain ".zip" after its last slash, or substring
     * throws on the UI thread. For example, ".../summer_intro.zip" gives output "summer_intro".
     */
    private void downloadTemplate() {
        aexPrepared = false;

        AeTemplate aeTemplate = new AeTemplate(requireContext(), 306);

        File internalTemplatesDirectory = new File(requireContext().getFilesDir() + File.separator + "ae_templates");

        // get item from view model
        int index = binding.carouselView.getCurrentPosition();

        if (index >= viewModel.getItems().size()) {
            return;
        }

        Video video = viewModel.getItems().get(index);

        String metadataUrl = video.getMetadataUrl();
        String filename = video.getName();

        String output = metadataUrl.substring(metadataUrl.lastIndexOf("/") + 1,metadataUrl.lastIndexOf(".zip"));
        // Only the archive's base name is taken from the metadata URL; the download itself always
        // comes from this fixed host path.
        String url = "https://media.cdn-host.example/ae-metadata/" + output + ".zip";

        this.binding.btnDownload.setEnabled(false);
        this.binding.btnDownload.setBackgroundResource(R.drawable.primary_button_container_disabled);
        this.binding.downloadProgress.setVisibility(View.VISIBLE);

        AnalyticsEvents.logTemplateEvent(video.getId(), video.getName(), tag, "template_download", userProvider.getAuthentication().userId);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The archive is saved as filesDir/ae_templates/<output>.zip and unpacked into
                    // that same directory. The assets are then expected in an <output> folder
                    // under the directory returned by unzip, with data.json inside.
                    File zipFile = new File(internalTemplatesDirectory.getAbsolutePath() + File.separator, output + ".zip");
                    File unzipDir = new File(internalTemplatesDirectory.getAbsolutePath() + File.separator);

                    // download file
                    File zipFilePath = new FileDownloader(zipFile).download(url);
                    File unzipToFolder = new Unzipper(unzipDir).unzip(zipFilePath);

                    String newAssetDir = unzipToFolder.getAbsolutePath() + File.separator + output + File.separator;

                    aeTemplate.assetDir = newAssetDir;
                    aeTemplate.name = filename;
                    aeTemplate.jsonPath = newAssetDir + "data.json";
                    aeTemplate.loadAssets();

                    // prepare the aex module
                    prepareAexModule(aeTemplate);

                } catch (Exception e) {
                    // Covers download, unzip, asset and prepare failures; if the fragment is
                    // already detached, the button is left disabled.
                    if (getActivity() == null) return;

                    requireActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.btnDownload.setEnabled(true);
                            binding.btnDownload.setBackgroundResource(R.drawable.primary_rounded_corners);
                            binding.downloadProgress.setVisibility(View.GONE);

                            if (getActivity() != null) {
                                Toast.makeText(requireActivity(), "Download failed please try again", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Called from onCreate when ads are on. onAdClosed marks the ad done, preloads the next one
     * and launches if the module is ready. Both load callbacks reveal the download button that
     * onCreateView hid, but only once items exist. onAdOpened pauses playback and sets
     * interruptedByPause, which onResume clears.
     */
    private void loadInterstitialAd() {
        if (getActivity() == null) return;

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(App.remoteConfig.getString("interstitial_ad_unit"));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                adClosed = true;
                interstitialAd.loadAd(new AdRequest.Builder().build());
                if (aexPrepared) openAeSelection();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                adFailedToLoad = true;
                if (viewModel.getItems().size() > 0) {
                    binding.btnDownload.setVisibility(View.VISIBLE);
                    binding.btnDownload.setEnabled(true);
                }
            }

            @Override
            public void onAdLoaded() {
                adFailedToLoad = false;
                if (viewModel.getItems().size() > 0) {
                    binding.btnDownload.setVisibility(View.VISIBLE);
                    binding.btnDownload.setEnabled(true);
                }
            }

            @Override
            public void onAdOpened() {
                if (player != null) {
                    interruptedByPause = true;
                    player.setPlayWhenReady(false);
                }
            }
        });

        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Expects aexData to have been set by a successful prepare. It copies imageCount into the
     * template's mode, passes ae_type, the current item's id and the template to
     * AESelectionActivity, and then clears both fields after the activity starts.
     */
    private void openAeSelection() {
        if (getActivity() == null) return;

        int index = binding.carouselView.getCurrentPosition();

        if (index >= viewModel.getItems().size()) {
            return;
        }

        aexData.mode = imageCount;

        Intent intent = new Intent(getActivity(), AESelectionActivity.class);
        intent.putExtra("ae_type", aeType);
        intent.putExtra("videoId", viewModel.getItems().get(index).getId());
        intent.putExtra("aexDemoAsset", aexData);

        startActivity(intent);

        aexData = null;
        imageCount = -1;
    }

    /**
     * The click handler checks isLoaded before calling this, so the else branch only logs.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    /**
     * This only records the flag; it neither pauses nor starts the player, and the flag takes
     * effect at the next STATE_READY or onResume.
     */
    public void setVisibleToUser(boolean isVisibleToUser) {
        this.visibleToUser = isVisibleToUser;
    }

    /**
     * For inflatedId 29, opens the templates player with the whole list and the current search
     * term. The cast requires getItems to return an ArrayList, or it throws ClassCastException.
     */
    @Override
    public void onItemAction(Object item, int position, int inflatedId) {
        super.onItemAction(item, position, inflatedId);

        if (inflatedId == 29) {
            Video m = (Video) item;

            ArrayList<Video> videos = (ArrayList<Video>) viewModel.getItems();
            Bundle extrasBundle = new Bundle();
            extrasBundle.putParcelableArrayList("videos",  videos);
            extrasBundle.putString("searchTerm", query);

            if (item != null) {
                IntentNavigator.openTemplatesPlayer(this, m, extrasBundle, position);
            }
        }
    }

    public void scrollToPosition(int position) {
        binding.carouselView.smoothScrollToPosition(position);
    }

    public void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * loadCurrentVideo calls playHlsPath, which sets playWhenReady back to false, so playback
     * actually restarts through the STATE_READY handler when visibleToUser is true.
     */
    public void resumePlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
            loadCurrentVideo();
        }
    }

    /**
     * Loads nothing until the adapter is attached and the carousel position falls inside the item
     * list.
     */
    public void loadCurrentVideo() {
        if (binding.carouselView.getAdapter() != null
                && viewModel.getItems().size() != 0
                && viewModel.getItems().size() > binding.carouselView.getCurrentPosition()) {

            final int index = binding.carouselView.getCurrentPosition();

            if (index >= viewModel.getItems().size()) {
                return;
            }

            playHlsPath(viewModel.getItems().get(index).getHlsVideoPath());
        }
    }

    /**
     * While ads are on, the download button stays INVISIBLE until an ad callback or the first-page
     * observer reveals it. readArguments starts the first load before the observers below are
     * attached.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (adsEnabled) binding.btnDownload.setVisibility(View.INVISIBLE);

        readArguments();

        AnalyticsEvents.logTemplateCategoryEvent("AE_TemplatesFragment", "template_category_click", tag);

        // The view model's paginator loads more pages as the carousel scrolls; the moreLoaded
        // observer then pushes the longer list into the adapter.
        binding.carouselView.addOnScrollListener(viewModel.getPaginator());

        // With no item animator, the notifyItemChanged calls in onItemSelected redraw items
        // without change animations.
        binding.carouselView.setItemAnimator(null);

        bindProgressViews();

        adapter = new VideoAdapter(this, requireContext());

        binding.carouselView.getRecycledViewPool().clear();
        binding.carouselView.setAdapter(adapter);

        com.gtomato.android.ui.transformer.ParameterizableViewTransformer transformer = new com.gtomato.android.ui.transformer.ParameterizableViewTransformer();
        transformer.setScaleXFactor(1.1f);
        transformer.setFadeSides(true);
        transformer.setScaleYFactor(1.1f);
        transformer.setTranslateXFactor(1.2f);
        transformer.setMaxScale(1.4f);
        transformer.setRotateYFactor(1.0f);
        transformer.setAlphaFactor(1.4f);
        transformer.setMinScale(1.0f);

        binding.carouselView.setTransformer(transformer);
        binding.carouselView.setClipChildren(false);
        binding.carouselView.setClipToPadding(false);

        // The carousel is not infinite, so its positions are used directly as indexes into
        // getItems.
        binding.carouselView.setInfinite(false);

        playerView = binding.videoPlayerView;
        playerView.setUseController(false);

        // After the first page, the button is revealed when ads are off or the ad is not still
        // loading. Then one of three starts applies. If this is the activity's start category with
        // no target template, it plays the activity's videoIndex: with index 3 and 10 items it
        // scrolls to 3, plays it and resets the activity index, while with 2 items it plays
        // nothing. With no target, it shows item 0's thumbnail and plays it. Otherwise it plays
        // viewModel.targetIndex, or stops if that is -1. The host must be an AeTemplatesActivity.
        viewModel.getFirstPageLoaded().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean loaded) {
                if (loaded) {
                    if (viewModel.getItems().size() > 0) {
                        if ((!adsEnabled && binding.btnDownload.getVisibility() == View.INVISIBLE)
                                || (binding.btnDownload.getVisibility() == View.INVISIBLE && interstitialAd != null && !interstitialAd.isLoading())) {

                            binding.btnDownload.setVisibility(View.VISIBLE);
                        }

                        binding.carouselView.getRecycledViewPool().clear();
                        adapter.setVideos(viewModel.getItems());

                        int index = ((AeTemplatesActivity) requireActivity()).videoIndex;
                        int category = ((AeTemplatesActivity) requireActivity()).startIndex;

                        if (category == categoryIndex && templateId == -1 && !hasAutoPlayed) {
                            if (viewModel.getItems().size() > index) {
                                scrollToPosition(index);
                                Video video = viewModel.getItems().get(index);
                                playHlsPath(video.getHlsVideoPath());
                                hasAutoPlayed = true;
                                ((AeTemplatesActivity) requireActivity()).resetVideoIndex();
                            }
                        }

                        else {
                            Video video;

                            if (templateId == -1) {
                                if (viewModel.getItems().size() <= 0) return;
                                // scroll to first position
                                video = viewModel.getItems().get(0);
                                GlideApp.with(((PlayerBinding) binding).ivThumbnail).asBitmap()
                                        .load(video.getThumbnails().getVodImage())
                                        .into(binding.ivThumbnail);

                                binding.progressBar.setVisibility(View.VISIBLE);
                                binding.ivThumbnail.setVisibility(View.VISIBLE);
                                playerView.setVisibility(View.INVISIBLE);
                                scrollToPosition(0);
                            } else {
                                if (viewModel.targetIndex == -1) return;
                                scrollToPosition(viewModel.targetIndex);
                                video = viewModel.getItems().get(viewModel.targetIndex);
                            }

                            playHlsPath(video.getHlsVideoPath());
                            hasAutoPlayed = true;
                        }
                    }
                }
            }
        });

        viewModel.getMoreLoaded().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(Boolean changed) {
                binding.carouselView.getRecycledViewPool().clear();
                adapter.setVideos(viewModel.getItems());
            }
        });

        // Lets the view model move the carousel to targetIndex once it locates the target, for
        // example after further pages load.
        viewModel.getTargetScrolled().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                scrollToPosition(viewModel.targetIndex);
            }
        });

        // The download starts at once, whether or not an ad is shown. When an ad is shown,
        // adClosed stays false until onAdClosed; when no ad is loaded, adClosed is set true so a
        // successful prepare opens the selection screen immediately.
        ThrottledClickListener downloadTemplate = new ThrottledClickListener() {
            @Override public void onThrottledClick(View view) {
                adClosed = false;

                if (adsEnabled) {
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        showInterstitial();
                    } else {
                        adClosed = true;
                    }
                }

                downloadTemplate();
            }
        };

        binding.btnDownload.setOnClickListener(downloadTemplate);

        binding.carouselView.setOnScrollListener(new CarouselView.OnScrollListener() {
            @Override
            public void onScrollBegin(CarouselView carouselView) {
                super.onScrollBegin(carouselView);
            }

            @Override
            public void onScrollEnd(CarouselView carouselView) {
                super.onScrollEnd(carouselView);
            }

            @Override
            public void onFling(CarouselView carouselView) {
                super.onFling(carouselView);
            }

            @Override
            public void onScrollStateChanged(CarouselView carouselView, int i) {
                super.onScrollStateChanged(carouselView, i);
            }

            @Override
            public void onScrolled(CarouselView carouselView, int i, int j) {
                super.onScrolled(carouselView, i, j);
            }

            @Override
            public void onScroll(CarouselView carouselView, int i, int j, float v) {
                super.onScroll(carouselView, i, j, v);
            }
        });


        // change video on scroll within carousel, pause last video and load newly selected item as video
        binding.carouselView.setOnItemSelectedListener(new CarouselView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(CarouselView carouselView, int i, int adapterPosition, RecyclerView.Adapter recyclerAdapter) {
                if (viewModel.getItems().size() > 0) {
                    try {
                        if (adapter != null && adapter.getSelectedPosition() == i) return;
                        if (i >= viewModel.getItems().size()) return;

                        Video video = viewModel.getItems().get(i);

                        // load thumbnail
                        GlideApp.with(((PlayerBinding) binding).ivThumbnail).asBitmap()
                                .load(UrlUtils.appendWidth(video.getThumbnails().getVodImage(), 500))
                                .into(binding.ivThumbnail);

                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.ivThumbnail.setVisibility(View.VISIBLE);
                        playerView.setVisibility(View.INVISIBLE);

                        binding.tvName.setText(video.getName());

                        String duration = Math.round(video.getMetadata().duration.floatValue()) + "s";
                        binding.tvDuration.setText(duration);

                        String imagesRequired = video.getMetadata().imagesRequired + "";
                        binding.tvImagesRequired.setText(imagesRequired);

                        // load video
                        player.setPlayWhenReady(false);
                        playHlsPath(video.getHlsVideoPath());

                        int prevPosition = adapter.getSelectedPosition();

                        // notify recyclerview of changes
                        adapter.setSelectedPosition(i);
                        adapter.notifyItemChanged(i);
                        adapter.notifyItemChanged(prevPosition);
                    } catch (Exception e) {
                       // do nothing
                    }
                }
            }

            @Override
            public void onItemDeselected(CarouselView carouselView, int i, int adapterPosition, RecyclerView.Adapter recyclerAdapter) {
            }
        });

        return binding.getRoot();
    }
}
