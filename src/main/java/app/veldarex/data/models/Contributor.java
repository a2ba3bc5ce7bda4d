/*
 * A contributor's name parts, id and role, passed between Android components as a Parcelable. Its
 * only constructor reads from a Parcel, so instances are built by CREATOR from data that
 * writeToParcel wrote.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Contributor implements Parcelable {

    public String firstName;
    public String id;
    public String lastName;
    public String middleName;
    public String role;

    /**
     * Reads the five strings in the order writeToParcel writes them; reordering one method without
     * the other swaps field values.
     */
    protected Contributor(Parcel in) {
        firstName = in.readString();
        id = in.readString();
        lastName = in.readString();
        middleName = in.readString();
        role = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(id);
        dest.writeString(lastName);
        dest.writeString(middleName);
        dest.writeString(role);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Contributor> CREATOR = new Creator<Contributor>() {
        @Override
        public Contributor createFromParcel(Parcel in) {
            return new Contributor(in);
        }

        @Override
        public Contributor[] newArray(int size) {
            return new Contributor[size];
        }
    };
}
