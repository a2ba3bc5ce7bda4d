package sdk.model;

/**
 * Either a count or a label is set, depending on the constructor.
 */
public class Overlay {

    public String label;
    public String name;
    public int count;

    public Overlay(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public Overlay(String name, String label) {
        this.name = name;
        this.label = label;
    }
}
