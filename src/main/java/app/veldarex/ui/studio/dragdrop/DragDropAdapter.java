/*
 * Adapter that shows a list of media paths as thumbnails and applies drag and swipe gestures to
 * that same list. The gesture code calls the ItemTouchAdapter methods. onItemMove and
 * onItemDismiss change the backing list in place and notify the view. The holder's
 * ItemDragStateListener methods dim a row while it is held. The list passed in is kept by
 * reference, so getItems returns the reordered list to the caller.
 */
package app.veldarex.ui.studio.dragdrop;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.util.ItemDragStateListener;
import app.veldarex.util.ItemTouchAdapter;

import com.bumptech.glide.Glide;
import com.remush.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Timeline strip of clip thumbnails (one media path per item) that can be reordered by dragging
 * and removed by swiping. A touch on an item's handle starts the drag through the listener; a tap
 * reports the item to the click listener.
 */
public class DragDropAdapter extends RecyclerView.Adapter<DragDropAdapter.ItemViewHolder> implements ItemTouchAdapter {

    public interface DragStartListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

    private final DragStartListener dragStartListener;
    private final ItemActionListener clickListener;
    private final List<String> items;

    public DragDropAdapter(DragStartListener dragStartListener, List<String> items, ItemActionListener clickListener) {
        this.dragStartListener = dragStartListener;
        // The caller's list is kept rather than copied, so moves and removals here show up in it;
        // a null list becomes a new empty one.
        this.items = items != null ? items : new ArrayList<String>();
        this.clickListener = clickListener;
    }

    public List<String> getItems() {
        return items;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drag_image, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        final String item = items.get(position);
        // Each path is loaded and center-cropped into the row's image.
        Glide.with(holder.image).load(item).centerCrop().into(holder.image);
        holder.overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the first touch of a gesture starts the drag; returning false leaves the
                // event unconsumed.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && dragStartListener != null) {
                    dragStartListener.onStartDrag(holder);
                }
                return false;
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, because moves do not
                // rebind rows; NO_POSITION means the row no longer has a place in the adapter.
                int pos = holder.getAdapterPosition();
                if (clickListener != null && pos != RecyclerView.NO_POSITION) {
                    // The tap is reported with action 0 and the item's current path.
                    clickListener.onItemAction(items.get(pos), pos, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift every item between the two positions by one. For example, moving 0
        // to 2 in [A, B, C] gives [B, C, A], which matches what notifyItemMoved tells the view.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) Collections.swap(items, i, i + 1);
        } else {
            for (int i = fromPosition; i > toPosition; i--) Collections.swap(items, i, i - 1);
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // Out-of-range positions are ignored instead of throwing.
        if (position < 0 || position >= items.size()) return;
        items.remove(position);
        notifyItemRemoved(position);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemDragStateListener {
        final ImageView image;
        final ImageView overlay;

        ItemViewHolder(View itemView) {
            super(itemView);
            // The image is found by the id handle and the overlay by handle_overlay; the overlay
            // is the view that starts drags.
            image = itemView.findViewById(R.id.handle);
            overlay = itemView.findViewById(R.id.handle_overlay);
        }

        @Override
        public void onItemSelected() {
            // Dimmed while the row is dragged, and restored to full opacity in onItemClear.
            itemView.setAlpha(0.6f);
        }

        @Override
        public void onItemClear() {
            itemView.setAlpha(1f);
        }
    }
}
