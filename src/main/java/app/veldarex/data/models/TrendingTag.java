package app.veldarex.data.models;

import androidx.databinding.BaseObservable;

import app.veldarex.util.AppUtils2;

import com.remush.R;

import java.util.List;

/**
 * A hashtag as the feeds and the discover screen show it: name, slug, whether the user follows
 * it, its video and audio counts, its cover url and, once loaded, its videos.
 */
public class TrendingTag extends BaseObservable {

    public String name;
    public String slug;
    public boolean isFollowing;
    private int videosCount;
    private int audiosCount;
    private String url;
    private List<Video> videos;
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

    public int getFollowIcon() {
        return isFollowing ? R.drawable.ic_follow_tick : R.drawable.ic_follow_plus;
    }

    public String getFormattedVideosCountString() {
        return AppUtils2.formatCount(videosCount) + " videos";
    }

    /**
     * The name with one leading '#' stripped, e.g. "#sport" becomes "sport".
     */
    public String getTitleExact() {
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
        return value == null ? null : value.toUpperCase();
    }
}
