/*
 * Dagger members injector that assigns BoostViewModel's package-visible sessionManager field.
 * injectMembers reads the provider on each call, and the static injectSessionManager performs the
 * same assignment that BoostViewModelFactory.newInstance calls directly.
 */
package app.veldarex.ui.boost;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoostViewModelMembersInjector implements MembersInjector<BoostViewModel> {
  private final Provider<AppPreferences> sessionManagerProvider;

  public BoostViewModelMembersInjector(Provider<AppPreferences> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(BoostViewModel instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  public static void injectSessionManager(BoostViewModel instance, AppPreferences sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
