/*
 * A purchasable collection banner that crosses Android component boundaries as a Parcelable and
 * notifies data-binding views through BaseObservable. Only part of its state goes into the parcel.
 * previews, category and collectionType are not written, so a copy rebuilt by CREATOR has previews
 * and category null and collectionType back at its default. The purchase flag has two setters, and
 * only setIsPurchased notifies observers.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.veldarex.data.enums.CollectionType;

public class CollectionBanners extends BaseObservable implements Parcelable {

    private int id;
    private String name;
    private String slug;
    private boolean isDeleted;
    private boolean isEnabled;
    private int price;
    private String banner;
    private String type;
    private boolean isPurchased;
    private String hash;
    private String[] previews;
    /**
     * This is the enum type from the enums package, not the Category model in this package.
     */
    private app.veldarex.data.enums.Category category;
    private int credits;
    private int itemsCount;
    /**
     * No setter assigns it and it is never parcelled, so every instance keeps this default.
     */
    private CollectionType collectionType = CollectionType.GALLLERY;

    public CollectionBanners() {

    }

    /**
     * Reads fields in writeToParcel's order, which is not declaration order: hash comes before
     * credits, and type comes last. A field added to one method must go at the same position in
     * the other, or every later value is read from the wrong slot.
     */
    protected CollectionBanners(Parcel in) {
        id = in.readInt();
        name = in.readString();
        slug = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        isDeleted = in.readByte() != 0;
        isEnabled = in.readByte() != 0;
        price = in.readInt();
        banner = in.readString();
        hash = in.readString();
        credits = in.readInt();
        isPurchased = in.readByte() != 0;
        itemsCount = in.readInt();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeByte((byte) (isDeleted ? 1 : 0));
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeInt(price);
        dest.writeString(banner);
        dest.writeString(hash);
        dest.writeInt(credits);
        dest.writeByte((byte) (isPurchased ? 1 : 0));
        dest.writeInt(itemsCount);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The CREATOR builds CollectionBanners objects from the layout written by writeToParcel.
     */
    public static final Creator<CollectionBanners> CREATOR = new Creator<CollectionBanners>() {
        @Override
        public CollectionBanners createFromParcel(Parcel in) {
            return new CollectionBanners(in);
        }

        @Override
        public CollectionBanners[] newArray(int size) {
            return new CollectionBanners[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    /**
     * Changes the purchase flag without notifying bound views; setIsPurchased updates the same
     * field and does notify.
     */
    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String[] getPreviews() {
        return previews;
    }

    /**
     * Keeps the array as given; previews are dropped when the object is parcelled.
     */
    public void setPreviews(String[] previews) {
        this.previews = previews;
    }

    public app.veldarex.data.enums.Category getCategory() {
        return category;
    }

    public void setCategory(app.veldarex.data.enums.Category category) {
        this.category = category;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(int items) {
        this.itemsCount = items;
    }

    public CollectionType getCollectionType() {
        return collectionType;
    }

    /**
     * A second getter on the same field that isPurchased reads.
     */
    public boolean getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(boolean purchased) {
        isPurchased = purchased;
        // Notifies observers with property id 13 after the field is updated.
        notifyPropertyChanged(13);
    }

}
