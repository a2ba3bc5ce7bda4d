/*
 * Holds one effect entry as a data-binding observable bean that Gson and the DAO fill through
 * plain getters and setters. Only setPinned, setFavorite and setPremium call
 * notifyPropertyChanged. Views bound to those three properties therefore refresh as soon as they
 * change. A value changed through any other setter shows only when the view is bound again. No
 * method computes anything: each accessor reads or writes exactly one field.
 */
package app.veldarex.data.local.entity;

import androidx.databinding.BaseObservable;

import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.EffectAssetType;
import app.veldarex.data.enums.EffectCollectionGroup;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.models.EffectsCollection;

import com.google.gson.annotations.SerializedName;

public class EffectItem extends BaseObservable {

    @SerializedName(value = "id")
    private int id;

    private String slug;

    /**
     * A boxed Boolean that starts at false. It becomes null only if setPinned(null) is called, and
     * unboxing getPinned() would then throw NullPointerException.
     */
    private Boolean pinned = false;

    private boolean visible;
    private String name;
    private String hash;
    private boolean favorite;
    private boolean premium;
    /**
     * An int that stays 0 until setOrder is called.
     */
    private int order;

    private String thumbPath;

    private String thumbnailPath;

    private EffectAssetType type;

    private String previewPath;

    /**
     * Defaults to 0.0f until setScale assigns it. Nothing in this class derives it from other
     * fields.
     */
    private float scale;
    private Category category;
    private EffectsCollection collection;
    private EffectCollectionGroup collectionGroup;
    private String assetPath;
    private String description;
    private String iconPath;
    private StorageType storageType;
    private CollectionType collectionType;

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

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isPremium() {
        return premium;
    }

    public EffectsCollection getCollection() {
        return collection;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setType(EffectAssetType type) {
        this.type = type;
    }

    public void setCollectionGroup(EffectCollectionGroup collectionGroup) {
        this.collectionGroup = collectionGroup;
    }

    public void setCollection(EffectsCollection collection) {
        this.collection = collection;
    }

    public void setPinned(Boolean pinned) {
        this.pinned = pinned;
        // Tells observers registered through BaseObservable that a bound property changed, passing
        // its generated id. Without this call a view bound to the pinned state would not refresh
        // until it is bound again.
        notifyPropertyChanged(105);
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        // Notifies observers in the same way as setPinned, so a bound favorite indicator updates
        // immediately.
        notifyPropertyChanged(68);
    }

    public EffectCollectionGroup getCollectionGroup() {
        return collectionGroup;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
        // Notifies bound views of the premium change. Unlike most setters here, the change is
        // pushed to the view rather than waiting for the next bind.
        notifyPropertyChanged(122);
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setVisible(boolean visible) {
        // Plain assignment without notification. A bound view does not see the new visibility
        // until it is bound again.
        this.visible = visible;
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

    public Category getCategory() {
        return category;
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

    public void setCategory(Category category) {
        this.category = category;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStorageType(StorageType storageType) {
        this.storageType = storageType;
    }

    public int getOrder() {
        return order;
    }

    public float getScale() {
        return scale;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    // Accessors under the column names the gallery code uses; each reads or writes the field that
    // the DAO stores in that column (gifPath, mvColorPath, isDeleted, isDownloaded, collectionId,
    // collectionGroup).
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

    public void setDownloaded(boolean downloaded) {
        this.premium = downloaded;
    }

    public void setCollectionId(int collectionId) {
        this.order = collectionId;
    }

    public void setGroup(EffectCollectionGroup group) {
        this.collectionGroup = group;
    }
}
