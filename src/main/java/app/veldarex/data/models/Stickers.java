/*
 * Describes one sticker item: a drawable, its path and file name, a GIF flag, an optional duration
 * and a separate gif drawable. toString prints all of these fields.
 */
package app.veldarex.data.models;

import android.graphics.drawable.Drawable;

public class Stickers {

    public Drawable image;

    /**
     * No constructor sets this field. It stays null until setGif(Drawable) is called.
     */
    public Drawable gif;

    public String path;
    public boolean isGif;
    public String fileName;
    public long duration;


    /**
     * isGif is a boxed Boolean unboxed into the primitive field, so passing null throws
     * NullPointerException. duration stays 0 with this constructor.
     */
    public Stickers(Drawable drawable, String absolutePath, Boolean isGif, String name) {
        image = drawable;
        path = absolutePath;
        this.isGif = isGif;
        fileName = name;
    }

    /**
     * Same as the four-argument constructor, but also sets duration. A null isGif throws here too.
     */
    public Stickers(Drawable drawable, String absolutePath, Boolean isGif, String name, long duration) {
        image = drawable;
        path = absolutePath;
        this.isGif = isGif;
        fileName = name;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public String getFileName() {
        return fileName;
    }

    public Drawable getGif() {
        return gif;
    }

    public Drawable getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }

    public boolean isGif() {
        return isGif;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * This overload sets the gif drawable. The boolean overload below sets only the isGif flag,
     * and neither changes the other field.
     */
    public void setGif(Drawable gif) {
        this.gif = gif;
    }

    public void setGif(boolean gif) {
        isGif = gif;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Includes each drawable's own toString output and quotes path and fileName. Null values print
     * as null.
     */
    @Override
    public String toString() {
        return "Stickers{" +
                "image=" + image +
                ", gif=" + gif +
                ", path='" + path + '\'' +
                ", isGif=" + isGif +
                ", fileName='" + fileName + '\'' +
                ", duration=" + duration +
                '}';
    }
}
