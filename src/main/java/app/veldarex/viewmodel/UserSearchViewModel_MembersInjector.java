/*
 * Sets the package-visible session field of UserSearchViewModel, either from its provider in
 * injectMembers or directly through the static injectSession that the factory calls.
 */
package app.veldarex.viewmodel;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSearchViewModel_MembersInjector implements MembersInjector<UserSearchViewModel> {
  @Override
  public void injectMembers(UserSearchViewModel instance) {
    injectSession(instance, sessionProvider.get());
  }

  private final Provider<AppPreferences> sessionProvider;

  public UserSearchViewModel_MembersInjector(Provider<AppPreferences> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static void injectSession(UserSearchViewModel instance, AppPreferences session) {
    instance.session = session;
  }
}
