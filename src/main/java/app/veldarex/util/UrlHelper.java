package app.veldarex.util;

/**
 * Reads ids out of article urls.
 */
public class UrlHelper {

    /** The id closing a path segment such as "some-title-12345": the text after its last '-'. */
    public static String parseId(String segment) {
        int dash = segment.lastIndexOf('-');
        return dash >= 0 ? segment.substring(dash + 1) : segment;
    }
}
