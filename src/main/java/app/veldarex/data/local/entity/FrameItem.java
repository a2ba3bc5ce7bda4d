/*
 * Holds one frame entry as a data-binding observable bean that Gson and the DAO fill through
 * getters and setters. favorite and premium are boxed Booleans with no default, so getFavorite and
 * getPremium return null until they are set, while pinned starts at false. Only setPremium and
 * setFavorite notify bound views. Unlike in EffectItem, setPinned here only stores its value. The
 * frameId value is kept apart from id, and each has its own JSON key.
 */
package app.veldarex.data.local.entity;

import androidx.databinding.BaseObservable;

import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.models.FramesCollection;

import com.google.gson.annotations.SerializedName;

public class FrameItem extends BaseObservable {

    /**
     * JSON key "id". This is the entry's own id, distinct from frameId below.
     */
    @SerializedName(value = "id")
    private int id;
    private String slug;
    /**
     * Starts at false. It is set through setPinned, which sends no change notification.
     */
    private Boolean pinned = false;

    /**
     * No initializer, so favorite is null until it is set. Callers that unbox getFavorite() must
     * handle the null case.
     */
    private Boolean favorite;
    /**
     * Also null until set, so getPremium() needs the same null check as getFavorite().
     */
    private Boolean premium;

    private String name;
    private String hash;
    /**
     * Mapped to the JSON key "frameId". getFrameId returns this field, never id, so the two ids
     * can differ.
     */
    @SerializedName(value = "frameId")
    private int frameId;
    private int order;

    private String description;
    private EffectAssetType type;
    private String previewPath;
    private StorageType storageType;
    private String iconPath;
    private String thumbnailPath;
    private String thumbPath;
    private String assetPath;
    private String imagePath;
    private CollectionType collectionType;
    /**
     * Defaults to 0.0f until it is assigned.
     */
    private float scale;
    private FramesCollection collection;
    private boolean visible;

    public String getAssetPath() {
        return assetPath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getDescription() {
        return description;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public Boolean getPinned() {
        return pinned;
    }

    public FramesCollection getCollection() {
        return collection;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
        // Passes a generated property id to BaseObservable so that views bound to premium refresh.
        // A null argument is stored and reported like any other value.
        notifyPropertyChanged(122);
    }

    public void setType(EffectAssetType type) {
        this.type = type;
    }

    public void setCollection(FramesCollection collection) {
        this.collection = collection;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
        // Notifies bound views of the favorite change. Passing null clears the flag back to its
        // unset state.
        notifyPropertyChanged(68);
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    /**
     * Stores the value without notifying observers, so a bound pinned indicator changes only when
     * the view is bound again.
     */
    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setFrameId(int frameId) {
        this.frameId = frameId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public CollectionType getCollectionType() {
        return collectionType;
    }

    public String getHash() {
        return hash;
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public StorageType getStorageType() {
        return storageType;
    }

    public EffectAssetType getType() {
        return type;
    }

    public void setCollectionType(CollectionType collectionType) {
        this.collectionType = collectionType;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStorageType(StorageType storageType) {
        this.storageType = storageType;
    }

    public boolean isVisible() {
        return visible;
    }

    public Boolean getPremium() {
        return premium;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public float getScale() {
        return scale;
    }

    public int getFrameId() {
        return frameId;
    }

    // Accessors under the column names the gallery code uses; each reads or writes the field that
    // the DAO stores in that column (gifPath, mvColorPath, isDeleted, collectionId).
    public void setGifPath(String gifPath) {
        this.assetPath = gifPath;
    }

    public void setMvPath(String mvPath) {
        this.thumbPath = mvPath;
    }

    public boolean isDeleted() {
        return visible;
    }

    public void setDeleted(boolean deleted) {
        this.visible = deleted;
    }

    public void setCollectionId(int collectionId) {
        this.order = collectionId;
    }
}
