/*
 * Declares lookup of theme rows by selected flag or by id, an insert, and an update that returns
 * how many rows changed.
 */
package app.veldarex.data.local.dao;

import app.veldarex.data.local.entity.SelectableItem;

// ============================================================================
// Theme Dao
// ============================================================================
public interface ThemeDao {
    SelectableItem getSelected(boolean selected);

    void insert(SelectableItem selectableItem);

    SelectableItem getById(int id);

    int update(SelectableItem selectableItem);
}
