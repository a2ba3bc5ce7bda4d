/*
 * Models a purchasable collection of gallery frames that can be passed as a Parcel and observed
 * through data binding, keyed by a storage type. CREATOR sends unparcelling to the parcel
 * constructor, which reads the twelve fields writeToParcel writes, in the same order. storageType
 * and frames are not written, so a rebuilt copy holds null for both.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.veldarex.data.enums.StorageType;

import java.util.List;

public class FramesCollection extends BaseObservable implements Parcelable {
  
  private int id;
  private String name, slug;
  private boolean isDeleted, isEnabled;
  private StorageType storageType;
  private List<GalleryFrames> frames;
  private int price;
  private String banner;
  private String[] previews;
  private String hash;
  private int credits;
  private boolean isPurchased;
  private int itemsCount;
  
  public FramesCollection() {
  }
  
  /**
   * A Parcel carries no field names, so this read order must match writeToParcel exactly; a
   * mismatch shifts every later value. A nonzero byte reads as true.
   */
  protected FramesCollection(Parcel in) {
    id=in.readInt();
    name=in.readString();
    slug=in.readString();
    isDeleted=in.readByte() != 0;
    isEnabled=in.readByte() != 0;
    price=in.readInt();
    banner=in.readString();
    // createStringArray restores the array written by writeStringArray, including a null array.
    previews=in.createStringArray();
    hash=in.readString();
    credits=in.readInt();
    isPurchased=in.readByte() != 0;
    itemsCount=in.readInt();
  }
  
  /**
   * Parcelable needs this static CREATOR so the framework can rebuild single instances and arrays.
   */
  public static final Creator<FramesCollection> CREATOR=new Creator<FramesCollection>() {
    @Override
    public FramesCollection createFromParcel(Parcel in) {
      return new FramesCollection(in);
    }
    
    @Override
    public FramesCollection[] newArray(int size) {
      return new FramesCollection[size];
    }
  };
  
  public String getBanner() {
    return banner;
  }
  
  public int getCredits() {
    return credits;
  }
  
  public List<GalleryFrames> getFrames() {
    return frames;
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
  
  public StorageType getStorageType() {
    return storageType;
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
  
  public void setCredits(int credits) {
    this.credits=credits;
  }
  
  public void setDeleted(boolean deleted) {
    isDeleted=deleted;
  }
  
  public void setEnabled(boolean enabled) {
    isEnabled=enabled;
  }
  
  public void setFrames(List<GalleryFrames> frames) {
    this.frames=frames;
  }
  
  public void setHash(String hash) {
    this.hash=hash;
  }
  
  public void setId(int id) {
    this.id=id;
  }
  
  public void setIsPurchased(boolean isPurchased) {
    this.isPurchased=isPurchased;
    // Sends field id 13 to binding observers so bound views refresh; no other setter here
    // notifies.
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
  
  public void setStorageType(StorageType storageType) {
    this.storageType=storageType;
  }
  
  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds no file descriptors.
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
    parcel.writeString(hash);
    parcel.writeInt(credits);
    parcel.writeByte((byte) (isPurchased ? 1 : 0));
    parcel.writeInt(itemsCount);
  }
}
