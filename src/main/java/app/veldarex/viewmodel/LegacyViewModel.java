/*
 * Holds a caching data source given at construction, plus two fields that stay null until
 * something assigns them. It adds no behaviour of its own beyond the base view model.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModel;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

/**
 * View model over the caching data source, built by SessionViewModelFactory.
 */
public class LegacyViewModel extends BaseViewModel<Object> {

    protected EmptyViewModel emptyStateViewModel;

    AppPreferences session;

    private final CachingDataSource dataSource;

    public LegacyViewModel(CachingDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
