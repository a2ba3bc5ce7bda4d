/*
 * Shows Action items in a RecyclerView. setItems swaps the backing list and redraws every row,
 * onCreateViewHolder inflates an ActionViewHolder wired to the shared listener, and
 * onBindViewHolder hands the item at each position to that holder.
 */
package app.veldarex.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Action;
import app.veldarex.viewholder.ActionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ActionAdapter extends BaseListAdapter<ActionViewHolder, Action> {

    private final ItemActionListener listener;
    /**
     * Starts empty, so getItemCount returns 0 before the first setItems call. setItems replaces
     * this reference rather than copying the caller's list.
     */
    private List<Action> actions = new ArrayList<>(0);

    public ActionAdapter(final ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        holder.bind(actions.get(position));
    }

    @Override
    public void setItems(List<Action> actions) {
        this.actions = actions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @NonNull
    @Override
    public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ActionViewHolder.create(
                LayoutInflater.from(parent.getContext()),
                parent,
                listener
        );
    }
}
