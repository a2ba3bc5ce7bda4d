/*
 * A Dagger members injector that fills a ProfileFragment's session and navigator fields from two
 * providers. Each injectMembers call asks each provider once and assigns the results through the
 * static helpers, session first. The static helpers can also be called directly to set one field
 * without a provider.
 */
package app.veldarex.ui.profile;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileFragmentMembersInjector implements MembersInjector<ProfileFragment> {


    public static void injectSession(ProfileFragment instance, AppPreferences session) {
        instance.session = session;
    }

    public static void injectNavigator(ProfileFragment instance, ThemeViewModel navigator) {
        instance.navigator = navigator;
    }

  /**
   * The providers are only read inside injectMembers, not at construction.
   */
  private final Provider<AppPreferences> sessionProvider;
  private final Provider<ThemeViewModel> navigatorProvider;

  public ProfileFragmentMembersInjector(Provider<AppPreferences> sessionProvider, Provider<ThemeViewModel> navigatorProvider) {
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectSession(instance, sessionProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
