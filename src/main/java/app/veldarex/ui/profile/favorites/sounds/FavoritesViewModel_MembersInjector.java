/*
 * Sets the executor field that downloadAudio uses to run downloads; injectMembers reads a value
 * from the provider on each call, and the static setter, also used by the view model factory,
 * writes the package-visible field directly.
 */
package app.veldarex.ui.profile.favorites.sounds;

import app.veldarex.util.dispatch.AppExecutors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesViewModel_MembersInjector implements MembersInjector<FavoritesViewModel> {
  private final Provider<AppExecutors> appExecutorsProvider;

  public FavoritesViewModel_MembersInjector(Provider<AppExecutors> appExecutorsProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public void injectMembers(FavoritesViewModel instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  public static void injectAppExecutors(FavoritesViewModel instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
