/*
 * Mutable holder for one gif entry: its numeric id, name, slug, hash, the id and name of the
 * collection it belongs to, a GifResolutions set, and two flags. Every field is private and
 * reached only through the paired getters and setters below, which pass values in and out with no
 * checks, so nulls go through unchanged.
 */
package app.veldarex.data.models;

public class GalleryGif {

    private int id;
    private String name;
    private String slug;
    private String hash;
    private String collectionId;
    private String collectionName;
    private GifResolutions resolutions;
    /**
     * Both flags are plain booleans that start as false, so downloadProgress records only on or
     * off, not an amount.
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

    public GifResolutions getResolutions() {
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

    /**
     * Writes the isDownloaded field, since the parameter name drops the prefix.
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

    public void setName(String name) {
        this.name = name;
    }

    public void setResolutions(GifResolutions resolutions) {
        this.resolutions = resolutions;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
