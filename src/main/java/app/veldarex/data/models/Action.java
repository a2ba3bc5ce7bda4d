/*
 * Describes one user-facing action, such as a dialog prompt with confirm and cancel buttons or a
 * titled entry with an icon, and can be passed between components as a Parcelable. The
 * constructors cover the message-and-buttons form and the title-and-icon form. Other fields are
 * set afterwards through setters. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.remush.R;

public class Action implements Parcelable {

    /**
     * Not written by writeToParcel, so an Action rebuilt from a Parcel has this field as null.
     */
    private Parcelable object;
    private String buttonCancelText;
    private String title;
    /**
     * -1 means no icon was given. getResIcon swaps it for a default drawable, while getIcon
     * returns the raw value.
     */
    private int icon = -1;
    private String message;
    private String hint;
    private String buttonText;
    private int position;
    private String slug;
    private long id;

    public Action(int icon, String message, String buttonText) {
        this.icon = icon;
        this.message = message;
        this.buttonText = buttonText;
    }

    public Action(int icon, String message, String buttonText, String buttonCancelText) {
        this.icon = icon;
        this.message = message;
        this.buttonText = buttonText;
        this.buttonCancelText = buttonCancelText;
    }

    public Action(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    /**
     * Reads in the order writeToParcel writes: cancel text, title, icon, message, hint, button
     * text, position, slug, id.
     */
    protected Action(Parcel in) {
        buttonCancelText = in.readString();
        title = in.readString();
        icon = in.readInt();
        message = in.readString();
        hint = in.readString();
        buttonText = in.readString();
        position = in.readInt();
        slug = in.readString();
        id = in.readLong();
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    public String getButtonCancelText() {
        // Falls back to "CANCEL" when the cancel text is null or empty; for example, the
        // three-argument constructor leaves it null.
        return TextUtils.isEmpty(buttonCancelText)? "CANCEL" : buttonCancelText;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getHint() {
        return hint;
    }

    public int getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public Parcelable getObject() {
        return object;
    }

    public int getPosition() {
        return position;
    }

    public int getResIcon() {
        // For example, Action("Share", -1) resolves to the globe drawable, while any other icon
        // value is returned unchanged.
        return icon == -1 ? R.drawable.ic_public_globe_black : icon;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonCancelText(String buttonCancelText) {
        this.buttonCancelText = buttonCancelText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(Parcelable object) {
        this.object = object;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, so adding a field means adding
        // its read at the same position there.
        dest.writeString(buttonCancelText);
        dest.writeString(title);
        dest.writeInt(icon);
        dest.writeString(message);
        dest.writeString(hint);
        dest.writeString(buttonText);
        dest.writeInt(position);
        dest.writeString(slug);
        dest.writeLong(id);
    }
}
