/*
 * Builds FollowTagsViewModel instances from four providers. Each get call constructs a new view
 * model with the repository. It then fills the base class's empty view model, empty-error view
 * model and appPref through BaseViewModelInjector, and finally the ThemeDao field through the
 * members injector's static setter.
 */
package app.veldarex.ui.home.follow;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowTagsViewModel_Factory implements Factory<FollowTagsViewModel> {
  private final Provider<CachingDataSource> repositoryProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> userSessionProvider;

  private final Provider<ThemeDao> localDataSourceProvider;

  public FollowTagsViewModel_Factory(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> userSessionProvider, Provider<ThemeDao> localDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.userSessionProvider = userSessionProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * The third provider is not forwarded; the other four map in order onto the constructor.
   */
  public static FollowTagsViewModel_Factory create(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> userSessionProvider, Provider<ThemeDao> localDataSourceProvider) {
    return new FollowTagsViewModel_Factory(repositoryProvider, emptyViewModelProvider, userSessionProvider, localDataSourceProvider);
  }

  public static FollowTagsViewModel newInstance(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> userSessionProvider, Provider<ThemeDao> localDataSourceProvider) {
    FollowTagsViewModel instance = new FollowTagsViewModel(repositoryProvider.get());
    // The empty-view-model provider is called twice; whether both fields share one instance
    // depends on the provider's scope.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    // appPref supplies the authentication that every request in the view model sends.
    BaseViewModelInjector.injectAppPref(instance, userSessionProvider.get());
    FollowTagsViewModel_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    return instance;
  }

  @Override
  public FollowTagsViewModel get() {
    // A new, fully injected view model on every call.
    return newInstance(repositoryProvider, emptyViewModelProvider, userSessionProvider, localDataSourceProvider);
  }
}
