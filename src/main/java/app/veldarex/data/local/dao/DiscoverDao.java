/*
 * Reads, counts and clears VideoQuery rows, either one by slug or a page by limit and skip.
 */
package app.veldarex.data.local.dao;

import app.veldarex.data.local.entity.VideoQuery;

import java.util.List;

public interface DiscoverDao {

    VideoQuery findBySlug(String slug);

    List<VideoQuery> findPage(int limit, int skip);

    void clear();

    int getCount();
}
