/*
 * Models a collection of swipe effects that can be bought, and carries it between Android
 * components as a Parcelable. Parcel values have no names, so writeToParcel and the Parcel
 * constructor must list the same fields in the same order; swipeItems is not in that list. It
 * extends BaseObservable, but no setter calls notifyPropertyChanged, so bound views see changes
 * only when they rebind.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

/**
 * A shop collection of swipe effects: its banner, previews, price and purchase state, and the
 * swipe effects it holds. The swipe effects are not written to a Parcel, so they come back null
 * after unparceling.
 */
public class SwipeEffectsCollection extends BaseObservable implements Parcelable {

    private int id;
    private String name, slug;
    private boolean isDeleted;
    private List<SwipeFilters> swipeItems;
    private int price;
    private String banner;
    private String[] previews;
    private String hash;
    private int credits;
    private boolean isPurchased;
    /**
     * Stored on its own rather than derived from swipeItems, so the two can disagree, for example
     * after unparceling, when itemsCount survives but swipeItems is null.
     */
    private int itemsCount;

    public SwipeEffectsCollection() {
    }

    protected SwipeEffectsCollection(Parcel in) {
        id = in.readInt();
        name = in.readString();
        slug = in.readString();
        isDeleted = in.readByte() != 0;
        price = in.readInt();
        banner = in.readString();
        // createStringArray returns a new array, or null when a null array was written, so
        // previews keeps its null state across the round trip.
        previews = in.createStringArray();
        hash = in.readString();
        credits = in.readInt();
        // A boolean travels as one byte, and any non-zero byte reads back as true.
        isPurchased = in.readByte() != 0;
        itemsCount = in.readInt();
    }

    public static final Creator<SwipeEffectsCollection> CREATOR = new Creator<SwipeEffectsCollection>() {
        @Override
        public SwipeEffectsCollection createFromParcel(Parcel in) {
            return new SwipeEffectsCollection(in);
        }

        @Override
        public SwipeEffectsCollection[] newArray(int size) {
            return new SwipeEffectsCollection[size];
        }
    };

    public String getBanner() {
        return banner;
    }

    public int getCredits() {
        return credits;
    }

    /**
     * Null after unparceling, and it is the held list itself rather than a copy, so changes made
     * through it change this collection.
     */
    public List<SwipeFilters> getSwipeItems() {
        return swipeItems;
    }

    public String getHash() {
        return hash;
    }

    public int getId() {
        return id;
    }

    public boolean getIsPurchased() {
        return isPurchased;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public String getName() {
        return name;
    }

    public String[] getPreviews() {
        return previews;
    }

    public int getPrice() {
        return price;
    }

    public String getSlug() {
        return slug;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPurchased(boolean isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviews(String[] previews) {
        this.previews = previews;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(slug);
        // Writes booleans as 1 or 0, matching the readByte() != 0 checks in the Parcel
        // constructor.
        parcel.writeByte((byte) (isDeleted ? 1 : 0));
        parcel.writeInt(price);
        parcel.writeString(banner);
        // writeStringArray pairs with createStringArray in the constructor and accepts a null
        // previews.
        parcel.writeStringArray(previews);
        parcel.writeString(hash);
        parcel.writeInt(credits);
        parcel.writeByte((byte) (isPurchased ? 1 : 0));
        parcel.writeInt(itemsCount);
    }
}
