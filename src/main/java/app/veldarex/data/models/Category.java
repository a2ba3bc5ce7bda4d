/*
 * Represents an interest category that views can bind to, that the user can select, and that can
 * be copied and passed between components as a Parcelable. The Parcel constructor and
 * writeToParcel share a byte-flag scheme for the nullable Integer and Boolean fields. imgId and
 * select are not parcelled, so they reset to their defaults on the receiving side. getTextName
 * picks a localized label from the nested locale object and falls back to name.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.veldarex.App;

public class Category extends BaseObservable implements Parcelable, Cloneable {
    private Integer id;
    private String name;
    private String slug;
    private Integer level;
    private Boolean isActive;
    private String createdAt;
    private String updatedAt;

    private String description;
    /**
     * This is the package's own Locale model, not java.util.Locale, which getTextName names in
     * full.
     */
    private Locale locale;

    private int imgId;

    private boolean select;

    public Category() {
    }

    protected Category(Parcel in) {
        // A 0 byte marks a null id; otherwise a 1 byte comes before the int value, matching
        // writeToParcel.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        slug = in.readString();
        if (in.readByte() == 0) {
            level = null;
        } else {
            level = in.readInt();
        }
        // Three-state flag: 0 reads as null, 1 as true, and any other byte, written as 2, as
        // false.
        byte tmpIsActive = in.readByte();
        isActive = tmpIsActive == 0 ? null : tmpIsActive == 1;
        createdAt = in.readString();
        updatedAt = in.readString();
        description = in.readString();
        locale = in.readParcelable(Locale.class.getClassLoader());
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public Category clone() throws CloneNotSupportedException {
        // Shallow copy: the new Category shares the same locale object and strings as this one.
        return (Category) super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Boolean getActive() {
        return isActive;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public int getImgId() {
        return imgId;
    }

    public Integer getLevel() {
        return level;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getTextName() {
        try {
            // When the default language is "de" the German label is used, otherwise the English
            // one. If locale is null, the call throws, and the catch returns name instead.
            if (java.util.Locale.getDefault().getLanguage().equals("de"))
                return locale.getDe();
            else
                return locale.getEn();
        } catch (Exception e) {
            return name;
        }
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isSelect() {
        return select;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // The analytics event fires only when selecting, not when the selection is cleared.
        if (select)
            App.logEventWithParam("a_interests_selection", "category", name);
        // notify bound views of the selection change
        notifyPropertyChanged(3);
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(slug);
        if (level == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(level);
        }
        // Encodes isActive as 0 for null, 1 for true and 2 for false; for example, Boolean.FALSE
        // writes 2.
        dest.writeByte((byte) (isActive == null ? 0 : isActive ? 1 : 2));
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(description);
        dest.writeParcelable(locale, flags);
    }

}
