/*
 * Sets NotificationViewModel's injected AppPreferences and EmptyViewModel fields from providers.
 * injectMembers takes one value from each provider in turn and writes it through the static
 * helpers. NotificationViewModel_Factory also calls those helpers directly.
 */
package app.veldarex.ui.notifications;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationViewModelMembersInjector implements MembersInjector<NotificationViewModel> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<EmptyViewModel> emptyStateProvider;

  public NotificationViewModelMembersInjector(Provider<AppPreferences> appPreferencesProvider,
      Provider<EmptyViewModel> emptyStateProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.emptyStateProvider = emptyStateProvider;
  }

  @Override
  public void injectMembers(NotificationViewModel instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectEmptyState(instance, emptyStateProvider.get());
  }

  public static void injectAppPreferences(NotificationViewModel instance,
      AppPreferences appPreferences) {
    // Writes the field directly, so this helper has to be in the field's package.
    instance.appPreferences = appPreferences;
  }

  public static void injectEmptyState(NotificationViewModel instance, EmptyViewModel emptyState) {
    // Overwrites any earlier value, including one set by NotificationViewModel_Factory before it
    // calls this helper.
    instance.emptyState = emptyState;
  }
}
