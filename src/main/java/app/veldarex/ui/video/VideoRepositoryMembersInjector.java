/*
 * Assigns VideoFeedViewModel's sessionManager field from a provider. VideoRepositoryFactory calls
 * the static injectSession directly, and injectMembers draws one value from the stored provider
 * per call.
 */
package app.veldarex.ui.video;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoRepositoryMembersInjector implements MembersInjector<VideoFeedViewModel> {
  public static void injectSession(VideoFeedViewModel instance, AppPreferences session) {
    instance.sessionManager = session;
  }

  private final Provider<AppPreferences> sessionProvider;

  public VideoRepositoryMembersInjector(Provider<AppPreferences> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(VideoFeedViewModel instance) {
    injectSession(instance, sessionProvider.get());
  }
}
