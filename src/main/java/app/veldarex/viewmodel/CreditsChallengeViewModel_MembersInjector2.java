package app.veldarex.viewmodel;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the subclass-declared emptyStateViewModel and session fields on a
 * CreditsChallengeViewModel2 that has already been constructed.
 */
public final class CreditsChallengeViewModel_MembersInjector2 implements MembersInjector<CreditsChallengeViewModel2> {
  @Override
  public void injectMembers(CreditsChallengeViewModel2 instance) {
    injectEmptyViewModel(instance, emptyViewModelProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> sessionProvider;

  public CreditsChallengeViewModel_MembersInjector2(Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * A static helper so the factory can reuse it without an injector instance.
   */
  public static void injectEmptyViewModel(CreditsChallengeViewModel2 instance,
      EmptyViewModel emptyViewModel) {
    instance.emptyStateViewModel = emptyViewModel;
  }

  public static void injectSession(CreditsChallengeViewModel2 instance, AppPreferences session) {
    instance.session = session;
  }
}
