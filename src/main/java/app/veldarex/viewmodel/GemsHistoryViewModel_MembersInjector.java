package app.veldarex.viewmodel;

import dagger.MembersInjector;

import app.veldarex.repository.AppPreferences;

public final class GemsHistoryViewModel_MembersInjector implements MembersInjector<GemsHistoryViewModel> {
  public static void injectUserRepository(GemsHistoryViewModel instance,
      AppPreferences userRepository) {
    // Direct field write that depends on package access.
    instance.userRepository = userRepository;
  }

  public static void injectEmptyStateViewModel(GemsHistoryViewModel instance,
      EmptyViewModel emptyStateViewModel) {
    instance.emptyStateViewModel = emptyStateViewModel;
  }
}
