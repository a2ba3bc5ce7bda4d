package app.veldarex.ui.video;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

public final class DownloadVideoBottomSheetMembersInjector implements MembersInjector<DownloadVideoBottomSheet> {
  /**
   * Sets the package-visible session field directly.
   */
  public static void injectSession(DownloadVideoBottomSheet instance, AppPreferences session) {
    instance.session = session;
  }
}
