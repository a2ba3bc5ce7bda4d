package app.veldarex.ui.gems;

import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

/**
 * Assigns package-private fields directly, so this class must stay in the same package as
 * GemsViewModel.
 */
public final class GemsViewModel_MembersInjector implements MembersInjector<GemsViewModel> {
  public static void injectLocalDataSource(GemsViewModel instance, ThemeDao localDataSource) {
    instance.localDataSource = localDataSource;
  }

  public static void injectPreferences(GemsViewModel instance, AppPreferences preferences) {
    instance.userSession = preferences;
  }

  public static void injectEmptyViewModel(GemsViewModel instance, EmptyViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }

  /**
   * The executors go into the field named preferences.
   */
  public static void injectExecutors(GemsViewModel instance, AppExecutors preferences) {
    instance.preferences = preferences;
  }
}
