package app.veldarex.ui.video;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

public final class VideoRepositoryMembersInjector implements MembersInjector<VideoFeedViewModel> {
  /**
   * Sets VideoFeedViewModel's sessionManager field directly.
   */
  public static void injectSession(VideoFeedViewModel instance, AppPreferences session) {
    instance.sessionManager = session;
  }
}
