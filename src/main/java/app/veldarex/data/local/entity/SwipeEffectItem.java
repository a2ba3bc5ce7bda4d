/*
 * Holds one swipe-effect entry as a plain bean that Gson and the DAO fill. Unlike EffectItem,
 * FrameItem, SoundItem and StickerItem, it does not extend BaseObservable. None of its setters
 * notify views, so a bound view shows changes only after it is bound again. Its collection is kept
 * in two forms: a SwipeEffectsCollection object and a separate collectionId integer. These are set
 * independently, so nothing in this class keeps them consistent. Image, preview-gif, download and
 * deletion data sit alongside as plain fields.
 */
package app.veldarex.data.local.entity;

import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.models.SwipeEffectsCollection;

import com.google.gson.annotations.SerializedName;

public class SwipeEffectItem {

    @SerializedName(value = "id")
    private int id;

    private String name;

    private StorageType storageType;

    private boolean favorite;
    private boolean premium;

    /**
     * A plain int that defaults to 0. It is unrelated to collectionId below.
     */
    private int order;

    private String thumbPath;
    private String previewPath;
    private String iconPath;

    private String assetPath;
    private String thumbnailPath;


    private CollectionType collectionType;
    /**
     * Set through setCollection only. setCollectionId never touches it.
     */
    private SwipeEffectsCollection collection;

    private boolean visible;

    public SwipeEffectsCollection getCollection() {
        return collection;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setCollectionType(CollectionType collectionType) {
        this.collectionType = collectionType;
    }

    public void setStorageType(StorageType storageType) {
        this.storageType = storageType;
    }

    public void setCollection(SwipeEffectsCollection collection) {
        this.collection = collection;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }


    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getOrder() {
        return order;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setPremium(boolean premium) {
        // Plain assignment with no change notification, because this class is not observable.
        this.premium = premium;
    }

    public CollectionType getCollectionType() {
        return collectionType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setAssetPath(String assetPath) {
        this.assetPath = assetPath;
    }

    public int getId() {
        return id;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public String getName() {
        return name;
    }

    public String getAssetPath() {
        return assetPath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public StorageType getStorageType() {
        return storageType;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isPremium() {
        return premium;
    }

    // Columns of the table that the DAO implementation reads and writes.
    private String slug;
    /**
     * A field separate from previewPath, so setting one leaves the other as it was.
     */
    private String previewGif;
    private String hash;
    private String imagePath;
    /**
     * Kept apart from imagePath. The DAO must set the local and remote paths separately.
     */
    private String remoteImagePath;
    /**
     * Independent of both collection and order. Setting one leaves the others unchanged.
     */
    private int collectionId;
    private boolean isDownloaded;
    private boolean downloadInProgress;
    private boolean isDeleted;

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getPreviewGif() {
        return previewGif;
    }

    public void setPreviewGif(String previewGif) {
        this.previewGif = previewGif;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getRemoteImagePath() {
        return remoteImagePath;
    }

    public void setRemoteImagePath(String remoteImagePath) {
        this.remoteImagePath = remoteImagePath;
    }

    public int getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(int collectionId) {
        this.collectionId = collectionId;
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
}
