/*
 * Builds FavoriteTagsViewModel for Dagger by hand: the constructor takes only the repository, and
 * the remaining dependencies are set afterwards through the injectors. get() hands its four
 * providers to newInstance, so each call yields a new view model.
 */
package app.veldarex.ui.profile.favorites.tags;

import javax.inject.Provider;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

public final class FavoriteTagsViewModelFactory implements Factory<FavoriteTagsViewModel> {
  private final Provider<CachingDataSource> tagRepositoryProvider;

  private final Provider<EmptyViewModel> tagViewModelProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AppExecutors> errorReporterProvider;

  public FavoriteTagsViewModelFactory(
      Provider<CachingDataSource> tagRepositoryProvider,
      Provider<EmptyViewModel> tagViewModelProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppExecutors> errorReporterProvider) {
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.tagViewModelProvider = tagViewModelProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public FavoriteTagsViewModel get() {
    return newInstance(tagRepositoryProvider, tagViewModelProvider, appPreferencesProvider, errorReporterProvider);
  }

  public static FavoriteTagsViewModelFactory create(
      Provider<CachingDataSource> tagRepositoryProvider,
      Provider<EmptyViewModel> tagViewModelProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppExecutors> errorReporterProvider) {
    return new FavoriteTagsViewModelFactory(tagRepositoryProvider,
        tagViewModelProvider,
        appPreferencesProvider,
        errorReporterProvider);
  }

  public static FavoriteTagsViewModel newInstance(Provider<CachingDataSource> tagRepositoryProvider,
      Provider<EmptyViewModel> tagViewModelProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppExecutors> errorReporterProvider) {
    // Dependencies are filled in only after construction, so the constructor must not use appPref,
    // the empty view models or appExecutors.
    FavoriteTagsViewModel instance = new FavoriteTagsViewModel(tagRepositoryProvider.get());
    // The empty view model and the empty error view model each come from a separate get() call on
    // the same provider.
    BaseViewModelInjector.injectEmptyViewModel(instance, tagViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, tagViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, appPreferencesProvider.get());
    // Sets the appExecutors field through the members injector.
    FavoriteTagsViewModelMembersInjector.injectErrorReporter(instance, errorReporterProvider.get());
    return instance;
  }
}
