/*
 * Plain mutable holder for the engagement counts a boost produced. Every field has a getter and a
 * setter, and each stays zero until it is set.
 */
package app.veldarex.data.models;

/**
 * What a boost brought a video: likes, views, comments and shares over the boost interval
 * (in hours).
 */
public class BoostedStats {

    private int likes;
    private int views;
    private int comments;
    private int shares;
    /**
     * An int count of hours, unlike BoostItem's interval, which is a string such as "24h".
     */
    private int interval;

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getShares() {
        return shares;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
