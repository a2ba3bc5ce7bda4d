/*
 * Builds a StudioViewModel each time get is called. It resolves the repository and database
 * providers for the constructor, then sets the base members through BaseViewModelInjector. The
 * EmptyViewModel provider is asked once for each of the two injections, and the AppPreferences
 * provider supplies the value passed to injectAppPref.
 */
package app.veldarex.ui.studio;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudioViewModelFactory implements Factory<StudioViewModel> {
  private final Provider<CachingDataSource> repositoryProvider;

  private final Provider<VeldarexDataBase> databaseProvider;

  private final Provider<EmptyViewModel> userProvider;

  /**
   * Despite its name, this provider supplies AppPreferences, which newInstance passes to
   * injectAppPref.
   */
  private final Provider<AppPreferences> analyticsProvider;

  public StudioViewModelFactory(Provider<CachingDataSource> repositoryProvider,
      Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> userProvider,
      Provider<AppPreferences> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.userProvider = userProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StudioViewModel get() {
    // Each call builds a new instance. The factory itself holds no instance.
    return newInstance(repositoryProvider, databaseProvider, userProvider, analyticsProvider);
  }

  public static StudioViewModelFactory create(Provider<CachingDataSource> repositoryProvider,
      Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> userProvider,
      Provider<AppPreferences> analyticsProvider) {
    return new StudioViewModelFactory(repositoryProvider, databaseProvider, userProvider, analyticsProvider);
  }

  public static StudioViewModel newInstance(Provider<CachingDataSource> repositoryProvider,
      Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> userProvider,
      Provider<AppPreferences> analyticsProvider) {
    StudioViewModel instance = new StudioViewModel(repositoryProvider.get(), databaseProvider.get());
    // Field injection runs after the constructor. Until the AppPreferences value is set by
    // injectAppPref, the fetch methods cannot read appPref.
    BaseViewModelInjector.injectEmptyViewModel(instance, userProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, userProvider.get());
    BaseViewModelInjector.injectAppPref(instance, analyticsProvider.get());
    return instance;
  }
}
