/*
 * Adapts a News model to one of two data-bound row layouts and reports taps to an
 * ItemActionListener. create inflates the compact or the card binding and calls the matching
 * constructor, which registers this holder as click listener on a few views of that layout. bind
 * and bindAt push the model into whichever binding is set and flush it at once. onClick later
 * reads the model back from that same binding, so each callback carries the item bound last, its
 * getAdapterPosition() and an integer action code.
 */
package app.veldarex.viewholder;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.News;
import app.veldarex.databinding.ItemNewsHorizontalBinding;
import app.veldarex.databinding.ItemNewsBinding;

import com.remush.R;

/**
 * Holds exactly one of two bindings, card or compact, chosen at construction; the other field
 * stays null, and every method branches on which one is set.
 */
public class NewsItemViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener {

  private final ItemNewsBinding cardBinding;
  private final ItemNewsHorizontalBinding compactBinding;
  /**
   * May be null; every case in onClick checks it before calling, so a holder built without a
   * listener ignores clicks.
   */
  private final ItemActionListener listener;

  /**
   * Card constructor: the root, add and delete views are wired to onClick, which sorts clicks by
   * view id.
   */
  public NewsItemViewHolder(ItemNewsBinding itemNewsBinding,
      ItemActionListener itemListener) {
    super(itemNewsBinding.getRoot());
    this.cardBinding = itemNewsBinding;
    this.listener = itemListener;
    // Must stay null: bind, bindAt and onClick use a null check on each binding to decide which
    // layout this holder owns.
    this.compactBinding = null;
    cardBinding.rootLayout.setOnClickListener(this);
    cardBinding.addButton.setOnClickListener(this);
    cardBinding.deleteButton.setOnClickListener(this);
  }

  /**
   * Compact constructor: only the root and title views are wired to onClick, so clicks on other
   * views of this layout reach no handler here.
   */
  public NewsItemViewHolder(ItemNewsHorizontalBinding itemNewsBinding,
      ItemActionListener itemListener) {
    super(itemNewsBinding.getRoot());
    this.compactBinding = itemNewsBinding;
    this.listener = itemListener;
    this.cardBinding = null;
    compactBinding.rootLayout.setOnClickListener(this);
    compactBinding.titleView.setOnClickListener(this);
  }

  /**
   * compactView picks the binding type once; a holder never switches layout afterwards, so a view
   * type change needs a new holder.
   */
  public static NewsItemViewHolder create(LayoutInflater inflater,
      ViewGroup parent,
      ItemActionListener listener, boolean compactView) {

    if (compactView) {
      // attachToParent is false because RecyclerView attaches the row itself; parent only supplies
      // layout params for the inflated root.
      ItemNewsHorizontalBinding binding = ItemNewsHorizontalBinding.inflate(
          inflater, parent, false);
      return new NewsItemViewHolder(binding, listener);
    } else {
      ItemNewsBinding binding = ItemNewsBinding
          .inflate(inflater, parent, false);
      return new NewsItemViewHolder(binding, listener);
    }

  }

  /**
   * The model is stored under a different variable in each layout, article in the compact binding
   * and news in the card one, and onClick reads it back through getArticle or getNews.
   * executePendingBindings applies the values now rather than on the next frame, so a recycled row
   * does not briefly show the previous item.
   */
  public void bind(News model) {

    if (compactBinding != null) {
      compactBinding.setArticle(model);
      compactBinding.executePendingBindings();
    }

    if (cardBinding != null) {
      cardBinding.setNews(model);
      // Loading, expanded and read are always forced to true here, whatever the model holds.
      cardBinding.setLoading(true);
      cardBinding.setExpanded(true);
      cardBinding.setRead(true);
      cardBinding.executePendingBindings();
    }
  }

  /**
   * Position 0 is highlighted in the compact layout; enableClickEvents only reaches the card
   * binding, as its selected flag.
   */
  public void bindAt(News model, int layoutPosition,
      boolean enableClickEvents) {

    if (compactBinding != null) {
      compactBinding.setArticle(model);
      // Only layoutPosition 0 gives true; a recycled holder rebound at position 1 or later gets
      // false, which clears a highlight left from the top row.
      compactBinding.setHighlighted(layoutPosition == 0);
      compactBinding.executePendingBindings();
    }

    if (cardBinding != null) {
      cardBinding.setLoading(true);
      cardBinding.setExpanded(true);
      cardBinding.setRead(true);
      cardBinding.setNews(model);
      // selected just mirrors enableClickEvents; with false the card is bound unselected, but its
      // click listeners stay registered and onClick still delivers.
      cardBinding.setSelected(enableClickEvents);
      cardBinding.executePendingBindings();
    }

  }

  @Override
  public void onClick(View v) {

    // Logs an empty tag and message on every click.
    Log.v("", "");
    // An id that matches no case falls through the switch and does nothing.
    switch (v.getId()) {
      // Each case reports the bound item with getAdapterPosition() and a fixed action code; the
      // listener tells actions apart only by that code, so the numbers must match what it expects.
      case R.id.scoop_root:
        if (listener != null) {
          if (compactBinding != null) {
            // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) while an update is
            // pending or after the item was removed, and that value is passed on unchanged.
            listener.onItemAction(compactBinding.getArticle(),
                getAdapterPosition(),
                29);
          }
          if (cardBinding != null) {
            listener.onItemAction(cardBinding.getNews(),
                getAdapterPosition(),
                29);
          }

        }
        break;

      case R.id.text_view_tag:

        if (listener != null) {
          if (compactBinding != null) {
            // The tag action fires only when the item has a first tag, so the listener never
            // receives a null tag.
            if (compactBinding.getArticle().getFirstTag() != null) {
              listener.onItemAction(
                  compactBinding.getArticle().getFirstTag(),
                  getAdapterPosition(),
                  24);
            }
          }
          if (cardBinding != null) {
            // getNews() must be non-null here, since getFirstTag is called on it before the tag is
            // checked.
            if (cardBinding.getNews().getFirstTag() != null) {
              listener.onItemAction(
                  cardBinding.getNews().getFirstTag(),
                  getAdapterPosition(),
                  24);
            }
          }

        }

        break;
      // Share, like and comment send codes 12, 3 and 5 with the whole item as payload; the tag
      // case is the one whose payload is the first tag, not the item.
      case R.id.view_share:

        if (listener != null) {
          if (compactBinding != null) {
            listener.onItemAction(
                compactBinding.getArticle(),
                getAdapterPosition(),
                12);
          }
          if (cardBinding != null) {
            listener.onItemAction(
                cardBinding.getNews(),
                getAdapterPosition(),
                12);
          }
        }
        break;
      case R.id.view_like:

        if (listener != null) {
          if (compactBinding != null) {
            listener.onItemAction(
                compactBinding.getArticle(),
                getAdapterPosition(),
                3);
          }

          if (cardBinding != null) {
            listener.onItemAction(
                cardBinding.getNews(),
                getAdapterPosition(),
                3);
          }
        }

        break;
      case R.id.view_comment:

        if (listener != null) {
          if (compactBinding != null) {
            listener.onItemAction(
                compactBinding.getArticle(),
                getAdapterPosition(),
                5);
          }

          if (cardBinding != null) {
            listener.onItemAction(
                cardBinding.getNews(),
                getAdapterPosition(),
                5);
          }
        }
        break;
      // Add and delete exist only on the card layout, so the compact binding is not checked here.
      case R.id.view_add:
        if (listener != null) {
          if (cardBinding != null) {
            listener.onItemAction(
                cardBinding.getNews(),
                getAdapterPosition(),
                33);
          }
        }
        break;
      case R.id.imageView_delete:
        if (listener != null) {
          if (cardBinding != null) {
            listener.onItemAction(
                cardBinding.getNews(),
                getAdapterPosition(),
                2);
          }
        }
        break;
    }

  }

}
