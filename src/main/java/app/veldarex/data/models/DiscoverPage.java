/*
 * Pairs a page title with a Search value for its content, both public fields.
 */
package app.veldarex.data.models;

public class DiscoverPage {
    public String title;
    public Search content;
}
