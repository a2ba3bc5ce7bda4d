/*
 * Assigns AppPreferences to InviteViewModel's package-visible appPrefs field, either from a held
 * provider through injectMembers or directly through the static helper that the factory calls.
 */
package app.veldarex.ui.invites.suggested;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteViewModel_MembersInjector implements MembersInjector<InviteViewModel> {
  private final Provider<AppPreferences> appPrefsProvider;

  public InviteViewModel_MembersInjector(Provider<AppPreferences> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public void injectMembers(InviteViewModel instance) {
    injectAppPrefs(instance, appPrefsProvider.get());
  }

  /**
   * Writes the field directly, which works because appPrefs is not private and both classes share
   * a package.
   */
  public static void injectAppPrefs(InviteViewModel instance, AppPreferences appPrefs) {
    instance.appPrefs = appPrefs;
  }
}
