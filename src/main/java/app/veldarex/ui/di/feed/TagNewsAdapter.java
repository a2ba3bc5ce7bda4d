/*
 * RecyclerView adapter for a mixed feed of TagNews items, where each item's type picks its row
 * layout. getItemViewType returns the item's own type when it is nonzero. onCreateViewHolder maps
 * type codes to holder classes and falls back to a news item holder. onBindViewHolder dispatches
 * on the created holder's class and passes the matching part of the item: news, profile, comment,
 * video, or the item itself. A single listener is passed to every holder whose create method takes
 * one.
 */
package app.veldarex.ui.di.feed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.base.BaseListAdapter;
import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.TagNews;
import app.veldarex.viewholder.CommentViewHolder;
import app.veldarex.viewholder.NewsViewHolder;
import app.veldarex.viewholder.NewsItemViewHolder;
import app.veldarex.viewholder.PeopleViewHolder;
import app.veldarex.viewholder.ScoopViewHolder;
import app.veldarex.viewholder.TagNewsListViewHolder;
import app.veldarex.viewholder.TagNewsViewHolder;
import app.veldarex.viewholder.SearchEmptyViewHolder;
import app.veldarex.viewholder.VideoActionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TagNewsAdapter extends BaseListAdapter<RecyclerView.ViewHolder, TagNews> {

    /**
     * Type codes compared against TagNews.getType() in onCreateViewHolder. 8 and 9 have no
     * constant, so they get the fallback holder.
     */
    public static int VIEW_TYPE_TAG = 1;
    public static int VIEW_TYPE_PROFILE = 2;
    public static int VIEW_TYPE_HEADER = 3;
    public static int VIEW_TYPE_DIVIDER = 4;
    public static int VIEW_TYPE_NEWS_PADDED = 5;
    public static int VIEW_TYPE_NEWS = 6;
    public static int VIEW_TYPE_COMMENT = 7;
    public static int VIEW_TYPE_VIDEO = 10;
    private final ItemActionListener listener;

    /**
     * Starts empty so getItemCount returns 0 before setItems is called.
     */
    private List<TagNews> items = new ArrayList<>(0);
    /**
     * Passed to each profile holder when it is created.
     */
    private String filter;

    public TagNewsAdapter(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setItems(List<TagNews> items) {
        // Keeps the caller's list itself rather than a copy. The whole list is then rebound.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item shifted from position 3 to 4 changes its id from
        // 3 to 4.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        TagNews item = items.get(position);
        // A type of 0 falls back to the base adapter's view type, which onCreateViewHolder turns
        // into a NewsItemViewHolder unless it equals one of the constants.
        if (item.getType() != 0) {
            return item.getType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides which part of the item is bound. For example, a type 5 item
        // yields a NewsViewHolder, which gets the news plus the item's padding flag. Comment rows
        // also get their position and whether they are last: with 5 items, position 4 passes true.
        if (holder instanceof NewsItemViewHolder) {
            ((NewsItemViewHolder) holder).bind(items.get(position).getNews());
        } else if (holder instanceof TagNewsListViewHolder) {
            ((TagNewsListViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof PeopleViewHolder) {
            ((PeopleViewHolder) holder).bind(items.get(position).getProfile(), false);
        } else if (holder instanceof TagNewsViewHolder) {
            ((TagNewsViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof SearchEmptyViewHolder) {
            ((SearchEmptyViewHolder) holder).bind(items.get(position));
        } else if (holder instanceof NewsViewHolder) {
            ((NewsViewHolder) holder).bind(items.get(position).getNews(), items.get(position).isPaddingLeftRight());
        } else if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).bind(items.get(position).getComment(), position, position == items.size() - 1);
        } else if (holder instanceof ScoopViewHolder) {
            ((ScoopViewHolder) holder).bind(items.get(position).getNews());
        } else if (holder instanceof VideoActionViewHolder) {
            ((VideoActionViewHolder) holder).bind(items.get(position).getVideo());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates from the parent's context, so rows use the host's theme.
        if (VIEW_TYPE_TAG == viewType) {
            return TagNewsListViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
        } else if (VIEW_TYPE_PROFILE == viewType) {
            // Profile holders receive the current filter value as it is when the holder is
            // created.
            return PeopleViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, filter, false);
        } else if (VIEW_TYPE_HEADER == viewType) {
            return TagNewsViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
        } else if (TagNewsAdapter.VIEW_TYPE_DIVIDER == viewType) {
            return SearchEmptyViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
        } else if (VIEW_TYPE_NEWS_PADDED == viewType) {
            return NewsViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
        } else if (VIEW_TYPE_VIDEO == viewType) {
            return VideoActionViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
        } else if (viewType == VIEW_TYPE_NEWS) {
            return ScoopViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
        } else if (viewType == VIEW_TYPE_COMMENT) {
            return CommentViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener);
        }
        // Any view type not listed above, including 8 and 9, gets a NewsItemViewHolder.
        return NewsItemViewHolder.create(LayoutInflater.from(parent.getContext()), parent, listener, false);
    }

}
