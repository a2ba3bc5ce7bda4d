/*
 * Dagger factory that builds a CreditChallengesViewModel. The constructor receives the data
 * source, then the base-class injectors and the class's own members injector fill the remaining
 * fields from the providers. get delegates to the static provideInstance, so an instance can also
 * be built from providers without a factory object.
 */
package app.veldarex.viewmodel;

import app.veldarex.base.BaseViewModelInjector;
import app.veldarex.data.CachingDataSource;
import app.veldarex.repository.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CreditChallengesViewModel. It fills the base fields and also this class's own fields,
 * which hide the base ones of the same name.
 */
public final class CreditChallengesViewModelFactory implements Factory<CreditChallengesViewModel> {
  /**
   * Each provider is asked again on every get call, so whether instances are shared depends on how
   * the providers are scoped.
   */
  private final Provider<CachingDataSource> dataSourceProvider;

  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> sessionProvider;

  public CreditChallengesViewModelFactory(Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CreditChallengesViewModel get() {
    return provideInstance(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  public static CreditChallengesViewModelFactory create(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    return new CreditChallengesViewModelFactory(dataSourceProvider, emptyViewModelProvider, sessionProvider);
  }

  public static CreditChallengesViewModel provideInstance(
      Provider<CachingDataSource> dataSourceProvider,
      Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider) {
    // The constructor runs before any field assignments because the injectors write into this
    // instance.
    CreditChallengesViewModel instance = new CreditChallengesViewModel(dataSourceProvider.get());
    // emptyViewModelProvider.get() is called three times in this method. Unless the provider is
    // scoped, the base empty view model, the empty error view model and emptyStateViewModel are
    // separate objects.
    BaseViewModelInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    BaseViewModelInjector.injectEmptyErrorViewModel(instance, emptyViewModelProvider.get());
    // sessionProvider.get() is likewise called twice, once for the base app preferences and once
    // for the subclass's session.
    BaseViewModelInjector.injectAppPref(instance, sessionProvider.get());
    // Fills the subclass's own emptyStateViewModel and session. These are separate from the base
    // fields set above, and getEmptyViewModel reads this one.
    CreditChallengesViewModelMembersInjector.injectEmptyViewModel(instance, emptyViewModelProvider.get());
    // session is set only at this step, so loadCreditChallenges must not run on the instance
    // before provideInstance returns.
    CreditChallengesViewModelMembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }
}
