/*
 * Supplies Filters for a sort field and receives filters once they are applied.
 */
package app.veldarex.callbacks;

import app.veldarex.data.models.Filters;

public interface FiltersProvider {
    Filters getFilters(String sortField);

    void onFiltersApplied(Filters filters);
}
