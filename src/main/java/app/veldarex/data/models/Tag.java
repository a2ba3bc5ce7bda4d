/*
 * Read-only category data with no setters. It is this package's Tag, not the graphql Tag that
 * TagNews holds.
 */
package app.veldarex.data.models;

/**
 * A template category: its name, slug, and how many templates and videos it holds.
 */
public class Tag {

    private String name;
    private String slug;
    private int templatesCount;
    private int videosCount;

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public int getTemplatesCount() {
        return templatesCount;
    }

    public int getVideosCount() {
        return videosCount;
    }
}
