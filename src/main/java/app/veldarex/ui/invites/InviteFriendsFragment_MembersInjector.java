/*
 * Sets the userSession field of an InviteFriendsFragment to the AppPreferences supplied by the
 * held provider. The static injectUserSession can be called on its own, and it needs the field to
 * be package-visible.
 */
package app.veldarex.ui.invites;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.veldarex.repository.AppPreferences;

public final class InviteFriendsFragment_MembersInjector implements MembersInjector<InviteFriendsFragment> {
  private final Provider<AppPreferences> userSessionProvider;

  public InviteFriendsFragment_MembersInjector(Provider<AppPreferences> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(InviteFriendsFragment instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectUserSession(InviteFriendsFragment instance, AppPreferences userSession) {
    instance.userSession = userSession;
  }
}
