/*
 * Describes one entry in the filter picker and links it to the camera filter type it applies. It
 * extends BaseObservable, but no setter calls notifyPropertyChanged, so a bound view sees new
 * values only when it rebinds.
 */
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
    /**
     * Has a getter but no setter, so it keeps whatever value the object was filled with;
     * collectionName, in contrast, has a setter but no getter.
     */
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

    private app.veldarex.video.FilterFactory.FilterType type;

    /** The camera filter this entry applies. */
    public app.veldarex.video.FilterFactory.FilterType getType() {
        return type;
    }

    public void setType(app.veldarex.video.FilterFactory.FilterType type) {
        this.type = type;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
