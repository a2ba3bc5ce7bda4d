/*
 * Runs a multi-track video editor screen on top of an LSOEditPlayer preview and a LayerController
 * kept in the static editManager field. Startup is staged. onCreate binds views and asks for
 * storage permissions. The grant callback reads intent extras and calls initTimelineViews, which
 * creates the player asynchronously. Only the player's onCreate callback builds editManager, adds
 * the selected media and attaches progress listeners. Each overlay added through the toolbars,
 * dialogs, popups or returned activity results becomes a layer in editManager plus an Item in
 * items, placed in pixels with totalDurationUs and timelineWidthPx, which updateTimeline refreshes
 * whenever the player reports a new duration. Playback progress scrolls the thumbnail strip and
 * the overlay rows, a user scroll of the strip seeks the player, and export copies the player's
 * output file, updates the draft held by the view model and opens the result player.
 */
package sdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.DataLoadListener;
import app.veldarex.callbacks.ItemStateListener;
import app.veldarex.callbacks.ListStateListener;
import app.veldarex.callbacks.QueryCallback;
import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.enums.StickerAssetType;
import app.veldarex.data.enums.TemplateType;
import app.veldarex.data.local.entity.EffectItem;
import app.veldarex.data.local.entity.SoundItem;
import app.veldarex.data.local.entity.StickerItem;
import app.veldarex.data.models.FromTemplate;
import app.veldarex.data.models.Video;
import app.veldarex.databinding.ActivityVideoOperateBinding;
import app.veldarex.ui.CustomizedMatisseGallery;
import app.veldarex.ui.music.MusicActivity;
import app.veldarex.ui.studio.VideoPickerBottomSheet;
import app.veldarex.ui.studio.aeTemplates.AEResultVideoPlayerActivity;
import app.veldarex.ui.studio.splitandmerge.PickFromRemushGalleryActivity;
import app.veldarex.util.FileUtils;
import app.veldarex.util.ImageFileUtils;
import app.veldarex.util.analytics.AnalyticsEvents;
import app.veldarex.util.helpers.AlertHelper;
import app.veldarex.video.SoundEffectsBottomSheetDialog;
import app.veldarex.video.StickerItemBottomSheetDialog;
import app.veldarex.video.StickerViewModel;
import app.veldarex.video.effects.EffectItemBottomSheetDialog;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.lansosdk.box.LSOAsset;
import com.lansosdk.box.LSOAudioLayer;
import com.lansosdk.box.LSOEffect;
import com.lansosdk.box.LSOExportType;
import com.lansosdk.box.LSOFileNotSupportException;
import com.lansosdk.box.LSOLayer;
import com.lansosdk.box.LSORatioType;
import com.lansosdk.box.LSORect;
import com.lansosdk.box.LSOScaleType;
import com.lansosdk.box.OnCreateListener;
import com.lansosdk.box.OnLanSongSDKBeforeRenderFrameListener;
import com.lansosdk.box.OnLanSongSDKDurationChangedListener;
import com.lansosdk.box.OnLanSongSDKErrorListener;
import com.lansosdk.box.OnLanSongSDKExportCompletedListener;
import com.lansosdk.box.OnLanSongSDKExportProgressListener;
import com.lansosdk.box.OnLanSongSDKLayerTouchEventListener;
import com.lansosdk.box.OnLanSongSDKPlayProgressListener;
import com.lansosdk.box.OnLanSongSDKThumbnailBitmapListener;
import com.lansosdk.box.OnLanSongSDKUserSelectedLayerListener;
import com.lansosdk.box.OnResumeListener;
import com.lansosdk.videoeditor.LSOEditPlayer;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sdk.adapter.AnimationAdapter;
import sdk.adapter.OptionAdapter;
import sdk.adapter.TimelineAdapter;
import sdk.aftereffects.AeUtils;
import sdk.dialog.BackgroundDialog;
import sdk.dialog.BeautyDialog;
import sdk.dialog.EffectDialog;
import sdk.dialog.FilterDialog;
import sdk.dialog.OpacityDialog;
import sdk.dialog.RatioDialog;
import sdk.dialog.SpecialEffectsDialog;
import sdk.dialog.VideoAdjustDialog;
import sdk.dialog.VolumeDialog;
import sdk.layer.LayerController;
import sdk.layer.LayerHolder;
import sdk.layer.LayerTimeline;
import sdk.model.Indexed;
import sdk.model.Item;
import sdk.model.MediaItem;
import sdk.model.OptionItem;
import sdk.model.Segment;
import sdk.model.TextStyle;
import sdk.popup.AnimationAddPopup;
import sdk.popup.AnimationVideoPopup;
import sdk.popup.AttributePopup;
import sdk.popup.CutOffPopup;
import sdk.popup.EditSettingPopup;
import sdk.popup.QuitPopup;
import sdk.popup.ResolutionPopup;
import sdk.popup.SpeedCurvePopup;
import sdk.popup.SubtitleEditPopup;
import sdk.popup.TextStylePopup;
import sdk.popup.TransitionPopup;
import sdk.popup.VariableSpeedPopup;
import sdk.popup.VoiceRecordPopup;
import sdk.util.AssetInitializer;
import sdk.util.DisplayUtil;
import sdk.util.FullScreenDialog;
import sdk.util.MediaFileUtils;
import sdk.util.MediaLibrary;
import sdk.util.MediaStoreHelper;
import sdk.util.NotchHelper;
import sdk.util.TextRenderer;
import sdk.util.TimeFormatter;
import sdk.util.CenteredToastHelper;
import sdk.util.ViewPaddingUtils;
import sdk.view.ArbitraryTextView;
import sdk.view.CropView;
import sdk.view.MosaicView;
import sdk.view.ObservableHorizontalScrollView;

/**
 * Implements the click interface for the bound buttons plus four callback interfaces whose methods
 * below add non-GIF stickers (onItemStateChanged), sound effects (onListStateChanged) and GIF
 * effects (onDataLoaded), and route a picked video source (onQueryChanged).
 */
public class VideoOperateActivity extends InjectableViewModelActivity<StickerViewModel, ActivityVideoOperateBinding> implements View.OnClickListener, ItemStateListener, QueryCallback, ListStateListener, DataLoadListener
{
    /**
     * Static, so every instance shares one controller. It is created in setupEditManager once the
     * player exists, and onDestroy releases it and sets it back to null. Code that runs before the
     * player's onCreate callback, or after onDestroy, finds it null, which is why setSelectedClip
     * checks it first.
     */
    public static LayerController editManager;
    /**
     * Length of the whole composition in microseconds, copied from editManager in updateTimeline.
     * It is the denominator of every time-to-pixel conversion here: 5,000,000 µs of a 20,000,000
     * µs edit on a 2,000 px timeline is 500 px. It must therefore be non-zero before those
     * conversions run; as a static long it starts at 0.
     */
    public static long totalDurationUs;
    /**
     * Media chosen before this screen opened, read from MediaLibrary in onCreate and again in
     * readIntentExtras. initTimelineViews turns it into player assets, and addMediaLayers adds it
     * as clips and then empties it.
     */
    List<MediaItem> selectedMedia;
    /**
     * Current horizontal position of the timeline in pixels. New sticker, watermark, text, music
     * and effect rows start at this offset. updatePlaybackPosition and TimelineScrollListener move
     * it, and it drops back to 0 when playback reaches the end.
     */
    private int scrollPositionPx;
    /**
     * Created empty in initTimelineViews and cleared in onDestroy. Its size gates the delete entry
     * of the clip menu (position 8), which needs more than one entry.
     */
    List<List<Bitmap>> mBitmapList;
    /**
     * True when the add-video button started the pick, so new clips are appended. False when the
     * clip menu's replace entry started it, so the first picked item replaces the current clip.
     * addMedia branches on it.
     */
    private boolean addingVideo;
    VideoBitmapAdapter videoBitmapAdapter;
    /**
     * Together with fromMontage, tells readIntentExtras to build the clip list from the
     * MONTAGE_VIDEOS_LIST extra.
     */
    private boolean fromPlayer;
    /**
     * Rows shown by timelineAdapter. Position i is expected to describe the same overlay as
     * editManager's layer i. Deletion, duration edits and subtitle replacement all index this list
     * with the index LayerController returns for a holder, so rows must be added and removed in
     * step with the layers.
     */
    List<Item> items;
    TimelineAdapter timelineAdapter;
    /**
     * Overlay placed over the preview while text is being styled. On confirm, its rendered bitmap
     * and TextStyle become a subtitle layer, and the view is hidden and reset.
     */
    ArbitraryTextView subtitleView;
    VideoOperateAdapter mainToolbarAdapter;
    /**
     * Icon and title pairs for the main toolbar, built in initTimelineViews. The position of each
     * entry is the case number handled by onOperateClick.
     */
    List<Indexed> toolbarIndex;
    /**
     * Path of the last animation JSON copied out of the assets by showAnimationPopup.
     */
    String animationJsonPath;
    /**
     * Effect currently previewed in the special-effects dialog. Choosing another effect removes
     * this one first, cancel removes it, and confirm keeps it, adds its timeline row and clears
     * this field.
     */
    LSOEffect pendingEffect;
    /**
     * Held only while the music result in onActivityResult builds its timeline row, then set back
     * to null.
     */
    LSOAudioLayer audioLayer;
    SpecialEffectsDialog specialEffectsDialog;
    BackgroundDialog backgroundDialog;
    RatioDialog proportionDialog;
    EffectDialog mosaicDialog;
    VariableSpeedPopup variableSpeedPopup;
    VolumeDialog volumeDialog;
    VideoAdjustDialog adjustDialog;
    OpacityDialog opacityDialog;
    FilterDialog filterDialog;
    BeautyDialog beautyDialog;
    /**
     * Set back to null both when a range is chosen and when the popup is dismissed, so
     * showCutoffPopup builds a fresh one each time.
     */
    CutOffPopup cutOffPopup;
    AttributePopup adjustAttributePopup;
    /**
     * Pixel width that stands for totalDurationUs, taken from editManager.getTotalFrames() in
     * updateTimeline. Durations and start times are scaled against it.
     */
    public int timelineWidthPx;
    /**
     * One popup shared by every overlay. showLayerSettings rebinds it to the tapped holder on each
     * call.
     */
    EditSettingPopup settingPopup;
    LSOEditPlayer player;
    SubtitleEditPopup subtitleEditPopup;
    RelativeLayout relativeLayout;
    TextView mCurrent;
    /**
     * Reused for in, out and combination animations. showAnimationPopup sets its type and
     * listeners on every call.
     */
    AnimationAddPopup animationPopup;
    TextView mTotal;
    TransitionPopup transitionPopup;
    ImageView playButton;
    /**
     * Built on the first export and reused. showExportDialog reattaches its three button listeners
     * each time it is shown.
     */
    ResolutionPopup pop_resolution;
    TextView tvRotate;
    /**
     * Quit popup, cached once built. Whichever of onKeyUp or the finish button builds it first
     * fixes its height.
     */
    QuitPopup pop_quit;
    /**
     * Thumbnail strip scroller. Its x offset maps to time through timelineWidthPx and
     * totalDurationUs.
     */
    ObservableHorizontalScrollView horizontalScrollView;
    /**
     * Progress and status dialog for adding, replacing, reversing and exporting. onCreate makes
     * one with the application context, and initTimelineViews replaces it with one bound to the
     * activity.
     */
    FullScreenDialog loadingDialog;
    RecyclerView thumbnailRecyclerView;
    CenteredToastHelper toastHelper;
    /**
     * Main toolbar list. Most popups in this class are anchored to it with showAtBottom, and the
     * audio panel hides it while open.
     */
    RecyclerView recyclerView;
    FrameLayout frameLayout;
    /**
     * Vertical list of overlay rows driven by timelineAdapter.
     */
    RecyclerView listViewTimeLine;
    /**
     * Horizontal clip menu, looked up in initTimelineViews just before setupClipMenu uses it.
     */
    RecyclerView clipRecycleView;
    /**
     * Clip menu entries. The click switch in setupClipMenu and the enable logic in updateToolState
     * address them by fixed position, so the order of clipDialog_src and of the title array must
     * stay aligned with those switches.
     */
    List<OptionItem> clipDialog_list;
    OptionAdapter clipDialogAdapter;
    /**
     * Container of the clip menu. It is shown while a clip is selected and hidden whenever clip
     * selection is cleared.
     */
    RelativeLayout bottomRelayout;
    StickerItemBottomSheetDialog stickerDialog;
    ImageView iv_return;
    EffectItemBottomSheetDialog effectsDialog;
    LinearLayout audioLayout;
    SoundEffectsBottomSheetDialog soundEffectsDialog;
    ImageView ivSoundReturn;
    VoiceRecordPopup voiceRecordPopup;
    LinearLayout llMusic;
    LinearLayout llSoundEffects;
    MosaicView mosaicView;
    /**
     * Shown together with the clip menu; tapping it calls editManager.seekLayer at the player's
     * current time.
     */
    ImageView middleBtn;
    ImageView imageView;
    /**
     * Text being added by addTextLayer. It is used as the new row's label and set to null when the
     * style popup is closed.
     */
    String mTextStr;
    /**
     * Last subtitle layer created by addTextLayer or editSubtitleLayer; null after a failed add.
     */
    LSOLayer currentLayer;
    // Result code returned by the gallery picker when a downloaded video was chosen
    private int pickVideoResultCode = 69;
    /**
     * Set by move, rotate and scale touches on a layer, so that onLayerTouchUp refreshes the
     * preview once per gesture rather than on every touch-up.
     */
    boolean layerTouched = false;
    /**
     * Handler bound to the thread that constructs the activity. It runs delayed UI work and
     * message 101, which hands a subtitle segment list to handleUiMessage; any exception from that
     * handling is printed and swallowed. A rotate gesture calls removeCallbacksAndMessages(null)
     * on it, which also drops every delayed runnable posted here.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                VideoOperateActivity.this.handleUiMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Media kind the gallery shows when adding clips: MIMETYPE_BOTH unless the intent overrides it
     * in readIntentExtras. With MIMETYPE_BOTH, addMedia adds the picks through addPictures.
     */
    public String mimeTypeToShow;
    /**
     * True when opened for a montage. The add button then toggles the video picker sheet, deleting
     * a clip also drops it from selectedVideos, and export goes through finishSplitMerge.
     */
    private boolean fromMontage;
    private boolean isPhotoLoop;
    /**
     * Id of the last video returned by the gallery picker with pickVideoResultCode.
     */
    private String videoId;
    private VideoPickerBottomSheet pickVideoSheet;
    /**
     * Videos making up a montage, each with its id and downloaded path. finishSplitMerge records
     * their ids on the draft, and clip deletion removes the entry whose path matches the deleted
     * layer's original path.
     */
    private List<Video> selectedVideos;
    /**
     * Empty until initTimelineViews loads it from resources. Its length drives the toolbar loop,
     * so it must not be longer than mainToolbarIconSources.
     */
    String[] mainToolbarTitles;
    int[] mainToolbarIconSources;
    /**
     * Same rule as mainToolbarTitles: initClipMenuItems pairs each title with the icon at the same
     * index in clipDialog_src, so it must not be longer than that array.
     */
    String[] clipDialog_title;
    int[] clipDialog_src;
    /**
     * While true, dispatchTouchEvent consumes every touch before any view sees it.
     */
    private boolean touchBlocked;

    public VideoOperateActivity() {
        new ArrayList<>();
        mimeTypeToShow = "MIMETYPE_BOTH";
        fromMontage = false;
        isPhotoLoop = false;
        selectedVideos = new ArrayList<>();
        mainToolbarTitles = new String[0];
        // Icon order follows the case numbers of onOperateClick: ratio 0, clip tools 1, text 2,
        // audio panel 3, stickers 4, special effects 5, effects 6, watermark 7, mosaic 8,
        // background 9.
        mainToolbarIconSources = new int[]{R.drawable.icon_operate_ratio, R.drawable.ic_scissor,
                R.drawable.ic_text_new, R.drawable.ic_music, R.drawable.ic_sticker_new,
                R.drawable.ic_special, R.drawable.ic_effects_v2,
                R.drawable.ic_watermark, R.drawable.ic_mosaic,
                R.drawable.ic_background};
        clipDialog_title = new String[0];
        // Order follows the switch in setupClipMenu: replace 0, cut 1, filter 2, adjust 3, speed
        // 4, volume 5, beauty 6, opacity 7, delete 8, reverse 9, animation 10, rotate 11,
        // horizontal flip 12, vertical flip 13.
        clipDialog_src = new int[]{R.drawable.ic_replace, R.drawable.ic_cut,
                R.drawable.ic_filter_new, R.drawable.ic_adjust, R.drawable.ic_speed,
                R.drawable.ic_volume_on_new, R.drawable.ic_beauty_filter,
                R.drawable.ic_opacity, R.drawable.ic_trash, R.drawable.ic_reverse,
                R.drawable.ic_animation_new, R.drawable.ic_rotate,
                R.drawable.ic_flip_horizontal, R.drawable.ic_flip_vertical};
        touchBlocked = false;
    }

    /**
     * Builds the controller around the existing player and hooks its callbacks. It runs from the
     * player's onCreate callback and must come before addMediaLayers, which adds clips through
     * editManager.
     */
    private void setupEditManager()
    {
        editManager = new LayerController(this.player);
        // When the controller's current index changes, the clip menu and its buttons are hidden,
        // the thumbnail strip loses its highlight, and the clip layer at the second index is
        // unselected.
        editManager.setIndexListener(new LayerController.OnIndexChangeListener() {
            @Override
            public void onIndexChanged(int i, int i2)
            {
                // View changes are posted with runOnUiThread, so the listener can be called from
                // any thread. The layer call after it runs directly on the caller's thread.
                VideoOperateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        VideoOperateActivity.this.bottomRelayout.setVisibility(View.GONE);
                        VideoOperateActivity.this.middleBtn.setVisibility(View.GONE);
                        VideoOperateActivity.this.imageView.setVisibility(View.GONE);
                        VideoOperateActivity.this.videoBitmapAdapter.deselectItem();
                    }
                });
                VideoOperateActivity.editManager.getClipLayer(i2).setSelected(false);
            }
        });
        // Keyframe marks on the thumbnail strip follow the current clip. A hit adds a mark at a
        // computed pixel position, and a removal deletes the mark with the same time.
        editManager.setClipEventListener(new LayerTimeline.KeyframeListener() {
            @Override
            public void onKeyframeHit(int i, int i2, long j) {
                // Converts the keyframe time to a pixel offset inside the current clip's
                // thumbnails. For example, a keyframe at 1,500,000 µs, in a clip whose thumbnail
                // duration is 3,000,000 µs and whose computeFrameCount() is 300, lands at 150.
                int backgroundWidth = (int) (j * 1.0F / VideoOperateActivity.editManager.getCurrentClip().getThumbnailDurationUs() * VideoOperateActivity.editManager.getCurrentClip().computeFrameCount());
                // Keyframes within the last 300,000 µs of the clip are pulled 8 dp to the left.
                if (j > VideoOperateActivity.editManager.getCurrentClip().getThumbnailDurationUs() - 300000L) {
                    backgroundWidth -= DisplayUtil.dp2px(VideoOperateActivity.this, 8.0F);
                }
                // When there are several clips and the current one is not the first, the mark is
                // shifted 10 dp to the right.
                int markPosition = VideoOperateActivity.editManager.getClips().size() > 1 && VideoOperateActivity.editManager.getCurrentIndex() > 0
                        ? backgroundWidth + DisplayUtil.dp2px(VideoOperateActivity.this, 10.0F) : backgroundWidth;
                VideoOperateActivity.this.videoBitmapAdapter.addInKeyFrame(j, markPosition);
            }

            @Override
            public void onKeyframeRemoved(int i, int i2, long j) {
                VideoOperateActivity.this.videoBitmapAdapter.removeKeyFrame(j);
            }
        });
        editManager.setClipListener(new PlayerStateAdapter(this));
        middleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The middle button applies editManager.seekLayer at the player's current time.
                VideoOperateActivity.editManager.seekLayer(VideoOperateActivity.this.player.getCurrentTimeUs());
            }
        });
    }

    /**
     * Builds the trimming popup on first use, or after it was nulled, and shows it under the
     * toolbar.
     */
    private void showCutoffPopup() {
        if (this.cutOffPopup == null) {
            frameLayout.getHeight();
            recyclerView.getHeight();
            int quarterHeight = DisplayUtil.dp2px(this, 60.0F) / 4;
            this.cutOffPopup = new CutOffPopup(getLayoutInflater().inflate(R.layout.popupwindow_cutoff, null), -1, DisplayUtil.dp2px(this, 155.0F), this);
            this.cutOffPopup.setOutsideDismissable(true);
            // A chosen range is applied to the current clip, the clip is deselected and playback
            // returns to 0. The popup reference is then dropped, so the next cut builds a new
            // popup.
            this.cutOffPopup.setRangeSelectListener(new CutOffPopup.RangeSelectListener() {
                @Override
                public void onRangeSelected(long j, long j2) {
                    VideoOperateActivity.editManager.setCutDuration(j, j2);
                    VideoOperateActivity.this.setSelectedClip(-1);
                    VideoOperateActivity.this.seekToStart();
                    VideoOperateActivity.this.cutOffPopup = null;
                }
            });
            this.cutOffPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    VideoOperateActivity.this.cutOffPopup = null;
                }
            });
        }
        this.cutOffPopup.showAtBottom(this.recyclerView);
    }

    /**
     * Each system UI visibility change re-applies the window mode. Devices that NotchHelper
     * reports as having a notch get full screen cleared; others get it set.
     */
    private void setupSystemUiVisibility()
    {
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int i) {
                if (NotchHelper.hasNotch()) {
                    NotchHelper.clearFullScreenWindow(VideoOperateActivity.this.getWindow());
                } else {
                    NotchHelper.setFullScreenWindow(VideoOperateActivity.this.getWindow());
                }
            }
        });
    }

    /**
     * Creates the horizontal clip menu and its adapter; entries are added afterwards by
     * initClipMenuItems. The click handler switches on the tapped position and acts on the clip or
     * layer that editManager currently reports.
     */
    private void setupClipMenu() {
        this.clipDialog_list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        this.clipRecycleView.setLayoutManager(linearLayoutManager);
        this.clipRecycleView.setNestedScrollingEnabled(false);
        this.clipDialogAdapter = new OptionAdapter(R.layout.dialog_clip_item, this.clipDialog_list);
        this.clipRecycleView.setAdapter(this.clipDialogAdapter);
        this.clipDialogAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            // Held by the listener, so it carries across taps and across clips instead of being
            // read from the layer.
            int rotation = 90;

            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
                OptionItem option = VideoOperateActivity.this.clipDialogAdapter.getItem(i);
                switch (i) {
                    case 0: {
                        // Replace: clearing addingVideo makes addMedia send the single picked item
                        // to replaceMedia when request 2 returns.
                        VideoOperateActivity.this.addingVideo = false;
                        Intent intent = new Intent(VideoOperateActivity.this, CustomizedMatisseGallery.class);
                        intent.putExtra("MIMETYPE_TO_SHOW", "MIMETYPE_BOTH");
                        intent.putExtra("ITEMS_COUNT", 1);
                        intent.putExtra("GALLERY_CLICK", "REPLACE_VIDEO");
                        intent.putExtra("callVideoOperate", false);
                        VideoOperateActivity.this.startActivityForResult(intent, 2);
                        return;
                    }
                    case 1:
                        VideoOperateActivity.this.showCutoffPopup();
                        return;
                    case 2:
                        // Filter, and the dialogs after it, are built on first use and kept. Each
                        // open binds them again to the current layer or clip.
                        if (VideoOperateActivity.this.filterDialog == null) {
                            VideoOperateActivity.this.filterDialog = new FilterDialog(VideoOperateActivity.this, true, R.layout.dialog_filter);
                        }
                        VideoOperateActivity.this.filterDialog.setLayer(VideoOperateActivity.editManager.getCurrentLayer());
                        VideoOperateActivity.this.filterDialog.showAtBottom();
                        VideoOperateActivity.this.filterDialog.show();
                        return;
                    case 3:
                        if (VideoOperateActivity.this.adjustDialog == null) {
                            VideoOperateActivity.this.adjustDialog = new VideoAdjustDialog(VideoOperateActivity.this, true, R.layout.dialog_video_adjust);
                        }
                        VideoOperateActivity.this.adjustDialog.setClip(VideoOperateActivity.editManager.getCurrentClip());
                        VideoOperateActivity.this.adjustDialog.showAtBottom();
                        VideoOperateActivity.this.adjustDialog.show();
                        return;
                    case 4:
                        // The speed popup holds the player from its first creation and is shown
                        // under the toolbar each time.
                        if (VideoOperateActivity.this.variableSpeedPopup == null) {
                            View speedView = VideoOperateActivity.this.getLayoutInflater().inflate(R.layout.dialog_variable_speed, null);
                            VideoOperateActivity.this.variableSpeedPopup = new VariableSpeedPopup(speedView, -1, -2, VideoOperateActivity.this, VideoOperateActivity.this.player);
                        }
                        VideoOperateActivity.this.variableSpeedPopup.setOutsideDismissable(true);
                        VideoOperateActivity.this.variableSpeedPopup.showAtBottom(VideoOperateActivity.this.recyclerView);
                        return;
                    case 5: {
                        if (VideoOperateActivity.this.volumeDialog == null) {
                            VideoOperateActivity.this.volumeDialog = new VolumeDialog(VideoOperateActivity.this, true, R.layout.dialog_volume);
                        }
                        VideoOperateActivity.this.volumeDialog.showAtBottom();
                        VideoOperateActivity.this.volumeDialog.show();
                        final float volume = VideoOperateActivity.editManager.getCurrentLayer().getAudioVolume();
                        VideoOperateActivity.this.volumeDialog.seekBar.setProgress(volume);
                        // The new volume is applied only when the finger lifts, not while
                        // dragging.
                        VideoOperateActivity.this.volumeDialog.seekBar.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
                            float progress = 0.0F;

                            @Override
                            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                            }

                            @Override
                            public void onSeeking(com.warkiz.widget.SeekParams seekParams) {
                            }

                            @Override
                            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                                this.progress = indicatorSeekBar.getProgressFloat();
                                VideoOperateActivity.editManager.getCurrentLayer().setAudioVolume(this.progress);
                            }
                        });
                        // Cancel restores the volume the layer had when the dialog opened
                        VideoOperateActivity.this.volumeDialog.closeButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view2) {
                                VideoOperateActivity.this.volumeDialog.dismiss();
                                VideoOperateActivity.editManager.getCurrentLayer().setAudioVolume(volume);
                            }
                        });
                        // Confirm only closes the dialog, keeping whatever volume was last
                        // applied.
                        VideoOperateActivity.this.volumeDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view2) {
                                VideoOperateActivity.this.volumeDialog.dismiss();
                            }
                        });
                        return;
                    }
                    case 6: {
                        if (VideoOperateActivity.this.beautyDialog == null) {
                            VideoOperateActivity.this.beautyDialog = new BeautyDialog(VideoOperateActivity.this, true, R.layout.dialog_video_beauty);
                        }
                        VideoOperateActivity.this.beautyDialog.showAtBottom();
                        VideoOperateActivity.this.beautyDialog.show();
                        VideoOperateActivity.this.beautyDialog.setLayer(VideoOperateActivity.editManager.getCurrentLayer());
                        // The dialog starts from the layer's stored level, and that level is
                        // written back to the layer before any dragging.
                        VideoOperateActivity.this.beautyDialog.beautyLevel = VideoOperateActivity.editManager.getCurrentLayer().getBeautyLevel();
                        BeautyDialog beautyDialog = VideoOperateActivity.this.beautyDialog;
                        beautyDialog.seekBar.setProgress(beautyDialog.beautyLevel);
                        VideoOperateActivity.editManager.getCurrentLayer().setBeautyLevel(VideoOperateActivity.this.beautyDialog.beautyLevel);
                        VideoOperateActivity.this.beautyDialog.seekBar.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
                            @Override
                            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                            }

                            @Override
                            public void onSeeking(com.warkiz.widget.SeekParams seekParams) {
                                // Beauty level is applied live while dragging, and previousLevel
                                // follows it.
                                VideoOperateActivity.editManager.getCurrentLayer().setBeautyLevel(seekParams.progress);
                                VideoOperateActivity.this.beautyDialog.previousLevel = seekParams.progress;
                            }

                            @Override
                            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                            }
                        });
                        return;
                    }
                    case 7:
                        if (VideoOperateActivity.this.opacityDialog == null) {
                            VideoOperateActivity.this.opacityDialog = new OpacityDialog(VideoOperateActivity.this, true, R.layout.dialog_video_no_transparent);
                        }
                        // initialValue is set before show(), so the dialog can open at the layer's
                        // current opacity.
                        VideoOperateActivity.this.opacityDialog.initialValue = VideoOperateActivity.editManager.getCurrentLayer().getOpacityPercent();
                        VideoOperateActivity.this.opacityDialog.showAtBottom();
                        VideoOperateActivity.this.opacityDialog.show();
                        VideoOperateActivity.this.opacityDialog.seekBar.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
                            @Override
                            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                            }

                            @Override
                            public void onSeeking(com.warkiz.widget.SeekParams seekParams) {
                                // Opacity updates during the drag; on release, seekPreview redraws
                                // the frame at the current time.
                                VideoOperateActivity.editManager.getCurrentLayer().setOpacityPercent(seekParams.progressFloat);
                            }

                            @Override
                            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                                VideoOperateActivity.editManager.seekPreview(VideoOperateActivity.this.player.getCurrentTimeUs());
                            }
                        });
                        return;
                    case 8:
                        // Deleting a clip only happens when mBitmapList holds more than one entry;
                        // otherwise the tap does nothing.
                        if (VideoOperateActivity.this.mBitmapList.size() > 1) {
                            if (VideoOperateActivity.this.fromMontage) {
                                String originalPath = VideoOperateActivity.editManager.getCurrentLayer().getOriginalPath();
                                // In a montage, the Video whose downloaded path equals the clip's
                                // original path is dropped from selectedVideos, so its id is not
                                // recorded at export. The loop breaks right after the removal, so
                                // the iterator is never advanced over the changed list.
                                Iterator<Video> it = VideoOperateActivity.this.selectedVideos.iterator();
                                while (it.hasNext()) {
                                    Video next = it.next();
                                    if (next.getDownloadedVideoPath().equals(originalPath)) {
                                        VideoOperateActivity.this.selectedVideos.remove(next);
                                        break;
                                    }
                                }
                            }
                            VideoOperateActivity.this.bottomRelayout.setVisibility(View.GONE);
                            // The clip is removed, a clip is reselected from the time position,
                            // and the thumbnail rows are cleared before the strip is redrawn.
                            VideoOperateActivity.editManager.removeCurrentClip();
                            VideoOperateActivity.editManager.selectClipByTime(false);
                            VideoOperateActivity.this.videoBitmapAdapter.clearRows();
                            VideoOperateActivity.this.videoBitmapAdapter.notifyDataSetChanged();
                            // One second later, the keyframe marks of every remaining clip are
                            // placed on the strip again.
                            VideoOperateActivity.this.uiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    for (int i2 = 0; i2 < VideoOperateActivity.editManager.getClips().size(); i2++) {
                                        List<Long> keyframeTimes = VideoOperateActivity.editManager.getClip(i2).getKeyframeTimes();
                                        for (int i3 = 0; i3 < keyframeTimes.size(); i3++) {
                                            // Each keyframe is scaled with the current clip's
                                            // thumbnail duration and computeFrameCount(), the same
                                            // formula as onKeyframeHit. Unlike that handler, marks
                                            // not near the end get the 10 dp shift whenever there
                                            // is more than one clip, whatever the clip index.
                                            int backgroundWidth = (int) (keyframeTimes.get(i3).longValue() * 1.0F
                                                    / VideoOperateActivity.editManager.getCurrentClip().getThumbnailDurationUs() * VideoOperateActivity.editManager.getCurrentClip().computeFrameCount());
                                            if (keyframeTimes.get(i3).longValue() > VideoOperateActivity.editManager.getCurrentClip().getThumbnailDurationUs() - 300000L) {
                                                backgroundWidth -= DisplayUtil.dp2px(VideoOperateActivity.this, 8.0F);
                                            } else if (VideoOperateActivity.editManager.getClips().size() > 1) {
                                                backgroundWidth += DisplayUtil.dp2px(VideoOperateActivity.this, 10.0F);
                                            }
                                            VideoOperateActivity.this.videoBitmapAdapter.addOutKeyFrame(i2, backgroundWidth, keyframeTimes.get(i3).longValue());
                                        }
                                    }
                                }
                            }, 1000L);
                            VideoOperateActivity.this.videoBitmapAdapter.deselectItem();
                            // Refreshes which clip menu entries are enabled, now that the clip
                            // count changed.
                            VideoOperateActivity.this.updateToolState();
                        }
                        return;
                    case 9:
                        // Layers of type 3 are not reversed.
                        if (VideoOperateActivity.editManager.getCurrentLayer().getLayerType() == 3) {
                            return;
                        }
                        // Reversal toggles: a reversed layer is set back, and any other layer is
                        // reversed. The loading dialog shows a fixed message followed by the
                        // percentage and is dismissed when the controller reports completion.
                        if (VideoOperateActivity.editManager.getCurrentLayer().isVideoReverse()) {
                            VideoOperateActivity.editManager.reverseVideo(false, new LayerController.OnReverseListener() {
                                @Override
                                public void onReverseProgress(int i2) {
                                    VideoOperateActivity.this.loadingDialog.setMessage(" \u5012\u5e8f\u4e2d," + i2 + "%");
                                }

                                @Override
                                public void onCompleted(boolean z) {
                                    VideoOperateActivity.this.loadingDialog.dismiss();
                                }
                            });
                        } else {
                            VideoOperateActivity.editManager.reverseVideo(true, new LayerController.OnReverseListener() {
                                @Override
                                public void onReverseProgress(int i2) {
                                    VideoOperateActivity.this.loadingDialog.setMessage(" \u5012\u5e8f\u4e2d," + i2 + "%");
                                }

                                @Override
                                public void onCompleted(boolean z) {
                                    VideoOperateActivity.this.loadingDialog.dismiss();
                                }
                            });
                        }
                        // The strip reverses the clip's thumbnails right away, without waiting for
                        // onCompleted. Playback then pauses and selection is cleared.
                        VideoOperateActivity.this.videoBitmapAdapter.reverseGroup(VideoOperateActivity.editManager.getCurrentIndex());
                        VideoOperateActivity.this.videoBitmapAdapter.selectItem(VideoOperateActivity.editManager.getCurrentIndex());
                        VideoOperateActivity.this.pausePlayback();
                        VideoOperateActivity.this.setSelectedClip(-1);
                        return;
                    case 10: {
                        // A new in/out/combination chooser is built on each tap, and touching
                        // outside does not dismiss it. Each of its three entries opens the shared
                        // animation popup with its type code.
                        AnimationVideoPopup animationVideoPopup = new AnimationVideoPopup(VideoOperateActivity.this.getLayoutInflater().inflate(R.layout.popupwindow_animation, null), -1, -2, VideoOperateActivity.this.getParent());
                        animationVideoPopup.setOutsideDismissable(false);
                        animationVideoPopup.showAtBottom(VideoOperateActivity.this.recyclerView);
                        animationVideoPopup.videoInLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view2) {
                                VideoOperateActivity.this.showAnimationPopup(5000);
                            }
                        });
                        animationVideoPopup.videoOutLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view2) {
                                VideoOperateActivity.this.showAnimationPopup(5001);
                            }
                        });
                        animationVideoPopup.videoGroupLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view2) {
                                VideoOperateActivity.this.showAnimationPopup(5002);
                            }
                        });
                        return;
                    }
                    case 11:
                        // The stored value is applied, then advances. Taps apply 90, 180, 270 and
                        // 360; after 360 the value wraps to 0 and steps to 90, so the fifth tap
                        // applies 90 again.
                        VideoOperateActivity.editManager.getCurrentLayer().setRotation(this.rotation);
                        if (this.rotation == 360) {
                            this.rotation = 0;
                        }
                        this.rotation += 90;
                        return;
                    case 12:
                        // Horizontal flip toggles. A layer already mirrored on X has its mirroring
                        // cancelled; any other layer is mirrored on X only. Case 13 does the same
                        // for Y.
                        if (VideoOperateActivity.editManager.getCurrentLayer().isMirrorX()) {
                            VideoOperateActivity.editManager.getCurrentLayer().cancelLayerMirror();
                            return;
                        }
                        VideoOperateActivity.editManager.getCurrentLayer().setLayerMirror(true, false);
                        return;
                    case 13:
                        if (VideoOperateActivity.editManager.getCurrentLayer().isMirrorY()) {
                            VideoOperateActivity.editManager.getCurrentLayer().cancelLayerMirror();
                            return;
                        }
                        VideoOperateActivity.editManager.getCurrentLayer().setLayerMirror(false, true);
                        return;
                    default:
                        return;
                }
            }
        });
    }

    /**
     * Pairs each loaded title with the icon at the same index, all enabled. It needs
     * clipDialog_list and clipDialogAdapter from setupClipMenu and the titles loaded from
     * resources, so initTimelineViews calls it after both.
     */
    private void initClipMenuItems() {
        for (int i = 0; i < clipDialog_title.length; i++) {
            clipDialog_list.add(new OptionItem(clipDialog_src[i], clipDialog_title[i], true));
        }
        clipDialogAdapter.setNewData(clipDialog_list);
    }

    /**
     * Creates the overlay row list and its adapter, with an edge padding of one screen width, and
     * attaches them to the vertical list without item animations.
     */
    private void setupTimeline() {
        this.items = new ArrayList<>();
        this.timelineAdapter = new TimelineAdapter(R.layout.item_pic_music, this.items);
        this.timelineAdapter.setEdgePadding(DisplayUtil.getScreenWidth(this));
        this.timelineAdapter.setOnItemClickListener(new TimelineAdapter.OnItemClickListener() {
            // Tapping a row clears any clip selection, hides the clip tools, and opens the
            // settings popup for the controller's layer at the same index. subItemIndex picks the
            // layer kind: 1 sticker, 2 watermark, 3 audio, 4 subtitle list, 5 subtitle, 6 effect.
            // Other values open nothing but still select the row.
            @Override
            public void onItemClick(int index, int subItemIndex) {
                VideoOperateActivity.editManager.enableTouch();
                VideoOperateActivity.editManager.clearSelection();
                VideoOperateActivity.this.bottomRelayout.setVisibility(View.GONE);
                VideoOperateActivity.this.middleBtn.setVisibility(View.GONE);
                VideoOperateActivity.this.imageView.setVisibility(View.GONE);
                VideoOperateActivity.this.videoBitmapAdapter.deselectItem();
                VideoOperateActivity.editManager.clearSelection();
                // Rows and the controller's layers share indexes, so index is used directly on
                // getLayers(). A null holder shows a toast here and another inside
                // showLayerSettings.
                LayerHolder layerHolder = VideoOperateActivity.editManager.getLayers().get(index);
                if (layerHolder == null) {
                    VideoOperateActivity.this.toastHelper.showLong(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_check_no_add));
                }
                if (subItemIndex == 1) {
                    VideoOperateActivity.this.showLayerSettings(VideoOperateActivity.this.getString(R.string.dialog_StickerDialog_XML_textView_sticker), "sticker", layerHolder);
                } else if (subItemIndex == 2) {
                    VideoOperateActivity.this.showLayerSettings(VideoOperateActivity.this.getString(R.string.popup_AdjustAttributePopupWindow_XML_waterMark), "water_mark", layerHolder);
                } else if (subItemIndex == 3) {
                    VideoOperateActivity.this.showLayerSettings(VideoOperateActivity.this.getString(R.string.dialog_SoundDialog_XML_textView_music), "audio", layerHolder);
                } else if (subItemIndex == 4) {
                    VideoOperateActivity.this.showLayerSettings(VideoOperateActivity.this.getString(R.string.popup_SubtitlePopupWindow_XML_subtitle), "subtitle_list", layerHolder);
                } else if (subItemIndex == 5) {
                    VideoOperateActivity.this.showLayerSettings(VideoOperateActivity.this.getString(R.string.popup_SubtitlePopupWindow_XML_subtitle), "subtitle", layerHolder);
                } else if (subItemIndex == 6) {
                    VideoOperateActivity.this.showLayerSettings(VideoOperateActivity.this.getString(R.string.dialog_SpecialEffectsDialog_title), "effect", layerHolder);
                }
                VideoOperateActivity.this.videoBitmapAdapter.deselectItem();
                VideoOperateActivity.this.timelineAdapter.selectPosition(index);
            }
        });
        this.listViewTimeLine.setLayoutManager(new LinearLayoutManager(this));
        this.listViewTimeLine.setItemAnimator(null);
        this.listViewTimeLine.setAdapter(this.timelineAdapter);
    }

    private void openTextEditor() {
        showAddTextDialog();
    }

    /**
     * Touch input is blocked while media is added and unblocked in onCompleted, which also starts
     * the preview.
     */
    private void addMediaLayers() throws IOException, LSOFileNotSupportException {
        // Runs once, from the player's onCreate callback. The selection is emptied afterwards
        // whether adding succeeded or failed, so a second call adds nothing.
        List<MediaItem> list = this.selectedMedia;
        if (list != null && list.size() > 0) {
            try {
                setTouchBlocked(true);
                // Progress text is the base message followed by the three reported numbers as
                // n(a/b).
                editManager.addResources(this.selectedMedia, new LayerController.OnResourceListener() {
                    @Override
                    public void onProgress(int i, int i2, int i3) {
                        VideoOperateActivity.this.loadingDialog.setMessage(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_tips_addProgress) + i + "(" + i2 + "/" + i3 + ")");
                    }

                    @Override
                    public void onCompleted(List<LSOLayer> list2) {
                        VideoOperateActivity.this.loadingDialog.dismiss();
                        // Preview starts only after every resource is added, and touch is released
                        // at the same moment.
                        VideoOperateActivity.this.player.startPreview(true);
                        VideoOperateActivity.this.setTouchBlocked(false);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                this.toastHelper.showShort(getApplicationContext().getResources().getString(R.string.add_fail));
            }
            this.selectedMedia.clear();
        }
    }

    /**
     * Reads the shared MediaLibrary selection left by a picker and routes it through addMedia.
     */
    private void updateTimelineFromSelection() {
        addMedia(MediaLibrary.getSelectedItems());
    }

    /**
     * Pauses and shows the play icon. Callers that may run before the player exists use
     * pausePlayer instead.
     */
    private void pausePlayback() {
        this.player.pause();
        this.playButton.setImageResource(R.drawable.ic_play);
    }

    /**
     * Enables or disables clip menu entries by position. Delete (8) needs more than one entry in
     * mBitmapList. When the current clip's layer reports isConcatBitmapLayer, cut (1), speed (4),
     * volume (5) and reverse (9) are disabled; otherwise they are enabled.
     */
    private void updateToolState() {
        if (this.mBitmapList.size() <= 1) {
            this.clipDialog_list.get(8).setEnabled(false);
        } else {
            this.clipDialog_list.get(8).setEnabled(true);
        }
        if (editManager.getCurrentClip().getLayer().isConcatBitmapLayer()) {
            this.clipDialog_list.get(1).setEnabled(false);
            this.clipDialog_list.get(4).setEnabled(false);
            this.clipDialog_list.get(5).setEnabled(false);
            this.clipDialog_list.get(9).setEnabled(false);
        } else {
            this.clipDialog_list.get(1).setEnabled(true);
            this.clipDialog_list.get(4).setEnabled(true);
            this.clipDialog_list.get(5).setEnabled(true);
            this.clipDialog_list.get(9).setEnabled(true);
        }
        this.clipDialogAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the gallery for up to five items of mimeTypeToShow. The result arrives as request 2
     * and goes to updateTimelineFromSelection. It is reached once the storage permission is
     * granted in checkPermission.
     */
    private void openVideoGallery() {
        try {
            Intent intent = new Intent(this, CustomizedMatisseGallery.class);
            intent.putExtra("MIMETYPE_TO_SHOW", this.mimeTypeToShow);
            intent.putExtra("IS_ADD_VIDEO", addingVideo);
            intent.putExtra("ITEMS_COUNT", 5);
            intent.putExtra("callVideoOperate", false);
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Enables the current layer's first mosaic rectangle, sizes the drag overlay to the player
     * view and shows it. Each move of the overlay sends the new rectangle to the layer.
     */
    private void showMosaicEditor() {
        editManager.getCurrentLayer().getMosaicRect1().setEnable(true);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.mosaicView.getLayoutParams();
        layoutParams.width = this.player.getWidth();
        layoutParams.height = this.player.getHeight();
        this.mosaicView.setLayoutParams(layoutParams);
        this.mosaicView.setVisibility(View.VISIBLE);
        this.mosaicView.setOnMoveListener(new MosaicView.OnMoveListener() {
            @Override
            public void onMove(float f, float f2, float f3, float f4) {
                LSORect lSORect = new LSORect(f, f2, f3, f4);
                VideoOperateActivity.editManager.getCurrentLayer().getMosaicRect1().setMosaicRect(lSORect);
            }
        });
    }

    /**
     * Returns at once if the player is already running, leaving earlier listeners in place. Errors
     * show an alert. Progress moves the timeline and the time label, and at 100 percent the label
     * is reset to zero.
     */
    private void setupPlayerListeners() throws IOException, LSOFileNotSupportException {
        if (this.player.isRunning()) {
            return;
        }
        this.player.setOnErrorListener(new OnLanSongSDKErrorListener() {
            @Override
            public void onLanSongSDKError(int i) {
                AeUtils.showAlert(VideoOperateActivity.this, VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_tips_fail));
            }
        });
        this.player.setOnLanSongSDKPlayProgressListener(new OnLanSongSDKPlayProgressListener() {
            @Override
            public void onLanSongSDKPlayProgress(long j, int i) {
                VideoOperateActivity.this.updatePlaybackPosition(j, i);
                VideoOperateActivity.this.mCurrent.setText(TimeFormatter.formatMicros(j));
                if (i == 100) {
                    VideoOperateActivity.this.mCurrent.setText(TimeFormatter.formatMicros(0L));
                }
            }
        });
    }

    /**
     * Called when the player reports a new duration. It clears the thumbnail strip and asks the
     * controller to recompute. It then copies the new duration and pixel width into
     * totalDurationUs and timelineWidthPx, rewrites both time labels and refills the thumbnails.
     */
    private void updateTimeline() {
        this.videoBitmapAdapter.clearAll();
        editManager.recalculateTotals();
        totalDurationUs = editManager.getTotalDurationUs();
        this.timelineWidthPx = editManager.getTotalFrames();
        this.mTotal.setText(" / " + TimeFormatter.formatMicros(totalDurationUs));
        this.mCurrent.setText(TimeFormatter.formatMicros(this.player.getCurrentTimeUs()));
        // refreshThumbnails only adds groups beyond the adapter's current count, so clearing first
        // lets it request thumbnails for every clip.
        refreshThumbnails();
    }

    /**
     * Maps a time to a scroll offset in pixels: 5,000,000 µs of 20,000,000 µs on a 2,000 px
     * timeline gives 500. The double division keeps the fraction until the final cast.
     */
    private int time2Scroll(long j) {
        return (int) (j * 1.0 / totalDurationUs * this.timelineWidthPx);
    }

    /**
     * Drives the timeline from playback progress: j is the time in microseconds and i the
     * percentage.
     */
    private void updatePlaybackPosition(long j, int i) {
        int time2Scroll = time2Scroll(j);
        this.horizontalScrollView.smoothScrollTo(time2Scroll, 0);
        // At 100 percent, everything is rewound 100 ms later. Rows and strip scroll to 0, the
        // player seeks to 0, the play icon returns and scrollPositionPx becomes 0.
        if (i == 100) {
            this.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TimelineAdapter timelineAdapter2 = VideoOperateActivity.this.timelineAdapter;
                    if (timelineAdapter2 != null && timelineAdapter2.getScrollViews().size() > 0) {
                        for (int i3 = 0; i3 < VideoOperateActivity.this.timelineAdapter.getScrollViews().size(); i3++) {
                            VideoOperateActivity.this.timelineAdapter.getScrollViews().get(i3).smoothScrollTo(0, 0);
                        }
                        VideoOperateActivity.this.timelineAdapter.syncScrollOffset(0);
                    }
                    VideoOperateActivity.this.horizontalScrollView.smoothScrollTo(0, 0);
                    VideoOperateActivity.this.player.seekToTimeUs(0L);
                    VideoOperateActivity.this.playButton.setImageResource(R.drawable.ic_play);
                    VideoOperateActivity.this.scrollPositionPx = 0;
                }
            }, 100L);
        } else {
            TimelineAdapter timelineAdapter = this.timelineAdapter;
            if (timelineAdapter != null && timelineAdapter.getScrollViews().size() > 0) {
                for (int i2 = 0; i2 < this.timelineAdapter.getScrollViews().size(); i2++) {
                    // Each row is scrolled to the playhead offset minus its own start offset, so a
                    // row starting at 300 px sits at 200 when the playhead is at 500 px. Rows are
                    // read from items by the scroll view's position, so there must be no more
                    // scroll views than items.
                    this.timelineAdapter.getScrollViews().get(i2).smoothScrollTo(time2Scroll - this.items.get(i2).width, 0);
                }
                this.timelineAdapter.syncScrollOffset(time2Scroll);
            }
            this.scrollPositionPx = time2Scroll;
        }
    }

    /**
     * Edits an existing subtitle. The selection handler has already hidden the layer and shown
     * subtitleView with its stored style. Layer touch is disabled and any settings popup is closed
     * while the style popup is open.
     */
    private void editSubtitleLayer(final LSOLayer editedLayer) {
        editManager.clearSelection();
        editManager.disableTouch();
        EditSettingPopup editSettingPopup = this.settingPopup;
        if (editSettingPopup != null) {
            editSettingPopup.dismiss();
        }
        TextStylePopup textStylePopup = new TextStylePopup(getLayoutInflater().inflate(R.layout.popupwindow_text_style, null), -1, -2, this);
        textStylePopup.setContext(this);
        textStylePopup.loadFonts();
        textStylePopup.setInteractive(false, false);
        textStylePopup.showAtBottom(this.recyclerView);
        textStylePopup.setStyleListener(new TextStylePopup.StyleListener() {
            @Override
            public void onTransparencyChanged(float f) {
                // Transparency arrives in 0 to 1 and is scaled to 0 to 255, so 0.5 becomes 127.
                VideoOperateActivity.this.subtitleView.setTextAplha((int) (f * 255.0F));
            }

            @Override
            public void onTextColorChanged(int i) {
                VideoOperateActivity.this.subtitleView.setTextColor(i);
            }

            @Override
            public void onFontChanged(Typeface typeface) {
                VideoOperateActivity.this.subtitleView.setTypeFace(typeface);
            }

            @Override
            public void onTextChanged(String str) {
                if (str.isEmpty()) {
                    // Empty input shows a fixed placeholder instead of blank text.
                    VideoOperateActivity.this.subtitleView.setContent("\u8f93\u5165\u6587\u5b57");
                } else {
                    VideoOperateActivity.this.subtitleView.setContent(str);
                }
            }

            @Override
            public void onStrokeWidthChanged(float f) {
                // Stroke width is scaled by 15, so 0.4 becomes a border width of 6.
                VideoOperateActivity.this.subtitleView.setBorderWidth(f * 15.0F);
            }

            @Override
            public void onShadowColorChanged(int i) {
                VideoOperateActivity.this.subtitleView.setShadowColor(i);
            }

            @Override
            public void onBorderColorChanged(int i) {
                VideoOperateActivity.this.subtitleView.setBorderColor(i);
            }

            @Override
            public void onBackgroundColorChanged(int i) {
                VideoOperateActivity.this.subtitleView.setBackGroundColor(i);
            }
        });
        textStylePopup.setConfirmListener(new TextStylePopup.ConfirmListener() {
            @Override
            public void onClose() {
                // Closing keeps the old layer. The overlay's current transform is applied to it
                // and it is shown again, and the overlay is hidden and reset.
                VideoOperateActivity.editManager.applyTransform(editedLayer, VideoOperateActivity.this.subtitleView.getTextInfo());
                editedLayer.setVisibility(true);
                VideoOperateActivity.this.subtitleView.setVisibility(View.GONE);
                VideoOperateActivity.this.subtitleView.resetText();
            }

            @Override
            public void onConfirm() {
                // Confirming replaces the layer. The holder index found here is used for both the
                // controller and items, and -1 stops with a toast before anything is removed.
                LayerHolder holder = VideoOperateActivity.editManager.findLayerWrapper(editedLayer);
                int index = VideoOperateActivity.editManager.indexOfWrapper(holder);
                if (index == -1) {
                    VideoOperateActivity.this.toastHelper.showShort(VideoOperateActivity.this.getResources().getString(R.string.delete_fail));
                    return;
                }
                VideoOperateActivity.editManager.removeLayer(index);
                Item item = null;
                List<Item> itemList = VideoOperateActivity.this.items;
                // The old row is removed only if the index is inside items; its duration, label
                // and offset are then reused for the new row.
                if (itemList != null && itemList.size() != 0 && index < VideoOperateActivity.this.items.size()) {
                    item = VideoOperateActivity.this.items.get(index);
                    VideoOperateActivity.this.items.remove(index);
                    VideoOperateActivity.this.timelineAdapter.clearSelection();
                }
                Bitmap textBitmap = VideoOperateActivity.this.subtitleView.getTextBitmap();
                // A fresh subtitle layer is created from the rendered bitmap and TextStyle. If it
                // comes back null, a toast is shown, and the old layer and row stay removed.
                VideoOperateActivity.this.currentLayer = VideoOperateActivity.editManager.addSubtitleLayer(textBitmap, VideoOperateActivity.this.subtitleView.getTextInfo());
                if (VideoOperateActivity.this.currentLayer == null) {
                    VideoOperateActivity.this.toastHelper.showShort(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_add_subtitle_fail));
                    return;
                }
                VideoOperateActivity.this.subtitleView.setVisibility(View.GONE);
                VideoOperateActivity.this.subtitleView.resetText();
                Item item2 = new Item();
                // Without an old row, the length comes from the new layer: 3,000,000 µs of
                // 15,000,000 µs on 1,500 px gives 300 px. The row then starts at scrollPositionPx.
                item2.duration = item != null ? item.duration : (double) VideoOperateActivity.this.currentLayer.getDisplayDurationUs() / VideoOperateActivity.totalDurationUs
                        * VideoOperateActivity.this.timelineWidthPx;
                item2.layer = 5;
                item2.label = item != null ? item.label : VideoOperateActivity.this.getString(R.string.popup_SubtitlePopupWindow_XML_subtitle);
                item2.width = item != null ? item.width : VideoOperateActivity.this.scrollPositionPx;
                VideoOperateActivity.this.items.add(item2);
                VideoOperateActivity.this.timelineAdapter.setItemWidth(VideoOperateActivity.this.timelineWidthPx);
                VideoOperateActivity.this.timelineAdapter.onPlaybackTick(VideoOperateActivity.totalDurationUs);
                VideoOperateActivity.this.timelineAdapter.notifyDataSetChanged();
                // The new layer is appended, so the last index in getLayers() is its row.
                VideoOperateActivity.this.timelineAdapter.selectPosition(VideoOperateActivity.editManager.getLayers().size() - 1);
            }
        });
    }

    /**
     * Logs an asset-used analytics event for a sticker, effect or sound item; any other object
     * returns without logging. Stickers send their preview path in the subcategory-name slot, the
     * others their collection's name.
     */
    private void reportAssetUsed(Object item) {
        String id;
        String name;
        String subCategoryId;
        String subCategoryName;
        String userId;
        String assetType;
        if (item instanceof StickerItem) {
            StickerItem sticker = (StickerItem) item;
            id = "" + sticker.getId();
            name = sticker.getName();
            subCategoryId = "" + sticker.getCollection().getId();
            subCategoryName = sticker.getPreviewPath();
            userId = appPref.getUser().userId;
            assetType = "STICKERS";
        } else if (item instanceof EffectItem) {
            EffectItem effect = (EffectItem) item;
            id = "" + effect.getId();
            name = effect.getName();
            subCategoryId = "" + effect.getCollection().getId();
            subCategoryName = effect.getCollection().getName();
            userId = appPref.getUser().userId;
            assetType = "EFFECTS";
        } else {
            if (!(item instanceof SoundItem)) {
                return;
            }
            SoundItem sound = (SoundItem) item;
            id = "" + sound.getId();
            name = sound.getName();
            subCategoryId = "" + sound.getCollection().getId();
            subCategoryName = sound.getCollection().getName();
            userId = appPref.getUser().userId;
            assetType = "SOUND_EFFECTS";
        }
        AnalyticsEvents.logAssetEvent(id, name, assetType, subCategoryId, subCategoryName, "asset_used", userId);
    }

    /**
     * Opens the shared edit popup for one overlay. The attribute popup is built first because it
     * is handed to the edit popup. A null holder shows a toast and returns.
     */
    private void showLayerSettings(String title, String tag, LayerHolder layerHolder) {
        initAttributePopup();
        if (layerHolder == null) {
            this.toastHelper.showShort(getResources().getString(R.string.VideoOperateActivity_none_submenu));
            return;
        }
        if (this.settingPopup == null) {
            // Height is the preview and toolbar heights minus 20 px, for example 900 + 200 - 20 =
            // 1,080. It is fixed when the popup is first built.
            int height = this.frameLayout.getHeight() + this.recyclerView.getHeight() - 20;
            this.settingPopup = new EditSettingPopup(getLayoutInflater().inflate(R.layout.popupwindow_setting, null), -1, height, this);
            this.settingPopup.setOutsideDismissable(false);
        }
        this.settingPopup.setAttributePopup(this.adjustAttributePopup);
        this.settingPopup.setTitle("Edit");
        this.settingPopup.bindHolder(layerHolder);
        this.settingPopup.setLayerType(tag);
        if (!this.settingPopup.isShowing()) {
            this.settingPopup.showAtBottom(this.recyclerView);
        }
        // The callback is installed only once. It works from its layerHolder2 argument, not from
        // the holder passed to this call, so one callback serves every later holder.
        if (this.settingPopup.getCallback() == null) {
            this.settingPopup.setCallback(new EditSettingPopup.EditSettingCallback() {
                @Override
                public void onDelete(LayerHolder layerHolder2) {
                    // Deletion removes the controller's wrapper, then the row at the same index,
                    // and clears the adapter's selection and cached scroll views.
                    int index = VideoOperateActivity.editManager.indexOfWrapper(layerHolder2);
                    if (index == -1) {
                        VideoOperateActivity.this.toastHelper.showShort(VideoOperateActivity.this.getResources().getString(R.string.delete_fail));
                        return;
                    }
                    VideoOperateActivity.editManager.removeWrapper(layerHolder2);
                    List<Item> list = VideoOperateActivity.this.items;
                    if (list != null && list.size() != 0 && index != VideoOperateActivity.this.items.size()) {
                        VideoOperateActivity.this.items.remove(index);
                        VideoOperateActivity.this.timelineAdapter.clearSelection();
                        VideoOperateActivity.this.timelineAdapter.clearScrollViews();
                    }
                }

                @Override
                public void onApply(LayerHolder layerHolder2, long j, long j2, boolean z) {
                    int index = VideoOperateActivity.editManager.indexOfWrapper(layerHolder2);
                    if (index != -1 && index < VideoOperateActivity.this.items.size()) {
                        // Start and length are in microseconds, and the length is clipped to the
                        // end of the composition. A start of 8,000,000 with a length of 5,000,000
                        // in a 10,000,000 µs edit becomes a length of 2,000,000.
                        if (j + j2 > VideoOperateActivity.editManager.getTotalDurationUs()) {
                            j2 = VideoOperateActivity.editManager.getTotalDurationUs() - j;
                        }
                        VideoOperateActivity.editManager.setWrapperTiming(layerHolder2, j, j2, z);
                        long j3 = VideoOperateActivity.totalDurationUs;
                        int width = VideoOperateActivity.this.timelineWidthPx;
                        // The row's length and start offset are recomputed in pixels from the same
                        // values. With 1,000 px for 10,000,000 µs, a length of 2,000,000 µs is 200
                        // px and a start of 8,000,000 µs is 800 px.
                        VideoOperateActivity.this.items.get(index).duration = (double) j2 / j3 * width;
                        VideoOperateActivity.this.items.get(index).width = (int) ((double) j / j3 * width);
                        VideoOperateActivity.this.timelineAdapter.notifyItemChanged(index);
                        return;
                    }
                    // An unknown holder, or an index past the rows, shows a toast and changes
                    // nothing.
                    VideoOperateActivity.this.toastHelper.showShort(VideoOperateActivity.this.getResources().getString(R.string.modify_duration_fail));
                }
            });
        }
        // Close and confirm both only clear the row selection and dismiss; edits are applied
        // through the callback above.
        this.settingPopup.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoOperateActivity.this.timelineAdapter.clearSelection();
                VideoOperateActivity.this.settingPopup.dismiss();
            }
        });
        this.settingPopup.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoOperateActivity.this.timelineAdapter.clearSelection();
                VideoOperateActivity.this.settingPopup.dismiss();
            }
        });
    }

    /**
     * Adds the first picked item as an audio layer, using its title as the file path. A missing
     * file, or one without audio, shows a toast. Otherwise the row is labelled with the item's
     * name and starts at scrollPositionPx.
     */
    private void addAudioClips(List<MediaItem> list) {
        String path = list.get(0).title;
        if (!MediaFileUtils.fileExists(path)) {
            this.toastHelper.showShort(getApplicationContext().getResources().getString(R.string.add_audio_file_no_found));
            return;
        }
        if (!MediaFileUtils.hasAudio(path)) {
            this.toastHelper.showShort(getApplicationContext().getResources().getString(R.string.add_audio_error));
            return;
        }
        LSOAudioLayer layer = editManager.addAudioLayer(path);
        if (layer == null) {
            this.toastHelper.showShort(getApplicationContext().getResources().getString(R.string.add_fail));
            return;
        }
        double width = (double) layer.getDisplayDurationUs() / totalDurationUs * this.timelineWidthPx;
        Item item = new Item();
        item.duration = width;
        item.layer = 3;
        item.label = getResources().getString(R.string.VideoOperateActivity_audio_come_form) + list.get(0).name;
        item.width = this.scrollPositionPx;
        this.items.add(item);
        this.timelineAdapter.setItemWidth(this.timelineWidthPx);
        this.timelineAdapter.onPlaybackTick(totalDurationUs);
        this.timelineAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the current clip with the picked item. After the call the clip tools are hidden and
     * selection cleared, and the loading dialog closes when the controller completes. An exception
     * shows a toast.
     */
    private void replaceMedia(MediaItem mediaItem) {
        try {
            editManager.replaceResource(mediaItem, new LayerController.OnResourceListener() {
                @Override
                public void onProgress(int i, int i2, int i3) {
                    VideoOperateActivity.this.loadingDialog.setMessage(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_to_replace) + " " + i + "% (" + i2 + "/" + i3 + ")");
                }

                @Override
                public void onCompleted(List<LSOLayer> list) {
                    VideoOperateActivity.this.loadingDialog.dismiss();
                }
            });
            this.bottomRelayout.setVisibility(View.GONE);
            this.middleBtn.setVisibility(View.GONE);
            this.imageView.setVisibility(View.GONE);
            this.videoBitmapAdapter.deselectItem();
            editManager.clearSelection();
            setSelectedClip(-1);
        } catch (Exception e) {
            e.printStackTrace();
            this.toastHelper.showShort(getResources().getString(R.string.popup_AeReplaceResPopupWindow_XML_replace_fail));
        }
    }

    /**
     * Routes picked media. When adding with MIMETYPE_BOTH, everything goes through addPictures.
     * When adding with a narrower type, the first item's description decides between image and
     * video handling for the whole list. When not adding, only the first item replaces the current
     * clip. An empty or null list does nothing.
     */
    private void addMedia(List<MediaItem> list) {
        if (list != null && list.size() > 0) {
            if (this.addingVideo && this.mimeTypeToShow.equals("MIMETYPE_BOTH")) {
                addPictures(list);
            } else if (this.addingVideo) {
                if (list.get(0).description.equalsIgnoreCase("image")) {
                    addImageClips(list);
                } else {
                    addVideoClips(list);
                }
            } else {
                replaceMedia(list.get(0));
            }
        }
    }

    /**
     * Appends video clips. The clip tools are hidden as soon as the call returns, while the
     * loading dialog closes on completion. Exceptions are only printed.
     */
    private void addVideoClips(List<MediaItem> list) {
        try {
            editManager.addResources(list, new LayerController.OnResourceListener() {
                @Override
                public void onProgress(int i, int i2, int i3) {
                    VideoOperateActivity.this.loadingDialog.setMessage(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_tips_addProgress) + i + "(" + i2 + "/" + i3 + ")");
                }

                @Override
                public void onCompleted(List<LSOLayer> list2) {
                    VideoOperateActivity.this.loadingDialog.dismiss();
                }
            });
            this.bottomRelayout.setVisibility(View.GONE);
            this.middleBtn.setVisibility(View.GONE);
            this.imageView.setVisibility(View.GONE);
            this.videoBitmapAdapter.deselectItem();
            editManager.clearSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the subtitle list popup once and shows it with the given segments.
     */
    private void showSubtitleEditor(List<Segment> list) {
        if (this.subtitleEditPopup == null) {
            this.subtitleEditPopup = new SubtitleEditPopup(getLayoutInflater().inflate(R.layout.popupwindow_subtitle_edit, null), -1, -1, this);
            this.subtitleEditPopup.setOutsideDismissable(false);
        }
        this.subtitleEditPopup.setSegments(list);
        this.subtitleEditPopup.showAtBottom(this.recyclerView);
    }

    /**
     * Appends the picks with the picture-adding progress message; a failure shows a toast.
     */
    private void addPictures(List<MediaItem> list) {
        try {
            editManager.addResources(list, new LayerController.OnResourceListener() {
                @Override
                public void onProgress(int i, int i2, int i3) {
                    VideoOperateActivity.this.loadingDialog.setMessage(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_to_add_picture) + i + "(" + i2 + "/" + i3 + ")");
                }

                @Override
                public void onCompleted(List<LSOLayer> list2) {
                    VideoOperateActivity.this.loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            this.toastHelper.showShort(getApplicationContext().getResources().getString(R.string.add_fail));
        }
    }

    // type: 5000 = in animation, 5001 = out animation, 5002 = combination animation
    private void showAnimationPopup(final int type) {
        // The popup is built once. Its seek bar works in seconds, from 0.1 up to the current
        // layer's whole seconds.
        if (this.animationPopup == null) {
            this.animationPopup = new AnimationAddPopup(getLayoutInflater().inflate(R.layout.popupwindow_animation_add, null), -1, -2, this);
            this.animationPopup.setOutsideDismissable(false);
        }
        this.animationPopup.setAnimationType(type);
        this.animationPopup.startTimeSeek.setMin(0.1F);
        // Integer division drops the fraction, so a 7,800,000 µs layer gives a maximum of 7.
        this.animationPopup.startTimeSeek.setMax(editManager.getCurrentLayer().getDisplayDurationUs() / 1000L / 1000L);
        final LayerTimeline clip = editManager.getCurrentClip();
        // An existing head animation preloads its duration in seconds (1,500,000 µs shows 1.5)
        // and, 300 ms later, highlights the animation whose number was stored with setIndex. The
        // tail branch uses the number stored with setZOrder.
        if (type == 5000 && clip.getHeadAnimation() != null) {
            this.animationPopup.startTimeSeek.setProgress(clip.getHeadDurationUs() * 1.0F / 1000.0F / 1000.0F);
            this.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VideoOperateActivity.this.animationPopup.adapter.selectPosition(clip.getIndex());
                }
            }, 300L);
            this.animationPopup.addTimeLayout.setVisibility(View.VISIBLE);
        } else if (type == 5001 && clip.getTailAnimation() != null) {
            this.animationPopup.startTimeSeek.setProgress(clip.getTailDurationUs() * 1.0F / 1000.0F / 1000.0F);
            this.uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    VideoOperateActivity.this.animationPopup.adapter.selectPosition(clip.getZOrder());
                }
            }, 300L);
            this.animationPopup.addTimeLayout.setVisibility(View.VISIBLE);
        } else if (type == 5002 && clip.getAnimations().size() != 0) {
            this.animationPopup.startTimeSeek.setProgress(clip.getDurationUs() * 1.0F / 1000.0F / 1000.0F);
            this.animationPopup.addTimeLayout.setVisibility(View.VISIBLE);
        } else {
            // With nothing applied yet, the time controls are hidden and the bar shows 1. The
            // clip's duration for this type is set to 1,000,000 µs, so a newly picked animation
            // has a length.
            this.animationPopup.addTimeLayout.setVisibility(View.GONE);
            this.animationPopup.startTimeSeek.setProgress(1.0F);
            switch (type) {
                case 5000:
                    clip.setHeadDurationUs(1000000L);
                    break;
                case 5001:
                    clip.setTailDurationUs(1000000L);
                    break;
                case 5002:
                    clip.setDurationUs(1000000L);
                    break;
                default:
                    break;
            }
        }
        // Refreshes the list, so the highlighted state is redrawn before the popup is shown.
        AnimationAdapter animationAdapter = this.animationPopup.adapter;
        if (animationAdapter != null) {
            animationAdapter.notifyDataSetChanged();
        }
        this.animationPopup.showAtBottom(this.recyclerView);
        this.animationPopup.setListener(new AnimationAddPopup.AnimationSelectListener() {
            @Override
            public void onAnimationSelected(int i2) {
                // Item 0 removes the animation of this type (for combinations, all of them through
                // clearAnimations), resets the count text to 0 and hides the time controls.
                if (i2 == 0) {
                    VideoOperateActivity.this.animationPopup.timesText.setText("0");
                    switch (type) {
                        case 5000:
                            VideoOperateActivity.editManager.getCurrentClip().removeHeadAnimation();
                            break;
                        case 5001:
                            VideoOperateActivity.editManager.getCurrentClip().removeTailAnimation();
                            break;
                        case 5002:
                            VideoOperateActivity.editManager.clearAnimations();
                            break;
                        default:
                            break;
                    }
                    VideoOperateActivity.this.animationPopup.addTimeLayout.setVisibility(View.GONE);
                    return;
                }
                switch (type) {
                    case 5000: {
                        // Other items copy the matching JSON asset to a directory and apply it.
                        // The head or tail duration is read before and written back after, keeping
                        // the chosen length, and the picked number is stored so the popup can
                        // highlight it next time.
                        long inDuration = clip.getHeadDurationUs();
                        clip.setHeadAnimation(VideoOperateActivity.this.animationJsonPath = MediaFileUtils.copyAssetToDir(App.getContext(), "json",
                                "animation_in_" + i2 + ".json"));
                        clip.setHeadDurationUs(inDuration);
                        clip.setIndex(i2);
                        break;
                    }
                    case 5001: {
                        long outDuration = clip.getTailDurationUs();
                        clip.setTailAnimation(VideoOperateActivity.this.animationJsonPath = MediaFileUtils.copyAssetToDir(App.getContext(), "json",
                                "animation_out_" + i2 + ".json"));
                        clip.setTailDurationUs(outDuration);
                        clip.setZOrder(i2);
                        break;
                    }
                    case 5002: {
                        LayerTimeline selectedClip = VideoOperateActivity.editManager.getCurrentClip();
                        long duration = selectedClip.getDurationUs();
                        // A combination with no stored duration takes the seek bar's seconds, so
                        // 2.0 becomes 2,000,000 µs.
                        if (duration == 0L) {
                            duration = (long) (VideoOperateActivity.this.animationPopup.startTimeSeek.getProgressFloat() * 1000.0F * 1000.0F);
                        }
                        // At most 20 combination animations are allowed, counted by countRects();
                        // the 21st shows a toast. Each one is placed at the player's current time,
                        // and the count text is updated.
                        if (VideoOperateActivity.editManager.countRects() < 20) {
                            selectedClip.addAnimation(VideoOperateActivity.this.animationJsonPath = MediaFileUtils.copyAssetToDir(App.getContext(), "json",
                                    "combination_" + i2 + ".json"), VideoOperateActivity.this.player.getCurrentTimeUs());
                            VideoOperateActivity.this.animationPopup.timesText.setText("" + VideoOperateActivity.editManager.countRects());
                            selectedClip.setDurationUs(duration);
                            break;
                        }
                        VideoOperateActivity.this.toastHelper.showShort(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_animation_group_max));
                        return;
                    }
                    default:
                        break;
                }
            }
        });
        this.animationPopup.startTimeSeek.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
            }

            @Override
            public void onSeeking(com.warkiz.widget.SeekParams seekParams) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                // Releasing the bar stores its seconds as microseconds on the clip for this type:
                // 2.5 becomes 2,500,000.
                switch (type) {
                    case 5000:
                        clip.setHeadDurationUs((long) (indicatorSeekBar.getProgressFloat() * 1000.0F * 1000.0F));
                        break;
                    case 5001:
                        clip.setTailDurationUs((long) (indicatorSeekBar.getProgressFloat() * 1000.0F * 1000.0F));
                        break;
                    case 5002:
                        clip.setDurationUs((long) (indicatorSeekBar.getProgressFloat() * 1000.0F * 1000.0F));
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Appends image clips, with a picture-specific failure toast.
     */
    private void addImageClips(List<MediaItem> list) {
        try {
            editManager.addResources(list, new LayerController.OnResourceListener() {
                @Override
                public void onProgress(int i, int i2, int i3) {
                    VideoOperateActivity.this.loadingDialog.setMessage(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_to_add_picture) + i + "(" + i2 + "/" + i3 + ")");
                }

                @Override
                public void onCompleted(List<LSOLayer> list2) {
                    VideoOperateActivity.this.loadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            this.toastHelper.showShort(getResources().getString(R.string.VideoOperateActivity_to_add_picture_fail));
        }
    }

    /**
     * Adds new text. The overlay shows str, layer touch is disabled, and a style popup edits the
     * overlay until confirm or close.
     */
    private void addTextLayer(String str) {
        this.mTextStr = str;
        editManager.clearSelection();
        editManager.disableTouch();
        this.subtitleView.setVisibility(View.VISIBLE);
        this.subtitleView.setContent(str);
        TextStylePopup textStylePopup = new TextStylePopup(getLayoutInflater().inflate(R.layout.popupwindow_text_style, null), -1, -2, this);
        textStylePopup.setContext(this);
        textStylePopup.loadFonts();
        textStylePopup.setInteractive(false, false);
        textStylePopup.showAtBottom(this.recyclerView);
        textStylePopup.setText(str);
        textStylePopup.setStyleListener(new TextStylePopup.StyleListener() {
            @Override
            public void onTransparencyChanged(float f) {
                VideoOperateActivity.this.subtitleView.setTextAplha((int) (f * 255.0F));
            }

            @Override
            public void onTextColorChanged(int i) {
                VideoOperateActivity.this.subtitleView.setTextColor(i);
            }

            @Override
            public void onFontChanged(Typeface typeface) {
                VideoOperateActivity.this.subtitleView.setTypeFace(typeface);
            }

            @Override
            public void onTextChanged(String str2) {
                if (str2.isEmpty()) {
                    VideoOperateActivity.this.subtitleView.setContent("\u8f93\u5165\u6587\u5b57");
                } else {
                    VideoOperateActivity.this.subtitleView.setContent(str2);
                }
            }

            @Override
            public void onStrokeWidthChanged(float f) {
                VideoOperateActivity.this.subtitleView.setBorderWidth(f * 15.0F);
            }

            @Override
            public void onShadowColorChanged(int i) {
                VideoOperateActivity.this.subtitleView.setShadowColor(i);
            }

            @Override
            public void onBorderColorChanged(int i) {
                VideoOperateActivity.this.subtitleView.setBorderColor(i);
            }

            @Override
            public void onBackgroundColorChanged(int i) {
                VideoOperateActivity.this.subtitleView.setBackGroundColor(i);
            }
        });
        textStylePopup.setConfirmListener(new TextStylePopup.ConfirmListener() {
            @Override
            public void onClose() {
                // Close discards the overlay, marks the player view selected and forgets the
                // pending text.
                VideoOperateActivity.this.subtitleView.resetText();
                VideoOperateActivity.this.subtitleView.setVisibility(View.GONE);
                VideoOperateActivity.this.player.setSelected(true);
                VideoOperateActivity.this.mTextStr = null;
            }

            @Override
            public void onConfirm() {
                // Confirm renders the overlay to a bitmap and adds it as a subtitle layer. A null
                // layer shows a toast and leaves the overlay visible.
                Bitmap textBitmap = VideoOperateActivity.this.subtitleView.getTextBitmap();
                VideoOperateActivity.this.currentLayer = VideoOperateActivity.editManager.addSubtitleLayer(textBitmap, VideoOperateActivity.this.subtitleView.getTextInfo());
                if (VideoOperateActivity.this.currentLayer == null) {
                    VideoOperateActivity.this.toastHelper.showShort(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_add_subtitle_fail));
                    return;
                }
                VideoOperateActivity.this.subtitleView.setVisibility(View.GONE);
                VideoOperateActivity.this.subtitleView.resetText();
                // The row length comes from the layer's display duration: 4,000,000 µs of
                // 20,000,000 µs on 2,000 px gives 400 px. The row starts at scrollPositionPx and
                // is labelled with the text.
                double width = (double) VideoOperateActivity.this.currentLayer.getDisplayDurationUs() / VideoOperateActivity.totalDurationUs
                        * VideoOperateActivity.this.timelineWidthPx;
                Item item = new Item();
                item.duration = width;
                item.layer = 5;
                item.label = VideoOperateActivity.this.mTextStr;
                item.width = VideoOperateActivity.this.scrollPositionPx;
                VideoOperateActivity.this.items.add(item);
                VideoOperateActivity.this.timelineAdapter.setItemWidth(VideoOperateActivity.this.timelineWidthPx);
                VideoOperateActivity.this.timelineAdapter.onPlaybackTick(VideoOperateActivity.totalDurationUs);
                VideoOperateActivity.this.timelineAdapter.notifyDataSetChanged();
                VideoOperateActivity.this.timelineAdapter.selectPosition(VideoOperateActivity.editManager.getLayers().size() - 1);
                // The new layer is marked selected.
                VideoOperateActivity.this.currentLayer.setSelected(true);
            }
        });
    }

    /**
     * Saves and hands off an exported file. A photo-loop launch or an unsaved draft (id 0) inserts
     * the draft first, with its storage path and editor flag, and stores the new id. The path is
     * then written again and the draft updated before the result player opens with the path, draft
     * id and source flags.
     */
    private void openResultPlayer(String path) {
        if (getIntent().getBooleanExtra("PHOTOLOOP_VIDEO", false) || this.viewModel.getDraft().getId() == 0L) {
            this.viewModel.getDraft().setStoragePath(path);
            this.viewModel.getDraft().setCreatedByRemushEditor(true);
            long draftId = this.viewModel.insertDraft(this.viewModel.getDraft());
            this.viewModel.getDraft().setId(draftId);
        }
        Intent intent = new Intent(this, AEResultVideoPlayerActivity.class);
        intent.putExtra("app.veldarex.video.VIDEO_PATH_MESSAGE", path);
        intent.putExtra("DRAFT_ID", this.viewModel.getDraft().getId());
        intent.putExtra("PHOTOLOOP_VIDEO", this.isPhotoLoop);
        intent.putExtra("INTENT_FROM_MONTAGE", this.fromMontage);
        intent.putExtra("INTENT_FROM_REMUSH_EDITOR", true);
        this.viewModel.getDraft().setStoragePath(path);
        this.viewModel.updateDraft(this.viewModel.getDraft());
        startActivity(intent);
    }

    /**
     * Finishes a montage export. The ids of selectedVideos are appended to the draft's template
     * ids. When there are any, the view model's template gets them as its id list, is tagged
     * split-and-merge and marked used, and replaces the draft's template. The result player opens
     * only if the file exists; otherwise an alert is shown.
     */
    private void finishSplitMerge(String str) {
        List<String> ids = new ArrayList<>();
        for (Video video : this.selectedVideos) {
            ids.add(video.getId());
        }
        this.viewModel.getDraft().getFromTemplate().getSplitAndMergeIds().addAll(ids);
        if (ids.size() > 0) {
            FromTemplate template = this.viewModel.getFromTemplate();
            template.setSplitAndMergeIds(ids);
            template.getTemplateTypes().add(TemplateType.SPLITANDMERGE);
            template.setTemplateUsed(true);
            this.viewModel.getDraft().setFromTemplate(template);
        }
        try {
            if (FileUtils.fileExists(str)) {
                openResultPlayer(str);
            } else {
                AlertHelper.showAlert(this, "Generated file error, please contact us");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a thumbnail group for each clip the strip does not yet have and fills it
     * asynchronously. With 2 groups and 4 clips, groups 2 and 3 are added, and their bitmaps are
     * appended by index as they arrive.
     */
    private void refreshThumbnails() {
        if (editManager.getClips().size() == 0) {
            return;
        }
        final int size = this.videoBitmapAdapter.getBitmapGroups().size();
        int size2 = editManager.getClips().size();
        if (size < size2) {
            for (int i = 0; i < size2 - size; i++) {
                this.videoBitmapAdapter.addGroup();
                // Copied to a final local, so each callback targets its own group index, size +
                // i2.
                final int i2 = i;
                editManager.getClipLayer(size + i).getThumbnailAsync(new OnLanSongSDKThumbnailBitmapListener() {
                    @Override
                    public void onCompleted(boolean z) {
                    }

                    @Override
                    public void onThumbnailBitmap(Bitmap bitmap) {
                        VideoOperateActivity.this.videoBitmapAdapter.addBitmap(size + i2, bitmap);
                    }
                });
            }
        }
    }

    /**
     * Builds the attribute popup once, with a height equal to the preview, toolbar and track
     * heights plus 60 dp.
     */
    private void initAttributePopup() {
        if (this.adjustAttributePopup == null) {
            int height = this.frameLayout.getHeight() + this.recyclerView.getHeight() + DisplayUtil.dp2px(this, 60.0F) + this.relativeLayout.getHeight();
            this.adjustAttributePopup = new AttributePopup(getLayoutInflater().inflate(R.layout.popupwindow_adjust_attribute, null), -1, height, this);
            this.adjustAttributePopup.setOutsideDismissable(false);
        }
    }

    /**
     * Nothing to do on load start; onReset and onClear both just call it.
     */
    @Override
    public void onLoadStart() {
    }

    @Override
    public void onReset() {
        onLoadStart();
    }

    @Override
    public void onClear() {
        onLoadStart();
    }

    /**
     * Handles message 101, whose obj is a list of subtitle segments. It opens the segment editor
     * and, on confirm, adds one subtitle-list row.
     */
    protected void handleUiMessage(Message message) {
        if (message.what == 101) {
            final Map<Long, Bitmap> bitmaps = new HashMap<>();
            final List<Segment> list = (List<Segment>) message.obj;
            showSubtitleEditor(list);
            this.subtitleEditPopup.setCallback(new SubtitleEditPopup.SubtitleEditCallback() {
                @Override
                public void onCancel() {
                    VideoOperateActivity.this.subtitleEditPopup.dismiss();
                }

                @Override
                public void onConfirm(int color) {
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        // Each segment's scale is set to its posY converted to timeline pixels.
                        float scale = list.get(i2).posY / VideoOperateActivity.totalDurationUs * VideoOperateActivity.this.timelineWidthPx;
                        list.get(i2).scale = scale;
                        // Segments with text are drawn at the composition width, in the chosen
                        // colour unless it is 0, and each bitmap is stored under the segment's
                        // posX.
                        if (!TextUtils.isEmpty(list.get(i2).buffer.toString())) {
                            TextRenderer textRenderer = new TextRenderer();
                            if (color != 0) {
                                textRenderer.setTextColor(color);
                            }
                            textRenderer.setFixedWidth(VideoOperateActivity.this.player.getCompWidth());
                            Bitmap bitmap = textRenderer.renderText(list.get(i2).buffer.toString());
                            float startTime = list.get(i2).posX;
                            bitmaps.put((long) startTime, bitmap);
                        }
                    }
                    // The row starts at the first segment's posX in pixels, so the list must hold
                    // at least one segment. Its layer value 4 is the number the row click handler
                    // maps to subtitle_list.
                    int timelineOffset = (int) ((double) list.get(0).posX / VideoOperateActivity.totalDurationUs
                            * VideoOperateActivity.this.timelineWidthPx);
                    Item layerItem = new Item();
                    layerItem.layer = 4;
                    layerItem.segments = list;
                    layerItem.width = timelineOffset;
                    VideoOperateActivity.this.timelineAdapter.setItemWidth(VideoOperateActivity.this.timelineWidthPx);
                    VideoOperateActivity.this.timelineAdapter.onPlaybackTick(VideoOperateActivity.totalDurationUs);
                    VideoOperateActivity.this.items.add(layerItem);
                    VideoOperateActivity.this.timelineAdapter.notifyDataSetChanged();
                    // After the row is added, playback returns to the start and pauses.
                    VideoOperateActivity.this.seekToStart();
                }
            });
        }
    }

    /**
     * Adds a GIF effect as a sticker-tagged layer; other effect types are ignored. Hold effects
     * are scaled to fill the composition. The row starts at scrollPositionPx and the asset use is
     * logged; a failed add shows a toast.
     */
    @Override
    public void onDataLoaded(EffectItem effectItem) {
        if (effectItem.getType().equals(EffectAssetType.GIFLAYER)) {
            LSOLayer layer;
            if (effectItem.getCategory().equals(Category.HOLD_EFFECT)) {
                layer = editManager.addGifLayer(effectItem.getAssetPath(), "sticker");
                if (layer != null) {
                    layer.setScaleType(LSOScaleType.FILL_COMPOSITION);
                }
            } else {
                layer = editManager.addGifLayer(effectItem.getAssetPath(), "sticker");
            }
            if (layer != null) {
                double width = (double) layer.getDisplayDurationUs() / totalDurationUs * this.timelineWidthPx;
                Item item = new Item();
                item.duration = width;
                item.layer = 1;
                item.label = getResources().getString(R.string.dialog_SpecialEffectsDialog_title);
                item.width = this.scrollPositionPx;
                this.items.add(item);
                this.timelineAdapter.setItemWidth(this.timelineWidthPx);
                this.timelineAdapter.onPlaybackTick(totalDurationUs);
                this.timelineAdapter.notifyDataSetChanged();
                reportAssetUsed(effectItem);
            } else {
                CenteredToastHelper.showShortToast(this, "Apply effect failed. Please try another");
            }
        }
    }

    /**
     * Adds a sound effect from its preview file. Unlike most rows, its start offset comes from the
     * layer's own start time: a start of 2,000,000 µs in 20,000,000 µs on 2,000 px is 200 px.
     */
    @Override
    public void onListStateChanged(SoundItem soundItem) {
        String path = soundItem.getPreviewPath();
        if (!MediaFileUtils.fileExists(path)) {
            this.toastHelper.showShort(getApplicationContext().getResources().getString(R.string.add_audio_file_no_found));
            return;
        }
        if (!MediaFileUtils.hasAudio(path)) {
            this.toastHelper.showShort(getApplicationContext().getResources().getString(R.string.add_audio_error));
            return;
        }
        LSOAudioLayer layer = editManager.addAudioLayer(path);
        if (layer == null) {
            this.toastHelper.showShort(getApplicationContext().getResources().getString(R.string.add_fail));
            return;
        }
        long displayDurationUs = layer.getDisplayDurationUs();
        long startTimeOfComp = layer.getStartTimeOfComp();
        long total = totalDurationUs;
        int width = this.timelineWidthPx;
        Item item = new Item();
        item.duration = (double) displayDurationUs / total * width;
        item.layer = 3;
        item.label = getResources().getString(R.string.dialog_VideoOperateActivity_XML_musicSpecial);
        item.width = (int) ((double) startTimeOfComp / total * width);
        this.items.add(item);
        this.timelineAdapter.setItemWidth(this.timelineWidthPx);
        this.timelineAdapter.onPlaybackTick(totalDurationUs);
        this.timelineAdapter.notifyDataSetChanged();
        reportAssetUsed(soundItem);
    }

    /**
     * Adds a non-GIF sticker as a bitmap layer decoded from its thumbnail file, with the same
     * bitmap used as the row icon. GIF stickers are ignored here.
     */
    @Override
    public void onItemStateChanged(StickerItem stickerItem) {
        if (!stickerItem.getAssetType().equals(StickerAssetType.GIF)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bitmap = BitmapFactory.decodeFile(stickerItem.getThumbPath(), options);
            LSOLayer layer = editManager.addBitmapLayer(bitmap, "sticker");
            if (layer == null) {
                this.toastHelper.showShort(getResources().getString(R.string.VideoOperateActivity_add_sticker_fail));
                return;
            }
            double width = (double) layer.getDisplayDurationUs() / totalDurationUs * this.timelineWidthPx;
            Item item = new Item();
            item.duration = width;
            item.layer = 1;
            item.icon = bitmap;
            item.label = getResources().getString(R.string.dialog_StickerDialog_XML_textView_sticker);
            item.width = this.scrollPositionPx;
            this.items.add(item);
            this.timelineAdapter.setItemWidth(this.timelineWidthPx);
            this.timelineAdapter.onPlaybackTick(totalDurationUs);
            this.timelineAdapter.notifyDataSetChanged();
            reportAssetUsed(stickerItem);
        }
    }

    /**
     * Passes the picked video source on to handleMediaSource.
     */
    @Override
    public void onQueryChanged(String source) {
        handleMediaSource(source);
    }

    /**
     * Checks the read-storage permission. On grant the gallery opens and the source sheet closes;
     * on denial a toast is shown. The rationale case simply continues the request.
     */
    public void checkPermission() {
        Dexter.withContext(this).withPermission("android.permission.READ_EXTERNAL_STORAGE").withListener(new PermissionListener() {
            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                Toast.makeText(VideoOperateActivity.this, VideoOperateActivity.this.getResources().getString(R.string.denied_storage_permission), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                VideoOperateActivity.this.openVideoGallery();
                VideoOperateActivity.this.pickVideoSheet.dismiss();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Returning true while blocked consumes the event, so no view receives touches while media is
     * being added.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return this.touchBlocked || super.dispatchTouchEvent(motionEvent);
    }

    /**
     * -1 clears the strip highlight and the controller's selection; any other value selects that
     * clip in both. Either way the middle button is shown. Nothing happens if the controller or
     * the strip adapter does not exist yet.
     */
    public void setSelectedClip(int i) {
        if (editManager != null) {
            VideoBitmapAdapter adapter = this.videoBitmapAdapter;
            if (adapter != null) {
                if (i == -1) {
                    adapter.deselectItem();
                    editManager.clearSelection();
                } else {
                    adapter.selectItem(i);
                    editManager.selectClip(i);
                }
                this.middleBtn.setVisibility(View.VISIBLE);
                this.imageView.setVisibility(View.GONE);
            }
        }
    }

    public void setTouchBlocked(boolean z) {
        this.touchBlocked = z;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_video_operate;
    }

    @Override
    public Class<StickerViewModel> getViewModel() {
        return StickerViewModel.class;
    }

    /**
     * The gallery source opens the in-app picker with request 1666 and closes the sheet. The
     * camera source goes through checkPermission, whose grant opens the media gallery. Other
     * strings are ignored.
     */
    public void handleMediaSource(String str) {
        switch (str) {
            case "gallery":
                startActivityForResult(new Intent(this, PickFromRemushGalleryActivity.class), 1666);
                this.pickVideoSheet.dismiss();
                break;
            case "camera":
                checkPermission();
                break;
            default:
                break;
        }
    }

    /**
     * Seeks to 0, scrolls the strip to its start and pauses.
     */
    public void seekToStart() {
        this.player.seekToTimeUs(0L);
        this.horizontalScrollView.smoothScrollTo(0, 0);
        pausePlayer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1666 with result 1998, or any result with data for request 2, adds the shared
        // MediaLibrary selection. && binds tighter than ||, so the data check applies only to
        // request 2.
        if (requestCode == 1666 && resultCode == 1998 || data != null && requestCode == 2) {
            updateTimelineFromSelection();
        } else if (data != null && resultCode == 3) {
            List<MediaItem> list = MediaLibrary.getSelectedItems();
            if (list != null && list.size() == 0) {
                return;
            }
            // A missing file shows a fixed message and stops.
            if (!MediaLibrary.fileExists(list.get(0).title)) {
                this.toastHelper.showShort(" \u9009\u62e9\u7684\u7d20\u6750\u6587\u4ef6\u4e0d\u5b58\u5728 ");
                return;
            }
            LSOLayer layer = editManager.addGifLayer(ImageFileUtils.processImage(4, list.get(0).title), "water_mark");
            if (layer == null) {
                this.toastHelper.showShort(getResources().getString(R.string.add_fail));
                return;
            }
            double width = (double) layer.getDisplayDurationUs() / totalDurationUs * this.timelineWidthPx;
            final Item item = new Item();
            item.duration = width;
            item.layer = 2;
            item.label = getResources().getString(R.string.popup_AdjustAttributePopupWindow_XML_waterMark);
            item.width = this.scrollPositionPx;
            // The row is added only once the layer's thumbnail pass reports success, and it
            // carries the thumbnail as its icon.
            layer.getThumbnailAsync(new OnLanSongSDKThumbnailBitmapListener() {
                @Override
                public void onCompleted(boolean z) {
                    if (z) {
                        VideoOperateActivity.this.items.add(item);
                        VideoOperateActivity.this.timelineAdapter.setItemWidth(VideoOperateActivity.this.timelineWidthPx);
                        VideoOperateActivity.this.timelineAdapter.onPlaybackTick(VideoOperateActivity.totalDurationUs);
                        VideoOperateActivity.this.timelineAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onThumbnailBitmap(Bitmap bitmap) {
                    item.icon = bitmap;
                }
            });
        } else if (requestCode == 4 && resultCode == 4) {
            List<MediaItem> list = MediaLibrary.getSelectedItems();
            if (list != null && list.size() == 0) {
                return;
            }
            if (list.get(0).title == null) {
                return;
            }
            editManager.setBackgroundPath(list.get(0).title, this.backgroundDialog.isChecked());
        } else {
            List<MediaItem> list;
            // Result 5 with data (extract audio) and request 1666 with result 2004 (audio
            // selector) both end in addAudioClips with the selection. Request 1666 with result
            // 1999 is ignored.
            if (data != null && resultCode == 5) {
                list = MediaLibrary.getSelectedItems();
                if (list != null && list.size() == 0) {
                    return;
                }
            } else {
                if (requestCode == 1666 && resultCode == 1999) {
                    return;
                }
                if (requestCode != 1666 || resultCode != 2004) {
                    // Request 1 is the music screen. The returned path becomes an audio layer, its
                    // path, name and URL are saved on the draft, and a music row starting at
                    // scrollPositionPx is added. A null path or any exception adds nothing.
                    if (requestCode == 1) {
                        try {
                            String path = data.getStringExtra("RESULT_OBJECT");
                            if (path != null) {
                                this.audioLayer = editManager.addAudioLayer(path);
                                this.viewModel.getDraft().setAudioPath(path);
                                this.viewModel.getDraft().setAudioName(data.getStringExtra("INTENT_AUDIO_NAME"));
                                this.viewModel.getDraft().setAudioUrl(data.getStringExtra("INTENT_AUDIO_URL"));
                                this.viewModel.updateDraft(this.viewModel.getDraft());
                                double width = (double) this.audioLayer.getDisplayDurationUs() / totalDurationUs * this.timelineWidthPx;
                                Item item = new Item();
                                item.duration = width;
                                item.layer = 3;
                                item.label = getResources().getString(R.string.dialog_SoundDialog_XML_textView_music) + ":"
                                        + data.getStringExtra("INTENT_AUDIO_NAME");
                                item.width = this.scrollPositionPx;
                                this.items.add(item);
                                this.timelineAdapter.setItemWidth(this.timelineWidthPx);
                                this.timelineAdapter.onPlaybackTick(totalDurationUs);
                                this.timelineAdapter.notifyDataSetChanged();
                                this.audioLayer = null;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // Request 1666 with pickVideoResultCode carries a downloaded video's path and
                    // id. The video is remembered in selectedVideos and goes through addMedia,
                    // which appends or replaces depending on addingVideo. Missing extras leave
                    // everything unchanged.
                    if (requestCode == 1666 && resultCode == this.pickVideoResultCode) {
                        if (data == null) {
                            return;
                        }
                        String downloadedVideoPath = data.getStringExtra("downloadedVideoPath");
                        this.videoId = data.getStringExtra("videoId");
                        if (this.videoId != null && downloadedVideoPath != null) {
                            MediaItem mediaItem = new MediaItem();
                            mediaItem.visible = true;
                            mediaItem.title = downloadedVideoPath;
                            mediaItem.description = "video";
                            List<MediaItem> mediaItems = new ArrayList<>();
                            mediaItems.add(mediaItem);
                            Video video = new Video();
                            video.setId(this.videoId);
                            video.setDownloadedVideoPath(downloadedVideoPath);
                            this.selectedVideos.add(video);
                            addMedia(mediaItems);
                            return;
                        }
                    }
                    return;
                }
                list = MediaLibrary.getSelectedItems();
                if (list != null && list.size() == 0) {
                    return;
                }
            }
            addAudioClips(list);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Dispatches the bound buttons by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_video: {
                // Add video: in a montage the video source sheet is toggled; otherwise the gallery
                // opens for up to five items with request 2.
                this.addingVideo = true;
                if (this.fromMontage) {
                    if (this.pickVideoSheet.isVisible()) {
                        this.pickVideoSheet.dismiss();
                        return;
                    }
                    this.pickVideoSheet.show(getSupportFragmentManager(), "PickAVideoBottomSheetDialog");
                    return;
                }
                Intent intent = new Intent(this, CustomizedMatisseGallery.class);
                intent.putExtra("MIMETYPE_TO_SHOW", this.mimeTypeToShow);
                intent.putExtra("IS_ADD_VIDEO", this.addingVideo);
                intent.putExtra("ITEMS_COUNT", 5);
                intent.putExtra("callVideoOperate", false);
                startActivityForResult(intent, 2);
                return;
            }
            case R.id.iv_finish:
                // The quit popup is built once, 180 dp high, here or in onKeyUp.
                if (this.pop_quit == null) {
                    this.pop_quit = new QuitPopup(getLayoutInflater().inflate(R.layout.popupwindow_quit_edit, null), -1,
                            DisplayUtil.dp2px(this, 180.0F), this);
                    this.pop_quit.setOutsideDismissable(false);
                }
                if (!this.pop_quit.isShowing()) {
                    this.pop_quit.showAtBottom(this.recyclerView);
                }
                return;
            case R.id.iv_return:
                // Return hides the clip tools and clears both the controller and strip selections.
                this.bottomRelayout.setVisibility(View.GONE);
                this.middleBtn.setVisibility(View.GONE);
                this.imageView.setVisibility(View.GONE);
                editManager.clearSelection();
                this.videoBitmapAdapter.deselectItem();
                return;
            case R.id.iv_sound_return:
                // Closing the audio panel brings the main toolbar back.
                this.audioLayout.setVisibility(View.GONE);
                this.recyclerView.setVisibility(View.VISIBLE);
                return;
            case R.id.ll_music:
                // Music screen; its result arrives as request 1.
                startActivityForResult(new Intent(this, MusicActivity.class), 1);
                return;
            case R.id.ll_sound_audio_extract: {
                // Extracts audio from one video; the result branch expects result code 5.
                Intent intent = new Intent(this, CustomizedMatisseGallery.class);
                intent.putExtra("MIMETYPE_TO_SHOW", "MIMETYPE_VIDEO");
                intent.putExtra("ITEMS_COUNT", 1);
                intent.putExtra("GALLERY_CLICK", "EXTRACT_AUDIO");
                intent.putExtra("callVideoOperate", false);
                startActivityForResult(intent, 5);
                return;
            }
            case R.id.ll_sound_audio_selector: {
                // The audio selector is told to answer with result 2004 for request 1666, which
                // onActivityResult sends to addAudioClips.
                Intent intent = new Intent(this, SelectorAudioResActivity.class);
                intent.putExtra("result_code", 2004);
                startActivityForResult(intent, 1666);
                return;
            }
            case R.id.ll_sound_effects:
                // isAdded stops a second show of the same sheet fragment.
                if (this.soundEffectsDialog.isAdded()) {
                    return;
                }
                this.soundEffectsDialog.show(getSupportFragmentManager(), SoundEffectsBottomSheetDialog.TAG);
                return;
            case R.id.ll_sound_recording: {
                // A new recording popup is built each time, sized to the preview, toolbar and 60
                // dp. A recording is added at the time it started, and its row offset uses that
                // time: 3,000,000 µs of 15,000,000 µs on 1,500 px is 300 px.
                int height = this.frameLayout.getHeight() + this.recyclerView.getHeight() + DisplayUtil.dp2px(this, 60.0F);
                this.voiceRecordPopup = new VoiceRecordPopup(getLayoutInflater().inflate(R.layout.popupwindow_voice_recording, null),
                        -1, height, this);
                this.voiceRecordPopup.setOutsideDismissable(true);
                this.voiceRecordPopup.setCallback(new VoiceRecordPopup.RecordCallback() {
                    @Override
                    public void onRecorded(String path, long startTimeUs) {
                        if (!MediaFileUtils.fileExists(path)) {
                            VideoOperateActivity.this.toastHelper.showShort(VideoOperateActivity.this.getApplicationContext().getResources()
                                    .getString(R.string.add_audio_file_no_found));
                            return;
                        }
                        if (!MediaFileUtils.hasAudio(path)) {
                            VideoOperateActivity.this.toastHelper.showShort(VideoOperateActivity.this.getApplicationContext().getResources()
                                    .getString(R.string.add_audio_error));
                            return;
                        }
                        LSOAudioLayer layer = VideoOperateActivity.editManager.addAudioLayerAt(path, startTimeUs);
                        if (layer == null) {
                            VideoOperateActivity.this.toastHelper.showShort(VideoOperateActivity.this.getResources().getString(R.string.add_fail));
                            return;
                        }
                        double duration = layer.getDisplayDurationUs();
                        long total = VideoOperateActivity.totalDurationUs;
                        int width = VideoOperateActivity.this.timelineWidthPx;
                        Item item = new Item();
                        item.duration = duration / total * width;
                        item.layer = 3;
                        item.label = VideoOperateActivity.this.getResources()
                                .getString(R.string.dialog_VideoOperateActivity_XML_recording);
                        item.width = (int) ((double) startTimeUs / total * width);
                        VideoOperateActivity.this.items.add(item);
                        VideoOperateActivity.this.timelineAdapter.setItemWidth(VideoOperateActivity.this.timelineWidthPx);
                        VideoOperateActivity.this.timelineAdapter.onPlaybackTick(VideoOperateActivity.totalDurationUs);
                        VideoOperateActivity.this.timelineAdapter.notifyDataSetChanged();
                    }
                });
                this.voiceRecordPopup.showAtBottom(this.recyclerView);
                return;
            }
            case R.id.tv_export:
                // Shows the resolution choice, then installs progress and completion listeners on
                // each tap, replacing earlier ones.
                showExportDialog();
                this.player.setOnExportProgressListener(new OnLanSongSDKExportProgressListener() {
                    @Override
                    public void onLanSongSDKExportProgress(long l, int percent) {
                        // Progress text is the percentage followed by the loading message; the
                        // dialog reference is checked for null first.
                        FullScreenDialog dialog = VideoOperateActivity.this.loadingDialog;
                        if (dialog != null) {
                            dialog.setMessage("  " + percent + "%  " + VideoOperateActivity.this.getResources()
                                    .getString(R.string.VideoOperateActivity_tips_loading));
                        }
                    }
                });
                this.player.setOnExportCompletedListener(new OnLanSongSDKExportCompletedListener() {
                    @Override
                    public void onLanSongSDKExportCompleted(String path) {
                        FullScreenDialog dialog = VideoOperateActivity.this.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The exported file is copied to a newly generated path. Montage edits
                        // then go through finishSplitMerge, others straight to openResultPlayer. A
                        // missing file shows an alert.
                        if (LanSongFileUtil.fileExist(path)) {
                            File file = new File(FileUtils.generatedVideoPath(VideoOperateActivity.this.getApplicationContext()));
                            FileUtils.copyRecursively(new File(path), file);
                            if (VideoOperateActivity.this.fromMontage) {
                                VideoOperateActivity.this.finishSplitMerge(file.getAbsolutePath());
                                return;
                            }
                            VideoOperateActivity.this.openResultPlayer(file.getAbsolutePath());
                        } else {
                            AeUtils.showAlert(VideoOperateActivity.this,
                                    VideoOperateActivity.this.getResources()
                                            .getString(R.string.VideoOperateActivity_tips_importFail));
                        }
                    }
                });
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Binds views, wires buttons to onClick and asks for read and write storage. All remaining
        // setup waits for the permission result; refusing any permission shows a toast and
        // finishes.
        super.onCreate(bundle);
        ActivityVideoOperateBinding binding = this.binding;
        RelativeLayout rootLayout = binding.toolbarLayout;
        RelativeLayout playerLayout = binding.bottomLayout;
        this.player = binding.editPlayer;
        this.relativeLayout = binding.trackLayout;
        this.mCurrent = binding.durationText;
        this.mTotal = binding.timeText;
        this.playButton = binding.muteButton;
        ImageView addVideoView = binding.undoButton;
        this.tvRotate = binding.doneText;
        this.horizontalScrollView = binding.timelineScroll;
        this.thumbnailRecyclerView = binding.effectList;
        this.recyclerView = binding.timelineList;
        this.frameLayout = binding.previewContainer;
        this.listViewTimeLine = binding.filterList;
        this.bottomRelayout = binding.timelineLayout;
        this.iv_return = binding.saveButton;
        this.iv_return.setOnClickListener(this);
        this.audioLayout = binding.stickerPanel;
        this.ivSoundReturn = binding.shareButton;
        this.ivSoundReturn.setOnClickListener(this);
        this.llMusic = binding.filterPanel;
        this.llMusic.setOnClickListener(this);
        this.llSoundEffects = binding.effectPanel;
        this.llSoundEffects.setOnClickListener(this);
        this.mosaicView = binding.mosaicView;
        this.middleBtn = binding.closeButton;
        this.imageView = binding.playButton;
        // Initial selection; readIntentExtras reads it again after a montage may have replaced it.
        this.selectedMedia = MediaLibrary.getSelectedItems();
        binding.redoButton.setOnClickListener(this);
        binding.overlayLayout.setOnClickListener(this);
        binding.textPanel.setOnClickListener(this);
        binding.cropPanel.setOnClickListener(this);
        binding.musicPanel.setOnClickListener(this);
        binding.undoButton.setOnClickListener(this);
        this.subtitleView = binding.titleText;
        this.toastHelper = new CenteredToastHelper(getApplicationContext());
        // Application-context dialog, used until initTimelineViews replaces it.
        this.loadingDialog = new FullScreenDialog(getApplicationContext());
        AssetInitializer.init(getApplicationContext());
        setupSystemUiVisibility();
        Dexter.withContext(this)
                .withPermissions("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                permissionToken.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                // readIntentExtras must come before initTimelineViews. It may store the montage
                // clips in MediaLibrary, and it sets selectedMedia, which initTimelineViews turns
                // into player assets.
                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                    VideoOperateActivity.this.readIntentExtras();
                    VideoOperateActivity.this.initTimelineViews();
                    // The keyboard overlays the editor without
                    // resizing it.
                    VideoOperateActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    // Loads the draft with the passed id, -1 when none was given. The four bottom
                    // sheets exist only from this point on.
                    VideoOperateActivity.this.viewModel.loadDraft(VideoOperateActivity.this.getIntent().getLongExtra("INTENT_DRAFT_ID", -1L));
                    VideoOperateActivity.this.stickerDialog = new StickerItemBottomSheetDialog();
                    VideoOperateActivity.this.effectsDialog = new EffectItemBottomSheetDialog();
                    VideoOperateActivity.this.soundEffectsDialog = new SoundEffectsBottomSheetDialog();
                    VideoOperateActivity.this.pickVideoSheet = new VideoPickerBottomSheet();
                } else {
                    Toast.makeText(VideoOperateActivity.this.getApplicationContext(), "Please accept necessary permissions", Toast.LENGTH_SHORT).show();
                    VideoOperateActivity.this.finish();
                }
            }
        }).check();
    }

    /**
     * Destroys the player and empties the bitmap list. It then releases the controller and sets
     * the static field to null, and clears the media store and library singletons.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.player.onDestroy();
        List<List<Bitmap>> list = this.mBitmapList;
        if (list != null) {
            list.clear();
        }
        LayerController controller = editManager;
        if (controller != null) {
            controller.release();
            editManager = null;
        }
        MediaStoreHelper.getInstance(this).clear();
        MediaLibrary.getInstance(this).release();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        int height = DisplayUtil.dp2px(this, 160.0F);
        // The back key only opens the quit popup and returns
        // false. The popup is cached, so whichever of this path (160 dp) or iv_finish (180 dp)
        // creates it first fixes its height.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (this.pop_quit == null) {
                this.pop_quit = new QuitPopup(getLayoutInflater().inflate(R.layout.popupwindow_quit_edit, null), -1, height,
                        this);
                this.pop_quit.setOutsideDismissable(true);
            }
            if (!this.pop_quit.isShowing()) {
                this.pop_quit.showAtBottom(this.recyclerView);
            }
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses playback if it is running.
        if (this.player.isPlaying()) {
            pausePlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player asynchronously and pauses it if it comes back playing, so returning
        // to the screen does not start playback. An error shows a toast and pauses.
        this.player.onResumeAsync(new OnResumeListener() {
            @Override
            public void onResume() {
                try {
                    if (VideoOperateActivity.this.player.isPlaying()) {
                        VideoOperateActivity.this.player.pause();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    VideoOperateActivity.this.toastHelper.showLong(VideoOperateActivity.this.getResources()
                            .getString(R.string.VideoOperateActivity_tips_errorMessage));
                    VideoOperateActivity.this.pausePlayer();
                }
            }
        });
    }

    public LSOEditPlayer getPlayer()
    {
        return this.player;
    }

    /**
     * Shows the resolution popup unless it is already open. Each button closes it, sets the
     * loading text and starts the export at 540p, 720p or 1080p. Progress and completion are
     * reported to the listeners set in onClick.
     */
    public void showExportDialog() {
        if (this.pop_resolution == null) {
            // Height is the preview, toolbar and track heights plus 160 dp, fixed on the first
            // build.
            int height = this.frameLayout.getHeight() + this.recyclerView.getHeight() + (DisplayUtil.dp2px(this, 160.0F) + this.relativeLayout.getHeight());
            this.pop_resolution = new ResolutionPopup(getLayoutInflater().inflate(R.layout.dialog_export_choose_resolution, null), -1, height, this);
            this.pop_resolution.setOutsideDismissable(true);
        }
        if (this.pop_resolution.isShowing()) {
            return;
        }
        this.pop_resolution.showAtBottom(this.recyclerView);
        this.pop_resolution.res544Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoOperateActivity.this.pop_resolution.dismiss();
                FullScreenDialog loadingDialog = VideoOperateActivity.this.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.setMessage(VideoOperateActivity.this.getString(R.string.VideoOperateActivity_tips_loading));
                }
                VideoOperateActivity.this.player.startExport(LSOExportType.TYPE_540P);
            }
        });
        this.pop_resolution.res720Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoOperateActivity.this.pop_resolution.dismiss();
                FullScreenDialog loadingDialog = VideoOperateActivity.this.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.setMessage(VideoOperateActivity.this.getString(R.string.VideoOperateActivity_tips_loading));
                }
                VideoOperateActivity.this.player.startExport(LSOExportType.TYPE_720P);
            }
        });
        this.pop_resolution.res1088Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoOperateActivity.this.pop_resolution.dismiss();
                FullScreenDialog loadingDialog = VideoOperateActivity.this.loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.setMessage(VideoOperateActivity.this.getString(R.string.VideoOperateActivity_tips_loading));
                }
                VideoOperateActivity.this.player.startExport(LSOExportType.TYPE_1080P);
            }
        });
    }

    /**
     * Reads the launch flags. When opened from the player for a montage, each passed Video is
     * copied into selectedVideos and into a video MediaItem with its downloaded path; the list
     * becomes the MediaLibrary selection and goes through addMedia. selectedMedia is then reread,
     * and the mime type is taken from the intent if present.
     */
    public void readIntentExtras() {
        Intent intent = getIntent();
        int i = 0;
        this.fromMontage = intent.getBooleanExtra("INTENT_FROM_MONTAGE", false);
        this.isPhotoLoop = getIntent().getBooleanExtra("PHOTOLOOP_VIDEO", false);
        this.fromPlayer = getIntent().getBooleanExtra("IS_FROM_PLAYER", false);
        if (this.fromMontage && this.fromPlayer) {
            List montageVideos = getIntent().getParcelableArrayListExtra("MONTAGE_VIDEOS_LIST");
            List<MediaItem> list = new ArrayList<>();
            if (montageVideos != null) {
                for (; i < montageVideos.size(); i++) {
                    Video video = new Video();
                    video.setId(((Video) montageVideos.get(i)).getId());
                    video.setDownloadedVideoPath(((Video) montageVideos.get(i)).getDownloadedVideoPath());
                    this.selectedVideos.add(video);
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.visible = true;
                    mediaItem.title = ((Video) montageVideos.get(i)).getDownloadedVideoPath();
                    mediaItem.description = "video";
                    ((Video) montageVideos.get(i)).getId();
                    list.add(mediaItem);
                }
                MediaLibrary.getInstance(this).setSelectedItems(list);
                addMedia(list);
            }
        }
        this.selectedMedia = MediaLibrary.getSelectedItems();
        if (getIntent().getStringExtra("MIMETYPE_TO_SHOW") != null) {
            this.mimeTypeToShow = getIntent().getStringExtra("MIMETYPE_TO_SHOW");
        }
    }

    public MosaicView getMosaicView()
    {
        return mosaicView;
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * Builds the thumbnail strip, creates the player from selectedMedia and registers its
     * callbacks, then fills the toolbar, the clip menu and the overlay rows. If nothing was
     * selected, the activity finishes.
     */
    public void initTimelineViews() {
        NotchHelper.hasNotch();
        this.loadingDialog = new FullScreenDialog(this);
        CropView cropView = (CropView) findViewById(R.id.cut_view);
        this.mBitmapList = new ArrayList<>();
        this.videoBitmapAdapter = new VideoBitmapAdapter(this);
        this.thumbnailRecyclerView.setAdapter(this.videoBitmapAdapter);
        this.thumbnailRecyclerView.setItemAnimator(null);
        // Half a screen of padding on both sides lets the strip's first and last thumbnails scroll
        // to the middle of the screen.
        ViewPaddingUtils.setScaledPadding(this.thumbnailRecyclerView, DisplayUtil.getScreenWidth(this) / 2, 0, DisplayUtil.getScreenWidth(this) / 2, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.thumbnailRecyclerView.setLayoutManager(linearLayoutManager);
        this.thumbnailRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(rect, view, parent, state);
                // Thumbnails after the first overlap the previous one
                if (parent.getChildPosition(view) != 0) {
                    rect.left = DisplayUtil.dp2px(VideoOperateActivity.this, -10.0F);
                }
            }
        });
        this.videoBitmapAdapter.setOnPicClickListener(new VideoBitmapAdapter.OnPicClickListener() {
            @Override
            public void onPicClick(int i, final View view) {
                // Tapping a thumbnail selects that clip in the controller and the strip, clears
                // row selection and updates the clip menu. The menu is shown if hidden, and any
                // settings popup is closed.
                if (view.getId() == R.id.ll_video_pic) {
                    VideoOperateActivity.this.timelineAdapter.clearSelection();
                    VideoOperateActivity.editManager.selectClip(i);
                    VideoOperateActivity.this.videoBitmapAdapter.selectItem(i);
                    VideoOperateActivity.this.updateToolState();
                    if (VideoOperateActivity.this.bottomRelayout.getVisibility() == View.GONE) {
                        VideoOperateActivity.this.bottomRelayout.setVisibility(View.VISIBLE);
                        VideoOperateActivity.this.middleBtn.setVisibility(View.VISIBLE);
                        VideoOperateActivity.this.imageView.setVisibility(View.GONE);
                    }
                    PopupWindow popup = VideoOperateActivity.this.settingPopup;
                    if (popup != null && popup.isShowing()) {
                        VideoOperateActivity.this.settingPopup.dismiss();
                    }
                } else if (view.getId() == R.id.iv_transitions) {
                    // A transition button belongs to the clip before it, so a tap at index 0
                    // returns without doing anything.
                    int previous = i - 1;
                    if (previous < 0) {
                        return;
                    }
                    if (VideoOperateActivity.this.transitionPopup == null) {
                        View popupView = VideoOperateActivity.this.getLayoutInflater().inflate(R.layout.popupwindow_transtion, null);
                        VideoOperateActivity.this.transitionPopup = new TransitionPopup(popupView, -1, -2, VideoOperateActivity.this);
                    }
                    VideoOperateActivity.this.transitionPopup.setContext(VideoOperateActivity.this.getApplicationContext());
                    VideoOperateActivity.this.transitionPopup.setOutsideDismissable(true);
                    VideoOperateActivity.this.transitionPopup.showAtBottom(VideoOperateActivity.this.recyclerView);
                    // The popup edits the layer of the previous clip.
                    VideoOperateActivity.this.transitionPopup.setLayer(VideoOperateActivity.editManager.getClipLayer(previous));
                    VideoOperateActivity.this.transitionPopup.setListener(new TransitionPopup.TransitionListener() {
                        @Override
                        public void onTransitionSelected(String str, int i2) {
                            ImageView transitionView = (ImageView) view;
                            int iconRes;
                            // Choosing transition 0 puts the add-transition icon back on the
                            // tapped button. Any other choice clears the clip highlight and shows
                            // the transition icon on the tapped button.
                            if (i2 == 0 && view.getId() == R.id.iv_transitions) {
                                transitionView = (ImageView) view;
                                iconRes = R.drawable.icon_add_transition;
                            } else {
                                VideoOperateActivity.this.setSelectedClip(-1);
                                iconRes = R.drawable.icon_transition;
                            }
                            transitionView.setImageBitmap(BitmapFactory.decodeResource(VideoOperateActivity.this.getResources(), iconRes));
                        }
                    });
                }
                // Any tap that gets this far pauses playback; the early return above skips it.
                VideoOperateActivity.this.pausePlayer();
            }
        });
        List<MediaItem> list = this.selectedMedia;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < this.selectedMedia.size(); i++) {
                if (this.selectedMedia.get(i).description.equalsIgnoreCase("video")) {
                    try {
                        LSOAsset lSOAsset = new LSOAsset(this.selectedMedia.get(i).title);
                        if (lSOAsset.getWidth() != 0 && lSOAsset.getHeight() != 0) {
                            lSOAsset.getWidth();
                            lSOAsset.getHeight();
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            finish();
        }
        // Taps on the preview: tagged layers open their own editors, and untagged ones are treated
        // as clips.
        this.player.setOnUserSelectedLayerListener(new OnLanSongSDKUserSelectedLayerListener() {
            @Override
            public void onCancel() {
                PopupWindow popup = VideoOperateActivity.this.settingPopup;
                if (popup != null && popup.isShowing()) {
                    VideoOperateActivity.this.settingPopup.dismiss();
                }
            }

            @Override
            public void onSelected(LSOLayer lSOLayer) {
                // A tagged layer clears selection. It must be known to the controller both as a
                // holder and by index, or a toast reports which lookup failed.
                if (lSOLayer != null && lSOLayer.getTag() != null) {
                    VideoOperateActivity.editManager.clearSelection();
                    LayerHolder holder = VideoOperateActivity.editManager.findLayerWrapper(lSOLayer);
                    if (holder == null) {
                        VideoOperateActivity.this.toastHelper.showLong(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_check_no_add));
                        return;
                    }
                    int index = VideoOperateActivity.editManager.indexOfLayer(lSOLayer);
                    if (index == -1) {
                        VideoOperateActivity.this.toastHelper.showLong(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_check_no_timer_shaft));
                        return;
                    }
                    VideoOperateActivity.this.videoBitmapAdapter.deselectItem();
                    VideoOperateActivity.this.timelineAdapter.selectPosition(index);
                    if (lSOLayer.getTag().equals("sticker")) {
                        VideoOperateActivity.this.showLayerSettings(VideoOperateActivity.this.getResources().getString(R.string.dialog_StickerDialog_XML_textView_sticker), "sticker", holder);
                    } else if (lSOLayer.getTag().equals("water_mark")) {
                        VideoOperateActivity.this.showLayerSettings(VideoOperateActivity.this.getString(R.string.popup_AdjustAttributePopupWindow_XML_waterMark), "water_mark", holder);
                    } else if (lSOLayer.getTag().equals("subtitle")) {
                        // Subtitles are edited in place: the layer is hidden and the overlay shows
                        // its stored TextStyle. Only a TextStyle user object opens the editor.
                        lSOLayer.setVisibility(false);
                        VideoOperateActivity.this.subtitleView.setVisibility(View.VISIBLE);
                        if (lSOLayer.getUserObject() != null && lSOLayer.getUserObject() instanceof TextStyle) {
                            TextStyle textStyle = (TextStyle) lSOLayer.getUserObject();
                            VideoOperateActivity.this.subtitleView.setTextInfo(textStyle);
                            VideoOperateActivity.this.editSubtitleLayer(lSOLayer);
                        }
                    } else if (lSOLayer.getTag().equals("subtitle_list")) {
                        VideoOperateActivity.this.showLayerSettings(VideoOperateActivity.this.getString(R.string.popup_SubtitlePopupWindow_XML_subtitle), "subtitle_list", holder);
                    }
                    return;
                }
                // An untagged layer selects the clip at the current time. Its index in the clip
                // list highlights the strip and shows the clip menu; a layer not found there shows
                // a toast.
                VideoOperateActivity.this.timelineAdapter.clearSelection();
                VideoOperateActivity.editManager.selectClipByTime(true);
                int clipIndex = VideoOperateActivity.editManager.indexOfClipLayer(lSOLayer);
                if (clipIndex != -1) {
                    VideoOperateActivity.this.videoBitmapAdapter.selectItem(clipIndex);
                    if (VideoOperateActivity.this.bottomRelayout.getVisibility() == View.GONE) {
                        VideoOperateActivity.this.bottomRelayout.setVisibility(View.VISIBLE);
                        VideoOperateActivity.this.middleBtn.setVisibility(View.VISIBLE);
                        VideoOperateActivity.this.imageView.setVisibility(View.GONE);
                    }
                    PopupWindow popup = VideoOperateActivity.this.settingPopup;
                    if (popup != null && popup.isShowing()) {
                        VideoOperateActivity.this.settingPopup.dismiss();
                    }
                    return;
                }
                VideoOperateActivity.this.toastHelper.showLong(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_check_no_add_video));
            }
        });
        this.player.setOnDurationChangedListener(new OnLanSongSDKDurationChangedListener() {
            @Override
            public void onDurationChanged(long duration) {
                // Each duration change rebuilds totals, labels and thumbnails.
                VideoOperateActivity.this.updateTimeline();
            }
        });
        this.player.setOnBeforeRenderFrameListener(new OnLanSongSDKBeforeRenderFrameListener() {
            @Override
            public void onBeforeRenderFrame(long timeUs) {
                // Before each frame, the controller is moved to the frame's time for playback,
                // clip and selected index.
                VideoOperateActivity.editManager.seekPlay(timeUs);
                VideoOperateActivity.editManager.seekClip(timeUs);
                VideoOperateActivity.editManager.updateSelectedIndex(timeUs);
            }
        });
        // Move, rotate and scale only raise layerTouched; onLayerTouchUp turns it into one preview
        // refresh.
        this.player.setOnLayerTouchEventListener(new OnLanSongSDKLayerTouchEventListener() {
            @Override
            public void onLayerTouchDown(LSOLayer lSOLayer) {
            }

            @Override
            public void onLayerTouchMove(LSOLayer lSOLayer, float f, float f2) {
                VideoOperateActivity.this.layerTouched = true;
            }

            @Override
            public void onLayerTouchRotate(LSOLayer lSOLayer, float f) {
                VideoOperateActivity.this.layerTouched = true;
                // The angle label appears on the first rotate event. Later events instead clear
                // every pending uiHandler callback and message.
                if (VideoOperateActivity.this.tvRotate.getVisibility() == View.GONE) {
                    VideoOperateActivity.this.tvRotate.setVisibility(View.VISIBLE);
                } else {
                    VideoOperateActivity.this.uiHandler.removeCallbacksAndMessages(null);
                }
                // Shows the angle truncated to whole degrees.
                VideoOperateActivity.this.tvRotate.setText((int) f + "\u00b0");
            }

            @Override
            public void onLayerTouchRotate3D(LSOLayer lSOLayer, float f, float f2, float f3) {
            }

            @Override
            public void onLayerTouchScale(LSOLayer lSOLayer, float f, float f2) {
                VideoOperateActivity.this.layerTouched = true;
            }

            @Override
            public void onLayerTouchUp() {
                if (VideoOperateActivity.this.layerTouched) {
                    VideoOperateActivity.editManager.seekPreview(VideoOperateActivity.this.player.getCurrentTimeUs());
                    VideoOperateActivity.this.layerTouched = false;
                }
            }
        });
        try {
            // Player assets are built from each selected title. The player creates itself
            // asynchronously and then calls back.
            List<LSOAsset> assets = new ArrayList<>();
            for (int i = 0; i < this.selectedMedia.size(); i++) {
                assets.add(new LSOAsset(this.selectedMedia.get(i).title));
            }
            this.player.onCreateAsync(assets, new OnCreateListener() {
                @Override
                public void onCreate() {
                    try {
                        // Overlay views are sized to the player view. The text overlay is centred
                        // (17 is Gravity.CENTER) and told the composition size. The mosaic overlay
                        // is centred (rule 13 is CENTER_IN_PARENT) and hidden.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(VideoOperateActivity.this.player.getWidth(),
                                VideoOperateActivity.this.player.getHeight(), 17);
                        VideoOperateActivity.this.subtitleView.setLayoutParams(layoutParams);
                        VideoOperateActivity.this.subtitleView.setVisibility(View.GONE);
                        VideoOperateActivity.this.subtitleView.resetText();
                        VideoOperateActivity.this.subtitleView.setContentSize(VideoOperateActivity.this.player.getCompWidth(),
                                VideoOperateActivity.this.player.getCompHeight());
                        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(VideoOperateActivity.this.player.getWidth(),
                                VideoOperateActivity.this.player.getHeight());
                        layoutParams2.addRule(13);
                        VideoOperateActivity.this.mosaicView.setVisibility(View.GONE);
                        VideoOperateActivity.this.mosaicView.setLayoutParams(layoutParams2);
                        // The controller must exist before addMediaLayers adds clips through it,
                        // and setupPlayerListeners runs last. Any exception shows a toast.
                        VideoOperateActivity.this.setupEditManager();
                        VideoOperateActivity.this.addMediaLayers();
                        VideoOperateActivity.this.setupPlayerListeners();
                    } catch (Exception e) {
                        e.printStackTrace();
                        VideoOperateActivity.this.toastHelper.showLong("Loading material error");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Titles come from resources here, and each toolbar item pairs a title with the icon at
        // its index.
        this.mainToolbarTitles = getResources().getStringArray(R.array.VideoOperateActivity_titles);
        this.clipDialog_title = getResources().getStringArray(R.array.dialog_ClipDialog_titles);
        this.horizontalScrollView.setOnScrollListener(new TimelineScrollListener());
        this.toolbarIndex = new ArrayList<>();
        for (int i = 0; i < this.mainToolbarTitles.length; i++) {
            this.toolbarIndex.add(new Indexed(this.mainToolbarIconSources[i], this.mainToolbarTitles[i]));
        }
        this.mainToolbarAdapter = new VideoOperateAdapter(this.toolbarIndex, this);
        this.recyclerView.setAdapter(this.mainToolbarAdapter);
        LinearLayoutManager toolbarLayoutManager = new LinearLayoutManager(this);
        toolbarLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.recyclerView.setLayoutManager(toolbarLayoutManager);
        this.mainToolbarAdapter.setOnOperateClickListener(new VideoOperateAdapter.OnOperateClickListener() {
            @Override
            public void onOperateClick(int i, String str) {
                switch (i) {
                    case 0:
                        // Aspect ratio: the chosen ratio type is passed to
                        // editManager.createAsync.
                        if (VideoOperateActivity.this.proportionDialog == null) {
                            VideoOperateActivity.this.proportionDialog = new RatioDialog(VideoOperateActivity.this, true, R.layout.dialog_proportion);
                        }
                        VideoOperateActivity.this.proportionDialog.showAtBottom();
                        VideoOperateActivity.this.proportionDialog.show();
                        VideoOperateActivity.this.proportionDialog.setListener(new RatioDialog.RatioListener() {
                            @Override
                            public void onRatioSelected(float f, float f2, LSORatioType type) {
                                VideoOperateActivity.editManager.createAsync(type);
                            }
                        });
                        return;
                    case 1:
                        // Clip tools: selects the clip at the current time, clears row selection,
                        // shows the clip menu and highlights the current clip.
                        VideoOperateActivity.editManager.selectClipByTime(true);
                        VideoOperateActivity.this.timelineAdapter.clearSelection();
                        VideoOperateActivity.this.bottomRelayout.setVisibility(View.VISIBLE);
                        VideoOperateActivity.this.middleBtn.setVisibility(View.VISIBLE);
                        VideoOperateActivity.this.imageView.setVisibility(View.GONE);
                        VideoOperateActivity.this.updateToolState();
                        VideoOperateActivity.this.videoBitmapAdapter.selectItem(VideoOperateActivity.editManager.getCurrentIndex());
                        return;
                    case 2:
                        VideoOperateActivity.this.openTextEditor();
                        return;
                    case 3:
                        // The audio panel replaces the main toolbar and hides the clip tools;
                        // iv_sound_return restores the toolbar.
                        VideoOperateActivity.this.audioLayout.setVisibility(View.VISIBLE);
                        VideoOperateActivity.this.bottomRelayout.setVisibility(View.GONE);
                        VideoOperateActivity.this.middleBtn.setVisibility(View.GONE);
                        VideoOperateActivity.this.imageView.setVisibility(View.GONE);
                        VideoOperateActivity.this.recyclerView.setVisibility(View.GONE);
                        return;
                    case 4:
                        if (VideoOperateActivity.this.stickerDialog.isAdded()) {
                            return;
                        }
                        VideoOperateActivity.this.stickerDialog.show(VideoOperateActivity.this.getSupportFragmentManager(), "StickerItemBottomSheetDialog");
                        return;
                    case 5:
                        if (VideoOperateActivity.this.specialEffectsDialog == null) {
                            VideoOperateActivity.this.specialEffectsDialog = new SpecialEffectsDialog(VideoOperateActivity.this, true, R.layout.dialog_specialeffects);
                        }
                        // The effect listener is installed again on every open.
                        VideoOperateActivity.this.specialEffectsDialog.setListener(new SpecialEffectsDialog.EffectListener() {
                            @Override
                            public void onCancel() {
                                LSOEffect effect = VideoOperateActivity.this.pendingEffect;
                                if (effect == null) {
                                    return;
                                }
                                VideoOperateActivity.editManager.removeEffect(effect);
                                VideoOperateActivity.this.pendingEffect = null;
                            }

                            @Override
                            public void onEffectSelected(int i2, int i3, String path) {
                                LSOEffect effect = VideoOperateActivity.this.pendingEffect;
                                if (effect != null) {
                                    VideoOperateActivity.editManager.removeEffect(effect);
                                }
                                VideoOperateActivity.this.pendingEffect = VideoOperateActivity.editManager.addEffect(path);
                                if (VideoOperateActivity.this.pendingEffect == null) {
                                    VideoOperateActivity.this.toastHelper.showShort(VideoOperateActivity.this.getResources().getString(R.string.VideoOperateActivity_add_effect_fail));
                                }
                            }

                            @Override
                            public void onConfirm() {
                                LSOEffect effect = VideoOperateActivity.this.pendingEffect;
                                if (effect == null) {
                                    return;
                                }
                                // Row length and start come from the effect itself. An effect of
                                // 2,000,000 µs starting at 6,000,000 µs in a 20,000,000 µs edit on
                                // 2,000 px gives a row 200 px long at 600 px.
                                double durationRatio = (double) effect.getDisplayDurationUs() / VideoOperateActivity.totalDurationUs;
                                double width = durationRatio * VideoOperateActivity.this.timelineWidthPx;
                                double offset = (double) VideoOperateActivity.this.pendingEffect.getStartTimeOfComp() / VideoOperateActivity.totalDurationUs
                                        * VideoOperateActivity.this.timelineWidthPx;
                                Item item = new Item();
                                item.duration = width;
                                item.layer = 6;
                                item.label = VideoOperateActivity.this.getResources().getString(R.string.dialog_SpecialEffectsDialog_title);
                                item.width = (int) offset;
                                VideoOperateActivity.this.items.add(item);
                                VideoOperateActivity.this.timelineAdapter.setItemWidth(VideoOperateActivity.this.timelineWidthPx);
                                VideoOperateActivity.this.timelineAdapter.onPlaybackTick(VideoOperateActivity.totalDurationUs);
                                VideoOperateActivity.this.timelineAdapter.notifyDataSetChanged();
                                VideoOperateActivity.this.pendingEffect = null;
                            }
                        });
                        VideoOperateActivity.this.specialEffectsDialog.showAtBottom();
                        VideoOperateActivity.this.specialEffectsDialog.show();
                        return;
                    case 6:
                        if (VideoOperateActivity.this.effectsDialog.isAdded()) {
                            return;
                        }
                        VideoOperateActivity.this.effectsDialog.show(VideoOperateActivity.this.getSupportFragmentManager(), "EffectItemBottomSheetDialog");
                        return;
                    case 7: {
                        // Watermark: one image from the gallery with request 3; the result is
                        // handled by the result-code-3 branch.
                        Intent intent = new Intent(VideoOperateActivity.this, CustomizedMatisseGallery.class);
                        intent.putExtra("MIMETYPE_TO_SHOW", "MIMETYPE_IMAGE");
                        intent.putExtra("ITEMS_COUNT", 1);
                        intent.putExtra("GALLERY_CLICK", "ADD_WATERMARK");
                        intent.putExtra("callVideoOperate", false);
                        VideoOperateActivity.this.startActivityForResult(intent, 3);
                        return;
                    }
                    case 8:
                        if (VideoOperateActivity.this.mosaicDialog == null) {
                            VideoOperateActivity.this.mosaicDialog = new EffectDialog(VideoOperateActivity.this, true, R.layout.dialog_mosaic, 1);
                        }
                        // Only index 1 changes anything, setting the pixel width of the current
                        // layer's first mosaic rectangle. The drag overlay is shown alongside the
                        // dialog.
                        VideoOperateActivity.this.mosaicDialog.setListener(new EffectDialog.OnEffectChangeListener() {
                            @Override
                            public void onEffectChange(int i2, float f) {
                                if (i2 == 1) {
                                    VideoOperateActivity.editManager.getCurrentLayer().getMosaicRect1().setPixelWidth(f);
                                }
                            }
                        });
                        VideoOperateActivity.this.mosaicDialog.showAtBottom();
                        VideoOperateActivity.this.mosaicDialog.show();
                        VideoOperateActivity.this.showMosaicEditor();
                        return;
                    case 9:
                        if (VideoOperateActivity.this.backgroundDialog == null) {
                            VideoOperateActivity.this.backgroundDialog = new BackgroundDialog(VideoOperateActivity.this, true, R.layout.dialog_background);
                        }
                        VideoOperateActivity.this.backgroundDialog.showAtBottom();
                        VideoOperateActivity.this.backgroundDialog.show();
                        // Background: the bar starts at the current clip's blur level and sets the
                        // blur live, passing the dialog's checkbox along.
                        VideoOperateActivity.this.backgroundDialog.virtualSeekBar.setProgress(VideoOperateActivity.editManager.getCurrentClip().getBlurLevel());
                        VideoOperateActivity.this.backgroundDialog.virtualSeekBar.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
                            @Override
                            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                            }

                            @Override
                            public void onSeeking(com.warkiz.widget.SeekParams seekParams) {
                                VideoOperateActivity.editManager.setBlurLevel(seekParams.progress, VideoOperateActivity.this.backgroundDialog.isChecked());
                            }

                            @Override
                            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                            }
                        });
                        return;
                    default:
                        return;
                }
            }
        });
        // Play toggles the player and keeps the speed curve editor, if one was built, paused or
        // running in step.
        this.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (VideoOperateActivity.this.player.isPlaying()) {
                    VideoOperateActivity.this.pausePlayer();
                    VariableSpeedPopup speedPopup = VideoOperateActivity.this.variableSpeedPopup;
                    if (speedPopup != null) {
                        SpeedCurvePopup curvePopup = speedPopup.curveEditor;
                        if (curvePopup != null) {
                            curvePopup.pause();
                        }
                    }
                } else {
                    VideoOperateActivity.this.startPlayer();
                    VariableSpeedPopup speedPopup = VideoOperateActivity.this.variableSpeedPopup;
                    if (speedPopup != null) {
                        SpeedCurvePopup curvePopup = speedPopup.curveEditor;
                        if (curvePopup != null) {
                            curvePopup.resume();
                        }
                    }
                }
            }
        });
        // The clip menu is looked up here, created and filled, and then the overlay rows are set
        // up.
        this.clipRecycleView = (RecyclerView) findViewById(R.id.rv_clip);
        setupClipMenu();
        initClipMenuItems();
        setupTimeline();
    }

    /**
     * Asks for text in a dialog. Blank text is ignored; anything else goes to addTextLayer.
     */
    public void showAddTextDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.add_text_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(view);
        final EditText editText = (EditText) view.findViewById(R.id.edit_text);
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.addtext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                dialog.dismiss();
                String text = editText.getText().toString();
                System.out.println(editText.getText().toString() + " result ");
                if (!TextUtils.isEmpty(text)) {
                    VideoOperateActivity.this.addTextLayer(text);
                }
            }
        });
        dialog.show();
    }

    /**
     * Null-checked pause for callers that may run before the player is bound.
     */
    public void pausePlayer() {
        if (this.player != null) {
            pausePlayback();
        }
    }

    /**
     * Starting playback first clears all clip selection and hides the clip tools.
     */
    public void startPlayer() {
        this.bottomRelayout.setVisibility(View.GONE);
        this.middleBtn.setVisibility(View.GONE);
        this.imageView.setVisibility(View.GONE);
        this.videoBitmapAdapter.deselectItem();
        editManager.clearSelection();
        LSOEditPlayer editPlayer = this.player;
        if (editPlayer != null) {
            editPlayer.start();
        }
        this.playButton.setImageResource(R.drawable.ic_pause_v2);
    }

    /**
     * Turns user scrolls of the strip into seeks. Scrolls made by code, such as those driven by
     * playback, are ignored.
     */
    private class TimelineScrollListener implements ObservableHorizontalScrollView.OnScrollListener {
        @Override
        public void onScrolled(ObservableHorizontalScrollView observableHorizontalScrollView, final int x, int y, int oldX, int oldY, boolean byUser) {
            if (byUser) {
                VideoOperateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolling pauses playback before seeking.
                        if (VideoOperateActivity.this.player.isPlaying()) {
                            VideoOperateActivity.this.pausePlayer();
                        }
                        // The offset becomes a fraction of the timeline clamped to 0..1: 300 px of
                        // 1,200 px is 0.25, which seeks to 6,000,000 µs in a 24,000,000 µs edit.
                        float ratio = x * 1.0F / (VideoOperateActivity.this.timelineWidthPx * 1.0F);
                        if (ratio > 1.0F) {
                            ratio = 1.0F;
                        } else if (ratio < 0.0F) {
                            ratio = 0.0F;
                        }
                        long timeUs = (long) (ratio * VideoOperateActivity.totalDurationUs);
                        VideoOperateActivity.this.player.seekToTimeUs(timeUs);
                        VideoOperateActivity.this.mCurrent.setText(TimeFormatter.formatMicros(timeUs));
                    }
                });
                TimelineAdapter adapter = VideoOperateActivity.this.timelineAdapter;
                if (adapter != null && adapter.getScrollViews().size() > 0) {
                    // Rows follow using oldX minus each row's start offset, while syncScrollOffset
                    // and scrollPositionPx take the new x.
                    for (int i5 = 0; i5 < VideoOperateActivity.this.timelineAdapter.getScrollViews().size(); i5++) {
                        VideoOperateActivity.this.timelineAdapter.getScrollViews().get(i5)
                                .smoothScrollTo(oldX - VideoOperateActivity.this.items.get(i5).width, 0);
                    }
                    VideoOperateActivity.this.timelineAdapter.syncScrollOffset(x);
                }
                VideoOperateActivity.this.scrollPositionPx = x;
            }
        }
    }
}
