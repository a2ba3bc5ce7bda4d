/*
 * Builds CreditsViewModel instances for Dagger: get passes the stored providers to newInstance,
 * which constructs the view model with the repository and then fills in its injected fields.
 * Base-class fields are set through BaseViewModelInjector and the view model's own fields through
 * CreditsViewModel_MembersInjector, so every call to get returns a new, fully wired instance.
 * create is the static entry point that builds the factory from providers.
 */
package app.veldarex.ui.credits;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ThemeDao> localStoreProvider;

  public CreditsViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> sessionProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ThemeDao> localStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.sessionProvider = sessionProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.localStoreProvider = localStoreProvider;
  }

  public static CreditsViewModel_Factory create(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> sessionProvider, Provider<EmptyViewModel> unused2Provider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ThemeDao> localStoreProvider, Provider<AppPreferences> unused3Provider) {
    return new CreditsViewModel_Factory(dataSourceProvider, emptyViewModelProvider, sessionProvider, appExecutorsProvider, localStoreProvider);
  }

  public static CreditsViewModel newInstance(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<AppPreferences> sessionProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ThemeDao> localStoreProvider) {
    // The repository is the only constructor argument; every other dependency is assigned as a
    // field on the built object.
    CreditsViewModel instance = new CreditsViewModel(dataSourceProvider.get());
    // Each provider.get() call is separate, so whether the empty view and the empty-error view
    // share one object depends on how that provider is bound.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, sessionProvider.get());
    // CreditsViewModel declares its own emptyViewModel field, so this sets it again next to the
    // base-class field set above; getEmptyViewModel returns this one.
    CreditsViewModel_MembersInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    CreditsViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    CreditsViewModel_MembersInjector.injectLocalStore(instance, localStoreProvider.get());
    // session must be set before the view model makes any request, because each request reads the
    // authentication from it.
    CreditsViewModel_MembersInjector.injectAppPref(instance, sessionProvider.get());
    return instance;
  }

  @Override
  public CreditsViewModel get() {
    // Every request goes through newInstance, so the factory keeps no instance and each caller
    // gets a fresh one.
    return newInstance(dataSourceProvider, emptyViewModelProvider, sessionProvider, appExecutorsProvider, localStoreProvider);
  }
}
