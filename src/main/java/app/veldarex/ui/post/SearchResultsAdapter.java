/*
 * Shows a mixed list of suggestion items, trending tags and profiles, using one
 * SearchResultViewHolder type for all of them. The adapter keeps the list it is given by reference
 * and never copies it, so an owner that changes the list must call the notify methods itself. On
 * recycle both binding variables are cleared, which the holder's click logic depends on.
 */
package app.veldarex.ui.post;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.Profile;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.databinding.PostMentionItemBinding;

import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ItemActionListener listener;
    private List<? extends com.linkedin.android.spyglass.suggestions.interfaces.Suggestible> items;
    private Context context;

    public SearchResultsAdapter(ItemActionListener listener, Context context, boolean fromHomeScreen,
                                List<? extends com.linkedin.android.spyglass.suggestions.interfaces.Suggestible> items) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    public SearchResultsAdapter(ItemActionListener listener, Context context, boolean fromHomeScreen,
                                List<? extends com.linkedin.android.spyglass.suggestions.interfaces.Suggestible> items,
                                String selectTag) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        if (items.get(position) instanceof TrendingTag) {
            return ((TrendingTag) items.get(position)).getSlug().hashCode();
        } else if (items.get(position) instanceof Profile) {
            return ((Profile) items.get(position)).getUserId().hashCode();
        } else {
            return -1L;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        com.linkedin.android.spyglass.suggestions.interfaces.Suggestible item = items.get(position);
        // Items of any other Suggestible type are left unbound, so their row keeps whatever it
        // last showed.
        if (item instanceof TrendingTag || item instanceof Profile) {

            // A failure while binding one item is printed and swallowed, so a single bad row does
            // not stop the list from drawing.
            try {

                if (item instanceof TrendingTag) {
                    TrendingTag tag = (TrendingTag) item;
                    ((SearchResultViewHolder) holder).bindTrendingTag(tag);
                } else {
                    Profile user = (Profile) item;
                    ((SearchResultViewHolder) holder).bindProfile(user);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, since both kinds share one layout.
        return SearchResultViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, context);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        PostMentionItemBinding binding = ((SearchResultViewHolder) holder).getBinding();
        // Clearing both the tag and the profile matters because the holder reports the tag first
        // when one is set; without this, a row reused for a profile could report an old tag.
        binding.setTag(null);
        binding.setProfile(null);
    }
}
