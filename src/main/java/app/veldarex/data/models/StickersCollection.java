/*
 * Holds a purchasable sticker collection for display and for passing between Android components.
 * Catalogue fields have plain setters. Only setIsPurchased raises a change notification, so bound
 * views update when a purchase completes. The parcel carries twelve values in a fixed order that
 * writeToParcel and the Parcel constructor share. The stickers list is not written, so it comes
 * back null after a round trip.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.List;

public class StickersCollection extends BaseObservable implements Parcelable {
    private int id;
    private String name;
    private String slug;
    private boolean isDeleted;
    private boolean isEnabled;
    private int price;
    private String banner;
    private String[] previews;
    private String hash;
    private int credits;
    private List<GallerySticker> stickers;
    private boolean isPurchased;
    private int itemsCount;

    public StickersCollection() {
    }

    /**
     * Reads in the same order writeToParcel writes. A new field must go in at the same position on
     * both sides, or every later value is read as the wrong field.
     */
    protected StickersCollection(Parcel in) {
        id = in.readInt();
        name = in.readString();
        slug = in.readString();
        // Booleans travel as bytes, and any non-zero byte reads as true.
        isDeleted = in.readByte() != 0;
        isEnabled = in.readByte() != 0;
        price = in.readInt();
        banner = in.readString();
        // A null previews array written by writeStringArray comes back as null here.
        previews = in.createStringArray();
        hash = in.readString();
        credits = in.readInt();
        isPurchased = in.readByte() != 0;
        itemsCount = in.readInt();
    }

    /**
     * Parcel uses this to rebuild instances through the protected constructor. newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<StickersCollection> CREATOR = new Creator<StickersCollection>() {
        @Override
        public StickersCollection createFromParcel(Parcel in) {
            return new StickersCollection(in);
        }

        @Override
        public StickersCollection[] newArray(int size) {
            return new StickersCollection[size];
        }
    };

    public String getBanner() {
        return banner;
    }

    public int getCredits() {
        return credits;
    }

    public String getHash() {
        return hash;
    }

    public int getId() {
        return id;
    }

    /**
     * Paired with setIsPurchased, whose notification tells bound views to read this getter again.
     */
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

    public List<GallerySticker> getStickers() {
        return stickers;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isEnabled() {
        return isEnabled;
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

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The only notifying setter in this class. Changes to other fields do not refresh bound views
     * by themselves.
     */
    public void setIsPurchased(boolean isPurchased) {
        this.isPurchased = isPurchased;
        notifyPropertyChanged(13);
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

    /**
     * Stores the list as passed, with no notification.
     */
    public void setStickers(List<GallerySticker> stickers) {
        this.stickers = stickers;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the Parcel constructor field for field. The flags argument i is not used, since
     * only primitives, strings and a string array are written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(slug);
        parcel.writeByte((byte) (isDeleted ? 1 : 0));
        parcel.writeByte((byte) (isEnabled ? 1 : 0));
        parcel.writeInt(price);
        parcel.writeString(banner);
        parcel.writeStringArray(previews);
        parcel.writeString(hash);
        parcel.writeInt(credits);
        parcel.writeByte((byte) (isPurchased ? 1 : 0));
        parcel.writeInt(itemsCount);
    }
}
