/*
 * Parcelable pair of de and en strings. The public constructor sets both, the Parcel constructor
 * reads de then en, and writeToParcel writes them in that same order, so swapping the order on one
 * side alone would exchange the two values.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Locale implements Parcelable {

    private String de;
    private String en;

    public Locale(String de, String en) {
        this.de = de;
        this.en = en;
    }

    protected Locale(Parcel in) {
        de = in.readString();
        en = in.readString();
    }

    public static final Creator<Locale> CREATOR = new Creator<Locale>() {
        @Override
        public Locale createFromParcel(Parcel in) {
            return new Locale(in);
        }

        @Override
        public Locale[] newArray(int size) {
            return new Locale[size];
        }
    };

    public String getDe() {
        return de;
    }

    public String getEn() {
        return en;
    }

    public void setDe(String de) {
        this.de = de;
    }

    public void setEn(String en) {
        this.en = en;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // de goes first to match the read order in the Parcel constructor.
        dest.writeString(de);
        dest.writeString(en);
    }
}
