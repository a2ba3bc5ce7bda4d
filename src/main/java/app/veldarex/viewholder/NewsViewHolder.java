/*
 * Binds a News article and an expanded flag to a row, and reports taps on its root layout to the
 * listener with code 30. The root layout is wired once when the holder is built, and onClick
 * filters by view id before anything is sent.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.News;
import app.veldarex.databinding.ItemArticleBinding;

import com.remush.R;

public class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemArticleBinding binding;
    private final ItemActionListener listener;

    public NewsViewHolder(final ItemArticleBinding binding, ItemActionListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.binding.rootLayout.setOnClickListener(this);
    }

    public static NewsViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {
        ItemArticleBinding itemBinding = ItemArticleBinding.inflate(inflater, parent, false);
        return new NewsViewHolder(itemBinding, listener);
    }

    /**
     * The expanded flag comes from the caller, so the adapter keeps track of which rows are open.
     * Pending bindings run at once, so the views show the new values immediately.
     */
    public void bind(News news, boolean expanded) {
        binding.setArticle(news);
        binding.setExpanded(expanded);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        ItemActionListener listener = this.listener;
        // Taps whose view id is not article_root, and taps when there is no listener, are dropped.
        if (id != R.id.article_root || listener == null) {
            return;
        }
        // Sends the bound article and the current adapter position.
        listener.onItemAction(this.binding.getArticle(), getAdapterPosition(), 30);
    }
}
