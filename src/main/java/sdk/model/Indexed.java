/*
 * Public index and title pair, both set by the constructor.
 */
package sdk.model;

public class Indexed {

    public String title;
    public int index;

    public Indexed(int index, String title) {
        this.index = index;
        this.title = title;
    }
}
