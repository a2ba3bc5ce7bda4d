/*
 * Holds a collection count and the list of collections.
 */
package app.veldarex.data.models;

import java.util.List;

public class CollectionResponse {
    public int count;
    public List<Collection> lists;
}
