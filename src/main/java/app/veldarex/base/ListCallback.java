/*
 * Callback interface that receives a whole loaded list of items at once.
 */
package app.veldarex.base;

import java.util.List;

public interface ListCallback<T> {
    void onItemsLoaded(List<T> list);
}
