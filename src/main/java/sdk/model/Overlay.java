package sdk.model;

/**
 * Either an icon resource or a label is set, depending on the constructor.
 */
public class Overlay {

    public String label;
    public String name;
    public int iconRes;

    public Overlay(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }

    public Overlay(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
