/*
 * Builds LegacyViewModel objects for Dagger from three held providers, none of which is read until
 * an instance is requested. Each get call constructs a view model around a CachingDataSource, then
 * fills its base-class fields and its own fields from the empty-view-model and preferences
 * providers.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionViewModelFactory implements Factory<LegacyViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> sessionProvider;

  public SessionViewModelFactory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SessionViewModelFactory create(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    return new SessionViewModelFactory(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  public static LegacyViewModel provideInstance(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    // The data source goes in through the constructor. The setter-style injections below need this
    // existing instance.
    LegacyViewModel instance = new LegacyViewModel(dataSourceProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    // Each injection asks the provider again rather than reusing one result. Whether the fields
    // share an object depends on how that provider is bound.
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, sessionProvider.get());
    // Base-class fields are filled before the class's own fields, matching superclass-first
    // injection order.
    LegacyViewModel_MembersInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    LegacyViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  @Override
  public LegacyViewModel get() {
    // No caching happens here, so each call returns a new LegacyViewModel.
    return provideInstance(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }
}
