/*
 * Holds a tag that is parcelable and observable by data binding. Its display text is picked from
 * the attached Locale by device language, and falls back to the raw name when that lookup throws.
 * The parcel constructor and writeToParcel must keep the same field order. The order is name,
 * slug, isFollowing, canFollow, select, locale, type. description, followText and parentSlug are
 * not written to the parcel, so they come back as null after a round trip. The follow and select
 * setters notify bindings so bound views refresh.
 */
package app.veldarex.data.models.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.veldarex.data.models.Locale;
import app.veldarex.util.DefaultAssets;

public  class Tag extends BaseObservable implements Parcelable {
    public static final Creator<Tag> CREATOR = new Creator<Tag>() {
        @Override
        public Tag createFromParcel(Parcel in) {
            return new Tag(in);
        }

        @Override
        public Tag[] newArray(int size) {
            return new Tag[size];
        }
    };
    public String description;
    private String followText;
    private String parentSlug;
    private boolean canFollow = true;
    private boolean select = false;

    private String name;
    public String slug;
    private boolean isFollowing;

    private Locale locale;

    private String type;

    public Tag() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other misaligns every later field.
     */
    protected Tag(Parcel in) {
        name = in.readString();
        slug = in.readString();
        // Each boolean is stored as one byte, and any nonzero value reads as true.
        isFollowing = in.readByte() != 0;
        canFollow = in.readByte() != 0;
        select = in.readByte() != 0;
        locale = in.readParcelable(Locale.class.getClassLoader());
        type = in.readString();
    }

    /**
     * The cover is keyed on the raw name, not the localized title, so it does not change with
     * device language.
     */
    public int getBackground() {
        return DefaultAssets.coverIdFor(name);
    }

    public String getDescription() {
        return description;
    }

    public boolean getIsFollowing() {
        return isFollowing;
    }

    /**
     * Returns the German text when the default language is "de" and the English text otherwise. If
     * the lookup throws, for example when locale is null, it returns name.
     */
    public String getName() {
        try {
            if(java.util.Locale.getDefault().getLanguage().equals("de")){
                return locale.getDe();
            } else
                return locale.getEn();
        }catch (Exception e){
            return name;
        }



    }

    public String getParentSlug() {
        return parentSlug;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * The upper-casing uses the default locale. If the exact title is null, toUpperCase throws,
     * the exception is caught and null is returned. Example: localized "#travel" becomes "travel",
     * then "TRAVEL".
     */
    public String getTitle() {
        String value = getTitleExact();

        try {
            return value.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * Starts from name and replaces it with the localized text when that lookup succeeds. Then one
     * leading '#' is removed: "#food" gives "food" and "##x" gives "#x". An empty or null value
     * makes charAt throw, which is caught, so the value is returned unchanged.
     */
    public String getTitleExact() {
        String value = name;
        try {
            if(java.util.Locale.getDefault().getLanguage().equals("de")){
                value = locale.getDe();
            }else
                value = locale.getEn();
        }catch (Exception E){

        }
        try {
            if (value.charAt(0) == '#') {
                value = value.substring(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public boolean isCanFollow() {
        return canFollow;
    }


    public boolean isSelect() {
        return select;
    }


    /**
     * Requires type to be non-null, since equals is called on it. Any value other than exactly
     * "TAG" gives false.
     */
    public boolean isTag(){
        return type.equals("TAG");
    }


    public void setCanFollow(boolean canFollow) {
        this.canFollow = canFollow;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Fires three binding property changes so every view bound to follow state re-reads it.
     */
    public void setIsFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
        // data binding property ids
        notifyPropertyChanged(70);
        notifyPropertyChanged(43);
        notifyPropertyChanged(37);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentSlug(String parentSlug) {
        this.parentSlug = parentSlug;
    }

    /**
     * Fires one binding property change so views bound to selection refresh.
     */
    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(3);
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeByte((byte) (isFollowing ? 1 : 0));
        dest.writeByte((byte) (canFollow ? 1 : 0));
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeParcelable(locale, flags);
        dest.writeString(type);
    }
}
