package app.veldarex.viewmodel;

import dagger.MembersInjector;

import app.veldarex.repository.AppPreferences;

public final class CreditsChallengeViewModel_MembersInjector implements MembersInjector<CreditsChallengeViewModel> {
  public static void injectUserRepository(CreditsChallengeViewModel instance,
      AppPreferences userRepository) {
    // Assigns package-visible fields directly, so it must stay in the same package as the view
    // model.
    instance.userRepository = userRepository;
  }

  public static void injectEmptyStateViewModel(CreditsChallengeViewModel instance,
      EmptyViewModel emptyStateViewModel) {
    instance.emptyStateViewModel = emptyStateViewModel;
  }
}
