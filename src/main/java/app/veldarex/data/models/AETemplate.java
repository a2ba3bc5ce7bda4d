/*
 * Holds one template's metadata and its replaceable image, video and text slots, and passes it
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two must always change together. The three list fields start as empty lists so that reading from
 * a Parcel can fill them in place.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AETemplate implements Parcelable {
    public int id;
    public int type;
    public float duration;
    public String size;
    public String url;
    public String templateId;
    public String downloadPath;
    /**
     * Must be non-null before the Parcel constructor runs, because readStringList fills the list
     * passed to it instead of returning a new one.
     */
    public List<String> replacableImagePaths = new ArrayList();
    public List<String> replacableVideoPaths = new ArrayList();
    public List<String> replacableTexts = new ArrayList();
    public String audioPath;
    public String bgVideoPath;

    public AETemplate() {
    }

    protected AETemplate(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        duration = in.readFloat();
        size = in.readString();
        url = in.readString();
        templateId = in.readString();
        downloadPath = in.readString();
        // The three lists are read image, then video, then text, which is the order writeToParcel
        // writes them.
        in.readStringList(replacableImagePaths);
        in.readStringList(replacableVideoPaths);
        in.readStringList(replacableTexts);
        audioPath = in.readString();
        bgVideoPath = in.readString();
    }

    public static final Creator<AETemplate> CREATOR = new Creator<AETemplate>() {
        @Override
        public AETemplate createFromParcel(Parcel in) {
            return new AETemplate(in);
        }

        @Override
        public AETemplate[] newArray(int size) {
            return new AETemplate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AETemplate{" +
                "id=" + id +
                ", type=" + type +
                ", duration=" + duration +
                ", size='" + size + '\'' +
                ", url='" + url + '\'' +
                ", templateId='" + templateId + '\'' +
                ", downloadPath='" + downloadPath + '\'' +
                ", replacableImagePaths=" + replacableImagePaths +
                ", replacableVideoPaths=" + replacableVideoPaths +
                ", replacableTexts=" + replacableTexts +
                ", audioPath='" + audioPath + '\'' +
                ", bgVideoPath='" + bgVideoPath + '\'' +
                '}';
    }

    /**
     * A field added here needs a read at the same position in the Parcel constructor; otherwise
     * every later read lands on the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeFloat(duration);
        dest.writeString(size);
        dest.writeString(url);
        dest.writeString(templateId);
        dest.writeString(downloadPath);
        dest.writeStringList(replacableImagePaths);
        dest.writeStringList(replacableVideoPaths);
        dest.writeStringList(replacableTexts);
        dest.writeString(audioPath);
        dest.writeString(bgVideoPath);
    }
}
