/*
 * Pairs a count with a list whose field is named videos but holds ModelAudio items; count is not
 * tied to the list size.
 */
package app.veldarex.data.models;

import java.util.List;

public class LikedAudios {
    private int count;
    private List<ModelAudio> videos;

    public int getCount() {
        return count;
    }

    public List<ModelAudio> getVideos() {
        return videos;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setVideos(List<ModelAudio> videos) {
        this.videos = videos;
    }
}
