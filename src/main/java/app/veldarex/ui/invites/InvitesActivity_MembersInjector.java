/*
 * Sets the userSession field of an InvitesActivity to the AppPreferences supplied by the held
 * provider. The static injectUserSession can be called on its own, and it needs the field to be
 * package-visible.
 */
package app.veldarex.ui.invites;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.veldarex.repository.AppPreferences;

public final class InvitesActivity_MembersInjector implements MembersInjector<InvitesActivity> {
  private final Provider<AppPreferences> userSessionProvider;

  public InvitesActivity_MembersInjector(Provider<AppPreferences> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public void injectMembers(InvitesActivity instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  public static void injectUserSession(InvitesActivity instance, AppPreferences userSession) {
    instance.userSession = userSession;
  }
}
