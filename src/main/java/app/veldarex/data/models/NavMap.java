/*
 * Represents one entry of a navigation tree: its id, label, nesting level, play order, source,
 * manifest and two display flags. Each node can hold child nodes of the same type. Parcelling
 * writes the fields in a fixed order and the Parcel constructor reads them back in that same
 * order. It encodes the nullable level with a presence byte and rebuilds children recursively
 * through CREATOR. clone gives a shallow copy.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NavMap implements Parcelable, Cloneable {

    private String id;

    private String label;

    /**
     * Boxed so that an absent level can be null; the parcel format keeps that distinction.
     */
    private Integer level;

    private String playOrder;

    private boolean isCurrentPage;

    private String src;

    private boolean isTitleVisible;

    private String manifest;

    /**
     * Child entries, which make this a tree; this stays null until setChildren is called.
     */
    List<NavMap> children;

    public NavMap() {

    }

    /**
     * Mirrors writeToParcel field for field; a leading byte of 0 means level was null and no int
     * follows.
     */
    protected NavMap(Parcel in) {
        id = in.readString();
        label = in.readString();
        if (in.readByte() == 0) {
            level = null;
        } else {
            level = in.readInt();
        }
        playOrder = in.readString();
        src = in.readString();
        isCurrentPage = in.readByte() != 0;
        isTitleVisible = in.readByte() != 0;
        manifest = in.readString();
        // Each child is rebuilt through this same CREATOR, so nested levels are read recursively.
        children = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<NavMap> CREATOR = new Creator<NavMap>() {
        @Override
        public NavMap createFromParcel(Parcel in) {
            return new NavMap(in);
        }

        @Override
        public NavMap[] newArray(int size) {
            return new NavMap[size];
        }
    };

    /**
     * Leaves children, manifest and both flags at their defaults (null and false).
     */
    public NavMap(String id, String label, Integer level, String playOrder, String src) {
        this.id = id;
        this.label = label;
        this.level = level;
        this.playOrder = playOrder;
        this.src = src;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public Integer getLevel() {
        return level;
    }

    public String getPlayOrder() {
        return playOrder;
    }

    public String getSrc() {
        return src;
    }

    public boolean isTitleVisible() {
        return isTitleVisible;
    }

    public List<NavMap> getChildren() {
        return children;
    }

    public String getManifest() {
        return manifest;
    }

    public boolean isCurrentPage() {
        return isCurrentPage;
    }


    public void setTitleVisible(boolean titleVisible) {
        isTitleVisible = titleVisible;
    }

    public void setChildren(List<NavMap> children) {
        this.children = children;
    }

    public void setManifest(String manifest) {
        this.manifest = manifest;
    }

    public void setCurrentPage(boolean currentPage) {
        isCurrentPage = currentPage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setPlayOrder(String playOrder) {
        this.playOrder = playOrder;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        // For example, a null level writes only byte 0, while level 3 writes byte 1 and then int
        // 3.
        if (level == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(level);
        }
        dest.writeString(playOrder);
        dest.writeString(src);
        dest.writeByte((byte) (isCurrentPage ? 1 : 0));
        dest.writeByte((byte) (isTitleVisible ? 1 : 0));
        dest.writeString(manifest);
        // A null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(children);
    }

    /**
     * Object.clone copies fields shallowly, so the copy shares the same children list with the
     * original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
