/*
 * Saves one SearchQuery and returns the id of the stored row.
 */
package app.veldarex.data.local.dao;

import app.veldarex.data.local.entity.SearchQuery;

public interface HomeDao {
    long insertHome(SearchQuery searchQuery);
}
