/*
 * Builds a SwipeEffectsViewModel from three providers. The constructor receives the data source.
 * BaseViewModelInjector then fills the empty and empty-error view models and the app preferences,
 * and the members injector sets listEmptyViewModel and preferences. Each get() call returns a new,
 * fully injected instance.
 */
package app.veldarex.ui.gallery.swipeeffects;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwipeEffectsViewModel_Factory implements Factory<SwipeEffectsViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> userProvider;

  private final Provider<AppPreferences> repositoryProvider;

  public SwipeEffectsViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> userProvider, Provider<AppPreferences> repositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwipeEffectsViewModel get() {
    return injectInstance(dataSourceProvider, userProvider, repositoryProvider);
  }

  /**
   * The new factory keeps dataSourceProvider, userProvider and repositoryProvider; the other three
   * arguments are not passed to it.
   */
  public static SwipeEffectsViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> userProvider, Provider<EmptyViewModel> unused1Provider, Provider<AppPreferences> repositoryProvider, Provider<AppPreferences> unused2Provider, Provider<EmptyViewModel> unused3Provider) {
    return new SwipeEffectsViewModel_Factory(dataSourceProvider, userProvider, repositoryProvider);
  }

  public static SwipeEffectsViewModel injectInstance(
      Provider<CachingDataSource> dataSourceProvider, Provider<EmptyViewModel> userProvider,
      Provider<AppPreferences> repositoryProvider) {
    // Field injection follows construction, so the constructor cannot rely on preferences or the
    // empty view models; they are still null at that point.
    SwipeEffectsViewModel instance = new SwipeEffectsViewModel(dataSourceProvider.get());
    // userProvider.get() is called once for each target, so each field receives whatever that
    // provider returns on that call.
    BaseViewModelInjector.injectEmptyViewModel(instance, userProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, userProvider.get());
    BaseViewModelInjector.injectAppPref(instance, repositoryProvider.get());
    SwipeEffectsViewModel_MembersInjector.injectUser(instance, userProvider.get());
    SwipeEffectsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
