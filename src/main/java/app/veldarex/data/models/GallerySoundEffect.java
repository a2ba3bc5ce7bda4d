/*
 * Mutable holder for one sound effect entry with the same identity, collection and download-flag
 * fields as the gallery gif and sticker models, plus a path string and a VideoMetaData object in
 * place of a resolution set. Accessors store and return values as given, with no validation or
 * copying, so a caller holding the same metadata object sees any later change made through it.
 */
package app.veldarex.data.models;

public class GallerySoundEffect {

    private int id;
    private String slug;
    private String name;
    private String hash;
    private String collectionId;
    private String collectionName;
    private String path;
    private VideoMetaData metadata;
    /**
     * Both flags start false; downloadProgress is a yes-or-no marker rather than a count.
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

    public VideoMetaData getMetadata() {
        return metadata;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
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

    /**
     * Assigns isDownloaded; its getter is isDownloaded(), not a get-prefixed name.
     */
    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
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
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
