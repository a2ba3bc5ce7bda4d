/*
 * Stand-in for com.stfalcon.chatkit.messages.MessagesListAdapter (ChatKit is not served here): the
 * messages of a MessagesList, newest first (the list is reversed), each shown as a text row, or an
 * image message as its picture (through the image loader), aligned to the right for the sender's own
 * messages; long click starts selection when selection mode is on, and the selected messages can be
 * copied as text.
 */
package com.stfalcon.chatkit.messages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessagesListAdapter.RowHolder> {

    public interface Formatter<MESSAGE> {
        String format(MESSAGE message);
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private final List<MESSAGE> selected = new ArrayList<>();
    private SelectionListener selectionListener;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    /** 1 for an image message with its picture's address, else 0 (text). */
    @Override
    public int getItemViewType(int position) {
        MESSAGE m = items.get(position);
        return m instanceof MessageContentType.Image && ((MessageContentType.Image) m).getImageUrl() != null ? 1 : 0;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row;
        if (viewType == 1) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setMaxHeight((int) (240 * parent.getResources().getDisplayMetrics().density));
            row = image;
        } else {
            // A text row is a plain TextView with no bubble, avatar or time, unlike ChatKit's
            // default incoming and outgoing message layouts.
            row = new TextView(parent.getContext());
        }
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        MESSAGE m = items.get(position);
        View row = holder.itemView;
        boolean own = m.getUser() != null && senderId != null && senderId.equals(m.getUser().getId());
        if (row instanceof ImageView) {
            ((ImageView) row).setScaleType(own ? ImageView.ScaleType.FIT_END : ImageView.ScaleType.FIT_START);
            imageLoader.loadImage((ImageView) row, ((MessageContentType.Image) m).getImageUrl(), m);
        } else {
            ((TextView) row).setText(m.getText());
            ((TextView) row).setGravity(own ? Gravity.END : Gravity.START);
        }
        row.setSelected(selected.contains(m));
        row.setOnClickListener(v -> {
            if (selectionListener != null && !selected.isEmpty()) {
                toggle(m);
            } else if (onMessageClickListener != null) {
                onMessageClickListener.onMessageClick(m);
            }
        });
        row.setOnLongClickListener(v -> {
            if (selectionListener != null) {
                toggle(m);
                return true;
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void toggle(MESSAGE m) {
        if (!selected.remove(m)) selected.add(m);
        notifyItemChanged(items.indexOf(m));
        if (selectionListener != null) selectionListener.onSelectionChanged(selected.size());
    }

    /** Older messages; reverse when the list runs oldest first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        // No date headers are added here, unlike ChatKit, which inserts a header row between
        // messages of different days.
        if (messages.isEmpty()) return;
        List<MESSAGE> list = new ArrayList<>(messages);
        if (reverse) Collections.reverse(list);
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        items.clear();
        selected.clear();
        notifyDataSetChanged();
    }

    public void enableSelectionMode(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public ArrayList<MESSAGE> getSelectedMessages() {
        return new ArrayList<>(selected);
    }

    public void unselectAllItems() {
        selected.clear();
        notifyDataSetChanged();
        if (selectionListener != null) selectionListener.onSelectionChanged(0);
    }

    /** Puts the selected messages, formatted and joined by blank lines, on the clipboard. */
    public void copySelectedMessagesText(Context context, Formatter<MESSAGE> formatter, boolean reverse) {
        List<MESSAGE> list = getSelectedMessages();
        Collections.sort(list, (a, b) -> a.getCreatedAt() == null || b.getCreatedAt() == null ? 0
                : a.getCreatedAt().compareTo(b.getCreatedAt()));
        if (reverse) Collections.reverse(list);
        StringBuilder sb = new StringBuilder();
        for (MESSAGE m : list) {
            if (sb.length() > 0) sb.append("\n\n");
            sb.append(formatter != null ? formatter.format(m) : m.getText());
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("Copied", sb.toString()));
        unselectAllItems();
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) {
        onMessageClickListener = listener;
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
