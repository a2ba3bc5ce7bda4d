/*
 * Holds the header row of the gallery preview list, inflated from its binding without attaching to
 * the parent so RecyclerView can attach it itself. bind passes the collection name and item count
 * into the layout's binding variables, which the layout renders.
 */
package app.veldarex.ui.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.veldarex.databinding.ItemGalleryCollectionNameBinding;

public class CollectionViewHolder extends RecyclerView.ViewHolder {


    private final ItemGalleryCollectionNameBinding binding;

    public CollectionViewHolder(ItemGalleryCollectionNameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static CollectionViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        ItemGalleryCollectionNameBinding binding =ItemGalleryCollectionNameBinding.inflate(inflater, parent, false);
        return new CollectionViewHolder(binding);
    }

    public void bind(String name, int totalItems) {
         binding.setName(name);
         binding.setItemsCount(totalItems);

    }
}
