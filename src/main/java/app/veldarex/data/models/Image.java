/*
 * Carries an image's key and base url, and implements Parcelable so it can be passed inside
 * Android bundles and intents. The two fields are public and can be set directly or through the
 * two-argument constructor.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An uploaded image: its storage key under the base url.
 */
public class Image implements Parcelable {

    public String key;
    public String baseUrl;

    public Image() {
    }

    protected Image(Parcel in) {
        // Reads key, then baseUrl, the order writeToParcel writes them; Parcel values are matched
        // by position, so changing one side alone would swap the two values.
        key = in.readString();
        baseUrl = in.readString();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(baseUrl);
    }

    public Image(String key, String baseUrl) {
        this.key = key;
        this.baseUrl = baseUrl;
    }
}
