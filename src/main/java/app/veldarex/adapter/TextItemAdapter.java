/*
 * Shows a list of strings in ImageUploadViewHolder rows and highlights the row at
 * selectedPosition. Callers can edit one entry, move the highlight, count non-empty entries, and
 * read back the same list object the adapter holds.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.remush.R;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.viewholder.ImageUploadViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TextItemAdapter extends BaseListAdapter<ImageUploadViewHolder, String> {

    private List<String> items = new ArrayList<>(0);
    private final ItemActionListener listener;
    public int selectedPosition=-1;


    public TextItemAdapter(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the entry in place without notifying, so the row shows the new text only after a
     * later refresh. The position must lie inside the current list, or List.set throws.
     */
    public void setItem(int position,String item){
        items.set(position, item);
    }

    @Override
    public ImageUploadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ImageUploadViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
    }

    @Override
    public void onBindViewHolder(ImageUploadViewHolder holder, int position) {
        holder.bind(items.get(position), position);
        int pos=selectedPosition;
        // Background 0 clears the highlight, so a recycled holder does not keep it from an earlier
        // row.
        holder.root.setBackgroundResource(pos == holder.getAdapterPosition() ? R.drawable.shape_vsticker_select_bg : 0);
    }

    @Override
    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        int oldPosition=this.selectedPosition;
        this.selectedPosition = selectedPosition;
        // Redraws every row so both the old and the new selection are updated.
        notifyDataSetChanged();
    }

    public int countNonEmpty(){
        int count=0;
        for (int i=0; i<items.size(); i++){
            // Counts entries whose length is not 0. For the items "a", "", "b" the result is 2.
            if (items.get(i).length() != 0)
                count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<String> getItems()
    {
        return items;
    }

}
