/*
 * Creates ChooseCategoryViewModel for Dagger: the data source goes through the constructor, then
 * the empty view model, the empty error view model and the app preferences are set on the base
 * class through BaseViewModelInjector. get() builds a new instance on every call from the stored
 * providers.
 */
package app.veldarex.ui.post.categories;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCategoryViewModel_Factory implements Factory<ChooseCategoryViewModel> {

    private final Provider<CachingDataSource> dataManagerProvider;
    private final Provider<EmptyViewModel> emptyViewModelProvider;
    private final Provider<AppPreferences> appPrefProvider;

    public ChooseCategoryViewModel_Factory(Provider<CachingDataSource> dataManagerProvider,
                                           Provider<EmptyViewModel> emptyViewModelProvider,
                                           Provider<AppPreferences> appPrefProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.emptyViewModelProvider = emptyViewModelProvider;
        this.appPrefProvider = appPrefProvider;
    }

    public static ChooseCategoryViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
                                                         Provider<EmptyViewModel> emptyViewModelProvider, Provider<EmptyViewModel> unused1Provider,
                                                         Provider<AppPreferences> appPrefProvider) {
        // Only three providers are kept in the factory.
        return new ChooseCategoryViewModel_Factory(dataSourceProvider,
                emptyViewModelProvider, appPrefProvider);
    }

    public static ChooseCategoryViewModel newInstance(Provider<CachingDataSource> dataSourceProvider,
                                                      Provider<EmptyViewModel> emptyViewModelProvider,
                                                      Provider<AppPreferences> appPrefProvider) {
        ChooseCategoryViewModel instance = new ChooseCategoryViewModel(dataSourceProvider.get());
        BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
        // The same provider supplies the error view model; whether it is the same object as the
        // empty view model depends on that provider's scope.
        BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
        // appPref is set after construction; the constructor does not need it, but fetchTags reads
        // it for authentication.
        BaseViewModelInjector.injectAppPref(instance, appPrefProvider.get());
        return instance;
    }

    @Override
    public ChooseCategoryViewModel get() {
        // Every call builds and injects a new view model.
        return newInstance(dataManagerProvider, emptyViewModelProvider, appPrefProvider);
    }
}
