/*
 * Builds GemsViewModel instances from five providers. Each get call creates a new instance. The
 * constructor runs first with the repository, then BaseViewModelInjector fills the base-class
 * fields, then the GemsViewModel_MembersInjector statics fill this class's fields. Because field
 * injection follows construction, the constructor cannot rely on any injected field.
 */
package app.veldarex.ui.gems;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GemsViewModel_Factory implements Factory<GemsViewModel> {
  private final Provider<CachingDataSource> repositoryProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<AppExecutors> preferencesProvider;

  private final Provider<ThemeDao> localDataSourceProvider;

  public GemsViewModel_Factory(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> userSessionProvider, Provider<AppExecutors> preferencesProvider,
      Provider<ThemeDao> localDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.userSessionProvider = userSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Of the eight providers, only repository, emptyViewModel, userSession, preferences
   * (AppExecutors) and localDataSource are forwarded, in that order, to the constructor.
   */
  public static GemsViewModel_Factory create(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> userSessionProvider, Provider<EmptyViewModel> unused2Provider, Provider<AppExecutors> preferencesProvider, Provider<AppPreferences> unused3Provider,
      Provider<ThemeDao> localDataSourceProvider) {
    return new GemsViewModel_Factory(repositoryProvider, emptyViewModelProvider, userSessionProvider, preferencesProvider, localDataSourceProvider);
  }

  public static GemsViewModel newInstance(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> userSessionProvider, Provider<AppExecutors> preferencesProvider,
      Provider<ThemeDao> localDataSourceProvider) {
    // Calls get on the empty-view-model provider three times in this method; whether those calls
    // return one shared instance depends on the provider's scope.
    GemsViewModel instance = new GemsViewModel(repositoryProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    // The same user-session provider feeds both the base class's appPref and, through
    // injectPreferences, this class's userSession field.
    BaseViewModelInjector.injectAppPref(instance, userSessionProvider.get());
    GemsViewModel_MembersInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    // The AppExecutors value is stored in the field named preferences.
    GemsViewModel_MembersInjector.injectExecutors(instance, preferencesProvider.get());
    GemsViewModel_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    GemsViewModel_MembersInjector.injectPreferences(instance, userSessionProvider.get());
    return instance;
  }

  @Override
  public GemsViewModel get() {
    // No caching here: each call yields a new, fully injected GemsViewModel.
    return newInstance(repositoryProvider, emptyViewModelProvider, userSessionProvider, preferencesProvider, localDataSourceProvider);
  }
}
