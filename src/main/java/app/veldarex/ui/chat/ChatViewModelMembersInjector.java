package app.veldarex.ui.chat;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

/**
 * Only the static injectPrefs is used; injectMembers always throws.
 */
public final class ChatViewModelMembersInjector implements MembersInjector<ThreadViewModel> {
  @Override
  public void injectMembers(ThreadViewModel instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPrefs(ThreadViewModel instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
