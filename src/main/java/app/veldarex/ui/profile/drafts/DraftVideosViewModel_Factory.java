/*
 * Builds DraftVideosViewModel instances for dependency injection. Each get call creates a new
 * instance from the repository and database, then injects its inherited empty-state view models
 * and preferences. Construction comes first and field injection second, so the constructor itself
 * cannot use those inherited fields.
 */
package app.veldarex.ui.profile.drafts;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.VeldarexDataBase;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DraftVideosViewModel_Factory implements Factory<DraftVideosViewModel> {
  private final Provider<CachingDataSource> repositoryProvider;

  private final Provider<VeldarexDataBase> databaseProvider;

  /**
   * Its get is called twice per instance, once for each empty-state field; whether both fields
   * receive the same object depends on how the provider is scoped.
   */
  private final Provider<EmptyViewModel> preferencesProvider;

  private final Provider<AppPreferences> analyticsProvider;

  public DraftVideosViewModel_Factory(Provider<CachingDataSource> repositoryProvider,
      Provider<VeldarexDataBase> databaseProvider, Provider<EmptyViewModel> preferencesProvider,
      Provider<AppPreferences> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DraftVideosViewModel get() {
    return newDraftVideosViewModel(repositoryProvider, databaseProvider, preferencesProvider, analyticsProvider);
  }

  public static DraftVideosViewModel_Factory create(
      Provider<CachingDataSource> repositoryProvider, Provider<VeldarexDataBase> databaseProvider,
      Provider<EmptyViewModel> preferencesProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> analyticsProvider) {
    return new DraftVideosViewModel_Factory(repositoryProvider, databaseProvider, preferencesProvider, analyticsProvider);
  }

  public static DraftVideosViewModel newDraftVideosViewModel(
      Provider<CachingDataSource> repositoryProvider, Provider<VeldarexDataBase> databaseProvider,
      Provider<EmptyViewModel> preferencesProvider, Provider<AppPreferences> analyticsProvider) {
    DraftVideosViewModel instance = new DraftVideosViewModel(repositoryProvider.get(), databaseProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, preferencesProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, preferencesProvider.get());
    BaseViewModelInjector.injectAppPref(instance, analyticsProvider.get());
    return instance;
  }
}
