/*
 * Hosts the editing screen for an After Effects style template: it takes the shared LSOAexModule
 * held on App, previews it in an LSOAexPlayer, and lets the user swap images, edit texts, pick
 * music and export. onCreate first binds views and builds the export listener, then attaches click
 * handlers, and calls setupEditors only when a module is present. setupEditors starts async player
 * creation, and its callback runs initPlayer, which attaches the module and starts the preview.
 * Image and text edits are written straight into the module's lists, and the adapters are
 * refreshed by index. The exported video is copied into a draft folder and saved through the view
 * model, and the result screen opens with the saved draft id.
 */
package app.veldarex.ui.studio.aeTemplates;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.adapter.TextEditAdapter;
import app.veldarex.base.InjectableViewModelActivity;
import app.veldarex.callbacks.ThrottledClickListener;
import app.veldarex.data.enums.TemplateType;
import app.veldarex.databinding.VideoEditorBinding;
import app.veldarex.util.FileUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lansosdk.aex.LSOAexImage;
import com.lansosdk.aex.LSOAexText;
import com.lansosdk.box.LSOAexModule;
import com.lansosdk.box.OnAexImageSelectedListener;
import com.lansosdk.box.OnAexTextSelectedListener;
import com.lansosdk.box.OnCreateListener;
import com.lansosdk.box.OnLSOAexImageChangedListener;
import com.lansosdk.box.OnLanSongSDKCompressListener;
import com.lansosdk.box.OnLanSongSDKErrorListener;
import com.lansosdk.box.OnLanSongSDKExportCompletedListener;
import com.lansosdk.box.OnLanSongSDKExportProgressListener;
import com.lansosdk.box.OnLanSongSDKPlayCompletedListener;
import com.lansosdk.box.OnLanSongSDKPlayProgressListener;
import com.lansosdk.box.OnLanSongSDKTimeChangedListener;
import com.lansosdk.box.OnResumeListener;
import com.lansosdk.videoeditor.LSOAexPlayer;
import com.lansosdk.videoeditor.LanSongFileUtil;
import com.lansosdk.videoeditor.MediaInfo;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.io.File;

import sdk.adapter.AeImageAdapter;
import sdk.aftereffects.AeTemplate;
import sdk.aftereffects.AeUtils;
import sdk.aftereffects.ProgressHelper;
import sdk.dialog.InputDialog;
import sdk.model.MediaItem;
import sdk.popup.AeReplacePopup;
import sdk.util.DisplayUtil;
import sdk.util.FullScreenDialog;
import sdk.util.TimeFormatter;

/**
 * Implements View.OnClickListener so that onClick can tell the play toggle and the music button
 * apart by view id. The view model supplies the template and draft records that export and music
 * selection update.
 */
public class ReAEVideoEditActivity extends InjectableViewModelActivity<FromTemplateViewModel, VideoEditorBinding> implements View.OnClickListener {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_re_ae_video_edit;
    }

    @Override
    public Class<FromTemplateViewModel> getViewModel() {
        return FromTemplateViewModel.class;
    }

    /**
     * Bound from the layout in initViews. Its callbacks drive the time label, the seek bar and the
     * list selection highlights.
     */
    LSOAexPlayer player;
    /**
     * Read from App in initViews and may be null there. Every image and text edit changes its
     * lists directly, so adapter positions must equal list indices.
     */
    private LSOAexModule aexModule;
    private AeImageAdapter imageAdapter;
    /**
     * Image list position last tapped. onActivityResult uses it to choose which image receives the
     * path returned for requests 1001 and 1101.
     */
    private int selectedIndex;
    /**
     * Created on the first image selection in the preview and reused after that. onDestroy
     * dismisses and clears it.
     */
    AeReplacePopup replacePopup;
    IndicatorSeekBar seekBar;
    TextView timeText, durationText;
    RecyclerView imageList;
    View playButton;
    TextView textTab, imageTab;
    RecyclerView textList;
    private TextEditAdapter textAdapter;
    /**
     * Built in createExportListener. It must exist before setupClickListeners assigns it to the
     * export button, and onCreate keeps that order.
     */
    ThrottledClickListener exportListener;


    private String templateId;
    private AeTemplate demoAsset;
    /**
     * Draft id returned by saveDraft. The completion callback reads it to open the result screen.
     */
    long resultId;

    /**
     * The extra keys here must match the ones initViews reads back. The AeTemplate travels as a
     * Parcelable extra.
     */
    public static Intent createIntent(Context context, String TEMPLATE_ID, AeTemplate demoAsset) {
        Intent intent = new Intent(context, ReAEVideoEditActivity.class);
        intent.putExtra("TEMPLATE_ID", TEMPLATE_ID);
        intent.putExtra("AEX_DEMO_ASSET", demoAsset);
        return intent;
    }

    /**
     * Copies the exported file at result into the draft directory. It then marks the template as
     * an AE template that was used and saves the draft with the current user id. The returned id
     * is set on the draft and kept in resultId.
     */
    private void saveTemplateResult(String result) {
        String filePath = FileUtils.draftPath(this);
        var draftDir = new File(filePath);
        var videoFile = new File(result);
        FileUtils.copyRecursively(videoFile, draftDir);
        viewModel.getTemplate().setAETemplateId(templateId);
        viewModel.getTemplate().getTemplateTypes().add(TemplateType.AE_TEMPLATE);
        viewModel.getTemplate().setTemplateUsed(true);
        viewModel.ensureDraft().setStoragePath(draftDir.getAbsolutePath());
        viewModel.ensureDraft().setUserId(viewModel.getAppPref().getUser().getUserId());
        resultId = viewModel.saveDraft(viewModel.ensureDraft());
        viewModel.ensureDraft().setId(resultId);
    }

    /**
     * Caches the binding's views in fields and reads the module and launch extras. textTab is
     * bound to binding.timeView and imageTab to binding.durationView.
     */
    private void initViews() {
        //load video module
        aexModule = App.getInstance().videoModule;
        player = binding.player;
        templateId = getIntent().getStringExtra("TEMPLATE_ID");
        demoAsset = getIntent().getParcelableExtra("AEX_DEMO_ASSET");
        seekBar = binding.seekBar;
        timeText = binding.currentTimeText;
        durationText = binding.durationText;
        imageList = binding.imageRecycler;
        playButton = binding.vPlay;
        textTab = binding.timeView;
        imageTab = binding.durationView;
        textList = binding.textRecycler;
        RecyclerView extraList = binding.extraRecycler;
    }

    /**
     * Toolbar navigation opens a discard dialog built from a custom layout. Cancel only dismisses
     * it. Confirm finishes the activity and clears the shared module on App.
     */
    private void setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final var view = LayoutInflater.from(ReAEVideoEditActivity.this).inflate(R.layout.discard_changes_dialog, null);
                final var alertDialog = new AlertDialog.Builder(ReAEVideoEditActivity.this)
                        .create();
                alertDialog.setView(view);
                view.findViewById(R.id.cancel_action).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                view.findViewById(R.id.confirm_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        App.getInstance().videoModule = null;
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        });
        binding.vPlay.setOnClickListener(this);
        // Relies on createExportListener having run. Passing null would leave the export button
        // with no handler.
        binding.exportButton.setOnClickListener(exportListener);
        binding.editMusic.setOnClickListener(this);
    }

    /**
     * One full-screen progress dialog is created here and shared by every export click. Each click
     * calls startExport, then sets export progress and completion callbacks on the player.
     */
    private void createExportListener() {
        FullScreenDialog progressDialog = new FullScreenDialog(this);

        exportListener = new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                player.startExport();
                player.setOnLanSongSDKExportProgressListener(new OnLanSongSDKExportProgressListener() {
                    @Override
                    public void onLanSongSDKExportProgress(long timeUs, int percent) {
                        if (progressDialog != null) {
                            // The message shows the percent padded with spaces, for example "  42%
                            // " followed by the processing text.
                            progressDialog.setMessage("  " + percent + "%  " + getResources().getString(R.string.text_processing));
                        }
                    }
                });
                player.setOnLanSongSDKExportCompletedListener(new OnLanSongSDKExportCompletedListener() {
                    @Override
                    public void onLanSongSDKExportCompleted(String dstVideo) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // On success the draft is saved before the result intent is built. This
                        // order matters because createIntent reads resultId, which
                        // saveTemplateResult sets.
                        MediaInfo.checkFile(dstVideo);
                        if (LanSongFileUtil.fileExist(dstVideo)) {
                            finish();
                            saveTemplateResult(dstVideo);
                            startActivity(AEResultVideoPlayerActivity.createIntent(ReAEVideoEditActivity.this, resultId, true, false));
                        } else {
                            // If no file exists at dstVideo, the activity finishes and an alert
                            // shows the import failure text.
                            finish();
                            AeUtils.showAlert(ReAEVideoEditActivity.this, getResources().getString(R.string.VideoOperateActivity_tips_importFail));
                        }
                    }
                });
            }
        };
    }


    /**
     * Request code 1 is handled by the case 1 branch of onActivityResult, which stores the chosen
     * audio.
     */
    private void openMusicPicker() {
        Intent intent = new Intent(this, app.veldarex.ui.music.MusicActivity.class);
        int INTENT_EXTRA_RESULT_MUSIC = 0x01;
        startActivityForResult(intent, INTENT_EXTRA_RESULT_MUSIC);


    }

    //Init Player
    private void initPlayer() throws Exception {

        // Returns early if the player is already running, so the module and listeners are not
        // attached a second time.
        if (player.isRunning()) {
            Log.e("LSDelete", "-------" +
                    "One is already running, return ====>: ");
            return;
        }
        // The module is attached before the callbacks are set and before the preview starts.
        player.addAeModule(aexModule);
        player.setOnAexImageChangedListener(new OnLSOAexImageChangedListener() {
            @Override
            public void onAexPlayerAexImageChanged(int index, LSOAexImage aeximage) {
                imageAdapter.setSelectedPosition(index);
                imageList.scrollToPosition(index);
            }
        });
        player.setOnLanSongSDKTimeChangedListener(new OnLanSongSDKTimeChangedListener() {
            @Override
            public void onLanSongSDKTimeChanged(long l, int i) {
                // The long value is formatted as a time in microseconds. The int value goes
                // straight to the seek bar, which onSeeking treats as a 0 to 100 range.
                timeText.setText(TimeFormatter.formatMicros(l));
                seekBar.setProgress(i);
            }
        });
        player.setOnLanSongSDKPlayProgressListener(new OnLanSongSDKPlayProgressListener() {
            @Override
            public void onLanSongSDKPlayProgress(long l, int i) {

            }
        });
        player.setOnLanSongSDKPlayCompletedListener(new OnLanSongSDKPlayCompletedListener() {
            @Override
            public void onLanSongSDKPlayCompleted() {

                // When playback ends, the button shows play, and the player position, the time
                // label and the seek bar all return to zero.
                playButton.setBackgroundResource(R.drawable.ic_play);
                player.seekToTimeUs(0);
                timeText.setText("00:00");
                seekBar.setProgress(0);
            }
        });
        player.setOnLanSongSDKErrorListener(new OnLanSongSDKErrorListener() {
            @Override
            public void onLanSongSDKError(int errType) {
                // Any SDK error destroys the player, hides any progress display and shows an
                // alert.
                player.onDestroy();
                ProgressHelper.hideProgress();
                AeUtils.showAlert(ReAEVideoEditActivity.this, getResources().getString(R.string.AEVideoEditActivity_ae_error));
            }
        });
        player.setOnLanSongSDKExportProgressListener(new OnLanSongSDKExportProgressListener() {

            @Override
            public void onLanSongSDKExportProgress(long timeUs, int percent) {
                // The percent is appended directly after the progress text, for example the text
                // followed by 37.
                ProgressHelper.showProgress(ReAEVideoEditActivity.this, getResources().getString(R.string.AEVideoEditActivity_export_progress) + percent);
            }
        });
        player.setOnLanSongSDKCompressListener(new OnLanSongSDKCompressListener() {
            @Override
            public void onCompressProgress(int tag, int times, int progress) {
                // A loading message is shown while compression runs and hidden in
                // onCompressCompleted.
                ProgressHelper.showProgress(ReAEVideoEditActivity.this, getResources().getString(R.string.text_loading));
            }

            @Override
            public void onCompressCompleted() {
                ProgressHelper.hideProgress();
            }
        });

        // The preview starts only when the player's layout is valid. Otherwise the alert shows the
        // failure text followed by the boolean result.
        if (player.isLayoutValid()) {
            player.startPreview();
        } else {
            AeUtils.showAlert(ReAEVideoEditActivity.this, getResources().getString(R.string.AEVideoEditActivity_ae_preview_fial) + player.isLayoutValid());
        }
    }

    /**
     * Sets the duration label and starts async player creation. It then wires image replacement,
     * the seek bar and the image list. The text tab and text list are set up only if the module
     * has texts. aexModule is used beyond its null check, so callers must pass a non-null module,
     * as onCreate does.
     */
    public void setupEditors() {
        if (aexModule != null) {
            durationText.setText(TimeFormatter.formatMicros(aexModule.getDurationUs()));
            player.onCreateAsync(aexModule, new OnCreateListener() {
                @Override
                public void onCreate() {
                    try {
                        // initPlayer runs only once the player reports that creation is done. Any
                        // exception from it is printed and shown as a short alert.
                        initPlayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AeUtils.showAlert(ReAEVideoEditActivity.this, "failed");
                    }
                }
            });
        }
        //Replace Image/texts
        player.setOnAexImageSelectedListener(new OnAexImageSelectedListener() {
            @Override
            public void onCancel() {
                Log.e("LSDelete", "------- 选中取消: ");
            }

            @Override
            public void onSelected(LSOAexImage aeximage) {
                // Tapping an image in the preview pauses playback and opens the replace popup for
                // that image's index. The listener is set again on each selection so the callback
                // uses the current aeximage.index.
                player.onPause();
                playButton.setBackgroundResource(R.drawable.ic_play);
                View popupView = getLayoutInflater().inflate(R.layout.popupwindow_ae_replace_res, null);
                if (replacePopup == null) {
                    // The popup width is 70 dp converted to pixels. The activity is passed in as
                    // its host.
                    replacePopup = new AeReplacePopup(ReAEVideoEditActivity.this.getLayoutInflater().inflate(R.layout.popupwindow_ae_replace_res, null), DisplayUtil.dpToPx(ReAEVideoEditActivity.this, 70), -1, ReAEVideoEditActivity.this);
                    replacePopup.setOutsideDismissable(true);

                }
                replacePopup.setSelectedIndex(aeximage.index);
                // A freshly inflated popupView is used as the anchor for showAtRight.
                replacePopup.showAtRight(popupView);
                replacePopup.setListener(new AeReplacePopup.ResourceSelectListener() {
                    @Override
                    public void onResourceSelected(int type, MediaItem mediaItem) {
                        // The chosen file path replaces the image first. Type 2 then decodes that
                        // file into a bitmap tag, and type 1 uses the item's cover. Finally the
                        // adapter row at the same index is refreshed.
                        aexModule.getAexImageList().get(aeximage.index).updatePath(mediaItem.title, null);
                        if (type == 2) {
                            aexModule.getAexImageList().get(aeximage.index).setTag(BitmapFactory.decodeFile(mediaItem.title));
                        }
                        if (type == 1) {
                            aexModule.getAexImageList().get(aeximage.index).setTag(mediaItem.cover);
                        }
                        imageAdapter.setData(aeximage.index, aexModule.getAexImageList().get(aeximage.index));
                    }
                });
            }
        });
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
                // Touching the seek bar pauses playback, so the frame can be moved in onSeeking.
                if (player.isPlaying()) {
                    player.onPause();
                    playButton.setBackgroundResource(R.drawable.ic_play);
                }
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                // Progress is read as 0 to 100 and scaled by the duration. For example, 25 on a
                // 10,000,000 microsecond template seeks to 2,500,000. No seek happens while
                // playing.
                final float progress = ((float) seekParams.progress) / 100;
                if (player.isPlaying() == false) {
                    player.seekToTimeUs((long) (progress * player.getDurationUs()));
                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {

            }
        });
        // The button starts in the pause state, matching onClick, where the pause icon means the
        // player is playing.
        playButton.setBackgroundResource(R.drawable.ic_pause);
        // The adapter holds the module's own image list, so changed objects show once their row is
        // refreshed.
        imageAdapter = new AeImageAdapter(R.layout.item_ae_video_edit, aexModule.getAexImageList());
        imageList.setAdapter(imageAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(linearLayoutManager);
        imageAdapter.setSelectedPosition(0);
        imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the position for later picker results and pauses if playing. It then
                // seeks the preview to the image at that position.
                selectedIndex = position;
                if (player.isPlaying()) {
                    player.onPause();
                    playButton.setBackgroundResource(R.drawable.ic_play);
                }
                imageAdapter.setSelectedPosition(position);
                player.seekToAexImage(imageAdapter.getData().get(position));
            }
        });

        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectedIndex = position;
                if (player.isPlaying()) {
                    player.onPause();
                    playButton.setBackgroundResource(R.drawable.ic_play);
                }
                // Request 1001 returns a PATH extra, which onActivityResult applies to the image
                // at selectedIndex.
                startActivityForResult(SingleMediaSelectActivity.createIntent(ReAEVideoEditActivity.this), 1001);
            }
        });
        // The text tab layout appears only when the module has at least one text.
        if (aexModule.getAexTextList().size() > 0) {
            binding.textTabLayout.setVisibility(View.VISIBLE);
        }
        if (aexModule.getAexTextList() != null && aexModule.getAexTextList().size() != 0) {
            imageTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageTab.setTextColor(getResources().getColor(R.color.lightColorPrimary2));
                    textTab.setTextColor(Color.WHITE);
                    imageList.setVisibility(View.VISIBLE);
                    textList.setVisibility(View.GONE);
                }
            });
            textTab.setVisibility(View.VISIBLE);
            textTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageTab.setTextColor(Color.WHITE);
                    textTab.setTextColor(getResources().getColor(R.color.lightColorPrimary2));
                    imageList.setVisibility(View.GONE);
                    textList.setVisibility(View.VISIBLE);
                }
            });
            textList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            // Like the image adapter, this one holds the module's own text list.
            textAdapter = new TextEditAdapter(R.layout.item_ae_text_edit, aexModule.getAexTextList());
            textList.setAdapter(textAdapter);
            textAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (player.isPlaying()) {
                        player.onPause();
                        playButton.setBackgroundResource(R.drawable.ic_play);
                    }
                    textAdapter.setSelectedPosition(position);
                    // Highlights the tapped text and moves the preview to where that text appears.
                    player.seekToAexText(textAdapter.getData().get(position));
                }
            });
            textAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                    if (player.isPlaying()) {
                        player.onPause();
                        playButton.setBackgroundResource(R.drawable.ic_play);
                    }
                    final InputDialog inputDialog = new InputDialog(ReAEVideoEditActivity.this, false, R.layout.dialog_input_text);
                    inputDialog.setListener(new InputDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(String inputText) {
                            aexModule.getAexTextList().get(position).updateText(inputText);
                            textAdapter.setData(position, aexModule.getAexTextList().get(position));
                        }
                    });
                    // The dialog is prefilled with the edited text if one exists, otherwise with
                    // the template's original text. On confirm, the input is written into the
                    // module and that row is refreshed.
                    inputDialog.setInputText(aexModule.getAexTextList().get(position).getUpdateText() == null ? aexModule.getAexTextList().get(position).getOriginalText() : aexModule.getAexTextList().get(position).getUpdateText());
                    inputDialog.setCenterStyle(0.5f, true, -2, -2);
                    inputDialog.show();

                }
            });
            // Selections in the preview are mirrored into the text list. Cancel clears the
            // highlight, and select highlights and scrolls to the text's index.
            player.setOnAexTextSelectedListener(new OnAexTextSelectedListener() {
                @Override
                public void onCancel() {
                    if (textAdapter != null) {
                        textAdapter.clearSelection();
                    }
                }

                @Override
                public void onSelected(LSOAexText aexText) {
                    if (textAdapter != null) {
                        textAdapter.setSelectedPosition(aexText.index);
                    }
                    textList.scrollToPosition(aexText.index);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {

                case 1:
                    viewModel.getTemplate().setAudioId(data.getStringExtra("INTENT_EXTRA_ID"));
                    viewModel.getTemplate().getTemplateTypes().add(TemplateType.AUDIO);
                    viewModel.ensureDraft().setAudioUrl(data.getStringExtra("INTENT_AUDIO_URL"));
                    viewModel.getTemplate().setTemplateUsed(true);
                    // The audio path comes from the RESULT_OBJECT extra. It is stored on the draft
                    // and read back for the module.
                    viewModel.ensureDraft().setAudioPath(data.getStringExtra("RESULT_OBJECT"));
                    String audioPath = viewModel.ensureDraft().getAudioPath();
                    App.getInstance().videoModule.addAudioPath(audioPath);
                    break;
                case 1001:
                    String path = data.getStringExtra("PATH");
                    try {
                        if (aexModule != null) {
                            aexModule.getAexImageList().get(selectedIndex).updatePath(path, null);
                            // After the path changes, the row at selectedIndex is selected again.
                            imageAdapter.setSelectedPosition(selectedIndex);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
                case 1101:
                    if (resultCode == 101) {
                        byte[] bitmapArray = data.getByteArrayExtra("bitmap");
                    }
                    // The lower-case "path" extra is used here, while request 1001 reads "PATH".
                    String path1 = data.getStringExtra("path");
                    try {
                        aexModule.getAexImageList().get(selectedIndex).updatePath(path1, null);
                        imageAdapter.setSelectedPosition(selectedIndex);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Play toggles on the player's state. Pausing shows the play icon. Resuming clears any
        // text highlight and shows pause.
        switch (view.getId()) {
            case R.id.v_play:
                if (player.isPlaying()) {
                    player.pause();
                    playButton.setBackgroundResource(R.drawable.ic_play);
                } else {
                    player.resume();
                    if (textAdapter != null) {
                        textAdapter.clearSelection();
                    }
                    playButton.setBackgroundResource(R.drawable.ic_pause);
                }
                break;

            case R.id.edit_music:
                // Music can be changed only when the demo template has an audio path. Otherwise a
                // toast says it cannot.
                if (demoAsset.audioPath != null) {
                    openMusicPicker();
                } else {
                    Toast.makeText(ReAEVideoEditActivity.this, "Music cannot be changed for this template", Toast.LENGTH_SHORT).show();
                }
                break;

        }

    }

    /**
     * Restarts the preview and shows the pause icon. Unlike initPlayer, it does not check layout
     * validity first.
     */
    public void resumePreview() {
        player.startPreview();
        playButton.setBackgroundResource(R.drawable.ic_pause);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature is called before super.onCreate because Android requires window
        // features to be requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initViews();
        // Must run before setupClickListeners, which hands exportListener to the export button.
        createExportListener();
        setupClickListeners();
        // setupEditors needs a non-null module, so it is skipped when App held none.
        if (aexModule != null) {
            setupEditors();
        }

    }

    @Override
    protected void onDestroy() {
        // Clears keep-screen-on and drops both shared modules on App. It then releases the player
        // and dismisses the popup if one was created.
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        App.getInstance().videoModule = null;
        App.getInstance().imageModule = null;
        player.onDestroy();
        if (replacePopup != null) {
            replacePopup.dismiss();
            replacePopup = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player whenever the activity leaves the foreground.
        player.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player asynchronously. The callback is empty, so the play button icon is not
        // changed on return.
        player.onResumeAsync(new OnResumeListener() {
            @Override
            public void onResume() {
            }
        });
    }


}
