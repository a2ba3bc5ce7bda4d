/*
 * Binds a CreditsChallenge to a row and reports taps on its action button to the listener with
 * code 45. The binding is filled in bind, and the button is wired once when the holder is built.
 */
package app.veldarex.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.CreditsChallenge;
import app.veldarex.databinding.CreditsChallengeBinding;

import com.remush.R;

public class CreditsChallengeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final CreditsChallengeBinding binding;
    private final ItemActionListener listener;

    public CreditsChallengeViewHolder(CreditsChallengeBinding binding, ItemActionListener listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        // The action button is the only view wired for clicks.
        this.binding.actionButton.setOnClickListener(this);
    }

    public static CreditsChallengeViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener, Context context) {
        CreditsChallengeBinding itemBinding = CreditsChallengeBinding.inflate(inflater, parent, false);
        return new CreditsChallengeViewHolder(itemBinding, listener, context);
    }

    public void bind(CreditsChallenge challenge) {
        // No executePendingBindings follows, so the views take the new challenge on the next frame
        // rather than at once.
        binding.setCreditsChallenge(challenge);
    }

    @Override
    public void onClick(View v) {

        // A switch on the view id with a single case. Any other id falls through and is ignored.
        switch (v.getId()) {
            case R.id.action_button:
                if (listener != null)
                    listener.onItemAction(binding.getCreditsChallenge(), getAdapterPosition(), 45);
                break;
        }
    }
}
