/*
 * Displays one credits pack in a list row through a generated data-binding class and reports taps
 * to a shared item-action listener. create inflates the row, the constructor registers the click
 * handler, and bind must run before a tap so the handler has a pack to report.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.CreditsPack;
import app.veldarex.databinding.ItemCreditsPackBinding;

import com.remush.R;

public class CreditsPackViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemActionListener listener;
    private final ItemCreditsPackBinding binding;
    /**
     * Set only by bind and read by onClick, so it stays null until the first bind and then holds
     * the most recently bound pack.
     */
    private CreditsPack pack;

    public CreditsPackViewHolder(ItemCreditsPackBinding p_itemCreditsPackBinding, ItemActionListener p_listener) {
        super(p_itemCreditsPackBinding.getRoot());
        binding = p_itemCreditsPackBinding;
        listener = p_listener;
        // Only the card view gets this holder as its click listener.
        binding.cardView.setOnClickListener(this);
    }

    public static CreditsPackViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        // attachToParent is false because RecyclerView attaches the row itself when laying it out.
        ItemCreditsPackBinding itemCreditsPackBinding = ItemCreditsPackBinding.inflate(inflater, parent, false);
        return new CreditsPackViewHolder(itemCreditsPackBinding, listener);
    }

    public void bind(CreditsPack p_creditsPack) {
        pack = p_creditsPack;
        binding.setCreditsPack(pack);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.credits_pack_container:
                // Sends the bound pack, the adapter position and action code 52; with no listener
                // the tap is dropped.
                if (listener != null)
                    listener.onItemAction(pack, getAdapterPosition(), 52);
                break;
        }
    }
}
