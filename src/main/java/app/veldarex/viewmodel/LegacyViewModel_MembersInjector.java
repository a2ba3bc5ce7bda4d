/*
 * Fills the session and emptyStateViewModel fields of an already constructed LegacyViewModel.
 * injectMembers takes one value from each provider per call, while the static helpers let a
 * factory assign those fields directly without going through a provider.
 */
package app.veldarex.viewmodel;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyViewModel_MembersInjector implements MembersInjector<LegacyViewModel> {
  /**
   * Session is set first, then the empty-state view model; each provider call may return a new
   * object unless the provider is scoped.
   */
  @Override
  public void injectMembers(LegacyViewModel instance) {
    injectSession(instance, sessionProvider.get());
    injectEmptyViewModel(instance, emptyViewModelProvider.get());
  }

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  public LegacyViewModel_MembersInjector(Provider<AppPreferences> sessionProvider,
      Provider<EmptyViewModel> emptyViewModelProvider) {
    this.sessionProvider = sessionProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
  }

  public static void injectSession(LegacyViewModel instance, AppPreferences session) {
    instance.session = session;
  }

  public static void injectEmptyViewModel(LegacyViewModel instance,
      EmptyViewModel emptyViewModel) {
    instance.emptyStateViewModel = emptyViewModel;
  }
}
