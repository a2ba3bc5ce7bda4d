/*
 * Turns a list of gem transactions into rows. setItems replaces the whole list and redraws, and
 * the row count follows its size. Each row is a view holder made with the parent's inflater and
 * bound to the transaction at its position.
 */
package app.veldarex.ui.gems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.data.models.GemsTransactionHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the gems history tab, one {@link GemsHistoryViewHolder} per transaction; the list
 * binding hands it the view model's items.
 */
public class GemsHistoryAdapter extends BaseListAdapter<GemsHistoryViewHolder, GemsTransactionHistory> {

    private List<GemsTransactionHistory> transactions = new ArrayList<>(0);

    @Override
    public void setItems(List<GemsTransactionHistory> transactions) {
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // This is zero until setItems is first called, since the list starts empty.
        return transactions.size();
    }

    @NonNull
    @Override
    public GemsHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return GemsHistoryViewHolder.create(LayoutInflater.from(parent.getContext()), parent, null);
    }

    @Override
    public void onBindViewHolder(@NonNull GemsHistoryViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }
}
