/*
 * Record of a video id, name, creation-time string and Thumbnails object; only name has a setter,
 * and the other package-private fields are read-only from outside the package.
 */
package app.veldarex.data.models;

public class GemsMeta {
    int videoId;
    String name;
    String createdAt;
    Thumbnails thumbnail;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getName() {
        return name;
    }

    public Thumbnails getThumbnail() {
        return thumbnail;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
