/*
 * Assigns the preferences and the empty state view model to the fields GemsHistoryViewModel marks
 * with @Inject. injectMembers resolves both providers for one instance, while the static inject
 * methods let the factory set each field right after the constructor runs.
 */
package app.veldarex.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.veldarex.repository.AppPreferences;

public final class GemsHistoryViewModel_MembersInjector implements MembersInjector<GemsHistoryViewModel> {

  private final Provider<AppPreferences> userRepositoryProvider;
  private final Provider<EmptyViewModel> emptyStateViewModelProvider;

  public GemsHistoryViewModel_MembersInjector(Provider<AppPreferences> userRepositoryProvider, Provider<EmptyViewModel> emptyStateViewModelProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.emptyStateViewModelProvider = emptyStateViewModelProvider;
  }

  public static MembersInjector<GemsHistoryViewModel> create(Provider<AppPreferences> userRepositoryProvider, Provider<EmptyViewModel> emptyStateViewModelProvider) {
    return new GemsHistoryViewModel_MembersInjector(userRepositoryProvider, emptyStateViewModelProvider);
  }

  @Override
  public void injectMembers(GemsHistoryViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectEmptyStateViewModel(instance, emptyStateViewModelProvider.get());
  }
  public static void injectUserRepository(GemsHistoryViewModel instance,
      AppPreferences userRepository) {
    // Writing the field directly requires it to be reachable from this package. Making it private
    // would break this assignment.
    instance.userRepository = userRepository;
  }

  public static void injectEmptyStateViewModel(GemsHistoryViewModel instance,
      EmptyViewModel emptyStateViewModel) {
    instance.emptyStateViewModel = emptyStateViewModel;
  }
}
