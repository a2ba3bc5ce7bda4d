/*
 * Assigns SettingsViewModel's injectable fields one at a time through static setters, which the
 * factory calls right after construction.
 */
package app.veldarex.ui.settings;

import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  public SettingsViewModel_MembersInjector() {
  }

  /**
   * Left empty, because the factory calls the static setters below directly instead of going
   * through this method.
   */
  @Override
  public void injectMembers(SettingsViewModel instance) {
    // members are injected through the static methods below
  }


  public static void injectThemeDao(SettingsViewModel instance, ThemeDao themeDao) {
    instance.themeDao = themeDao;
  }


  public static void injectUserPreferences(SettingsViewModel instance,
      AppPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }


  public static void injectEmptyViewModel(SettingsViewModel instance,
      EmptyViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }


  public static void injectAuth(SettingsViewModel instance, FirebaseAuth auth) {
    instance.auth = auth;
  }
}
