package app.veldarex.ui.discover;

import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

/**
 * Sets DiscoverViewModel's package-private injected fields.
 */
public final class DiscoverViewModelMembersInjector implements MembersInjector<DiscoverViewModel>
{

  public static void injectAppConfig(DiscoverViewModel instance, EmptyViewModel appConfig)
  {
    instance.appConfig = appConfig;
  }

  public static void injectPreferences(DiscoverViewModel instance, EmptyViewModel preferences)
  {
    instance.preferences = preferences;
  }

}
