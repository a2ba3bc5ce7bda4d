/*
 * Groups a named section's videos and trending tags, with a count held as text and a single tag in
 * a public field.
 */
package app.veldarex.data.models;

import java.util.ArrayList;

public class StudioSection {

    public String name;

    /**
     * count is a String, so a caller that needs a number must parse it.
     */
    public String count;

    public ArrayList<Video> videos;

    public ArrayList<TrendingTag> tags;

    /**
     * tag has no accessors in this class, so it is read and written through the public field.
     */
    public TrendingTag tag;

    public String getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public ArrayList<TrendingTag> getTags() {
        return tags;
    }

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTags(ArrayList<TrendingTag> tags) {
        this.tags = tags;
    }

    public void setVideos(ArrayList<Video> videos) {
        this.videos = videos;
    }
}
