/*
 * Sets the two injected fields of a CreditsViewModel, its preferences object and its empty-state
 * view model, from providers it holds. create and the constructor only store the providers.
 * injectMembers asks each provider for one value per instance, and the static inject methods let
 * other code assign one field directly.
 */
package app.veldarex.viewmodel;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModelMembersInjector implements MembersInjector<CreditsViewModel> {

  private final Provider<AppPreferences> sessionProvider;
  private final Provider<EmptyViewModel> emptyViewModelProvider;

  public BaseViewModelMembersInjector(Provider<AppPreferences> sessionProvider, Provider<EmptyViewModel> emptyViewModelProvider) {
    this.sessionProvider = sessionProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
  }

  public static MembersInjector<CreditsViewModel> create(Provider<AppPreferences> sessionProvider, Provider<EmptyViewModel> emptyViewModelProvider) {
    return new BaseViewModelMembersInjector(sessionProvider, emptyViewModelProvider);
  }

  @Override
  public void injectMembers(CreditsViewModel instance) {
    injectSession(instance, sessionProvider.get());
    injectEmptyViewModel(instance, emptyViewModelProvider.get());
  }

  public static void injectSession(CreditsViewModel instance, AppPreferences session) {
    instance.session = session;
  }

  public static void injectEmptyViewModel(CreditsViewModel instance, EmptyViewModel emptyViewModel) {
    // The value lands in the field named emptyStateViewModel, not in a field matching the method
    // name.
    instance.emptyStateViewModel = emptyViewModel;
  }
}
