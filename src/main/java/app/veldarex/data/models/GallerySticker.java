/*
 * Mutable holder for one sticker entry, laid out like the gallery gif model but carrying a
 * StickerResolutions set instead of GifResolutions. Fields hold an int id, name, slug, hash,
 * owning collection id and name, and two download flags; each has a getter and setter that pass
 * values through unchanged, so a field stays null or false until its setter runs.
 */
package app.veldarex.data.models;

public class GallerySticker {

    private int id;
    private String name;
    private String slug;
    private String hash;
    private String collectionId;
    private String collectionName;
    private StickerResolutions resolutions;
    /**
     * downloadProgress is a boolean, so it holds on or off, not a percentage.
     */
    private boolean isDownloaded, downloadProgress;

    public String getCollectionId() {
        return collectionId;
    }

    public String getCollectionName() {
        return collectionName;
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

    public StickerResolutions getResolutions() {
        return resolutions;
    }

    public String getSlug() {
        return slug;
    }

    public boolean isDownloadProgress() {
        return downloadProgress;
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setDownloadProgress(boolean downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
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

    /**
     * Keeps the passed object by reference; no copy is made.
     */
    public void setResolutions(StickerResolutions resolutions) {
        this.resolutions = resolutions;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

}
