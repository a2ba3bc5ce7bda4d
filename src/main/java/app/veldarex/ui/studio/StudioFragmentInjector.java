package app.veldarex.ui.studio;

import app.veldarex.repository.AppPreferences;

import dagger.MembersInjector;

/**
 * Sets the userProvider field on the fragment from the AppPreferences instance it is given.
 */
public final class StudioFragmentInjector implements MembersInjector<AeTemplatesVideoFragment> {



  public static void injectUserProvider(AeTemplatesVideoFragment instance, AppPreferences appPreferences) {
    instance.userProvider = appPreferences;
  }

}
