/*
 * Tracks selected rows by adapter position in a SparseBooleanArray that holds only true entries,
 * so its size equals the selected count. Subclasses supply setItems and check isSelected when
 * binding a row.
 */
package app.veldarex.base;

import android.content.Context;
import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter that keeps a set of selected positions; a change of selection redraws the rows it
 * touches.
 */
public abstract class BaseSelectionAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    protected SparseBooleanArray selectedItems = new SparseBooleanArray();

    public abstract void setItems(List<T> items);

    public boolean isSelected(int position) {
        return selectedItems.get(position, false);
    }

    public void toggleSelection(int position, Context context) {
        if (selectedItems.get(position, false)) {
            // Deleting rather than storing false keeps size() equal to the number of selected
            // rows.
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    public void select(int position) {
        // Selecting a row that is already selected does nothing, not even a redraw.
        if (!selectedItems.get(position, false)) {
            selectedItems.put(position, true);
            notifyItemChanged(position);
        }
    }

    public void clearSelection() {
        selectedItems.clear();
        // Redraws all rows, because the positions that were cleared are no longer known.
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }
}
