/*
 * Shows one News item through data binding and forwards taps on its content area and its comment,
 * like and share views to an ItemActionListener. The static factory inflates the layout, and the
 * constructor makes this holder the click listener for those four views. Bind must run before any
 * click so that getNews returns the item on screen. Each tap sends the item, its adapter position
 * and an integer action code.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.callbacks.ItemActionListener;
import app.veldarex.data.models.News;
import app.veldarex.databinding.ScoopCommentItemBinding;

import com.remush.R;

public class ScoopViewHolder extends RecyclerView.ViewHolder implements
    View.OnClickListener {

  private final ScoopCommentItemBinding binding;
  private final ItemActionListener listener;

  public ScoopViewHolder(ScoopCommentItemBinding itemNewsBinding,
      ItemActionListener itemListener) {
    super(itemNewsBinding.getRoot());
    this.binding = itemNewsBinding;
    this.listener = itemListener;
    binding.contentLayout.setOnClickListener(this);
    this.binding.includedHeader.commentView.setOnClickListener(this);
    this.binding.includedHeader.likeView.setOnClickListener(this);
    this.binding.includedHeader.shareView.setOnClickListener(this);
  }

  /**
   * Inflates without attaching to the parent, since RecyclerView adds the row view itself.
   */
  public static ScoopViewHolder create(LayoutInflater inflater,ViewGroup parent, ItemActionListener listener) {
    ScoopCommentItemBinding binding = ScoopCommentItemBinding.inflate(inflater,parent,false);
    return new ScoopViewHolder(binding, listener);
  }


  public void bind(News model) {

    binding.setNews(model);
    // Applies the binding now rather than on the next frame, so a recycled row never shows the
    // previous item's data.
    binding.executePendingBindings();

  }

  @Override
  public void onClick(View v) {

    // Codes match NewsItemViewHolder: 29 open, 12 share, 3 like, 5 comment, so listeners can treat
    // both holders alike.
    switch (v.getId()) {
      case R.id.scoop_root:
        if (listener != null) {
            // getAdapterPosition may be RecyclerView.NO_POSITION while the row is being removed,
            // and it is passed on unchanged.
            listener.onItemAction(binding.getNews(),
                getAdapterPosition(),
                29);
        }
        break;

      case R.id.view_share:

        if (listener != null) {
            listener.onItemAction(
                binding.getNews(),
                getAdapterPosition(),
                12);
        }
        break;
      case R.id.view_like:

        if (listener != null) {
            listener.onItemAction(
                binding.getNews(),
                getAdapterPosition(),
                3);
        }

        break;
      case R.id.view_comment:

        if (listener != null) {
            listener.onItemAction(
                binding.getNews(),
                getAdapterPosition(),
                5);
        }
        break;
    }

  }

}
