/*
 * Shows CreditsChallenge items in one RecyclerView using three row layouts. Each item reports its
 * own view type, the RecyclerView passes that type to onCreateViewHolder to pick a holder class,
 * and onBindViewHolder then checks the holder's class to call the matching bind. The listener and
 * Context from the constructor go to every holder.
 */
package app.veldarex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.CreditsChallenge;
import app.veldarex.viewholder.CreditsChallengeViewHolder;
import app.veldarex.viewholder.AboutGemsViewHolder;
import app.veldarex.viewholder.PlaceholderViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChallengeAdapter extends BaseListAdapter<RecyclerView.ViewHolder, CreditsChallenge> {

    /**
     * View-type codes are compared against the value each CreditsChallenge returns from
     * getViewType. Any value other than 2 or 3 falls through to the default holder.
     */
    public static int TYPE_DEFAULT = 1;
    public static int TYPE_CHALLENGE = 2;
    public static int TYPE_SPECIAL = 3;

    private final ItemActionListener listener;
    private List<CreditsChallenge> challenges = new ArrayList<>(0);
    private final Context context;


    public ChallengeAdapter(final ItemActionListener listener, final Context context) {
        this.listener = listener;
        this.context = context;

    }

    @Override
    public void setItems(List<CreditsChallenge> challenges) {
        this.challenges = challenges;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return challenges.size();
    }

    @Override
    public int getItemViewType(int position) {
        return challenges.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch follows the holder class built in onCreateViewHolder. Type 2 builds a
        // PlaceholderViewHolder, so a type-2 item ends in the final branch. Type 3 builds an
        // AboutGemsViewHolder. Type 1, or any unknown type such as 7, gets a
        // CreditsChallengeViewHolder.
        if (holder instanceof CreditsChallengeViewHolder) {
            ((CreditsChallengeViewHolder) holder).bind(challenges.get(position));
        } else if(holder instanceof AboutGemsViewHolder) {
            ((AboutGemsViewHolder) holder).bind(challenges.get(position));
        } else {
            ((PlaceholderViewHolder) holder).bind(challenges.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == ChallengeAdapter.TYPE_CHALLENGE) {
            return PlaceholderViewHolder.create(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    listener,
                    context
            );
        } else if(viewType == ChallengeAdapter.TYPE_SPECIAL) {
            return AboutGemsViewHolder.create(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    listener,
                    context
                );
        }
        // Reached for TYPE_DEFAULT and for any code not matched above.
        return CreditsChallengeViewHolder.create(
                LayoutInflater.from(parent.getContext()),
                parent,
                listener,
                context
        );
    }
}
