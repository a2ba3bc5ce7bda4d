/*
 * Dagger Factory for FramesViewModel. It keeps providers for the data source, EmptyViewModel and
 * AppPreferences. On each get it constructs a view model with the data source and then fills its
 * fields: the base ones through BaseViewModelInjector and its own through
 * FramesViewModel_MembersInjector, all drawn from these providers.
 */
package app.veldarex.ui.gallery.frames;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FramesViewModel_Factory implements Factory<FramesViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  /**
   * Supplies the EmptyViewModel for both base view-model fields and for eventTracker.
   */
  private final Provider<EmptyViewModel> repositoryProvider;

  private final Provider<AppPreferences> userSessionProvider;

  public FramesViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> repositoryProvider, Provider<AppPreferences> userSessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public FramesViewModel get() {
    // A new view model on every call; the factory keeps none.
    return newInstance(dataSourceProvider, repositoryProvider, userSessionProvider);
  }

  public static FramesViewModel_Factory create(
      Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> repositoryProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> userSessionProvider, Provider<EmptyViewModel> unused2Provider, Provider<AppPreferences> unused3Provider) {
    // Builds the factory from the data source, EmptyViewModel and AppPreferences providers.
    return new FramesViewModel_Factory(dataSourceProvider, repositoryProvider, userSessionProvider);
  }

  public static FramesViewModel newInstance(
      Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> repositoryProvider,
      Provider<AppPreferences> userSessionProvider) {
    // The constructor runs before any field injection, so the injected fields are null inside it.
    FramesViewModel instance = new FramesViewModel(dataSourceProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, repositoryProvider.get());
    // Each injection calls get again; whether the values are one shared object depends on the
    // provider's scope.
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, repositoryProvider.get());
    BaseViewModelInjector.injectAppPref(instance, userSessionProvider.get());
    FramesViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    FramesViewModel_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    return instance;
  }
}
