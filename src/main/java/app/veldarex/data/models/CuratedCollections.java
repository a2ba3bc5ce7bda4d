/*
 * Pairs a type string with an array of integer ids; the array is handed out and stored by
 * reference, not copied.
 */
package app.veldarex.data.models;

public class CuratedCollections {

    String type;
    int[] id;

    public int[] getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setId(int[] id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
