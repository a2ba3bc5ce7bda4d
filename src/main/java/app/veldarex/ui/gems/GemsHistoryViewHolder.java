/*
 * Fills one gems-transaction row and switches its layout on the transaction type. Redeem rows show
 * the count in red in dateText and clear amountText. All other rows show the count with a leading
 * "+" in the layout's default color, and put a "Posted on" line built from the creation timestamp
 * into amountText. The default colors are captured once at construction, so a recycled row always
 * returns to its original color. After the texts are set, the whole model is handed to the
 * generated binding.
 */
package app.veldarex.ui.gems;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.GemsTransactionHistory;
import app.veldarex.databinding.GemsTransactionItemBinding;

public class GemsHistoryViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    private final GemsTransactionItemBinding binding;
    /**
     * Read before any bind call, so the else branch can undo the red color left by a redeem row
     * when RecyclerView reuses this holder.
     */
    private final ColorStateList defaultDateColors;

    public GemsHistoryViewHolder(GemsTransactionItemBinding binding, ItemActionListener itemActionListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.defaultDateColors = binding.dateText.getTextColors();
    }

    public static GemsHistoryViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener itemActionListener) {
        GemsTransactionItemBinding b = GemsTransactionItemBinding.inflate(inflater, parent, false);
        return new GemsHistoryViewHolder(b, itemActionListener);
    }

    public void bind(GemsTransactionHistory transaction) {

        // Exact, case-sensitive match on the type string; any other value, including a lowercase
        // "redeem", takes the else branch, and a null type throws NullPointerException.
        if(transaction.getType().equals("REDEEM")){
            this.binding.dateText.setTextColor(Color.parseColor("#ED576A"));
            // Redeem rows show the raw count with no sign, so any minus comes from the stored
            // value itself; amountText is cleared in this branch.
            this.binding.dateText.setText("" + transaction.getGems());
            this.binding.amountText.setText("");

        } else {
            this.binding.dateText.setTextColor(defaultDateColors);
            this.binding.dateText.setText("+" + transaction.getGems());
            
            String modifiedDate = transaction.getMeta().getCreatedAt();
            // Needs a createdAt of at least 10 characters, or substring throws
            // StringIndexOutOfBoundsException. For a 24-character value it keeps indices 4 to 9
            // and 20 to 23, joined by one space.
            modifiedDate = "Posted on " + modifiedDate.substring(4, 10) + " " + modifiedDate.substring(modifiedDate.length() - 4);
            this.binding.amountText.setText(modifiedDate);

        }

        // Hands the model to the generated binding so layout expressions that reference the
        // transaction pick up this row's data.
        this.binding.setTransaction(transaction);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }
}
