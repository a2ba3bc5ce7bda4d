/*
 * Sets the apiClient field of ContactsViewModel, from its provider or from a given preferences
 * object.
 */
package app.veldarex.ui.invites.contacts;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsViewModelMembersInjector implements MembersInjector<ContactsViewModel> {
  private final Provider<AppPreferences> apiClientProvider;

  public ContactsViewModelMembersInjector(Provider<AppPreferences> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public void injectMembers(ContactsViewModel instance) {
    injectApiClient(instance, apiClientProvider.get());
  }

  public static void injectApiClient(ContactsViewModel instance, AppPreferences pref) {
    // Writes the package-private field directly, which works because this class shares the view
    // model's package.
    instance.apiClient = pref;
  }
}
