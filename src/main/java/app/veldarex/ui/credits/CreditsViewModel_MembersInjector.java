/*
 * Sets CreditsViewModel's package-visible injected fields from providers: injectMembers takes one
 * value from each provider and passes it to the matching static setter. CreditsViewModel_Factory
 * also calls these setters directly after construction, so both paths write the same four fields.
 * Being in the same package lets the setters assign fields that have no public access.
 */
package app.veldarex.ui.credits;

import app.veldarex.data.local.dao.ThemeDao;
import app.veldarex.repository.AppPreferences;
import app.veldarex.util.dispatch.AppExecutors;
import app.veldarex.viewmodel.EmptyViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditsViewModel_MembersInjector implements MembersInjector<CreditsViewModel> {
  private final Provider<EmptyViewModel> emptyViewModelProvider;

  private final Provider<AppPreferences> sessionProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ThemeDao> localStoreProvider;

  public CreditsViewModel_MembersInjector(Provider<EmptyViewModel> emptyViewModelProvider,
      Provider<AppPreferences> sessionProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<ThemeDao> localStoreProvider) {
    this.emptyViewModelProvider = emptyViewModelProvider;
    this.sessionProvider = sessionProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public void injectMembers(CreditsViewModel instance) {
    injectEmptyViewModel(instance, emptyViewModelProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
    injectAppPref(instance, sessionProvider.get());
  }

  public static void injectLocalStore(CreditsViewModel instance, ThemeDao localStore) {
    instance.localStore = localStore;
  }

  /**
   * Despite the name, this writes the session field, which CreditsViewModel reads for the
   * authentication on every repository request.
   */
  public static void injectAppPref(CreditsViewModel instance, AppPreferences session) {
    instance.session = session;
  }

  /**
   * Writes the subclass's own emptyViewModel field, which is the one getEmptyViewModel returns.
   */
  public static void injectEmptyViewModel(CreditsViewModel instance, EmptyViewModel emptyViewModel) {
    instance.emptyViewModel = emptyViewModel;
  }

  public static void injectAppExecutors(CreditsViewModel instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
