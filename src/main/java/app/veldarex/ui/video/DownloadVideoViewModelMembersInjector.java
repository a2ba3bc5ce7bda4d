/*
 * Assigns DownloadVideoViewModel's session field from a provider. The factory calls the static
 * injectSession directly, while injectMembers draws one value from the stored provider per call.
 */
package app.veldarex.ui.video;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadVideoViewModelMembersInjector implements MembersInjector<DownloadVideoViewModel> {
  public static void injectSession(DownloadVideoViewModel instance, AppPreferences session) {
    instance.session = session;
  }

  private final Provider<AppPreferences> sessionProvider;

  public DownloadVideoViewModelMembersInjector(Provider<AppPreferences> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(DownloadVideoViewModel instance) {
    injectSession(instance, sessionProvider.get());
  }
}
