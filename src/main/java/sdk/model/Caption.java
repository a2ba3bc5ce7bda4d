/*
 * Caption holding a title plus either an integer code or a subtitle, depending on the constructor;
 * the field the chosen constructor does not set stays 0 or null.
 */
package sdk.model;

public class Caption {

    private String subtitle;
    private String title;
    private int code;

    public Caption(int code, String title) {
        this.code = code;
        this.title = title;
    }

    public Caption(String subtitle, String title) {
        this.subtitle = subtitle;
        this.title = title;
    }

    public int getCode() {
        return code;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
