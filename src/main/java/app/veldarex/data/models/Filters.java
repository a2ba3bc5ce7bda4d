package app.veldarex.data.models;

import androidx.databinding.BaseObservable;

/**
 * A camera filter shown in the filter list: name, collection, preview image and whether it is
 * selected.
 */
public class Filters extends BaseObservable {

    private String name;
    private String collectionName;
    private String imageUrl;
    private boolean selected;

    public boolean getSelected() {
        return selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
