/*
 * Assigns a PlayerFragment's session and appExecutors fields from two providers. injectMembers
 * draws one value from each provider per call and assigns the preferences before the executors.
 * The static inject methods let other setup code assign a single field without building the
 * injector.
 */
package app.veldarex.ui.video;

import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseVideoFragmentMembersInjector implements MembersInjector<PlayerFragment> {
  public static void injectPreferences(PlayerFragment instance, AppPreferences session) {
    instance.session = session;
  }

  public static void injectExecutors(PlayerFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  private final Provider<AppPreferences> sessionProvider;
  private final Provider<AppExecutors> appExecutorsProvider;

  public BaseVideoFragmentMembersInjector(Provider<AppPreferences> sessionProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.sessionProvider = sessionProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    injectPreferences(instance, sessionProvider.get());
    injectExecutors(instance, appExecutorsProvider.get());
  }
}
