/*
 * Lets the user pick up to maxCount videos and images from the device and passes the picks on.
 * initData reads the first, max_count and result_code extras. initViews builds a horizontal strip
 * of chosen items, then lets resultCode pick the grids: 1998 builds both video and image grids,
 * 2003 only videos, and 1999, 2000 or 2002 only images. Media come from MediaLibrary's cache or a
 * worker-thread query and are appended on the UI thread before onMessage refreshes the grids. A
 * grid tap appends to selectedList and a strip tap removes from it. Next stores the selection in
 * MediaLibrary, then opens VideoOperateActivity or returns resultCode.
 */
package sdk;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.adapter.MaterialAdapter;
import sdk.adapter.SelectedResAdapter;
import sdk.base.BaseActivity;
import sdk.model.MediaItem;
import sdk.util.MediaLibrary;

public class SelectorResActivity extends BaseActivity {

    RecyclerView picResource;
    RecyclerView videoResource;
    RecyclerView selector;
    TextView videoTv;
    TextView picTv;
    TextView tipsTv;
    LinearLayout nextRl;
    TextView nextTv;
    ImageView close;
    /**
     * Only the grids for the current resultCode get adapters; any grid left unbuilt keeps a null
     * adapter, which onMessage checks.
     */
    MaterialAdapter picAdapter;
    MaterialAdapter videoAdapter;
    /**
     * Shows selectedList as the horizontal strip. It was built on the same list object, so calling
     * notifyDataSetChanged after each edit is enough.
     */
    SelectedResAdapter materialAdapter;

    private List<MediaItem> videoList = new ArrayList<>();

    private List<MediaItem> picList = new ArrayList<>();

    /**
     * Can hold the same item more than once, because the grid handlers append without checking for
     * duplicates. The strip's removal handler checks titles for this reason.
     */
    private List<MediaItem> selectedList = new ArrayList<>();

    /**
     * When true, Next opens VideoOperateActivity and close sets no result; otherwise both return a
     * result code.
     */
    private boolean firstOpen;

    /**
     * maxCount defaults to 20 and caps selectedList.size(). resultCode defaults to 1998 and
     * decides both which media load and which grids are shown.
     */
    private int maxCount, resultCode;


    public SelectorResActivity() {
        super(R.layout.activity_selector);
    }

    /**
     * Builds only the three-column image grid, for codes 1999, 2000 and 2002; the video grid is
     * left untouched.
     */
    private void applyImmersiveMode() {
        picResource.setVisibility(View.VISIBLE);//设置图片可见
        picTv.setVisibility(View.VISIBLE);//设置 图片 可见
        picTv.setAlpha(1.0f);
        picAdapter = new MaterialAdapter(R.layout.item_ae_video_and_pic, picList);//图片列表的adapter
        picResource.setItemAnimator(null);
        picResource.setLayoutManager(new GridLayoutManager(this, 3));//三列网格
        picResource.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {//选择条件
                // With maxCount 20 and 20 items already selected, 20 <= 20 is true, so only the
                // limit toast is shown and nothing is added.
                if (maxCount <= selectedList.size()) {//已达到可选择的最大数量，提示

                    manager.showShort("最多选择" + maxCount + "个素材哦.");
                } else {
                    // The item's visible flag is set and its cell redrawn only for code 1998;
                    // other codes add the item to the strip without marking it in the grid.
                    if (resultCode == 1998) {
                        picList.get(position).visible = true;
                        picAdapter.notifyItemChanged(position);
                    }
                    selectedList.add(picList.get(position));
                    materialAdapter.notifyDataSetChanged();
                    // Scrolls the strip to the item just appended.
                    selector.scrollToPosition(selectedList.size() - 1);
                    // Next starts gray and unclickable, as set in initViews. The first added item
                    // turns it red and clickable; later items skip this because it is already
                    // clickable.
                    if (selectedList.size() != 0 && !nextTv.isClickable()) {
                        nextTv.setClickable(true);
                        nextTv.setBackgroundColor(getResources().getColor(R.color.color_red));
                    }
                }
            }
        });
    }

    /**
     * Despite its name, this loads media on a worker thread and hands message 102 to onMessage on the
     * UI thread when it is done.
     */
    private void requestPermissions() {
        final MediaLibrary library = MediaLibrary.getInstance(this);
        // Both lists are emptied before reloading and are filled again only by the UI-thread
        // callback below.
        if (picList != null || videoList != null) {
            picList.clear();
            videoList.clear();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {//根据输出状态码，选择合适的素材
                final List<MediaItem> videos = new ArrayList<>();
                final List<MediaItem> pics = new ArrayList<>();
                boolean queriedVideos = false;
                boolean queriedPics = false;
                // Videos are loaded for codes 1998, 2003 and 1997.
                if (resultCode == 1998 || resultCode == 2003 || resultCode == 1997) {
                    // An empty video cache in MediaLibrary triggers a fresh query. The close
                    // control is disabled meanwhile, and onMessage re-enables it.
                    if (library.getVideoItems().size() == 0) {
                        videos.addAll(library.queryVideos());//查询视频信息，设置视频列表内容
                        queriedVideos = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                close.setClickable(false);
                            }
                        });
                    } else {
                        videos.addAll(library.getVideoItems());
                    }
                }

                // Images are loaded for codes 1998, 2002, 1999 and 2000, so 2003 loads no images.
                // 1997 loads videos, but initViews builds no grid for that code.
                if (resultCode == 1998 || resultCode == 2002 || resultCode == 1999 || resultCode == 2000) {
                    if (library.getImageItems().size() == 0) {
                        pics.addAll(library.queryImages());
                        queriedPics = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                close.setClickable(false);
                            }
                        });
                    } else {
                        pics.addAll(library.getImageItems());
                    }
                }
                // Copies the flags into final locals so the UI-thread Runnable can read them.
                final boolean storeVideos = queriedVideos;
                final boolean storePics = queriedPics;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroy nulls both lists, so results that arrive after the screen is
                        // gone are dropped here.
                        if (videoList == null || picList == null) {
                            return;
                        }
                        videoList.addAll(videos);
                        if (storeVideos) {
                            // Only freshly queried results are handed to the library's cache, so
                            // the next picker that opens takes the cached branch instead of
                            // querying again.
                            library.setVideoItems(videoList);
                        }
                        picList.addAll(pics);
                        if (storePics) {
                            library.setImageItems(picList);
                        }
                        // Builds a 102 message and calls onMessage directly, since this code
                        // already runs on the UI thread.
                        Message message = handler.obtainMessage();
                        message.what = 102;
                        onMessage(message);
                    }
                });
            }
        }).start();
    }

    /**
     * Used for code 1998: builds both grids, shows the video grid and hides the image grid. The
     * video and image labels switch between them in onViewClicked.
     */
    private void showVideoAndPicResources() {
        videoResource.setVisibility(View.VISIBLE);//默认显示视频
        picResource.setVisibility(View.GONE);//设置图片不可见
        videoTv.setVisibility(View.VISIBLE);//设置相簿可见，为可切换
        videoTv.setAlpha(1.0f);
        picTv.setVisibility(View.VISIBLE);//设置图片相簿可见，可切换

        videoAdapter = new MaterialAdapter(R.layout.item_ae_video_and_pic, videoList);
        videoResource.setItemAnimator(null);//设置各种属性
        videoResource.setLayoutManager(new GridLayoutManager(this, 3));
        videoResource.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                if (maxCount <= selectedList.size()) {
                    manager.showShort("最多选择" + maxCount + "个素材哦.");
                } else {
                    if (resultCode == 1998) {
                        videoList.get(position).visible = true;
                        videoAdapter.notifyItemChanged(position);
                    }
                    selectedList.add(videoList.get(position));
                    materialAdapter.notifyDataSetChanged();
                    selector.scrollToPosition(selectedList.size() - 1);
                    if (selectedList.size() != 0 && !nextTv.isClickable()) {
                        nextTv.setClickable(true);
                        nextTv.setBackgroundColor(getResources().getColor(R.color.color_red));
                    }
                }
            }
        });

        picAdapter = new MaterialAdapter(R.layout.item_ae_video_and_pic, picList);
        picResource.setItemAnimator(null);
        picResource.setLayoutManager(new GridLayoutManager(this, 3));
        picResource.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                if (maxCount <= selectedList.size()) {
                    manager.showShort("最多选择" + maxCount + "个素材哦.");
                } else {
                    // Unlike the video handler, this one marks the cell without checking
                    // resultCode; this method only runs for code 1998.
                    picList.get(position).visible = true;
                    picAdapter.notifyItemChanged(position);
                    selector.scrollToPosition(selectedList.size() - 1);
                    selectedList.add(picList.get(position));
                    materialAdapter.notifyDataSetChanged();
                    if (selectedList.size() != 0 && !nextTv.isClickable()) {
                        nextTv.setClickable(true);
                        nextTv.setBackgroundColor(getResources().getColor(R.color.color_red));
                    }
                }
            }
        });
    }

    /**
     * Used for code 2003: builds only the video grid, so picAdapter stays null.
     */
    private void showVideoResources() {
        videoResource.setVisibility(View.VISIBLE);
        videoTv.setVisibility(View.VISIBLE);
        videoTv.setAlpha(1.0f);

        videoAdapter = new MaterialAdapter(R.layout.item_ae_video_and_pic, videoList);
        videoResource.setItemAnimator(null);
        videoResource.setLayoutManager(new GridLayoutManager(this, 3));
        videoResource.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                if (maxCount <= selectedList.size()) {
                    manager.showShort("最多选择" + maxCount + "个素材哦.");
                } else {
                    if (resultCode == 1998) {
                        videoList.get(position).visible = true;
                        videoAdapter.notifyItemChanged(position);
                    }
                    selectedList.add(videoList.get(position));
                    materialAdapter.notifyDataSetChanged();
                    selector.scrollToPosition(selectedList.size() - 1);
                    if (selectedList.size() != 0 && !nextTv.isClickable()) {
                        nextTv.setClickable(true);
                        nextTv.setBackgroundColor(getResources().getColor(R.color.color_red));
                    }
                }
            }
        });

    }

    @Override
    protected void onMessage(Message msg) {
        // Gives both lists to whichever adapters exist. After any message, the close control is
        // made clickable again in case a query disabled it.
        switch (msg.what) {
            case 102:
                // only the adapters created for the current mode exist
                if (videoAdapter != null) {
                    videoAdapter.setNewData(videoList);
                }
                if (picAdapter != null) {
                    picAdapter.setNewData(picList);
                }
                break;
        }

        if (!close.isClickable()) {
            close.setClickable(true);
        }
    }

    @Override
    public void initData() {
        firstOpen = getIntent().getBooleanExtra("first", false);
        maxCount = getIntent().getIntExtra("max_count", 20);
        resultCode = getIntent().getIntExtra("result_code", 1998);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared library is released only when both its caches are empty; a filled cache is
        // kept for the next picker that opens.
        if (MediaLibrary.getInstance(this).getVideoItems().size() == 0 && MediaLibrary.getInstance(this).getImageItems().size() == 0) {
            MediaLibrary.getInstance(this).release();
        }
        // Nulling the lists is what the worker's UI callback checks to drop late results.
        if (picList != null) {
            picList.clear();
            picList = null;
        }
        if (videoList != null) {
            videoList.clear();
            videoList = null;
        }

        if (selectedList != null) {
            selectedList.clear();
            selectedList = null;
        }
    }

    /**
     * Receives clicks from the four controls that SelectorResActivity_ViewBinding wires to it.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击关闭
            case R.id.selector_iv_finish:
                if (!firstOpen) {//非第一次打开添加2005
                    setResult(2005);
                }
                MediaLibrary.clearAllSelections();//清除素材库中所有已选择素材的标识
                this.finish();
                break;
            //点击下一步
            case R.id.selector_tv_next:
                // Shows a toast for the empty case even though Next is made unclickable while the
                // list is empty.
                if (selectedList.size() == 0) {//如果预选列表为空
                    manager.showShort("You have not selected material");
                } else {//预选列表不为空
                    MediaLibrary library = MediaLibrary.getInstance(this);
                    library.setSelectedItems(selectedList);//设置素材池 已选择
                    // On first open, the chosen items reach VideoOperateActivity through
                    // MediaLibrary. Otherwise the caller receives resultCode, the same code it
                    // passed in.
                    if (firstOpen) {//判断是否是第一次打开
                        startActivity(new Intent(this, VideoOperateActivity.class));//进入视频操作界面
                    } else {
                        setResult(resultCode);
                    }
                    this.finish();//如果选择过退出选择页面
                }
                break;
            //点击图片
            case R.id.selector_tv_pic:
                videoResource.setVisibility(View.GONE);//视频关闭
                picResource.setVisibility(View.VISIBLE);//图片可见
                // The inactive label is dimmed to 0.6 alpha while the active one is shown at 1.0.
                videoTv.setAlpha(0.6f);
                picTv.setAlpha(1.0f);
                break;
            //点击视频
            case R.id.selector_tv_video:
                videoResource.setVisibility(View.VISIBLE);//显示视频区域
                picResource.setVisibility(View.GONE);
                videoTv.setAlpha(1.0f);
                picTv.setAlpha(0.6f);
                break;

            default:
                break;
        }
    }

    @Override
    public void initViews() {
        materialAdapter = new SelectedResAdapter(selectedList, this);
        materialAdapter.setOnItemClickListener(new SelectedResAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // currentItem must be read before the removal, because pos then points at the next
                // item.
                MediaItem currentItem = selectedList.get(pos);
                selectedList.remove(pos);//从素材列表中移除的
                boolean val = false;
                // Checks, case-insensitively, whether another entry with the same title is still
                // selected; if one is, its grid cell stays marked. The loop keeps scanning after a
                // match, and val only records whether any match exists.
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i).title.equalsIgnoreCase(currentItem.title)) {
                        val = true;
                    }
                }

                // The returned position is used to redraw the item's grid cell; -1 is treated as
                // failure and only logged.
                int adapterPos = MediaLibrary.deselectItem(currentItem);
                if (adapterPos == -1) {
                    Log.e("Error ----------", " 取消选中状态失败");
                } else {
                    if (!val) {
                        // The description field picks the grid to refresh: "video" in any case
                        // goes to the video grid, and anything else goes to the image grid.
                        if (currentItem.description.equalsIgnoreCase("video")) {
                            videoAdapter.notifyItemChanged(adapterPos);
                        } else {
                            picAdapter.notifyItemChanged(adapterPos);
                        }
                    }
                }

                materialAdapter.notifyDataSetChanged();
                // Emptying the strip puts Next back in its gray, unclickable state.
                if (selectedList.size() == 0) {
                    nextTv.setClickable(false);
                    nextTv.setBackgroundColor(Color.GRAY);
                }
            }
        });
        selector.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selector.setAdapter(materialAdapter);
        tipsTv.setText("Choose materials");
        // selectedList is still empty when the screen is built, so Next starts disabled.
        if (selectedList.size() == 0) {
            nextTv.setClickable(false);
            nextTv.setBackgroundColor(Color.GRAY);
        }
        // A code matching none of these branches, such as 1997, builds no grid.
        if (resultCode == 1998) {
            showVideoAndPicResources();
        }
        if (resultCode == 1999 || resultCode == 2000 || resultCode == 2002) {
            applyImmersiveMode();
        }
        if (resultCode == 2003) {
            showVideoResources();
        }
        // Loading starts after the grids exist, so onMessage has adapters to fill.
        requestPermissions();
    }


}
