/*
 * Injector for ChatSearchActivity. injectMembers always assigns null to viewModelFactory through
 * the static helper, which stores whatever factory it is passed.
 */
package app.veldarex.ui.chat;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ChatSearchActivityMembersInjector implements MembersInjector<ChatSearchActivity> {
  @Override
  public void injectMembers(ChatSearchActivity instance) {
    injectViewModelFactory(instance, null);
  }

  public static void injectViewModelFactory(ChatSearchActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
