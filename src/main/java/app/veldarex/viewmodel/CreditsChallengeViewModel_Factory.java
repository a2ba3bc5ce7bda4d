/*
 * Builds CreditsChallengeViewModel for Dagger. The data source goes to the constructor, base-class
 * fields are set through BaseViewModelInjector, and the class's own empty state view model and
 * preferences are set through CreditsChallengeViewModel_MembersInjector. The providers are kept
 * and resolved on each get, so every call yields a new instance.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import javax.inject.Provider;

public final class CreditsChallengeViewModel_Factory implements dagger.internal.Factory<CreditsChallengeViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyStateViewModelProvider;

  private final Provider<AppPreferences> userRepositoryProvider;

  public CreditsChallengeViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyStateViewModelProvider,
      Provider<AppPreferences> userRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyStateViewModelProvider = emptyStateViewModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreditsChallengeViewModel get() {
    return newInstance(dataSourceProvider, emptyStateViewModelProvider, userRepositoryProvider);
  }

  public static CreditsChallengeViewModel_Factory create(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyStateViewModelProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> userRepositoryProvider, Provider<AppPreferences> unused2Provider, Provider<EmptyViewModel> unused3Provider) {
    return new CreditsChallengeViewModel_Factory(dataSourceProvider, emptyStateViewModelProvider, userRepositoryProvider);
  }

  public static CreditsChallengeViewModel newInstance(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyStateViewModelProvider,
      Provider<AppPreferences> userRepositoryProvider) {
    // The constructor runs first, then the base-class fields are set, then this class's own
    // fields, so superclass members are always injected before subclass members.
    CreditsChallengeViewModel instance = new CreditsChallengeViewModel(dataSourceProvider.get());
    // emptyStateViewModelProvider is resolved three times and userRepositoryProvider twice, and
    // each field gets its own get result. Whether fields share one object therefore depends on the
    // provider's scope.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyStateViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyStateViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, userRepositoryProvider.get());
    CreditsChallengeViewModel_MembersInjector.injectEmptyStateViewModel(instance, emptyStateViewModelProvider.get());
    CreditsChallengeViewModel_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }
}
