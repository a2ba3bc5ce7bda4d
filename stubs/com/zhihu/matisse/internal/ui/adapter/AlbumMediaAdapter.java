/*
 * Stand-in for com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter (Matisse is not served here): the
 * picker's grid, a camera cell first when capture is on, then one cell per media item; a tap on a cell
 * picks or unpicks it within SelectionSpec.maxSelectable.
 */
package com.zhihu.matisse.internal.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;

import java.util.ArrayList;
import java.util.List;

public class AlbumMediaAdapter extends RecyclerView.Adapter<AlbumMediaAdapter.CellHolder> {

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnPhotoCapture {
        void capture();
    }

    private final SelectedItemCollection selected;
    private final List<Item> items = new ArrayList<>();
    private CheckStateListener checkStateListener;
    private OnPhotoCapture onPhotoCapture;

    public AlbumMediaAdapter(SelectedItemCollection selected) {
        this.selected = selected;
    }

    public void setItems(List<Item> media) {
        items.clear();
        if (SelectionSpec.getInstance().capture) {
            // The camera cell is added whenever capture is on; Matisse shows it only in the
            // all-media album.
            items.add(new Item(Item.ITEM_ID_CAPTURE, "capture", null));
        }
        items.addAll(media);
        notifyDataSetChanged();
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        checkStateListener = listener;
    }

    public void setOnPhotoCapture(OnPhotoCapture capture) {
        onPhotoCapture = capture;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout cell = new FrameLayout(parent.getContext());
        int size = parent.getWidth() > 0 ? parent.getWidth() / SelectionSpec.getInstance().spanCount
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView check = new TextView(parent.getContext());
        check.setTextColor(Color.WHITE);
        check.setBackgroundColor(Color.argb(128, 0, 0, 0)); // the count reads on any thumbnail
        cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new CellHolder(cell, image, check);
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        Item item = items.get(position);
        if (item.isCapture()) {
            holder.image.setImageDrawable(new ColorDrawable(Color.DKGRAY));
            holder.check.setText("+");
            holder.itemView.setOnClickListener(v -> {
                if (onPhotoCapture != null) onPhotoCapture.capture();
            });
            return;
        }
        SelectionSpec spec = SelectionSpec.getInstance();
        int size = Math.max(1, (int) (holder.itemView.getLayoutParams().height * spec.thumbnailScale));
        if (spec.imageEngine != null) {
            ColorDrawable placeholder = new ColorDrawable(Color.GRAY);
            if (item.isGif()) {
                spec.imageEngine.loadGifThumbnail(holder.itemView.getContext(), size, placeholder, holder.image, item.getContentUri());
            } else {
                spec.imageEngine.loadThumbnail(holder.itemView.getContext(), size, placeholder, holder.image, item.getContentUri());
            }
        } else {
            holder.image.setImageURI(item.getContentUri());
        }
        if (selected.isSelected(item)) {
            holder.check.setText(spec.countable ? String.valueOf(selected.checkedNumOf(item)) : "\u2713");
        } else {
            holder.check.setText("");
        }
        // Any tap on the cell picks or unpicks it; Matisse toggles from the check mark and, by
        // default, opens the preview from the thumbnail.
        holder.itemView.setOnClickListener(v -> {
            toggle(item);
        });
    }

    private void toggle(Item item) {
        if (selected.isSelected(item)) {
            selected.remove(item);
        } else if (!selected.add(item)) {
            // A full selection refuses silently; Matisse tells the user why the item cannot be
            // added.
            return;
        }
        notifyDataSetChanged();
        if (checkStateListener != null) checkStateListener.onUpdate();
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.onSelectedListener != null) {
            spec.onSelectedListener.onSelected(selected.asListOfUri(), selected.asListOfString());
        }
    }

    static final class CellHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView check;

        CellHolder(FrameLayout cell, ImageView image, TextView check) {
            super(cell);
            this.image = image;
            this.check = check;
        }
    }
}
