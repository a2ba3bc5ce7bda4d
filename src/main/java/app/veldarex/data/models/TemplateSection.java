/*
 * Pairs a tag with the template videos shown under it. videos starts as an empty list, so
 * getVideos returns non-null unless setVideos was given null, and it returns the held list rather
 * than a copy.
 */
package app.veldarex.data.models;

import java.util.ArrayList;

/**
 * A row of the templates screen: its tag and the template videos under it.
 */
public class TemplateSection {

    public Tag tag;
    public ArrayList<Video> videos = new ArrayList<>();
    private String name;
    private String count;

    public ArrayList<Video> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<Video> videos) {
        this.videos = videos;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
