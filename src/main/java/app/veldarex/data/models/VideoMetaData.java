/*
 * Public metadata fields for one video file, which Video reads directly for its resolution and
 * duration. Only resolution, imagesRequired, hash, duration and faceSwapFrameRate cross a Parcel,
 * so every other field comes back at its default after unparcelling.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoMetaData implements Parcelable {

    public String videoFormat;
    public String resolution;
    public String size;
    public String bitrate;
    public String codec;
    public Float duration;
    public int imagesRequired;
    public int id;
    public String ext;
    public String hash;
    public String avgFrameRate;
    public String faceSwapFrameRate;

    /**
     * Reads in the same order writeToParcel writes; duration is read as a primitive float and
     * boxed into the Float field.
     */
    protected VideoMetaData(Parcel in) {
        resolution = in.readString();
        imagesRequired = in.readInt();
        hash = in.readString();
        duration = in.readFloat();
        faceSwapFrameRate = in.readString();
    }

    public static final Creator<VideoMetaData> CREATOR = new Creator<VideoMetaData>() {
        @Override
        public VideoMetaData createFromParcel(Parcel in) {
            return new VideoMetaData(in);
        }

        @Override
        public VideoMetaData[] newArray(int size) {
            return new VideoMetaData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFaceSwapFrameRate() {
        return faceSwapFrameRate;
    }

    public String getHash() {
        return hash;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resolution);
        dest.writeInt(imagesRequired);
        dest.writeString(hash);
        dest.writeFloat(duration);
        dest.writeString(faceSwapFrameRate);
    }
}
