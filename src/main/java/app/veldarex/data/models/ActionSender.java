package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of an arbitrary Parcelable and its list position.
 */
public class ActionSender implements Parcelable {
    Parcelable object;
    int position;

    public ActionSender(Parcel in) {
        // Uses the app class loader, so the app's own Parcelables can be read
        // back; position must follow the object as in writeToParcel.
        object = in.readParcelable(ActionSender.class.getClassLoader());
        position = in.readInt();

    }

    public ActionSender(Parcelable object, int position) {
        this.object = object;
        this.position = position;
    }

    public static final Creator<ActionSender> CREATOR = new Creator<ActionSender>() {
        @Override
        public ActionSender createFromParcel(Parcel in) {
            return new ActionSender(in);
        }

        @Override
        public ActionSender[] newArray(int size) {
            return new ActionSender[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(object, flags);
        dest.writeInt(position);
    }


}
