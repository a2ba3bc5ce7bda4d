/*
 * Turns a list of credit transactions into rows. setItems replaces the whole list and redraws, and
 * the row count follows the list's size. Each row is a view holder made with the parent's inflater
 * and bound to the transaction at its position.
 */
package app.veldarex.ui.credits;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.data.models.CreditsTransaction;
import app.veldarex.viewholder.CreditsTransactionViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the credits history tab, one {@link CreditsTransactionViewHolder} per transaction; the
 * list binding hands it the view model's items.
 */
public class CreditsTransactionAdapter extends BaseListAdapter<CreditsTransactionViewHolder, CreditsTransaction> {

    private List<CreditsTransaction> transactions = new ArrayList<>(0);

    @Override
    public void setItems(List<CreditsTransaction> transactions) {
        // The given list is stored as is, and notifyDataSetChanged redraws every row, since no
        // per-item changes are worked out.
        this.transactions = transactions;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @NonNull
    @Override
    public CreditsTransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CreditsTransactionViewHolder.create(LayoutInflater.from(parent.getContext()), parent, null);
    }

    @Override
    public void onBindViewHolder(@NonNull CreditsTransactionViewHolder holder, int position) {
        holder.bind(transactions.get(position));
    }
}
