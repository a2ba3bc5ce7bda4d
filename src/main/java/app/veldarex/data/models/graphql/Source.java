/*
 * Holds the name of a news item's source and lets it pass between Android components as a
 * Parcelable, writing and reading that one string.
 */
package app.veldarex.data.models.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a news item comes from.
 */
public class Source implements Parcelable {

    private String name;

    public Source() {
    }

    /**
     * Reads in the order that writeToParcel writes. That order is just name, and a null name is
     * parcelled and comes back as null.
     */
    protected Source(Parcel in) {
        name = in.readString();
    }

    public static final Creator<Source> CREATOR = new Creator<Source>() {
        @Override
        public Source createFromParcel(Parcel in) {
            return new Source(in);
        }

        @Override
        public Source[] newArray(int size) {
            return new Source[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    public String getName() {
        return name;
    }
}
