/*
 * Copies two provider values into fields of a CreditChallengesViewModel that already exists.
 * injectMembers draws one value from each provider and hands it to the matching static setter,
 * which writes the field directly.
 */
package app.veldarex.viewmodel;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the subclass-declared emptyStateViewModel and session fields on a
 * CreditChallengesViewModel that has already been constructed.
 */
public final class CreditChallengesViewModelMembersInjector implements MembersInjector<CreditChallengesViewModel> {
  @Override
  public void injectMembers(CreditChallengesViewModel instance) {
    // Each provider's get() is called once per injectMembers call, and the results overwrite the
    // fields, emptyStateViewModel first.
    injectEmptyViewModel(instance, emptyViewModelProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> sessionProvider;

  public CreditChallengesViewModelMembersInjector(Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * A static helper so the factory can reuse it without an injector instance.
   */
  public static void injectEmptyViewModel(CreditChallengesViewModel instance,
      EmptyViewModel emptyViewModel) {
    instance.emptyStateViewModel = emptyViewModel;
  }

  /**
   * Assigns whatever value it is given, null included, with no check.
   */
  public static void injectSession(CreditChallengesViewModel instance, AppPreferences session) {
    instance.session = session;
  }
}
