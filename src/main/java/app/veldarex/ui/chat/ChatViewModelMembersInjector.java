/*
 * Sets FriendsViewModel's sessionManager from AppPreferences; injectMembers throws, so the static
 * injectPrefs, called from ChatViewModelFactory, does the injection.
 */
package app.veldarex.ui.chat;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

public final class ChatViewModelMembersInjector implements MembersInjector<FriendsViewModel> {
  @Override
  public void injectMembers(FriendsViewModel instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPrefs(FriendsViewModel instance, AppPreferences prefs) {
    instance.sessionManager = prefs;
  }
}
