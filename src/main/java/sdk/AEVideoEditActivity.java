/*
 * Edits a template held in the application-wide aexModule. initViews fetches that module and asks
 * the LSOAexPlayer to create itself asynchronously; once it is created, applyImmersiveMode
 * attaches the module, registers playback, error and export listeners, and starts the preview.
 * Image layers and text layers appear in two horizontal RecyclerViews. Tapping a row pauses
 * playback and seeks the player to that layer, while the player's own selection and time callbacks
 * highlight the matching row and move the seek bar. Replacing, cropping and retyping layers go
 * through popups, InputDialog and child activities, with selectedIndex carrying the chosen image
 * layer into onActivityResult and the crop screen.
 */
package sdk;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.veldarex.adapter.TextEditAdapter;
import sdk.adapter.AeImageAdapter;
import sdk.aftereffects.AeUtils;
import sdk.aftereffects.ProgressHelper;
import sdk.base.BaseActivity;
import sdk.dialog.InputDialog;
import sdk.model.MediaItem;
import sdk.popup.AeReplacePopup;
import sdk.popup.ReplaceCropMenu;
import sdk.util.DisplayUtil;
import sdk.util.FullScreenDialog;
import sdk.util.MediaLibrary;
import sdk.util.TimeFormatter;

public class AEVideoEditActivity extends BaseActivity {
    LSOAexPlayer aexPlayerView;
    IndicatorSeekBar sbVideo;
    TextView tvCurrentDur;
    TextView tvTotalDur;
    RecyclerView rvAeVideo;
    RecyclerView rvAeText;
    View vPlay;
    TextView editVideo;
    TextView textVideo;
    private LSOAexModule aexModule;
    private AeImageAdapter videoAdapter;
    private TextEditAdapter textAdapter;
    /**
     * Index of the image layer that the replace result and the crop button act on. Only taps on
     * rows of the image list set it, so a layer picked directly in the preview goes through
     * aeImage.index instead and leaves this value as it was.
     */
    private int selectedIndex = 0;
    /**
     * Built on the first layer selection in the preview and reused after that; onDestroy dismisses
     * it and drops the reference.
     */
    AeReplacePopup replacePopup;

    public AEVideoEditActivity() {
        super(R.layout.activity_ae_video_edit);
    }


    /**
     * Row menu with replace and crop entries, created on the first child click and reused for
     * every later row.
     */
    ReplaceCropMenu editPopup;

    /**
     * Returns at once if the player is already running, so a repeated call neither registers the
     * listeners again nor restarts the preview. The module must be added before startPreview, and
     * startPreview runs only when the player reports a valid layout; otherwise an alert shows the
     * result of that check.
     */
    private void applyImmersiveMode() throws Exception {
        if (aexPlayerView.isRunning()) {
            Log.e("LSDelete", "------- 已经有一个在运行了, 返回====>: ");
            return;
        }


        aexPlayerView.addAeModule(aexModule);
        // Fires as playback moves into another image layer; highlighting and scrolling to that row
        // keeps the list in step with the video.
        aexPlayerView.setOnAexImageChangedListener(new OnLSOAexImageChangedListener() {
            @Override
            public void onAexPlayerAexImageChanged(int index, LSOAexImage aeImage) {
                videoAdapter.setSelectedPosition(index);
                rvAeVideo.scrollToPosition(index);
            }
        });
        // percent goes straight into the seek bar, the same 0–100 scale that onSeeking divides by
        // 100 when the user drags.
        aexPlayerView.setOnLanSongSDKTimeChangedListener(new OnLanSongSDKTimeChangedListener() {
            @Override
            public void onLanSongSDKTimeChanged(long currentTimeUs, int percent) {
                tvCurrentDur.setText(TimeFormatter.formatMicros(currentTimeUs));
                sbVideo.setProgress(percent);
            }
        });

        aexPlayerView.setOnLanSongSDKPlayProgressListener(new OnLanSongSDKPlayProgressListener() {
            @Override
            public void onLanSongSDKPlayProgress(long timeUs, int pregress) {

            }
        });
        // Rewinds to zero and resets the icon, the clock and the seek bar, so the next press of
        // play starts from the beginning.
        aexPlayerView.setOnLanSongSDKPlayCompletedListener(new OnLanSongSDKPlayCompletedListener() {
            @Override
            public void onLanSongSDKPlayCompleted() {
                vPlay.setBackgroundResource(R.drawable.ic_video_play);
                aexPlayerView.seekToTimeUs(0);
                tvCurrentDur.setText("00:00");
                sbVideo.setProgress(0);
            }
        });
        // Any SDK error destroys the player and hides a progress indicator that an export or
        // compress step may have left on screen.
        aexPlayerView.setOnLanSongSDKErrorListener(new OnLanSongSDKErrorListener() {
            @Override
            public void onLanSongSDKError(int what) {
                aexPlayerView.onDestroy();
                ProgressHelper.hideProgress();
                AeUtils.showAlert(AEVideoEditActivity.this, "failed");
            }
        });


        // Shows export progress through ProgressHelper; the export button registers its own
        // progress listener on its dialog when export starts.
        aexPlayerView.setOnLanSongSDKExportProgressListener(new OnLanSongSDKExportProgressListener() {
            @Override
            public void onLanSongSDKExportProgress(long timeUs, int per) {
                ProgressHelper.showProgress(AEVideoEditActivity.this, "Export" + per);
            }
        });
        // Compress progress shows the percent plus which file out of filesSize is being processed;
        // the indicator is hidden once compressing completes.
        aexPlayerView.setOnLanSongSDKCompressListener(new OnLanSongSDKCompressListener() {
            @Override
            public void onCompressCompleted() {
                ProgressHelper.hideProgress();
            }

            @Override
            public void onCompressProgress(int per, int mCurrentIndex, int filesSize) {
                ProgressHelper.showProgress(AEVideoEditActivity.this, "compress" + per + " index:" + mCurrentIndex + "/" + filesSize);
            }
        });
        if (aexPlayerView.isLayoutValid()) {
            aexPlayerView.startPreview();
        } else {
            AeUtils.showAlert(this, "failed" + aexPlayerView.isLayoutValid());
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles the return from the replace picker, which is started with request code 1101.
        // Results without an Intent are ignored. Only result code 101 carries a "bitmap" byte
        // array, decoded and stored as the layer's tag; the "path" extra is applied for any result
        // code, and a failure in updatePath is printed rather than thrown. Both writes go to
        // selectedIndex, so it must still name the row whose menu opened the picker.
        if(data != null) {
            if(requestCode == 1101) {
                if(resultCode == 101) {
                    byte[] bmp = data.getByteArrayExtra("bitmap");
                    Bitmap bitmap1 = MediaLibrary.getInstance(this).decodeBitmap(bmp);
                    aexModule.getAexImageList().get(selectedIndex).setTag(bitmap1);
                }

                String path = data.getStringExtra("path");
                try {
                    aexModule.getAexImageList().get(selectedIndex).updatePath(path,null);
                    videoAdapter.setSelectedPosition(selectedIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the selections held by MediaLibrary, releases the player and dismisses the
        // replace popup if one was ever built.
        MediaLibrary.clearAllSelections();
        aexPlayerView.onDestroy();
        if (replacePopup != null) {
            replacePopup.dismiss();
            replacePopup = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops with the activity, so the icon is switched back to play.
        aexPlayerView.onPause();
        vPlay.setBackgroundResource(R.drawable.ic_video_play);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player resumes asynchronously and the callback does nothing, so the icon stays as
        // onPause left it until play is pressed.
        aexPlayerView.onResumeAsync(new OnResumeListener() {
            @Override
            public void onResume() {
            }
        });

    }

    public void onViewClicked(View view) {
        // A dialog is created on every click but shown only for export, where it displays progress
        // and is dismissed on completion.
        final FullScreenDialog dialog = new FullScreenDialog(this);
        switch (view.getId()) {
            case R.id.iv_finish:
                Intent intent = new Intent();
                intent.setClass(this, PreviewVideoActivity.class);
                // REORDER_TO_FRONT brings an existing PreviewVideoActivity in the task to the
                // front instead of stacking a new one; this screen then finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                break;
            case R.id.v_play:
                // Toggles playback. Starting playback clears any text-row highlight; textAdapter
                // is null when the template has no text layers.
                if (aexPlayerView.isPlaying()) {
                    aexPlayerView.pause();
                    vPlay.setBackgroundResource(R.drawable.ic_video_play);
                } else {
                    aexPlayerView.resume();
                    if (textAdapter != null) {
                        textAdapter.clearSelection();
                    }
                    vPlay.setBackgroundResource(R.drawable.ic_video_stop);
                }
                break;
            case R.id.tv_export:

                dialog.show();
                // The export listeners are registered right after startExport, and progress
                // appears in the dialog as a percentage.
                aexPlayerView.startExport();

                aexPlayerView.setOnLanSongSDKExportProgressListener(new OnLanSongSDKExportProgressListener() {
                    @Override
                    public void onLanSongSDKExportProgress(long timeUs, int per) {
                        if (dialog != null) {
                            dialog.setMessage("  " + per + "%  loading");
                        }
                    }
                });

                aexPlayerView.setOnLanSongSDKExportCompletedListener(new OnLanSongSDKExportCompletedListener() {
                    @Override
                    public void onLanSongSDKExportCompleted(String dstPath) {

                        // After the dialog closes, the output path is checked. If the file exists,
                        // the screen finishes and the video player opens on it; otherwise the
                        // screen finishes and only an alert is shown.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        MediaInfo.checkFile(dstPath);
                        if (LanSongFileUtil.fileExist(dstPath)) {
                            finish();
                            AeUtils.openVideoPlayer(AEVideoEditActivity.this, dstPath, "ae");
                        } else {
                            finish();
                            AeUtils.showAlert(AEVideoEditActivity.this, "completed");
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void initViews() {
        // The module comes from the application singleton, which must be filled before this screen
        // starts; without it the activity finishes immediately.
        aexModule = EditorApplication.getInstance().aexModule;
        if (null == aexModule) {
            finish();
            return;
        }
        if (null != aexModule) {
            // Player creation is asynchronous. applyImmersiveMode runs from the callback, and any
            // exception it throws becomes an alert.
            aexPlayerView.onCreateAsync(aexModule, new OnCreateListener() {
                @Override
                public void onCreate() {
                    try {
                        applyImmersiveMode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AeUtils.showAlert(AEVideoEditActivity.this, "failed");
                    }
                }
            });
        }
        // Tapping an image layer in the preview pauses playback and opens the replace popup, 70 dp
        // wide, at the right edge for that layer.
        aexPlayerView.setOnAexImageSelectedListener(new OnAexImageSelectedListener() {
            @Override
            public void onCancel() {
                Log.e("LSDelete", "------- 选中取消: ");
            }

            @Override
            public void onSelected(LSOAexImage aeImage) {
                aexPlayerView.onPause();
                vPlay.setBackgroundResource(R.drawable.ic_video_play);
                View contentView = getLayoutInflater().inflate(R.layout.popupwindow_ae_replace_res, null);
                if (replacePopup == null) {
                    View contentView1 = getLayoutInflater().inflate(R.layout.popupwindow_ae_replace_res, null);
                    replacePopup = new AeReplacePopup(contentView1, DisplayUtil.dpToPx(AEVideoEditActivity.this, 70), -1, AEVideoEditActivity.this);
                    replacePopup.setOutsideDismissable(true);
                }
                replacePopup.setSelectedIndex(aeImage.index);
                replacePopup.showAtRight(contentView);
                // The listener captures this aeImage and writes the picked resource to its index.
                // Type 2 decodes the file at mediaItem.title as the tag, type 1 uses the item's
                // cover, and any other type only updates the path; setData then refreshes that
                // row.
                replacePopup.setListener(new AeReplacePopup.ResourceSelectListener() {
                    @Override
                    public void onResourceSelected(int type, MediaItem mediaItem) {
                        aexModule.getAexImageList().get(aeImage.index).updatePath(mediaItem.title,null);
                        if (type == 2) {
                            aexModule.getAexImageList().get(aeImage.index).setTag(BitmapFactory.decodeFile(mediaItem.title));
                        }
                        if (type == 1) {
                            aexModule.getAexImageList().get(aeImage.index).setTag(mediaItem.cover);
                        }
                        videoAdapter.setData(aeImage.index, aexModule.getAexImageList().get(aeImage.index));
                    }
                });
            }
        });


        sbVideo.setOnSeekChangeListener(new com.warkiz.widget.OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                // Pauses a playing video when a drag begins; onSeeking seeks only while the player
                // is not playing.
                if (aexPlayerView.isPlaying()) {
                    aexPlayerView.onPause();
                    vPlay.setBackgroundResource(R.drawable.ic_video_stop);
                }
            }

            @Override
            public void onSeeking(com.warkiz.widget.SeekParams seekParams) {
                // seekParams.progress is read as a 0–100 progress value. For example, 25 gives 0.25, and
                // on a 10,000,000 µs clip that seeks to 2,500,000 µs.
                float seekTimeUs =  seekParams.progress/100.f;
                if (!aexPlayerView.isPlaying()) {
                    aexPlayerView.seekToTimeUs((long) (seekTimeUs * aexPlayerView.getDurationUs()));

                }
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        vPlay.setBackgroundResource(R.drawable.ic_video_stop);
        // The total duration comes from the module and uses the same format as the current-time
        // label.
        tvTotalDur.setText(TimeFormatter.formatMicros(aexModule.getDurationUs()));


        // The adapter gets the module's image list itself, so row positions and layer indices
        // coincide: taps index into getAexImageList() by position, and player callbacks select
        // rows by layer index.
        videoAdapter = new AeImageAdapter(R.layout.item_ae_video_edit,aexModule.getAexImageList());
        rvAeVideo.setAdapter(videoAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvAeVideo.setLayoutManager(layoutManager);
        videoAdapter.setSelectedPosition(0);


        videoAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // A row tap records the index, pauses playback if needed, highlights the row and
                // seeks the preview to that layer.
                selectedIndex = position;
                if (aexPlayerView.isPlaying()) {
                    aexPlayerView.onPause();
                    vPlay.setBackgroundResource(R.drawable.ic_video_play);
                }
                videoAdapter.setSelectedPosition(position);
                aexPlayerView.seekToAexImage(videoAdapter.getData().get(position));
            }
        });
        videoAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                selectedIndex = position;
                if (aexPlayerView.isPlaying()) {
                    aexPlayerView.onPause();
                    vPlay.setBackgroundResource(R.drawable.ic_video_play);
                }
                if (editPopup == null) {
                    View contentView = getLayoutInflater().inflate(R.layout.popupwindow_edit_ae_video, null);
                    editPopup = new ReplaceCropMenu(contentView, -2, -2);
                }
                // Crop is enabled only for video layers; the replace and crop click listeners are
                // set again each time the menu opens.
                if (!aexModule.getAexImageList().get(selectedIndex).isVideo()) {
                    editPopup.cropView.setEnabled(false);
                } else {
                    editPopup.cropView.setEnabled(true);
                }
                editPopup.showAtOffset(view, 50, -120);
                editPopup.replaceView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        editPopup.dismiss();
                        // Opens the picker with the extra replace=1 under request code 1101;
                        // onActivityResult applies the result to selectedIndex.
                        Intent intent = new Intent(AEVideoEditActivity.this, AEVideoActivity.class);
                        intent.putExtra("replace", 1);
                        startActivityForResult(intent,1101);
                    }
                });

                editPopup.cropView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores the selected layer in the application-wide aexImage field before
                        // starting the crop screen.
                        EditorApplication.getInstance().aexImage = aexModule.getAexImageList().get(selectedIndex);
                        startActivity(new Intent(AEVideoEditActivity.this, AEVideoCropActivity.class));
                        editPopup.dismiss();
                    }
                });
            }
        });
        // Without text layers the method stops here. The text tab is not made visible, no text
        // listeners are registered and textAdapter stays null, which is why other handlers check
        // it.
        if (aexModule.getAexTextList() == null || aexModule.getAexTextList().size() == 0) {
            return;
        }
        // The two tabs switch between the image and text lists and colour the active tab red.
        editVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editVideo.setTextColor(getResources().getColor(R.color.color_red));
                textVideo.setTextColor(Color.WHITE);
                rvAeVideo.setVisibility(View.VISIBLE);
                rvAeText.setVisibility(View.GONE);
            }
        });

        textVideo.setVisibility(View.VISIBLE);
        textVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editVideo.setTextColor(Color.WHITE);
                textVideo.setTextColor(getResources().getColor(R.color.color_red));
                rvAeVideo.setVisibility(View.GONE);
                rvAeText.setVisibility(View.VISIBLE);
            }
        });

        rvAeText.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


        // Like the image adapter, this one shares indices with getAexTextList(), so positions
        // address text layers directly.
        textAdapter = new TextEditAdapter(R.layout.item_ae_text_edit, aexModule.getAexTextList());
        rvAeText.setAdapter(textAdapter);

        textAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                if (aexPlayerView.isPlaying()) {
                    aexPlayerView.onPause();
                    vPlay.setBackgroundResource(R.drawable.ic_video_play);
                }
                textAdapter.setSelectedPosition(position);
                aexPlayerView.seekToAexText(textAdapter.getData().get(position));
            }
        });

        textAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                if (aexPlayerView.isPlaying()) {
                    aexPlayerView.onPause();
                    vPlay.setBackgroundResource(R.drawable.ic_video_play);
                }
                // Opens InputDialog prefilled with the layer's updated text when one exists,
                // otherwise with its original text; confirming writes the input to the layer and
                // refreshes the row at the same position.
                final InputDialog inputDialog = new InputDialog(AEVideoEditActivity.this, false, R.layout.dialog_input_text);
                inputDialog.setListener(new InputDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String input) {
                        aexModule.getAexTextList().get(position).updateText(input);
                        textAdapter.setData(position, aexModule.getAexTextList().get(position));
                    }
                });
                inputDialog.setInputText(aexModule.getAexTextList().get(position).getUpdateText() == null ? aexModule.getAexTextList().get(position).getOriginalText() : aexModule.getAexTextList().get(position).getUpdateText());
                inputDialog.setCenterStyle(0.5f, true, -2, -2);
                inputDialog.show();
            }
        });

        // Mirrors text selection in the preview into the list: a selected layer highlights and
        // scrolls to its row, and a cancel clears the highlight.
        aexPlayerView.setOnAexTextSelectedListener(new OnAexTextSelectedListener() {
            @Override
            public void onCancel() {
                if (textAdapter != null) {
                    textAdapter.clearSelection();
                }
            }

            @Override
            public void onSelected(LSOAexText aeText) {
                if (textAdapter != null) {
                    textAdapter.setSelectedPosition(aeText.index);
                }
                rvAeText.scrollToPosition(aeText.index);
            }
        });
    }


}
