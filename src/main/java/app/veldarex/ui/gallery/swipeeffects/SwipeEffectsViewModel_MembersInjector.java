/*
 * Sets SwipeEffectsViewModel's injected fields listEmptyViewModel and preferences. injectMembers
 * takes the values from its two providers, while the static helpers take them directly from the
 * factory.
 */
package app.veldarex.ui.gallery.swipeeffects;

import app.veldarex.repository.AppPreferences;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwipeEffectsViewModel_MembersInjector implements MembersInjector<SwipeEffectsViewModel> {
  public SwipeEffectsViewModel_MembersInjector(Provider<EmptyViewModel> userProvider,
      Provider<AppPreferences> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(SwipeEffectsViewModel instance) {
    injectUser(instance, userProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Writes the field directly, so listEmptyViewModel must stay visible to this package.
   */
  public static void injectUser(SwipeEffectsViewModel instance, EmptyViewModel user) {
    instance.listEmptyViewModel = user;
  }

  public static void injectRepository(SwipeEffectsViewModel instance, AppPreferences repository) {
    instance.preferences = repository;
  }

  private final Provider<EmptyViewModel> userProvider;

  private final Provider<AppPreferences> repositoryProvider;
}
