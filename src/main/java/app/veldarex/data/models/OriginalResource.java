/*
 * Describes the sound behind a video and implements Parcelable so it can be passed between Android
 * components. Its fields are public, and most also have setters. Data leaves through writeToParcel
 * and comes back through the Parcel constructor, and both must keep the same field order.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The original sound of a video: the audio and the user who published it.
 */
public class OriginalResource implements Parcelable {

    public int id;
    public String name;
    public String path;
    public String displayName;
    public String username;
    public String userId;
    public boolean hasUserLiked;

    public OriginalResource() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, name, path,
     * displayName, username, userId and then hasUserLiked. Adding a field means adding it at the
     * same position in both places.
     */
    protected OriginalResource(Parcel in) {
        id = in.readInt();
        name = in.readString();
        path = in.readString();
        displayName = in.readString();
        username = in.readString();
        userId = in.readString();
        // A boolean travels as one byte, and any non-zero byte reads back as true.
        hasUserLiked = in.readByte() != 0;
    }

    public static final Creator<OriginalResource> CREATOR = new Creator<OriginalResource>() {
        @Override
        public OriginalResource createFromParcel(Parcel in) {
            return new OriginalResource(in);
        }

        @Override
        public OriginalResource[] newArray(int size) {
            return new OriginalResource[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(path);
        dest.writeString(displayName);
        dest.writeString(username);
        dest.writeString(userId);
        // Writes 1 for true and 0 for false, which the read above turns back into the same
        // boolean.
        dest.writeByte((byte) (hasUserLiked ? 1 : 0));
    }

    public String getPath() {
        return path;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setHasUserLiked(boolean hasUserLiked) {
        this.hasUserLiked = hasUserLiked;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
