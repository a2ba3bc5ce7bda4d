/*
 * Carries a show-ads flag and two counts, adOffset and adCount, as a Parcelable. Its only
 * constructor reads from a Parcel, so instances come through CREATOR, and the setters adjust them
 * afterwards.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AdsMetadata implements Parcelable {
    private boolean showAd;
    private int adOffset;
    private int adCount;

    protected AdsMetadata(Parcel in) {
        // The boolean travels as a byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        showAd = in.readByte() != 0;
        adOffset = in.readInt();
        adCount = in.readInt();
    }

    public static final Creator<AdsMetadata> CREATOR = new Creator<AdsMetadata>() {
        @Override
        public AdsMetadata createFromParcel(Parcel in) {
            return new AdsMetadata(in);
        }

        @Override
        public AdsMetadata[] newArray(int size) {
            return new AdsMetadata[size];
        }
    };

    public int getAdCount() {
        return adCount;
    }

    public int getAdOffset() {
        return adOffset;
    }

    public boolean isShowAd() {
        return showAd;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setAdOffset(int adOffset) {
        this.adOffset = adOffset;
    }

    public void setShowAd(boolean showAd) {
        this.showAd = showAd;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order showAd, adOffset, adCount must match the Parcel constructor.
        dest.writeByte((byte) (showAd ? 1 : 0));
        dest.writeInt(adOffset);
        dest.writeInt(adCount);
    }
}
