/*
 * Models a purchasable collection of gallery effects that can be passed between Android components
 * as a Parcel and observed through data binding. CREATOR sends unparcelling to the parcel
 * constructor, which reads fields in the order writeToParcel writes them. collectionType and
 * effects are not part of the parcel, so a copy rebuilt from one holds null for both.
 * setIsPurchased is the only setter that notifies binding observers.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.veldarex.data.enums.Category;
import app.veldarex.data.enums.CollectionType;

import java.util.List;

public class EffectsCollection extends BaseObservable implements Parcelable {
  
  private int id;
  private String name, slug;
  private boolean isDeleted, isEnabled;
  private CollectionType collectionType;
  private List<GalleryEffect> effects;
  private int price;
  private String banner;
  private String[] previews;
  private Category category;
  private String hash;
  private int credits;
  private boolean isPurchased;
  private int itemsCount;
  
  public EffectsCollection() {
  }
  
  /**
   * A Parcel carries no field names, so each read must line up with the matching write. Moving or
   * adding a field on one side shifts every later value. A nonzero byte reads as true.
   */
  protected EffectsCollection(Parcel in) {
    id=in.readInt();
    name=in.readString();
    slug=in.readString();
    isDeleted=in.readByte() != 0;
    isEnabled=in.readByte() != 0;
    price=in.readInt();
    banner=in.readString();
    previews=in.createStringArray();
    // The stored ordinal picks a Category constant. A null category was written as 0, so it comes
    // back as the first constant. An ordinal past the end of the enum throws
    // ArrayIndexOutOfBoundsException.
    category=Category.values()[in.readInt()];
    hash=in.readString();
    credits=in.readInt();
    isPurchased=in.readByte() != 0;
    itemsCount=in.readInt();
  }
  
  /**
   * Parcelable needs this static CREATOR so the framework can rebuild single instances and sized
   * arrays.
   */
  public static final Creator<EffectsCollection> CREATOR=new Creator<EffectsCollection>() {
    @Override
    public EffectsCollection createFromParcel(Parcel in) {
      return new EffectsCollection(in);
    }
    
    @Override
    public EffectsCollection[] newArray(int size) {
      return new EffectsCollection[size];
    }
  };
  
  /**
   * Exposes the same CREATOR instance through a getter.
   */
  public static Creator<EffectsCollection> getCREATOR() {
    return CREATOR;
  }
  
  public String getBanner() {
    return banner;
  }
  
  public Category getCategory() {
    return category;
  }
  
  public CollectionType getCollectionType() {
    return collectionType;
  }
  
  public int getCredits() {
    return credits;
  }
  
  public List<GalleryEffect> getEffects() {
    return effects;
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
  
  public boolean isDeleted() {
    return isDeleted;
  }
  
  public boolean isEnabled() {
    return isEnabled;
  }
  
  public void setBanner(String banner) {
    this.banner=banner;
  }
  
  public void setCategory(Category category) {
    this.category=category;
  }
  
  public void setCollectionType(CollectionType collectionType) {
    this.collectionType=collectionType;
  }
  
  public void setCredits(int credits) {
    this.credits=credits;
  }
  
  public void setDeleted(boolean deleted) {
    isDeleted=deleted;
  }
  
  public void setEffects(List<GalleryEffect> effects) {
    this.effects=effects;
  }
  
  public void setEnabled(boolean enabled) {
    isEnabled=enabled;
  }
  
  public void setHash(String hash) {
    this.hash=hash;
  }
  
  public void setId(int id) {
    this.id=id;
  }
  
  public void setIsPurchased(boolean isPurchased) {
    this.isPurchased=isPurchased;
    // Passes the literal field id 13 to binding observers so bound views refresh; the other
    // setters change their fields silently.
    notifyPropertyChanged(13);
  }
  
  public void setItemsCount(int itemsCount) {
    this.itemsCount=itemsCount;
  }
  
  public void setName(String name) {
    this.name=name;
  }
  
  public void setPreviews(String[] previews) {
    this.previews=previews;
  }
  
  public void setPrice(int price) {
    this.price=price;
  }
  
  public void setSlug(String slug) {
    this.slug=slug;
  }
  
  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }
  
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
    // A null category is written as 0 rather than failing, and it reads back as the first Category
    // constant.
    parcel.writeInt(category == null ? 0 : category.ordinal());
    parcel.writeString(hash);
    parcel.writeInt(credits);
    parcel.writeByte((byte) (isPurchased ? 1 : 0));
    parcel.writeInt(itemsCount);
  }
}
