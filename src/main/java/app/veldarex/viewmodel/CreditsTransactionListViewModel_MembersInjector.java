package app.veldarex.viewmodel;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

/**
 * Writes the two injected fields straight to the view model. Each call overwrites the previous
 * value.
 */
public final class CreditsTransactionListViewModel_MembersInjector implements MembersInjector<CreditsTransactionListViewModel> {

  public static void injectSession(CreditsTransactionListViewModel instance, AppPreferences session) {
    instance.session = session;
  }

  public static void injectEmptyViewModel(CreditsTransactionListViewModel instance, EmptyViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }
}
