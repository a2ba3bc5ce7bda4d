/*
 * RecyclerView adapter for a clip timeline in which each row shows one group of thumbnail bitmaps
 * in a strip, with a transition icon on every row but the first. Key-frame markers are ImageViews
 * tagged with a Long time and added to a row's outer RelativeLayout. The marker methods reach that
 * layout through rowLayouts, which onBindViewHolder keeps mapped from position to the currently
 * bound layout. selectedIndex picks the row that most marker methods act on. selectItem and
 * deselectItem move it, toggle marker visibility and request rebinds. Only addBitmap and
 * reverseGroup notify the view of data changes.
 */
package sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.remush.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdk.util.DisplayUtil;

public class VideoBitmapAdapter extends RecyclerView.Adapter<VideoBitmapAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<List<Bitmap>> bitmapGroups = new ArrayList<>();
    private Context context;
    private OnPicClickListener clickListener;
    private int selectedIndex = -1;
    /**
     * Holds the previous selection and is kept after deselectItem. selectItem uses it to decide
     * whether to refresh the old row and reveal markers.
     */
    private int lastSelectedIndex = -1;
    /**
     * Filled lazily by onBindViewHolder, so it can be shorter than the item count. Every marker
     * method checks the size and for null before use.
     */
    private List<RelativeLayout> rowLayouts = new ArrayList<>();

    public interface OnPicClickListener {
        void onPicClick(int position, View view);
    }

    public VideoBitmapAdapter (Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only appends to an existing group. A negative or too large index, or a null bitmap, is
     * logged and ignored, so addGroup must already have created that row.
     */
    public void addBitmap(int index, Bitmap bitmap) {
        if (index < 0 || index >= bitmapGroups.size() || bitmap == null) {
            Log.e("Lansong ", "VideoBitmapAdapter  addBitmap: index error  or bitmap is null");
            return;
        }
        bitmapGroups.get(index).add(bitmap);
        notifyItemChanged(index);
    }

    /**
     * Adds a 20dp in-marker to the selected row, tagged with delTime so that the lookup methods
     * can find it later. Nothing happens when no row is selected or its layout is not bound.
     */
    public void addInKeyFrame (long delTime, int startMargin) {
        if (selectedIndex >= 0 && rowLayouts.size() > selectedIndex && rowLayouts.get(selectedIndex) != null) {
            RelativeLayout itemRowLayout = rowLayouts.get(selectedIndex);
            ImageView inKeyFrameImg = new ImageView(context);
            inKeyFrameImg.setImageResource(R.drawable.icon_in_key_frame);
            inKeyFrameImg.setTag(delTime);
            RelativeLayout.LayoutParams imgLp = new RelativeLayout.LayoutParams(DisplayUtil.dp2px(context, 20f), DisplayUtil.dp2px(context, 20f));
            // Subtracting half the width centers the icon on startMargin. With startMargin 100px
            // and 3px per dp, the margin is 70px and the 60px icon spans 70 to 130.
            imgLp.setMarginStart(startMargin - DisplayUtil.dp2px(context, 10f));
            imgLp.addRule(RelativeLayout.CENTER_VERTICAL);
            inKeyFrameImg.setLayoutParams(imgLp);
            itemRowLayout.addView(inKeyFrameImg);
        }
    }

    /**
     * Unlike addInKeyFrame, the row here is the caller's index rather than the selection. The same
     * sizing and centering apply.
     */
    public void addOutKeyFrame (int index, int startMargin, long delTime) {
        if (index == -1 || index >= rowLayouts.size() || rowLayouts.get(index) == null) {
            return;
        }
        RelativeLayout itemRowLayout = rowLayouts.get(index);
        ImageView outKeyFrameImg = new ImageView(context);
        outKeyFrameImg.setImageResource(R.drawable.icon_out_key_frame);
        // The tag is autoboxed to Long and the lookups unbox it with a cast, so every tagged
        // ImageView in a row must carry a Long.
        outKeyFrameImg.setTag(delTime);
        RelativeLayout.LayoutParams imgLp = new RelativeLayout.LayoutParams(DisplayUtil.dp2px(context, 20f), DisplayUtil.dp2px(context, 20f));
        imgLp.setMarginStart(startMargin - DisplayUtil.dp2px(context, 10f));
        imgLp.addRule(RelativeLayout.CENTER_VERTICAL);
        outKeyFrameImg.setLayoutParams(imgLp);
        itemRowLayout.addView(outKeyFrameImg);
    }

    /**
     * Gives the out icon to the first marker in the selected row whose tag equals delTime. At most
     * one marker changes, and an unknown time changes nothing.
     */
    public void resetOutKeyFrame(long delTime) {
        if (selectedIndex < 0 || rowLayouts.size() <= selectedIndex || rowLayouts.get(selectedIndex) == null) {
            return;
        }
        RelativeLayout itemRowLayout = rowLayouts.get(selectedIndex);
        if (itemRowLayout.getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < itemRowLayout.getChildCount(); i++) {
            if (!(itemRowLayout.getChildAt(i) instanceof ImageView)) {
                continue;
            }
            ImageView keyFrameImg = (ImageView) itemRowLayout.getChildAt(i);
            // Untagged ImageViews are not markers and are skipped.
            if (keyFrameImg.getTag() == null) {
                continue;
            }
            long imgTime = (long) keyFrameImg.getTag();
            if (delTime == imgTime) {
                keyFrameImg.setImageResource(R.drawable.icon_out_key_frame);
                break;
            }
        }
    }

    /**
     * Mirrors resetOutKeyFrame, but the matching marker gets the in icon instead.
     */
    public void setInKeyFrameIcon(long delTime) {
        if (selectedIndex < 0 || rowLayouts.size() <= selectedIndex || rowLayouts.get(selectedIndex) == null) {
            return;
        }
        RelativeLayout itemRowLayout = rowLayouts.get(selectedIndex);
        if (itemRowLayout.getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < itemRowLayout.getChildCount(); i++) {
            if (!(itemRowLayout.getChildAt(i) instanceof ImageView)) {
                continue;
            }
            ImageView keyFrameImg = (ImageView) itemRowLayout.getChildAt(i);
            if (keyFrameImg.getTag() == null) {
                continue;
            }
            long imgTime = (long) keyFrameImg.getTag();
            if (delTime == imgTime) {
                keyFrameImg.setImageResource(R.drawable.icon_in_key_frame);
                break;
            }
        }
    }

    /**
     * Removes only the first marker with this time. Breaking right after removeView also keeps the
     * loop from reading shifted indices.
     */
    public void removeKeyFrame(long delTime) {
        if (selectedIndex < 0 || rowLayouts.size() <= selectedIndex || rowLayouts.get(selectedIndex) == null) {
            return;
        }
        RelativeLayout itemRowLayout = rowLayouts.get(selectedIndex);
        if (itemRowLayout.getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < itemRowLayout.getChildCount(); i++) {
            if (!(itemRowLayout.getChildAt(i) instanceof ImageView)) {
                continue;
            }
            ImageView keyFrameImg = (ImageView) itemRowLayout.getChildAt(i);
            if (keyFrameImg.getTag() == null) {
                continue;
            }
            long imgTime = (long) keyFrameImg.getTag();
            if (delTime == imgTime) {
                itemRowLayout.removeView(keyFrameImg);
                break;
            }
        }
    }

    /**
     * Walks every bound row backwards, so removing a child never shifts the children still to be
     * visited. Only tagged ImageViews are removed.
     */
    public void removeAllKeyFrames() {
        for (RelativeLayout rowLayout : rowLayouts) {
            if (rowLayout == null) {
                continue;
            }
            for (int i = rowLayout.getChildCount() - 1; i >= 0; i--) {
                if (!(rowLayout.getChildAt(i) instanceof ImageView)) {
                    continue;
                }
                ImageView frameImg = (ImageView) rowLayout.getChildAt(i);
                if (frameImg.getTag() != null) {
                    rowLayout.removeView(frameImg);
                }
            }
        }
    }

    /**
     * The parameter shadows the field, so this clears the given row rather than the selected one.
     * onBindViewHolder calls it when a layout moves to a new position.
     */
    public void clearKeyFrames(int selectedIndex) {
        if (selectedIndex <= -1 || selectedIndex >= rowLayouts.size() || rowLayouts.get(selectedIndex) == null) {
            return;
        }
        RelativeLayout rowLayout = rowLayouts.get(selectedIndex);
        for (int j = rowLayout.getChildCount() - 1; j >= 0; j--) {
            if ((rowLayout.getChildAt(j) instanceof ImageView) && rowLayout.getChildAt(j).getTag() != null) {
                rowLayout.removeView(rowLayout.getChildAt(j));
            }
        }
    }

    /**
     * Hides every tagged ImageView in the selected row without removing it. showKeyFrames makes
     * them visible again.
     */
    public void hideKeyFrames() {
        if (selectedIndex < 0 || rowLayouts.size() <= selectedIndex || rowLayouts.get(selectedIndex) == null) {
            return;
        }
        RelativeLayout itemRowLayout = rowLayouts.get(selectedIndex);
        for (int i = 0; i < itemRowLayout.getChildCount(); i++) {
            if (!(itemRowLayout.getChildAt(i) instanceof ImageView)) {
                continue;
            }
            ImageView frameImg = (ImageView) itemRowLayout.getChildAt(i);
            if (frameImg.getTag() != null) {
                frameImg.setVisibility(View.GONE);
            }
        }
    }

    public void showKeyFrames() {
        if (selectedIndex < 0 || rowLayouts.size() <= selectedIndex || rowLayouts.get(selectedIndex) == null) {
            return;
        }
        RelativeLayout itemRowLayout = rowLayouts.get(selectedIndex);
        for (int i = 0; i < itemRowLayout.getChildCount(); i++) {
            if (!(itemRowLayout.getChildAt(i) instanceof ImageView)) {
                continue;
            }
            ImageView frameImg = (ImageView) itemRowLayout.getChildAt(i);
            if (frameImg.getTag() != null) {
                frameImg.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载item的布局
        View view = inflater.inflate(R.layout.item_video_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The strip is rebuilt from scratch on each bind, so a recycled holder never keeps another
        // row's thumbnails.
        holder.llVideoPic.removeAllViews();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.llVideoPic.getLayoutParams();
        // lp is the params object already attached to the strip, so it is edited in place and then
        // set back to trigger a new layout pass.
        lp.setMarginStart(DisplayUtil.dp2px(context, position != 0 ? 10f : 0f));
        holder.llVideoPic.setLayoutParams(lp);
        for (int i = 0; i < bitmapGroups.get(position).size(); i++) {
            LinearLayout.LayoutParams imgLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView img = new ImageView(context);
            img.setLayoutParams(imgLp);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setImageBitmap(bitmapGroups.get(position).get(i));
            holder.llVideoPic.addView(img);
        }
        // Entry i is the layout last bound at position i. A recycled layout's earlier entry and
        // the markers it carried from that row are cleared, so entries for rows not currently
        // bound may be null.
        while (rowLayouts.size() <= position) {
            rowLayouts.add(null);
        }
        // View compares by identity, so indexOf finds the slot this same layout was last bound to,
        // if there is one.
        int staleIndex = rowLayouts.indexOf(holder.rlVideoPic);
        if (staleIndex != -1) {
            rowLayouts.set(staleIndex, null);
        }
        rowLayouts.set(position, holder.rlVideoPic);
        // When the layout returns to its own row, staleIndex equals position and its markers stay.
        // If a layout last at row 0 is now bound at row 7, slot 0 becomes null and its markers are
        // removed.
        if (staleIndex != position) {
            clearKeyFrames(position);
        }
        holder.ivTransitions.setVisibility(position != 0 ? View.VISIBLE : View.GONE);

        if (selectedIndex == position) {
            holder.llVideoPic.setBackgroundColor(Color.WHITE);
            // Children from index 2 on are treated as markers and the first two are left alone, so
            // markers show only in the selected row.
            if (holder.rlVideoPic.getChildCount() > 2) {
                for (int i = 2; i < holder.rlVideoPic.getChildCount(); i++) {
                    holder.rlVideoPic.getChildAt(i).setVisibility(View.VISIBLE);
                }
            }
        } else {
            // 0x0DFFFFFF is white with alpha 13 of 255, a faint tint for unselected strips.
            holder.llVideoPic.setBackgroundColor(0x0DFFFFFF);
            if (holder.rlVideoPic.getChildCount() > 2) {
                for (int i = 2; i < holder.rlVideoPic.getChildCount(); i++) {
                    holder.rlVideoPic.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }

        // Both listeners report the position captured at this bind along with the clicked view, so
        // the caller can tell a strip tap from a transition tap.
        holder.llVideoPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPicClick(position, holder.llVideoPic);
                }
            }
        });

        holder.ivTransitions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPicClick(position, holder.ivTransitions);
                }
            }
        });
    }

    public void setOnPicClickListener(OnPicClickListener listener) {
        clickListener = listener;
    }

    /**
     * Adds an empty row without notifying. Thumbnails are then filled in through addBitmap, which
     * does notify.
     */
    public void addGroup() {
        bitmapGroups.add(new ArrayList<>());
    }

    /**
     * A first selectItem(2) only sets 2 and rebinds that row. A later selectItem(5) hides row 2's
     * markers, records 2, sets 5, rebinds row 2, shows row 5's markers and rebinds row 5. Because
     * lastSelectedIndex survives deselectItem, markers are also shown when selecting after a
     * deselect.
     */
    public void selectItem(int position) {
        if (selectedIndex != -1) {
            hideKeyFrames();
            lastSelectedIndex = selectedIndex;
        }
        selectedIndex = position;
        if (lastSelectedIndex != -1) {
            notifyItemChanged(lastSelectedIndex);
            showKeyFrames();
        }
        notifyItemChanged(selectedIndex);
    }

    /**
     * Hides the markers before clearing the selection, because hideKeyFrames acts on
     * selectedIndex. The old row is rebound only while it is within the item count, so not after
     * clearAll has emptied the list.
     */
    public void deselectItem() {
        hideKeyFrames();
        lastSelectedIndex = selectedIndex;
        selectedIndex = -1;
        if (lastSelectedIndex >= getItemCount()) {
            return;
        }
        if (lastSelectedIndex != -1) {
            notifyItemChanged(lastSelectedIndex);
        }
    }

    public void reverseGroup(int index) {
        if (index < 0 || index >= bitmapGroups.size()) {
            return;
        }
        Collections.reverse(bitmapGroups.get(index));
        notifyItemChanged(index);
    }

    /**
     * Forgets all tracked layouts, so the marker methods do nothing until rows are bound again.
     */
    public void clearRows () {
        if (rowLayouts != null && rowLayouts.size() != 0) {
            rowLayouts.clear();
        }
    }

    /**
     * Empties each group and then the list without notifying the RecyclerView, and getItemCount
     * becomes 0.
     */
    public void clearAll() {
        for (int i = 0; i < bitmapGroups.size(); i++) {
            bitmapGroups.get(i).clear();
        }
        bitmapGroups.clear();
    }

    @Override
    public int getItemCount() {
        return bitmapGroups.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlVideoPic;
        LinearLayout llVideoPic;
        ImageView ivTransitions;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the adapter's own list, so edits through it bypass every bounds check and
     * notification here.
     */
    public List<List<Bitmap>> getBitmapGroups() {
        return bitmapGroups;
    }
}
