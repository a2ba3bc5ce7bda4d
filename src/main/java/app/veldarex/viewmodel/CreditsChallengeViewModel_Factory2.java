package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CreditsChallengeViewModel2. It fills the base fields and also this class's own fields,
 * which hide the base ones of the same name.
 */
public final class CreditsChallengeViewModel_Factory2 implements Factory<CreditsChallengeViewModel2> {
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> sessionProvider;

  public CreditsChallengeViewModel_Factory2(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CreditsChallengeViewModel2 get() {
    return provideInstance(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  public static CreditsChallengeViewModel_Factory2 create(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    return new CreditsChallengeViewModel_Factory2(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  public static CreditsChallengeViewModel2 provideInstance(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    // The constructor runs before any field assignments because the injectors write into this
    // instance.
    CreditsChallengeViewModel2 instance = new CreditsChallengeViewModel2(dataSourceProvider.get());
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectAppPref(instance, sessionProvider.get());
    // Fills the subclass's own emptyStateViewModel and session. These are separate from the base
    // fields set above, and getEmptyViewModel reads this one.
    CreditsChallengeViewModel_MembersInjector2.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    CreditsChallengeViewModel_MembersInjector2.injectSession(instance, sessionProvider.get());
    return instance;
  }
}
