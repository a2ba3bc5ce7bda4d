/*
 * Holds the comment count of a news item's thread. The count can be changed with setCount and is
 * parcelled as a single int, so it can pass between Android components.
 */
package app.veldarex.data.models.graphql;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The comment thread of a news item: its comment count.
 */
public class Thread implements Parcelable {

    /**
     * Stays 0 until setCount runs or the value is read from a parcel.
     */
    private int count;

    public Thread() {
    }

    /**
     * Must read in the same order that writeToParcel writes, which is the single int count.
     */
    protected Thread(Parcel in) {
        count = in.readInt();
    }

    public static final Creator<Thread> CREATOR = new Creator<Thread>() {
        @Override
        public Thread createFromParcel(Parcel in) {
            return new Thread(in);
        }

        @Override
        public Thread[] newArray(int size) {
            return new Thread[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
