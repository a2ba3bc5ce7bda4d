package app.veldarex.ui.music;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's two injected fields. injectMembers takes one value from each provider per
 * call, and the static setters let a caller set either field on its own.
 */
public final class MusicActivityMembersInjector implements MembersInjector<MusicActivity> {
  /**
   * Holds a provider rather than a value; get() is called again on every injectMembers.
   */
  private final Provider<AppPreferences> tagProvider;

  private final Provider<ThemeViewModel> errorMessengerProvider;

  public MusicActivityMembersInjector(
      Provider<AppPreferences> tagProvider,
      Provider<ThemeViewModel> errorMessengerProvider) {
    this.tagProvider = tagProvider;
    this.errorMessengerProvider = errorMessengerProvider;
  }

  @Override
  public void injectMembers(MusicActivity instance) {
    injectTagProvider(instance, tagProvider.get());
    injectErrorMessenger(instance, errorMessengerProvider.get());
  }

  public static void injectTagProvider(MusicActivity instance, AppPreferences tagProvider) {
    instance.tagProvider = tagProvider;
  }

  public static void injectErrorMessenger(MusicActivity instance, ThemeViewModel errorMessenger) {
    instance.errorMessenger = errorMessenger;
  }
}
