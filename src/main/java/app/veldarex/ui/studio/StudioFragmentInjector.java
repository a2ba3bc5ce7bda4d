/*
 * Implements Dagger's MembersInjector for AeTemplatesVideoFragment: each injectMembers call takes
 * an AppPreferences from the provider and stores it in the fragment's userProvider field.
 */
package app.veldarex.ui.studio;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudioFragmentInjector implements MembersInjector<AeTemplatesVideoFragment> {
  /**
   * Supplies the AppPreferences written into the fragment's userProvider field.
   */
  private final Provider<AppPreferences> userProviderProvider;

  public StudioFragmentInjector(Provider<AppPreferences> userProviderProvider) {
    this.userProviderProvider = userProviderProvider;
  }

  public static MembersInjector<AeTemplatesVideoFragment> create(Provider<AppPreferences> userProviderProvider) {
    return new StudioFragmentInjector(userProviderProvider);
  }

  @Override
  public void injectMembers(AeTemplatesVideoFragment instance) {
    // Calls get() once per injection, so each fragment instance receives what the provider yields
    // at that moment.
    injectUserProvider(instance, userProviderProvider.get());
  }




  /**
   * Static, so the field can be set with a given AppPreferences directly, bypassing the provider.
   */
  public static void injectUserProvider(AeTemplatesVideoFragment instance, AppPreferences appPreferences) {
    instance.userProvider = appPreferences;
  }

}
