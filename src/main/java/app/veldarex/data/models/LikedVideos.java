/*
 * Pairs an int count with a list of Video items; both are set and read directly, and count is not
 * checked against the list size.
 */
package app.veldarex.data.models;

import java.util.List;

public class LikedVideos {
    private int count;
    private List<Video> videos;

    public int getCount() {
        return count;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}
