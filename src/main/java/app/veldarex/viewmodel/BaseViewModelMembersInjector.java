package app.veldarex.viewmodel;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

/**
 * Sets the session and empty-state fields directly on a CreditsViewModel, one static method per
 * field.
 */
public final class BaseViewModelMembersInjector implements MembersInjector<CreditsViewModel> {

  public static void injectSession(CreditsViewModel instance, AppPreferences session) {
    instance.session = session;
  }

  public static void injectEmptyViewModel(CreditsViewModel instance, EmptyViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }
}
