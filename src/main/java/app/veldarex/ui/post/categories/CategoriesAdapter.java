/*
 * Shows category names from a list of TrendingTag in a grid, marking the one equal to the selected
 * name with a visible image. A card tap sends the bare name string, not the TrendingTag, to the
 * listener with action code 69. On recycle each holder is unbound so its mark, text and click
 * handler do not carry over to the next item.
 */
package app.veldarex.ui.post.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TrendingTag;
import app.veldarex.databinding.ItemCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public class CategoriesAdapter extends BaseListAdapter<RecyclerView.ViewHolder, TrendingTag> {

    private final ItemActionListener listener;
    private List<TrendingTag> tags = new ArrayList<>(0);
    private String selectedTag;

    public CategoriesAdapter(ItemActionListener listener, String selectedTag) {
        this.listener = listener;
        this.selectedTag = selectedTag;
    }

    @Override
    public void setItems(List<TrendingTag> items) {
        // Keeps the given list by reference and redraws every row; there is no diffing.
        this.tags = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every '#' is removed before the exact, case-sensitive comparison, e.g. "#travel" becomes
        // "travel" and matches a selectedTag of "travel"; a null selectedTag never matches.
        String tag = this.tags.get(position).getName().replaceAll("#", "");
        boolean isSelected = false;

        if (tag.equals(selectedTag)) {
            isSelected = true;
        }

        ((CategoryViewHolder)holder).bind(tag, isSelected);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CategoryViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((CategoryViewHolder) holder).unbind();
        super.onViewRecycled(holder);
    }

    private static final class CategoryViewHolder extends RecyclerView.ViewHolder {

        private final ItemCategoryBinding binding;
        private final ItemActionListener listener;

        CategoryViewHolder(ItemCategoryBinding binding, ItemActionListener itemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = itemClickListener;
        }

        public static RecyclerView.ViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
            return new CategoryViewHolder(ItemCategoryBinding.inflate(inflater, parent, false), listener);
        }

        public void bind(String tag, boolean showSelected) {
            binding.image.setVisibility(showSelected ? View.VISIBLE : View.GONE);
            binding.title.setText(tag);
            // The lambda captures the stripped name, so the listener receives the same text shown
            // on the card; the position is read at click time, not at bind time.
            binding.cardView.setOnClickListener(v -> listener.onItemAction(tag, getAdapterPosition(), 69));
        }

        public void unbind() {
            // Hides the selection mark so a reused card starts unselected.
            binding.image.setVisibility(View.GONE);
            binding.title.setText("");
            binding.cardView.setOnClickListener(null);
        }
    }
}
