/*
 * Builds FavoritesViewModel instances from four providers: the data source goes to the
 * constructor, then the empty-state view models, app preferences and executors are set through
 * injector helpers. get delegates to newInstance, which pulls a value from every provider on every
 * call, so each view model receives its own set.
 */
package app.veldarex.ui.profile.favorites.sounds;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public FavoritesViewModel_Factory(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(dataSourceProvider, emptyViewModelProvider, appPreferencesProvider, appExecutorsProvider);
  }

  /**
   * Static entry that builds one factory, which can then produce any number of view models.
   */
  public static FavoritesViewModel_Factory create(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new FavoritesViewModel_Factory(dataSourceProvider, emptyViewModelProvider, appPreferencesProvider, appExecutorsProvider);
  }

  public static FavoritesViewModel newInstance(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Construction comes before field injection; loadNextPage and downloadAudio read appPref and
    // appExecutors, so the instance is ready for them only after the lines below.
    FavoritesViewModel instance = new FavoritesViewModel(dataSourceProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    // A second get call, so the empty view model and the empty-error view model each receive
    // whatever the provider returns on its own call.
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, appPreferencesProvider.get());
    FavoritesViewModel_MembersInjector.injectAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }
}
