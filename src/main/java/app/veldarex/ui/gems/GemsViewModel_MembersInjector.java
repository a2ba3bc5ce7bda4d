/*
 * Writes four package-private fields of GemsViewModel. injectMembers draws one value from each
 * provider in a fixed order. The factory also calls the static setters directly after
 * construction.
 */
package app.veldarex.ui.gems;

import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GemsViewModel_MembersInjector implements MembersInjector<GemsViewModel> {
  private final Provider<ThemeDao> localDataSourceProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppExecutors> executorsProvider;

  public GemsViewModel_MembersInjector(Provider<ThemeDao> localDataSourceProvider,
      Provider<AppPreferences> preferencesProvider, Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppExecutors> executorsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.executorsProvider = executorsProvider;
  }

  @Override
  public void injectMembers(GemsViewModel instance) {
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectEmptyViewModel(instance, emptyViewModelProvider.get());
    injectExecutors(instance, executorsProvider.get());
  }

  public static void injectLocalDataSource(GemsViewModel instance, ThemeDao localDataSource) {
    instance.localDataSource = localDataSource;
  }

  /**
   * The value given as preferences is stored in userSession, the field that every request reads
   * its authentication from.
   */
  public static void injectPreferences(GemsViewModel instance, AppPreferences preferences) {
    instance.userSession = preferences;
  }

  public static void injectEmptyViewModel(GemsViewModel instance, EmptyViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }

  /**
   * The AppExecutors value is stored in the field named preferences.
   */
  public static void injectExecutors(GemsViewModel instance, AppExecutors preferences) {
    instance.preferences = preferences;
  }
}
