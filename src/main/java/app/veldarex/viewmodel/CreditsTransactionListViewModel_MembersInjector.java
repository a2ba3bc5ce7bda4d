/*
 * Fills the session and emptyViewModel fields of a CreditsTransactionListViewModel that already
 * exists. injectMembers takes one value from each stored provider per call. The static forms
 * assign a given value, and the factory uses them right after construction.
 */
package app.veldarex.viewmodel;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditsTransactionListViewModel_MembersInjector implements MembersInjector<CreditsTransactionListViewModel> {

  private final Provider<AppPreferences> sessionProvider;
  private final Provider<EmptyViewModel> emptyViewModelProvider;

  public CreditsTransactionListViewModel_MembersInjector(Provider<AppPreferences> sessionProvider, Provider<EmptyViewModel> emptyViewModelProvider) {
    this.sessionProvider = sessionProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
  }

  public static MembersInjector<CreditsTransactionListViewModel> create(Provider<AppPreferences> sessionProvider, Provider<EmptyViewModel> emptyViewModelProvider) {
    return new CreditsTransactionListViewModel_MembersInjector(sessionProvider, emptyViewModelProvider);
  }

  @Override
  public void injectMembers(CreditsTransactionListViewModel instance) {
    // Session is set first, then emptyViewModel; neither setter reads the other field, so the
    // order does not change the result.
    injectSession(instance, sessionProvider.get());
    injectEmptyViewModel(instance, emptyViewModelProvider.get());
  }

  public static void injectSession(CreditsTransactionListViewModel instance, AppPreferences session) {
    instance.session = session;
  }

  public static void injectEmptyViewModel(CreditsTransactionListViewModel instance, EmptyViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }
}
