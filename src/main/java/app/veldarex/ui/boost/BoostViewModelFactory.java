/*
 * Dagger factory that builds a new BoostViewModel on each get(). newInstance constructs the model
 * with the repository, then fills the base-class members (two EmptyViewModel slots and the app
 * preferences) through BaseViewModelInjector, and finally sets the class's own sessionManager. The
 * three providers are only queried inside newInstance, so each call receives whatever the
 * providers return at that moment.
 */
package app.veldarex.ui.boost;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoostViewModelFactory implements Factory<BoostViewModel> {
  private final Provider<CachingDataSource> repositoryProvider;

  private final Provider<EmptyViewModel> viewModelFactoryProvider;

  private final Provider<AppPreferences> sessionManagerProvider;

  public BoostViewModelFactory(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> viewModelFactoryProvider,
      Provider<AppPreferences> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BoostViewModel get() {
    // Delegates to the static newInstance with the stored providers, so direct callers and get()
    // assemble the model in the same way.
    return newInstance(repositoryProvider, viewModelFactoryProvider, sessionManagerProvider);
  }

  public static BoostViewModelFactory create(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> viewModelFactoryProvider,
      Provider<AppPreferences> sessionManagerProvider) {
    return new BoostViewModelFactory(repositoryProvider, viewModelFactoryProvider, sessionManagerProvider);
  }

  public static BoostViewModel newInstance(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> viewModelFactoryProvider,
      Provider<AppPreferences> sessionManagerProvider) {
    // The instance must exist before any field can be injected, so construction with the
    // repository comes first.
    BoostViewModel instance = new BoostViewModel(repositoryProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, viewModelFactoryProvider.get());
    // The provider is queried once for the empty view model and again for the error variant;
    // whether both receive the same object depends on the provider.
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, viewModelFactoryProvider.get());
    BaseViewModelInjector.injectAppPref(instance, sessionManagerProvider.get());
    // sessionManagerProvider is queried a second time here: once for the base-class preferences
    // and once for this class's sessionManager, which every request in BoostViewModel relies on.
    BoostViewModelMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }
}
