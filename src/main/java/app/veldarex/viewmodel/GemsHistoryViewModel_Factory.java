/*
 * Creates GemsHistoryViewModel instances for Dagger. It holds providers for the data source, the
 * empty state view model and the preferences, and resolves them anew on each get, so every call
 * returns a new view model.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import javax.inject.Provider;

public final class GemsHistoryViewModel_Factory implements dagger.internal.Factory<GemsHistoryViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyStateViewModelProvider;

  private final Provider<AppPreferences> userRepositoryProvider;

  public GemsHistoryViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyStateViewModelProvider,
      Provider<AppPreferences> userRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyStateViewModelProvider = emptyStateViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GemsHistoryViewModel get() {
    return newInstance(dataSourceProvider, emptyStateViewModelProvider, userRepositoryProvider);
  }

  public static GemsHistoryViewModel_Factory create(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyStateViewModelProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> userRepositoryProvider, Provider<AppPreferences> unused2Provider, Provider<EmptyViewModel> unused3Provider) {
    return new GemsHistoryViewModel_Factory(dataSourceProvider, emptyStateViewModelProvider, userRepositoryProvider);
  }

  public static GemsHistoryViewModel newInstance(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyStateViewModelProvider,
      Provider<AppPreferences> userRepositoryProvider) {
    // Injection follows a fixed order: the constructor takes the data source,
    // BaseViewModelInjector then fills the base-class fields, and
    // GemsHistoryViewModel_MembersInjector fills this class's own fields last.
    GemsHistoryViewModel instance = new GemsHistoryViewModel(dataSourceProvider.get());
    // Each of the five field injections makes its own get call, three on the empty state provider
    // and two on the preferences provider. Whether fields share one object is therefore up to
    // those providers' scopes.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyStateViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyStateViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, userRepositoryProvider.get());
    GemsHistoryViewModel_MembersInjector.injectEmptyStateViewModel(instance, emptyStateViewModelProvider.get());
    GemsHistoryViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }
}
