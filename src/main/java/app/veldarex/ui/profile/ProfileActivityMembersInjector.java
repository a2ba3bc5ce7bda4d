/*
 * A Dagger members injector that fills a ProfileActivity's preferences and theme view model fields
 * from two providers. Each injectMembers call asks each provider once and assigns the results
 * through the static helpers, preferences first. The static helpers can also be called directly to
 * set one field without a provider.
 */
package app.veldarex.ui.profile;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileActivityMembersInjector implements MembersInjector<ProfileActivity> {


    public static void injectSession(ProfileActivity instance, AppPreferences session) {
        instance.sessionManager = session;
    }

    /**
     * Stores the given ThemeViewModel in the activity's messageHelper field.
     */
    public static void injectNavigator(ProfileActivity instance, ThemeViewModel navigator) {
        instance.messageHelper = navigator;
    }

  /**
   * The providers are only read inside injectMembers, not at construction.
   */
  private final Provider<AppPreferences> sessionProvider;
  private final Provider<ThemeViewModel> navigatorProvider;

  public ProfileActivityMembersInjector(Provider<AppPreferences> sessionProvider, Provider<ThemeViewModel> navigatorProvider) {
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectSession(instance, sessionProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
