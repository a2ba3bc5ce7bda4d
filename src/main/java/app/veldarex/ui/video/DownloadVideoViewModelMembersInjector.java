package app.veldarex.ui.video;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

public final class DownloadVideoViewModelMembersInjector implements MembersInjector<DownloadVideoViewModel> {
  /**
   * Sets the package-visible session field directly.
   */
  public static void injectSession(DownloadVideoViewModel instance, AppPreferences session) {
    instance.session = session;
  }
}
