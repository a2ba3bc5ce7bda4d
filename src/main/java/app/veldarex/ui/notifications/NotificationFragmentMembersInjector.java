/*
 * Fills the fragment's injected ThemeViewModel field. injectMembers takes one value from the
 * provider and assigns it through the static helper, which writes the field directly.
 */
package app.veldarex.ui.notifications;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragmentMembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<ThemeViewModel> messageProvider;

  public NotificationFragmentMembersInjector(Provider<ThemeViewModel> messageProvider) {
    this.messageProvider = messageProvider;
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    injectMessageProvider(instance, messageProvider.get());
  }

  public static void injectMessageProvider(NotificationFragment instance,
      ThemeViewModel messageProvider) {
    instance.messageProvider = messageProvider;
  }
}
