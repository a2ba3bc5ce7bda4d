/*
 * Inflates the about-gems layout into a RecyclerView holder whose content comes entirely from the
 * layout itself.
 */
package app.veldarex.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.CreditsChallenge;
import app.veldarex.databinding.AboutGemsBinding;

/**
 * Holder for the credits challenge layout; it keeps no binding or listener, and bind draws
 * nothing.
 */
public class AboutGemsViewHolder extends RecyclerView.ViewHolder {


    /**
     * The listener and context parameters are accepted but never used, so this row reports no
     * clicks.
     */
    public AboutGemsViewHolder(AboutGemsBinding p_creditsChallengeBinding, ItemActionListener p_listener, Context p_context) {
        super(p_creditsChallengeBinding.getRoot());
    }

    public static AboutGemsViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener,
                                                     Context p_context) {
        // Inflated without attaching to the parent, because RecyclerView adds the holder's view
        // itself.
        final AboutGemsBinding binding = AboutGemsBinding.inflate(inflater, parent, false);
        return new AboutGemsViewHolder(binding, listener, p_context);

    }

    /**
     * Does nothing, so the inflated layout keeps its static content.
     */
    public void bind(CreditsChallenge p_item) {
    }


}
