/*
 * Describes one media item: its type, path, thumbnails and thumbnail image, owning profile, id,
 * template flag, and HLS and VOD paths. It is serialized as a Parcelable, and writeToParcel and
 * the Parcel constructor walk the same field sequence, starting with the template flag, so the two
 * must change together. setThumbnails keeps thumbnailImage in step with the thumbnails object.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ParentMedia implements Parcelable {

    private String type;
    private String path;
    private Thumbnails thumbnails;
    private String thumbnailImage;
    private Profile profile;
    private Integer id;
    private boolean isTemplate = false;
    private String hlsVideoPath;

    private String vodPath;

    public String getVodPath() {
        return vodPath;
    }

    public void setVodPath(String vodPath) {
        this.vodPath = vodPath;
    }

    public String getHlsVideoPath() {
        return hlsVideoPath;
    }

    public void setHlsVideoPath(String hlsVideoPath) {
        this.hlsVideoPath = hlsVideoPath;
    }

    /**
     * Order must mirror writeToParcel exactly; a mismatch misreads every later field.
     */
    protected ParentMedia(Parcel in) {
        isTemplate = in.readByte() != 0;
        type = in.readString();
        path = in.readString();
        thumbnails = in.readParcelable(Thumbnails.class.getClassLoader());
        thumbnailImage = in.readString();
        profile = in.readParcelable(Profile.class.getClassLoader());
        id = in.readInt();
        hlsVideoPath = in.readString();
        vodPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isTemplate ? 1 : 0));
        dest.writeString(type);
        dest.writeString(path);
        dest.writeParcelable(thumbnails, flags);
        dest.writeString(thumbnailImage);
        dest.writeParcelable(profile, flags);
        // id is unboxed to a plain int here, so it must be set before the object is parcelled; the
        // reader always gets a non-null Integer back.
        dest.writeInt(id);
        dest.writeString(hlsVideoPath);
        dest.writeString(vodPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ParentMedia> CREATOR = new Creator<ParentMedia>() {
        @Override
        public ParentMedia createFromParcel(Parcel in) {
            return new ParentMedia(in);
        }

        @Override
        public ParentMedia[] newArray(int size) {
            return new ParentMedia[size];
        }
    };

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean getTemplate() {
        return isTemplate;
    }

    public void setTemplate(boolean template) {
        isTemplate = template;
    }

    public Thumbnails getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(Thumbnails thumbnails) {
        // Copies the image out of the new thumbnails before storing them, so thumbnailImage
        // matches the latest thumbnails; the argument must be non-null.
        thumbnailImage = thumbnails.getImage();
        this.thumbnails = thumbnails;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
