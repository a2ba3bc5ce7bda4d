/*
 * Carries a video's three preview paths and implements Parcelable so they can be passed between
 * Android components. image is also public, so it can be changed directly as well as through
 * setImage.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Preview images of a video: the still image path, the animated preview and the image made for
 * the video-on-demand view.
 */
public class Thumbnails implements Parcelable {

    public String image;
    private String gif;
    private String vodImage;

    public Thumbnails() {
    }

    protected Thumbnails(Parcel in) {
        // Reads image, gif and then vodImage, the order writeToParcel writes them. Parcel values
        // are matched by position, not by name, so adding or reordering a field means changing
        // both methods together, or the values would land in the wrong fields.
        image = in.readString();
        gif = in.readString();
        vodImage = in.readString();
    }

    public static final Creator<Thumbnails> CREATOR = new Creator<Thumbnails>() {
        @Override
        public Thumbnails createFromParcel(Parcel in) {
            return new Thumbnails(in);
        }

        @Override
        public Thumbnails[] newArray(int size) {
            return new Thumbnails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(gif);
        dest.writeString(vodImage);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGif() {
        return gif;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public String getVodImage() {
        return vodImage;
    }

    public void setVodImage(String vodImage) {
        this.vodImage = vodImage;
    }
}
