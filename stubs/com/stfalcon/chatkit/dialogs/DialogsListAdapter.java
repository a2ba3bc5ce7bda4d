/*
 * Stand-in for com.stfalcon.chatkit.dialogs.DialogsListAdapter (ChatKit is not served here): the dialogs
 * of a DialogsList, each inflated from the item layout and bound by the holder class (made through its
 * (View) constructor); keeps the list by dialog id and reports clicks and long clicks.
 */
package com.stfalcon.chatkit.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.remush.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.ViewHolder;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.lang.reflect.Constructor;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DialogsListAdapter<DIALOG extends IDialog> extends RecyclerView.Adapter<DialogsListAdapter.BaseDialogViewHolder> {

    public interface OnDialogClickListener<DIALOG extends IDialog> {
        void onDialogClick(DIALOG dialog);
    }

    public interface OnDialogViewClickListener<DIALOG extends IDialog> {
        void onDialogViewClick(View view, DIALOG dialog);
    }

    public interface OnDialogLongClickListener<DIALOG extends IDialog> {
        void onDialogLongClick(DIALOG dialog);
    }

    protected List<DIALOG> items = new ArrayList<>();
    private final int itemLayoutId;
    private final Class<? extends BaseDialogViewHolder> holderClass;
    private final ImageLoader imageLoader;
    private OnDialogClickListener<DIALOG> onDialogClickListener;
    private OnDialogViewClickListener<DIALOG> onDialogViewClickListener;
    private OnDialogLongClickListener<DIALOG> onLongItemClickListener;

    public DialogsListAdapter(int itemLayoutId, Class<? extends BaseDialogViewHolder> holderClass, ImageLoader imageLoader) {
        this.itemLayoutId = itemLayoutId;
        this.holderClass = holderClass;
        this.imageLoader = imageLoader;
    }

    public DialogsListAdapter(int itemLayoutId, ImageLoader imageLoader) {
        this(itemLayoutId, DialogViewHolder.class, imageLoader);
    }

    @Override
    public BaseDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        try {
            Constructor<? extends BaseDialogViewHolder> c = holderClass.getDeclaredConstructor(View.class);
            c.setAccessible(true);
            return c.newInstance(v);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot make " + holderClass.getName() + "(View)", e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(BaseDialogViewHolder holder, int position) {
        DIALOG dialog = items.get(position);
        holder.imageLoader = imageLoader;
        holder.itemView.setOnClickListener(v -> {
            if (onDialogClickListener != null) onDialogClickListener.onDialogClick(dialog);
            if (onDialogViewClickListener != null) onDialogViewClickListener.onDialogViewClick(v, dialog);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onLongItemClickListener != null) onLongItemClickListener.onDialogLongClick(dialog);
            return onLongItemClickListener != null;
        });
        holder.onBind(dialog);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<DIALOG> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    public void addItem(DIALOG dialog) {
        items.add(dialog);
        notifyItemInserted(items.size() - 1);
    }

    public DIALOG getItemById(String id) {
        for (DIALOG d : items) {
            if (d.getId() == null ? id == null : d.getId().equals(id)) return d;
        }
        return null;
    }

    /** Replaces the dialog of the same id; false when there is none. */
    public boolean updateItemById(DIALOG dialog) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(dialog.getId())) {
                items.set(i, dialog);
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Newest last message first. */
    public void sortByLastMessageDate() {
        Collections.sort(items, (a, b) -> {
            IMessage ma = a.getLastMessage(), mb = b.getLastMessage();
            long ta = ma == null || ma.getCreatedAt() == null ? 0 : ma.getCreatedAt().getTime();
            long tb = mb == null || mb.getCreatedAt() == null ? 0 : mb.getCreatedAt().getTime();
            return Long.compare(tb, ta);
        });
        notifyDataSetChanged();
    }

    public void setOnDialogClickListener(OnDialogClickListener<DIALOG> listener) {
        onDialogClickListener = listener;
    }

    public void setOnDialogViewClickListener(OnDialogViewClickListener<DIALOG> listener) {
        onDialogViewClickListener = listener;
    }

    public void setOnDialogLongClickListener(OnDialogLongClickListener<DIALOG> listener) {
        onLongItemClickListener = listener;
    }

    public abstract static class BaseDialogViewHolder<DIALOG extends IDialog> extends ViewHolder<DIALOG> {
        protected ImageLoader imageLoader;

        public BaseDialogViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The standard row: name, date and text of the last message, avatar, unread count; each view is
     * looked up by its ChatKit id and left out when the layout has none.
     */
    public static class DialogViewHolder<DIALOG extends IDialog> extends BaseDialogViewHolder<DIALOG> {
        protected TextView tvName;
        protected TextView tvDate;
        protected ImageView ivAvatar;
        protected ImageView ivLastMessageUser;
        protected TextView tvLastMessage;
        protected TextView tvBubble;

        public DialogViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.dialogName);
            tvDate = itemView.findViewById(R.id.dialogDate);
            tvLastMessage = itemView.findViewById(R.id.dialogLastMessage);
            tvBubble = itemView.findViewById(R.id.dialogUnreadBubble);
            ivLastMessageUser = itemView.findViewById(R.id.dialogLastMessageUserAvatar);
            ivAvatar = itemView.findViewById(R.id.dialogAvatar);
        }

        @Override
        public void onBind(DIALOG dialog) {
            if (tvName != null) tvName.setText(dialog.getDialogName());
            IMessage last = dialog.getLastMessage();
            if (tvDate != null) {
                // Always a short date here, unlike ChatKit's default row, which shows the time for
                // today's messages.
                tvDate.setText(last == null || last.getCreatedAt() == null ? ""
                        : DateFormat.getDateInstance(DateFormat.SHORT).format(last.getCreatedAt()));
            }
            if (tvLastMessage != null) tvLastMessage.setText(last == null ? "" : last.getText());
            if (ivAvatar != null && imageLoader != null) imageLoader.loadImage(ivAvatar, dialog.getDialogPhoto(), dialog);
            if (ivLastMessageUser != null && imageLoader != null && last != null && last.getUser() != null) {
                imageLoader.loadImage(ivLastMessageUser, last.getUser().getAvatar(), null);
            }
            if (tvBubble != null) {
                tvBubble.setText(String.valueOf(dialog.getUnreadCount()));
                tvBubble.setVisibility(dialog.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
