/*
 * Sets the ThemeViewModel field of a FavoriteSoundsFragmentFactory: injectMembers takes a value
 * from the provider on each call and passes it to the static setter, which writes the
 * package-visible field directly.
 */
package app.veldarex.ui.profile.favorites.sounds;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteSoundsFragmentFactory_MembersInjector
    implements MembersInjector<FavoriteSoundsFragmentFactory> {
  private final Provider<ThemeViewModel> presenterProvider;

  public FavoriteSoundsFragmentFactory_MembersInjector(Provider<ThemeViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FavoriteSoundsFragmentFactory instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FavoriteSoundsFragmentFactory instance,
      ThemeViewModel presenter) {
    instance.presenter = presenter;
  }
}
