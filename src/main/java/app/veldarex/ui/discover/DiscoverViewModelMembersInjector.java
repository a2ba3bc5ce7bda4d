/*
 * Sets the two field-injected EmptyViewModel members of DiscoverViewModel. The static methods let
 * the factory inject given values directly, while injectMembers pulls both values from its
 * providers.
 */
package app.veldarex.ui.discover;

import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DiscoverViewModelMembersInjector implements MembersInjector<DiscoverViewModel>
{

  public static void injectAppConfig(DiscoverViewModel instance, EmptyViewModel appConfig)
  {
    // Writes the package-private field directly, which works because this class shares the view
    // model's package.
    instance.appConfig = appConfig;
  }

  public static void injectPreferences(DiscoverViewModel instance, EmptyViewModel preferences)
  {
    instance.preferences = preferences;
  }

  private final Provider<EmptyViewModel> appConfigProvider;
  private final Provider<EmptyViewModel> preferencesProvider;

  public DiscoverViewModelMembersInjector(Provider<EmptyViewModel> appConfigProvider, Provider<EmptyViewModel> preferencesProvider) {
    this.appConfigProvider = appConfigProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(DiscoverViewModel instance) {
    // The two calls write separate fields, so their order has no effect.
    injectAppConfig(instance, appConfigProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }
}
