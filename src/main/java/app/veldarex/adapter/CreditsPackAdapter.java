/*
 * Shows CreditsPack items as CreditsPackViewHolder rows that share the one listener given to the
 * constructor. setItems replaces the backing list and redraws every row.
 */
package app.veldarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.CreditsPack;
import app.veldarex.viewholder.CreditsPackViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CreditsPackAdapter extends BaseListAdapter<CreditsPackViewHolder, CreditsPack>{

    private final ItemActionListener listener;
    /**
     * Empty until setItems runs, so getItemCount starts at 0.
     */
    private List<CreditsPack> packs = new ArrayList<>(0);

    public CreditsPackAdapter(final ItemActionListener listener, final Context context) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CreditsPackViewHolder holder, int position) {
        holder.bind(packs.get(position));
    }

    @Override
    public void setItems(List<CreditsPack> packs) {
        this.packs = packs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id is the hash of the pack id widened to a long. Packs with equal ids give equal
        // row ids, and since a hash is only 32 bits, distinct ids can still map to the same value.
        return packs.get(position).getId().hashCode();
    }

    @NonNull
    @Override
    public CreditsPackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CreditsPackViewHolder.create(
                LayoutInflater.from(parent.getContext()),
                parent,
                listener
        );
    }
}
