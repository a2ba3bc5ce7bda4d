/*
 * A user list of news items that moves between Android components as a Parcelable and drives
 * data-binding views through BaseObservable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and packs each nullable Boolean flag into a three-state byte.
 * Selection depends on the added flag: once setAdded(true) is called, setSelected has no effect.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

public class Collection extends BaseObservable implements Parcelable {

    public String id;
    public String name;
    public String slug;
    public Boolean isPrivate = false;
    public int count;
    public Boolean isOwner = true;
    public String createdAt;
    public String updatedAt;
    public String type;
    private boolean isSelected;
    private boolean isAdded;

    public List<News> scoop;

    public Collection() {
    }

    public String getCount() {

        // Returns a display label rather than the number, e.g. count 3 gives "3 Scoops"; read the
        // count field for the int.
        return count + " Scoops";
    }

    public List<News> getScoop() {
        return scoop;
    }

    protected Collection(Parcel in) {
        id = in.readString();
        name = in.readString();
        slug = in.readString();
        byte tmpIsPrivate = in.readByte();
        // Byte 0 restores null, 1 gives true and any other value gives false, matching the 0/1/2
        // encoding in writeToParcel.
        isPrivate = tmpIsPrivate == 0 ? null : tmpIsPrivate == 1;
        count = in.readInt();
        byte tmpIsOwner = in.readByte();
        isOwner = tmpIsOwner == 0 ? null : tmpIsOwner == 1;
        createdAt = in.readString();
        updatedAt = in.readString();
        type = in.readString();
        // isAdded is neither written nor read, so an unparcelled copy starts with isAdded false.
        isSelected = in.readByte() != 0;
        scoop = in.createTypedArrayList(News.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeByte((byte) (isPrivate == null ? 0 : isPrivate ? 1 : 2));
        dest.writeInt(count);
        dest.writeByte((byte) (isOwner == null ? 0 : isOwner ? 1 : 2));
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(type);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeTypedList(scoop);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Collection> CREATOR = new Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel in) {
            return new Collection(in);
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // While the item is added, selection changes are dropped and observers are not notified.
        if (!isAdded) {
            isSelected = selected;
            this.notifyPropertyChanged(105);
        }
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean isCollectionPrivate() {
        // A null flag counts as private.
        if (isPrivate != null)
            return isPrivate;
        else
            return true;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }
}
