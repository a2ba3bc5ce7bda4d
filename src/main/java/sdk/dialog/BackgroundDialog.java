/*
 * Builds a dialog for changing the video background, with three tabs: a horizontal strip of
 * background images, a color palette, and a panel holding a seek bar. Picking a color or an image
 * calls VideoOperateActivity.editManager straight away and passes the apply-to-all flag kept in
 * checked, so changes take effect while the dialog is still open. The close button calls
 * resetClips and the confirm button only dismisses. The constructor wires every listener, then
 * calls setupStyleList before loadStyles, because loadStyles fills the list and adapter that
 * setupStyleList creates.
 */
package sdk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.ui.CustomizedMatisseGallery;
import app.veldarex.util.helpers.AssetFiles;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lansosdk.box.LSOLayer;
import com.remush.R;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

import sdk.VideoOperateActivity;
import sdk.adapter.SampledImageAdapter;
import sdk.base.BaseDialog;
import sdk.model.Slot;
import sdk.util.CenteredToastHelper;
import sdk.view.ColorPickView;

/**
 * 更改背景对话框
 */
public class BackgroundDialog extends BaseDialog {
    /**
     * Position in backgroundItems of the entry currently marked as checked. The item click handler
     * unmarks this entry before marking the new one.
     */
    int selectedIndex = 0;
    /**
     * Apply-to-all flag. allInIcon toggles it, it is passed as the second argument of
     * setBackgroundColor and setBackgroundPath, and isChecked exposes it.
     */
    boolean checked = false;
    private LSOLayer videoLayer;
    /**
     * Field initializers run after the BaseDialog constructor returns and before this
     * constructor's body, so these views are already looked up when the listeners below are
     * attached to them.
     */
    ImageView allInIcon = (ImageView) findViewById(R.id.background_all_in);
    RecyclerView styleList = (RecyclerView) findViewById(R.id.rv_back);
    RelativeLayout confirmButton = (RelativeLayout) findViewById(R.id.iv_confirm);
    RelativeLayout closeButton = (RelativeLayout) findViewById(R.id.iv_close);
    TextView styleTab = (TextView) findViewById(R.id.background_style_text);
    TextView colorTab = (TextView) findViewById(R.id.background_color_text);
    TextView virtualTab = (TextView) findViewById(R.id.background_virtual_text);
    ColorPickView colorPicker = (ColorPickView) findViewById(R.id.background_select_color);
    public IndicatorSeekBar virtualSeekBar = (IndicatorSeekBar) findViewById(R.id.background_virtual_seek_bar);
    RelativeLayout virtualSeekBarLayout = (RelativeLayout) findViewById(R.id.background_virtual_seek_bar_rl);
    SampledImageAdapter backgroundAdapter;
    List<Slot> backgroundItems;
    /**
     * Palette handed to colorPicker in the constructor; the picker's click callback reports the
     * position and color value of the entry that was tapped.
     */
    private int[] colors = {
            Color.parseColor("#494949"), Color.parseColor("#ffffff"), Color.parseColor("#eacd72"),
            Color.parseColor("#c51e39"), Color.parseColor("#4ffdff"), Color.parseColor("#5baacd"),
            Color.parseColor("#3094b3"), Color.parseColor("#398fde"), Color.parseColor("#3964b4"),
            Color.parseColor("#e7cb2a"), Color.parseColor("#222222"), Color.parseColor("#a5b261"),
            Color.parseColor("#8aa420"), Color.parseColor("#31b070"), Color.parseColor("#1b7d53"),
            Color.parseColor("#fbb7cc"), Color.parseColor("#f15d8a"), Color.parseColor("#c55399"),
            Color.parseColor("#6f389f"), Color.parseColor("#195170"), Color.parseColor("#1d2088"),
            Color.parseColor("#7e9a0b"), Color.parseColor("#68019e"), Color.parseColor("#31004a")
    };

    /**
     * True until the first color or background image is applied. Whichever comes first shows the
     * tip toast and clears this flag, so the tip appears once per dialog instance.
     */
    private boolean tipPending = true;

    public BackgroundDialog(Activity activity, boolean cancelable, int cancelListener) {
        super(activity, cancelable, cancelListener);
        colorPicker.setColors(colors);
        colorPicker.setOnClickColorListener(new ColorPickView.OnColorClickListener() {
            @Override
            public void onColorClick(int position, int color) {
                if (tipPending) {
                    CenteredToastHelper.showLongToast(hostActivity, activity.getResources().getString(R.string.dialog_BackgroundDialog_tips));
                    tipPending = false;
                }

                //设置当前背景颜色
                VideoOperateActivity.editManager.setBackgroundColor(color, checked);
            }
        });

        //风格标签
        styleTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载字体
                styleTab.setTypeface(ResourcesCompat.getFont(hostActivity, R.font.sen_bold));
                colorTab.setTypeface(ResourcesCompat.getFont(hostActivity, R.font.sen_regular));
                virtualTab.setTypeface(ResourcesCompat.getFont(hostActivity, R.font.sen_regular));
                // Each tab handler follows the same pattern: it bolds its own label, shows only
                // its own panel (the other two become GONE) and shows only its own strip
                // indicator. The other indicators are INVISIBLE, so they keep their layout space.
                colorPicker.setVisibility(View.GONE);
                styleList.setVisibility(View.VISIBLE);
                virtualSeekBarLayout.setVisibility(View.GONE);
                findViewById(R.id.strip_view_color).setVisibility(View.INVISIBLE);
                findViewById(R.id.strip_view_style).setVisibility(View.VISIBLE);
                findViewById(R.id.strip_view_virtual).setVisibility(View.INVISIBLE);

            }
        });

        //颜色标签
        colorTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                styleTab.setTypeface(ResourcesCompat.getFont(hostActivity, R.font.sen_regular));
                colorTab.setTypeface(ResourcesCompat.getFont(hostActivity, R.font.sen_bold));
                virtualTab.setTypeface(ResourcesCompat.getFont(hostActivity, R.font.sen_regular));
                colorPicker.setVisibility(View.VISIBLE);
                styleList.setVisibility(View.GONE);
                virtualSeekBarLayout.setVisibility(View.GONE);
                findViewById(R.id.strip_view_color).setVisibility(View.VISIBLE);
                findViewById(R.id.strip_view_style).setVisibility(View.INVISIBLE);
                findViewById(R.id.strip_view_virtual).setVisibility(View.INVISIBLE);
            }
        });

        //虚化标签
        virtualTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加载字体
                styleTab.setTypeface(ResourcesCompat.getFont(hostActivity, R.font.sen_regular));
                colorTab.setTypeface(ResourcesCompat.getFont(hostActivity, R.font.sen_regular));
                virtualTab.setTypeface(ResourcesCompat.getFont(hostActivity, R.font.sen_bold));
                colorPicker.setVisibility(View.GONE);
                styleList.setVisibility(View.GONE);
                // This tab shows virtualSeekBarLayout, the container of the public virtualSeekBar.
                virtualSeekBarLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.strip_view_color).setVisibility(View.INVISIBLE);
                findViewById(R.id.strip_view_style).setVisibility(View.INVISIBLE);
                findViewById(R.id.strip_view_virtual).setVisibility(View.VISIBLE);
            }
        });

        //套用到所有片段
        allInIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When unchecking, only the icon changes. When checking, the icon changes and
                // editManager.logState() is called before the flag flips, so any later color or
                // image pick passes true.
                if (checked) {
                    allInIcon.setImageResource(R.mipmap.icon_circle_uncheck_state);
                } else {
                    allInIcon.setImageResource(R.mipmap.icon_circle_check_state);
                    VideoOperateActivity.editManager.logState();        //设为全局
                }
                // XOR with true flips the flag; the color and style handlers read it at the moment
                // of each pick.
                checked ^= true;
            }
        });

        //关闭按钮
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls resetClips before dismissing, whereas the confirm button only dismisses
                // and leaves the editor as the pickers last set it.
                VideoOperateActivity.editManager.resetClips();
                dismiss();
                // Resets the index to the "none" entry at position 0.
                selectedIndex = 0;
            }
        });

        //确定按钮
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setupStyleList();
        loadStyles();
    }

    /**
     * Creates backgroundItems and the adapter over it, lays the strip out horizontally, and
     * installs the click handler that maps each list position to an action.
     */
    private void setupStyleList() {
        backgroundItems = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Horizontal strip; setReverseLayout(true) and setStackFromEnd(true) are further layout options of the manager left as
        // set.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        styleList.setLayoutManager(layoutManager);
        styleList.setNestedScrollingEnabled(false);
        backgroundAdapter = new SampledImageAdapter(R.layout.dialog_background_item, backgroundItems);
        styleList.setAdapter(backgroundAdapter);
        backgroundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the "none" entry that loadStyles adds first; picking it calls
                // resetClips.
                if (position == 0) {
                    LSOLayer layer = videoLayer;
                    VideoOperateActivity.editManager.resetClips();
                } else if (position == 1) {
                    // Position 1 opens CustomizedMatisseGallery limited to one image with request
                    // code 4. The chosen picture therefore arrives through the host activity's
                    // result callback, not in this handler.
                    Intent startActivity = new Intent((VideoOperateActivity) hostActivity, CustomizedMatisseGallery.class);
                    startActivity.putExtra("MIMETYPE_TO_SHOW", "MIMETYPE_IMAGE");
                    startActivity.putExtra("ITEMS_COUNT", 1);
                    startActivity.putExtra("GALLERY_CLICK", "ADD_BACKGROUND");
                    startActivity.putExtra("callVideoOperate", false);
                    hostActivity.startActivityForResult(startActivity, 4);

                } else {
                    if (tipPending) {
                        CenteredToastHelper.showLongToast(hostActivity, hostActivity.getResources().getString(R.string.dialog_BackgroundDialog_tips));
                        tipPending = false;
                    }
                    // Positions 2 and up are image entries. For example, position 5 holds
                    // bg_style_4.png, because loadStyles adds bg_style_i at index i + 1. The slot
                    // name is the value copyAsset returned for that file.
                    Slot backgroundItem = backgroundItems.get(position);
                    //设置当前背景
                    VideoOperateActivity.editManager.setBackgroundPath(backgroundItem.getName(), checked);
                }
                // The check marker moves for every position, including 1, whose gallery pick
                // completes later. notifyDataSetChanged redraws the whole strip, so both the old
                // and the new entry update.
                backgroundItems.get(selectedIndex).setChecked(false);
                backgroundItems.get(position).setChecked(true);
                selectedIndex = position;
                backgroundAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fills the strip in a fixed order: index 0 is none, index 1 is the picture entry, 2 to 21 are
     * bg_style_1 to bg_style_20, and 22 to 28 are bg_1 to bg_7, 29 entries in all. The click
     * handler works from list positions, so changing this order changes what each position does.
     */
    private void loadStyles() {
        backgroundItems.add(new Slot(R.drawable.icon_none_selector, 0));
        backgroundItems.add(new Slot(R.drawable.icon_picture, 1));
        // Starts with "none" marked, matching the initial selectedIndex of 0.
        backgroundItems.get(0).setChecked(true);
        // i runs from 1 to 20, and the second Slot argument is i + 1, which equals the entry's
        // index here (bg_style_1 gets 2).
        for (int i = 1; i <= 20; i++) {
            // Copying happens during construction through loadStyles, once per dialog instance,
            // and the returned value becomes the slot name passed to setBackgroundPath.
            backgroundItems.add(new Slot(AssetFiles.copyAsset(hostActivity, "bg_style_" + i + ".png"), i + 1));
        }

        // These seven entries sit at positions 22 to 28; the click handler looks them up by list
        // position and reads only their name.
        backgroundItems.add(new Slot(AssetFiles.copyAsset(hostActivity, "bg_1.png"), 20));
        backgroundItems.add(new Slot(AssetFiles.copyAsset(hostActivity, "bg_2.png"), 21));
        backgroundItems.add(new Slot(AssetFiles.copyAsset(hostActivity, "bg_3.png"), 20));
        backgroundItems.add(new Slot(AssetFiles.copyAsset(hostActivity, "bg_4.png"), 21));
        backgroundItems.add(new Slot(AssetFiles.copyAsset(hostActivity, "bg_5.png"), 20));
        backgroundItems.add(new Slot(AssetFiles.copyAsset(hostActivity, "bg_6.png"), 21));
        backgroundItems.add(new Slot(AssetFiles.copyAsset(hostActivity, "bg_7.png"), 20));
        // Hands the filled list to the adapter, which replaces its data and redraws the strip.
        backgroundAdapter.setNewData(backgroundItems);
    }

    /**
     * Reports the apply-to-all flag to callers outside the dialog.
     */
    public boolean isChecked(){
        return checked;
    }
}
