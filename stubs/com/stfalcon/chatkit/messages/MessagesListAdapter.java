/*
 * Stand-in for com.stfalcon.chatkit.messages.MessagesListAdapter (ChatKit is not served here): the
 * messages of a MessagesList, newest first (the list is reversed), each shown as a text row aligned to
 * the right for the sender's own messages; long click starts selection when selection mode is on,
 * and the selected messages can be copied as text.
 */
package com.stfalcon.chatkit.messages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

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

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {
        void onMessageLongClick(MESSAGE message);
    }

    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private final List<MESSAGE> selected = new ArrayList<>();
    private SelectionListener selectionListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMessageClickListener<MESSAGE> onMessageClickListener;
    private OnMessageLongClickListener<MESSAGE> onMessageLongClickListener;
    private LinearLayoutManager layoutManager;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(text);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        MESSAGE m = items.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(m.getText());
        boolean own = m.getUser() != null && senderId != null && senderId.equals(m.getUser().getId());
        text.setGravity(own ? Gravity.END : Gravity.START);
        text.setSelected(selected.contains(m));
        text.setOnClickListener(v -> {
            if (selectionListener != null && !selected.isEmpty()) {
                toggle(m);
            } else if (onMessageClickListener != null) {
                onMessageClickListener.onMessageClick(m);
            }
        });
        text.setOnLongClickListener(v -> {
            if (selectionListener != null) {
                toggle(m);
                return true;
            }
            if (onMessageLongClickListener != null) {
                onMessageLongClickListener.onMessageLongClick(m);
                return true;
            }
            return false;
        });
        if (loadMoreListener != null && position == items.size() - 1) {
            loadMoreListener.onLoadMore(items.size() / 20 + 1, items.size());
        }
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

    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    /** Older messages; reverse when the list runs oldest first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (messages.isEmpty()) return;
        List<MESSAGE> list = new ArrayList<>(messages);
        if (reverse) Collections.reverse(list);
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public boolean update(MESSAGE message) {
        return update(message.getId(), message);
    }

    public boolean update(String oldId, MESSAGE message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(oldId)) {
                items.set(i, message);
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    public void upsert(MESSAGE message) {
        if (!update(message)) addToStart(message, false);
    }

    public void delete(MESSAGE message) {
        deleteById(message.getId());
    }

    public void delete(List<MESSAGE> messages) {
        for (MESSAGE m : messages) delete(m);
    }

    public void deleteById(String id) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(id)) {
                selected.remove(items.remove(i));
                notifyItemRemoved(i);
                return;
            }
        }
    }

    public void clear() {
        items.clear();
        selected.clear();
        notifyDataSetChanged();
    }

    public int getMessagesCount() {
        return items.size();
    }

    public void enableSelectionMode(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void disableSelectionMode() {
        selectionListener = null;
        unselectAllItems();
    }

    public ArrayList<MESSAGE> getSelectedMessages() {
        return new ArrayList<>(selected);
    }

    public void unselectAllItems() {
        selected.clear();
        notifyDataSetChanged();
        if (selectionListener != null) selectionListener.onSelectionChanged(0);
    }

    public void deleteSelectedMessages() {
        delete(getSelectedMessages());
        unselectAllItems();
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

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) {
        onMessageClickListener = listener;
    }

    public void setOnMessageLongClickListener(OnMessageLongClickListener<MESSAGE> listener) {
        onMessageLongClickListener = listener;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }
}
