/*
 * Holds a list of Video results together with a query name, skip and limit values and its creation
 * time, as a plain Gson-mapped bean with no logic of its own.
 */
package app.veldarex.data.local.entity;

import app.veldarex.data.models.Video;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.List;

public class SearchQuery {

    /**
     * Epoch milliseconds taken from Calendar when the object is built. Gson overwrites it when the
     * JSON has "createdAt", and setCreatedAt does the same.
     */
    @SerializedName("createdAt")
    private long createdAt = Calendar.getInstance().getTimeInMillis();

    /**
     * Null until setData is called or Gson fills it. getData returns the same list reference that
     * was stored.
     */
    @SerializedName("data")
    private List<Video> data;

    @SerializedName("skip")
    private int skip;

    @SerializedName("limit")
    private int limit;

    @SerializedName("queryName")
    private String queryName;

    public long getCreatedAt() {
        return createdAt;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setCreatedAt(long  createdAt) {
        this.createdAt = createdAt;
    }

    public void setQueryName(String queryName) {
        this.queryName = queryName;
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

    public String getQueryName() {
        return queryName;
    }

    public int getSkip() {
        return skip;
    }
}
