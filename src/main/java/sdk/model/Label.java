/*
 * Text paired with either a size or a subtitle. With the subtitle constructor getSize returns 0,
 * and with the size constructor subtitle is null.
 */
package sdk.model;

public class Label {

    public String subtitle;

    private String text;
    private int size;

    public Label(String text, int size) {
        this.text = text;
        this.size = size;
    }

    public Label(String text, String subtitle) {
        this.text = text;
        this.subtitle = subtitle;
    }

    public int getSize() {
        return size;
    }

    public String getText() {
        return text;
    }
}
