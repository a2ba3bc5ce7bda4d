/*
 * Builds BadgeItemViewModel for Dagger from three providers. It resolves them afresh on every get,
 * so each call produces a new view model. Construction runs in a fixed order: the data source goes
 * to the constructor, then the base-class fields are filled through BaseViewModelInjector.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import javax.inject.Provider;

public final class BadgeItemViewModel_Factory implements dagger.internal.Factory<BadgeItemViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyStateViewModelProvider;

  private final Provider<AppPreferences> userRepositoryProvider;

  public BadgeItemViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyStateViewModelProvider,
      Provider<AppPreferences> userRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyStateViewModelProvider = emptyStateViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BadgeItemViewModel get() {
    return newInstance(dataSourceProvider, emptyStateViewModelProvider, userRepositoryProvider);
  }

  public static BadgeItemViewModel_Factory create(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyStateViewModelProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> userRepositoryProvider) {
    return new BadgeItemViewModel_Factory(dataSourceProvider, emptyStateViewModelProvider, userRepositoryProvider);
  }

  public static BadgeItemViewModel newInstance(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyStateViewModelProvider,
      Provider<AppPreferences> userRepositoryProvider) {
    // Constructor injection comes first, so the base-field injections below act on a fully
    // constructed object.
    BadgeItemViewModel instance = new BadgeItemViewModel(dataSourceProvider.get());
    // The empty view model and the empty error view model each take a separate get from the same
    // provider. Whether they end up as one object depends on that provider's scope.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyStateViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyStateViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, userRepositoryProvider.get());
    return instance;
  }
}
