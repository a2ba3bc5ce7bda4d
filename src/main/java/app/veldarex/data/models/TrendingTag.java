/*
 * Represents a hashtag in lists, tabs and mention suggestions. It implements Suggestible so the
 * suggestions list can show it by name, and Parcelable so it can be passed between Android
 * components. Derived getters build display values from the fields: the follow icon, a formatted
 * video count and a title without its leading '#'. The Parcel constructor and writeToParcel must
 * list the same six fields in the same order; videos and showShimmer are not parcelled, so after
 * unparceling they come back null and false.
 */
package app.veldarex.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.veldarex.util.AppUtils;

import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;
import com.remush.R;

import java.util.List;

/**
 * A hashtag as the feeds and the discover screen show it: name, slug, whether the user follows
 * it, its video and audio counts, its cover url and, once loaded, its videos.
 */
public class TrendingTag extends BaseObservable implements Suggestible {

    public String name;
    public String slug;
    public boolean isFollowing;
    private int videosCount;
    private int audiosCount;
    private String url;
    private List<Video> videos;
    /**
     * A view-state flag set by callers, kept apart from the tag's own data and never parcelled.
     */
    private boolean showShimmer;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public boolean getFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public int getVideosCount() {
        return videosCount;
    }

    public void setVideosCount(int videosCount) {
        this.videosCount = videosCount;
    }

    public int getAudiosCount() {
        return audiosCount;
    }

    public String getUrl() {
        return url;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public boolean getShowShimmer() {
        return showShimmer;
    }

    public void setShowShimmer(boolean showShimmer) {
        this.showShimmer = showShimmer;
    }

    /**
     * Picks the tick drawable while following and the plus drawable otherwise. setFollowing does
     * not notify, so a bound icon changes only when the view rebinds.
     */
    public int getFollowIcon() {
        return isFollowing ? R.drawable.ic_follow_tick : R.drawable.ic_follow_plus;
    }

    public String getFormattedVideosCountString() {
        // Appends a fixed " videos" suffix to AppUtils.formatCount's text, with no singular form
        // for a count of 1.
        return AppUtils.formatCount(videosCount) + " videos";
    }

    /**
     * The name with one leading '#' stripped, e.g. "#sport" becomes "sport".
     */
    public String getTitleExact() {
        // The length check keeps charAt(0) from throwing on an empty name, which comes back
        // unchanged. Only one '#' is removed, so "##x" gives "#x".
        if (name != null && name.length() > 0 && name.charAt(0) == '#') {
            return name.substring(1);
        }
        return name;
    }

    /**
     * The tab title: the exact title upper-cased, or null without a name.
     */
    public String getTitle() {
        String value = getTitleExact();
        // toUpperCase() without a Locale uses the device's default locale, so the tab text can
        // differ by language; under a Turkish locale, for example, 'i' becomes a dotted capital I.
        return value == null ? null : value.toUpperCase();
    }

    public TrendingTag() {
    }

    /** Reads the fields in the order writeToParcel writes them; the videos are not parcelled. */
    protected TrendingTag(Parcel in) {
        name = in.readString();
        slug = in.readString();
        // A boolean is read as one byte, and any non-zero value means following.
        isFollowing = in.readByte() != 0;
        videosCount = in.readInt();
        audiosCount = in.readInt();
        url = in.readString();
    }

    public static final Parcelable.Creator<TrendingTag> CREATOR = new Parcelable.Creator<TrendingTag>() {
        @Override
        public TrendingTag createFromParcel(Parcel in) {
            return new TrendingTag(in);
        }

        @Override
        public TrendingTag[] newArray(int size) {
            return new TrendingTag[size];
        }
    };

    /** The slug's hash, the same id the search list gives the tag's row. */
    @Override
    public int getSuggestibleId() {
        // String.hashCode throws a NullPointerException when slug is null, and two different slugs
        // with equal hash codes get the same id.
        return slug.hashCode();
    }

    @Override
    public String getSuggestiblePrimaryText() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(slug);
        parcel.writeByte((byte) (isFollowing ? 1 : 0));
        parcel.writeInt(videosCount);
        parcel.writeInt(audiosCount);
        parcel.writeString(url);
    }
}
