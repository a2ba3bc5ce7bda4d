/*
 * Holds a list of Video results with a slug and a TrendingTag stored beside them, plus skip and
 * limit values and its creation time, as a plain Gson-mapped bean with no logic.
 */
package app.veldarex.data.local.entity;

import app.veldarex.data.models.TrendingTag;
import app.veldarex.data.models.Video;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.List;

public class VideoQuery {

    /**
     * Epoch milliseconds from Calendar when the object is built. Gson overwrites it when the JSON
     * carries "createdAt", and setCreatedAt does the same.
     */
    @SerializedName("createdAt")
    private long createdAt = Calendar.getInstance().getTimeInMillis();

    /**
     * Null until setData is called or Gson fills it. getData returns the stored list reference
     * itself.
     */
    @SerializedName("data")
    private List<Video> data;

    @SerializedName("skip")
    private int skip;

    @SerializedName("limit")
    private int limit;

    /**
     * slug and trendingTag are independent fields that both default to null. Setting one leaves
     * the other unchanged.
     */
    @SerializedName("slug")
    private String slug;

    @SerializedName("trendingTag")
    private TrendingTag trendingTag;

    public long getCreatedAt() {
        return createdAt;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setTrendingTag(TrendingTag trendingTag) {
        this.trendingTag = trendingTag;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setData(List<Video> data) {
        this.data = data;
    }

    public List<Video> getData() {
        return data;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getLimit() {
        return limit;
    }

    public int getSkip() {
        return skip;
    }

    public String getSlug() {
        return slug;
    }

    public TrendingTag getTrendingTag() {
        return trendingTag;
    }
}
