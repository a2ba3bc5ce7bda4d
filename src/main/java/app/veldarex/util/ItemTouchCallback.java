/*
 * ItemTouchHelper callback that turns long-press drags and swipes into calls on an
 * ItemTouchAdapter, which moves or dismisses items by adapter position. It also tells each view
 * holder, which must implement ItemDragStateListener, when a drag or swipe starts and when it
 * ends.
 */
package app.veldarex.util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A callback class for "Drag & Drop" and "Swipe to Dismiss".
 */
public class ItemTouchCallback extends ItemTouchHelper.Callback {

    private final ItemTouchAdapter adapter;


    public ItemTouchCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerview, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Items of different view types are never swapped; returning false leaves both in place.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewholder, int i) {
        adapter.onItemDismiss(viewholder.getAdapterPosition());
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerview, RecyclerView.ViewHolder viewholder) {
        // Drags follow only left and right, and swipes go toward start or end, which is also
        // horizontal.
        final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void clearView(RecyclerView recyclerview, RecyclerView.ViewHolder viewholder) {
        super.clearView(recyclerview, viewholder);

        // A holder that does not implement ItemDragStateListener throws ClassCastException here.
        ItemDragStateListener itemViewHolder = (ItemDragStateListener) viewholder;
        // notifies ViewHolder of State Normal
        itemViewHolder.onItemClear();
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the state returns to idle, so the listener is
        // called only for drag or swipe states.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            ItemDragStateListener itemViewHolder = (ItemDragStateListener) viewHolder;
            // notifies the ViewHolder that it is being dragged or swiped
            itemViewHolder.onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }
}
