/*
 * Parcelable tag with a name, a slug and a follow flag, carried inside Video's tag list through
 * writeTypedList and createTypedArrayList.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoTag implements Parcelable {
    public String name;
    public String slug;
    public boolean isFollowing;

    protected VideoTag(Parcel in) {
        name = in.readString();
        slug = in.readString();
        // The flag crosses the Parcel as a byte and reads back as true for any nonzero value; the
        // order must match writeToParcel.
        isFollowing = in.readByte() != 0;
    }

    public static final Creator<VideoTag> CREATOR = new Creator<VideoTag>() {
        @Override
        public VideoTag createFromParcel(Parcel in) {
            return new VideoTag(in);
        }

        @Override
        public VideoTag[] newArray(int size) {
            return new VideoTag[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeByte((byte) (isFollowing ? 1 : 0));
    }
}
