/*
 * Sets the session field of a DownloadVideoBottomSheet from a provider. injectMembers draws one
 * value per call, and the static injectSession lets other setup code assign the field directly.
 */
package app.veldarex.ui.video;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadVideoBottomSheetMembersInjector implements MembersInjector<DownloadVideoBottomSheet> {
  public static void injectSession(DownloadVideoBottomSheet instance, AppPreferences session) {
    instance.session = session;
  }

  private final Provider<AppPreferences> sessionProvider;

  public DownloadVideoBottomSheetMembersInjector(Provider<AppPreferences> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public void injectMembers(DownloadVideoBottomSheet instance) {
    injectSession(instance, sessionProvider.get());
  }
}
