/*
 * Describes one discover section: a name, a count kept as a string, a single tag, a tag list and
 * the videos it shows.
 */
package app.veldarex.data.models;

import java.util.ArrayList;

public class DiscoverSection {

    public TrendingTag tag;
    public String name;
    public String count;
    public ArrayList<TrendingTag> tags;
    /**
     * Starts as an empty list, so getVideos is non-null unless setVideos stores null; tags has no
     * such default and starts null.
     */
    public ArrayList<Video> videos = new ArrayList<>();

    public DiscoverSection() {

    }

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
