/*
 * Sets SettingsFragment's appPreferences field from a Provider, fetching one ThemeViewModel on
 * each injectMembers call.
 */
package app.veldarex.ui.settings;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ThemeViewModel> preferencesProvider;

  public SettingsFragmentMembersInjector(Provider<ThemeViewModel> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // get runs once per injection, so whether instances are shared depends on the Provider.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(SettingsFragment instance, ThemeViewModel appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
