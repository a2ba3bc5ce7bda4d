/*
 * Sets the ThemeViewModel field of a FavoritesActivity: injectMembers takes a value from the
 * provider on each call and passes it to the static setter, which writes the package-visible field
 * directly.
 */
package app.veldarex.ui.profile.favorites;

import app.veldarex.viewmodel.ThemeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesActivity_MembersInjector implements MembersInjector<FavoritesActivity> {
  private final Provider<ThemeViewModel> presenterProvider;

  public FavoritesActivity_MembersInjector(Provider<ThemeViewModel> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FavoritesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FavoritesActivity instance, ThemeViewModel presenter) {
    instance.presenter = presenter;
  }
}
