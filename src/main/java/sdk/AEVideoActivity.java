/*
 * Lets the user pick local videos and pictures to fill the image slots of an AE template, or, in
 * replace mode, to return one chosen file to the caller. initData reads the mode and template from
 * the intent. initViews then either builds and prepares the template module, which is shared
 * through App as videoModule and builds the horizontal slot list once ready, or hides the slot and
 * next controls. A background thread fills picList and videoList and posts message 102, which
 * pushes both lists into the grid adapters. Tapping a grid item binds its path to the selected
 * slot and moves the selection on, tapping a slot unbinds it, and the next button only opens the
 * edit screen once every slot has a path.
 */
package sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.App;
import app.veldarex.ui.studio.aeTemplates.ReplaceableActivity;

import com.lansosdk.LanSongAe.LSOAeDrawable;
import com.lansosdk.LanSongAe.LSOLoadAeJsons;
import com.lansosdk.LanSongAe.OnLSOAeJsonLoadedListener;
import com.lansosdk.aex.LSOAexImage;
import com.lansosdk.box.LSOAexModule;
import com.lansosdk.box.OnAexJsonPrepareListener;
import com.remush.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sdk.adapter.MaterialAdapter;
import sdk.adapter.MaterialSlotAdapter;
import sdk.aftereffects.AeTemplate;
import sdk.aftereffects.AeUtils;
import sdk.aftereffects.ProgressHelper;
import sdk.base.BaseActivity;
import sdk.model.MediaItem;
import sdk.util.MediaLibrary;

public class AEVideoActivity extends BaseActivity {


    /**
     * Three-column grid over videoList; a click either returns the video to the caller or binds it
     * to the selected slot.
     */
    MaterialAdapter videoAdapter;

    MaterialAdapter picAdapter;
    /**
     * Template read from the intent extra aexDemoAsset; it supplies the JSON, background, colour,
     * mask and audio paths and the replaceable texts.
     */
    AeTemplate asset;
    /**
     * Slot strip over images; its selectedPosition is the slot that the next grid click fills.
     */
    MaterialSlotAdapter materialAdapter;
    /**
     * A value of 1 means the screen only picks one file and returns it; any other value, including
     * the default 0, runs the full template flow.
     */
    private int replaceMode;
    LSOAeDrawable drawable;


    /**
     * Filled by the background load; each item's title is used as its file path, and visible marks
     * that it is bound to at least one slot.
     */
    public List<MediaItem> videoList = new ArrayList<>();
    public List<MediaItem> picList = new ArrayList<>();
    /**
     * Slots of the prepared module; null until setupMaterialList runs, so grid clicks and the next
     * button do nothing before then.
     */
    List<LSOAexImage> images;


    RecyclerView rvVideo;
    RecyclerView rvPic;
    RecyclerView rvMaterial;
    TextView tvVideo;
    TextView tvPic;
    RelativeLayout rlNext;
    TextView tips;
    TextView next;
    public AEVideoActivity() {
        super(R.layout.activity_ae_video);
    }

    @Override
    public void initData() {
        super.initData();
        getIntent().getIntExtra("ae_type", 109);
        replaceMode = getIntent().getIntExtra("replace", 0);

        // Outside replace mode, asset must be present, because applyImmersiveMode reads its paths
        // straight away.
        asset = getIntent().getParcelableExtra("aexDemoAsset");

    }

    @Override
    public void initViews() {

        if (replaceMode != 1) { //如果不是替换模板
            applyImmersiveMode();   //AE解析
        } else {  //如果是替换模板
            // Replace mode has no slots to fill, so the slot strip and next bar are hidden and
            // rvMaterial never gets an adapter.
            rvMaterial.setVisibility(View.GONE);
            rlNext.setVisibility(View.GONE);
        }

        // onMessage calls setNewData on both grid adapters, so they must exist by the time message
        // 102 is handled.
        requestPermissions();

        videoAdapter = new MaterialAdapter(R.layout.item_ae_video_and_pic, videoList);
        rvVideo.setAdapter(videoAdapter);
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
        videoAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

                // Replace mode hands back the clicked video's path and cover with result code 101
                // and closes; the picture grid uses 102 and sends no cover.
                if (replaceMode == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("path", videoList.get(position).title);
                    intent.putExtra("bitmap", videoList.get(position).cover);
                    setResult(101, intent);
                    finish();
                } else {
                    // Clicks are ignored until the slots exist and once the selection has moved
                    // past the last slot; with 3 slots, a selection of 3 is greater than 2, so
                    // nothing more is bound.
                    if (materialAdapter == null || images == null || materialAdapter.selectedPosition > images.size() - 1) {

                    } else {
                        try {

                            // updatePath reports whether the module accepted the file for this
                            // slot; only then is the item marked and the selection moved on.
                            if (images.get(materialAdapter.selectedPosition).updatePath(videoList.get(position).title, null)) {
                                videoList.get(position).visible = true;
                                videoAdapter.notifyDataSetChanged();

                                // The video's cover is kept on the slot as its tag; unbinding a
                                // video slot clears it again. Picture slots get no tag.
                                images.get(materialAdapter.selectedPosition).setTag(videoList.get(position).cover);
                                // Advances to the next slot: after filling slot 0 of 3 the
                                // selection becomes 1, and after slot 2 it becomes 3, which the
                                // guard above then treats as all slots filled.
                                materialAdapter.setSelectedPosition(materialAdapter.selectedPosition + 1);
                                if (materialAdapter.selectedPosition >= 0) {
                                    rvMaterial.scrollToPosition(materialAdapter.selectedPosition);
                                }
                            } else {
                                AeUtils.showAlert(AEVideoActivity.this, getResources().getString(R.string.AEVideoActivity_analysis_error));

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        picAdapter = new MaterialAdapter(R.layout.item_ae_video_and_pic, picList);
        rvPic.setAdapter(picAdapter);
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter.notifyDataSetChanged();
        picAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                if (replaceMode == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("path", picList.get(position).title);
                    setResult(102, intent);
                    finish();
                } else {
                    if (materialAdapter == null || images == null || materialAdapter.selectedPosition > images.size() - 1) {

                    } else {
                        try {
                            if (images.get(materialAdapter.selectedPosition).updatePath(picList.get(position).title, null)) {
                                picList.get(position).visible = true;
                                picAdapter.notifyDataSetChanged();

                                materialAdapter.setSelectedPosition(materialAdapter.selectedPosition + 1);
                                if (materialAdapter.selectedPosition >= 0) {
                                    rvMaterial.scrollToPosition(materialAdapter.selectedPosition);
                                }
                            } else {
                                AeUtils.showAlert(AEVideoActivity.this, activity.getResources().getString(R.string.AEVideoActivity_analysis_error));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

    /**
     * 后台加载本地图片和视频列表
     */
    private void requestPermissions() {
        // Empties both lists, then queries images and videos from MediaLibrary on a new thread so
        // the UI is not blocked.
        final MediaLibrary mediaLibrary = MediaLibrary.getInstance(this);
        if (picList != null || videoList != null) {
            picList.clear();
            videoList.clear();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If a query throws, the lists may be partly filled and message 102 is never
                    // sent, so the grids keep their old data.
                    picList.addAll(mediaLibrary.queryImages());
                    videoList.addAll(mediaLibrary.queryVideos());
                    Message message = handler.obtainMessage();
                    message.what = 102;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onMessage(Message message) {
        super.onMessage(message);
        // 102 is the code posted by the background load; any other code is left to the base class.
        if (message.what == 102) {
            videoAdapter.setNewData(videoList);
            picAdapter.setNewData(picList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && resultCode == RESULT_OK) {

            switch (requestCode) {
                // Request 10023 comes from openReplaceActivity; the returned resultArray replaces
                // the template texts, and entry i is written into the module's text layer i.
                case 10023:
                    asset.texts.clear();
                    asset.texts.addAll(data.getStringArrayListExtra("resultArray"));

                    int index = 0;

                    for (String text : asset.texts) {

                        replaceAexText(index, text);

                        index++;


                    }

                    break;

            }

        }
    }

    /**
     * Writes v into the text layer at index of the shared module by setting fields through
     * reflection: b on the layer itself, a on the object held in its field f, and n on the object
     * held in its field e. A missing field or an out-of-range index is caught and printed, and
     * fields set before the failure keep the new text.
     */
    private void replaceAexText(int index, String v) {
        try {
            Class aClass = App.getInstance().videoModule.getAexTextList().get(index).getClass();

            // 反射获取私有字段
            Field textHandle = aClass.getDeclaredField("b");
            Field textInfo = aClass.getDeclaredField("f");
            Field firstText = aClass.getDeclaredField("e");

            textHandle.setAccessible(true);
            textInfo.setAccessible(true);
            firstText.setAccessible(true);

            String text = v;
// 修改handle存储的文本
            textHandle.set(App.getInstance().videoModule.getAexTextList().get(index), text);
// 修改frame中存储的文本
            Class textInfoType = textInfo.getType();
            Field frameText = textInfoType.getDeclaredField("a");
            frameText.set(textInfo.get(App.getInstance().videoModule.getAexTextList().get(index)), text);

// 修改第一帧存储的文本
            Class firstTextType = firstText.getType();
            Field firstFrameText = firstTextType.getDeclaredField("n");
            firstFrameText.setAccessible(true);
            firstFrameText.set(firstText.get(App.getInstance().videoModule.getAexTextList().get(index)), text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new LSOAexModule from the template paths, stores it on App as videoModule and
     * prepares it asynchronously; the slot list is only built when preparation succeeds.
     */
    private void applyImmersiveMode() {
        ProgressHelper.showProgress(this, activity.getResources().getString(R.string.AEVideoActivity_analysis));

        try {
            App.getInstance().videoModule = new LSOAexModule(asset.jsonPath);
            App.getInstance().videoModule.setBackGroundVideo(asset.bgVideoPath);
            App.getInstance().videoModule.setMvVideo(asset.colorVideoPath, asset.maskVideoPath);

            App.getInstance().videoModule.addAudioPath(asset.audioPath);

            ProgressHelper.showProgress(this, activity.getResources().getString(R.string.AEVideoActivity_analysis_json));
            // The callback hides the progress dialog in both outcomes; on failure only an alert is
            // shown and images stays null.
            App.getInstance().videoModule.prepareAsync(getApplicationContext(), new OnAexJsonPrepareListener() {
                @Override
                public void onPrepared(boolean prepareOK, String info) {
                    ProgressHelper.hideProgress();

                    if (prepareOK) {
                        setupMaterialList();

                    } else {
                        AeUtils.showAlert(AEVideoActivity.this, activity.getResources().getString(R.string.AEVideoActivity_analysis_json_error));

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void setupMaterialList() {


        images = App.getInstance().videoModule.getAexImageList();


        // Tip text puts the slot count between the two strings; with 4 slots it reads the first
        // string, then " 4 ", then the second.
        tips.setText(activity.getResources().getString(R.string.AEVideoActivity_res_select_1) + " " + App.getInstance().videoModule.getAexImageList().size() + " " + activity.getResources().getString(R.string.AEVideoActivity_res_select_2));

        materialAdapter = new MaterialSlotAdapter(R.layout.item_ae_video_material, images);
        rvMaterial.setAdapter(materialAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMaterial.setLayoutManager(linearLayoutManager);

        materialAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Read before the selection changes; an out-of-range position throws here and
                    // is only printed.
                    LSOAexImage lsoAexImage = images.get(position);
                    //材料区域点击
                    if (position == 0) {
                        materialAdapter.setSelectedPosition(0);
                    } else if (position > materialAdapter.selectedPosition) {
                        materialAdapter.setSelectedPosition(materialAdapter.selectedPosition);
                    } else {
                        materialAdapter.setSelectedPosition(position);
                    }
                    //判断这张图是否已经被绑定
                    int pos = indexOfMedia(lsoAexImage.getUpdatePath(), lsoAexImage.isVideo());
                    boolean isVideo = lsoAexImage.isVideo();
                    if (pos == -1) {
                        AeUtils.showAlert(AEVideoActivity.this, activity.getResources().getString(R.string.AEVideoActivity_delete_error));
                    } else {

                        lsoAexImage.updatePath(null, null);
                        if (lsoAexImage.isVideo()) {
                            lsoAexImage.setTag(null);
                        }
                        // The grid item stays marked while another slot still uses the same file;
                        // only when no slot does is its visible flag cleared and the item redrawn.
                        if (isVideo) {
                            boolean inUse = isPathInUse(videoList.get(pos).title);
                            if (inUse) {
                                return;

                            } else {
                                videoList.get(pos).visible = false;

                                videoAdapter.notifyItemChanged(pos);

                            }

                        } else {
                            boolean inUse = isPathInUse(picList.get(pos).title);
                            if (inUse) {
                                return;

                            } else {
                                picList.get(pos).visible = false;

                                picAdapter.notifyItemChanged(pos);

                            }

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Filling starts from the first slot.
        materialAdapter.setSelectedPosition(0);

    }

    /**
     * Compares path with each slot's current path; path must not be null, and slots without a path
     * never match.
     */
    private boolean isPathInUse(String path) {
        for (int i = 0; i < images.size(); i++) {
            if (path.equals(images.get(i).getUpdatePath())) {
                return true;
            }
        }
        return false;
    }

    //AE加载Json
    private void loadAeJsons() {
        // Kept because this inside the listener below refers to the listener, not the activity.
        final AEVideoActivity aeActivity = this;

        // Loads assetDir plus data.json, binds the first composition to the template with a fresh
        // properties map, then opens the text replacement screen.
        LSOLoadAeJsons.loadAsync(this, new String[]{asset.assetDir + "data.json"}, new OnLSOAeJsonLoadedListener() {
            @Override
            public void onCompositionsLoaded(LSOAeDrawable[] drawables) {
                drawable = drawables[0];
                asset.properties = new HashMap<>();

                asset.bindDrawable(drawables[0]);

                openReplaceActivity(aeActivity);

            }
        });


    }

    private void openReplaceActivity(Context context) {


        // Opens the screen for request 10023 only when the template has texts; with none, the
        // click does nothing. asset.texts must be an ArrayList for the cast to succeed.
        Intent intent = new Intent(context, ReplaceableActivity.class);
        ArrayList<String> array = (ArrayList<String>) asset.texts;

        if (array != null && array.size() > 0) {
            intent.putExtra("REPLACEABLE_TEXTS", array);
            startActivityForResult(intent, 10023);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lists become null here, which indexOfMedia checks before searching.
        if (videoList != null) {
            videoList.clear();
            videoList = null;
        }
        if (picList != null) {
            picList.clear();
            picList = null;
        }
        if (asset != null) {
            asset = null;
        }


    }

    /**
     * Reached through the click listeners set in AEVideoActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                // Selections in MediaLibrary are cleared before leaving, so a later visit does not
                // start with them.
                MediaLibrary.clearAllSelections();
                finish();
                break;
            case R.id.tv_text:

                loadAeJsons();

                break;
            case R.id.tv_next:
                if (images == null) {
                    break;
                }
                // count is the number of slots still without a path; with 5 slots and 3 filled it
                // is 2, and the toast asks for 2 more materials.
                int count = 0;
                for (int i = 0; i < images.size(); i++) {
                    if (images.get(i).getUpdatePath() != null) {

                    } else {
                        count++;

                    }
                }
                if (count == 0) {
                    // Both lists, with their visible flags, are handed to MediaLibrary before
                    // AEVideoEditActivity opens, and this screen then closes.
                    MediaLibrary.getInstance(AEVideoActivity.this).setVideoItems(videoList);
                    MediaLibrary.getInstance(AEVideoActivity.this).setImageItems(picList);
                    startActivity(new Intent(AEVideoActivity.this, AEVideoEditActivity.class));
                    finish();
                } else {
                    manager.showShort("You also need to select " + count + " materials.");

                }

                break;
            case R.id.tv_video:
                // The chosen tab is drawn at full opacity and the other at 0.6, and only the
                // chosen tab's grid is shown.
                tvVideo.setAlpha(1);
                tvPic.setAlpha(0.6f);
                rvVideo.setVisibility(View.VISIBLE);
                rvPic.setVisibility(View.GONE);
                break;
            case R.id.tv_pic:
                tvPic.setAlpha(1);
                tvVideo.setAlpha(0.6f);
                rvPic.setVisibility(View.VISIBLE);
                rvVideo.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returns the first index in videoList or picList, chosen by isVideo, whose title equals
     * title, or -1 when nothing matches or the lists were cleared in onDestroy.
     */
    public int indexOfMedia(String title, boolean isVideo) {
        if (picList == null || videoList == null) {
            return -1;
        }
        if (isVideo) {
            for (int c = 0; c < videoList.size(); c++) {
                if (videoList.get(c).title.equals(title)) {
                    return c;
                }
            }
        }
        if (!isVideo) {
            for (int c = 0; c < picList.size(); c++) {
                if (picList.get(c).title.equals(title)) {
                    return c;
                }
            }
        }

        return -1;
    }


}
