/*
 * Builds the colour filter picker and applies each pick to whichever target was set last. The
 * names come from a string array, and each name is shown as a label in a horizontal RecyclerView.
 * An item click calls applyFilter, which turns the position into a new filter from createFilter
 * and pushes it to the layer or the camera. selectedIndex persists across openings, and initView
 * must run when the sheet opens so that openedIndex holds the value that close restores. For
 * example, if the sheet opens on 3, the user picks 5 and then presses close, applyFilter(3) puts
 * contrast back.
 */
package sdk.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansosdk.LanSongFilter.LanSongBrightnessFilter;
import com.lansosdk.LanSongFilter.LanSongContrastFilter;
import com.lansosdk.LanSongFilter.LanSongFilter;
import com.lansosdk.LanSongFilter.LanSongHueFilter;
import com.lansosdk.LanSongFilter.LanSongSaturationFilter;
import com.lansosdk.LanSongFilter.LanSongWhiteBalanceFilter;
import com.lansosdk.box.LSOLayer;
import com.lansosdk.videoeditor.LSOCamera;
import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.adapter.FilterAdapter;
import sdk.base.BaseDialog;
import sdk.model.Label;

/**
 * Colour filter sheet for the camera (setCamera) or for a clip layer (setLayer). Entry 0 is "none"
 * and removes the filter; the other entries are colour presets applied at once. Close puts back
 * the filter that was on when the sheet opened; confirm keeps the current pick.
 */
public class FilterDialog extends BaseDialog {
    RecyclerView filterList;
    RelativeLayout closeButton;
    RelativeLayout confirmButton;
    FilterAdapter filterAdapter;
    /**
     * There is one Label per string-array entry. A position in this list is the index passed to
     * createFilter.
     */
    List<Label> filterItems = new ArrayList<>();
    private LSOLayer layer;
    private LSOCamera camera;
    /**
     * Outlives each opening, so reopening the sheet shows the last pick.
     */
    private int selectedIndex = 0;
    /**
     * Snapshot of selectedIndex taken by initView. It is the index that close re-applies.
     */
    private int openedIndex = 0;

    public FilterDialog(Activity activity, boolean cancelable, int layoutId) {
        super(activity, cancelable, layoutId);
        filterList = findViewById(R.id.rv_filter);
        closeButton = findViewById(R.id.iv_close);
        confirmButton = findViewById(R.id.iv_confirm);
        String[] names = resources.getStringArray(R.array.dialog_FilterDialog_names);
        for (String name : names) {
            filterItems.add(new Label(name, null));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        filterList.setLayoutManager(layoutManager);
        filterAdapter = new FilterAdapter(filterItems, activity);
        filterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(new FilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                applyFilter(position);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-applies the snapshot before dismissing, which undoes any picks made while the
                // sheet was open.
                applyFilter(openedIndex);
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setLayer(LSOLayer layer) {
        // Clearing camera makes the layer the only target, so applyFilter never writes to both.
        this.layer = layer;
        this.camera = null;
        // Here the snapshot is taken as part of binding the layer.
        initView();
    }

    public void setCamera(LSOCamera camera) {
        // Clears layer so that only the camera receives filters from then on.
        this.camera = camera;
        this.layer = null;
    }

    /**
     * Remembers the filter in use when the sheet opens, so that close can go back to it.
     */
    public void initView() {
        openedIndex = selectedIndex;
        // A positive index highlights that entry. Index 0 ("none") is shown as no selection.
        if (selectedIndex > 0) {
            filterAdapter.selectPosition(selectedIndex);
        } else {
            filterAdapter.clearSelection();
        }
    }

    private void applyFilter(int index) {
        // Stored before applying, so a later initView snapshot records this pick.
        selectedIndex = index;
        // A fresh filter instance is built on every call rather than reused.
        LanSongFilter filter = createFilter(index);
        if (layer != null) {
            // For a layer, "none" is applied by removing all filters, since there is no filter
            // object to set.
            if (filter == null) {
                layer.removeAllFilter();
            } else {
                layer.setFilter(filter);
            }
        }
        if (camera != null) {
            // The camera receives the result as it is, including null for index 0.
            camera.setFilter(filter);
        }
    }

    /**
     * Index 0 gives null (no filter); 1 mono, 2 vivid, 3 contrast, 4 bright, 5 warm, 6 cool,
     * 7 hue shift.
     */
    static LanSongFilter createFilter(int index) {
        // Any index without a case, whether negative or past 7, takes the default branch and
        // returns null. Such an index acts like "none", including any extra entries in the names
        // array.
        switch (index) {
            case 1: {
                LanSongSaturationFilter f = new LanSongSaturationFilter();
                f.setSaturation(0f);
                return f;
            }
            case 2: {
                LanSongSaturationFilter f = new LanSongSaturationFilter();
                f.setSaturation(1.6f);
                return f;
            }
            case 3: {
                LanSongContrastFilter f = new LanSongContrastFilter();
                f.setContrast(1.5f);
                return f;
            }
            case 4: {
                LanSongBrightnessFilter f = new LanSongBrightnessFilter();
                f.setBrightness(0.15f);
                return f;
            }
            case 5: {
                LanSongWhiteBalanceFilter f = new LanSongWhiteBalanceFilter();
                f.setTemperature(6500f);
                return f;
            }
            case 6: {
                LanSongWhiteBalanceFilter f = new LanSongWhiteBalanceFilter();
                f.setTemperature(4000f);
                return f;
            }
            case 7: {
                LanSongHueFilter f = new LanSongHueFilter();
                f.setHue(90f);
                return f;
            }
            default:
                return null;
        }
    }
}
