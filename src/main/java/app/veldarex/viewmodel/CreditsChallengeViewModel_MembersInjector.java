/*
 * Fills the two @Inject fields of CreditsChallengeViewModel that its constructor does not take.
 * injectMembers resolves both providers and assigns them. The factory also calls the static
 * helpers directly after construction.
 */
package app.veldarex.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.veldarex.repository.AppPreferences;

public final class CreditsChallengeViewModel_MembersInjector implements MembersInjector<CreditsChallengeViewModel> {

  private final Provider<AppPreferences> userRepositoryProvider;
  private final Provider<EmptyViewModel> emptyStateViewModelProvider;

  public CreditsChallengeViewModel_MembersInjector(Provider<AppPreferences> userRepositoryProvider, Provider<EmptyViewModel> emptyStateViewModelProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.emptyStateViewModelProvider = emptyStateViewModelProvider;
  }

  public static MembersInjector<CreditsChallengeViewModel> create(Provider<AppPreferences> userRepositoryProvider, Provider<EmptyViewModel> emptyStateViewModelProvider) {
    return new CreditsChallengeViewModel_MembersInjector(userRepositoryProvider, emptyStateViewModelProvider);
  }

  @Override
  public void injectMembers(CreditsChallengeViewModel instance) {
    // Preferences are set before the empty state view model, and neither assignment depends on the
    // other.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectEmptyStateViewModel(instance, emptyStateViewModelProvider.get());
  }
  public static void injectUserRepository(CreditsChallengeViewModel instance,
      AppPreferences userRepository) {
    // Direct assignment works only because the target fields are package-private or protected and
    // this class shares their package.
    instance.userRepository = userRepository;
  }

  public static void injectEmptyStateViewModel(CreditsChallengeViewModel instance,
      EmptyViewModel emptyStateViewModel) {
    instance.emptyStateViewModel = emptyStateViewModel;
  }
}
