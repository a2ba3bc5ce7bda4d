/*
 * Displays one credits transaction in a list row by handing it to a generated data-binding class,
 * which fills the row's views. The holder keeps the listener it is given but registers no click
 * handlers on any view.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.CreditsTransaction;
import app.veldarex.databinding.CreditsTransactionItemBinding;

public class CreditsTransactionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemActionListener listener;
    private final CreditsTransactionItemBinding binding;

    public CreditsTransactionViewHolder(CreditsTransactionItemBinding p_transactionItemBinding, ItemActionListener p_listener) {
        super(p_transactionItemBinding.getRoot());
        binding = p_transactionItemBinding;
        listener = p_listener;
    }

    public static CreditsTransactionViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        // Inflated without attaching to the parent, since RecyclerView adds the row itself.
        CreditsTransactionItemBinding itemBinding = (CreditsTransactionItemBinding) CreditsTransactionItemBinding.inflate(inflater, parent, false);
        return new CreditsTransactionViewHolder(itemBinding, listener);
    }

    public void bind(CreditsTransaction creditsTransaction) {
        // Each rebind replaces the previous transaction in the binding; the holder keeps no item
        // state of its own.
        binding.setTransaction(creditsTransaction);
    }


    @Override
    public void onClick(View v) {
        // No cases are listed, so every click passes through with no effect.
        switch (v.getId()) {

        }
    }


}
