/*
 * Holds one sticker entry as a data-binding observable bean that Gson and the DAO fill through
 * getters and setters. Only setPremium and setFavorite notify bound views, and every other setter
 * just stores its value. Image locations come in several forms: thumb, preview, icon and
 * thumbnail, plus local high-res, low-res and remote high-res paths. Each form is a separate
 * field, so setting one leaves the others unchanged. Download, in-progress and deletion flags sit
 * beside them as plain values.
 */
package app.veldarex.data.local.entity;

import androidx.databinding.BaseObservable;

import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.StickerAssetType;
import app.veldarex.data.enums.StickerType;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.models.StickersCollection;

import com.google.gson.annotations.SerializedName;

public class StickerItem extends BaseObservable {

    /**
     * JSON key "id". No other field here has a fixed JSON key, so theirs follow the Gson naming
     * policy.
     */
    @SerializedName(value = "id")
    private int id;

    private String name;
    private String hash;

    private boolean favorite;
    private boolean premium;

    private int order;

    /**
     * A StickerType written by both setType and setStickerType. It is separate from assetType,
     * which holds a StickerAssetType.
     */
    private StickerType type;
    private String thumbPath;
    private String previewPath;
    private String iconPath;

    private String thumbnailPath;

    private StorageType storageType;
    private CollectionType collectionType;
    private StickersCollection collection;
    private StickerAssetType assetType;

    /**
     * Plain boolean that defaults to false. setVisible changes it without notifying bound views.
     */
    private boolean visible;

    public String getIconPath() {
        return iconPath;
    }


    public boolean isPremium() {
        return premium;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public StickerAssetType getAssetType() {
        return assetType;
    }


    public void setOrder(int order) {
        this.order = order;
    }

    public void setAssetType(StickerAssetType assetType) {
        this.assetType = assetType;
    }

    public void setType(StickerType type) {
        this.type = type;
    }

    public void setCollection(StickersCollection collection) {
        this.collection = collection;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
        // Notifies observers with a generated property id so that premium badges bound to this
        // item refresh.
        notifyPropertyChanged(122);
    }

    public StickersCollection getCollection() {
        return collection;
    }


    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        // Reports the favorite change to observers, so a bound toggle updates immediately.
        notifyPropertyChanged(68);
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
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

    public StorageType getStorageType() {
        return storageType;
    }

    public StickerType getType() {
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

    public void setName(String name) {
        this.name = name;
    }


    public void setStorageType(StorageType storageType) {
        this.storageType = storageType;
    }

    public int getOrder() {
        return order;
    }


    public String getPreviewPath() {
        return previewPath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public boolean isVisible() {
        return visible;
    }


    public String getThumbnailPath() {
        return thumbnailPath;
    }

    // Columns of the table that the DAO implementation reads and writes.
    private String remoteHighResPath;
    /**
     * High-res and low-res are separate local paths from the remote high-res one. The DAO sets
     * each on its own.
     */
    private String highResPath;
    private String lowResPath;
    private boolean isDownloaded;
    private boolean downloadInProgress;
    private boolean isDeleted;

    public String getRemoteHighResPath() {
        return remoteHighResPath;
    }

    public void setRemoteHighResPath(String remoteHighResPath) {
        this.remoteHighResPath = remoteHighResPath;
    }

    public String getHighResPath() {
        return highResPath;
    }

    public void setHighResPath(String highResPath) {
        this.highResPath = highResPath;
    }

    public String getLowResPath() {
        return lowResPath;
    }

    public void setLowResPath(String lowResPath) {
        this.lowResPath = lowResPath;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public boolean isDownloadInProgress() {
        return downloadInProgress;
    }

    public void setDownloadInProgress(boolean downloadInProgress) {
        this.downloadInProgress = downloadInProgress;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setStickerType(StickerType type) {
        // Delegates instead of assigning directly, so both entry points always store into the same
        // field through one path.
        setType(type);
    }

    /** The name of the collection the sticker was listed in (not stored). */
    private transient String collectionName;

    /**
     * Returns null unless setCollectionName was called on this instance, because Gson skips
     * transient fields by default and never fills this one.
     */
    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    /** The collection's id is the field the DAO stores in the collectionId column (order). */
    public int getCollectionId() {
        return order;
    }

    public void setCollectionId(int collectionId) {
        this.order = collectionId;
    }
}
