/*
 * Builds DiscoverViewModel instances for dependency injection in the shape of a Dagger Factory.
 * get delegates to provideInstance, which calls the constructor with the data source and database.
 * provideInstance then fills the base-class fields through BaseViewModelInjector and the view
 * model's own fields through DiscoverViewModelMembersInjector. Each build takes fresh values from
 * the providers it reads, so whether instances share dependencies depends on how those providers
 * are scoped.
 */
package app.veldarex.ui.discover;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModelFactory implements Factory<DiscoverViewModel>
{
  private final Provider<CachingDataSource> repositoryProvider;
  private final Provider<VeldarexDataBase> databaseProvider;
  private final Provider<EmptyViewModel> preferencesProvider;
  /**
   * Supplies the AppPreferences injected as appPref on the base class.
   */
  private final Provider<AppPreferences> configProvider;

  public DiscoverViewModelFactory(Provider<CachingDataSource> repositoryProvider, Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> preferencesProvider, Provider<AppPreferences> configProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Each call builds a new view model; nothing is cached here.
    return provideInstance(repositoryProvider, databaseProvider, preferencesProvider, configProvider);
  }

  public static DiscoverViewModelFactory create(Provider<CachingDataSource> repositoryProvider, Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> preferencesProvider, Provider<AppPreferences> configProvider) {
    return new DiscoverViewModelFactory(repositoryProvider, databaseProvider, preferencesProvider, configProvider);
  }

  /**
   * Static, so callers can build an instance without a factory object. The constructor runs first
   * because field injection needs an existing instance.
   */
  public static DiscoverViewModel provideInstance(Provider<CachingDataSource> repositoryProvider, Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> preferencesProvider, Provider<AppPreferences> configProvider)
  {
    DiscoverViewModel instance = new DiscoverViewModel(repositoryProvider.get(),databaseProvider.get());
    // preferencesProvider.get() is called separately for each injection below.
    BaseViewModelInjector.injectEmptyViewModel(instance,preferencesProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance,preferencesProvider.get());
    BaseViewModelInjector.injectAppPref(instance,configProvider.get());
    DiscoverViewModelMembersInjector.injectPreferences(instance,preferencesProvider.get());
    DiscoverViewModelMembersInjector.injectAppConfig(instance,preferencesProvider.get());
    return instance;
  }

}
