/*
 * Binds a TagNews item into an empty search result row. create inflates the layout without
 * attaching it, and bind hands the item and its empty view model to the binding.
 */
package app.veldarex.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.data.models.TagNews;
import app.veldarex.databinding.ItemSearchEmptyBinding;

/**
 * Holder with no click handling that shows a tag's news inside an empty-state layout.
 */
public class SearchEmptyViewHolder extends RecyclerView.ViewHolder {

  private final ItemSearchEmptyBinding binding;

  public SearchEmptyViewHolder(ItemSearchEmptyBinding itemSearchEmptyBinding) {
    super(itemSearchEmptyBinding.getRoot());
    this.binding = itemSearchEmptyBinding;
  }


  public static SearchEmptyViewHolder create(LayoutInflater inflater, ViewGroup parent) {
    ItemSearchEmptyBinding binding = ItemSearchEmptyBinding
        .inflate(inflater,parent,false);

    return new SearchEmptyViewHolder(binding);
  }

  public void bind(TagNews model) {
    // Empty view model is set before the binding runs its pending updates, so both land in the
    // same pass.
    binding.emptyView.setViewModel(model.getEmptyViewModel());
    binding.setTagNews(model);
    binding.executePendingBindings();
  }

}
