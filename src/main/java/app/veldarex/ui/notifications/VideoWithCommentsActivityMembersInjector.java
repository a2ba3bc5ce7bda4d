/*
 * Supplies VideoWithCommentsActivity's AppPreferences dependency. injectMembers takes one value
 * from the provider, and the static helper stores it in the activity's sessionManager field.
 */
package app.veldarex.ui.notifications;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoWithCommentsActivityMembersInjector implements MembersInjector<VideoWithCommentsActivity> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public VideoWithCommentsActivityMembersInjector(
      Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(VideoWithCommentsActivity instance) {
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectAppPreferences(VideoWithCommentsActivity instance,
      AppPreferences appPreferences) {
    // The preferences object is stored under the field name sessionManager, not appPreferences.
    instance.sessionManager = appPreferences;
  }
}
