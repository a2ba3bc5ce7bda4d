/*
 * Builds a fresh SettingsViewModel on each get call. It first constructs the view model with the
 * data source and database, then fills the inherited fields through BaseViewModelInjector and the
 * view model's own fields through SettingsViewModel_MembersInjector. The preferences provider
 * feeds both the inherited appPref field and userPreferences. The empty-view-model provider is
 * asked separately for each of the three fields it fills. Because injection happens after
 * construction, none of these fields is set while the constructor runs.
 */
package app.veldarex.ui.settings;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<CachingDataSource> dataRepositoryProvider;

  private final Provider<VeldarexDataBase> databaseProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> userPreferencesProvider;

  private final Provider<ThemeDao> themeDaoProvider;

  private final Provider<FirebaseAuth> authProvider;

  public SettingsViewModelFactory(
      Provider<CachingDataSource> dataRepositoryProvider,
      Provider<VeldarexDataBase> databaseProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> userPreferencesProvider,
      Provider<ThemeDao> themeDaoProvider,
      Provider<FirebaseAuth> authProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.themeDaoProvider = themeDaoProvider;
    this.authProvider = authProvider;
  }

  /**
   * Static entry point that only wraps the six providers in a new factory.
   */
  public static SettingsViewModelFactory create(
      Provider<CachingDataSource> dataRepositoryProvider,
      Provider<VeldarexDataBase> databaseProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> userPreferencesProvider,
      Provider<ThemeDao> themeDaoProvider,
      Provider<FirebaseAuth> authProvider) {
    return new SettingsViewModelFactory(dataRepositoryProvider, databaseProvider, emptyViewModelProvider, userPreferencesProvider, themeDaoProvider, authProvider);
  }

  public static SettingsViewModel newInstance(Provider<CachingDataSource> dataRepositoryProvider,
      Provider<VeldarexDataBase> databaseProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> userPreferencesProvider,
      Provider<ThemeDao> themeDaoProvider,
      Provider<FirebaseAuth> authProvider) {
    // Only the data source and database go through the constructor; every other dependency is
    // injected into fields after it returns.
    SettingsViewModel instance = new SettingsViewModel(dataRepositoryProvider.get(), databaseProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, userPreferencesProvider.get());
    SettingsViewModel_MembersInjector.injectUserPreferences(instance, userPreferencesProvider.get());
    SettingsViewModel_MembersInjector.injectThemeDao(instance, themeDaoProvider.get());
    SettingsViewModel_MembersInjector.injectAuth(instance, authProvider.get());
    SettingsViewModel_MembersInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    return instance;
  }

  @Override
  public SettingsViewModel get() {
    // Delegates to newInstance, so each call yields a new view model with freshly requested
    // dependencies.
    return newInstance(dataRepositoryProvider, databaseProvider, emptyViewModelProvider, userPreferencesProvider, themeDaoProvider, authProvider);
  }
}
