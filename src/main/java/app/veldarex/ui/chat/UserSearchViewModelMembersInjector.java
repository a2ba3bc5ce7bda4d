/*
 * Sets ChatViewModel's package-private sessionManager from the same package; the generic
 * injectMembers always throws, so callers use injectSessionManager.
 */
package app.veldarex.ui.chat;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

public final class UserSearchViewModelMembersInjector implements MembersInjector<ChatViewModel> {
  @Override
  public void injectMembers(ChatViewModel instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectSessionManager(ChatViewModel instance,
                                          AppPreferences sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
