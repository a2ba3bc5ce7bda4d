/*
 * Holds one swipe effect's server data read-only, plus two mutable flags that record its download
 * state on this device.
 */
package app.veldarex.data.models;

/**
 * One swipe effect: id, name, slug, content hash, preview and image paths, and its download state
 * on this device.
 */
public class SwipeFilters {

    private int id;
    private String name;
    private String slug;
    private String hash;
    private String preview;
    private String imagePath;
    private boolean downloaded;
    /**
     * A boolean, so it records only whether a download is under way, not how far it has got. It is
     * set apart from downloaded, and nothing here stops both flags from being true at once.
     */
    private boolean downloadProgress;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getHash() {
        return hash;
    }

    public String getPreview() {
        return preview;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public boolean isDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(boolean downloadProgress) {
        this.downloadProgress = downloadProgress;
    }
}
