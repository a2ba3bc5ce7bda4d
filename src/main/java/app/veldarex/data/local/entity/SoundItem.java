/*
 * Holds one sound entry as a data-binding observable bean, with a soundId kept apart from id. A
 * VideoMetaData object supplies the duration from which getSoundDuration builds a display string.
 * Four setters notify bound views: premium, favorite, play count and name. All other setters only
 * store their value. The fields at the end (playButton and the download, in-progress and deletion
 * flags) are plain values whose setters send no notification.
 */
package app.veldarex.data.local.entity;

import androidx.databinding.BaseObservable;

import app.veldarex.data.enums.CollectionType;
import app.veldarex.data.enums.StorageType;
import app.veldarex.data.models.SoundEffectsCollection;
import app.veldarex.data.models.VideoMetaData;

import com.google.gson.annotations.SerializedName;

public class SoundItem extends BaseObservable {

    @SerializedName(value = "id")
    private int id;

    /**
     * JSON key "soundId". This id is independent of the entry id above.
     */
    @SerializedName(value = "soundId")
    private int soundId;

    /**
     * Starts at 0. setPlayCount notifies bound views whenever it changes.
     */
    private int playCount = 0;

    private VideoMetaData metadata;

    private boolean premium;

    private String slug;

    private String hash;

    private String author;

    private String previewPath;

    private String iconPath;

    private String name;

    private boolean visible;

    private boolean favorite;

    private int order;

    private StorageType storageType;

    private CollectionType collectionType;

    private SoundEffectsCollection collection;

    public int getSoundId() {
        return soundId;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public SoundEffectsCollection getCollection() {
        return collection;
    }

    public void setCollection(SoundEffectsCollection collection) {
        this.collection = collection;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
        // Notifies observers through BaseObservable with a generated property id so that bound
        // premium views refresh.
        notifyPropertyChanged(122);
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setFavorite(boolean favorite)  {
        this.favorite = favorite;
        notifyPropertyChanged(68);
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
        // Bound play-count text refreshes right after this call, because the change is reported to
        // observers.
        notifyPropertyChanged(163);
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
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

    public VideoMetaData getMetadata() {
        return metadata;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Builds a clock-style string from metadata.duration, treated as seconds. At one minute or
     * more it gives the minutes unpadded and the seconds truncated and padded to two digits: 125.4
     * gives 2 and 5, so "2:05". Under a minute it rounds and prefixes "00:", so 9.4 gives "00:09"
     * and 42 gives "00:42". A null metadata or a null duration gives "".
     */
    public String getSoundDuration() {
        if (metadata != null && metadata.duration != null) {
            // The int cast truncates, so 119.9 still counts as 1 minute.
            int minutes = (int) (metadata.duration / 60);
            // Float remainder, then truncation: 119.9 % 60 is about 59.9, which gives 59.
            int seconds = (int) (metadata.duration % 60);
            if (minutes > 0) {
                return minutes + (seconds < 10 ? ":0" : ":") + seconds;
            } else {
                // Math.round on a float returns an int and rounds half up, so 9.5 becomes 10 and
                // takes the two-digit branch as "00:10".
                int intValue = Math.round(metadata.duration);
                if (intValue < 10) {
                    return "00:0" + intValue;
                } else {
                    return "00:" + intValue;
                }
            }

        } else {
            return "";
        }
    }

    public StorageType getStorageType() {
        return storageType;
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

    public void setMetadata(VideoMetaData metadata) {
        this.metadata = metadata;
    }

    public void setName(String name) {
        this.name = name;
        // Reports the name change to observers, so bound name text updates without a rebind.
        notifyPropertyChanged(127);
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setStorageType(StorageType storageType) {
        this.storageType = storageType;
    }

    public String getAuthor() {
        return author;
    }

    public String getIconPath() {
        return iconPath;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    // Columns of the table that the DAO implementation reads and writes.
    private int playButton;
    private boolean isDownloaded;
    private boolean downloadInProgress;
    private boolean isDeleted;

    public int getPlayButton() {
        return playButton;
    }

    public void setPlayButton(int playButton) {
        this.playButton = playButton;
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
