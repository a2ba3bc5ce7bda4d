/*
 * Holds a gif collection's id, name, slug, banner, preview strings, Category, credits, hash, price
 * and deleted, enabled and purchased flags, and can be passed as an Android Parcelable.
 * writeToParcel flattens the fields in a fixed order and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two must change together. The
 * previews getter returns the stored array itself.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.veldarex.data.enums.Category;

public class GifsCollection implements Parcelable {

    private int id;
    private String banner;
    private String slug;
    private Category category;
    private int credits;
    private String hash;
    private int price;
    private String name;
    private boolean isDeleted;
    private boolean isEnabled;
    private boolean isPurchased;
    private String[] previews;

    /**
     * Reads follow writeToParcel exactly: id, name, slug, deleted, enabled, price, banner,
     * previews, category, credits, hash, purchased; any mismatch shifts every later value.
     */
    protected GifsCollection(Parcel in) {
        id = in.readInt();
        name = in.readString();
        slug = in.readString();
        // Each flag travels as one byte; any non-zero byte reads as true, matching the 1 or 0
        // written.
        isDeleted = in.readByte() != 0;
        isEnabled = in.readByte() != 0;
        price = in.readInt();
        banner = in.readString();
        previews = in.createStringArray();
        // The int is an index into Category.values(), so reordering the enum constants between
        // write and read yields a different category, and an index past the end throws
        // ArrayIndexOutOfBoundsException. Example: a category at ordinal 2 is written as 2 and
        // read back as values()[2].
        category = Category.values()[in.readInt()];
        credits = in.readInt();
        hash = in.readString();
        isPurchased = in.readByte() != 0;
    }

    /**
     * This CREATOR is typed to GifsCollection and builds GifsCollection instances.
     */
    public static final Creator<GifsCollection> CREATOR = new Creator<GifsCollection>() {
        @Override
        public GifsCollection createFromParcel(Parcel in) {
            return new GifsCollection(in);
        }

        @Override
        public GifsCollection[] newArray(int size) {
            return new GifsCollection[size];
        }
    };

    public String getBanner() {
        return banner;
    }

    public Category getCategory() {
        return category;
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

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCategory(Category category) {
        this.category = category;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviews(String[] previews) {
        this.previews = previews;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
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
        dest.writeStringArray(previews);
        // category must be set before writing, because ordinal() is called on it directly and a
        // null category throws here.
        dest.writeInt(category.ordinal());
        dest.writeInt(credits);
        dest.writeString(hash);
        dest.writeByte((byte) (isPurchased ? 1 : 0));
    }

}
