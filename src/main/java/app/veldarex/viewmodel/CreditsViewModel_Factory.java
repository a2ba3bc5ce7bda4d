/*
 * Builds a CreditsViewModel each time get is called: it constructs the object with a
 * CachingDataSource, then fills the inherited and own fields through static injector helpers. The
 * constructor and create only store the providers, so nothing is built until get. Every helper
 * call draws its own value from a provider, so instances share an EmptyViewModel or AppPreferences
 * only if those providers hand back shared objects.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> sessionProvider;

  public CreditsViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CreditsViewModel get() {
    return provideInstance(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  public static CreditsViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    return new CreditsViewModel_Factory(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  /**
   * Static so that callers can build an instance without a factory object. The order is
   * constructor first, then the base-class fields, then the members injector for the class's own
   * fields.
   */
  public static CreditsViewModel provideInstance(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    CreditsViewModel instance = new CreditsViewModel(dataSourceProvider.get());
    // emptyViewModelProvider.get() is called three times in this method, so the empty, empty-error
    // and empty-state view models are one object only if the provider returns a shared one.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, sessionProvider.get());
    // These two calls write the subclass-level empty-state view model and session, and they run
    // after the base-class injections.
    BaseViewModelMembersInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelMembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }
}
