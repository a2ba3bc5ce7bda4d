/*
 * Shows a tag's news as a horizontally scrolling row. bind stores the tag news item in the binding
 * and attaches a new NewsAdapter that shares this holder's listener, so actions on inner list
 * items reach the same callback as the row's own see-more action. The included header is hidden
 * once, in the constructor.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.adapter.NewsAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TagNews;
import app.veldarex.databinding.ItemNewsHorizontalScrollBinding;

import com.remush.R;

public class TagNewsListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final ItemNewsHorizontalScrollBinding binding;
    private final ItemActionListener listener;

    public TagNewsListViewHolder(ItemNewsHorizontalScrollBinding p_newsItemBinding5, ItemActionListener p_listener) {
        super(p_newsItemBinding5.getRoot());
        binding = p_newsItemBinding5;

        listener = p_listener;

        // Hidden only here, and bind never changes it, so every row from this holder stays without
        // a header.
        binding.header.getRoot().setVisibility(View.GONE);
    }

    public static TagNewsListViewHolder create(LayoutInflater inflater, ViewGroup parent, ItemActionListener listener) {

        ItemNewsHorizontalScrollBinding newsItemBinding5 = ItemNewsHorizontalScrollBinding.inflate(inflater, parent, false);
        return new TagNewsListViewHolder(newsItemBinding5, listener);
    }


    public void bind(TagNews p_item) {
        binding.setNewsItem(p_item);

        // A new adapter replaces the previous one on every bind, so no adapter state carries over
        // between recycled rows.
        NewsAdapter newsAdapter = new NewsAdapter(listener, true);
        binding.recyclerView.setAdapter(newsAdapter);

        // Applies the new item at once rather than on the next frame.
        binding.executePendingBindings();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_see_more:
                // Reads the item back from the binding, so it is the one set by the last bind, and
                // reports it with action code 26.
                TagNews tagNews = binding.getNewsItem();
                if (listener != null)
                    listener.onItemAction(tagNews, getAdapterPosition(), 26);
                break;
            default:
                break;
        }

    }
}
