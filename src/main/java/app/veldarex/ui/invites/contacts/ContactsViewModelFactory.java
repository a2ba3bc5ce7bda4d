/*
 * Builds ContactsViewModel instances for Dagger. Each get creates a new view model from the
 * repository provider, then fills the fields the base view model and the view model itself expect.
 * sessionProvider.get and apiClientProvider.get are each called twice per instance, so the fields
 * share an object only if those providers return the same one.
 */
package app.veldarex.ui.invites.contacts;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsViewModelFactory implements Factory<ContactsViewModel> {
  private final Provider<CachingDataSource> repositoryProvider;

  private final Provider<EmptyViewModel> sessionProvider;

  private final Provider<AppPreferences> apiClientProvider;

  public ContactsViewModelFactory(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> sessionProvider, Provider<AppPreferences> apiClientProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static ContactsViewModelFactory create(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> sessionProvider, Provider<AppPreferences> apiClientProvider) {
    return new ContactsViewModelFactory(repositoryProvider, sessionProvider, apiClientProvider);
  }

  public static ContactsViewModel newInstance(Provider<CachingDataSource> repositoryProvider,
      Provider<EmptyViewModel> sessionProvider, Provider<AppPreferences> apiClientProvider) {
    // Fields are injected after construction, so the constructor cannot use apiClient or the base
    // fields set below.
    ContactsViewModel instance = new ContactsViewModel(repositoryProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, sessionProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, sessionProvider.get());
    BaseViewModelInjector.injectAppPref(instance, apiClientProvider.get());
    ContactsViewModelMembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  @Override
  public ContactsViewModel get() {
    // Nothing is cached: every call creates and injects a new view model.
    return newInstance(repositoryProvider, sessionProvider, apiClientProvider);
  }
}
