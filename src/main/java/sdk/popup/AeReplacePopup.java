/*
 * Fills a one-column list from MediaStore, with picture results loaded when the popup is built.
 * The two tab views re-run query for their type and swap the adapter contents. A click on an item
 * forwards the type and the MediaItem to the listener, then dismisses, whether or not a listener
 * is set.
 */
package sdk.popup;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;

import java.util.ArrayList;
import java.util.List;

import sdk.adapter.ReplaceResAdapter;
import sdk.base.BasePopupWindow;
import sdk.model.MediaItem;

/**
 * Side panel of the AE template editor that lists the device's videos (type 1) and pictures
 * (type 2) to put in place of the selected template picture. A chosen item reaches the listener
 * with its file path in title (and path), and the popup closes.
 */
public class AeReplacePopup extends BasePopupWindow {

    private final ReplaceResAdapter adapter;
    private int selectedIndex;
    private ResourceSelectListener listener;

    public AeReplacePopup(View contentView, int width, int height, Activity activity) {
        super(contentView, width, height, activity);
        RecyclerView list = contentView.findViewById(R.id.ae_replace_res_list);
        // A grid with one span lays the results out as a single column.
        list.setLayoutManager(new GridLayoutManager(activity, 1));
        adapter = new ReplaceResAdapter(activity);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new ReplaceResAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type, MediaItem item, int position) {
                if (listener != null) {
                    listener.onResourceSelected(type, item);
                }
                dismiss();
            }
        });
        contentView.findViewById(R.id.ae_replace_res_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tab tap queries MediaStore again, so newly added files appear without
                // reopening the popup.
                adapter.setItems(query(1), 1);
            }
        });
        contentView.findViewById(R.id.ae_replace_res_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setItems(query(2), 2);
            }
        });
        // Opens on pictures (type 2) by default.
        adapter.setItems(query(2), 2);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public void setListener(ResourceSelectListener listener) {
        this.listener = listener;
    }

    private List<MediaItem> query(int type) {
        List<MediaItem> items = new ArrayList<>();
        // Columns are read by position below: DATA is always index 0, and DURATION is index 1 for
        // videos only.
        String[] columns = type == 1
                ? new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION}
                : new String[]{MediaStore.Images.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(
                type == 1 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor ends the loop at once and yields an empty list.
            while (cursor != null && cursor.moveToNext()) {
                MediaItem item = new MediaItem();
                item.path = cursor.getString(0);
                // The path doubles as the title shown in the list.
                item.title = item.path;
                if (type == 1) {
                    item.videoPath = item.path;
                    item.duration = cursor.getLong(1);
                }
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    public interface ResourceSelectListener {
        void onResourceSelected(int type, MediaItem mediaItem);
    }
}
