/*
 * Media entry with a cover, paths, title, description and flags. The no-argument constructor
 * leaves every field without an initializer null. The longer constructor sets path, title and
 * duration.
 */
package sdk.model;

import android.graphics.Bitmap;

public class MediaItem {

    public Bitmap cover;
    public String path;
    public String title;
    public long duration = 0;
    public boolean visible = false;
    public String description = "";
    public String videoPath;
    public String name;
    public boolean exists = false;

    public MediaItem() {
    }

    public MediaItem(String path, String title, String description,
                     long fileSize, long createdAt, long duration) {
        this.title = title;
        this.path = path;
        this.duration = duration;
    }
}
