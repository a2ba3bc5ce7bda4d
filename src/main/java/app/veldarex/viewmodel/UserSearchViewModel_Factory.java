/*
 * Builds a new UserSearchViewModel on each get: it constructs the object with a CachingDataSource,
 * fills the base-class empty, empty-error and preferences fields, then sets the subclass's own
 * session field. The constructor and create only store providers, so nothing is built until get.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSearchViewModel_Factory implements Factory<UserSearchViewModel> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> sessionProvider;

  public UserSearchViewModel_Factory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserSearchViewModel get() {
    return provideInstance(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  public static UserSearchViewModel_Factory create(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider, Provider<EmptyViewModel> unused1Provider,
      Provider<AppPreferences> sessionProvider, Provider<AppPreferences> unused2Provider) {
    return new UserSearchViewModel_Factory(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  /**
   * Static so that callers can build an instance without a factory. Each provider call is
   * separate, so the two empty view models, and the two preference fields, are shared objects only
   * if the providers return shared ones.
   */
  public static UserSearchViewModel provideInstance(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    UserSearchViewModel instance = new UserSearchViewModel(dataSourceProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, sessionProvider.get());
    // The subclass's own session field is written last, apart from the base-class preferences
    // field and with its own provider call.
    UserSearchViewModel_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }
}
