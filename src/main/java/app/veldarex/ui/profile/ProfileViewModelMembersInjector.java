/*
 * Sets ProfileViewModel's package-private session field from a provider; the factory also calls
 * injectSession directly after constructing the model.
 */
package app.veldarex.ui.profile;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewModelMembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<AppPreferences> sessionProvider;

  public ProfileViewModelMembersInjector(Provider<AppPreferences> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(ProfileViewModel instance, AppPreferences session) {
    instance.session = session;
  }
}
