/*
 * Builds a new SplashViewModel on each get: it constructs the object with a CachingDataSource,
 * then fills the base-class fields for the empty view model, the empty-error view model and app
 * preferences. The constructor and create only store providers.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> sessionProvider;

  public SplashViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SplashViewModel get() {
    return provideInstance(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  public static SplashViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> sessionProvider) {
    return new SplashViewModel_Factory(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  /**
   * Static so that callers can build an instance without a factory. Each
   * emptyViewModelProvider.get() is a separate call, so the empty and empty-error view models are
   * the same object only if the provider returns a shared one.
   */
  public static SplashViewModel provideInstance(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    SplashViewModel instance = new SplashViewModel(dataSourceProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, sessionProvider.get());
    return instance;
  }
}
